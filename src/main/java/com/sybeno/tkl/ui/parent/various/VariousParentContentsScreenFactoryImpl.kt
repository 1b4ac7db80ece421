/*
 * Holds the screen's shared collaborators from construction and builds a new
 * VariousParentContentsScreen on each create, adding only the caller's listener and initial type.
 * The bundle is fetched from NativeLanguageRepository on every call, so a screen built after a
 * language change gets the new bundle.
 */
package com.sybeno.tkl.ui.parent.various

import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory
import com.sybeno.tkl.ui.screen.ScreenDisplay
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration

class VariousParentContentsScreenFactoryImpl(
        private val tklBaseScreenConfiguration: TklBaseScreenConfiguration,
        private val nativeLanguageRepository: NativeLanguageRepository,
        private val mustShowAdultsMenu: Boolean,
        private val adultsMenuFactory: AdultsMenuFactory,
        private val appLogoAirplaneBannerResourceName: String,
        private val screenDisplay: ScreenDisplay,
        private val appStoreRateScreenFactory: AppStoreRateScreenFactory,
        private val aboutContentFactory: AboutContentFactory,
        private val opinionContentFactory: OpinionContentFactory,
        private val sorryContentFactory: SorryContentFactory
) : VariousParentContentsScreenFactory {

    override fun create(listener: VariousParentContentsScreen.Listener, type: ParentContentType): VariousParentContentsScreen {
        // appLogoAirplaneBannerResourceName becomes the screen's logoResourceName, which the
        // screen both loads and draws above its content.
        return VariousParentContentsScreen(tklBaseScreenConfiguration, nativeLanguageRepository.getBundle(), mustShowAdultsMenu, adultsMenuFactory,
                appLogoAirplaneBannerResourceName, screenDisplay, appStoreRateScreenFactory, aboutContentFactory, opinionContentFactory,
                sorryContentFactory, listener, type)
    }
}
