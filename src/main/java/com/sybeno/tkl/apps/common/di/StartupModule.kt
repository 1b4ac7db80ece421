/*
 * Provides the objects the app needs at startup through factory methods, each taking its
 * dependencies as parameters so an injector can wire them. Several methods return one
 * implementation type under different interfaces, such as MutableNativeLanguageRepositoryImpl as
 * read-only and mutable repository and WithLoadingScreenScreenDisplayImpl as ScreenDisplay and
 * ScreenDisplayConfigurator. The URL methods form a chain: appIdentity feeds urlTrackingSuffix,
 * and that suffix is appended to the Facebook, website and privacy addresses from the
 * native-language bundle. The only state the module itself holds is the
 * LaunchPreferencesRepository, which gets its backing store when preferencesRepository is called.
 */
package com.sybeno.tkl.apps.common.di

import com.badlogic.gdx.Application
import com.badlogic.gdx.Audio
import com.badlogic.gdx.Files
import com.badlogic.gdx.Graphics
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.InputProcessor
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.glutils.ShaderProgram
import com.badlogic.gdx.utils.Disposable
import com.badlogic.gdx.utils.Logger
import com.badlogic.gdx.utils.Timer
import com.sybeno.tkl.apps.common.LocaleToLanguageConverter
import com.sybeno.tkl.apps.common.ResourceToCollectionMaps
import com.sybeno.tkl.apps.common.shader.TklShaders
import com.sybeno.tkl.service.GdxPreferencesRepository
import com.sybeno.tkl.service.LaunchPreferencesRepository
import com.sybeno.tkl.service.api.PreferencesRepository
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.language.MutableNativeLanguageRepositoryImpl
import com.sybeno.tkl.standard.library.Holder
import com.sybeno.tkl.standard.library.SingletonUpdatableHolder
import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.standard.library.string.toLanguageIndependentLowerCase
import com.sybeno.tkl.standard.library.time.Clock
import com.sybeno.tkl.standard.library.time.SystemClock
import com.sybeno.tkl.ui.DevelopmentOptions
import com.sybeno.tkl.ui.ExitActionListener
import com.sybeno.tkl.ui.ExitActionNotifier
import com.sybeno.tkl.ui.NoOperationRunnable
import com.sybeno.tkl.ui.PopupAndScreenClosingExitListener
import com.sybeno.tkl.ui.assets.ResourceManager
import com.sybeno.tkl.ui.assets.ResourceManagerImpl
import com.sybeno.tkl.ui.assets.ResourceProvider
import com.sybeno.tkl.ui.assets.ResourceProviderImpl
import com.sybeno.tkl.ui.assets.ResourceToCollectionMap
import com.sybeno.tkl.ui.commons.popups.OnCurrentScreenShowingPopupStack
import com.sybeno.tkl.ui.commons.popups.PopupStack
import com.sybeno.tkl.ui.idle.IdleListenerRegistry
import com.sybeno.tkl.ui.idle.IdleListenerRegistryImpl
import com.sybeno.tkl.ui.loading.LoadingScreenFactory
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer
import com.sybeno.tkl.ui.music.GdxBackgroundMusicPlayer
import com.sybeno.tkl.ui.screen.ScreenDisplay
import com.sybeno.tkl.ui.screen.ScreenDisplayConfigurator
import com.sybeno.tkl.ui.screen.WithLoadingScreenScreenDisplayImpl

import java.util.Locale

import javax.inject.Provider

/**
 * launchPreferencesRepository is handed out as the PreferencesRepository only after
 * preferencesRepository has set its delegatee.
 */
class StartupModule(private val launchPreferencesRepository: LaunchPreferencesRepository) {
    fun graphics(application: Application): Graphics = application.graphics

    fun audio(application: Application): Audio = application.audio

    fun files(application: Application): Files = application.files

    fun openGlContext(graphics: Graphics): GL20 = graphics.gL20

    /**
     * The registry is driven by libGDX's global Timer instance, which it shares with any other
     * user of Timer.instance().
     */
    fun idleListenerRegistryImpl() = IdleListenerRegistryImpl(Timer.instance())

    fun nativeLanguage(nativeLanguageRepository : NativeLanguageRepository) = nativeLanguageRepository.get()

    fun nativeLanguageRepository(mutableNativeLanguageRepository : MutableNativeLanguageRepositoryImpl) : NativeLanguageRepository = mutableNativeLanguageRepository

