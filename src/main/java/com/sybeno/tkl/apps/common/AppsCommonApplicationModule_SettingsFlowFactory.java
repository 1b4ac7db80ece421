/*
 * Provides the ChooseNativeLanguageUiFlow, which the module's settingsFlow method builds from a
 * ChooseNativeLanguageScreenFactory, a ScreenDisplay and a MutableNativeLanguageRepository. The
 * class is named after that module method, while the value it supplies is typed
 * ChooseNativeLanguageUiFlow. get() resolves the three providers in order and hands them to the
 * static settingsFlow helper, which calls the module and rejects null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageScreenFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SettingsFlowFactory implements Factory<ChooseNativeLanguageUiFlow> {
  private final AppsCommonApplicationModule module;

  /**
   * Resolved only in get(). A failure while building the screen factory therefore shows up when
   * the flow is requested, not when this factory is created.
   */
  private final Provider<ChooseNativeLanguageScreenFactory> chooseNativeLanguageScreenFactoryProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  /**
   * The flow needs the mutable variant of the native-language repository. The screen factories
   * built elsewhere in this package take the read-only NativeLanguageRepository instead.
   */
  private final Provider<MutableNativeLanguageRepository> mutableNativeLanguageRepositoryProvider;

  public AppsCommonApplicationModule_SettingsFlowFactory(AppsCommonApplicationModule module,
      Provider<ChooseNativeLanguageScreenFactory> chooseNativeLanguageScreenFactoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<MutableNativeLanguageRepository> mutableNativeLanguageRepositoryProvider) {
    this.module = module;
    this.chooseNativeLanguageScreenFactoryProvider = chooseNativeLanguageScreenFactoryProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.mutableNativeLanguageRepositoryProvider = mutableNativeLanguageRepositoryProvider;
  }

  @Override
  public ChooseNativeLanguageUiFlow get() {
    // Providers are called in argument order: screen factory, then screen display, then
    // repository. An exception from one stops the rest from being called.
    return settingsFlow(module, chooseNativeLanguageScreenFactoryProvider.get(), screenDisplayProvider.get(), mutableNativeLanguageRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_SettingsFlowFactory create(
      AppsCommonApplicationModule module,
      Provider<ChooseNativeLanguageScreenFactory> chooseNativeLanguageScreenFactoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<MutableNativeLanguageRepository> mutableNativeLanguageRepositoryProvider) {
    return new AppsCommonApplicationModule_SettingsFlowFactory(module, chooseNativeLanguageScreenFactoryProvider, screenDisplayProvider, mutableNativeLanguageRepositoryProvider);
  }

  public static ChooseNativeLanguageUiFlow settingsFlow(AppsCommonApplicationModule instance,
      ChooseNativeLanguageScreenFactory chooseNativeLanguageScreenFactory,
      ScreenDisplay screenDisplay,
      MutableNativeLanguageRepository mutableNativeLanguageRepository) {
    // A null flow from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.settingsFlow(chooseNativeLanguageScreenFactory, screenDisplay, mutableNativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
