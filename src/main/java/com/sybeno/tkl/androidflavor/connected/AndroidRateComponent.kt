package com.sybeno.tkl.androidflavor.connected

import com.badlogic.gdx.Gdx
import com.sybeno.tkl.service.api.RateComponent

class AndroidRateComponent(private val applicationId: String) : RateComponent {

    /**
     * Opens the store app on this app's page, or the store's web page when no store app handles it.
     */
    override fun rate() {
        if (!Gdx.net.openURI("market://details?id=$applicationId")) {
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=$applicationId")
        }
    }
}