    fun mutableNativeLanguageRepository(mutableNativeLanguageRepositoryImpl : MutableNativeLanguageRepositoryImpl) : MutableNativeLanguageRepository = mutableNativeLanguageRepositoryImpl

    /**
     * The native language is derived from the JVM default locale at call time, while the learning
     * language, preferences and files pass through as given.
     */
    fun mutableNativeLanguageRepositoryImpl(learningLanguage: Language, preferences: Preferences, files: Files) =
        MutableNativeLanguageRepositoryImpl(LocaleToLanguageConverter.getLanguageFromLocale(Locale.getDefault()), learningLanguage, preferences, files)

    fun colorOverridingShader(files: Files) = TklShaders(files).colorOverridingShader()

    /**
     * The batch holds up to 1000 sprites before it has to flush to the GPU.
     */
    fun spriteBatch(): SpriteBatch = SpriteBatch(1000)

    fun resourceManager(application : Application, assetManager : AssetManager, skinsMap : ResourceToCollectionMap,
                        textureAtlasMap : ResourceToCollectionMap): ResourceManager =
        ResourceManagerImpl(application, assetManager, skinsMap, textureAtlasMap)

    /**
     * Asset loading is logged at DEBUG level only on desktop with debugging enabled, and it is
     * silent everywhere else, including Android builds with debugging on.
     */
    fun assetManager(application: Application) = AssetManager().apply {
        logger.setLevel(
            if (application.type == Application.ApplicationType.Desktop && DevelopmentOptions.isDebuggingEnabled()) Logger.DEBUG
            else Logger.NONE
        )
    }

    fun preferences(application: Application): Preferences = application.getPreferences(PREFERENCES_NAME)

    fun backgroundMusicPlayer(preferencesRepository: PreferencesRepository): BackgroundMusicPlayer{
        return GdxBackgroundMusicPlayer(preferencesRepository)
    }

    fun idleListenerRegistry(idleListenerRegistry: IdleListenerRegistryImpl): IdleListenerRegistry = idleListenerRegistry

    /**
     * InputMultiplexer offers each event to its processors in the order they were added and stops
     * at the first that returns true. The idle registry therefore sees input first, screen
     * processors come next, and the exit notifier only gets events the screens left unhandled.
     * Reordering these calls changes which processor can consume an event.
     */
    fun rootInputProcessor(idleListenerRegistry : IdleListenerRegistryImpl, screenMultiplexer : InputMultiplexer, exitActionNotifier : ExitActionNotifier): InputProcessor {
        val result = InputMultiplexer()
        result.addProcessor(idleListenerRegistry)
        result.addProcessor(screenMultiplexer)
        result.addProcessor(exitActionNotifier)
        return result
    }

    fun exitActionNotifier(listener: ExitActionListener) = ExitActionNotifier(listener)

    /**
     * The multiplexer starts empty and holds screen-level processors; rootInputProcessor nests it
     * in second place.
     */
    fun screenInputMultiplexer() = InputMultiplexer()

    /**
     * For example, on Android, if getCode() returns "de" and the learning code is "en", the
     * identity is "android.tkl.de.en".
     */
    fun appIdentity(application: Application, nativeLanguageRepository: NativeLanguageRepository, learningLanguage: Language): String {
        //The app identity consists of the application type and both the native and the learning language.
        val applicationName = application.type.name.toLanguageIndependentLowerCase()
        return applicationName + ".tkl." + nativeLanguageRepository.getCode() + "." + learningLanguage.code
    }

    /**
     * For learning code "en" this gives "start-up/en/logo.png".
     */
    fun appLogoResourceName(learningLanguage: Language) = "start-up/${learningLanguage.code}/logo.png"

    /**
     * If the bundle has no value for "facebookUri", an IllegalStateException is thrown that names
     * the current native language.
     */
    fun facebookUrl(nativeLanguageRepository: NativeLanguageRepository): String =
        nativeLanguageRepository.getBundle().get("facebookUri") ?:
        throw IllegalStateException("No Facebook URL for language: ${nativeLanguageRepository.get()}")

    //UTM parameters identifying this app as the source of the visit
    fun urlTrackingSuffix(appIdentity : Provider<String>) = "?utm_source=${appIdentity.get()}&utm_medium=app"

    /**
     * Both parts are taken as Providers, so the URL and the app identity are only resolved when
     * this method runs. The suffix begins with "?", which means the base URL must not already
     * carry a query string. For identity "android.tkl.de.en" the suffix is
     * "?utm_source=android.tkl.de.en&utm_medium=app".
     */
    fun trackedFacebookUrl(facebookUrl: Provider<String>, trackingSuffix : Provider<String>) = facebookUrl.get() + trackingSuffix.get()

