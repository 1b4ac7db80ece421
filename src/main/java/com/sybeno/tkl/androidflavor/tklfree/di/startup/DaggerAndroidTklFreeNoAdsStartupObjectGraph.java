/*
 * Wires the free, no-ads Android edition of the app into one dependency graph: the outer class
 * holds providers that live for the whole startup graph, and two inner classes build child graphs
 * on top of them, one for splash-screen initialization and one for the main game and parent
 * screens. The Builder collects the modules, the private constructor fills every provider field
 * once, in dependency order, and callers then use the four getters or request a child graph.
 * Filling a field only links providers together; objects are created when a provider's get() is
 * first called. Providers wrapped in DoubleCheck keep that first instance, while unwrapped ones
 * run their module method again on each get(). Child graphs read the outer fields through the
 * enclosing instance, so all children of one startup graph share its Application, ScreenDisplay,
 * PopupStack, preferences and native-language repository.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.startup;

import android.net.Uri;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_ActivityIndicatorFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_AndroidNetworkStateRegistryFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_AndroidVersionRepositoryFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_CanMakePaymentsFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_PurchasesNotAvailableKeyFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_ScreenSwitchListenersFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_TermSetResourceValidationEnabledFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidNoAdsStartupModule;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidNoAdsStartupModule_AdvertisingProviderFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_AndroidApplicationFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_AndroidLauncherFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_AppUsageDurationFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_ApplicationFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_BackLinkInfoFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_LaunchOperationFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_TrackingServiceFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_AboutButtonsProviderFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_AdultMenuItemProviderFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_AppIndexingClientFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_BaseUriFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_ContributorLineActorFactoryFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_MustShowAdultsMenuFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_RateComponentFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_RateUsDialogPolicyFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_ShareComponentFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_ShareTextFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_ShareTitleFactory;
import com.sybeno.tkl.androidflavor.connected.social.FacebookPurchaseReportingEventListener;
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule;
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule_IsFreeEditionFactory;
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory;
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule_PurchaseInfoRepositoryFactory;
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule_PurchaseManagerFactory;
import com.sybeno.tkl.androidflavor.notification.di.main.AndroidNotificationMainModule;
import com.sybeno.tkl.androidflavor.notification.di.main.AndroidNotificationMainModule_NotificationHandlerFactory;
import com.sybeno.tkl.androidflavor.tkl.di.main.AndroidTklMainModule;
import com.sybeno.tkl.androidflavor.tkl.di.main.AndroidTklMainModule_ParentButtonTypesFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule_AdvertisingProviderFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule_MainObjectGraphFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule_PaymentEventListenersFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule_PurchaseConfiguratorFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainObjectGraph;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AboutContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AdultsMenuFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AirplaneFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AppStoreNameFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ApplicationBundleFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ApplicationDisposerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ApplicationNameFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ApplicationSloganFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ArticleFinderFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AskForHelpPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AskedForReviewNotificationSendFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_BlurredBackgroundPixmapFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ButtonFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_CardAndTextContainerFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_CategoryFinderFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_CategorySelectionScreenFlowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ContentViewportFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ContributorRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_DisposablesFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_EncouragementSoundPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_FreeCategoryRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameCardsFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameFinishWorkflowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameSelectionScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameWordSoundPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameWorkflowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_InitialLanguageChoiceSettingsFlowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_InitialLanguageChoiceSettingsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_LabelFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_LanguageLocalizerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_LaunchOperationRunnerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MatchPopupFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MemoryButtonFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MemoryGameFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MemoryGameFlowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MemoryGameScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MoreAppsUrlFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MustAutoRestorePurchasesFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_OpinionContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ParentalGateFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ParentalGatePopupFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PuzzleButtonFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PuzzleGameFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_QuizButtonFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_QuizGameFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_QuizGameScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_RateRequestNeededRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SentenceSoundPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SequentialSoundPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SettingsFlowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SettingsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ShareUrlFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SlideshowButtonFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SlideshowScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SorryContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SoundDurationsInSecondsFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SoundPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_StatisticsRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TermSetsFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TermTestResultFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TestResultRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TestResultsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TklBaseScreenConfigurationFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_VersionRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_WireFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_WordImageActorFactoryFactory;
import com.sybeno.tkl.apps.common.di.AppParametersModule;
import com.sybeno.tkl.apps.common.di.AppParametersModule_ApplicationIdFactory;
import com.sybeno.tkl.apps.common.di.AppParametersModule_DefaultParentalGateProtectionEnabledFactory;
import com.sybeno.tkl.apps.common.di.AppParametersModule_LearningLanguageFactory;
import com.sybeno.tkl.apps.common.di.DevelopmentModule;
import com.sybeno.tkl.apps.common.di.DevelopmentModule_NumberOfMemoryPairsFactory;
import com.sybeno.tkl.apps.common.di.DevelopmentModule_ParentalGateProtectionEnabledFactory;
import com.sybeno.tkl.apps.common.di.DevelopmentModule_SkipSplashScreenFactory;
import com.sybeno.tkl.apps.common.di.StartupModule;
import com.sybeno.tkl.apps.common.di.StartupModule_AppIdentityFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_AppLogoResourceNameFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_AssetManagerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_AudioFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_BackgroundMusicPlayerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ClockFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ColorOverridingShaderFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_DisposablesFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ExitActionListenerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ExitActionNotifierFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_FacebookUrlFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_FilesFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_GraphicsFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_IdleListenerRegistryFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_IdleListenerRegistryImplFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_LoadingScreenFactoryFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_LoadingScreenFactoryImplFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_MutableNativeLanguageRepositoryFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_MutableNativeLanguageRepositoryImplFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_NativeLanguageFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_NativeLanguageRepositoryFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_OpenGlContextFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_PopupAndScreenClosingExitListenerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_PopupStackFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_PreferencesFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_PreferencesRepositoryFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ResourceManagerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ResourceProviderFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_RootInputProcessorFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ScreenCloserHolderFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ScreenDisplayConfiguratorFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ScreenDisplayFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ScreenDisplayImplFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ScreenInputMultiplexerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_SkinsMapFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_SpriteBatchFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_TextureAtlasMapFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_TrackedFacebookUrlFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_TrackedPrivacyUrlFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_TrackedWebsiteUrlFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_UpdateableScreenCloserHolderFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_UrlTrackingSuffixFactory;
import com.sybeno.tkl.apps.free.AppsCommonFreeEditionModule;
import com.sybeno.tkl.apps.free.AppsCommonFreeEditionModule_PaymentManagerFactory;
import com.sybeno.tkl.apps.free.AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory;
import com.sybeno.tkl.apps.free.PreferencePurchaseInfoRepository;
import com.sybeno.tkl.apps.free.PurchaseInfoRepository;
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.GameTermsFactory;
import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.ShareComponent;
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.contributor.ContributorRepository;
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.indexing.AppIndexingClient;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.memory.MemoryGameFactory;
import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator;
import com.sybeno.tkl.service.api.network.NetworkStateRegistry;
import com.sybeno.tkl.service.api.notification.NotificationScheduler;
import com.sybeno.tkl.service.api.payment.PaymentEventListener;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory;
import com.sybeno.tkl.service.api.quiz.QuizGameFactory;
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.service.api.usage.AppUsageDuration;
import com.sybeno.tkl.service.api.version.VersionRepository;
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.AsyncBlurredBackgroundGenerator;
import com.sybeno.tkl.service.blurredcategorybackground.caching.CachingBlurredBackgroundGenerator;
import com.sybeno.tkl.service.language.MutableNativeLanguageRepositoryImpl;
import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.termset.api.TermSet;
import com.sybeno.tkl.ui.ExitActionListener;
import com.sybeno.tkl.ui.ExitActionNotifier;
import com.sybeno.tkl.ui.PopupAndScreenClosingExitListener;
import com.sybeno.tkl.ui.application.ApplicationLoader;
import com.sybeno.tkl.ui.application.ApplicationLoaderListener;
import com.sybeno.tkl.ui.application.TeachKidsLanguageApplication;
import com.sybeno.tkl.ui.applink.BackLinkInfo;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.ResourceToCollectionMap;
import com.sybeno.tkl.ui.category.CategorySelectionScreenFactory;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.category.ParentButtonType;
import com.sybeno.tkl.ui.category.RateUsDialogPolicy;
import com.sybeno.tkl.ui.category.components.AirplaneFactory;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory;
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator;
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.di.init.InitializationModule;
import com.sybeno.tkl.ui.di.init.InitializationModule_ApplicationLoaderFactory;
import com.sybeno.tkl.ui.di.init.InitializationModule_MinimalSplashScreenDurationInSecondsFactory;
import com.sybeno.tkl.ui.di.init.InitializationModule_SplashScreenFactory;
import com.sybeno.tkl.ui.di.init.InitializationModule_SplashScreenListenerFactory;
import com.sybeno.tkl.ui.di.init.InitializationObjectGraph;
import com.sybeno.tkl.ui.di.init.InitializationParameters;
import com.sybeno.tkl.ui.di.init.InitializationParameters_ProvideApplicationLoaderListenerFactory;
import com.sybeno.tkl.ui.di.main.MainObjectGraph;
import com.sybeno.tkl.ui.di.main.WiredMainObjectGraph;
import com.sybeno.tkl.ui.finish.GameFinishWorkflow;
import com.sybeno.tkl.ui.finish.GameFinishedPopupWindowFactory;
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementController;
import com.sybeno.tkl.ui.firstscreen.ApplicationFirstScreenFlow;
import com.sybeno.tkl.ui.game.GameSelectionWorkflow;
import com.sybeno.tkl.ui.idle.IdleListenerRegistry;
import com.sybeno.tkl.ui.idle.IdleListenerRegistryImpl;
import com.sybeno.tkl.ui.launch.AppDeeplinkLaunchOperationRunner;
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperationRunner;
import com.sybeno.tkl.ui.launch.LaunchOperation;
import com.sybeno.tkl.ui.launch.LaunchOperationService;
import com.sybeno.tkl.ui.loading.LoadingScreenFactory;
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl;
import com.sybeno.tkl.ui.memory.MemoryGameFlow;
import com.sybeno.tkl.ui.memory.MemoryGameScreenFactory;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProviderListener;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageScreenFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.parent.settings.LanguageNameInItsOwnLanguage;
import com.sybeno.tkl.ui.parent.testresult.ClearTestResultsConfirmationContentFactory;
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFilterContentFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenHelpContentFactory;
import com.sybeno.tkl.ui.parent.various.AboutButtonsProvider;
import com.sybeno.tkl.ui.parent.various.AboutContentFactory;
import com.sybeno.tkl.ui.parent.various.ContributorLineActorFactory;
import com.sybeno.tkl.ui.parent.various.OpinionContentFactory;
import com.sybeno.tkl.ui.parent.various.SorryContentFactory;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.parentalgate.ParentalGatePopupFactory;
import com.sybeno.tkl.ui.purchase.PurchaseAndRestoreControllerFactory;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.purchase.PurchaseIntroContentFactory;
import com.sybeno.tkl.ui.purchase.PurchaseOverviewContentFactory;
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactory;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory;
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.ScreenDisplayConfigurator;
import com.sybeno.tkl.ui.screen.ScreenSwitchListener;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.screen.WithLoadingScreenScreenDisplayImpl;
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactory;
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory;
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory;
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory;
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory;
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactory;
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactory;
import com.sybeno.tkl.ui.sound.SoundPlayer;
import com.sybeno.tkl.ui.splash.SplashScreen;
import com.sybeno.tkl.ui.splash.SplashScreenListener;
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AndroidTklFreeNoAdsStartupObjectGraph with one Provider field per binding. The fields
 * are not final because initialize assigns them after construction begins. The inner graph classes
 * also read fields that have no public getter here, such as preferencesProvider,
 * trackingServiceProvider and nativeLanguageRepositoryProvider, through
 * DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.
 */
