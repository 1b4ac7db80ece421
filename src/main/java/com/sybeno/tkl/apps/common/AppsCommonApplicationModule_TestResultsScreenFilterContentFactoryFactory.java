/*
 * Builds the filter panel's content factory from a ResourceProvider, label and button factories,
 * the native-language repository, a category finder and the app-store name, all resolved on each
 * get(), plus the free-edition Provider, which is forwarded unresolved. The static helper performs
 * the module call and turns a null result into a NullPointerException. The category finder,
 * language repository and app-store name types also feed the test results screen factory.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFilterContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TestResultsScreenFilterContentFactory. The free edition flag is handed over as its
 * Provider, unread.
 */
public final class AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory implements Factory<TestResultsScreenFilterContentFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * Although named resourceProvider, this field is a Provider of ResourceProvider; get() calls it
   * once per call to obtain the ResourceProvider the module method receives.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  /**
   * The only String dependency; get() resolves it before the module call, and a null String is
   * forwarded without a check.
   */
  private final Provider<String> appStoreNameProvider;

  /**
   * Kept as a Provider, not a boolean, and forwarded unresolved; get() therefore never reads the
   * flag and cannot fail on a null Boolean from it.
   */
  private final Provider<Boolean> isFreeEditionProvider;

  public AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<String> appStoreNameProvider,
      Provider<Boolean> isFreeEditionProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.appStoreNameProvider = appStoreNameProvider;
    this.isFreeEditionProvider = isFreeEditionProvider;
  }

  @Override
  public TestResultsScreenFilterContentFactory get() {
    // Arguments resolve left to right, from resourceProvider through appStoreNameProvider; an
    // exception in any one stops the rest and skips the module call.
    return testResultsScreenFilterContentFactory(module, resourceProvider.get(), labelFactoryProvider.get(), buttonFactoryProvider.get(), nativeLanguageRepositoryProvider.get(), categoryFinderProvider.get(), appStoreNameProvider.get(), isFreeEditionProvider);
  }

  public static AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<String> appStoreNameProvider,
      Provider<Boolean> isFreeEditionProvider) {
    return new AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory(module, resourceProvider, labelFactoryProvider, buttonFactoryProvider, nativeLanguageRepositoryProvider, categoryFinderProvider, appStoreNameProvider, isFreeEditionProvider);
  }

  /**
   * Static form for callers that already hold resolved dependencies; it does no work beyond the
   * module call and its null check.
   */
  public static TestResultsScreenFilterContentFactory testResultsScreenFilterContentFactory(
      AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider,
      LabelFactory labelFactory,
      ButtonFactory buttonFactory,
      NativeLanguageRepository nativeLanguageRepository,
      CategoryFinder categoryFinder,
      String appStoreName,
      Provider<Boolean> isFreeEditionProvider) {
    return Preconditions.checkNotNull(instance.testResultsScreenFilterContentFactory(resourceProvider, labelFactory, buttonFactory, nativeLanguageRepository, categoryFinder, appStoreName, isFreeEditionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
