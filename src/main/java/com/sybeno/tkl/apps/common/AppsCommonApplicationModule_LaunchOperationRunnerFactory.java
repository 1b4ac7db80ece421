/*
 * Supplies a LaunchOperationService to the dependency graph by resolving six collaborators and
 * handing them to the module's launchOperationRunner method. The collaborators are the
 * first-screen flow, the libGDX Application, the launch operation holder, two launch operation
 * runners and the popup stack. The constructor, or create, stores the module and one provider per
 * collaborator. On each call, get pulls a value from every provider and forwards them through the
 * static launchOperationRunner helper, which rejects a null result. Nothing is cached in this
 * class, so whether the service is reused depends on the providers and the module.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.firstscreen.ApplicationFirstScreenFlow;
import com.sybeno.tkl.ui.launch.AppDeeplinkLaunchOperationRunner;
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperationRunner;
import com.sybeno.tkl.ui.launch.LaunchOperation;
import com.sybeno.tkl.ui.launch.LaunchOperationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_LaunchOperationRunnerFactory implements Factory<LaunchOperationService> {
  /**
   * The module whose launchOperationRunner method actually builds the service; every call to get
   * ends up there.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<ApplicationFirstScreenFlow> applicationFirstScreenFlowProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holder of the pending launch operation, passed through untouched so the built service can read
   * or update it.
   */
  private final Provider<UpdatableHolder<LaunchOperation>> launchOperationProvider;

  private final Provider<AppDeeplinkLaunchOperationRunner> appDeeplinkLaunchOperationRunnerProvider;

  private final Provider<AskForRatingLaunchOperationRunner> askForRatingLaunchOperationRunnerProvider;

  private final Provider<PopupStack> popupStackProvider;

  public AppsCommonApplicationModule_LaunchOperationRunnerFactory(AppsCommonApplicationModule module, Provider<ApplicationFirstScreenFlow> applicationFirstScreenFlowProvider, Provider<Application> applicationProvider, Provider<UpdatableHolder<LaunchOperation>> launchOperationProvider, Provider<AppDeeplinkLaunchOperationRunner> appDeeplinkLaunchOperationRunnerProvider, Provider<AskForRatingLaunchOperationRunner> askForRatingLaunchOperationRunnerProvider, Provider<PopupStack> popupStackProvider) {
    this.module = module;
    this.applicationFirstScreenFlowProvider = applicationFirstScreenFlowProvider;
    this.applicationProvider = applicationProvider;
    this.launchOperationProvider = launchOperationProvider;
    this.appDeeplinkLaunchOperationRunnerProvider = appDeeplinkLaunchOperationRunnerProvider;
    this.askForRatingLaunchOperationRunnerProvider = askForRatingLaunchOperationRunnerProvider;
    this.popupStackProvider = popupStackProvider;
  }

  @Override
  public LaunchOperationService get() {
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // first-screen flow first and popup stack last. A provider that throws ends the call before
    // the module is reached.
    return launchOperationRunner(module, applicationFirstScreenFlowProvider.get(), applicationProvider.get(), launchOperationProvider.get(), appDeeplinkLaunchOperationRunnerProvider.get(), askForRatingLaunchOperationRunnerProvider.get(), popupStackProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking exactly the same arguments in the same order.
   */
  public static AppsCommonApplicationModule_LaunchOperationRunnerFactory create(AppsCommonApplicationModule module, Provider<ApplicationFirstScreenFlow> applicationFirstScreenFlowProvider, Provider<Application> applicationProvider, Provider<UpdatableHolder<LaunchOperation>> launchOperationProvider, Provider<AppDeeplinkLaunchOperationRunner> appDeeplinkLaunchOperationRunnerProvider, Provider<AskForRatingLaunchOperationRunner> askForRatingLaunchOperationRunnerProvider, Provider<PopupStack> popupStackProvider) {
    return new AppsCommonApplicationModule_LaunchOperationRunnerFactory(module, applicationFirstScreenFlowProvider, applicationProvider, launchOperationProvider, appDeeplinkLaunchOperationRunnerProvider, askForRatingLaunchOperationRunnerProvider, popupStackProvider);
  }

  /**
   * Usable directly when the module and all six collaborators are already in hand, bypassing the
   * providers.
   */
  public static LaunchOperationService launchOperationRunner(AppsCommonApplicationModule instance, ApplicationFirstScreenFlow applicationFirstScreenFlow, Application application, UpdatableHolder<LaunchOperation> launchOperation, AppDeeplinkLaunchOperationRunner appDeeplinkLaunchOperationRunner, AskForRatingLaunchOperationRunner askForRatingLaunchOperationRunner, PopupStack popupStack) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so get never hands out null.
    return Preconditions.checkNotNull(instance.launchOperationRunner(applicationFirstScreenFlow, application, launchOperation, appDeeplinkLaunchOperationRunner, askForRatingLaunchOperationRunner, popupStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
