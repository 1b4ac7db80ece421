/*
 * Supplies a GameFinishWorkflow that AppsCommonApplicationModule builds from a PopupStack, a
 * GameFinishAdvertisementController and a GameFinishedPopupWindowFactory. Each get() resolves
 * those three from their Providers and hands them to the static gameFinishWorkflow method. That
 * method calls the module and rejects null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.finish.GameFinishWorkflow;
import com.sybeno.tkl.ui.finish.GameFinishedPopupWindowFactory;
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_GameFinishWorkflowFactory
    implements Factory<GameFinishWorkflow> {
  private final AppsCommonApplicationModule module;

  private final Provider<PopupStack> popupStackProvider;

  /**
   * Resolved lazily on each get(), so the controller is obtained only when a workflow is
   * requested, not when this factory is built.
   */
  private final Provider<GameFinishAdvertisementController> controllerProvider;

  private final Provider<GameFinishedPopupWindowFactory> gameFinishedPopupWindowFactoryProvider;

  public AppsCommonApplicationModule_GameFinishWorkflowFactory(
      AppsCommonApplicationModule module,
      Provider<PopupStack> popupStackProvider,
      Provider<GameFinishAdvertisementController> controllerProvider,
      Provider<GameFinishedPopupWindowFactory> gameFinishedPopupWindowFactoryProvider) {
    this.module = module;
    this.popupStackProvider = popupStackProvider;
    this.controllerProvider = controllerProvider;
    this.gameFinishedPopupWindowFactoryProvider = gameFinishedPopupWindowFactoryProvider;
  }

  /**
   * The order of resolution is popup stack, advertisement controller, popup window factory; any
   * exception aborts the call before the module method is reached.
   */
  @Override
  public GameFinishWorkflow get() {
    return gameFinishWorkflow(
        module,
        popupStackProvider.get(),
        controllerProvider.get(),
        gameFinishedPopupWindowFactoryProvider.get());
  }

  /**
   * This does the same as the constructor and checks nothing.
   */
  public static AppsCommonApplicationModule_GameFinishWorkflowFactory create(
      AppsCommonApplicationModule module,
      Provider<PopupStack> popupStackProvider,
      Provider<GameFinishAdvertisementController> controllerProvider,
      Provider<GameFinishedPopupWindowFactory> gameFinishedPopupWindowFactoryProvider) {
    return new AppsCommonApplicationModule_GameFinishWorkflowFactory(
        module, popupStackProvider, controllerProvider, gameFinishedPopupWindowFactoryProvider);
  }

  /**
   * The module receives the three objects exactly as passed; a null workflow throws
   * NullPointerException with the message below.
   */
  public static GameFinishWorkflow gameFinishWorkflow(
      AppsCommonApplicationModule instance,
      PopupStack popupStack,
      GameFinishAdvertisementController controller,
      GameFinishedPopupWindowFactory gameFinishedPopupWindowFactory) {
    return Preconditions.checkNotNull(
        instance.gameFinishWorkflow(popupStack, controller, gameFinishedPopupWindowFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
