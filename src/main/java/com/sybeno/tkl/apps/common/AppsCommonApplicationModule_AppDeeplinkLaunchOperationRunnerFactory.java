/*
 * Supplies an AppDeeplinkLaunchOperationRunner by passing a TrackingService, a CategoryFinder, a
 * GameSelectionWorkflow and a CategorySelectionUiFlow to
 * AppsCommonApplicationModule.appDeeplinkLaunchOperationRunner. The constructor or create only
 * stores the module and four providers. Each get() resolves all four in that order and calls the
 * static helper, which invokes the module and refuses a null result. Nothing is cached, so
 * repeated get() calls reach the module each time.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.game.GameSelectionWorkflow;
import com.sybeno.tkl.ui.launch.AppDeeplinkLaunchOperationRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory implements Factory<AppDeeplinkLaunchOperationRunner> {
  /**
   * Module holding the method that builds the runner, fixed at construction.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider;

  private final Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider;

  /**
   * Assigns references without calling any provider, so none of the four services has to exist
   * when this factory is created.
   */
  public AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory(
      AppsCommonApplicationModule module,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider) {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.gameSelectionWorkflowProvider = gameSelectionWorkflowProvider;
    this.categorySelectionUiFlowProvider = categorySelectionUiFlowProvider;
  }

  @Override
  public AppDeeplinkLaunchOperationRunner get() {
    // A failure in any provider's get() propagates before the module is called.
    return appDeeplinkLaunchOperationRunner(module, trackingServiceProvider.get(), categoryFinderProvider.get(), gameSelectionWorkflowProvider.get(), categorySelectionUiFlowProvider.get());
  }

  public static AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory create(
      AppsCommonApplicationModule module, Provider<TrackingService> trackingServiceProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider) {
    return new AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory(module, trackingServiceProvider, categoryFinderProvider, gameSelectionWorkflowProvider, categorySelectionUiFlowProvider);
  }

  /**
   * Usable with already-resolved dependencies when no providers are involved.
   */
  public static AppDeeplinkLaunchOperationRunner appDeeplinkLaunchOperationRunner(
      AppsCommonApplicationModule instance, TrackingService trackingService,
      CategoryFinder categoryFinder, GameSelectionWorkflow gameSelectionWorkflow,
      CategorySelectionUiFlow categorySelectionUiFlow) {
    // A null from the module is turned into a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.appDeeplinkLaunchOperationRunner(trackingService, categoryFinder, gameSelectionWorkflow, categorySelectionUiFlow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
