package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactory;
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory;
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory;
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory;
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GameSelectionScreenFactory from sixteen dependencies, resolved in the order of the
 * module method's parameters on each get().
 */
public final class AppsCommonApplicationModule_GameSelectionScreenFactoryFactory implements Factory<GameSelectionScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  private final Provider<SlideshowButtonFactory> slideshowButtonFactoryProvider;

  private final Provider<QuizButtonFactory> quizButtonFactoryProvider;

  private final Provider<PuzzleButtonFactory> puzzleButtonFactoryProvider;

  private final Provider<MemoryButtonFactory> memoryButtonFactoryProvider;

  private final Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  public AppsCommonApplicationModule_GameSelectionScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<SlideshowButtonFactory> slideshowButtonFactoryProvider,
      Provider<QuizButtonFactory> quizButtonFactoryProvider,
      Provider<PuzzleButtonFactory> puzzleButtonFactoryProvider,
      Provider<MemoryButtonFactory> memoryButtonFactoryProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.resourceProvider = resourceProvider;
    this.sequentialSoundPlayerProvider = sequentialSoundPlayerProvider;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
    this.slideshowButtonFactoryProvider = slideshowButtonFactoryProvider;
    this.quizButtonFactoryProvider = quizButtonFactoryProvider;
    this.puzzleButtonFactoryProvider = puzzleButtonFactoryProvider;
    this.memoryButtonFactoryProvider = memoryButtonFactoryProvider;
    this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvider;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  @Override
  public GameSelectionScreenFactory get() {
    return gameSelectionScreenFactory(module, tklBaseScreenConfigurationProvider.get(), resourceProvider.get(), sequentialSoundPlayerProvider.get(), sentenceSoundPlayerProvider.get(), nativeLanguageRepositoryProvider.get(), paymentManagerProvider.get(), buttonFactoryProvider.get(), labelFactoryProvider.get(), languageLocalizerProvider.get(), slideshowButtonFactoryProvider.get(), quizButtonFactoryProvider.get(), puzzleButtonFactoryProvider.get(), memoryButtonFactoryProvider.get(), blurredCategoryBackgroundProvider.get(), freeCategoryRepositoryProvider.get(), soundPlayerProvider.get());
  }

  public static AppsCommonApplicationModule_GameSelectionScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<SlideshowButtonFactory> slideshowButtonFactoryProvider,
      Provider<QuizButtonFactory> quizButtonFactoryProvider,
      Provider<PuzzleButtonFactory> puzzleButtonFactoryProvider,
      Provider<MemoryButtonFactory> memoryButtonFactoryProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    return new AppsCommonApplicationModule_GameSelectionScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, resourceProvider, sequentialSoundPlayerProvider, sentenceSoundPlayerProvider, nativeLanguageRepositoryProvider, paymentManagerProvider, buttonFactoryProvider, labelFactoryProvider, languageLocalizerProvider, slideshowButtonFactoryProvider, quizButtonFactoryProvider, puzzleButtonFactoryProvider, memoryButtonFactoryProvider, blurredCategoryBackgroundProvider, freeCategoryRepositoryProvider, soundPlayerProvider);
  }

  public static GameSelectionScreenFactory gameSelectionScreenFactory(
      AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      ResourceProvider resourceProvider,
      SequentialSoundPlayer sequentialSoundPlayer,
      SentenceSoundPlayer sentenceSoundPlayer,
      NativeLanguageRepository nativeLanguageRepository,
      PaymentManager paymentManager,
      ButtonFactory buttonFactory,
      LabelFactory labelFactory,
      LanguageLocalizer languageLocalizer,
      SlideshowButtonFactory slideshowButtonFactory,
      QuizButtonFactory quizButtonFactory,
      PuzzleButtonFactory puzzleButtonFactory,
      MemoryButtonFactory memoryButtonFactory,
      BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider,
      FreeCategoryRepository freeCategoryRepository,
      SoundPlayer soundPlayer) {
    return Preconditions.checkNotNull(instance.gameSelectionScreenFactory(tklBaseScreenConfiguration, resourceProvider, sequentialSoundPlayer, sentenceSoundPlayer, nativeLanguageRepository, paymentManager, buttonFactory, labelFactory, languageLocalizer, slideshowButtonFactory, quizButtonFactory, puzzleButtonFactory, memoryButtonFactory, blurredCategoryBackgroundProvider, freeCategoryRepository, soundPlayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
