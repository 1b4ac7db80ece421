/*
 * Builds the help content factory. get() resolves the ResourceProvider, the TermTestResultFactory
 * and the LabelFactory, keeps the bar-width Provider unresolved, and passes all four to the module
 * through the static helper, which rejects a null result. It takes the same Provider<Integer> type
 * for the bar width as the TermTestResultFactory factory does, so both can be wired from one
 * source.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenHelpContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TestResultsScreenHelpContentFactory. The bar width is handed over as its Provider,
 * unread.
 */
public final class AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory implements Factory<TestResultsScreenHelpContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Resolved on each get() and passed as a ready object, unlike the bar width beside it, which
   * stays a Provider.
   */
  private final Provider<TermTestResultFactory> termTestResultFactoryProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  /**
   * Forwarded unresolved, so no Integer is unboxed here and a null from this Provider cannot make
   * get() fail.
   */
  private final Provider<Integer> termTestResultBarWidthInSecondsProvider;

  public AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<TermTestResultFactory> termTestResultFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.termTestResultFactoryProvider = termTestResultFactoryProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.termTestResultBarWidthInSecondsProvider = termTestResultBarWidthInSecondsProvider;
  }

  @Override
  public TestResultsScreenHelpContentFactory get() {
    // Left-to-right evaluation means resourceProvider, then termTestResultFactoryProvider, then
    // labelFactoryProvider are asked, each on every call to get().
    return testResultsScreenHelpContentFactory(module, resourceProvider.get(), termTestResultFactoryProvider.get(), labelFactoryProvider.get(), termTestResultBarWidthInSecondsProvider);
  }

  public static AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<TermTestResultFactory> termTestResultFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    return new AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory(module, resourceProvider, termTestResultFactoryProvider, labelFactoryProvider, termTestResultBarWidthInSecondsProvider);
  }

  public static TestResultsScreenHelpContentFactory testResultsScreenHelpContentFactory(
      AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider,
      TermTestResultFactory termTestResultFactory,
      LabelFactory labelFactory,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    // A null result from the module method raises NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(instance.testResultsScreenHelpContentFactory(resourceProvider, termTestResultFactory, labelFactory, termTestResultBarWidthInSecondsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
