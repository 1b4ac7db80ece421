/*
 * Produces a TestResultsScreenFactory by resolving eighteen dependencies and passing them in order
 * to AppsCommonApplicationModule.noAdultsMenuTestResultsScreenFactory. The dependencies include
 * the screen configuration and assets, localisation (application I18NBundle, native language
 * repository), test result and category data, label and button factories, and the content
 * factories for the filter, help and clear-confirmation views. They also cover rating support, the
 * screen closer holder and the parental gate. All but one are resolved on each get() call; the
 * free edition flag travels as its Provider, so resolving it is up to the module. The result is
 * checked for null before it is returned.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.testresult.ClearTestResultsConfirmationContentFactory;
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFilterContentFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenHelpContentFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TestResultsScreenFactory variant that never shows the adults menu. The free
 * edition flag is handed over as its Provider, unread.
 */
public final class AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory implements Factory<TestResultsScreenFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * Resolved first in get(), so if it throws, no other dependency is asked and the module is not
   * called.
   */
  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  /**
   * Despite the name, this field is a Provider<ResourceProvider>. get() unwraps it, and the static
   * method's parameter with the same name is the unwrapped ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<I18NBundle> applicationBundleProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<TestResultRepository> testResultRepositoryProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  /**
   * The term result, filter, help and clear-confirmation content factories are all resolved at
   * once on each get(), even if the screen only uses some of them later.
   */
  private final Provider<TermTestResultFactory> termTestResultFactoryProvider;

  private final Provider<TestResultsScreenFilterContentFactory> testResultsScreenFilterContentFactoryProvider;

  private final Provider<TestResultsScreenHelpContentFactory> testResultsScreenHelpContentFactoryProvider;

  private final Provider<ClearTestResultsConfirmationContentFactory> clearTestResultsConfirmationContentFactoryProvider;

  /**
   * Kept as a Provider and forwarded without calling get(), so building the screen factory never
   * forces the Boolean binding to resolve. When, or whether, it is read is decided by the module.
   */
  private final Provider<Boolean> isFreeEditionProvider;

  /**
   * The store name is resolved right away, unlike the free edition flag, so the module receives a
   * fixed String value.
   */
  private final Provider<String> appStoreNameProvider;

  /**
   * The workflow factory requests the same UpdatableHolder<Runnable> type. Whether both get one
   * shared holder depends on how the graph binds it, not on this class.
   */
  private final Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider;

  /**
   * The rate-request repository and the rate component are both resolved eagerly and handed to the
   * module as values.
   */
  private final Provider<RateRequestNeededRepository> rateRequestNeededRepositoryProvider;

  private final Provider<RateComponent> rateComponentProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  /**
   * Stores the module and all eighteen providers without calling any, so nothing is resolved until
   * get(). Null providers are not rejected here.
   */
  public AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<I18NBundle> applicationBundleProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<TestResultRepository> testResultRepositoryProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<TermTestResultFactory> termTestResultFactoryProvider,
      Provider<TestResultsScreenFilterContentFactory> testResultsScreenFilterContentFactoryProvider,
      Provider<TestResultsScreenHelpContentFactory> testResultsScreenHelpContentFactoryProvider,
      Provider<ClearTestResultsConfirmationContentFactory> clearTestResultsConfirmationContentFactoryProvider,
      Provider<Boolean> isFreeEditionProvider,
      Provider<String> appStoreNameProvider,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<RateRequestNeededRepository> rateRequestNeededRepositoryProvider,
      Provider<RateComponent> rateComponentProvider,
      Provider<ParentalGate> parentalGateProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.resourceProvider = resourceProvider;
    this.applicationBundleProvider = applicationBundleProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.testResultRepositoryProvider = testResultRepositoryProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.termTestResultFactoryProvider = termTestResultFactoryProvider;
    this.testResultsScreenFilterContentFactoryProvider = testResultsScreenFilterContentFactoryProvider;
    this.testResultsScreenHelpContentFactoryProvider = testResultsScreenHelpContentFactoryProvider;
    this.clearTestResultsConfirmationContentFactoryProvider = clearTestResultsConfirmationContentFactoryProvider;
    this.isFreeEditionProvider = isFreeEditionProvider;
    this.appStoreNameProvider = appStoreNameProvider;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
    this.rateRequestNeededRepositoryProvider = rateRequestNeededRepositoryProvider;
    this.rateComponentProvider = rateComponentProvider;
    this.parentalGateProvider = parentalGateProvider;
  }

  /**
   * Every provider except isFreeEditionProvider is asked in argument order. For example, if the
   * category finder provider throws, the label and button factory providers are never asked and
   * the module is not called.
   */
  @Override
  public TestResultsScreenFactory get() {
    return noAdultsMenuTestResultsScreenFactory(module, tklBaseScreenConfigurationProvider.get(), resourceProvider.get(), applicationBundleProvider.get(), nativeLanguageRepositoryProvider.get(), testResultRepositoryProvider.get(), categoryFinderProvider.get(), labelFactoryProvider.get(), buttonFactoryProvider.get(), termTestResultFactoryProvider.get(), testResultsScreenFilterContentFactoryProvider.get(), testResultsScreenHelpContentFactoryProvider.get(), clearTestResultsConfirmationContentFactoryProvider.get(), isFreeEditionProvider, appStoreNameProvider.get(), screenCloserHolderProvider.get(), rateRequestNeededRepositoryProvider.get(), rateComponentProvider.get(), parentalGateProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter order.
   */
  public static AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<I18NBundle> applicationBundleProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<TestResultRepository> testResultRepositoryProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<TermTestResultFactory> termTestResultFactoryProvider,
      Provider<TestResultsScreenFilterContentFactory> testResultsScreenFilterContentFactoryProvider,
      Provider<TestResultsScreenHelpContentFactory> testResultsScreenHelpContentFactoryProvider,
      Provider<ClearTestResultsConfirmationContentFactory> clearTestResultsConfirmationContentFactoryProvider,
      Provider<Boolean> isFreeEditionProvider,
      Provider<String> appStoreNameProvider,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<RateRequestNeededRepository> rateRequestNeededRepositoryProvider,
      Provider<RateComponent> rateComponentProvider,
      Provider<ParentalGate> parentalGateProvider) {
    return new AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, resourceProvider, applicationBundleProvider, nativeLanguageRepositoryProvider, testResultRepositoryProvider, categoryFinderProvider, labelFactoryProvider, buttonFactoryProvider, termTestResultFactoryProvider, testResultsScreenFilterContentFactoryProvider, testResultsScreenHelpContentFactoryProvider, clearTestResultsConfirmationContentFactoryProvider, isFreeEditionProvider, appStoreNameProvider, screenCloserHolderProvider, rateRequestNeededRepositoryProvider, rateComponentProvider, parentalGateProvider);
  }

  /**
   * Takes resolved values for everything except the free edition flag, which stays a
   * Provider<Boolean>. A caller using this directly must still supply a Provider for it, such as
   * one returning a fixed value.
   */
  public static TestResultsScreenFactory noAdultsMenuTestResultsScreenFactory(
      AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      ResourceProvider resourceProvider,
      I18NBundle applicationBundle,
      NativeLanguageRepository nativeLanguageRepository,
      TestResultRepository testResultRepository,
      CategoryFinder categoryFinder,
      LabelFactory labelFactory,
      ButtonFactory buttonFactory,
      TermTestResultFactory termTestResultFactory,
      TestResultsScreenFilterContentFactory testResultsScreenFilterContentFactory,
      TestResultsScreenHelpContentFactory testResultsScreenHelpContentFactory,
      ClearTestResultsConfirmationContentFactory clearTestResultsConfirmationContentFactory,
      Provider<Boolean> isFreeEditionProvider,
      String appStoreName,
      UpdatableHolder<Runnable> screenCloserHolder,
      RateRequestNeededRepository rateRequestNeededRepository,
      RateComponent rateComponent,
      ParentalGate parentalGate) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.noAdultsMenuTestResultsScreenFactory(tklBaseScreenConfiguration, resourceProvider, applicationBundle, nativeLanguageRepository, testResultRepository, categoryFinder, labelFactory, buttonFactory, termTestResultFactory, testResultsScreenFilterContentFactory, testResultsScreenHelpContentFactory, clearTestResultsConfirmationContentFactory, isFreeEditionProvider, appStoreName, screenCloserHolder, rateRequestNeededRepository, rateComponent, parentalGate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
