/*
 * Provides the bindings that need network-facing features: app indexing, sharing, rating,
 * adult-menu and about-screen providers, and the rate-us policy. The base URI is derived from the
 * learning language, and the app-indexing client is built on that URI. The share title and share
 * text are read from the native-language bundle, and the text is formatted with the application
 * name and the share URL. The share component gets Provider wrappers, not plain strings, so this
 * module does not resolve the title or text when it builds the component. The adults menu is
 * always shown.
 */
package com.sybeno.tkl.androidflavor.connected.di.main

import android.net.Uri
import com.badlogic.gdx.Application
import com.badlogic.gdx.backends.android.AndroidApplication
import com.sybeno.tkl.androidflavor.connected.AndroidRateComponent
import com.sybeno.tkl.androidflavor.connected.AndroidShareComponent
import com.sybeno.tkl.androidflavor.connected.AppBaseUriFactory
import com.sybeno.tkl.androidflavor.connected.indexing.AndroidAppIndexingClient
import com.sybeno.tkl.service.api.RateComponent
import com.sybeno.tkl.service.api.ShareComponent
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.indexing.AppIndexingClient
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.ui.assets.ResourceProvider
import com.sybeno.tkl.ui.category.ConnectedRateUsDialogPolicy
import com.sybeno.tkl.ui.category.RateUsDialogPolicy
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider
import com.sybeno.tkl.ui.parent.menu.ConnectedAdultMenuItemProvider
import com.sybeno.tkl.ui.parent.various.AboutButtonsProvider
import com.sybeno.tkl.ui.parent.various.ClickableUrlsContributorLineActorFactory
import com.sybeno.tkl.ui.parent.various.ConnectedAboutButtonsProvider
import com.sybeno.tkl.ui.parent.various.ContributorLineActorFactory
import javax.inject.Provider

class AndroidConnectedMainModule {

    fun appIndexingClient(baseUri: Uri) : AppIndexingClient = AndroidAppIndexingClient(baseUri)

    fun shareTitle(nativeLanguageRepository: NativeLanguageRepository) : String {
        return nativeLanguageRepository.bundle.get("share.shareTitle")
    }

    /**
     * Fills the "share.shareText" pattern with the application name first and the share URL
     * second. The name comes from a Provider and is fetched when this method runs.
     */
    fun shareText(nativeLanguageRepository: NativeLanguageRepository, applicationName: Provider<String>, shareUrl: String) : String {
        return nativeLanguageRepository.bundle.format("share.shareText", applicationName.get(), shareUrl)
    }

    /**
     * The constructor takes the text provider before the title provider, which is the reverse of
     * this method's parameter order.
     */
    fun shareComponent(androidApplication: AndroidApplication, shareTitle: Provider<String>, shareText: Provider<String>) : ShareComponent = AndroidShareComponent(androidApplication, shareText, shareTitle)

    fun rateComponent(applicationId: String) : RateComponent = AndroidRateComponent(applicationId)

    fun baseUri(learningLanguage: Language) : Uri {
        return AppBaseUriFactory.appBaseUri(learningLanguage)
    }

    fun adultMenuItemProvider(websiteUrl: Provider<String>, facebookUrl: Provider<String>, moreAppsUrl: Provider<String>, nativeLanguageRepository: NativeLanguageRepository, application: Application): AdultMenuItemProvider
    = ConnectedAdultMenuItemProvider(websiteUrl, facebookUrl, moreAppsUrl, nativeLanguageRepository, application)

    fun aboutButtonsProvider(privacyUrl: Provider<String>, websiteUrl: Provider<String>) : AboutButtonsProvider = ConnectedAboutButtonsProvider(privacyUrl, websiteUrl)

    fun rateUsDialogPolicy() : RateUsDialogPolicy = ConnectedRateUsDialogPolicy()

    fun contributorLineActorFactory(resourceProvider: ResourceProvider) : ContributorLineActorFactory = ClickableUrlsContributorLineActorFactory(resourceProvider)

    /**
     * Returns true, so the adults menu is shown in this configuration.
     */
    fun mustShowAdultsMenu() : Boolean = true

}