public final class DaggerAndroidTklFreeNoAdsStartupObjectGraph implements AndroidTklFreeNoAdsStartupObjectGraph {
  /**
   * Cached holder for a Runnable. getScreenCloserHolder returns it, screenCloserHolderProvider is
   * built from it, and several main-graph screen factories and flows receive it directly,
   * including the upgrade nag screen, both test-results screen factories, the game workflow, the
   * category-selection flow and the ask-for-rating runner. As a result, all of them work with one
   * shared holder instance.
   */
  private Provider<UpdatableHolder<Runnable>> updateableScreenCloserHolderProvider;

  /**
   * One cached IdleListenerRegistryImpl backs two bindings. rootInputProcessorProvider takes the
   * concrete class, and idleListenerRegistryProvider exposes it through the IdleListenerRegistry
   * interface for the category-selection screen factory. Both are built from this single provider,
   * so both receive the same implementation object as input.
   */
  private Provider<IdleListenerRegistryImpl> idleListenerRegistryImplProvider;

  /**
   * Cached InputMultiplexer handed to the screen display implementation and the root input
   * processor in this class. In the main graph it goes to the base screen configuration, the
   * game-finished popup factory and the slideshow screen factory, so they all work with one
   * multiplexer instance.
   */
  private Provider<InputMultiplexer> screenInputMultiplexerProvider;

  /**
   * The libGDX Application from AndroidStartupModule. It sits at the root of many startup
   * bindings: graphics, asset manager, resource manager, preferences, files, audio and the app
   * identity all take it as input. For that reason it is assigned near the top of initialize,
   * before any of those providers are created.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached Graphics derived from the Application. It is used by the screen display implementation,
   * by the OpenGL context provider, and by the purchase-category screen factory in the main graph.
   */
  private Provider<Graphics> graphicsProvider;

  /**
   * Cached AssetManager derived from the Application. The resource manager, the resource provider,
   * the startup disposables collection and the main graph's sound player all take it, so they
   * share one asset manager instance.
   */
  private Provider<AssetManager> assetManagerProvider;

  /**
   * Two cached ResourceToCollectionMap bindings of the same type, told apart only by field and
   * factory. Both are passed to the resource manager and the resource provider, always skins first
   * and texture atlases second. Swapping the two arguments would still compile, because the types
   * are identical.
   */
  private Provider<ResourceToCollectionMap> skinsMapProvider;

  private Provider<ResourceToCollectionMap> textureAtlasMapProvider;

  /**
   * Cached ResourceManager built from the Application, the asset manager and both resource maps.
   * The loading screen, the screen display, the splash screen and application loader, the parental
   * gate and the encouragement sound player receive this one instance.
   */
  private Provider<ResourceManager> resourceManagerProvider;

  /**
   * Cached ResourceProvider built from the asset manager and both resource maps, without the
   * Application. Most main-graph factories that build UI (buttons, labels, popups, game screens)
   * take this provider rather than the resource manager.
   */
  private Provider<ResourceProvider> resourceProvider;

  /**
   * Cached SpriteBatch shared by the loading screen, the splash screen and the main graph's base
   * screen configuration. It is also placed into the startup disposables collection.
   */
  private Provider<SpriteBatch> spriteBatchProvider;

  /**
   * Cached LoadingScreenFactoryImpl. loadingScreenFactoryProvider exposes it as the
   * LoadingScreenFactory interface, and the main graph's wire step receives the concrete class
   * directly. Both paths start from this one cached provider.
   */
  private Provider<LoadingScreenFactoryImpl> loadingScreenFactoryImplProvider;

  private Provider<LoadingScreenFactory> loadingScreenFactoryProvider;

  /**
   * Cached concrete screen display. screenDisplayProvider and screenDisplayConfiguratorProvider
   * are both built from this provider, so each receives the same
   * WithLoadingScreenScreenDisplayImpl instance as input. That display depends on the Application,
   * graphics, resource manager, input multiplexer and loading screen factory.
   */
  private Provider<WithLoadingScreenScreenDisplayImpl> screenDisplayImplProvider;

  /**
   * Cached ScreenDisplay interface binding. getScreenDisplay returns it, the popup stack is built
   * on it, and most main-graph flows and factories use it to show screens. Every child graph
   * therefore reaches the same display object.
   */
  private Provider<ScreenDisplay> screenDisplayProvider;

  /**
   * Cached PopupStack built on the screen display. It feeds the exit listener, the parental gate,
   * the balloon effect, the game-finish workflow, the base screen configuration and the
   * launch-operation runner.
   */
  private Provider<PopupStack> popupStackProvider;

  private Provider<Holder<Runnable>> screenCloserHolderProvider;

  /**
   * Cached listener built from the popup stack and the read-only screen closer holder. It is the
   * only input to exitActionListenerProvider, which makes it the start of the chain that the exit
   * notifier and root input processor depend on.
   */
  private Provider<PopupAndScreenClosingExitListener> popupAndScreenClosingExitListenerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() runs the module method again. In this file, the only
   * consumer is the cached exit notifier, which calls get() at most once when it is created.
   */
  private Provider<ExitActionListener> exitActionListenerProvider;

  private Provider<ExitActionNotifier> exitActionNotifierProvider;

  /**
   * Cached root InputProcessor combining the idle listener registry, the screen input multiplexer
   * and the exit notifier. getRootInputProcessor returns it.
   */
  private Provider<InputProcessor> rootInputProcessorProvider;

  /**
   * Cached learning language from AppParametersModule. It feeds the native-language repository,
   * the app logo and airplane banner names, the app identity, the statistics repository, the
   * category finder, the language localizer, the share URL and the base URI.
   */
  private Provider<Language> learningLanguageProvider;

  /**
   * Cached libGDX Preferences derived from the Application. It backs the preferences repository,
   * the native-language repository and the purchase info repository. The main graph's holders for
   * the last rate request, the review notification flag and whether the native-language choice has
   * ever been shown also read from this one store.
   */
  private Provider<com.badlogic.gdx.Preferences> preferencesProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  private Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider;

  /**
   * Cached development flag. Its only consumer is the minimal splash duration binding in the
   * initialization graph.
   */
  private Provider<Boolean> skipSplashScreenProvider;

  private Provider<com.badlogic.gdx.Files> filesProvider;

  /**
   * Cached MutableNativeLanguageRepositoryImpl built from the learning language, preferences and
   * files. It is exposed twice: nativeLanguageRepositoryProvider for readers and
   * mutableNativeLanguageRepositoryProvider for the two language-choice flows. Both are derived
   * from this one cached provider.
   */
  private Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryImplProvider;

  private Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Cached Language taken from the native-language repository. Because DoubleCheck keeps the first
   * result, this value is fixed at the moment of the first get(). Code that needs the current
   * choice reads nativeLanguageRepositoryProvider instead; the splash screen is the only consumer
   * of this field.
   */
  private Provider<Language> nativeLanguageProvider;

  private Provider<String> appLogoResourceNameProvider;

  private Provider<ShaderProgram> colorOverridingShaderProvider;

  /**
   * Startup-level disposables built from the asset manager, the sprite batch and the
   * color-overriding shader. The main graph's application disposer receives this collection
   * together with the main graph's own disposables collection.
   */
  private Provider<Collection<Disposable>> disposablesProvider;

  /**
   * Cached AndroidApplication from AndroidStartupModule. It is distinct from applicationProvider,
   * and it is used only by main-graph Android bindings: purchase configurator, purchase manager,
   * Facebook purchase listener, share component and notification handler.
   */
  private Provider<AndroidApplication> androidApplicationProvider;

  private Provider<String> applicationIdProvider;

  /**
   * Cached launcher activity. The main graph uses it for the network state registry and the
   * Android version repository.
   */
  private Provider<AbstractAndroidLauncherActivity> androidLauncherProvider;

  private Provider<TrackingService> trackingServiceProvider;

  /**
   * The app parameter default is passed into the development module, which produces the flag that
   * the parental gate actually reads.
   */
  private Provider<Boolean> defaultParentalGateProtectionEnabledProvider;

  private Provider<Boolean> parentalGateProtectionEnabledProvider;

  private Provider<Audio> audioProvider;

  private Provider<Clock> clockProvider;

  /**
   * Holder<BackLinkInfo> without DoubleCheck, so every get() runs the module method again. Its
   * only consumer in this file is the cached base screen configuration.
   */
  private Provider<Holder<BackLinkInfo>> backLinkInfoProvider;

  /**
   * Not cached. It is recomputed on each get() from the Application, the native-language
   * repository and the learning language. It feeds only urlTrackingSuffixProvider.
   */
  private Provider<String> appIdentityProvider;

  /**
   * Not cached. It is built from the app identity and appended into the tracked website, Facebook
   * and privacy URLs.
   */
  private Provider<String> urlTrackingSuffixProvider;

  /**
   * Not cached. It combines the native-language repository with the tracking suffix, so each get()
   * runs that chain again, starting from the app identity.
   */
  private Provider<String> trackedWebsiteUrlProvider;

  /**
   * Not cached. It is derived from the native-language repository alone and feeds only
   * trackedFacebookUrlProvider.
   */
  private Provider<String> facebookUrlProvider;

  private Provider<String> trackedFacebookUrlProvider;

  /**
   * Outer advertising provider from AndroidNoAdsStartupModule. The main graph declares its own
   * field with the same name, which wraps this one, so main-graph code must reach this provider
   * through the qualified DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.advertisingProvider.
   */
  private Provider<AdvertisingProvider> advertisingProvider;

  /**
   * Cached development setting. It is read by both the memory game factory and the memory game
   * flow.
   */
  private Provider<Integer> numberOfMemoryPairsProvider;

  /**
   * Cached GL20 taken from graphics. Its only consumer is the puzzle piece graphics factory.
   */
  private Provider<GL20> openGlContextProvider;

  private Provider<AppUsageDuration> appUsageDurationProvider;

  /**
   * Not cached. It is built from the native-language repository and the tracking suffix, and feeds
   * only the main graph's about buttons provider.
   */
  private Provider<String> trackedPrivacyUrlProvider;

  private Provider<IdleListenerRegistry> idleListenerRegistryProvider;

  private Provider<MutableNativeLanguageRepository> mutableNativeLanguageRepositoryProvider;

  /**
   * Updatable launch-operation holder without DoubleCheck. Its only consumer is the main graph's
   * cached launch-operation runner.
   */
  private Provider<UpdatableHolder<LaunchOperation>> launchOperationProvider;

  /**
   * Cached configurator built from the same screen display implementation provider as
   * screenDisplayProvider. The main graph's wire step takes it.
   */
  private Provider<ScreenDisplayConfigurator> screenDisplayConfiguratorProvider;

  /**
   * Private; instances come only from Builder.build, which guarantees that all five module
   * arguments are non-null before this runs.
   */
  private DaggerAndroidTklFreeNoAdsStartupObjectGraph(StartupModule startupModuleParam,
      AppParametersModule appParametersModuleParam, DevelopmentModule developmentModuleParam,
      AndroidStartupModule androidStartupModuleParam,
      AndroidNoAdsStartupModule androidNoAdsStartupModuleParam) {

    // All provider wiring happens here. Once this call returns, every outer field is non-null, and
    // the inner graphs depend on that when they read them.
    initialize(startupModuleParam, appParametersModuleParam, developmentModuleParam, androidStartupModuleParam, androidNoAdsStartupModuleParam);

  }

