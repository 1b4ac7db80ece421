/*
 * Provides the ChooseNativeLanguageScreenFactory through the module's settingsScreenFactory
 * method. It is built from the screen configuration, the native-language repository, a Boolean
 * flag for showing the adults menu, an adults menu factory, button and label factories, and a
 * LanguageNameInItsOwnLanguage. The constructor and create only store the seven providers. get()
 * resolves them left to right, unboxes the flag, and the static helper calls the module and
 * rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageScreenFactory;
import com.sybeno.tkl.ui.parent.settings.LanguageNameInItsOwnLanguage;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SettingsScreenFactoryFactory implements Factory<ChooseNativeLanguageScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Supplies a boxed Boolean, which is unboxed when passed to the primitive boolean parameter of
   * settingsScreenFactory. If this provider returns null, get() throws a NullPointerException
   * before the module method is reached.
   */
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  /**
   * Passed to the module together with the flag. get() calls this provider every time, whatever
   * the flag's value, so it must be resolvable even when the menu is not shown.
   */
  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<LanguageNameInItsOwnLanguage> languageNameInItsOwnLanguageProvider;

  public AppsCommonApplicationModule_SettingsScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider, Provider<LabelFactory> labelFactoryProvider,
      Provider<LanguageNameInItsOwnLanguage> languageNameInItsOwnLanguageProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.languageNameInItsOwnLanguageProvider = languageNameInItsOwnLanguageProvider;
  }

  @Override
  public ChooseNativeLanguageScreenFactory get() {
    // Argument order fixes the order in which the providers are called. The third argument is
    // unboxed from Boolean to boolean on its way into the helper.
    return settingsScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), mustShowAdultsMenuProvider.get(), adultsMenuFactoryProvider.get(), buttonFactoryProvider.get(), labelFactoryProvider.get(), languageNameInItsOwnLanguageProvider.get());
  }

  public static AppsCommonApplicationModule_SettingsScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider, Provider<LabelFactory> labelFactoryProvider,
      Provider<LanguageNameInItsOwnLanguage> languageNameInItsOwnLanguageProvider) {
    return new AppsCommonApplicationModule_SettingsScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, buttonFactoryProvider, labelFactoryProvider, languageNameInItsOwnLanguageProvider);
  }

  /**
   * Takes the flag as a primitive boolean, so callers that use this helper directly cannot pass
   * null for it.
   */
  public static ChooseNativeLanguageScreenFactory settingsScreenFactory(
      AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu,
      AdultsMenuFactory adultsMenuFactory, ButtonFactory buttonFactory,
      LabelFactory labelFactory, LanguageNameInItsOwnLanguage languageNameInItsOwnLanguage) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.settingsScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenu, adultsMenuFactory, buttonFactory, labelFactory, languageNameInItsOwnLanguage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
