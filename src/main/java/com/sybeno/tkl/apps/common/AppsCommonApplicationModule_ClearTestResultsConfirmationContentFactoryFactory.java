/*
 * Supplies a ClearTestResultsConfirmationContentFactory to the Dagger graph by delegating to
 * AppsCommonApplicationModule. An instance stores the module and three Providers. Each get()
 * resolves a ResourceProvider, a LabelFactory and a ButtonFactory from them and passes all three
 * to the static helper. The helper calls the module method and rejects a null result. Code that
 * already holds the three objects can call the static helper directly and skip the Provider
 * lookups.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.testresult.ClearTestResultsConfirmationContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory
    implements Factory<ClearTestResultsConfirmationContentFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * This Provider is queried on every get() call and the factory keeps no resolved instance, so
   * whether the same object is reused depends only on how this Provider is bound.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  public AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the resource, label and button providers are asked
   * in that order before the module runs; if any of them throws, the module method is not called.
   */
  @Override
  public ClearTestResultsConfirmationContentFactory get() {
    return clearTestResultsConfirmationContentFactory(
        module, resourceProvider.get(), labelFactoryProvider.get(), buttonFactoryProvider.get());
  }

  /**
   * Does the same as the constructor, and like it checks nothing, so a null module or Provider
   * only fails later when get() runs.
   */
  public static AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory
      create(
          AppsCommonApplicationModule module,
          Provider<ResourceProvider> resourceProvider,
          Provider<LabelFactory> labelFactoryProvider,
          Provider<ButtonFactory> buttonFactoryProvider) {
    return new AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory(
        module, resourceProvider, labelFactoryProvider, buttonFactoryProvider);
  }

  public static ClearTestResultsConfirmationContentFactory
      clearTestResultsConfirmationContentFactory(
          AppsCommonApplicationModule instance,
          ResourceProvider resourceProvider,
          LabelFactory labelFactory,
          ButtonFactory buttonFactory) {
    // A null from the module method becomes a NullPointerException carrying the message below, so
    // this non-@Nullable binding never yields null.
    return Preconditions.checkNotNull(
        instance.clearTestResultsConfirmationContentFactory(
            resourceProvider, labelFactory, buttonFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