  /**
   * Returns a fresh Builder each time; builders share no state with one another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the outer providers in dependency order. Each factory's create call captures the
   * provider references it is given at that moment, so a provider must be assigned before any line
   * that passes it. Moving a line above one of its inputs would hand a null reference to the
   * factory, and the failure would only show up on a later get(). No application object is built
   * here.
   */
  private void initialize(final StartupModule startupModuleParam,
      final AppParametersModule appParametersModuleParam,
      final DevelopmentModule developmentModuleParam,
      final AndroidStartupModule androidStartupModuleParam,
      final AndroidNoAdsStartupModule androidNoAdsStartupModuleParam) {

    this.updateableScreenCloserHolderProvider = DoubleCheck.<UpdatableHolder<Runnable>>provider(StartupModule_UpdateableScreenCloserHolderFactory.create(startupModuleParam));
    this.idleListenerRegistryImplProvider = DoubleCheck.<IdleListenerRegistryImpl>provider(StartupModule_IdleListenerRegistryImplFactory.create(startupModuleParam));
    this.screenInputMultiplexerProvider = DoubleCheck.<InputMultiplexer>provider(StartupModule_ScreenInputMultiplexerFactory.create(startupModuleParam));
    this.applicationProvider = DoubleCheck.<Application>provider(AndroidStartupModule_ApplicationFactory.create(androidStartupModuleParam));
    this.graphicsProvider = DoubleCheck.<Graphics>provider(StartupModule_GraphicsFactory.create(startupModuleParam, applicationProvider));
    this.assetManagerProvider = DoubleCheck.<AssetManager>provider(StartupModule_AssetManagerFactory.create(startupModuleParam, applicationProvider));
    this.skinsMapProvider = DoubleCheck.<ResourceToCollectionMap>provider(StartupModule_SkinsMapFactory.create(startupModuleParam));
    this.textureAtlasMapProvider = DoubleCheck.<ResourceToCollectionMap>provider(StartupModule_TextureAtlasMapFactory.create(startupModuleParam));
    this.resourceManagerProvider = DoubleCheck.<ResourceManager>provider(StartupModule_ResourceManagerFactory.create(startupModuleParam, applicationProvider, assetManagerProvider, skinsMapProvider, textureAtlasMapProvider));
    this.resourceProvider = DoubleCheck.<ResourceProvider>provider(StartupModule_ResourceProviderFactory.create(startupModuleParam, assetManagerProvider, skinsMapProvider, textureAtlasMapProvider));
    this.spriteBatchProvider = DoubleCheck.<SpriteBatch>provider(StartupModule_SpriteBatchFactory.create(startupModuleParam));
    // Needs the resource manager, the resource provider and the sprite batch, all assigned on the
    // lines just above.
    this.loadingScreenFactoryImplProvider = DoubleCheck.<LoadingScreenFactoryImpl>provider(StartupModule_LoadingScreenFactoryImplFactory.create(startupModuleParam, resourceManagerProvider, resourceProvider, spriteBatchProvider));
    this.loadingScreenFactoryProvider = DoubleCheck.<LoadingScreenFactory>provider(StartupModule_LoadingScreenFactoryFactory.create(startupModuleParam, loadingScreenFactoryImplProvider));
    // The screen display implementation gathers six inputs: the Application, graphics, resource
    // manager, input multiplexer, loading screen factory and the module itself. All of them are
    // assigned earlier in this method.
    this.screenDisplayImplProvider = DoubleCheck.<WithLoadingScreenScreenDisplayImpl>provider(StartupModule_ScreenDisplayImplFactory.create(startupModuleParam, applicationProvider, graphicsProvider, resourceManagerProvider, screenInputMultiplexerProvider, loadingScreenFactoryProvider));
    this.screenDisplayProvider = DoubleCheck.<ScreenDisplay>provider(StartupModule_ScreenDisplayFactory.create(startupModuleParam, screenDisplayImplProvider));
    this.popupStackProvider = DoubleCheck.<PopupStack>provider(StartupModule_PopupStackFactory.create(startupModuleParam, screenDisplayProvider));
    this.screenCloserHolderProvider = DoubleCheck.<Holder<Runnable>>provider(StartupModule_ScreenCloserHolderFactory.create(startupModuleParam, updateableScreenCloserHolderProvider));
    this.popupAndScreenClosingExitListenerProvider = DoubleCheck.<PopupAndScreenClosingExitListener>provider(StartupModule_PopupAndScreenClosingExitListenerFactory.create(startupModuleParam, popupStackProvider, screenCloserHolderProvider));
    // The only unwrapped provider in the exit chain. It is read solely by the cached notifier on
    // the next line, so in practice one listener is built per graph.
    this.exitActionListenerProvider = StartupModule_ExitActionListenerFactory.create(startupModuleParam, popupAndScreenClosingExitListenerProvider);
    this.exitActionNotifierProvider = DoubleCheck.<ExitActionNotifier>provider(StartupModule_ExitActionNotifierFactory.create(startupModuleParam, exitActionListenerProvider));
    this.rootInputProcessorProvider = DoubleCheck.<InputProcessor>provider(StartupModule_RootInputProcessorFactory.create(startupModuleParam, idleListenerRegistryImplProvider, screenInputMultiplexerProvider, exitActionNotifierProvider));
    this.learningLanguageProvider = DoubleCheck.<Language>provider(AppParametersModule_LearningLanguageFactory.create(appParametersModuleParam));
    this.preferencesProvider = DoubleCheck.<com.badlogic.gdx.Preferences>provider(StartupModule_PreferencesFactory.create(startupModuleParam, applicationProvider));
    this.preferencesRepositoryProvider = DoubleCheck.<PreferencesRepository>provider(StartupModule_PreferencesRepositoryFactory.create(startupModuleParam, preferencesProvider));
    this.backgroundMusicPlayerProvider = DoubleCheck.<BackgroundMusicPlayer>provider(StartupModule_BackgroundMusicPlayerFactory.create(startupModuleParam, preferencesRepositoryProvider));
    this.skipSplashScreenProvider = DoubleCheck.<Boolean>provider(DevelopmentModule_SkipSplashScreenFactory.create(developmentModuleParam));
    this.filesProvider = DoubleCheck.<com.badlogic.gdx.Files>provider(StartupModule_FilesFactory.create(startupModuleParam, applicationProvider));
    this.mutableNativeLanguageRepositoryImplProvider = DoubleCheck.<MutableNativeLanguageRepositoryImpl>provider(StartupModule_MutableNativeLanguageRepositoryImplFactory.create(startupModuleParam, learningLanguageProvider, preferencesProvider, filesProvider));
    this.nativeLanguageRepositoryProvider = DoubleCheck.<NativeLanguageRepository>provider(StartupModule_NativeLanguageRepositoryFactory.create(startupModuleParam, mutableNativeLanguageRepositoryImplProvider));
    this.nativeLanguageProvider = DoubleCheck.<Language>provider(StartupModule_NativeLanguageFactory.create(startupModuleParam, nativeLanguageRepositoryProvider));
    this.appLogoResourceNameProvider = DoubleCheck.<String>provider(StartupModule_AppLogoResourceNameFactory.create(startupModuleParam, learningLanguageProvider));
    this.colorOverridingShaderProvider = DoubleCheck.<ShaderProgram>provider(StartupModule_ColorOverridingShaderFactory.create(startupModuleParam, filesProvider));
    this.disposablesProvider = DoubleCheck.<Collection<Disposable>>provider(StartupModule_DisposablesFactory.create(startupModuleParam, assetManagerProvider, spriteBatchProvider, colorOverridingShaderProvider));
    this.androidApplicationProvider = DoubleCheck.<AndroidApplication>provider(AndroidStartupModule_AndroidApplicationFactory.create(androidStartupModuleParam));
    this.applicationIdProvider = DoubleCheck.<String>provider(AppParametersModule_ApplicationIdFactory.create(appParametersModuleParam));
    this.androidLauncherProvider = DoubleCheck.<AbstractAndroidLauncherActivity>provider(AndroidStartupModule_AndroidLauncherFactory.create(androidStartupModuleParam));
    this.trackingServiceProvider = DoubleCheck.<TrackingService>provider(AndroidStartupModule_TrackingServiceFactory.create(androidStartupModuleParam));
    this.defaultParentalGateProtectionEnabledProvider = DoubleCheck.<Boolean>provider(AppParametersModule_DefaultParentalGateProtectionEnabledFactory.create(appParametersModuleParam));
    this.parentalGateProtectionEnabledProvider = DoubleCheck.<Boolean>provider(DevelopmentModule_ParentalGateProtectionEnabledFactory.create(developmentModuleParam, defaultParentalGateProtectionEnabledProvider));
    this.audioProvider = DoubleCheck.<Audio>provider(StartupModule_AudioFactory.create(startupModuleParam, applicationProvider));
    this.clockProvider = DoubleCheck.<Clock>provider(StartupModule_ClockFactory.create(startupModuleParam));
    // Left without DoubleCheck, so each get() on backLinkInfoProvider creates its result again
    // through the module.
    this.backLinkInfoProvider = AndroidStartupModule_BackLinkInfoFactory.create(androidStartupModuleParam);
    // Chain example: appIdentity is computed from the Application, the native-language repository
    // and the learning language. urlTrackingSuffix is computed from appIdentity, and the website,
    // Facebook and privacy URLs each append that suffix. None of the five is cached, so one get()
    // on trackedWebsiteUrlProvider runs the module methods of appIdentity, suffix and website URL
    // in turn.
    this.appIdentityProvider = StartupModule_AppIdentityFactory.create(startupModuleParam, applicationProvider, nativeLanguageRepositoryProvider, learningLanguageProvider);
    this.urlTrackingSuffixProvider = StartupModule_UrlTrackingSuffixFactory.create(startupModuleParam, appIdentityProvider);
    this.trackedWebsiteUrlProvider = StartupModule_TrackedWebsiteUrlFactory.create(startupModuleParam, nativeLanguageRepositoryProvider, urlTrackingSuffixProvider);
    this.facebookUrlProvider = StartupModule_FacebookUrlFactory.create(startupModuleParam, nativeLanguageRepositoryProvider);
    this.trackedFacebookUrlProvider = StartupModule_TrackedFacebookUrlFactory.create(startupModuleParam, facebookUrlProvider, urlTrackingSuffixProvider);
    // Advertising for this edition comes from AndroidNoAdsStartupModule, which build() creates
    // with its no-argument constructor.
    this.advertisingProvider = DoubleCheck.<AdvertisingProvider>provider(AndroidNoAdsStartupModule_AdvertisingProviderFactory.create(androidNoAdsStartupModuleParam));
    this.numberOfMemoryPairsProvider = DoubleCheck.<Integer>provider(DevelopmentModule_NumberOfMemoryPairsFactory.create(developmentModuleParam));
    this.openGlContextProvider = DoubleCheck.<GL20>provider(StartupModule_OpenGlContextFactory.create(startupModuleParam, graphicsProvider));
    this.appUsageDurationProvider = DoubleCheck.<AppUsageDuration>provider(AndroidStartupModule_AppUsageDurationFactory.create(androidStartupModuleParam));
    this.trackedPrivacyUrlProvider = StartupModule_TrackedPrivacyUrlFactory.create(startupModuleParam, nativeLanguageRepositoryProvider, urlTrackingSuffixProvider);
    this.idleListenerRegistryProvider = DoubleCheck.<IdleListenerRegistry>provider(StartupModule_IdleListenerRegistryFactory.create(startupModuleParam, idleListenerRegistryImplProvider));
    this.mutableNativeLanguageRepositoryProvider = DoubleCheck.<MutableNativeLanguageRepository>provider(StartupModule_MutableNativeLanguageRepositoryFactory.create(startupModuleParam, mutableNativeLanguageRepositoryImplProvider));
    // Not cached. The main graph's launch-operation runner is its only consumer.
    this.launchOperationProvider = AndroidStartupModule_LaunchOperationFactory.create(androidStartupModuleParam);
    this.screenDisplayConfiguratorProvider = DoubleCheck.<ScreenDisplayConfigurator>provider(StartupModule_ScreenDisplayConfiguratorFactory.create(startupModuleParam, screenDisplayImplProvider));
  }

