/*
 * Builds a SplashScreen for Dagger by handing nine values to InitializationModule.splashScreen.
 * get() resolves every Provider anew on each call, in the order of the module method's parameters.
 * It rejects a null result with a NullPointerException that carries the fixed message. The static
 * splashScreen method makes the same null-checked call on values the caller already holds. Two
 * providers share the type Language, so only their position tells the learning language from the
 * native one.
 */
package com.sybeno.tkl.ui.di.init;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.splash.SplashScreen;
import com.sybeno.tkl.ui.splash.SplashScreenListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitializationModule_SplashScreenFactory implements Factory<SplashScreen> {
  private final InitializationModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Has the same type as nativeLanguageProvider. Swapping the two in a constructor or create call
   * still compiles but hands the module the languages reversed.
   */
  private final Provider<Language> learningLanguageProvider;

  private final Provider<SpriteBatch> spriteBatchProvider;

  private final Provider<SplashScreenListener> listenerProvider;

  /**
   * Boxed Float. get() unboxes it for the module's float parameter, so a null from this provider
   * throws NullPointerException before splashScreen runs.
   */
  private final Provider<Float> timeLeftInSecondsProvider;

  private final Provider<Language> nativeLanguageProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Its value is passed as the last argument, appLogoResourceName.
   */
  private final Provider<String> appLogoResourceNameProvider;

  public InitializationModule_SplashScreenFactory(
      InitializationModule module,
      Provider<Application> applicationProvider,
      Provider<Language> learningLanguageProvider,
      Provider<SpriteBatch> spriteBatchProvider,
      Provider<SplashScreenListener> listenerProvider,
      Provider<Float> timeLeftInSecondsProvider,
      Provider<Language> nativeLanguageProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> appLogoResourceNameProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.learningLanguageProvider = learningLanguageProvider;
    this.spriteBatchProvider = spriteBatchProvider;
    this.listenerProvider = listenerProvider;
    this.timeLeftInSecondsProvider = timeLeftInSecondsProvider;
    this.nativeLanguageProvider = nativeLanguageProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.resourceProvider = resourceProvider;
    this.appLogoResourceNameProvider = appLogoResourceNameProvider;
  }

  /**
   * Every call resolves all nine providers, and this factory caches none of their values.
   */
  @Override
  public SplashScreen get() {
    return Preconditions.checkNotNull(
        module.splashScreen(
            applicationProvider.get(),
            learningLanguageProvider.get(),
            spriteBatchProvider.get(),
            listenerProvider.get(),
            timeLeftInSecondsProvider.get(),
            nativeLanguageProvider.get(),
            resourceManagerProvider.get(),
            resourceProvider.get(),
            appLogoResourceNameProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. The argument order must match it, which matters most for
   * the two Language providers, since the compiler cannot catch a swap.
   */
  public static InitializationModule_SplashScreenFactory create(
      InitializationModule module,
      Provider<Application> applicationProvider,
      Provider<Language> learningLanguageProvider,
      Provider<SpriteBatch> spriteBatchProvider,
      Provider<SplashScreenListener> listenerProvider,
      Provider<Float> timeLeftInSecondsProvider,
      Provider<Language> nativeLanguageProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> appLogoResourceNameProvider) {
    return new InitializationModule_SplashScreenFactory(module, applicationProvider, learningLanguageProvider, spriteBatchProvider, listenerProvider, timeLeftInSecondsProvider, nativeLanguageProvider, resourceManagerProvider, resourceProvider, appLogoResourceNameProvider);
  }

  /**
   * Proxies {@link InitializationModule#splashScreen(Application, Language, SpriteBatch, SplashScreenListener, float, Language, ResourceManager, ResourceProvider, String)}.
   */
  public static SplashScreen splashScreen(
      InitializationModule instance,
      Application application,
      Language learningLanguage,
      SpriteBatch spriteBatch,
      SplashScreenListener listener,
      float timeLeftInSeconds,
      Language nativeLanguage,
      ResourceManager resourceManager,
      ResourceProvider resourceProvider,
      String appLogoResourceName) {
    // Takes the float already unboxed, so the null Float case of get() cannot arise here.
    return Preconditions.checkNotNull(
        instance.splashScreen(
            application,
            learningLanguage,
            spriteBatch,
            listener,
            timeLeftInSeconds,
            nativeLanguage,
            resourceManager,
            resourceProvider,
            appLogoResourceName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
