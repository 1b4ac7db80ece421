/*
 * Builds a ChooseNativeLanguageUiFlow as a Dagger Factory. On each get() it pulls a language
 * screen factory, a screen display and a mutable native language repository from their providers.
 * It passes them to the module's initialLanguageChoiceSettingsFlow method. Nothing is cached, so
 * every get() asks the providers and the module again.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageScreenFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_InitialLanguageChoiceSettingsFlowFactory implements Factory<ChooseNativeLanguageUiFlow> {
  private final AppsCommonApplicationModule module;

  private final Provider<ChooseNativeLanguageScreenFactory> chooseNativeLanguageScreenFactoryProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  /**
   * Typed as the mutable repository, unlike the plain NativeLanguageRepository taken by the screen
   * factory binding in this package.
   */
  private final Provider<MutableNativeLanguageRepository> mutableNativeLanguageRepositoryProvider;

  /**
   * Keeps references only; no provider is called until get().
   */
  public AppsCommonApplicationModule_InitialLanguageChoiceSettingsFlowFactory(
      AppsCommonApplicationModule module,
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
    // The three providers are queried left to right, then the module method receives the results
    // together with the stored module.
    return initialLanguageChoiceSettingsFlow(module, chooseNativeLanguageScreenFactoryProvider.get(), screenDisplayProvider.get(), mutableNativeLanguageRepositoryProvider.get());
  }

  /**
   * Same as the constructor; no provider is touched at creation time.
   */
  public static AppsCommonApplicationModule_InitialLanguageChoiceSettingsFlowFactory create(AppsCommonApplicationModule module, Provider<ChooseNativeLanguageScreenFactory> chooseNativeLanguageScreenFactoryProvider, Provider<ScreenDisplay> screenDisplayProvider, Provider<MutableNativeLanguageRepository> mutableNativeLanguageRepositoryProvider) {
    return new AppsCommonApplicationModule_InitialLanguageChoiceSettingsFlowFactory(module, chooseNativeLanguageScreenFactoryProvider, screenDisplayProvider, mutableNativeLanguageRepositoryProvider);
  }

  public static ChooseNativeLanguageUiFlow initialLanguageChoiceSettingsFlow(AppsCommonApplicationModule instance, ChooseNativeLanguageScreenFactory chooseNativeLanguageScreenFactory, ScreenDisplay screenDisplay, MutableNativeLanguageRepository mutableNativeLanguageRepository) {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.initialLanguageChoiceSettingsFlow(chooseNativeLanguageScreenFactory, screenDisplay, mutableNativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
