/*
 * Supplies the SlideshowScreenFactory through Dagger's Factory interface, using eight
 * dependencies: the screen configuration, the native language repository, the libGDX
 * InputMultiplexer, three sound players, the article finder and the blurred category background
 * provider. The constructor and create() only store the module and the Providers, so nothing is
 * resolved until get() runs. get() resolves every Provider and passes the values to the static
 * slideshowScreenFactory method. That method calls the module and applies the null check, and it
 * can also be called directly with values already in hand.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.InputMultiplexer;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SlideshowScreenFactoryFactory implements Factory<SlideshowScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<InputMultiplexer> inputProvider;

  private final Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider;

  private final Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  private final Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

  /**
   * Only stores references. A Provider that cannot supply its value fails at the first get(), not
   * here.
   */
  public AppsCommonApplicationModule_SlideshowScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.inputProvider = inputProvider;
    this.gameWordSoundPlayerProvider = gameWordSoundPlayerProvider;
    this.sequentialSoundPlayerProvider = sequentialSoundPlayerProvider;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.articleFinderProvider = articleFinderProvider;
    this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
  }

  @Override
  public SlideshowScreenFactory get() {
    // Java evaluates arguments left to right, so the Providers are asked in field order, from the
    // screen configuration to the blurred background. If one throws, the later Providers are not
    // resolved and the module is not called. Every call repeats all eight lookups.
    return slideshowScreenFactory(
        module,
        tklBaseScreenConfigurationProvider.get(),
        nativeLanguageRepositoryProvider.get(),
        inputProvider.get(),
        gameWordSoundPlayerProvider.get(),
        sequentialSoundPlayerProvider.get(),
        sentenceSoundPlayerProvider.get(),
        articleFinderProvider.get(),
        blurredCategoryBackgroundProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the arguments in the same order as the fields.
   */
  public static AppsCommonApplicationModule_SlideshowScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider) {
    return new AppsCommonApplicationModule_SlideshowScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, inputProvider, gameWordSoundPlayerProvider, sequentialSoundPlayerProvider, sentenceSoundPlayerProvider, articleFinderProvider, blurredCategoryBackgroundProvider);
  }

  /**
   * Takes already-resolved values instead of Providers, so a caller holding the dependencies skips
   * the lookups. get() also routes through here, so the null check covers both paths.
   */
  public static SlideshowScreenFactory slideshowScreenFactory(
      AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository,
      InputMultiplexer input,
      GameWordSoundPlayer gameWordSoundPlayer,
      SequentialSoundPlayer sequentialSoundPlayer,
      SentenceSoundPlayer sentenceSoundPlayer,
      ArticleFinder articleFinder,
      BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below instead of handing null on.
    return Preconditions.checkNotNull(
        instance.slideshowScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, input, gameWordSoundPlayer, sequentialSoundPlayer, sentenceSoundPlayer, articleFinder, blurredCategoryBackgroundProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
