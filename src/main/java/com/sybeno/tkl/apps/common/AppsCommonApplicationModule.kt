/*
 * Builds the application's object graph from parts. Nearly every method is a provider: it takes
 * its collaborators as parameters and returns one constructed service, screen factory, UI flow or
 * plain value. Most providers only pass their arguments to an implementation constructor. A few do
 * real work: they deserialize the term sets from a Kryo file, parse sound durations from a
 * properties file, compose bundle keys, or choose by platform type. Objects whose dependencies
 * would form a loop are connected afterwards by wire, through setters. The class keeps no state
 * beyond constants, so which instances end up shared is decided by the caller.
 */
package com.sybeno.tkl.apps.common

import com.badlogic.gdx.Application
import com.badlogic.gdx.Audio
import com.badlogic.gdx.Files
import com.badlogic.gdx.Graphics
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.glutils.ShaderProgram
import com.badlogic.gdx.utils.Disposable
import com.badlogic.gdx.utils.I18NBundle
import com.badlogic.gdx.utils.viewport.ExtendViewport
import com.badlogic.gdx.utils.viewport.Viewport
import com.esotericsoftware.kryo.Kryo
import com.esotericsoftware.kryo.io.Input
import com.sybeno.tkl.service.BilingualGameTermsFactory
import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.GameTermsFactory
import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.PreferencesRepository
import com.sybeno.tkl.service.api.RateComponent
import com.sybeno.tkl.service.api.ShareComponent
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.category.FreeCategoryRepository
import com.sybeno.tkl.service.api.contributor.ContributorRepository
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.language.ArticleFinder
import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.memory.MemoryGameFactory
import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator
import com.sybeno.tkl.service.api.notification.NotificationScheduler
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory
import com.sybeno.tkl.service.api.quiz.QuizGameFactory
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepositoryImpl
import com.sybeno.tkl.service.api.statistics.StatisticsRepository
import com.sybeno.tkl.service.api.testresult.TestResultRepository
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.service.api.version.VersionRepository
import com.sybeno.tkl.service.bilingualtermmemorygame.BilingualMemoryGameFactory
import com.sybeno.tkl.service.bilingualtermpuzzlegame.SimplePuzzleGameFactory
import com.sybeno.tkl.service.bilingualtermquizgame.SimpleQuizGameFactory
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.AsyncBlurredBackgroundGenerator
import com.sybeno.tkl.service.blurredcategorybackground.caching.CachingBlurredBackgroundGenerator
import com.sybeno.tkl.service.category.NumberOfFreeCategoriesDependingOnAdEnablementRepository
import com.sybeno.tkl.service.contributor.HardCodedContributorRepository
import com.sybeno.tkl.service.dispose.GdxApplicationDisposer
import com.sybeno.tkl.service.localisation.BundleLanguageLocalizer
import com.sybeno.tkl.service.memorygame.memorygamescore.MovesVersusSetsMemoryGameScoreCalculator
import com.sybeno.tkl.service.statistics.demo.InMemoryStatisticsRepository
import com.sybeno.tkl.service.termsetmemorygame.TermSetBasedFindCategoryFinder
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1
import com.sybeno.tkl.service.testresult.file.FileTestResultRepository
import com.sybeno.tkl.service.version.GdxInternalFileVersionRepository
import com.sybeno.tkl.standard.library.BooleanPreferenceUpdatableHolder
import com.sybeno.tkl.standard.library.Holder
import com.sybeno.tkl.standard.library.LongPreferenceUpdatableHolder
import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.standard.library.closeQuietly
import com.sybeno.tkl.standard.library.string.toLanguageIndependentLowerCase
import com.sybeno.tkl.standard.library.time.Clock
import com.sybeno.tkl.termset.api.TermSet
import com.sybeno.tkl.termset.api.TermSetDependencies
import com.sybeno.tkl.ui.application.TeachKidsLanguageApplication
import com.sybeno.tkl.ui.applink.BackLinkInfo
import com.sybeno.tkl.ui.assets.ResourceManager
import com.sybeno.tkl.ui.assets.ResourceProvider
import com.sybeno.tkl.ui.category.CategorySelectionScreenFactory
import com.sybeno.tkl.ui.category.CategorySelectionScreenFactoryImpl
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow
import com.sybeno.tkl.ui.category.FixedCategorySelectionUiFlow
import com.sybeno.tkl.ui.category.ParentButtonType
import com.sybeno.tkl.ui.category.RateUsDialogPolicy
import com.sybeno.tkl.ui.category.components.AirplaneFactory
import com.sybeno.tkl.ui.category.components.AirplaneFactoryImpl
import com.sybeno.tkl.ui.commons.ButtonFactory
import com.sybeno.tkl.ui.commons.LabelFactory
import com.sybeno.tkl.ui.commons.LibGdxButtonFactory
import com.sybeno.tkl.ui.commons.LibGdxLabelFactory
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactoryImpl
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactoryImpl
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactoryImpl
import com.sybeno.tkl.ui.commons.popups.PopupStack
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactoryImpl
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayerImpl
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayerImpl
import com.sybeno.tkl.ui.commons.soundplayers.OnceInPeriodAskForHelpPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayerImpl
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayerImpl
import com.sybeno.tkl.ui.di.CanMakePayments
import com.sybeno.tkl.ui.di.main.MainObjectGraph
import com.sybeno.tkl.ui.di.main.WiredMainObjectGraph
import com.sybeno.tkl.ui.finish.FixedJavaGameFinishWorkflow
import com.sybeno.tkl.ui.finish.GameFinishWorkflow
import com.sybeno.tkl.ui.finish.GameFinishedPopupWindowFactory
import com.sybeno.tkl.ui.finish.GameFinishedPopupWindowFactoryImpl
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementController
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementControllerImpl
import com.sybeno.tkl.ui.firstscreen.ApplicationFirstScreenFlow
import com.sybeno.tkl.ui.firstscreen.SettingsOrCategoryApplicationFirstScreenFlowImpl
import com.sybeno.tkl.ui.game.FixedJavaGameSelectionWorkflowImpl
import com.sybeno.tkl.ui.game.GameSelectionWorkflow
import com.sybeno.tkl.ui.idle.IdleListenerRegistry
import com.sybeno.tkl.ui.language.WordArticleFinder
import com.sybeno.tkl.ui.launch.AppDeeplinkLaunchOperationRunner
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperationRunner
import com.sybeno.tkl.ui.launch.LaunchOperation
import com.sybeno.tkl.ui.launch.LaunchOperationService
import com.sybeno.tkl.ui.launch.ResumeSupportingLaunchOperationService
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl
import com.sybeno.tkl.ui.memory.FixedJavaMemoryGameFlow
import com.sybeno.tkl.ui.memory.MemoryGameFlow
import com.sybeno.tkl.ui.memory.MemoryGameScreenFactory
import com.sybeno.tkl.ui.memory.MemoryGameScreenFactoryImpl
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactoryImpl
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactoryImpl
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProviderListener
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProviderListenerImpl
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactoryImpl
import com.sybeno.tkl.ui.parent.menu.EmptyAdultsMenuFactory
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageScreenFactory
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageScreenFactoryImpl
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow
import com.sybeno.tkl.ui.parent.settings.LanguageNameInItsOwnLanguage
import com.sybeno.tkl.ui.parent.settings.SettingsUiFlowImpl
import com.sybeno.tkl.ui.parent.testresult.ClearTestResultsConfirmationContentFactory
import com.sybeno.tkl.ui.parent.testresult.ClearTestResultsConfirmationContentFactoryImpl
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactory
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactoryImpl
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactoryImpl
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFilterContentFactory
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFilterContentFactoryImpl
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenHelpContentFactory
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenHelpContentFactoryImpl
import com.sybeno.tkl.ui.parent.various.AboutButtonsProvider
import com.sybeno.tkl.ui.parent.various.AboutContentFactory
import com.sybeno.tkl.ui.parent.various.AboutContentFactoryImpl
import com.sybeno.tkl.ui.parent.various.ContributorLineActorFactory
import com.sybeno.tkl.ui.parent.various.OpinionContentFactory
import com.sybeno.tkl.ui.parent.various.OpinionContentFactoryImpl
import com.sybeno.tkl.ui.parent.various.SorryContentFactory
import com.sybeno.tkl.ui.parent.various.SorryContentFactoryImpl
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactoryImpl
import com.sybeno.tkl.ui.parentalgate.DisabledParentalGate
import com.sybeno.tkl.ui.parentalgate.ParentalGate
import com.sybeno.tkl.ui.parentalgate.ParentalGatePopupFactory
import com.sybeno.tkl.ui.parentalgate.ParentalGatePopupFactoryImpl
import com.sybeno.tkl.ui.parentalgate.PopupParentalGate
import com.sybeno.tkl.ui.purchase.PurchaseAndRestoreControllerFactory
import com.sybeno.tkl.ui.purchase.PurchaseAndRestoreControllerFactoryImpl
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactoryImpl
import com.sybeno.tkl.ui.purchase.PurchaseIntroContentFactory
import com.sybeno.tkl.ui.purchase.PurchaseIntroContentFactoryImpl
import com.sybeno.tkl.ui.purchase.PurchaseOverviewContentFactory
import com.sybeno.tkl.ui.purchase.PurchaseOverviewContentFactoryImpl
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactory
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactoryImpl
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactoryImpl
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactory
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactoryImpl
import com.sybeno.tkl.ui.screen.ScreenDisplay
import com.sybeno.tkl.ui.screen.ScreenDisplayConfigurator
import com.sybeno.tkl.ui.screen.ScreenSwitchListener
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactory
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactoryImpl
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactoryImpl
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactoryImpl
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactoryImpl
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactoryImpl
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactory
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactoryImpl
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactory
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactoryImpl
import com.sybeno.tkl.ui.sound.AsynchronousSoundPlayer
import com.sybeno.tkl.ui.sound.SoundPlayer
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactoryImpl

import java.util.Locale
import java.util.Properties
import java.util.concurrent.TimeUnit

import javax.inject.Provider

/**
 * Apart from the private constants at the bottom, no method here reads or writes any field. Each
 * call builds a new object from its arguments alone, so calling a provider twice yields two
 * separate instances.
 */
class AppsCommonApplicationModule {

    /**
     * Returns the deserialized term-set list. When asked, it first checks that every term set's
     * resources exist, so a broken resource fails at start-up instead of later in a game.
     */
    fun termSets(termSetResourceValidationEnabled: Boolean, files: Files): List<TermSet> {
        // The whole Kryo file is read and decoded before the flag is looked at. A missing or
        // undecodable file therefore fails here whether or not validation is enabled.
        val termSets = getTermSetsFromKryoFile(files)
        // When the flag is false, the list is returned exactly as decoded and no resource of any
        // term set is touched. When it is true, anything thrown by a term set's check propagates
        // out of termSets and no list is returned.
        if (termSetResourceValidationEnabled) {
            assertTermSetResourcesExists(termSets)
        }
        return termSets
    }

    /**
     * Backs the flag with the given Preferences under a fixed literal key, with false until
     * something is stored. Renaming the key string would make previously stored values invisible,
     * because Preferences look values up by exact key.
     */
    fun askedForReviewNotificationSend(preferences: Preferences): UpdatableHolder<Boolean> {
        return BooleanPreferenceUpdatableHolder(preferences, "askedForReviewNotificationSend", false)
    }

    /**
     * Merges two groups of disposables into one list owned by a single disposer.
     */
    fun applicationDisposer(startupDisposables: Collection<Disposable>, mainDisposables: Collection<Disposable>): ApplicationDisposer {
        // A fresh list is built, so later changes to either input collection do not reach the
        // disposer.
        val disposables = ArrayList<Disposable>()
        // Start-up disposables go in first and main ones after, and the list keeps that order. A
        // disposable present in both collections appears twice.
        disposables.addAll(startupDisposables)
        disposables.addAll(mainDisposables)
        return GdxApplicationDisposer(disposables)
    }

    /**
     * The localizer is built from the fixed learning language and the repository for the native
     * language. The native language can change at run time, while the learning language passed
     * here cannot.
     */
    fun languageLocalizer(learningLanguage: Language, nativeLanguageRepository: NativeLanguageRepository): LanguageLocalizer {
        return BundleLanguageLocalizer(learningLanguage, nativeLanguageRepository)
    }

    /**
     * The button factory and the label factory below take the same two inputs, so both read the
     * native language and resources through the same repository and provider.
     */
    fun buttonFactory(nativeLanguageRepository: NativeLanguageRepository, resourceProvider: ResourceProvider): ButtonFactory {
        return LibGdxButtonFactory(nativeLanguageRepository, resourceProvider)
    }

    fun labelFactory(nativeLanguageRepository: NativeLanguageRepository, resourceProvider: ResourceProvider): LabelFactory {
        return LibGdxLabelFactory(nativeLanguageRepository, resourceProvider)
    }

    /**
     * Looks up the "more apps" link for the running platform in the application bundle. The result
     * is a plain String computed at call time, so a later change of native language does not alter
     * a value already handed out.
     */
    fun moreAppsUrl(
            applicationBundle: I18NBundle,
            application: Application,
            nativeLanguageRepository: NativeLanguageRepository
    ): String {
        // The enum constant name is lower-cased independently of locale. For example,
        // ApplicationType.iOS gives "ios" and ApplicationType.Android gives "android".
        val platformKey = application.type.name.toLanguageIndependentLowerCase()
        // Only iOS gets a per-language suffix. With native language code "de" the suffix is ".de";
        // every other platform gets an empty suffix.
        val languageKey = if (platformKey == "ios") ".${nativeLanguageRepository.get().code}" else ""
        // For example, on iOS with "de" the key becomes "more.apps.ios.url.de". On Android it is
        // "more.apps.android.url". So the bundle needs one key per iOS language but only one per
        // other platform.
        return applicationBundle.get("more.apps.$platformKey.url$languageKey")
    }

    /**
     * Loads the "bundles/application" property bundle from the packaged internal files. libGDX's
     * createBundle without a locale argument picks the JVM default locale.
     */
    fun applicationBundle(files: Files): I18NBundle {
        return I18NBundle.createBundle(files.internal("bundles/application"))
    }

    /**
     * Android maps to "Play Store". Every other platform type, including Desktop and WebGL, falls
     * through to "App Store".
     */
    fun appStoreName(application: Application): String {
        return if (application.type == Application.ApplicationType.Android) "Play Store" else "App Store"
    }

    /**
     * Builds the flow that runs when the application shows its first screen. It gets the
     * category-selection flow, the native-language settings flow and the holder recording whether
     * the native-language choice was ever displayed, and it builds on the sentence sound player as
     * well.
     */
    fun initialLanguageChoiceScreenFlow(sentenceSoundPlayer: SentenceSoundPlayer
                                        , screenDisplay: ScreenDisplay
                                        , categorySelectionUiFlow: CategorySelectionUiFlow
                                        , settingsUiFlow: ChooseNativeLanguageUiFlow
                                        , nativeLanguageChoiceEverDisplayed: UpdatableHolder<Boolean>): ApplicationFirstScreenFlow {
        return SettingsOrCategoryApplicationFirstScreenFlowImpl(
                sentenceSoundPlayer
                , categorySelectionUiFlow
                , settingsUiFlow
                , nativeLanguageChoiceEverDisplayed
        )
    }

    /**
     * Persists under the literal key "nativeLanguageChoiceEverDisplayed" and defaults to false. On
     * a fresh install every read returns false until a value is written.
     */
    fun nativeLanguageChoiceEverDisplayed(preferences: Preferences): UpdatableHolder<Boolean> {
        return BooleanPreferenceUpdatableHolder(preferences, "nativeLanguageChoiceEverDisplayed", false)
    }

    /**
     * Builds the main category-selection flow. The screen-closer holder, the parental gate and
     * several screen factories taken here are also parameters of other providers in this class,
     * such as gameWorkflow and testResultsScreenFactory.
     */
    fun categorySelectionScreenFlow(
            screenCloserHolder: UpdatableHolder<Runnable>,
            paymentManager: PaymentManager,
            screenDisplay: ScreenDisplay,
            application: Application,
            parentalGate: ParentalGate,
            gameSelectionWorkflow: GameSelectionWorkflow,
            rateUsDialogPolicy: RateUsDialogPolicy,
            variousParentContentsScreenFactory: VariousParentContentsScreenFactory,
            purchaseCategoryScreenFactory: PurchaseCategoryScreenFactory,
            categorySelectionScreenFactory: CategorySelectionScreenFactory,
            inviteFriendsScreenFactory: InviteFriendsScreenFactory,
            appStoreRateScreenFactory: AppStoreRateScreenFactory,
            settingsUiFlow: ChooseNativeLanguageUiFlow,
            testResultsScreenFactory: TestResultsScreenFactory,
            freeCategoryRepository: FreeCategoryRepository
    ): CategorySelectionUiFlow {
        // The arguments are passed positionally to the constructor, so adding or reordering a
        // constructor parameter means updating this call in the same order.
        return FixedCategorySelectionUiFlow(screenCloserHolder
                , paymentManager
                , screenDisplay
                , application
                , parentalGate
                , gameSelectionWorkflow
                , rateUsDialogPolicy
                , variousParentContentsScreenFactory
                , purchaseCategoryScreenFactory
                , categorySelectionScreenFactory
                , inviteFriendsScreenFactory
                , appStoreRateScreenFactory
                , settingsUiFlow
                , testResultsScreenFactory
                , freeCategoryRepository)
    }

    /**
     * Combines the popup stack, the advertisement controller and the popup-window factory into the
     * workflow run when a game ends.
     */
    fun gameFinishWorkflow(
            popupStack: PopupStack,
            controller: GameFinishAdvertisementController,
            gameFinishedPopupWindowFactory: GameFinishedPopupWindowFactory): GameFinishWorkflow {
        return FixedJavaGameFinishWorkflow(popupStack
                , controller
                , gameFinishedPopupWindowFactory)
    }

    /**
     * Builds the controller from the screen display, the payment manager, the purchase and
     * upgrade-nag screen factories and the advertising provider. The constructor takes the display
     * before the payment manager, which is not the order of this method's parameters.
     */
    fun gameFinishAdvertisementController(paymentManager: PaymentManager
                                          , display: ScreenDisplay
                                          , purchaseCategoryScreenFactory: PurchaseCategoryScreenFactory
                                          , upgradeToProNagScreenFactory: UpgradeToProNagScreenFactory
                                          , advertisingProvider: AdvertisingProvider): GameFinishAdvertisementController {
        return GameFinishAdvertisementControllerImpl(display
                , paymentManager
                , purchaseCategoryScreenFactory
                , upgradeToProNagScreenFactory
                , advertisingProvider)
    }