    /**
     * The website and privacy addresses come from the native-language bundle and get the same
     * tracking suffix.
     */
    fun trackedWebsiteUrl(nativeLanguageRepository: NativeLanguageRepository, trackingSuffix : Provider<String>) =
        (nativeLanguageRepository.getBundle().get("websiteUri")) + trackingSuffix.get()

    fun trackedPrivacyUrl(nativeLanguageRepository: NativeLanguageRepository, trackingSuffix : Provider<String>) =
        (nativeLanguageRepository.getBundle().get("privacyUri")) + trackingSuffix.get()

    /**
     * Each call wraps the given Preferences in a new GdxPreferencesRepository and installs it as
     * the delegatee. Holders of the launch repository then read and write through that store.
     */
    fun preferencesRepository(preferences: Preferences) : PreferencesRepository {
        launchPreferencesRepository.delegatee = GdxPreferencesRepository(preferences)
        return launchPreferencesRepository
    }

    fun resourceProvider(assetManager : AssetManager, skinsMap : ResourceToCollectionMap, textureAtlasMap : ResourceToCollectionMap) : ResourceProvider =
        ResourceProviderImpl(assetManager, skinsMap, textureAtlasMap)

    fun skinsMap() = ResourceToCollectionMaps.skinsMap()

    /**
     * The display receives the multiplexer of the input type, which lets it route input to the
     * screen it shows.
     */
    fun screenDisplayImpl(application: Application, graphics: Graphics, resourceManager: ResourceManager, input: InputMultiplexer, loadingScreenFactory: LoadingScreenFactory) =
        WithLoadingScreenScreenDisplayImpl(application, graphics, resourceManager, input, loadingScreenFactory)

    fun loadingScreenFactoryImpl(resourceManager: ResourceManager, resourceProvider: ResourceProvider, spriteBatch: SpriteBatch) : LoadingScreenFactoryImpl =
        LoadingScreenFactoryImpl(resourceManager, resourceProvider, spriteBatch)

    fun loadingScreenFactory(loadingScreenFactoryImpl: LoadingScreenFactoryImpl): LoadingScreenFactory = loadingScreenFactoryImpl

    /**
     * The same implementation type also serves as ScreenDisplay below; whether both share one
     * instance depends on how the injector scopes it.
     */
    fun screenDisplayConfigurator(withLoadingScreenScreenDisplay: WithLoadingScreenScreenDisplayImpl): ScreenDisplayConfigurator = withLoadingScreenScreenDisplay

    fun screenDisplay(withLoadingScreenScreenDisplay: WithLoadingScreenScreenDisplayImpl): ScreenDisplay = withLoadingScreenScreenDisplay

    /**
     * The asset manager, sprite batch and shader are collected into one list so they can be
     * released together when the app shuts down.
     */
    fun disposables(
        assetManager: AssetManager,
        spriteBatch: SpriteBatch,
        shader : ShaderProgram
    ): Collection<Disposable> = mutableListOf<Disposable>(assetManager, spriteBatch, shader)

    fun textureAtlasMap() = ResourceToCollectionMaps.textureAtlasMap()

    fun screenCloserHolder(holder : UpdatableHolder<Runnable>) : Holder<Runnable> = holder

    /**
     * The holder starts with a no-op runnable, so running the screen closer before any screen has
     * set one does nothing.
     */
    fun updateableScreenCloserHolder(): UpdatableHolder<Runnable> = SingletonUpdatableHolder(NoOperationRunnable())

    fun exitActionListener(listener : PopupAndScreenClosingExitListener) : ExitActionListener = listener

    /**
     * The listener gets only the read-only Holder, and the runnable is replaced through the
     * UpdatableHolder view.
     */
    fun popupAndScreenClosingExitListener(popupStack: PopupStack, screenCloserHolder : Holder<Runnable>) = PopupAndScreenClosingExitListener(popupStack, screenCloserHolder)

    fun popupStack(screenDisplay: ScreenDisplay): PopupStack = OnCurrentScreenShowingPopupStack(screenDisplay)

    fun clock(): Clock = SystemClock()

    companion object {
        // This is the store name passed to getPreferences. Changing it points the app at a
        // different set of saved preferences.
        private var PREFERENCES_NAME = "preferences"
    }
}
