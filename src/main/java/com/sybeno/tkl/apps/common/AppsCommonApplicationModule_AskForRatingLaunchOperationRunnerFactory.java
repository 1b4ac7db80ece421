/*
 * Assembles an AskForRatingLaunchOperationRunner from four dependencies: a ScreenDisplay, an
 * AppStoreRateScreenFactory, a CategorySelectionUiFlow and an UpdatableHolder of Runnable. get()
 * pulls all four from their providers in that order and passes them to the module's
 * askForRatingLaunchOperationRunner through the static method of the same name. The static method
 * can also be used on its own when the four values are already available. It turns a null result
 * into a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperationRunner;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory implements Factory<AskForRatingLaunchOperationRunner> {
  private final AppsCommonApplicationModule module;

  private final Provider<ScreenDisplay> displayProvider;

  private final Provider<AppStoreRateScreenFactory> screenFactoryProvider;

  private final Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider;

  /**
   * The module receives the holder object itself, not a Runnable taken out of it.
   */
  private final Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider;

  public AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory(
      AppsCommonApplicationModule module, Provider<ScreenDisplay> displayProvider,
      Provider<AppStoreRateScreenFactory> screenFactoryProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider) {
    this.module = module;
    this.displayProvider = displayProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.categorySelectionUiFlowProvider = categorySelectionUiFlowProvider;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
  }

  @Override
  public AskForRatingLaunchOperationRunner get() {
    // Providers are queried left to right. If one of them throws, the later ones are not queried
    // and the module method is not called.
    return askForRatingLaunchOperationRunner(module, displayProvider.get(), screenFactoryProvider.get(), categorySelectionUiFlowProvider.get(), screenCloserHolderProvider.get());
  }

  public static AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory create(
      AppsCommonApplicationModule module, Provider<ScreenDisplay> displayProvider,
      Provider<AppStoreRateScreenFactory> screenFactoryProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider) {
    return new AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory(module, displayProvider, screenFactoryProvider, categorySelectionUiFlowProvider, screenCloserHolderProvider);
  }

  public static AskForRatingLaunchOperationRunner askForRatingLaunchOperationRunner(
      AppsCommonApplicationModule instance, ScreenDisplay display,
      AppStoreRateScreenFactory screenFactory, CategorySelectionUiFlow categorySelectionUiFlow,
      UpdatableHolder<Runnable> screenCloserHolder) {
    // The four values are passed in the order the module method declares them, and a null return
    // is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.askForRatingLaunchOperationRunner(display, screenFactory, categorySelectionUiFlow, screenCloserHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
