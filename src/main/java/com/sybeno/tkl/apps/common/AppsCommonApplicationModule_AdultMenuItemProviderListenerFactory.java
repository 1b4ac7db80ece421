/*
 * Supplies an AdultMenuItemProviderListener by resolving seven providers and passing the values to
 * AppsCommonApplicationModule.adultMenuItemProviderListener. The seven are the category-selection
 * and native-language UI flows, the screen display, and four screen factories. The constructor or
 * create stores the module and providers without calling them. Each get() resolves them all and
 * delegates to the static helper, where the module is invoked and a null result is rejected. No
 * field changes after construction, so one instance can serve any number of get() calls.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProviderListener;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory implements Factory<AdultMenuItemProviderListener> {
  /**
   * Target module; its adultMenuItemProviderListener method decides how the listener is built from
   * the seven values.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  private final Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider;

  private final Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider;

  private final Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider;

  private final Provider<ChooseNativeLanguageUiFlow> chooseNativeLanguageUiFlowProvider;

  private final Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider;

  /**
   * Only assigns fields and calls none of the providers, so the values they produce need not be
   * available when this factory is built.
   */
  public AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory(
      AppsCommonApplicationModule module,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider,
      Provider<ChooseNativeLanguageUiFlow> chooseNativeLanguageUiFlowProvider,
      Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider) {
    this.module = module;
    this.categorySelectionUiFlowProvider = categorySelectionUiFlowProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.inviteFriendsScreenFactoryProvider = inviteFriendsScreenFactoryProvider;
    this.appStoreRateScreenFactoryProvider = appStoreRateScreenFactoryProvider;
    this.variousParentContentsScreenFactoryProvider = variousParentContentsScreenFactoryProvider;
    this.chooseNativeLanguageUiFlowProvider = chooseNativeLanguageUiFlowProvider;
    this.testResultsScreenFactoryProvider = testResultsScreenFactoryProvider;
  }

  @Override
  public AdultMenuItemProviderListener get() {
    // Every provider is resolved on each call, in argument order from
    // categorySelectionUiFlowProvider to testResultsScreenFactoryProvider. Whether those values
    // are fresh or shared depends on the providers, since nothing here caches them or the
    // listener.
    return adultMenuItemProviderListener(module, categorySelectionUiFlowProvider.get(), screenDisplayProvider.get(), inviteFriendsScreenFactoryProvider.get(), appStoreRateScreenFactoryProvider.get(), variousParentContentsScreenFactoryProvider.get(), chooseNativeLanguageUiFlowProvider.get(), testResultsScreenFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight arguments in the same order.
   */
  public static AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory create(
      AppsCommonApplicationModule module,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider,
      Provider<ChooseNativeLanguageUiFlow> chooseNativeLanguageUiFlowProvider,
      Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider) {
    return new AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory(module, categorySelectionUiFlowProvider, screenDisplayProvider, inviteFriendsScreenFactoryProvider, appStoreRateScreenFactoryProvider, variousParentContentsScreenFactoryProvider, chooseNativeLanguageUiFlowProvider, testResultsScreenFactoryProvider);
  }

  /**
   * Entry point for callers that already hold the seven dependencies; the module's own method
   * builds the listener, and this helper only adds the null check.
   */
  public static AdultMenuItemProviderListener adultMenuItemProviderListener(
      AppsCommonApplicationModule instance, CategorySelectionUiFlow categorySelectionUiFlow,
      ScreenDisplay screenDisplay, InviteFriendsScreenFactory inviteFriendsScreenFactory,
      AppStoreRateScreenFactory appStoreRateScreenFactory,
      VariousParentContentsScreenFactory variousParentContentsScreenFactory,
      ChooseNativeLanguageUiFlow chooseNativeLanguageUiFlow,
      TestResultsScreenFactory testResultsScreenFactory) {
    // A null return from the module is turned into a NullPointerException with the quoted message
    // instead of being handed back.
    return Preconditions.checkNotNull(instance.adultMenuItemProviderListener(categorySelectionUiFlow, screenDisplay, inviteFriendsScreenFactory, appStoreRateScreenFactory, variousParentContentsScreenFactory, chooseNativeLanguageUiFlow, testResultsScreenFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
