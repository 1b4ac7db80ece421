/*
 * Builds the InviteFriendsScreenFactory as a Dagger Factory from seven provided collaborators.
 * These are screen configuration, native language repository, an adults-menu flag, adults menu
 * factory, share component, label factory and the libGDX Application. On each get() all seven
 * providers are asked in order and their values go to the module's inviteFriendsScreenFactory
 * method. The flag is unboxed from Boolean to boolean on the way, which is the one step here that
 * can fail apart from the null check.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.ShareComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory implements Factory<InviteFriendsScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Supplies a boxed Boolean, but the static builder below takes a primitive boolean. A null from
   * this provider therefore fails at unboxing.
   */
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  private final Provider<ShareComponent> shareComponentProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  /**
   * The libGDX Application object, passed through unchanged to the module.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Stores all eight references unchecked; nothing is called until get().
   */
  public AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ShareComponent> shareComponentProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
    this.shareComponentProvider = shareComponentProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteFriendsScreenFactory get() {
    // mustShowAdultsMenuProvider.get() is auto-unboxed into the boolean parameter. If it returns
    // null, NullPointerException is thrown after the first two providers have been called, and
    // before the module method runs.
    return inviteFriendsScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), mustShowAdultsMenuProvider.get(), adultsMenuFactoryProvider.get(), shareComponentProvider.get(), labelFactoryProvider.get(), applicationProvider.get());
  }

  /**
   * Same as the constructor with identical argument order.
   */
  public static AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory create(AppsCommonApplicationModule module, Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider, Provider<Boolean> mustShowAdultsMenuProvider, Provider<AdultsMenuFactory> adultsMenuFactoryProvider, Provider<ShareComponent> shareComponentProvider, Provider<LabelFactory> labelFactoryProvider, Provider<Application> applicationProvider) {
    return new AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, shareComponentProvider, labelFactoryProvider, applicationProvider);
  }

  /**
   * Takes a primitive boolean, so callers who pass values directly cannot hand in null for the
   * flag.
   */
  public static InviteFriendsScreenFactory inviteFriendsScreenFactory(AppsCommonApplicationModule instance, TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, ShareComponent shareComponent, LabelFactory labelFactory, Application application) {
    // A null result from the module is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.inviteFriendsScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenu, adultsMenuFactory, shareComponent, labelFactory, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
