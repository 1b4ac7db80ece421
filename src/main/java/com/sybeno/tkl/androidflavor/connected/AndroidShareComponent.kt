package com.sybeno.tkl.androidflavor.connected

import android.content.Intent
import com.badlogic.gdx.backends.android.AndroidApplication
import com.sybeno.tkl.service.api.ShareComponent
import javax.inject.Provider

class AndroidShareComponent(
    private val androidApplication: AndroidApplication,
    private val shareText: Provider<String>,
    private val shareTitle: Provider<String>
) : ShareComponent {

    /**
     * Texts are read at share time, so they follow the current native language.
     */
    override fun share() {
        androidApplication.runOnUiThread {
            val title = shareTitle.get()
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, shareText.get())
                .putExtra(Intent.EXTRA_SUBJECT, title)
            androidApplication.startActivity(Intent.createChooser(send, title))
        }
    }
}