  @Override
  public UpdatableHolder<Runnable> getScreenCloserHolder() {
    return updateableScreenCloserHolderProvider.get();
  }

  /**
   * Cached, so repeated calls return the same InputProcessor.
   */
  @Override
  public InputProcessor getRootInputProcessor() {
    return rootInputProcessorProvider.get();
  }

  /**
   * Cached, so repeated calls return the same display that the child graphs use.
   */
  @Override
  public ScreenDisplay getScreenDisplay() {
    return screenDisplayProvider.get();
  }

  /**
   * Returns the cached Application that also feeds graphics, assets, preferences, files and audio.
   */
  @Override
  public Application getApplication() {
    return applicationProvider.get();
  }

  /**
   * Rejects null parameters with a NullPointerException before building anything. Each call
   * creates a new initialization graph with its own cached loader and splash screen, while the
   * startup providers stay shared.
   */
  @Override
  public InitializationObjectGraph newInitializationObjectGraph(
      InitializationParameters initializationParameters) {
    Preconditions.checkNotNull(initializationParameters);
    return new InitializationObjectGraphImpl(initializationParameters);
  }

  /**
   * Each call builds a new main graph. Two calls give two separate sets of main-graph singletons,
   * each with its own payment manager and TeachKidsLanguageApplication, but both share this
   * graph's Application, ScreenDisplay and preferences.
   */
  @Override
  public AndroidTklFreeMainObjectGraph newMainObjectGraph() {
    return new AndroidTklFreeMainObjectGraphImpl();
  }

  /**
   * Collects modules for build(). It has setters for three modules only, so the development and
   * no-ads modules are always the default instances created in build().
   */
  public static final class Builder {
    private StartupModule startupModule;

    private AppParametersModule appParametersModule;

    private DevelopmentModule developmentModule;

    private AndroidStartupModule androidStartupModule;

    private AndroidNoAdsStartupModule androidNoAdsStartupModule;

    private Builder() {
    }

    /**
     * Null is rejected with a NullPointerException. Calling the setter again replaces the earlier
     * module.
     */
    public Builder startupModule(StartupModule startupModule) {
      this.startupModule = Preconditions.checkNotNull(startupModule);
      return this;
    }

    /**
     * Same rule as the other setters: null is refused, and the last value set wins.
     */
    public Builder appParametersModule(AppParametersModule appParametersModule) {
      this.appParametersModule = Preconditions.checkNotNull(appParametersModule);
      return this;
    }

    /**
     * Stored for the constructor. build() fails if this setter was never called.
     */
    public Builder androidStartupModule(AndroidStartupModule androidStartupModule) {
      this.androidStartupModule = Preconditions.checkNotNull(androidStartupModule);
      return this;
    }

    /**
     * Checks the modules in a fixed order and throws IllegalStateException naming the first one
     * that is missing. For example, with nothing set the message names StartupModule, and with
     * only StartupModule set it names AppParametersModule. build() does not clear the builder, so
     * calling it again creates a second, independent graph from the same modules.
     */
    public AndroidTklFreeNoAdsStartupObjectGraph build() {
      if (startupModule == null) {
        throw new IllegalStateException(StartupModule.class.getCanonicalName() + " must be set");
      }
      if (appParametersModule == null) {
        throw new IllegalStateException(AppParametersModule.class.getCanonicalName() + " must be set");
      }
      // No setter exists for this module, so this branch always runs on the first build() and
      // creates a default DevelopmentModule. Later builds from the same builder reuse the stored
      // instance.
      if (developmentModule == null) {
        this.developmentModule = new DevelopmentModule();
      }
      if (androidStartupModule == null) {
        throw new IllegalStateException(AndroidStartupModule.class.getCanonicalName() + " must be set");
      }
      // Like the development module, this one is always default-constructed here and then reused
      // by later builds from the same builder.
      if (androidNoAdsStartupModule == null) {
        this.androidNoAdsStartupModule = new AndroidNoAdsStartupModule();
      }
      // By this point all five arguments are non-null: three were checked above and two were
      // defaulted.
      return new DaggerAndroidTklFreeNoAdsStartupObjectGraph(startupModule, appParametersModule, developmentModule, androidStartupModule, androidNoAdsStartupModule);
    }
  }

  /**
   * Child graph for the splash phase. As a non-static inner class, it reads the outer Application,
   * resource manager, resource provider, preferences repository, background music player, learning
   * and native language, sprite batch, logo name and splash-skip flag directly.
   */
  private final class InitializationObjectGraphImpl implements InitializationObjectGraph {
    /**
     * Each initialization graph gets its own InitializationModule instance.
     */
    private final InitializationModule initializationModule = new InitializationModule();

    private Provider<ApplicationLoaderListener> provideApplicationLoaderListenerProvider;

    private Provider<ApplicationLoader> applicationLoaderProvider;

    private Provider<SplashScreenListener> splashScreenListenerProvider;

    private Provider<Float> minimalSplashScreenDurationInSecondsProvider;

    private Provider<SplashScreen> splashScreenProvider;

    private InitializationObjectGraphImpl(InitializationParameters initializationParameters) {

      initialize(initializationParameters);

    }

    /**
     * Same ordering rule as the outer initialize: the listener from the parameters comes first,
     * then the loader that takes it, then the splash listener built on the loader, and finally the
     * splash screen that takes the splash listener.
     */
    private void initialize(final InitializationParameters initializationParameters) {

      // The ApplicationLoaderListener is supplied by the caller's InitializationParameters, not by
      // a module here. It is cached so the loader receives one instance.
      this.provideApplicationLoaderListenerProvider = DoubleCheck.<ApplicationLoaderListener>provider(InitializationParameters_ProvideApplicationLoaderListenerFactory.create(initializationParameters));
      // The loader combines the caller's listener with the outer Application, resources,
      // preferences repository and background music player.
      this.applicationLoaderProvider = DoubleCheck.<ApplicationLoader>provider(InitializationModule_ApplicationLoaderFactory.create(initializationModule, applicationProvider, resourceManagerProvider, resourceProvider, preferencesRepositoryProvider, backgroundMusicPlayerProvider, provideApplicationLoaderListenerProvider));
      this.splashScreenListenerProvider = DoubleCheck.<SplashScreenListener>provider(InitializationModule_SplashScreenListenerFactory.create(initializationModule, applicationLoaderProvider));
      // The minimal splash duration depends on the outer development flag
      // skipSplashScreenProvider.
      this.minimalSplashScreenDurationInSecondsProvider = DoubleCheck.<Float>provider(InitializationModule_MinimalSplashScreenDurationInSecondsFactory.create(initializationModule, skipSplashScreenProvider));
      this.splashScreenProvider = DoubleCheck.<SplashScreen>provider(InitializationModule_SplashScreenFactory.create(initializationModule, applicationProvider, learningLanguageProvider, spriteBatchProvider, splashScreenListenerProvider, minimalSplashScreenDurationInSecondsProvider, nativeLanguageProvider, resourceManagerProvider, resourceProvider, appLogoResourceNameProvider));
    }

    /**
     * Cached, so repeated calls on the same initialization graph return one SplashScreen. A new
     * graph from newInitializationObjectGraph builds a new one.
     */
    @Override
    public SplashScreen getSplashScreen() {
      return splashScreenProvider.get();
    }
  }

  /**
   * Child graph for everything after startup. It creates eight module instances of its own and
   * reads the outer providers through DaggerAndroidTklFreeNoAdsStartupObjectGraph.this. Some
   * fields here share names with outer fields, namely disposablesProvider and advertisingProvider,
   * so the qualified form is what selects the outer one.
   */
  private final class AndroidTklFreeMainObjectGraphImpl implements AndroidTklFreeMainObjectGraph {
    /**
     * All eight modules are created per main graph, so two graphs from newMainObjectGraph never
     * share module instances.
     */
    private final AppsCommonApplicationModule appsCommonApplicationModule = new AppsCommonApplicationModule();

    private final AppsCommonFreeEditionModule appsCommonFreeEditionModule = new AppsCommonFreeEditionModule();

    private final AndroidFreeMainModule androidFreeMainModule = new AndroidFreeMainModule();

    private final AndroidTklFreeMainModule androidTklFreeMainModule = new AndroidTklFreeMainModule();

    private final AndroidCommonMainModule androidCommonMainModule = new AndroidCommonMainModule();

    private final AndroidConnectedMainModule androidConnectedMainModule = new AndroidConnectedMainModule();

    private final AndroidTklMainModule androidTklMainModule = new AndroidTklMainModule();

    private final AndroidNotificationMainModule androidNotificationMainModule = new AndroidNotificationMainModule();

    /**
     * Cached Pixmap used by the async generator, the main-graph disposables and the caching
     * blurred-background generator, so all three receive one Pixmap.
     */
    private Provider<Pixmap> blurredBackgroundPixmapProvider;

    private Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider;

    /**
     * Shadows the outer disposablesProvider. It holds only the async blur generator and the
     * blurred pixmap, and the application disposer receives both collections.
     */
    private Provider<Collection<Disposable>> disposablesProvider;

    private Provider<ApplicationDisposer> applicationDisposerProvider;

    /**
     * Purchase state stored in the outer libGDX Preferences. purchaseInfoRepositoryProvider is
     * built from it, and maxAgeOfTestResultsToShow and isFreeEdition read from that.
     */
    private Provider<PreferencePurchaseInfoRepository> preferencePurchaseInfoRepositoryProvider;

    private Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider;

    private Provider<Boolean> mustAutoRestorePurchasesProvider;

    /**
     * Not cached. It is built from the AndroidApplication and the application id, and its only
     * consumer is the cached payment manager.
     */
    private Provider<PurchaseManagerConfigurator> purchaseConfiguratorProvider;

    /**
     * Not cached. The payment manager and the inner advertising provider each call get() on it, so
     * whether they share one registry depends on the module method.
     */
    private Provider<NetworkStateRegistry> androidNetworkStateRegistryProvider;

    private Provider<CanMakePayments> canMakePaymentsProvider;

    private Provider<FacebookPurchaseReportingEventListener> facebookPurchaseReportingEventListenerProvider;

    /**
     * Collection of payment event listeners built from the outer tracking service and the Facebook
     * listener. It is passed to the payment manager.
     */
    private Provider<Collection<PaymentEventListener>> paymentEventListenersProvider;

    private Provider<PurchaseManager> purchaseManagerProvider;

    /**
     * Cached payment manager that combines eight inputs. It is shared by the purchase controller,
     * the ad controller, the game selection screen, the rate-request repository, the
     * category-selection flow and the TeachKidsLanguageApplication.
     */
    private Provider<PaymentManager> paymentManagerProvider;

    private Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

    private Provider<AskForHelpPlayer> askForHelpPlayerProvider;

    private Provider<Boolean> termSetResourceValidationEnabledProvider;

    private Provider<List<TermSet>> termSetsProvider;

    private Provider<CategoryFinder> categoryFinderProvider;

    private Provider<WordImageActorFactory> wordImageActorFactoryProvider;

    private Provider<ParentalGatePopupFactory> parentalGatePopupFactoryProvider;

    /**
     * Not cached. Each of the many screens that take it gets its own result from the module, built
     * from the same cached popup factory, popup stack and protection flag.
     */
    private Provider<ParentalGate> parentalGateProvider;

    private Provider<StatisticsRepository> statisticsRepositoryProvider;

    private Provider<GameTermsFactory> gameCardsFactoryProvider;

    private Provider<QuizGameFactory> quizGameFactoryProvider;

    private Provider<PuzzleGameFactory> puzzleGameFactoryProvider;

    /**
     * Not cached. It is recomputed from the purchase info repository on each get(), so its value
     * is not fixed when the test-result repository is wired.
     */
    private Provider<Long> maxAgeOfTestResultsToShowProvider;

