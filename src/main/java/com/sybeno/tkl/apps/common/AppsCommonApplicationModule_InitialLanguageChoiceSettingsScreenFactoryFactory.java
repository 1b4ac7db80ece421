/*
 * Builds the ChooseNativeLanguageScreenFactory as a Dagger Factory. It gathers six collaborators
 * from their providers: base screen configuration, native language repository, adults menu
 * factory, button factory, label factory and a language-name lookup. It forwards them to the
 * module's initialLanguageChoiceSettingsScreenFactory method. Each get() repeats the whole lookup,
 * because no built value is stored here.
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

public final class AppsCommonApplicationModule_InitialLanguageChoiceSettingsScreenFactoryFactory implements Factory<ChooseNativeLanguageScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  /**
   * Read-only repository type, in contrast to the MutableNativeLanguageRepository used by the
   * settings flow binding.
   */
  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  /**
   * Provided by the module's languageNameInItsOwnLanguage binding, which this package builds from
   * libGDX Files.
   */
  private final Provider<LanguageNameInItsOwnLanguage> languageNameInItsOwnLanguageProvider;

  /**
   * Stores the module and the six providers unchecked; nulls surface only when get() dereferences
   * them.
   */
  public AppsCommonApplicationModule_InitialLanguageChoiceSettingsScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<LanguageNameInItsOwnLanguage> languageNameInItsOwnLanguageProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.languageNameInItsOwnLanguageProvider = languageNameInItsOwnLanguageProvider;
  }

  @Override
  public ChooseNativeLanguageScreenFactory get() {
    // Arguments are evaluated left to right, so the configuration provider is called first and the
    // language-name provider last. An exception from any provider aborts the build before the
    // module method runs.
    return initialLanguageChoiceSettingsScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), adultsMenuFactoryProvider.get(), buttonFactoryProvider.get(), labelFactoryProvider.get(), languageNameInItsOwnLanguageProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is called at creation time.
   */
  public static AppsCommonApplicationModule_InitialLanguageChoiceSettingsScreenFactoryFactory create(AppsCommonApplicationModule module, Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider, Provider<AdultsMenuFactory> adultsMenuFactoryProvider, Provider<ButtonFactory> buttonFactoryProvider, Provider<LabelFactory> labelFactoryProvider, Provider<LanguageNameInItsOwnLanguage> languageNameInItsOwnLanguageProvider) {
    return new AppsCommonApplicationModule_InitialLanguageChoiceSettingsScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, adultsMenuFactoryProvider, buttonFactoryProvider, labelFactoryProvider, languageNameInItsOwnLanguageProvider);
  }

  /**
   * Takes ready instances directly, so tests or other callers can build the screen factory without
   * providers.
   */
  public static ChooseNativeLanguageScreenFactory initialLanguageChoiceSettingsScreenFactory(AppsCommonApplicationModule instance, TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository, AdultsMenuFactory adultsMenuFactory, ButtonFactory buttonFactory, LabelFactory labelFactory, LanguageNameInItsOwnLanguage languageNameInItsOwnLanguage) {
    // Preconditions.checkNotNull turns a null result from the module into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.initialLanguageChoiceSettingsScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, adultsMenuFactory, buttonFactory, labelFactory, languageNameInItsOwnLanguage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
