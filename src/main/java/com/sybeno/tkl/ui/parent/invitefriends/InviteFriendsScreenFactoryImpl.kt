/*
 * Builds invite-friends screens from collaborators injected once, so callers supply only the
 * listener that reacts to closing. The language bundle is fetched from the repository on each
 * create call rather than held, so a screen built after a native-language change shows the new
 * texts. The adults-menu flag and menu factory are passed through unchanged.
 */
package com.sybeno.tkl.ui.parent.invitefriends

import com.badlogic.gdx.Application
import com.sybeno.tkl.service.api.ShareComponent
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.ui.commons.LabelFactory
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration

class InviteFriendsScreenFactoryImpl(
        private val tklBaseScreenConfiguration: TklBaseScreenConfiguration,
        private val nativeLanguageRepository: NativeLanguageRepository,
        private val mustShowAdultsMenu: Boolean,
        private val adultsMenuFactory: AdultsMenuFactory,
        private val shareComponent: ShareComponent,
        private val labelFactory: LabelFactory,
        private val application: Application
) : InviteFriendsScreenFactory {

    override fun create(listener: InviteFriendsScreen.Listener): InviteFriendsScreen {
        return InviteFriendsScreen(tklBaseScreenConfiguration, nativeLanguageRepository.getBundle(), mustShowAdultsMenu, adultsMenuFactory,
                shareComponent, labelFactory, listener)
    }
}
