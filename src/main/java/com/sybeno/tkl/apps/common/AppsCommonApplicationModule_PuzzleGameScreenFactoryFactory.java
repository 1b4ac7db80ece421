/*
 * Supplies a PuzzleGameScreenFactory by passing eight resolved dependencies to the module's
 * puzzleGameScreenFactory method. The inputs are a screen configuration, the native language
 * repository, two sound players, an ArticleFinder, a ShaderProgram, a blurred category background
 * provider and a PuzzlePieceGraphicsFactory. The constructor or create stores the module and the
 * eight providers. get resolves them in declaration order and calls the static method, which calls
 * the module and rejects a null result. The piece graphics factory has the same type that the
 * PuzzlePieceGraphicsFactory supplier produces, and the PuzzleButtonFactory supplier takes both
 * that type and a ShaderProgram.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactory;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PuzzleGameScreenFactory.
 */
public final class AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory implements Factory<PuzzleGameScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * The module receives this SoundPlayer and the GameWordSoundPlayer below as separate parameters.
   * Their types differ, so they cannot be swapped by mistake.
   */
  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  /**
   * The PuzzleButtonFactory supplier takes a ShaderProgram under the same name.
   */
  private final Provider<ShaderProgram> targetShaderProvider;

  /**
   * This field holds the Provider itself, not the BlurredCategoryBackgroundProvider it returns.
   * Its get call yields the object passed to the module.
   */
  private final Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

  /**
   * Its type is the result of the PuzzlePieceGraphicsFactory supplier in this package.
   */
  private final Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider;

  /**
   * Takes the module plus eight providers of eight distinct types. It stores them without calling
   * any of them.
   */
  public AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider,
      Provider<ShaderProgram> targetShaderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider,
      Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.gameWordSoundPlayerProvider = gameWordSoundPlayerProvider;
    this.articleFinderProvider = articleFinderProvider;
    this.targetShaderProvider = targetShaderProvider;
    this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
    this.puzzlePieceGraphicsFactoryProvider = puzzlePieceGraphicsFactoryProvider;
  }

  @Override
  public PuzzleGameScreenFactory get() {
    // Eight provider calls run left to right, screen configuration first and piece graphics
    // factory last, followed by one module call. If the shader provider throws, the background and
    // piece graphics providers are never asked. Each get repeats the whole sequence.
    return puzzleGameScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), soundPlayerProvider.get(), gameWordSoundPlayerProvider.get(), articleFinderProvider.get(), targetShaderProvider.get(), blurredCategoryBackgroundProvider.get(), puzzlePieceGraphicsFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider,
      Provider<ShaderProgram> targetShaderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider,
      Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider) {
    return new AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, soundPlayerProvider, gameWordSoundPlayerProvider, articleFinderProvider, targetShaderProvider, blurredCategoryBackgroundProvider, puzzlePieceGraphicsFactoryProvider);
  }

  /**
   * Code that already holds all eight dependencies can call this without a Factory instance. It
   * adds only the null check.
   */
  public static PuzzleGameScreenFactory puzzleGameScreenFactory(
      AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository,
      SoundPlayer soundPlayer,
      GameWordSoundPlayer gameWordSoundPlayer,
      ArticleFinder articleFinder,
      ShaderProgram targetShader,
      BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider,
      PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory) {
    // A non-null result is returned unchanged. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.puzzleGameScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, soundPlayer, gameWordSoundPlayer, articleFinder, targetShader, blurredCategoryBackgroundProvider, puzzlePieceGraphicsFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