    /**
     * Builds the game-selection workflow with nineteen collaborators, passed positionally. It
     * receives the memory-game flow and the game-finish workflow as already built objects, so
     * those must be constructed before this one.
     */
    fun gameWorkflow(
            screenCloserHolder: UpdatableHolder<Runnable>,
            gameTermsFactory: GameTermsFactory,
            sentenceSoundPlayer: SentenceSoundPlayer,
            quizGameFactory: QuizGameFactory,
            puzzleGameFactory: PuzzleGameFactory,
            statisticsRepository: StatisticsRepository,
            testResultRepository: TestResultRepository,
            screenDisplay: ScreenDisplay,
            gameFinishWorkflow: GameFinishWorkflow,
            memoryGameFlow: MemoryGameFlow,
            purchaseCategoryScreenFactory: PurchaseCategoryScreenFactory,
            gameSelectionScreenFactory: GameSelectionScreenFactory,
            gameModeSelectionScreenFactory: GameModeSelectionScreenFactory,
            quizGameScreenFactory: QuizGameScreenFactory,
            puzzleGameScreenFactory: PuzzleGameScreenFactory,
            slideshowScreenFactory: SlideshowScreenFactory,
            testResultsScreenFactory: TestResultsScreenFactory,
            parentalGate: ParentalGate,
            clock: Clock
    ): GameSelectionWorkflow {
        return FixedJavaGameSelectionWorkflowImpl(
                screenCloserHolder,
                gameTermsFactory,
                sentenceSoundPlayer,
                quizGameFactory,
                puzzleGameFactory,
                statisticsRepository,
                testResultRepository,
                screenDisplay,
                gameFinishWorkflow,
                memoryGameFlow,
                purchaseCategoryScreenFactory,
                gameSelectionScreenFactory,
                gameModeSelectionScreenFactory,
                quizGameScreenFactory,
                puzzleGameScreenFactory,
                slideshowScreenFactory,
                testResultsScreenFactory,
                parentalGate,
                clock)
    }

    /**
     * Builds the memory-game flow. numberOfMemoryPairs is also a parameter of memoryGameFactory;
     * the flow and the factory each get their own copy of the Int, so giving them different values
     * would make the two disagree.
     */
    fun memoryGameFlow(
            numberOfMemoryPairs: Int,
            memoryGameFactory: MemoryGameFactory,
            memoryGameScoreCalculator: MemoryGameScoreCalculator,
            statisticsRepository: StatisticsRepository,
            screenDisplay: ScreenDisplay,
            memoryGameScreenFactory: MemoryGameScreenFactory
    ): MemoryGameFlow {
        return FixedJavaMemoryGameFlow(numberOfMemoryPairs, memoryGameFactory, memoryGameScoreCalculator
                , statisticsRepository, screenDisplay, memoryGameScreenFactory)
    }

    /**
     * The category finder is built over the term-set list from termSets, plus the native-language
     * repository and the learning language.
     */
    fun categoryFinder(termSets: List<TermSet>, nativeLanguageRepository: NativeLanguageRepository, learningLanguage: Language): CategoryFinder {
        return TermSetBasedFindCategoryFinder(termSets, nativeLanguageRepository, learningLanguage)
    }

    /**
     * Builds the memory-game factory from the native-language repository, the game-terms factory
     * and the number of pairs, in that order.
     */
    fun memoryGameFactory(nativeLanguageRepository: NativeLanguageRepository,
                          gameTermsFactory: GameTermsFactory,
                          numberOfMemoryPairs: Int): MemoryGameFactory {
        return BilingualMemoryGameFactory(
                nativeLanguageRepository
                , gameTermsFactory
                , numberOfMemoryPairs)
    }

    /**
     * The quiz factory takes the shared Clock, so any time-based behaviour in quizzes follows the
     * clock that is injected here.
     */
    fun quizGameFactory(clock: Clock): QuizGameFactory {
        return SimpleQuizGameFactory(clock)
    }

    /**
     * The puzzle factory takes no collaborators at all.
     */
    fun puzzleGameFactory(): PuzzleGameFactory {
        return SimplePuzzleGameFactory()
    }

    /**
     * Despite its name, this provider returns a GameTermsFactory. The factory is built over the
     * statistics repository.
     */
    fun gameCardsFactory(statisticsRepository: StatisticsRepository): GameTermsFactory {
        return BilingualGameTermsFactory(statisticsRepository)
    }

    /**
     * Every SoundPlayer from here plays sounds loaded through the given libGDX AssetManager.
     */
    fun soundPlayer(assetManager: AssetManager): SoundPlayer {
        return AsynchronousSoundPlayer(assetManager)
    }

    /**
     * Builds a player that plays sounds one after another. The duration map it receives is
     * normally the one built by soundDurationsInSeconds: keys are the property names and values
     * are seconds as Float.
     */
    fun sequentialSoundPlayer(soundPlayer: SoundPlayer
                              , soundDurationsInSeconds: Map<String, Float>): SequentialSoundPlayer {
        return SequentialSoundPlayerImpl(soundPlayer
                , soundDurationsInSeconds)
    }

    /**
     * Word playback is layered on the sequential player and the article finder.
     */
    fun gameWordSoundPlayer(sequentialSoundPlayer: SequentialSoundPlayer, articleFinder: ArticleFinder): GameWordSoundPlayer {
        return GameWordSoundPlayerImpl(sequentialSoundPlayer, articleFinder)
    }

    /**
     * The score calculator takes no inputs, so its scoring depends only on the values passed to it
     * later.
     */
    fun memoryGameScoreCalculator(): MemoryGameScoreCalculator {
        return MovesVersusSetsMemoryGameScoreCalculator()
    }

    /**
     * The ExtendViewport keeps at least 2500 by 1500 world units visible and extends one axis to
     * match the screen's aspect ratio instead of letterboxing. For example, a 2000 by 1000 pixel
     * screen scales by min(0.8, 0.667) = 0.667, which gives a 3000 by 1500 world area.
     */
    fun contentViewport(): Viewport {
        return ExtendViewport(2500f, 1500f)
    }

    /**
     * The sentence player gets raw libGDX Audio and Files rather than the AssetManager-based
     * SoundPlayer, plus the native-language repository.
     */
    fun sentenceSoundPlayer(audio: Audio, nativeLanguageRepository: NativeLanguageRepository, files: Files): SentenceSoundPlayer {
        return SentenceSoundPlayerImpl(audio, nativeLanguageRepository, files)
    }

    /**
     * Statistics are keyed by the learning language and use the category finder built from the
     * term sets.
     */
    fun statisticsRepository(learningLanguage: Language, categoryFinder: CategoryFinder): StatisticsRepository {
        return InMemoryStatisticsRepository(learningLanguage, categoryFinder)
    }

    /**
     * Stores test results under the app-local "game-results" location, which libGDX keeps
     * writable, unlike internal files. Fourteen days in milliseconds (14 × 86,400,000 =
     * 1,209,600,000) is passed as a fixed value. maxAgeToShowProvider is passed as a Provider, so
     * its value can be obtained later rather than here.
     */
    fun testResultRepository(files: Files, clock: Clock, maxAgeToShowProvider: Provider<Long>): TestResultRepository {
        return FileTestResultRepository(files.local("game-results")
                , clock
                , FOURTEEN_DAYS_IN_MILLIS
                , maxAgeToShowProvider
                , mapOf("CorrectAndIncorrectTermsGameResultV1" to ::CorrectAndIncorrectTermsGameResultV1))
    }

    /**
     * Yields true for Android, WebGL, Applet and HeadlessDesktop, and false only for iOS and
     * Desktop.
     */
    fun mustAutoRestorePurchases(application: Application): Boolean {
        val type = application.type
        return type != Application.ApplicationType.iOS && type != Application.ApplicationType.Desktop
    }

    /**
     * Chooses between two gate implementations from one Boolean read at build time. Changing
     * protection afterwards needs a new gate from this provider.
     */
    fun parentalGate(popupStack: PopupStack
                     , isParentalGateProtectionEnabled: Boolean
                     , parentalGatePopupFactory: ParentalGatePopupFactory
                     , resourceManager: ResourceManager): ParentalGate {
        // With protection enabled, the gate shows popups through the popup stack and the popup
        // factory and takes the resource manager. Otherwise DisabledParentalGate is built with no
        // collaborators.
        return if (isParentalGateProtectionEnabled) PopupParentalGate(popupStack, parentalGatePopupFactory, resourceManager) else DisabledParentalGate()
    }

    /**
     * Collects the two native-resource holders of the blurred-background feature, in this order:
     * the async generator first, then the pixmap. applicationDisposer later merges this collection
     * as one of its inputs.
     */
    fun disposables(asyncBlurredBackgroundGenerator: AsyncBlurredBackgroundGenerator, blurredBackgroundPixmap: Pixmap): Collection<Disposable> {
        val disposables = ArrayList<Disposable>()
        disposables.add(asyncBlurredBackgroundGenerator)
        disposables.add(blurredBackgroundPixmap)
        return disposables
    }

    /**
     * The key is "shareUri." followed by the learning-language code; for code "fr" it is
     * "shareUri.fr". Each supported learning language therefore needs its own entry in the bundle
     * passed as applicationProperties.
     */
    fun shareUrl(applicationProperties: I18NBundle, learningLanguage: Language): String {
        return applicationProperties.get("shareUri." + learningLanguage.code)
    }

    /**
     * The article finder takes no inputs. The same kind of object is also required by the sound
     * players and by the game screen factories.
     */
    fun articleFinder(): ArticleFinder {
        return WordArticleFinder()
    }

