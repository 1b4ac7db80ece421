package com.sybeno.tkl.androidflavor.common

import android.content.Intent
import android.net.Uri

object AppIndexingIntents {

    /**
     * Who sent a deep link: the referrer Uri if the sender gave one, otherwise the referrer name
     * (e.g. "android-app://..." from search apps), otherwise null.
     */
    fun extractReferrer(intent: Intent): String? {
        val referrer: Uri? = intent.getParcelableExtra(Intent.EXTRA_REFERRER)
        return referrer?.toString() ?: intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)
    }
}
