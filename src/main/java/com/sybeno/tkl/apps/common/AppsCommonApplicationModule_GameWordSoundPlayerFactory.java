/*
 * Builds a GameWordSoundPlayer by handing a SequentialSoundPlayer and an ArticleFinder to
 * AppsCommonApplicationModule.gameWordSoundPlayer. get() resolves both providers and then
 * delegates to the static gameWordSoundPlayer method, which also serves callers that already hold
 * both values.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GameWordSoundPlayer, which plays a word after its article through the sequential
 * sound player.
 */
public final class AppsCommonApplicationModule_GameWordSoundPlayerFactory implements Factory<GameWordSoundPlayer> {
  /**
   * The module whose gameWordSoundPlayer method does the actual construction; it is set once in
   * the constructor and never replaced.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  public AppsCommonApplicationModule_GameWordSoundPlayerFactory(
      AppsCommonApplicationModule module,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider) {
    this.module = module;
    this.sequentialSoundPlayerProvider = sequentialSoundPlayerProvider;
    this.articleFinderProvider = articleFinderProvider;
  }

  @Override
  public GameWordSoundPlayer get() {
    // Both providers are asked on every call, the sequential player first. Nothing is cached here,
    // so each get() returns whatever the module builds for that call.
    return gameWordSoundPlayer(module, sequentialSoundPlayerProvider.get(), articleFinderProvider.get());
  }

  public static AppsCommonApplicationModule_GameWordSoundPlayerFactory create(
      AppsCommonApplicationModule module,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider) {
    return new AppsCommonApplicationModule_GameWordSoundPlayerFactory(module, sequentialSoundPlayerProvider, articleFinderProvider);
  }

  public static GameWordSoundPlayer gameWordSoundPlayer(
      AppsCommonApplicationModule instance,
      SequentialSoundPlayer sequentialSoundPlayer,
      ArticleFinder articleFinder) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.gameWordSoundPlayer(sequentialSoundPlayer, articleFinder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
