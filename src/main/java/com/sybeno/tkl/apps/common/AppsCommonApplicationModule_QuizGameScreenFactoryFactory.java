/*
 * Builds the QuizGameScreenFactory by handing nine dependencies to
 * AppsCommonApplicationModule.quizGameScreenFactory: the screen configuration, the native-language
 * repository, three sound players (sentence, game word, encouragement), the word-image actor
 * factory, the parental gate, the article finder and the blurred category background provider. The
 * constructor and create only store the module and the nine providers, and nothing is resolved
 * until get(). get() then pulls one instance from each provider and passes them to the static
 * helper, which calls the module and rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_QuizGameScreenFactoryFactory implements Factory<QuizGameScreenFactory> {
  /**
   * The single module instance whose quizGameScreenFactory method is called on every get().
   */
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider;

  private final Provider<WordImageActorFactory> wordImageActorFactoryProvider;

  private final Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  /**
   * Although its name lacks the Provider suffix the other fields use, this field is still a
   * Provider, and get() calls it like the rest.
   */
  private final Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

  /**
   * Only stores the providers. None of them is called here, so constructing this factory creates
   * none of the dependencies and cannot fail because of them.
   */
  public AppsCommonApplicationModule_QuizGameScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<WordImageActorFactory> wordImageActorFactoryProvider,
      Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider,
      Provider<ParentalGate> parentalGateProvider, Provider<ArticleFinder> articleFinderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.gameWordSoundPlayerProvider = gameWordSoundPlayerProvider;
    this.wordImageActorFactoryProvider = wordImageActorFactoryProvider;
    this.encouragementSoundPlayerProvider = encouragementSoundPlayerProvider;
    this.parentalGateProvider = parentalGateProvider;
    this.articleFinderProvider = articleFinderProvider;
    this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
  }

  @Override
  public QuizGameScreenFactory get() {
    // Java evaluates these arguments left to right, so the providers are called in the listed
    // order. If one throws, the later ones are not called and the module method is never reached.
    // A fresh set of lookups happens on every get(). Whether a provider hands back a shared
    // instance depends on its own binding.
    return quizGameScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), sentenceSoundPlayerProvider.get(), gameWordSoundPlayerProvider.get(), wordImageActorFactoryProvider.get(), encouragementSoundPlayerProvider.get(), parentalGateProvider.get(), articleFinderProvider.get(), blurredCategoryBackgroundProvider.get());
  }

  /**
   * Static entry point for wiring this factory. It does the same as calling the constructor with
   * the same ten arguments.
   */
  public static AppsCommonApplicationModule_QuizGameScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<WordImageActorFactory> wordImageActorFactoryProvider,
      Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider,
      Provider<ParentalGate> parentalGateProvider, Provider<ArticleFinder> articleFinderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider) {
    return new AppsCommonApplicationModule_QuizGameScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, sentenceSoundPlayerProvider, gameWordSoundPlayerProvider, wordImageActorFactoryProvider, encouragementSoundPlayerProvider, parentalGateProvider, articleFinderProvider, blurredCategoryBackgroundProvider);
  }

  public static QuizGameScreenFactory quizGameScreenFactory(AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository,
      SentenceSoundPlayer sentenceSoundPlayer, GameWordSoundPlayer gameWordSoundPlayer,
      WordImageActorFactory wordImageActorFactory,
      EncouragementSoundPlayer encouragementSoundPlayer, ParentalGate parentalGate,
      ArticleFinder articleFinder,
      BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider) {
    // Calls the module with already resolved instances and throws a NullPointerException with this
    // message if it returns null. Callers that already hold every dependency can use it directly,
    // without providers.
    return Preconditions.checkNotNull(instance.quizGameScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, sentenceSoundPlayer, gameWordSoundPlayer, wordImageActorFactory, encouragementSoundPlayer, parentalGate, articleFinder, blurredCategoryBackgroundProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