    /**
     * Named arguments tie each value to its constructor parameter by name, so reordering the
     * constructor's parameters does not break this call.
     */
    fun inviteFriendsScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                                   , nativeLanguageRepository: NativeLanguageRepository
                                   , mustShowAdultsMenu: Boolean
                                   , adultsMenuFactory: AdultsMenuFactory
                                   , shareComponent: ShareComponent
                                   , labelFactory: LabelFactory
                                   , application: Application): InviteFriendsScreenFactory {
        return InviteFriendsScreenFactoryImpl(
                tklBaseScreenConfiguration = tklBaseScreenConfiguration
                , nativeLanguageRepository = nativeLanguageRepository
                , mustShowAdultsMenu = mustShowAdultsMenu
                , adultsMenuFactory = adultsMenuFactory
                , shareComponent = shareComponent
                , labelFactory = labelFactory
                , application = application)
    }

    /**
     * Builds the app-store rating screen factory. It takes the platform-dependent store name from
     * appStoreName and the shared parental gate.
     */
    fun appStoreRateScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                                  , nativeLanguageRepository: NativeLanguageRepository
                                  , mustShowAdultsMenu: Boolean
                                  , adultsMenuFactory: AdultsMenuFactory
                                  , buttonFactory: ButtonFactory
                                  , labelFactory: LabelFactory
                                  , rateComponent: RateComponent
                                  , appStoreName: String, parentalGate: ParentalGate): AppStoreRateScreenFactory {
        return AppStoreRateScreenFactoryImpl(tklBaseScreenConfiguration
                , nativeLanguageRepository
                , mustShowAdultsMenu
                , adultsMenuFactory
                , buttonFactory
                , labelFactory
                , rateComponent
                , appStoreName
                , parentalGate)
    }

    /**
     * Builds the native-language screen factory used from the settings, with the adults menu shown
     * or hidden according to mustShowAdultsMenu.
     */
    fun settingsScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                              , nativeLanguageRepository: NativeLanguageRepository
                              , mustShowAdultsMenu: Boolean
                              , adultsMenuFactory: AdultsMenuFactory
                              , buttonFactory: ButtonFactory
                              , labelFactory: LabelFactory
                              , languageNameInItsOwnLanguage: LanguageNameInItsOwnLanguage): ChooseNativeLanguageScreenFactory {
        // Reads the JVM default locale's ISO 639 language code, such as "en", once, when the
        // factory is built. A later change of system locale does not reach this factory.
        val language = Locale.getDefault().language
        return ChooseNativeLanguageScreenFactoryImpl(tklBaseScreenConfiguration
                , nativeLanguageRepository
                , mustShowAdultsMenu
                , adultsMenuFactory
                , buttonFactory
                , labelFactory
                , language
                , languageNameInItsOwnLanguage)
    }

    /**
     * Connects the settings screen factory to the screen display and to the mutable
     * native-language repository. This flow is the only consumer here that takes the mutable form
     * of that repository.
     */
    fun settingsFlow(chooseNativeLanguageScreenFactory: ChooseNativeLanguageScreenFactory
                     , screenDisplay: ScreenDisplay
                     , mutableNativeLanguageRepository: MutableNativeLanguageRepository): ChooseNativeLanguageUiFlow {
        return SettingsUiFlowImpl(chooseNativeLanguageScreenFactory, screenDisplay, mutableNativeLanguageRepository)
    }

    /**
     * Builds the same factory type as settingsScreenFactory for the first native-language choice,
     * but the caller cannot enable the adults menu.
     */
    fun initialLanguageChoiceSettingsScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                              , nativeLanguageRepository: NativeLanguageRepository
                              , adultsMenuFactory: AdultsMenuFactory
                              , buttonFactory: ButtonFactory
                              , labelFactory: LabelFactory
                              , languageNameInItsOwnLanguage: LanguageNameInItsOwnLanguage): ChooseNativeLanguageScreenFactory {

        val language = Locale.getDefault().language
        // The adults menu is hard-wired off here, while settingsScreenFactory takes it as a
        // parameter.
        val mustShowAdultsMenu = false
        return ChooseNativeLanguageScreenFactoryImpl(tklBaseScreenConfiguration
                , nativeLanguageRepository
                , mustShowAdultsMenu
                , adultsMenuFactory
                , buttonFactory
                , labelFactory
                , language
                , languageNameInItsOwnLanguage)
    }

    /**
     * Builds the same flow as settingsFlow. The two differ only in which screen factory the caller
     * passes in.
     */
    fun initialLanguageChoiceSettingsFlow(
                     chooseNativeLanguageScreenFactory: ChooseNativeLanguageScreenFactory
                     , screenDisplay: ScreenDisplay
                     , mutableNativeLanguageRepository: MutableNativeLanguageRepository): ChooseNativeLanguageUiFlow {
        return SettingsUiFlowImpl(chooseNativeLanguageScreenFactory, screenDisplay, mutableNativeLanguageRepository)
    }

    /**
     * Builds the test-results screen factory with eighteen collaborators, passed positionally in
     * the order of the parameters. isFreeEdition arrives as a Provider, so its value can be read
     * when needed instead of at construction.
     */
    fun testResultsScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration
            , nativeLanguageRepository: NativeLanguageRepository
            , mustShowAdultsMenu: Boolean
            , adultsMenuFactory: AdultsMenuFactory
            , testResultRepository: TestResultRepository
            , categoryFinder: CategoryFinder
            , labelFactory: LabelFactory
            , buttonFactory: ButtonFactory
            , termTestResultFactory: TermTestResultFactory
            , testResultsScreenFilterContentFactory: TestResultsScreenFilterContentFactory
            , testResultsScreenHelpContentFactory: TestResultsScreenHelpContentFactory
            , clearTestResultsConfirmationContentFactory: ClearTestResultsConfirmationContentFactory
            , isFreeEdition: Provider<Boolean>
            , appStoreName: String
            , screenCloserHolder: UpdatableHolder<Runnable>
            , rateRequestNeededRepository: RateRequestNeededRepository
            , rateComponent: RateComponent
            , parentalGate: ParentalGate): TestResultsScreenFactory {
        return TestResultsScreenFactoryImpl(tklBaseScreenConfiguration
                , nativeLanguageRepository
                , mustShowAdultsMenu
                , adultsMenuFactory
                , testResultRepository
                , categoryFinder
                , labelFactory
                , buttonFactory
                , termTestResultFactory
                , testResultsScreenFilterContentFactory
                , testResultsScreenHelpContentFactory
                , clearTestResultsConfirmationContentFactory
                , isFreeEdition
                , appStoreName
                , screenCloserHolder
                , rateRequestNeededRepository
                , rateComponent
                , parentalGate)
    }


    /**
     * Builds the same test-results factory as testResultsScreenFactory, but with the adults menu
     * forced off. The resource provider and application bundle are needed only to build the empty
     * menu factory.
     */
    fun noAdultsMenuTestResultsScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                                             , resourceProvider: ResourceProvider
                                             , applicationBundle: I18NBundle
                                             , nativeLanguageRepository: NativeLanguageRepository
                                             , testResultRepository: TestResultRepository
                                             , categoryFinder: CategoryFinder
                                             , labelFactory: LabelFactory
                                             , buttonFactory: ButtonFactory
                                             , termTestResultFactory: TermTestResultFactory
                                             , testResultsScreenFilterContentFactory: TestResultsScreenFilterContentFactory
                                             , testResultsScreenHelpContentFactory: TestResultsScreenHelpContentFactory
                                             , clearTestResultsConfirmationContentFactory: ClearTestResultsConfirmationContentFactory
                                             , isFreeEdition: Provider<Boolean>
                                             , appStoreName: String
                                             , screenCloserHolder: UpdatableHolder<Runnable>
                                             , rateRequestNeededRepository: RateRequestNeededRepository
                                             , rateComponent: RateComponent
                                             , parentalGate: ParentalGate): TestResultsScreenFactory {
        // The menu flag is fixed to false, so callers cannot switch the menu back on through this
        // provider.
        val mustShowAdultsMenu = false
        // A new EmptyAdultsMenuFactory is created on every call instead of reusing a shared
        // AdultsMenuFactory.
        val adultsMenuFactory = EmptyAdultsMenuFactory(resourceProvider, applicationBundle)
        return TestResultsScreenFactoryImpl(tklBaseScreenConfiguration
                , nativeLanguageRepository
                , mustShowAdultsMenu
                , adultsMenuFactory
                , testResultRepository
                , categoryFinder
                , labelFactory
                , buttonFactory
                , termTestResultFactory
                , testResultsScreenFilterContentFactory
                , testResultsScreenHelpContentFactory
                , clearTestResultsConfirmationContentFactory
                , isFreeEdition
                , appStoreName
                , screenCloserHolder
                , rateRequestNeededRepository
                , rateComponent
                , parentalGate)
    }

    /**
     * The bar width arrives as a Provider<Int>. termTestResultBarWidthInSeconds supplies 10, and
     * the help-content factory receives the same kind of provider.
     */
    fun termTestResultFactory(resourceProvider: ResourceProvider, termTestResultBarWidthInSeconds: Provider<Int>): TermTestResultFactory {
        return TermTestResultFactoryImpl(termTestResultBarWidthInSeconds, resourceProvider)
    }

    /**
     * The filter content gets the store name and the free-edition Provider, in addition to the
     * category finder and the native-language repository.
     */
    fun testResultsScreenFilterContentFactory(resourceProvider: ResourceProvider
                                              , labelFactory: LabelFactory
                                              , buttonFactory: ButtonFactory
                                              , nativeLanguageRepository: NativeLanguageRepository
                                              , categoryFinder: CategoryFinder
                                              , appStoreName: String
                                              , isFreeEdition: Provider<Boolean>): TestResultsScreenFilterContentFactory {
        return TestResultsScreenFilterContentFactoryImpl(resourceProvider
                , labelFactory
                , buttonFactory
                , nativeLanguageRepository
                , categoryFinder
                , appStoreName
                , isFreeEdition)
    }

    /**
     * The help content is built on a TermTestResultFactory and the same bar-width Provider as
     * termTestResultFactory.
     */
    fun testResultsScreenHelpContentFactory(resourceProvider: ResourceProvider
                                            , termTestResultFactory: TermTestResultFactory
                                            , labelFactory: LabelFactory
                                            , termTestResultBarWidthInSeconds: Provider<Int>): TestResultsScreenHelpContentFactory {
        return TestResultsScreenHelpContentFactoryImpl(resourceProvider, termTestResultFactory, labelFactory, termTestResultBarWidthInSeconds)
    }

    /**
     * The confirmation content is built only from the resource provider and the shared button and
     * label factories.
     */
    fun clearTestResultsConfirmationContentFactory(resourceProvider: ResourceProvider
                                                   , labelFactory: LabelFactory
                                                   , buttonFactory: ButtonFactory): ClearTestResultsConfirmationContentFactory {
        return ClearTestResultsConfirmationContentFactoryImpl(resourceProvider, labelFactory, buttonFactory)
    }

    /**
     * Card-and-text containers play sounds through the sequential player, not the plain
     * SoundPlayer, and report to the tracking service.
     */
    fun cardAndTextContainerFactory(soundPlayer: SequentialSoundPlayer, trackingService: TrackingService, resourceProvider: ResourceProvider
                                    , articleFinder: ArticleFinder): CardAndTextContainerFactory {
        return CardAndTextContainerFactoryImpl(soundPlayer, trackingService, resourceProvider, articleFinder)
    }

    /**
     * The slideshow, quiz and memory button factories each need only the resource provider.
     */
    fun slideshowButtonFactory(resourceProvider: ResourceProvider): SlideshowButtonFactory {
        return SlideshowButtonFactoryImpl(resourceProvider)
    }

    fun quizButtonFactory(resourceProvider: ResourceProvider): QuizButtonFactory {
        return QuizButtonFactoryImpl(resourceProvider)
    }

    /**
     * Unlike the other game buttons, the puzzle button also needs a ShaderProgram and the
     * puzzle-piece graphics factory. puzzleGameScreenFactory takes the same two kinds of objects.
     */
    fun puzzleButtonFactory(resourceProvider: ResourceProvider, targetShader: ShaderProgram, puzzlePieceGraphicsFactory: PuzzlePieceGraphicsFactory): PuzzleButtonFactory {
        return PuzzleButtonFactoryImpl(resourceProvider, targetShader, puzzlePieceGraphicsFactory)
    }

    /**
     * Piece graphics are built with direct access to the GL20 context, so this factory depends on
     * a live OpenGL context being available.
     */
    fun puzzlePieceGraphicsFactory(openglContext: GL20): PuzzlePieceGraphicsFactory {
        return PuzzlePieceGraphicsFactoryImpl(openglContext)
    }

    /**
     * Builds the About content from nine collaborators. The application name arrives as a
     * Provider<String>, not as the String produced by applicationName.
     */
    fun aboutContentFactory(nativeLanguageRepository: NativeLanguageRepository,
                            resourceProvider: ResourceProvider,
                            languageLocalizer: LanguageLocalizer,
                            aboutButtonsProvider: AboutButtonsProvider,
                            buttonFactory: ButtonFactory,
                            versionRepository: VersionRepository,
                            applicationName: Provider<String>,
                            contributorRepository: ContributorRepository,
                            contributorLineActorFactory: ContributorLineActorFactory): AboutContentFactory {
        return AboutContentFactoryImpl(nativeLanguageRepository,
                resourceProvider,
                languageLocalizer,
                aboutButtonsProvider,
                buttonFactory,
                versionRepository,
                applicationName,
                contributorRepository,
                contributorLineActorFactory)

    }

    /**
     * The contributor repository takes no inputs.
     */
    fun contributorRepository(): ContributorRepository {
        return HardCodedContributorRepository()
    }

    /**
     * The opinion content shows a logo named by appLogoResourceName. For that name,
     * appLogoAirplaneBannerResourceName builds a path of the form
     * "start-up/<code>/logo-airplane-banner.png".
     */
    fun opinionContentFactory(nativeLanguageRepository: NativeLanguageRepository,
                              resourceProvider: ResourceProvider,
                              appLogoResourceName: String): OpinionContentFactory {
        return OpinionContentFactoryImpl(nativeLanguageRepository, resourceProvider, appLogoResourceName)
    }

    /**
     * Builds the content of the Sorry page. mustShowAppStoreRateButtonOnSorryScreen is passed
     * straight through as a build-time Boolean alongside the rate component and the parental gate.
     */
    fun sorryContentFactory(nativeLanguageRepository: NativeLanguageRepository,
                            resourceProvider: ResourceProvider,
                            labelFactory: LabelFactory,
                            appStoreName: String,
                            buttonFactory: ButtonFactory,
                            trackingService: TrackingService,
                            rateComponent: RateComponent,
                            mustShowAppStoreRateButtonOnSorryScreen: Boolean,
                            parentalGate: ParentalGate,
                            applicationName: Provider<String>): SorryContentFactory {
        return SorryContentFactoryImpl(
                nativeLanguageRepository,
                resourceProvider,
                labelFactory,
                appStoreName,
                buttonFactory,
                trackingService,
                rateComponent,
                mustShowAppStoreRateButtonOnSorryScreen,
                parentalGate,
                applicationName

        )
    }

    /**
     * Builds the screen factory that hosts the About, Opinion and Sorry contents built by the
     * three providers above.
     */
    fun variousParentContentsScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                                           , nativeLanguageRepository: NativeLanguageRepository
                                           , mustShowAdultsMenu: Boolean
                                           , adultsMenuFactory: AdultsMenuFactory
                                           , appLogoResourceName: String
                                           , screenDisplay: ScreenDisplay
                                           , appStoreRateScreenFactory: AppStoreRateScreenFactory
                                           , aboutContentFactory: AboutContentFactory
                                           , opinionContentFactory: OpinionContentFactory
                                           , sorryContentFactory: SorryContentFactory): VariousParentContentsScreenFactory {
        // The parameter appLogoResourceName is passed as appLogoAirplaneBannerResourceName, so the
        // constructor and this provider name the same value differently.
        return VariousParentContentsScreenFactoryImpl(
                tklBaseScreenConfiguration = tklBaseScreenConfiguration
                , nativeLanguageRepository = nativeLanguageRepository
                , mustShowAdultsMenu = mustShowAdultsMenu
                , adultsMenuFactory = adultsMenuFactory
                , appLogoAirplaneBannerResourceName = appLogoResourceName
                , screenDisplay = screenDisplay
                , appStoreRateScreenFactory = appStoreRateScreenFactory
                , aboutContentFactory = aboutContentFactory
                , opinionContentFactory = opinionContentFactory
                , sorryContentFactory = sorryContentFactory
        )
    }

    /**
     * Builds the purchase screen factory. It takes the raw libGDX Graphics, an activity indicator
     * and the CanMakePayments object, together with the three purchase content and controller
     * factories.
     */
    fun purchaseCategoryScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                                      , nativeLanguageRepository: NativeLanguageRepository
                                      , mustShowAdultsMenu: Boolean
                                      , adultsMenuFactory: AdultsMenuFactory
                                      , categoryFinder: CategoryFinder
                                      , graphics: Graphics
                                      , activityIndicator: ActivityIndicator
                                      , canMakePayments: CanMakePayments
                                      , purchaseOverviewContentFactory: PurchaseOverviewContentFactory
                                      , purchaseIntroContentFactory: PurchaseIntroContentFactory
                                      , purchaseAndRestoreControllerFactory: PurchaseAndRestoreControllerFactory
                                      , freeCategoryRepository: FreeCategoryRepository
                                      , askForHelpPlayer: AskForHelpPlayer
                                      , parentalGate: ParentalGate): PurchaseCategoryScreenFactory {
        return PurchaseCategoryScreenFactoryImpl(
                tklBaseScreenConfiguration
                , nativeLanguageRepository
                , mustShowAdultsMenu
                , adultsMenuFactory
                , categoryFinder
                , graphics
                , activityIndicator
                , canMakePayments
                , purchaseOverviewContentFactory
                , purchaseIntroContentFactory
                , purchaseAndRestoreControllerFactory
                , freeCategoryRepository
                , askForHelpPlayer
                , parentalGate)
    }

    /**
     * Builds the upgrade nag screen factory, which receives the preferences repository, the shared
     * screen-closer holder and the Clock.
     */
    fun upgradeToProNagScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                                     , nativeLanguageRepository: NativeLanguageRepository
                                     , mustShowAdultsMenu: Boolean
                                     , adultsMenuFactory: AdultsMenuFactory
                                     , labelFactory: LabelFactory
                                     , buttonFactory: ButtonFactory
                                     , categoryFinder: CategoryFinder
                                     , freeCategoryRepository: FreeCategoryRepository
                                     , preferencesRepository: PreferencesRepository
                                     , screenCloserHolder: UpdatableHolder<Runnable>
                                     , clock: Clock): UpgradeToProNagScreenFactory {
        return UpgradeToProNagScreenFactoryImpl(tklBaseScreenConfiguration
                , nativeLanguageRepository
                , mustShowAdultsMenu
                , adultsMenuFactory
                , labelFactory
                , buttonFactory
                , categoryFinder
                , freeCategoryRepository
                , preferencesRepository
                , screenCloserHolder
                , clock)
    }

    /**
     * Builds the popup shown at game end. It takes the InputMultiplexer directly and gets the
     * balloon effect from balloonOverlayEffectFactory.
     */
    fun gameFinishedPopupWindowFactory(resourceProvider: ResourceProvider, soundPlayer: SentenceSoundPlayer, trackingService: TrackingService, nativeLanguageRepository: NativeLanguageRepository, input: InputMultiplexer, balloonOverlayEffectFactory: BalloonOverlayEffectFactory): GameFinishedPopupWindowFactory {
        return GameFinishedPopupWindowFactoryImpl(resourceProvider, soundPlayer, trackingService, nativeLanguageRepository, input, balloonOverlayEffectFactory)
    }

    /**
     * Builds the parental-gate popup from the category finder and the word-image actor factory,
     * together with help playback and tracking.
     */
    fun parentalGatePopupFactory(resourceProvider: ResourceProvider, nativeLanguageRepository: NativeLanguageRepository, trackingService: TrackingService, askForHelpPlayer: AskForHelpPlayer, categoryFinder: CategoryFinder, wordImageActorFactory: WordImageActorFactory): ParentalGatePopupFactory {
        return ParentalGatePopupFactoryImpl(resourceProvider, nativeLanguageRepository, trackingService, askForHelpPlayer, categoryFinder, wordImageActorFactory)
    }

    /**
     * Match popups are built on cardAndTextContainerFactory, so they inherit its sequential sound
     * playback.
     */
    fun matchPopupFactory(resourceProvider: ResourceProvider, trackingService: TrackingService, cardAndTextContainerFactory: CardAndTextContainerFactory): MatchPopupFactory {
        return MatchPopupFactoryImpl(resourceProvider, trackingService, cardAndTextContainerFactory)
    }

    /**
     * The balloon effect gets the popup stack as well. That same stack is given to the finish
     * workflow and to the parental gate.
     */
    fun balloonOverlayEffectFactory(resourceProvider: ResourceProvider, soundPlayer: SoundPlayer, popupStack: PopupStack): BalloonOverlayEffectFactory {
        return BalloonOverlayEffectFactoryImpl(resourceProvider, soundPlayer, popupStack)
    }

    /**
     * Word images are built only from the resource provider. The memory, quiz and parental-gate
     * factories take this factory as a parameter.
     */
    fun wordImageActorFactory(resourceProvider: ResourceProvider): WordImageActorFactory {
        return WordImageActorFactoryImpl(resourceProvider)
    }

    /**
     * Builds the game-selection screen factory. It takes three different sound players
     * (sequential, sentence and plain), the four game-button factories and the blurred background
     * provider.
     */
    fun gameSelectionScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                                   , resourceProvider: ResourceProvider
                                   , sequentialSoundPlayer: SequentialSoundPlayer
                                   , sentenceSoundPlayer: SentenceSoundPlayer
                                   , nativeLanguageRepository: NativeLanguageRepository
                                   , paymentManager: PaymentManager
                                   , buttonFactory: ButtonFactory
                                   , labelFactory: LabelFactory
                                   , languageLocalizer: LanguageLocalizer
                                   , slideshowButtonFactory: SlideshowButtonFactory
                                   , quizButtonFactory: QuizButtonFactory
                                   , puzzleButtonFactory: PuzzleButtonFactory
                                   , memoryButtonFactory: MemoryButtonFactory
                                   , blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider
                                   , freeCategoryRepository: FreeCategoryRepository
                                   , soundPlayer: SoundPlayer): GameSelectionScreenFactory {

        return GameSelectionScreenFactoryImpl(tklBaseScreenConfiguration
                , resourceProvider
                , sequentialSoundPlayer
                , sentenceSoundPlayer
                , nativeLanguageRepository
                , paymentManager
                , buttonFactory
                , labelFactory
                , languageLocalizer
                , slideshowButtonFactory
                , quizButtonFactory
                , puzzleButtonFactory
                , memoryButtonFactory
                , blurredCategoryBackgroundProvider
                , freeCategoryRepository
                , soundPlayer)
    }

    /**
     * Builds the screen for choosing a game mode, from a smaller set of collaborators than the
     * game-selection screen.
     */
    fun gameModeSelectionScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                                       , resourceProvider: ResourceProvider
                                       , nativeLanguageRepository: NativeLanguageRepository
                                       , languageLocalizer: LanguageLocalizer
                                       , soundPlayer: SoundPlayer): GameModeSelectionScreenFactory {
        return GameModeSelectionScreenFactoryImpl(tklBaseScreenConfiguration, resourceProvider, nativeLanguageRepository, languageLocalizer, soundPlayer)
    }

    /**
     * purchaseNotAvailableKey is a bundle key passed through unchanged. The intro content factory
     * below takes the same key.
     */
    fun purchaseOverviewContentFactory(canMakePayments: CanMakePayments
                                       , buttonFactory: ButtonFactory
                                       , purchaseNotAvailableKey: String): PurchaseOverviewContentFactory {

        return PurchaseOverviewContentFactoryImpl(
                canMakePayments
                , buttonFactory
                , purchaseNotAvailableKey)
    }

    /**
     * The intro content additionally gets the store name, the category finder and the
     * free-category repository.
     */
    fun purchaseIntroContentFactory(canMakePayments: CanMakePayments
                                    , buttonFactory: ButtonFactory
                                    , appStoreName: String
                                    , purchaseNotAvailableKey: String
                                    , categoryFinder: CategoryFinder
                                    , freeCategoryRepository: FreeCategoryRepository): PurchaseIntroContentFactory {

        return PurchaseIntroContentFactoryImpl(
                canMakePayments
                , buttonFactory
                , appStoreName
                , purchaseNotAvailableKey
                , categoryFinder
                , freeCategoryRepository)
    }

    /**
     * Builds the purchase-and-restore controller factory from the parental gate, payments, the
     * platform Application, the application bundle and both languages.
     */
    fun purchaseAndRestoreControllerFactory(parentalGate: ParentalGate
                                            , paymentManager: PaymentManager
                                            , canMakePayments: CanMakePayments
                                            , application: Application
                                            , applicationBundle: I18NBundle
                                            , learningLanguage: Language
                                            , nativeLanguageRepository: NativeLanguageRepository): PurchaseAndRestoreControllerFactory {
        return PurchaseAndRestoreControllerFactoryImpl(
                parentalGate
                , paymentManager
                , canMakePayments
                , application
                , applicationBundle
                , learningLanguage
                , nativeLanguageRepository)
    }

    /**
     * Encouragement sounds go through the sequential player and are chosen with the resource
     * manager and the native language.
     */
    fun encouragementSoundPlayer(resourceManager: ResourceManager, nativeLanguageRepository: NativeLanguageRepository, sequentialSoundPlayer: SequentialSoundPlayer): EncouragementSoundPlayer {
        return EncouragementSoundPlayerImpl(resourceManager, nativeLanguageRepository, sequentialSoundPlayer)
    }

    /**
     * Builds the category-selection screen factory. The preferencesRepository parameter is
     * accepted, and the constructor call below also appends this class's fixed initial clouds X
     * value as its last argument.
     */
    fun categorySelectionScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                                       , application: Application
                                       , categoryFinder: CategoryFinder
                                       , backgroundMusicPlayer: BackgroundMusicPlayer
                                       , resourceProvider: ResourceProvider
                                       , paymentManager: PaymentManager
                                       , nativeLanguageRepository: NativeLanguageRepository
                                       , idleListenerRegistry: IdleListenerRegistry
                                       , preferencesRepository: PreferencesRepository
                                       , appLogoResourceName: String
                                       , parentButtonTypes: List<ParentButtonType>
                                       , airplaneFactory: AirplaneFactory
                                       , freeCategoryRepository: FreeCategoryRepository
                                       , parentalGate: ParentalGate
                                       , applicationName: Provider<String>
                                       , applicationSlogan: Provider<String>
                                       , adultsMenuFactory: AdultsMenuFactory): CategorySelectionScreenFactory {
        // The arguments are positional, so the constructor's parameter order must match this list
        // exactly, ending with categorySelectionScreenInitialCloudsX.
        return CategorySelectionScreenFactoryImpl(tklBaseScreenConfiguration
                , application
                , categoryFinder
                , backgroundMusicPlayer
                , resourceProvider
                , paymentManager
                , nativeLanguageRepository
                , idleListenerRegistry
                , appLogoResourceName
                , parentButtonTypes
                , airplaneFactory
                , freeCategoryRepository
                , parentalGate
                , applicationName
                , applicationSlogan
                , adultsMenuFactory
                , categorySelectionScreenInitialCloudsX)
    }

    /**
     * Builds the memory-game screen factory. The constructor receives the blurred background
     * provider before the encouragement player, which is not this method's parameter order.
     */
    fun memoryGameScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                                , soundPlayer: GameWordSoundPlayer
                                , nativeLanguageRepository: NativeLanguageRepository
                                , matchPopupFactory: MatchPopupFactory
                                , wordImageActorFactory: WordImageActorFactory
                                , articleFinder: ArticleFinder
                                , encouragementSoundPlayer: EncouragementSoundPlayer
                                , blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider
                                , clock: Clock): MemoryGameScreenFactory {
        return MemoryGameScreenFactoryImpl(tklBaseScreenConfiguration
                , soundPlayer
                , nativeLanguageRepository
                , matchPopupFactory
                , wordImageActorFactory
                , articleFinder
                , blurredCategoryBackgroundProvider
                , encouragementSoundPlayer
                , clock)
    }

    /**
     * Builds the quiz screen factory. It gets both the sentence player and the word player, plus
     * the parental gate.
     */
    fun quizGameScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration, nativeLanguageRepository: NativeLanguageRepository, sentenceSoundPlayer: SentenceSoundPlayer
                              , gameWordSoundPlayer: GameWordSoundPlayer
                              , wordImageActorFactory: WordImageActorFactory
                              , encouragementSoundPlayer: EncouragementSoundPlayer
                              , parentalGate: ParentalGate
                              , articleFinder: ArticleFinder
                              , blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider): QuizGameScreenFactory {
        return QuizGameScreenFactoryImpl(
                tklBaseScreenConfiguration
                , nativeLanguageRepository
                , sentenceSoundPlayer
                , gameWordSoundPlayer
                , wordImageActorFactory
                , encouragementSoundPlayer
                , parentalGate
                , articleFinder
                , blurredCategoryBackgroundProvider)
    }

    /**
     * Builds the puzzle screen factory, which shares the ShaderProgram and piece-graphics factory
     * kinds with puzzleButtonFactory.
     */
    fun puzzleGameScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                                , nativeLanguageRepository: NativeLanguageRepository
                                , soundPlayer: SoundPlayer
                                , gameWordSoundPlayer: GameWordSoundPlayer
                                , articleFinder: ArticleFinder
                                , targetShader: ShaderProgram
                                , blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider
                                , puzzlePieceGraphicsFactory: PuzzlePieceGraphicsFactory): PuzzleGameScreenFactory {
        return PuzzleGameScreenFactoryImpl(tklBaseScreenConfiguration
                , nativeLanguageRepository
                , soundPlayer
                , gameWordSoundPlayer
                , articleFinder
                , targetShader
                , blurredCategoryBackgroundProvider
                , puzzlePieceGraphicsFactory)
    }

    /**
     * Builds the slideshow screen factory. It gets the InputMultiplexer and all three sound-player
     * kinds used for words, sequences and sentences.
     */
    fun slideshowScreenFactory(tklBaseScreenConfiguration: TklBaseScreenConfiguration
                               , nativeLanguageRepository: NativeLanguageRepository
                               , input: InputMultiplexer
                               , gameWordSoundPlayer: GameWordSoundPlayer
                               , sequentialSoundPlayer: SequentialSoundPlayer
                               , sentenceSoundPlayer: SentenceSoundPlayer
                               , articleFinder: ArticleFinder
                               , blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider): SlideshowScreenFactory {
        return SlideshowScreenFactoryImpl(tklBaseScreenConfiguration
                , nativeLanguageRepository
                , input
                , gameWordSoundPlayer
                , sequentialSoundPlayer
                , sentenceSoundPlayer
                , articleFinder
                , blurredCategoryBackgroundProvider)
    }

    /**
     * The memory button factory needs only the resource provider.
     */
    fun memoryButtonFactory(resourceProvider: ResourceProvider): MemoryButtonFactory {
        return MemoryButtonFactoryImpl(resourceProvider)
    }

    /**
     * This runner's screen-closer holder is typed UpdatableHolder<Runnable?>, which allows null.
     * The other providers in this class take a non-null Runnable holder.
     */
    fun askForRatingLaunchOperationRunner(display: ScreenDisplay
                                          , screenFactory: AppStoreRateScreenFactory
                                          , categorySelectionUiFlow: CategorySelectionUiFlow
                                          , screenCloserHolder: UpdatableHolder<Runnable?>): AskForRatingLaunchOperationRunner {
        return AskForRatingLaunchOperationRunner(display, screenFactory, categorySelectionUiFlow, screenCloserHolder)
    }

    /**
     * Builds the deep-link runner from tracking, the category finder and both the game-selection
     * workflow and the category-selection flow.
     */
    fun appDeeplinkLaunchOperationRunner(trackingService: TrackingService
                                         , categoryFinder: CategoryFinder
                                         , gameSelectionWorkflow: GameSelectionWorkflow
                                         , categorySelectionUiFlow: CategorySelectionUiFlow): AppDeeplinkLaunchOperationRunner {
        return AppDeeplinkLaunchOperationRunner(
                trackingService
                , categoryFinder
                , gameSelectionWorkflow
                , categorySelectionUiFlow)
    }

    /**
     * Builds the launch-operation service from the first-screen flow, both runners and the popup
     * stack. The pending launch operation sits in an UpdatableHolder<LaunchOperation?>, where null
     * can stand for none.
     */
    fun launchOperationRunner(applicationFirstScreenFlow: ApplicationFirstScreenFlow
                              , application: Application
                              , launchOperation: UpdatableHolder<LaunchOperation?>
                              , appDeeplinkLaunchOperationRunner: AppDeeplinkLaunchOperationRunner
                              , askForRatingLaunchOperationRunner: AskForRatingLaunchOperationRunner
                              , popupStack: PopupStack): LaunchOperationService {
        return ResumeSupportingLaunchOperationService(applicationFirstScreenFlow
                , application, launchOperation, appDeeplinkLaunchOperationRunner, askForRatingLaunchOperationRunner, popupStack)
    }


    /**
     * Packs the shared viewport, sprite batch, popup stack, input multiplexer, resources, label
     * factory, back-link holder and parental gate into one configuration object. Most screen
     * factories here take that object.
     */
    fun tklBaseScreenConfiguration(contentViewport: Viewport
                                   , trackingService: TrackingService
                                   , spriteBatch: SpriteBatch
                                   , popupStack: PopupStack
                                   , resourceManager: ResourceManager
                                   , resourceProvider: ResourceProvider
                                   , input: InputMultiplexer
                                   , labelFactory: LabelFactory
                                   , backLinkInfo: Holder<BackLinkInfo>
                                   , parentalGate: ParentalGate): TklBaseScreenConfiguration {
        return TklBaseScreenConfiguration(contentViewport
                , trackingService
                , spriteBatch
                , popupStack
                , resourceManager
                , resourceProvider
                , input
                , labelFactory
                , backLinkInfo
                , parentalGate
        )
    }

    /**
     * Builds the version repository, which reads through libGDX Files.
     */
    fun versionRepository(files: Files): VersionRepository {
        return GdxInternalFileVersionRepository(files)
    }

    /**
     * Builds the top-level application object. It receives the disposer, the category-selection
     * flow and the launch-operation service, among others.
     */
    fun teachKidsLanguageApplication(application: Application
                                     , applicationDisposer: ApplicationDisposer
                                     , categorySelectionUiFlow: CategorySelectionUiFlow
                                     , paymentManager: PaymentManager
                                     , sentenceSoundPlayer: SentenceSoundPlayer
                                     , trackingService: TrackingService
                                     , preferencesRepository: PreferencesRepository
                                     , screenDisplay: ScreenDisplay
                                     , canMakePayments: CanMakePayments
                                     , notificationScheduler: NotificationScheduler
                                     , appStoreRateScreenFactory: AppStoreRateScreenFactory
                                     , launchOperationService: LaunchOperationService): TeachKidsLanguageApplication {
        return TeachKidsLanguageApplication(application
                , applicationDisposer
                , categorySelectionUiFlow
                , paymentManager
                , trackingService
                , preferencesRepository
                , screenDisplay
                , canMakePayments
                , notificationScheduler
                , appStoreRateScreenFactory
                , launchOperationService)

    }

    /**
     * Completes the objects that get some collaborators by setter instead of constructor, then
     * wraps the graph. Until this runs, those setters have not been called.
     */
    fun wire(graph: MainObjectGraph
             , screenDisplayConfigurator: ScreenDisplayConfigurator
             , screenSwitchListeners: List<ScreenSwitchListener>
             , loadingScreenFactory: LoadingScreenFactoryImpl
             , soundPlayer: SequentialSoundPlayer
             , viewport: Viewport
             , adultsMenuItemProvider: AdultMenuItemProvider
             , adultMenuItemProviderListener: AdultMenuItemProviderListener): WiredMainObjectGraph {
        // Installs the screen-switch listeners on the configurator as one list. A later call would
        // install the list given then.
        screenDisplayConfigurator.setScreenSwitchListeners(screenSwitchListeners)
        // The loading-screen factory receives its sound player and viewport here, not at
        // construction.
        loadingScreenFactory.setSoundPlayer(soundPlayer)
        loadingScreenFactory.setViewport(viewport)
        // Needed because adultsMenuFactory takes the AdultMenuItemProvider, and the listener's own
        // inputs, such as inviteFriendsScreenFactory, take that menu factory. Passing the listener
        // into the provider's constructor would form a loop, so it is attached after both exist.
        adultsMenuItemProvider.setListener(adultMenuItemProviderListener)

        // The wrapper is returned only after all four setters have run, so holding a
        // WiredMainObjectGraph implies this wiring was done.
        return WiredMainObjectGraph(graph)
    }

    /**
     * Menu items come from the AdultMenuItemProvider, which gets its listener only in wire.
     */
    fun adultsMenuFactory(resourceProvider: ResourceProvider
                          , menuItemProvider: AdultMenuItemProvider
                          , nativeLanguageRepository: NativeLanguageRepository): AdultsMenuFactory {
        return AdultsMenuFactoryImpl(resourceProvider, menuItemProvider, nativeLanguageRepository)
    }

    /**
     * Builds the listener that the adults-menu item provider uses. It gets the category flow, the
     * screen display, four screen factories and the native-language flow.
     */
    fun adultMenuItemProviderListener(
            categorySelectionUiFlow: CategorySelectionUiFlow
            , screenDisplay: ScreenDisplay
            , inviteFriendsScreenFactory: InviteFriendsScreenFactory
            , appStoreRateScreenFactory: AppStoreRateScreenFactory
            , variousParentContentsScreenFactory: VariousParentContentsScreenFactory
            , chooseNativeLanguageUiFlow: ChooseNativeLanguageUiFlow
            , testResultsScreenFactory: TestResultsScreenFactory
                                      ): AdultMenuItemProviderListener {
        return AdultMenuItemProviderListenerImpl(
                categorySelectionUiFlow
                , screenDisplay
                , inviteFriendsScreenFactory
                , appStoreRateScreenFactory
                , variousParentContentsScreenFactory
                , chooseNativeLanguageUiFlow
                , testResultsScreenFactory)
    }

    /**
     * Builds the banner path from the learning-language code alone; code "fr" gives
     * "start-up/fr/logo-airplane-banner.png". Every learning language therefore needs a banner at
     * that exact path among the app's resources.
     */
    fun appLogoAirplaneBannerResourceName(learningLanguage: Language): String {
        return "start-up/${learningLanguage.code}/logo-airplane-banner.png"
    }

    /**
     * Formats the "application.name" pattern from the native-language bundle. The pattern's
     * placeholders {0} and {1} receive the learning language and its capitalized form.
     */
    fun applicationName(nativeLanguageRepository: NativeLanguageRepository
                        , languageLocalizer: LanguageLocalizer): String {

        // The repository's bundle is read when this method runs, so the returned String reflects
        // the native language at that moment.
        return nativeLanguageRepository
                .bundle
                .format("application.name", languageLocalizer.learningLanguage(), languageLocalizer.capitalizedLearningLanguage())
    }

    /**
     * Works like applicationName but formats the "application.slogan" key, with the same two
     * arguments in the same order.
     */
    fun applicationSlogan(nativeLanguageRepository: NativeLanguageRepository
                          , languageLocalizer: LanguageLocalizer): String {
        return nativeLanguageRepository
                .bundle
                .format("application.slogan", languageLocalizer.learningLanguage(), languageLocalizer.capitalizedLearningLanguage())
    }

    /**
     * Builds the airplane banner from the resource provider, the banner path and Provider forms of
     * the name and the slogan.
     */
    fun airplaneFactory(
            resourceProvider: ResourceProvider,
            appLogoAirplaneBannerResourceName: String,
            applicationName: Provider<String>,
            applicationSlogan: Provider<String>
    ): AirplaneFactory {
        return AirplaneFactoryImpl(resourceProvider, appLogoAirplaneBannerResourceName, applicationName, applicationSlogan)
    }

    /**
     * Checks the term sets in list order. The first check that throws stops the loop, so later
     * term sets are not checked.
     */
    private fun assertTermSetResourcesExists(termSets: List<TermSet>) {
        for (termSet in termSets) {
            termSet.assertResourcesExists()
        }
    }

    /**
     * Passes the handle for the internal "bundles/interface" bundle, so language names come from
     * packaged files.
     */
    fun languageNameInItsOwnLanguage(files: Files): LanguageNameInItsOwnLanguage {
        return LanguageNameInItsOwnLanguage(files.internal("bundles/interface"))
    }

    /**
     * Allocates a 978 by 734 RGBA8888 pixmap. At 4 bytes per pixel that is 717,852 pixels, or
     * 2,871,408 bytes of native memory. That memory is released only through dispose, which is why
     * disposables includes this pixmap.
     */
    fun blurredBackgroundPixmap(): Pixmap {
        return Pixmap(978, 734, Pixmap.Format.RGBA8888)
    }

    /**
     * Returns the caching generator under the provider interface. Consumers asking for a
     * BlurredCategoryBackgroundProvider get the caching layer, not the async generator behind it.
     */
    fun blurredCategoryBackgroundProvider(cachingBlurredBackgroundGenerator: CachingBlurredBackgroundGenerator): BlurredCategoryBackgroundProvider {
        return cachingBlurredBackgroundGenerator
    }

    /**
     * The async generator is built on a target pixmap. disposables also puts this generator in the
     * list handed to the disposer.
     */
    fun asyncBlurredBackgroundGenerator(targetPixmap: Pixmap): AsyncBlurredBackgroundGenerator {
        return AsyncBlurredBackgroundGenerator(targetPixmap)
    }

    /**
     * Builds the caching layer over the async generator, with the same kind of target pixmap.
     */
    fun cachingBlurredBackgroundGenerator(
            targetPixmap: Pixmap
            , files: Files
            , asyncBlurredBackgroundGenerator: AsyncBlurredBackgroundGenerator
    ): CachingBlurredBackgroundGenerator {
        // Checksums come from a packaged, read-only internal properties file. The cache lives in
        // the writable app-local "blurred-backgrounds-cache" location.
        return CachingBlurredBackgroundGenerator(
                targetPixmap
                , files.internal("terms/categoryBackgroundCheckSums.properties")
                , files.local("blurred-backgrounds-cache")
                , asyncBlurredBackgroundGenerator)
    }

    /**
     * Builds the free-category repository, which decides from the advertising provider and the
     * category finder.
     */
    fun freeCategoryRepository(
            advertisingProvider: AdvertisingProvider
            , categoryFinder: CategoryFinder
    ): FreeCategoryRepository {
        // The repository is built over the advertising provider and the category finder. Its class
        // name says the number of free categories depends on whether ads are enabled.
        return NumberOfFreeCategoriesDependingOnAdEnablementRepository(advertisingProvider, categoryFinder)
    }

    /**
     * Asks for help through the sentence player, at most as often as the period allows.
     */
    fun askForHelpPlayer(sentenceSoundPlayer: SentenceSoundPlayer, clock: Clock): AskForHelpPlayer {
        // FIVE_MINUTES_IN_MILLIS is 5 × 60,000 = 300,000 ms, and the shared Clock measures time
        // against it.
        return OnceInPeriodAskForHelpPlayer(FIVE_MINUTES_IN_MILLIS, sentenceSoundPlayer, clock)
    }

    /**
     * Parses "soundDurationsInMicros.properties" into a map from property name to duration in
     * seconds, as sequentialSoundPlayer expects.
     */
    fun soundDurationsInSeconds(files: Files): Map<String, Float> {
        // A LinkedHashMap keeps entries in the order they are added below. Because that order
        // comes from a Set of names, it need not match the order of lines in the file.
        val result: MutableMap<String, Float> = LinkedHashMap()
        val properties = Properties()
        // The stream is opened with a 16,384-byte buffer, and use closes it after loading, even if
        // load throws. If the file repeats a key, the later line's value wins.
        files.internal("soundDurationsInMicros.properties").read(16384).use { inputStream -> properties.load(inputStream) }
        // stringPropertyNames yields each key once, so every key gets a value and getProperty
        // below cannot return null.
        for (key in properties.stringPropertyNames()) {
            // Values must be whole numbers of microseconds. Text that toLong cannot parse, such as
            // "1.5", throws NumberFormatException and aborts the whole map.
            val microseconds = properties.getProperty(key).toLong()
            // Long divided by Float yields a Float, so the fraction is kept; 2,500,000 µs becomes
            // 2.5 s and 750,000 µs becomes 0.75 s.
            val seconds = microseconds / 1000000f
            result[key] = seconds
        }
        return result
    }

    /**
     * Stores a timestamp under a fixed literal key. Until one is written, readers get -1L, which
     * lies outside the range of any real millisecond timestamp.
     */
    fun lastRateRequestAtResultsDismissalTimestampHolder(preferences: Preferences): UpdatableHolder<Long> {
        return LongPreferenceUpdatableHolder(preferences, "lastRateRequestAtResultsDismissalTimestampHolder", -1L)
    }

    /**
     * Builds the rate-request repository from the payment manager, the test results, the
     * last-request timestamp holder, the Clock and the app usage duration.
     */
    fun rateRequestNeededRepository(
            paymentManager: PaymentManager,
            testResultsRepository: TestResultRepository,
            lastRateRequestAtResultsDismissalTimestampHolder: UpdatableHolder<Long>,
            clock: Clock,
            appUsageDuration: AppUsageDuration): RateRequestNeededRepository {
        return RateRequestNeededRepositoryImpl(
                paymentManager,
                testResultsRepository,
                lastRateRequestAtResultsDismissalTimestampHolder,
                clock,
                appUsageDuration
        )
    }

    /**
     * The bar width is a fixed 10 seconds. The result factory and the help content receive it
     * through a Provider<Int>.
     */
    fun termTestResultBarWidthInSeconds(): Int {
        return 10
    }

    /**
     * The value is passed only as the last argument of CategorySelectionScreenFactoryImpl in
     * categorySelectionScreenFactory.
     */
    private val categorySelectionScreenInitialCloudsX = 4263f
    /**
     * Instance property that holds 300,000 ms. askForHelpPlayer passes it as the help period.
     */
    private val FIVE_MINUTES_IN_MILLIS = TimeUnit.MINUTES.toMillis(5)

    /**
     * These members belong to the class rather than an instance. The term-set loader can therefore
     * build a Kryo instance without creating the module.
     */
    companion object {
        // FOURTEEN_DAYS_IN_MILLIS is 1,209,600,000 ms, the fixed span passed to
        // FileTestResultRepository. TWENTY_FOUR_HOURS_IN_MILLIS is 86,400,000 ms.
        val FOURTEEN_DAYS_IN_MILLIS = TimeUnit.DAYS.toMillis(14)
        val TWENTY_FOUR_HOURS_IN_MILLIS = TimeUnit.HOURS.toMillis(24)

        // Decodes the packaged term-set list with a Kryo instance whose registrations come from
        // TermSetDependencies.
        private fun getTermSetsFromKryoFile(files: Files): List<TermSet> {
            val kryo = makeKryo()
            // read() loads the whole internal "list-termset.kryo" file into memory before decoding
            // begins.
            val bytes = files.internal("list-termset.kryo").read()
            // Declared outside try so that finally can close it even when an exception is thrown
            // while decoding.
            var input: Input? = null
            try {
                input = Input(bytes)
                // The cast is unchecked because of generic erasure. The elements are not verified
                // as TermSet here, so a wrong element type only shows up when one is used.
                val result = kryo.readObject(input, ArrayList::class.java) as MutableList<TermSet>
                // toList returns a copy exposed as a read-only List, so callers cannot change the
                // list that was decoded.
                return result.toList()
            } finally {
                // Runs on success and on failure alike, so the Input is released before the result
                // returns or the exception propagates.
                closeQuietly(input)
            }
        }

        // Creates a new Kryo for each call. Kryo instances keep state while reading, so one is not
        // shared between loads.
        fun makeKryo(): Kryo {
            val kryo = Kryo()
            // With registration required, Kryo throws on any class that was not registered
            // beforehand, so every class met while reading must appear in the dependency list.
            kryo.isRegistrationRequired = true
            val dependencies = TermSetDependencies.termSetDependencies()
            // Kryo gives registered classes consecutive IDs in the order they are registered. The
            // order of termSetDependencies must therefore match the order used when the file was
            // written, or IDs decode to the wrong classes.
            for (dependency: Class<*> in dependencies) {
                kryo.register(dependency)
            }

            return kryo
        }
    }
}
