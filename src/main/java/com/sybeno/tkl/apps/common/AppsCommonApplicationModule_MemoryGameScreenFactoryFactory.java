/*
 * Assembles a MemoryGameScreenFactory from nine collaborators. They are the base screen
 * configuration, a word sound player, the native language repository, a match popup factory, a
 * word image actor factory, an article finder, an encouragement sound player, a blurred category
 * background provider and a clock. The constructor keeps one provider per collaborator. get
 * resolves all nine on each call and forwards them in the module's parameter order through the
 * static memoryGameScreenFactory helper, which rejects null. If any provider throws, the build
 * stops before the module is reached.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory;
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.memory.MemoryGameScreenFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MemoryGameScreenFactoryFactory implements Factory<MemoryGameScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  /**
   * Supplies the GameWordSoundPlayer. The field is named soundPlayer, but its type separates it
   * from the encouragement player further down.
   */
  private final Provider<GameWordSoundPlayer> soundPlayerProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Resolved through the graph like the other collaborators; this class only obtains the popup
   * factory and does not construct it.
   */
  private final Provider<MatchPopupFactory> matchPopupFactoryProvider;

  private final Provider<WordImageActorFactory> wordImageActorFactoryProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  private final Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider;

  /**
   * The name ends in Provider because the field wraps a BlurredCategoryBackgroundProvider; calling
   * get on it returns that provider object, not a background.
   */
  private final Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

  /**
   * Supplies the Clock the screen factory receives, so the time it works with comes from whatever
   * Clock is bound here.
   */
  private final Provider<Clock> clockProvider;

  public AppsCommonApplicationModule_MemoryGameScreenFactoryFactory(AppsCommonApplicationModule module, Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider, Provider<GameWordSoundPlayer> soundPlayerProvider, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider, Provider<MatchPopupFactory> matchPopupFactoryProvider, Provider<WordImageActorFactory> wordImageActorFactoryProvider, Provider<ArticleFinder> articleFinderProvider, Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider, Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.matchPopupFactoryProvider = matchPopupFactoryProvider;
    this.wordImageActorFactoryProvider = wordImageActorFactoryProvider;
    this.articleFinderProvider = articleFinderProvider;
    this.encouragementSoundPlayerProvider = encouragementSoundPlayerProvider;
    this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MemoryGameScreenFactory get() {
    // Each of the nine providers is called exactly once per get, left to right in this order,
    // before the module method is invoked.
    return memoryGameScreenFactory(module, tklBaseScreenConfigurationProvider.get(), soundPlayerProvider.get(), nativeLanguageRepositoryProvider.get(), matchPopupFactoryProvider.get(), wordImageActorFactoryProvider.get(), articleFinderProvider.get(), encouragementSoundPlayerProvider.get(), blurredCategoryBackgroundProvider.get(), clockProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the module and the nine providers in the same
   * order.
   */
  public static AppsCommonApplicationModule_MemoryGameScreenFactoryFactory create(AppsCommonApplicationModule module, Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider, Provider<GameWordSoundPlayer> soundPlayerProvider, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider, Provider<MatchPopupFactory> matchPopupFactoryProvider, Provider<WordImageActorFactory> wordImageActorFactoryProvider, Provider<ArticleFinder> articleFinderProvider, Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider, Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider, Provider<Clock> clockProvider) {
    return new AppsCommonApplicationModule_MemoryGameScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, soundPlayerProvider, nativeLanguageRepositoryProvider, matchPopupFactoryProvider, wordImageActorFactoryProvider, articleFinderProvider, encouragementSoundPlayerProvider, blurredCategoryBackgroundProvider, clockProvider);
  }

  /**
   * For callers that already hold all nine values; no providers are consulted.
   */
  public static MemoryGameScreenFactory memoryGameScreenFactory(AppsCommonApplicationModule instance, TklBaseScreenConfiguration tklBaseScreenConfiguration, GameWordSoundPlayer soundPlayer, NativeLanguageRepository nativeLanguageRepository, MatchPopupFactory matchPopupFactory, WordImageActorFactory wordImageActorFactory, ArticleFinder articleFinder, EncouragementSoundPlayer encouragementSoundPlayer, BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider, Clock clock) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // returning it.
    return Preconditions.checkNotNull(instance.memoryGameScreenFactory(tklBaseScreenConfiguration, soundPlayer, nativeLanguageRepository, matchPopupFactory, wordImageActorFactory, articleFinder, encouragementSoundPlayer, blurredCategoryBackgroundProvider, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