    private Provider<TestResultRepository> testResultRepositoryProvider;

    /**
     * Cached Viewport shared by the base screen configuration and the wire step.
     */
    private Provider<Viewport> contentViewportProvider;

    private Provider<LabelFactory> labelFactoryProvider;

    /**
     * Cached base configuration that almost every screen factory here takes. It bundles the
     * viewport, tracking, sprite batch, popup stack, resources, input multiplexer, label factory,
     * back-link info and parental gate.
     */
    private Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

    private Provider<Boolean> mustShowAdultsMenuProvider;

    private Provider<I18NBundle> applicationBundleProvider;

    private Provider<String> moreAppsUrlProvider;

    private Provider<AdultMenuItemProvider> adultMenuItemProvider;

    private Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

    private Provider<ActivityIndicator> activityIndicatorProvider;

    private Provider<ButtonFactory> buttonFactoryProvider;

    private Provider<String> purchasesNotAvailableKeyProvider;

    private Provider<PurchaseOverviewContentFactory> purchaseOverviewContentFactoryProvider;

    private Provider<String> appStoreNameProvider;

    /**
     * Shadows the outer advertisingProvider. It is built from the outer no-ads provider plus the
     * network state registry, and it is used by the free-category repository and the game-finish
     * ad controller.
     */
    private Provider<AdvertisingProvider> advertisingProvider;

    private Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

    private Provider<PurchaseIntroContentFactory> purchaseIntroContentFactoryProvider;

    private Provider<PurchaseAndRestoreControllerFactory> purchaseAndRestoreControllerFactoryProvider;

    private Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider;

    private Provider<UpgradeToProNagScreenFactory> upgradeToProNagScreenFactoryProvider;

    private Provider<GameFinishAdvertisementController> gameFinishAdvertisementControllerProvider;

    private Provider<SoundPlayer> soundPlayerProvider;

    private Provider<BalloonOverlayEffectFactory> balloonOverlayEffectFactoryProvider;

    private Provider<GameFinishedPopupWindowFactory> gameFinishedPopupWindowFactoryProvider;

    private Provider<GameFinishWorkflow> gameFinishWorkflowProvider;

    private Provider<MemoryGameFactory> memoryGameFactoryProvider;

    private Provider<MemoryGameScoreCalculator> memoryGameScoreCalculatorProvider;

    private Provider<Map<String, Float>> soundDurationsInSecondsProvider;

    private Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider;

    private Provider<ArticleFinder> articleFinderProvider;

    private Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider;

    private Provider<CardAndTextContainerFactory> cardAndTextContainerFactoryProvider;

    private Provider<MatchPopupFactory> matchPopupFactoryProvider;

    private Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider;

    private Provider<CachingBlurredBackgroundGenerator> cachingBlurredBackgroundGeneratorProvider;

    private Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

    private Provider<MemoryGameScreenFactory> memoryGameScreenFactoryProvider;

    private Provider<MemoryGameFlow> memoryGameFlowProvider;

    private Provider<LanguageLocalizer> languageLocalizerProvider;

    private Provider<SlideshowButtonFactory> slideshowButtonFactoryProvider;

    private Provider<QuizButtonFactory> quizButtonFactoryProvider;

    private Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider;

    private Provider<PuzzleButtonFactory> puzzleButtonFactoryProvider;

    private Provider<MemoryButtonFactory> memoryButtonFactoryProvider;

    private Provider<GameSelectionScreenFactory> gameSelectionScreenFactoryProvider;

    private Provider<GameModeSelectionScreenFactory> gameModeSelectionScreenFactoryProvider;

    private Provider<QuizGameScreenFactory> quizGameScreenFactoryProvider;

    private Provider<PuzzleGameScreenFactory> puzzleGameScreenFactoryProvider;

    private Provider<SlideshowScreenFactory> slideshowScreenFactoryProvider;

    private Provider<Integer> termTestResultBarWidthInSecondsProvider;

    private Provider<TermTestResultFactory> termTestResultFactoryProvider;

    /**
     * Not cached. It is recomputed from the purchase info repository on each get(), and it feeds
     * the test-results filter content and both test-results screen factories.
     */
    private Provider<Boolean> isFreeEditionProvider;

    private Provider<TestResultsScreenFilterContentFactory> testResultsScreenFilterContentFactoryProvider;

    private Provider<TestResultsScreenHelpContentFactory> testResultsScreenHelpContentFactoryProvider;

    private Provider<ClearTestResultsConfirmationContentFactory> clearTestResultsConfirmationContentFactoryProvider;

    private Provider<UpdatableHolder<Long>> lastRateRequestAtResultsDismissalTimestampHolderProvider;

    private Provider<RateRequestNeededRepository> rateRequestNeededRepositoryProvider;

    private Provider<RateComponent> rateComponentProvider;

    private Provider<TestResultsScreenFactory> noAdultsMenuTestResultsScreenFactoryProvider;

    private Provider<GameSelectionWorkflow> gameWorkflowProvider;

    private Provider<RateUsDialogPolicy> rateUsDialogPolicyProvider;

    private Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider;

    private Provider<AboutButtonsProvider> aboutButtonsProvider;

    /**
     * Common version repository read from Files. Only androidVersionRepositoryProvider consumes
     * it, and that Android wrapper is what the about screen receives.
     */
    private Provider<VersionRepository> versionRepositoryProvider;

    private Provider<VersionRepository> androidVersionRepositoryProvider;

    private Provider<String> applicationNameProvider;

    private Provider<ContributorRepository> contributorRepositoryProvider;

    private Provider<ContributorLineActorFactory> contributorLineActorFactoryProvider;

    private Provider<AboutContentFactory> aboutContentFactoryProvider;

    private Provider<OpinionContentFactory> opinionContentFactoryProvider;

    private Provider<Boolean> mustShowAppStoreRateButtonOnSorryScreenProvider;

    private Provider<SorryContentFactory> sorryContentFactoryProvider;

    private Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider;

    private Provider<String> appLogoAirplaneBannerResourceNameProvider;

    private Provider<List<ParentButtonType>> parentButtonTypesProvider;

    private Provider<String> applicationSloganProvider;

    private Provider<AirplaneFactory> airplaneFactoryProvider;

    private Provider<CategorySelectionScreenFactory> categorySelectionScreenFactoryProvider;

    private Provider<String> shareTitleProvider;

    private Provider<Uri> baseUriProvider;

    private Provider<String> shareUrlProvider;

    private Provider<String> shareTextProvider;

    private Provider<ShareComponent> shareComponentProvider;

    private Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider;

    private Provider<LanguageNameInItsOwnLanguage> languageNameInItsOwnLanguageProvider;

    private Provider<ChooseNativeLanguageScreenFactory> settingsScreenFactoryProvider;

    private Provider<ChooseNativeLanguageUiFlow> settingsFlowProvider;

    private Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider;

    private Provider<CategorySelectionUiFlow> categorySelectionScreenFlowProvider;

    private Provider<UpdatableHolder<Boolean>> askedForReviewNotificationSendProvider;

    private Provider<NotificationScheduler> notificationHandlerProvider;

    private Provider<ChooseNativeLanguageScreenFactory> initialLanguageChoiceSettingsScreenFactoryProvider;

    private Provider<ChooseNativeLanguageUiFlow> initialLanguageChoiceSettingsFlowProvider;

    private Provider<UpdatableHolder<Boolean>> nativeLanguageChoiceEverDisplayedProvider;

    private Provider<ApplicationFirstScreenFlow> initialLanguageChoiceScreenFlowProvider;

    private Provider<AppDeeplinkLaunchOperationRunner> appDeeplinkLaunchOperationRunnerProvider;

    private Provider<AskForRatingLaunchOperationRunner> askForRatingLaunchOperationRunnerProvider;

    private Provider<LaunchOperationService> launchOperationRunnerProvider;

    private Provider<TeachKidsLanguageApplication> teachKidsLanguageApplicationProvider;

    /**
     * Provider that always returns this main graph itself. It is filled in initialize2 so that the
     * main object graph binding can receive it.
     */
    private Provider<AndroidTklFreeMainObjectGraph> androidTklFreeMainObjectGraphProvider;

    private Provider<MainObjectGraph> mainObjectGraphProvider;

    private Provider<AppIndexingClient> appIndexingClientProvider;

    private Provider<List<ScreenSwitchListener>> screenSwitchListenersProvider;

    private Provider<AdultMenuItemProviderListener> adultMenuItemProviderListenerProvider;

    private Provider<WiredMainObjectGraph> wireProvider;

    /**
     * initialize must run before initialize2, because the second method passes many providers the
     * first one assigns, such as the base screen configuration, payment manager, category finder
     * and language localizer.
     */
    private AndroidTklFreeMainObjectGraphImpl() {

      initialize();
      initialize2();

    }

