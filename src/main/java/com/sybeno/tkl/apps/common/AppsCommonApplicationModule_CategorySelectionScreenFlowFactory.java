/*
 * Creates the CategorySelectionUiFlow by feeding fifteen dependencies to
 * AppsCommonApplicationModule.categorySelectionScreenFlow. They include a holder for a Runnable,
 * payment and free-category services, the screen display, the libGDX Application, the parental
 * gate, game selection and a rate-us policy. There are also a ChooseNativeLanguageUiFlow and
 * factories for category selection, purchase, invite-friends, app-store-rate, test-results and
 * various parent-contents screens. The constructor only stores providers, get() resolves all of
 * them on each call, and the static categorySelectionScreenFlow method takes ready instances.
 * Either path throws NullPointerException instead of returning null.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.category.CategorySelectionScreenFactory;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.category.RateUsDialogPolicy;
import com.sybeno.tkl.ui.game.GameSelectionWorkflow;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_CategorySelectionScreenFlowFactory implements Factory<CategorySelectionUiFlow> {
  private final AppsCommonApplicationModule module;

  /**
   * Supplies an UpdatableHolder wrapping a Runnable; the factory passes the holder itself to the
   * module, not a Runnable taken out of it.
   */
  private final Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  private final Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider;

  /**
   * Yields the RateUsDialogPolicy instance the flow is built with; the factory does not inspect
   * it.
   */
  private final Provider<RateUsDialogPolicy> rateUsDialogPolicyProvider;

  private final Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider;

  private final Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider;

  /**
   * Yields the type built by AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory; if
   * this provider is that factory, each get() below also resolves all of its seventeen
   * dependencies.
   */
  private final Provider<CategorySelectionScreenFactory> categorySelectionScreenFactoryProvider;

  private final Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider;

  private final Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider;

  /**
   * Named for settings but typed ChooseNativeLanguageUiFlow; the type decides what is delivered,
   * and the value goes in the thirteenth dependency position.
   */
  private final Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider;

  private final Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider;

  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  /**
   * Only stores the sixteen arguments; no provider is called until get(), so constructing this
   * factory creates none of the dependencies.
   */
  public AppsCommonApplicationModule_CategorySelectionScreenFlowFactory(
      AppsCommonApplicationModule module,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<Application> applicationProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider,
      Provider<RateUsDialogPolicy> rateUsDialogPolicyProvider,
      Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<CategorySelectionScreenFactory> categorySelectionScreenFactoryProvider,
      Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider,
      Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider) {
    this.module = module;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.applicationProvider = applicationProvider;
    this.parentalGateProvider = parentalGateProvider;
    this.gameSelectionWorkflowProvider = gameSelectionWorkflowProvider;
    this.rateUsDialogPolicyProvider = rateUsDialogPolicyProvider;
    this.variousParentContentsScreenFactoryProvider = variousParentContentsScreenFactoryProvider;
    this.purchaseCategoryScreenFactoryProvider = purchaseCategoryScreenFactoryProvider;
    this.categorySelectionScreenFactoryProvider = categorySelectionScreenFactoryProvider;
    this.inviteFriendsScreenFactoryProvider = inviteFriendsScreenFactoryProvider;
    this.appStoreRateScreenFactoryProvider = appStoreRateScreenFactoryProvider;
    this.settingsUiFlowProvider = settingsUiFlowProvider;
    this.testResultsScreenFactoryProvider = testResultsScreenFactoryProvider;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvider;
  }

  @Override
  public CategorySelectionUiFlow get() {
    // Each call asks every provider again, left to right, before the module runs, and an exception
    // from one stops the rest. The fifteen dependency types all differ, so reordering the
    // arguments fails to compile instead of crossing values. A null result raises
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.categorySelectionScreenFlow(screenCloserHolderProvider.get(), paymentManagerProvider.get(), screenDisplayProvider.get(), applicationProvider.get(), parentalGateProvider.get(), gameSelectionWorkflowProvider.get(), rateUsDialogPolicyProvider.get(), variousParentContentsScreenFactoryProvider.get(), purchaseCategoryScreenFactoryProvider.get(), categorySelectionScreenFactoryProvider.get(), inviteFriendsScreenFactoryProvider.get(), appStoreRateScreenFactoryProvider.get(), settingsUiFlowProvider.get(), testResultsScreenFactoryProvider.get(), freeCategoryRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that forwards the module and fifteen providers to the constructor in the
   * same parameter order.
   */
  public static AppsCommonApplicationModule_CategorySelectionScreenFlowFactory create(
      AppsCommonApplicationModule module,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<Application> applicationProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider,
      Provider<RateUsDialogPolicy> rateUsDialogPolicyProvider,
      Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<CategorySelectionScreenFactory> categorySelectionScreenFactoryProvider,
      Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider,
      Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider) {
    return new AppsCommonApplicationModule_CategorySelectionScreenFlowFactory(module, screenCloserHolderProvider, paymentManagerProvider, screenDisplayProvider, applicationProvider, parentalGateProvider, gameSelectionWorkflowProvider, rateUsDialogPolicyProvider, variousParentContentsScreenFactoryProvider, purchaseCategoryScreenFactoryProvider, categorySelectionScreenFactoryProvider, inviteFriendsScreenFactoryProvider, appStoreRateScreenFactoryProvider, settingsUiFlowProvider, testResultsScreenFactoryProvider, freeCategoryRepositoryProvider);
  }

  /**
   * For callers that already hold the fifteen dependencies; no provider is involved, so the module
   * receives exactly the objects passed in.
   */
  public static CategorySelectionUiFlow categorySelectionScreenFlow(
      AppsCommonApplicationModule instance, UpdatableHolder<Runnable> screenCloserHolder,
      PaymentManager paymentManager, ScreenDisplay screenDisplay, Application application,
      ParentalGate parentalGate, GameSelectionWorkflow gameSelectionWorkflow,
      RateUsDialogPolicy rateUsDialogPolicy,
      VariousParentContentsScreenFactory variousParentContentsScreenFactory,
      PurchaseCategoryScreenFactory purchaseCategoryScreenFactory,
      CategorySelectionScreenFactory categorySelectionScreenFactory,
      InviteFriendsScreenFactory inviteFriendsScreenFactory,
      AppStoreRateScreenFactory appStoreRateScreenFactory,
      ChooseNativeLanguageUiFlow settingsUiFlow, TestResultsScreenFactory testResultsScreenFactory,
      FreeCategoryRepository freeCategoryRepository) {
    // Same non-null rule as get(): a null from the module raises the checkNotNull message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(instance.categorySelectionScreenFlow(screenCloserHolder, paymentManager, screenDisplay, application, parentalGate, gameSelectionWorkflow, rateUsDialogPolicy, variousParentContentsScreenFactory, purchaseCategoryScreenFactory, categorySelectionScreenFactory, inviteFriendsScreenFactory, appStoreRateScreenFactory, settingsUiFlow, testResultsScreenFactory, freeCategoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
