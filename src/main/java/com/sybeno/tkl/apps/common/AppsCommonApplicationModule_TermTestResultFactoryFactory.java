/*
 * Builds a TermTestResultFactory on demand. get() resolves the ResourceProvider, keeps the
 * bar-width Provider unresolved, and hands both to the module's termTestResultFactory method
 * through the static helper, which rejects a null result. Each call to get() calls the module
 * method again; nothing is cached here.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TermTestResultFactory. The bar width is handed over as its Provider, unread.
 */
public final class AppsCommonApplicationModule_TermTestResultFactoryFactory implements Factory<TermTestResultFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Kept as a Provider and passed through as is, so the bar width is not fetched when this class's
   * get() runs.
   */
  private final Provider<Integer> termTestResultBarWidthInSecondsProvider;

  public AppsCommonApplicationModule_TermTestResultFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.termTestResultBarWidthInSecondsProvider = termTestResultBarWidthInSecondsProvider;
  }

  @Override
  public TermTestResultFactory get() {
    return termTestResultFactory(module, resourceProvider.get(), termTestResultBarWidthInSecondsProvider);
  }

  public static AppsCommonApplicationModule_TermTestResultFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    return new AppsCommonApplicationModule_TermTestResultFactoryFactory(module, resourceProvider, termTestResultBarWidthInSecondsProvider);
  }

  public static TermTestResultFactory termTestResultFactory(
      AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message, instead of letting null reach the caller.
    return Preconditions.checkNotNull(instance.termTestResultFactory(resourceProvider, termTestResultBarWidthInSecondsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
