/*
 * Supplies an AboutContentFactory to the dependency graph. It pulls each dependency from its
 * Provider and hands them to AppsCommonApplicationModule.aboutContentFactory. The constructor or
 * create stores the module and nine providers. Each get() resolves eight of them at call time and
 * forwards the application-name Provider itself, so the module can read that String later or more
 * than once. The static aboutContentFactory helper makes the actual module call and rejects a null
 * result, so get() and direct callers share one null rule.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.contributor.ContributorRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.version.VersionRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.parent.various.AboutButtonsProvider;
import com.sybeno.tkl.ui.parent.various.AboutContentFactory;
import com.sybeno.tkl.ui.parent.various.ContributorLineActorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AboutContentFactoryFactory implements Factory<AboutContentFactory> {
  /**
   * Module whose aboutContentFactory method builds the result; it is fixed at construction and
   * reused on every get().
   */
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  private final Provider<AboutButtonsProvider> aboutButtonsProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  /**
   * Kept as a Provider and passed through unresolved, unlike the other eight dependency providers,
   * so reading the application name is left to the module code rather than done in get().
   */
  private final Provider<String> applicationNameProvider;

  private final Provider<ContributorRepository> contributorRepositoryProvider;

  private final Provider<ContributorLineActorFactory> contributorLineActorFactoryProvider;

  /**
   * Only assigns fields and checks no argument for null, so a null provider whose get() is called
   * fails at the first get(), not here.
   */
  public AppsCommonApplicationModule_AboutContentFactoryFactory(AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<AboutButtonsProvider> aboutButtonsProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<String> applicationNameProvider,
      Provider<ContributorRepository> contributorRepositoryProvider,
      Provider<ContributorLineActorFactory> contributorLineActorFactoryProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
    this.aboutButtonsProvider = aboutButtonsProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.applicationNameProvider = applicationNameProvider;
    this.contributorRepositoryProvider = contributorRepositoryProvider;
    this.contributorLineActorFactoryProvider = contributorLineActorFactoryProvider;
  }

  @Override
  public AboutContentFactory get() {
    // Providers are resolved left to right in argument order, so a failing provider stops the call
    // before the module is reached. Nothing is cached, so each get() asks the module again and
    // yields whatever it returns.
    return aboutContentFactory(module, nativeLanguageRepositoryProvider.get(), resourceProvider.get(), languageLocalizerProvider.get(), aboutButtonsProvider.get(), buttonFactoryProvider.get(), versionRepositoryProvider.get(), applicationNameProvider, contributorRepositoryProvider.get(), contributorLineActorFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same ten arguments in the same order.
   */
  public static AppsCommonApplicationModule_AboutContentFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<AboutButtonsProvider> aboutButtonsProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<String> applicationNameProvider,
      Provider<ContributorRepository> contributorRepositoryProvider,
      Provider<ContributorLineActorFactory> contributorLineActorFactoryProvider) {
    return new AppsCommonApplicationModule_AboutContentFactoryFactory(module, nativeLanguageRepositoryProvider, resourceProvider, languageLocalizerProvider, aboutButtonsProvider, buttonFactoryProvider, versionRepositoryProvider, applicationNameProvider, contributorRepositoryProvider, contributorLineActorFactoryProvider);
  }

  /**
   * Can be called with dependencies already in hand, bypassing the providers; only the application
   * name still arrives as a Provider.
   */
  public static AboutContentFactory aboutContentFactory(AppsCommonApplicationModule instance,
      NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider,
      LanguageLocalizer languageLocalizer, AboutButtonsProvider aboutButtonsProvider,
      ButtonFactory buttonFactory, VersionRepository versionRepository,
      Provider<String> applicationNameProvider, ContributorRepository contributorRepository,
      ContributorLineActorFactory contributorLineActorFactory) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the quoted message when
    // the module returns null, so a null AboutContentFactory never reaches a caller.
    return Preconditions.checkNotNull(instance.aboutContentFactory(nativeLanguageRepository, resourceProvider, languageLocalizer, aboutButtonsProvider, buttonFactory, versionRepository, applicationNameProvider, contributorRepository, contributorLineActorFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