    /**
     * First half of the main-graph wiring. The same rule applies as in the outer initialize: each
     * provider is assigned before any later line that passes it, so reordering can leave a factory
     * holding a null reference.
     */
    private void initialize() {

      // The blur chain is built first: the pixmap, then the async generator that takes it, then
      // the disposables list holding both.
      this.blurredBackgroundPixmapProvider = DoubleCheck.<Pixmap>provider(AppsCommonApplicationModule_BlurredBackgroundPixmapFactory.create(appsCommonApplicationModule));
      this.asyncBlurredBackgroundGeneratorProvider = DoubleCheck.<AsyncBlurredBackgroundGenerator>provider(AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory.create(appsCommonApplicationModule, blurredBackgroundPixmapProvider));
      this.disposablesProvider = DoubleCheck.<Collection<Disposable>>provider(AppsCommonApplicationModule_DisposablesFactory.create(appsCommonApplicationModule, asyncBlurredBackgroundGeneratorProvider, blurredBackgroundPixmapProvider));
      // The disposer receives two collections, the outer one (asset manager, sprite batch and
      // shader) and this graph's own (async generator and pixmap), so disposing the application
      // can cover resources from both graphs.
      this.applicationDisposerProvider = DoubleCheck.<ApplicationDisposer>provider(AppsCommonApplicationModule_ApplicationDisposerFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.disposablesProvider, disposablesProvider));
      // Reads purchase state from the outer preferences. The Android purchase info repository on
      // the next line wraps it.
      this.preferencePurchaseInfoRepositoryProvider = DoubleCheck.<PreferencePurchaseInfoRepository>provider(AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory.create(appsCommonFreeEditionModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.preferencesProvider));
      this.purchaseInfoRepositoryProvider = DoubleCheck.<PurchaseInfoRepository>provider(AndroidFreeMainModule_PurchaseInfoRepositoryFactory.create(androidFreeMainModule, preferencePurchaseInfoRepositoryProvider));
      this.mustAutoRestorePurchasesProvider = DoubleCheck.<Boolean>provider(AppsCommonApplicationModule_MustAutoRestorePurchasesFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationProvider));
      // Not cached; it combines the outer AndroidApplication and the application id.
      this.purchaseConfiguratorProvider = AndroidTklFreeMainModule_PurchaseConfiguratorFactory.create(androidTklFreeMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.androidApplicationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationIdProvider);
      this.androidNetworkStateRegistryProvider = AndroidCommonMainModule_AndroidNetworkStateRegistryFactory.create(androidCommonMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.androidLauncherProvider);
      this.canMakePaymentsProvider = DoubleCheck.<CanMakePayments>provider(AndroidCommonMainModule_CanMakePaymentsFactory.create(androidCommonMainModule));
      this.facebookPurchaseReportingEventListenerProvider = DoubleCheck.<FacebookPurchaseReportingEventListener>provider(AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory.create(androidTklFreeMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.androidApplicationProvider));
      this.paymentEventListenersProvider = DoubleCheck.<Collection<PaymentEventListener>>provider(AndroidTklFreeMainModule_PaymentEventListenersFactory.create(androidTklFreeMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackingServiceProvider, facebookPurchaseReportingEventListenerProvider));
      this.purchaseManagerProvider = DoubleCheck.<PurchaseManager>provider(AndroidFreeMainModule_PurchaseManagerFactory.create(androidFreeMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.androidApplicationProvider));
      this.paymentManagerProvider = DoubleCheck.<PaymentManager>provider(AppsCommonFreeEditionModule_PaymentManagerFactory.create(appsCommonFreeEditionModule, purchaseInfoRepositoryProvider, mustAutoRestorePurchasesProvider, purchaseConfiguratorProvider, androidNetworkStateRegistryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationProvider, canMakePaymentsProvider, paymentEventListenersProvider, purchaseManagerProvider));
      this.sentenceSoundPlayerProvider = DoubleCheck.<SentenceSoundPlayer>provider(AppsCommonApplicationModule_SentenceSoundPlayerFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.audioProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.filesProvider));
      this.askForHelpPlayerProvider = DoubleCheck.<AskForHelpPlayer>provider(AppsCommonApplicationModule_AskForHelpPlayerFactory.create(appsCommonApplicationModule, sentenceSoundPlayerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.clockProvider));
      // Not cached. Its only consumer is the cached term-set list on the next line.
      this.termSetResourceValidationEnabledProvider = AndroidCommonMainModule_TermSetResourceValidationEnabledFactory.create(androidCommonMainModule);
      this.termSetsProvider = DoubleCheck.<List<TermSet>>provider(AppsCommonApplicationModule_TermSetsFactory.create(appsCommonApplicationModule, termSetResourceValidationEnabledProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.filesProvider));
      // The category finder combines the term sets with the native-language repository and the
      // learning language. Statistics, the free-category repository and many screens build on it.
      this.categoryFinderProvider = DoubleCheck.<CategoryFinder>provider(AppsCommonApplicationModule_CategoryFinderFactory.create(appsCommonApplicationModule, termSetsProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.learningLanguageProvider));
      this.wordImageActorFactoryProvider = DoubleCheck.<WordImageActorFactory>provider(AppsCommonApplicationModule_WordImageActorFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider));
      this.parentalGatePopupFactoryProvider = DoubleCheck.<ParentalGatePopupFactory>provider(AppsCommonApplicationModule_ParentalGatePopupFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackingServiceProvider, askForHelpPlayerProvider, categoryFinderProvider, wordImageActorFactoryProvider));
      // Not cached, so each consumer that calls get() receives whatever the module method returns
      // for the popup stack, protection flag, popup factory and resource manager. Because it is
      // unscoped, this binding can be used before the scoped screens that depend on it.
      this.parentalGateProvider = AppsCommonApplicationModule_ParentalGateFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.popupStackProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.parentalGateProtectionEnabledProvider, parentalGatePopupFactoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceManagerProvider);
      this.statisticsRepositoryProvider = DoubleCheck.<StatisticsRepository>provider(AppsCommonApplicationModule_StatisticsRepositoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.learningLanguageProvider, categoryFinderProvider));
      this.gameCardsFactoryProvider = DoubleCheck.<GameTermsFactory>provider(AppsCommonApplicationModule_GameCardsFactoryFactory.create(appsCommonApplicationModule, statisticsRepositoryProvider));
      this.quizGameFactoryProvider = DoubleCheck.<QuizGameFactory>provider(AppsCommonApplicationModule_QuizGameFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.clockProvider));
      this.puzzleGameFactoryProvider = DoubleCheck.<PuzzleGameFactory>provider(AppsCommonApplicationModule_PuzzleGameFactoryFactory.create(appsCommonApplicationModule));
      // Reads the purchase info repository on each get(). The test-result repository on the next
      // line receives this provider together with the files and the clock.
      this.maxAgeOfTestResultsToShowProvider = AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory.create(androidFreeMainModule, purchaseInfoRepositoryProvider);
      this.testResultRepositoryProvider = DoubleCheck.<TestResultRepository>provider(AppsCommonApplicationModule_TestResultRepositoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.filesProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.clockProvider, maxAgeOfTestResultsToShowProvider));
      this.contentViewportProvider = DoubleCheck.<Viewport>provider(AppsCommonApplicationModule_ContentViewportFactory.create(appsCommonApplicationModule));
      this.labelFactoryProvider = DoubleCheck.<LabelFactory>provider(AppsCommonApplicationModule_LabelFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider));
      // This base configuration takes eleven inputs, including the unscoped back-link info and
      // parental gate. It comes after the label factory, which is assigned on the line before.
      this.tklBaseScreenConfigurationProvider = DoubleCheck.<TklBaseScreenConfiguration>provider(AppsCommonApplicationModule_TklBaseScreenConfigurationFactory.create(appsCommonApplicationModule, contentViewportProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackingServiceProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.spriteBatchProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.popupStackProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceManagerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenInputMultiplexerProvider, labelFactoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.backLinkInfoProvider, parentalGateProvider));
      this.mustShowAdultsMenuProvider = AndroidConnectedMainModule_MustShowAdultsMenuFactory.create(androidConnectedMainModule);
      this.applicationBundleProvider = DoubleCheck.<I18NBundle>provider(AppsCommonApplicationModule_ApplicationBundleFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.filesProvider));
      // Not cached. It is rebuilt from the application bundle, the Application and the
      // native-language repository on each get().
      this.moreAppsUrlProvider = AppsCommonApplicationModule_MoreAppsUrlFactory.create(appsCommonApplicationModule, applicationBundleProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider);
      this.adultMenuItemProvider = DoubleCheck.<AdultMenuItemProvider>provider(AndroidConnectedMainModule_AdultMenuItemProviderFactory.create(androidConnectedMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackedWebsiteUrlProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackedFacebookUrlProvider, moreAppsUrlProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationProvider));
      this.adultsMenuFactoryProvider = DoubleCheck.<AdultsMenuFactory>provider(AppsCommonApplicationModule_AdultsMenuFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, adultMenuItemProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider));
      this.activityIndicatorProvider = DoubleCheck.<ActivityIndicator>provider(AndroidCommonMainModule_ActivityIndicatorFactory.create(androidCommonMainModule));
      this.buttonFactoryProvider = DoubleCheck.<ButtonFactory>provider(AppsCommonApplicationModule_ButtonFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider));
      this.purchasesNotAvailableKeyProvider = AndroidCommonMainModule_PurchasesNotAvailableKeyFactory.create(androidCommonMainModule);
      this.purchaseOverviewContentFactoryProvider = DoubleCheck.<PurchaseOverviewContentFactory>provider(AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory.create(appsCommonApplicationModule, canMakePaymentsProvider, buttonFactoryProvider, purchasesNotAvailableKeyProvider));
      this.appStoreNameProvider = DoubleCheck.<String>provider(AppsCommonApplicationModule_AppStoreNameFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationProvider));
      // Wraps the outer no-ads advertising provider together with the network state registry. The
      // qualified outer name is needed because this field has the same name.
      this.advertisingProvider = DoubleCheck.<AdvertisingProvider>provider(AndroidTklFreeMainModule_AdvertisingProviderFactory.create(androidTklFreeMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.advertisingProvider, androidNetworkStateRegistryProvider));
      this.freeCategoryRepositoryProvider = DoubleCheck.<FreeCategoryRepository>provider(AppsCommonApplicationModule_FreeCategoryRepositoryFactory.create(appsCommonApplicationModule, advertisingProvider, categoryFinderProvider));
      this.purchaseIntroContentFactoryProvider = DoubleCheck.<PurchaseIntroContentFactory>provider(AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory.create(appsCommonApplicationModule, canMakePaymentsProvider, buttonFactoryProvider, appStoreNameProvider, purchasesNotAvailableKeyProvider, categoryFinderProvider, freeCategoryRepositoryProvider));
      this.purchaseAndRestoreControllerFactoryProvider = DoubleCheck.<PurchaseAndRestoreControllerFactory>provider(AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory.create(appsCommonApplicationModule, parentalGateProvider, paymentManagerProvider, canMakePaymentsProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationProvider, applicationBundleProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.learningLanguageProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider));
      // The purchase-category screen factory needs fourteen inputs, among them the purchase intro
      // and overview contents and the purchase controller assigned just above. It comes after all
      // of them.
      this.purchaseCategoryScreenFactoryProvider = DoubleCheck.<PurchaseCategoryScreenFactory>provider(AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, categoryFinderProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.graphicsProvider, activityIndicatorProvider, canMakePaymentsProvider, purchaseOverviewContentFactoryProvider, purchaseIntroContentFactoryProvider, purchaseAndRestoreControllerFactoryProvider, freeCategoryRepositoryProvider, askForHelpPlayerProvider, parentalGateProvider));
      this.upgradeToProNagScreenFactoryProvider = DoubleCheck.<UpgradeToProNagScreenFactory>provider(AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, labelFactoryProvider, buttonFactoryProvider, categoryFinderProvider, freeCategoryRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.preferencesRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.updateableScreenCloserHolderProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.clockProvider));
      // The game-finish ad controller combines the payment manager, the screen display, the
      // purchase-category and nag screen factories, and this graph's advertising provider.
      this.gameFinishAdvertisementControllerProvider = DoubleCheck.<GameFinishAdvertisementController>provider(AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory.create(appsCommonApplicationModule, paymentManagerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayProvider, purchaseCategoryScreenFactoryProvider, upgradeToProNagScreenFactoryProvider, advertisingProvider));
      this.soundPlayerProvider = DoubleCheck.<SoundPlayer>provider(AppsCommonApplicationModule_SoundPlayerFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.assetManagerProvider));
      this.balloonOverlayEffectFactoryProvider = DoubleCheck.<BalloonOverlayEffectFactory>provider(AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, soundPlayerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.popupStackProvider));
      this.gameFinishedPopupWindowFactoryProvider = DoubleCheck.<GameFinishedPopupWindowFactory>provider(AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, sentenceSoundPlayerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackingServiceProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenInputMultiplexerProvider, balloonOverlayEffectFactoryProvider));
      // The game-finish workflow takes the ad controller and the finished-popup factory from the
      // lines above, plus the outer popup stack.
      this.gameFinishWorkflowProvider = DoubleCheck.<GameFinishWorkflow>provider(AppsCommonApplicationModule_GameFinishWorkflowFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.popupStackProvider, gameFinishAdvertisementControllerProvider, gameFinishedPopupWindowFactoryProvider));
      this.memoryGameFactoryProvider = DoubleCheck.<MemoryGameFactory>provider(AppsCommonApplicationModule_MemoryGameFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, gameCardsFactoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.numberOfMemoryPairsProvider));
      // Not cached. It is used only by the memory game flow.
      this.memoryGameScoreCalculatorProvider = AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory.create(appsCommonApplicationModule);
      this.soundDurationsInSecondsProvider = DoubleCheck.<Map<String, Float>>provider(AppsCommonApplicationModule_SoundDurationsInSecondsFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.filesProvider));
      this.sequentialSoundPlayerProvider = DoubleCheck.<SequentialSoundPlayer>provider(AppsCommonApplicationModule_SequentialSoundPlayerFactory.create(appsCommonApplicationModule, soundPlayerProvider, soundDurationsInSecondsProvider));
      this.articleFinderProvider = DoubleCheck.<ArticleFinder>provider(AppsCommonApplicationModule_ArticleFinderFactory.create(appsCommonApplicationModule));
      // Not cached. Each get() builds a new player from the cached sequential sound player and
      // article finder, and the memory, quiz, puzzle and slideshow screens each call it.
      this.gameWordSoundPlayerProvider = AppsCommonApplicationModule_GameWordSoundPlayerFactory.create(appsCommonApplicationModule, sequentialSoundPlayerProvider, articleFinderProvider);
      this.cardAndTextContainerFactoryProvider = DoubleCheck.<CardAndTextContainerFactory>provider(AppsCommonApplicationModule_CardAndTextContainerFactoryFactory.create(appsCommonApplicationModule, sequentialSoundPlayerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackingServiceProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, articleFinderProvider));
      this.matchPopupFactoryProvider = DoubleCheck.<MatchPopupFactory>provider(AppsCommonApplicationModule_MatchPopupFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackingServiceProvider, cardAndTextContainerFactoryProvider));
      this.encouragementSoundPlayerProvider = DoubleCheck.<EncouragementSoundPlayer>provider(AppsCommonApplicationModule_EncouragementSoundPlayerFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceManagerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, sequentialSoundPlayerProvider));
      this.cachingBlurredBackgroundGeneratorProvider = DoubleCheck.<CachingBlurredBackgroundGenerator>provider(AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory.create(appsCommonApplicationModule, blurredBackgroundPixmapProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.filesProvider, asyncBlurredBackgroundGeneratorProvider));
      this.blurredCategoryBackgroundProvider = DoubleCheck.<BlurredCategoryBackgroundProvider>provider(AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory.create(appsCommonApplicationModule, cachingBlurredBackgroundGeneratorProvider));
      this.memoryGameScreenFactoryProvider = DoubleCheck.<MemoryGameScreenFactory>provider(AppsCommonApplicationModule_MemoryGameScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, gameWordSoundPlayerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, matchPopupFactoryProvider, wordImageActorFactoryProvider, articleFinderProvider, encouragementSoundPlayerProvider, blurredCategoryBackgroundProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.clockProvider));
      // The memory flow takes the outer memory-pair count, the memory game factory, the score
      // calculator, statistics, the display and the screen factory.
      this.memoryGameFlowProvider = DoubleCheck.<MemoryGameFlow>provider(AppsCommonApplicationModule_MemoryGameFlowFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.numberOfMemoryPairsProvider, memoryGameFactoryProvider, memoryGameScoreCalculatorProvider, statisticsRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayProvider, memoryGameScreenFactoryProvider));
      this.languageLocalizerProvider = DoubleCheck.<LanguageLocalizer>provider(AppsCommonApplicationModule_LanguageLocalizerFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.learningLanguageProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider));
      this.slideshowButtonFactoryProvider = DoubleCheck.<SlideshowButtonFactory>provider(AppsCommonApplicationModule_SlideshowButtonFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider));
      this.quizButtonFactoryProvider = DoubleCheck.<QuizButtonFactory>provider(AppsCommonApplicationModule_QuizButtonFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider));
      this.puzzlePieceGraphicsFactoryProvider = DoubleCheck.<PuzzlePieceGraphicsFactory>provider(AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.openGlContextProvider));
      this.puzzleButtonFactoryProvider = DoubleCheck.<PuzzleButtonFactory>provider(AppsCommonApplicationModule_PuzzleButtonFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.colorOverridingShaderProvider, puzzlePieceGraphicsFactoryProvider));
      this.memoryButtonFactoryProvider = DoubleCheck.<MemoryButtonFactory>provider(AppsCommonApplicationModule_MemoryButtonFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider));
      // The game selection screen factory gathers seventeen inputs, including the four game button
      // factories and the free-category repository.
      this.gameSelectionScreenFactoryProvider = DoubleCheck.<GameSelectionScreenFactory>provider(AppsCommonApplicationModule_GameSelectionScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, sequentialSoundPlayerProvider, sentenceSoundPlayerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, paymentManagerProvider, buttonFactoryProvider, labelFactoryProvider, languageLocalizerProvider, slideshowButtonFactoryProvider, quizButtonFactoryProvider, puzzleButtonFactoryProvider, memoryButtonFactoryProvider, blurredCategoryBackgroundProvider, freeCategoryRepositoryProvider, soundPlayerProvider));
      this.gameModeSelectionScreenFactoryProvider = DoubleCheck.<GameModeSelectionScreenFactory>provider(AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, languageLocalizerProvider, soundPlayerProvider));
      this.quizGameScreenFactoryProvider = DoubleCheck.<QuizGameScreenFactory>provider(AppsCommonApplicationModule_QuizGameScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, sentenceSoundPlayerProvider, gameWordSoundPlayerProvider, wordImageActorFactoryProvider, encouragementSoundPlayerProvider, parentalGateProvider, articleFinderProvider, blurredCategoryBackgroundProvider));
      this.puzzleGameScreenFactoryProvider = DoubleCheck.<PuzzleGameScreenFactory>provider(AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, soundPlayerProvider, gameWordSoundPlayerProvider, articleFinderProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.colorOverridingShaderProvider, blurredCategoryBackgroundProvider, puzzlePieceGraphicsFactoryProvider));
      this.slideshowScreenFactoryProvider = DoubleCheck.<SlideshowScreenFactory>provider(AppsCommonApplicationModule_SlideshowScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenInputMultiplexerProvider, gameWordSoundPlayerProvider, sequentialSoundPlayerProvider, sentenceSoundPlayerProvider, articleFinderProvider, blurredCategoryBackgroundProvider));
      // Not cached. It feeds both the term test result factory and the help content factory.
      this.termTestResultBarWidthInSecondsProvider = AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory.create(appsCommonApplicationModule);
      this.termTestResultFactoryProvider = DoubleCheck.<TermTestResultFactory>provider(AppsCommonApplicationModule_TermTestResultFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, termTestResultBarWidthInSecondsProvider));
      // Recomputed from purchase info on each get(). It is passed to the filter content factory
      // and to both test-results screen factories.
      this.isFreeEditionProvider = AndroidFreeMainModule_IsFreeEditionFactory.create(androidFreeMainModule, purchaseInfoRepositoryProvider);
      this.testResultsScreenFilterContentFactoryProvider = DoubleCheck.<TestResultsScreenFilterContentFactory>provider(AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, labelFactoryProvider, buttonFactoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, categoryFinderProvider, appStoreNameProvider, isFreeEditionProvider));
      this.testResultsScreenHelpContentFactoryProvider = DoubleCheck.<TestResultsScreenHelpContentFactory>provider(AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, termTestResultFactoryProvider, labelFactoryProvider, termTestResultBarWidthInSecondsProvider));
      this.clearTestResultsConfirmationContentFactoryProvider = DoubleCheck.<ClearTestResultsConfirmationContentFactory>provider(AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, labelFactoryProvider, buttonFactoryProvider));
      this.lastRateRequestAtResultsDismissalTimestampHolderProvider = DoubleCheck.<UpdatableHolder<Long>>provider(AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.preferencesProvider));
      // Decides rate requests from the payment manager, the test results, the last-dismissal
      // timestamp stored in preferences, the clock and the app usage duration.
      this.rateRequestNeededRepositoryProvider = DoubleCheck.<RateRequestNeededRepository>provider(AppsCommonApplicationModule_RateRequestNeededRepositoryFactory.create(appsCommonApplicationModule, paymentManagerProvider, testResultRepositoryProvider, lastRateRequestAtResultsDismissalTimestampHolderProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.clockProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.appUsageDurationProvider));
      this.rateComponentProvider = DoubleCheck.<RateComponent>provider(AndroidConnectedMainModule_RateComponentFactory.create(androidConnectedMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationIdProvider));
      this.noAdultsMenuTestResultsScreenFactoryProvider = DoubleCheck.<TestResultsScreenFactory>provider(AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, applicationBundleProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, testResultRepositoryProvider, categoryFinderProvider, labelFactoryProvider, buttonFactoryProvider, termTestResultFactoryProvider, testResultsScreenFilterContentFactoryProvider, testResultsScreenHelpContentFactoryProvider, clearTestResultsConfirmationContentFactoryProvider, isFreeEditionProvider, appStoreNameProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.updateableScreenCloserHolderProvider, rateRequestNeededRepositoryProvider, rateComponentProvider, parentalGateProvider));
      // The game workflow is the hub of the play screens. It takes the game factories, the
      // repositories, the finish workflow, the memory flow and every game screen factory. The
      // category flow and deep-link runner in initialize2 depend on it, so it has to be assigned
      // in this first half.
      this.gameWorkflowProvider = DoubleCheck.<GameSelectionWorkflow>provider(AppsCommonApplicationModule_GameWorkflowFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.updateableScreenCloserHolderProvider, gameCardsFactoryProvider, sentenceSoundPlayerProvider, quizGameFactoryProvider, puzzleGameFactoryProvider, statisticsRepositoryProvider, testResultRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayProvider, gameFinishWorkflowProvider, memoryGameFlowProvider, purchaseCategoryScreenFactoryProvider, gameSelectionScreenFactoryProvider, gameModeSelectionScreenFactoryProvider, quizGameScreenFactoryProvider, puzzleGameScreenFactoryProvider, slideshowScreenFactoryProvider, noAdultsMenuTestResultsScreenFactoryProvider, parentalGateProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.clockProvider));
      this.rateUsDialogPolicyProvider = DoubleCheck.<RateUsDialogPolicy>provider(AndroidConnectedMainModule_RateUsDialogPolicyFactory.create(androidConnectedMainModule));
      this.appStoreRateScreenFactoryProvider = DoubleCheck.<AppStoreRateScreenFactory>provider(AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, buttonFactoryProvider, labelFactoryProvider, rateComponentProvider, appStoreNameProvider, parentalGateProvider));
      this.aboutButtonsProvider = DoubleCheck.<AboutButtonsProvider>provider(AndroidConnectedMainModule_AboutButtonsProviderFactory.create(androidConnectedMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackedPrivacyUrlProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackedWebsiteUrlProvider));
      this.versionRepositoryProvider = DoubleCheck.<VersionRepository>provider(AppsCommonApplicationModule_VersionRepositoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.filesProvider));
      this.androidVersionRepositoryProvider = DoubleCheck.<VersionRepository>provider(AndroidCommonMainModule_AndroidVersionRepositoryFactory.create(androidCommonMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.androidLauncherProvider, versionRepositoryProvider));
      // Not cached. The name is rebuilt from the native-language repository and the localizer on
      // each get(), and the about, sorry, airplane, share text and notification bindings all take
      // it.
      this.applicationNameProvider = AppsCommonApplicationModule_ApplicationNameFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, languageLocalizerProvider);
      this.contributorRepositoryProvider = DoubleCheck.<ContributorRepository>provider(AppsCommonApplicationModule_ContributorRepositoryFactory.create(appsCommonApplicationModule));
      this.contributorLineActorFactoryProvider = DoubleCheck.<ContributorLineActorFactory>provider(AndroidConnectedMainModule_ContributorLineActorFactoryFactory.create(androidConnectedMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider));
      this.aboutContentFactoryProvider = DoubleCheck.<AboutContentFactory>provider(AppsCommonApplicationModule_AboutContentFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, languageLocalizerProvider, aboutButtonsProvider, buttonFactoryProvider, androidVersionRepositoryProvider, applicationNameProvider, contributorRepositoryProvider, contributorLineActorFactoryProvider));
      this.opinionContentFactoryProvider = DoubleCheck.<OpinionContentFactory>provider(AppsCommonApplicationModule_OpinionContentFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.appLogoResourceNameProvider));
      // Not cached; its only consumer is the sorry content factory.
      this.mustShowAppStoreRateButtonOnSorryScreenProvider = AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory.create(androidCommonMainModule);
      this.sorryContentFactoryProvider = DoubleCheck.<SorryContentFactory>provider(AppsCommonApplicationModule_SorryContentFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, labelFactoryProvider, appStoreNameProvider, buttonFactoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackingServiceProvider, rateComponentProvider, mustShowAppStoreRateButtonOnSorryScreenProvider, parentalGateProvider, applicationNameProvider));
      // The screen factory for the various parent contents combines the rate, about, opinion and
      // sorry contents built just above. It is the last binding of the first half.
      this.variousParentContentsScreenFactoryProvider = DoubleCheck.<VariousParentContentsScreenFactory>provider(AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.appLogoResourceNameProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayProvider, appStoreRateScreenFactoryProvider, aboutContentFactoryProvider, opinionContentFactoryProvider, sorryContentFactoryProvider));
    }

    /**
     * Second half of the main-graph wiring. It reads providers assigned in initialize and ends
     * with the self-reference, main object graph and wire bindings, so the constructor must call
     * it after initialize.
     */
    private void initialize2() {
      this.appLogoAirplaneBannerResourceNameProvider = DoubleCheck.<String>provider(AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.learningLanguageProvider));
      this.parentButtonTypesProvider = DoubleCheck.<List<ParentButtonType>>provider(AndroidTklMainModule_ParentButtonTypesFactory.create(androidTklMainModule));
      // Not cached, like the application name it sits beside. Both go to the airplane factory and
      // the category-selection screen factory.
      this.applicationSloganProvider = AppsCommonApplicationModule_ApplicationSloganFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, languageLocalizerProvider);
      this.airplaneFactoryProvider = DoubleCheck.<AirplaneFactory>provider(AppsCommonApplicationModule_AirplaneFactoryFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, appLogoAirplaneBannerResourceNameProvider, applicationNameProvider, applicationSloganProvider));
      // The category-selection screen factory takes eighteen inputs, including the airplane
      // factory and parent button types assigned on the lines above.
      this.categorySelectionScreenFactoryProvider = DoubleCheck.<CategorySelectionScreenFactory>provider(AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationProvider, categoryFinderProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.backgroundMusicPlayerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.resourceProvider, paymentManagerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.idleListenerRegistryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.preferencesRepositoryProvider, appLogoAirplaneBannerResourceNameProvider, parentButtonTypesProvider, airplaneFactoryProvider, freeCategoryRepositoryProvider, parentalGateProvider, applicationNameProvider, applicationSloganProvider, adultsMenuFactoryProvider));
      this.shareTitleProvider = AndroidConnectedMainModule_ShareTitleFactory.create(androidConnectedMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider);
      // Cached share URL from the application bundle and the learning language. The share text and
      // the share component are built on it.
      this.shareUrlProvider = DoubleCheck.<String>provider(AppsCommonApplicationModule_ShareUrlFactory.create(appsCommonApplicationModule, applicationBundleProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.learningLanguageProvider));
      this.shareTextProvider = AndroidConnectedMainModule_ShareTextFactory.create(androidConnectedMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, applicationNameProvider, shareUrlProvider);
      this.shareComponentProvider = DoubleCheck.<ShareComponent>provider(AndroidConnectedMainModule_ShareComponentFactory.create(androidConnectedMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.androidApplicationProvider, shareTitleProvider, shareTextProvider));
      this.inviteFriendsScreenFactoryProvider = DoubleCheck.<InviteFriendsScreenFactory>provider(AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, shareComponentProvider, labelFactoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationProvider));
      this.languageNameInItsOwnLanguageProvider = DoubleCheck.<LanguageNameInItsOwnLanguage>provider(AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.filesProvider));
      this.settingsScreenFactoryProvider = DoubleCheck.<ChooseNativeLanguageScreenFactory>provider(AppsCommonApplicationModule_SettingsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, buttonFactoryProvider, labelFactoryProvider, languageNameInItsOwnLanguageProvider));
      // The settings language flow uses the outer mutable native-language repository, which is
      // built from the same cached implementation as the read-only repository used elsewhere.
      this.settingsFlowProvider = DoubleCheck.<ChooseNativeLanguageUiFlow>provider(AppsCommonApplicationModule_SettingsFlowFactory.create(appsCommonApplicationModule, settingsScreenFactoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.mutableNativeLanguageRepositoryProvider));
      this.testResultsScreenFactoryProvider = DoubleCheck.<TestResultsScreenFactory>provider(AppsCommonApplicationModule_TestResultsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, testResultRepositoryProvider, categoryFinderProvider, labelFactoryProvider, buttonFactoryProvider, termTestResultFactoryProvider, testResultsScreenFilterContentFactoryProvider, testResultsScreenHelpContentFactoryProvider, clearTestResultsConfirmationContentFactoryProvider, isFreeEditionProvider, appStoreNameProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.updateableScreenCloserHolderProvider, rateRequestNeededRepositoryProvider, rateComponentProvider, parentalGateProvider));
      // The category-selection flow needs the game workflow, the rate dialog policy, the parent
      // screens, the settings flow, the test results, the invite and rate screens and the
      // free-category repository. It must follow each of their assignments.
      this.categorySelectionScreenFlowProvider = DoubleCheck.<CategorySelectionUiFlow>provider(AppsCommonApplicationModule_CategorySelectionScreenFlowFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.updateableScreenCloserHolderProvider, paymentManagerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationProvider, parentalGateProvider, gameWorkflowProvider, rateUsDialogPolicyProvider, variousParentContentsScreenFactoryProvider, purchaseCategoryScreenFactoryProvider, categorySelectionScreenFactoryProvider, inviteFriendsScreenFactoryProvider, appStoreRateScreenFactoryProvider, settingsFlowProvider, testResultsScreenFactoryProvider, freeCategoryRepositoryProvider));
      this.askedForReviewNotificationSendProvider = DoubleCheck.<UpdatableHolder<Boolean>>provider(AppsCommonApplicationModule_AskedForReviewNotificationSendFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.preferencesProvider));
      // The notification scheduler reads the review-notification flag held in preferences, the
      // usage duration, the localizer and the application name.
      this.notificationHandlerProvider = DoubleCheck.<NotificationScheduler>provider(AndroidNotificationMainModule_NotificationHandlerFactory.create(androidNotificationMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.androidApplicationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, askedForReviewNotificationSendProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.appUsageDurationProvider, languageLocalizerProvider, applicationNameProvider));
      this.initialLanguageChoiceSettingsScreenFactoryProvider = DoubleCheck.<ChooseNativeLanguageScreenFactory>provider(AppsCommonApplicationModule_InitialLanguageChoiceSettingsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.nativeLanguageRepositoryProvider, adultsMenuFactoryProvider, buttonFactoryProvider, labelFactoryProvider, languageNameInItsOwnLanguageProvider));
      this.initialLanguageChoiceSettingsFlowProvider = DoubleCheck.<ChooseNativeLanguageUiFlow>provider(AppsCommonApplicationModule_InitialLanguageChoiceSettingsFlowFactory.create(appsCommonApplicationModule, initialLanguageChoiceSettingsScreenFactoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.mutableNativeLanguageRepositoryProvider));
      // Not cached. It is recomputed from the outer preferences on each get(), and its only
      // consumer is the first-screen flow.
      this.nativeLanguageChoiceEverDisplayedProvider = AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.preferencesProvider);
      // The first-screen flow receives both the category-selection flow and the initial
      // language-choice flow, together with the flag from the line above.
      this.initialLanguageChoiceScreenFlowProvider = DoubleCheck.<ApplicationFirstScreenFlow>provider(AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory.create(appsCommonApplicationModule, sentenceSoundPlayerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayProvider, categorySelectionScreenFlowProvider, initialLanguageChoiceSettingsFlowProvider, nativeLanguageChoiceEverDisplayedProvider));
      this.appDeeplinkLaunchOperationRunnerProvider = DoubleCheck.<AppDeeplinkLaunchOperationRunner>provider(AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackingServiceProvider, categoryFinderProvider, gameWorkflowProvider, categorySelectionScreenFlowProvider));
      this.askForRatingLaunchOperationRunnerProvider = DoubleCheck.<AskForRatingLaunchOperationRunner>provider(AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayProvider, appStoreRateScreenFactoryProvider, categorySelectionScreenFlowProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.updateableScreenCloserHolderProvider));
      // The launch runner combines the first-screen flow, the outer launch-operation holder, the
      // deep-link and rating runners, and the popup stack.
      this.launchOperationRunnerProvider = DoubleCheck.<LaunchOperationService>provider(AppsCommonApplicationModule_LaunchOperationRunnerFactory.create(appsCommonApplicationModule, initialLanguageChoiceScreenFlowProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.launchOperationProvider, appDeeplinkLaunchOperationRunnerProvider, askForRatingLaunchOperationRunnerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.popupStackProvider));
      // The top-level application object takes twelve inputs, among them the disposer, the
      // category flow, the payment manager, the notification scheduler and the launch runner.
      this.teachKidsLanguageApplicationProvider = DoubleCheck.<TeachKidsLanguageApplication>provider(AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.applicationProvider, applicationDisposerProvider, categorySelectionScreenFlowProvider, paymentManagerProvider, sentenceSoundPlayerProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.trackingServiceProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.preferencesRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayProvider, canMakePaymentsProvider, notificationHandlerProvider, appStoreRateScreenFactoryProvider, launchOperationRunnerProvider));
      // InstanceFactory returns this same main graph on every get(). The main object graph binding
      // on the next line is built from it, so it must be assigned first.
      this.androidTklFreeMainObjectGraphProvider = InstanceFactory.create(this);
      this.mainObjectGraphProvider = DoubleCheck.<MainObjectGraph>provider(AndroidTklFreeMainModule_MainObjectGraphFactory.create(androidTklFreeMainModule, androidTklFreeMainObjectGraphProvider));
      this.baseUriProvider = DoubleCheck.<Uri>provider(AndroidConnectedMainModule_BaseUriFactory.create(androidConnectedMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.learningLanguageProvider));
      // The app indexing client is built on the cached base URI, which is derived from the
      // learning language.
      this.appIndexingClientProvider = DoubleCheck.<AppIndexingClient>provider(AndroidConnectedMainModule_AppIndexingClientFactory.create(androidConnectedMainModule, baseUriProvider));
      // The screen switch listeners combine the app indexing client, the preferences repository
      // and the background music player.
      this.screenSwitchListenersProvider = DoubleCheck.<List<ScreenSwitchListener>>provider(AndroidCommonMainModule_ScreenSwitchListenersFactory.create(androidCommonMainModule, appIndexingClientProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.preferencesRepositoryProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.backgroundMusicPlayerProvider));
      this.adultMenuItemProviderListenerProvider = DoubleCheck.<AdultMenuItemProviderListener>provider(AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory.create(appsCommonApplicationModule, categorySelectionScreenFlowProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayProvider, inviteFriendsScreenFactoryProvider, appStoreRateScreenFactoryProvider, variousParentContentsScreenFactoryProvider, settingsFlowProvider, testResultsScreenFactoryProvider));
      // The final binding. It combines the main object graph, the outer display configurator, the
      // switch listeners, the loading screen factory, the sequential sound player, the viewport
      // and the adults-menu provider and listener.
      this.wireProvider = DoubleCheck.<WiredMainObjectGraph>provider(AppsCommonApplicationModule_WireFactory.create(appsCommonApplicationModule, mainObjectGraphProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.screenDisplayConfiguratorProvider, screenSwitchListenersProvider, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.loadingScreenFactoryImplProvider, sequentialSoundPlayerProvider, contentViewportProvider, adultMenuItemProvider, adultMenuItemProviderListenerProvider));
    }

    /**
     * Cached, so repeated calls on one main graph return the same TeachKidsLanguageApplication.
     */
    @Override
    public TeachKidsLanguageApplication getTeachKidsLanguageApplication() {
      return teachKidsLanguageApplicationProvider.get();
    }

    /**
     * Cached, so calling wire() again on the same main graph returns the WiredMainObjectGraph
     * built on the first call rather than wiring again.
     */
    @Override
    public WiredMainObjectGraph wire() {
      return wireProvider.get();
    }
  }
}
