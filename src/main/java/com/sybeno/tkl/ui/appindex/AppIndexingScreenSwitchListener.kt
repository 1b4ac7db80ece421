/*
 * Keeps at most one app-indexing action open: each screen switch ends the previous action, then
 * starts one for the new screen if that screen is indexable.
 */
package com.sybeno.tkl.ui.appindex

import com.badlogic.gdx.Screen
import com.sybeno.tkl.service.api.indexing.AppIndexAction
import com.sybeno.tkl.service.api.indexing.AppIndexingClient
import com.sybeno.tkl.service.api.indexing.SearchIndexableScreen
import com.sybeno.tkl.ui.screen.ScreenSwitchListener

/**
 * Reports the shown screen, if it can be indexed, as viewed until the next screen switch.
 */
class AppIndexingScreenSwitchListener(private val appIndexingClient: AppIndexingClient) : ScreenSwitchListener {
    /**
     * Null while the current screen is not indexable.
     */
    private var currentAction: AppIndexAction? = null

    override fun onScreenSwitched(newScreen: Screen) {
        // Ending before replacing ensures each started action is ended exactly once.
        currentAction?.let { appIndexingClient.end(it) }
        currentAction = (newScreen as? SearchIndexableScreen)?.appIndexAction
        currentAction?.let { appIndexingClient.start(it) }
    }
}
