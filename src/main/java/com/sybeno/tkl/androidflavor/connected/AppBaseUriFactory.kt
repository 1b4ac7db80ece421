package com.sybeno.tkl.androidflavor.connected

import android.net.Uri
import com.sybeno.tkl.service.api.domain.Language

object AppBaseUriFactory {
    /**
     * Must agree with the deep-link intent filter in AndroidManifest.xml; a deep link is this base
     * followed by "/<category name>".
     */
    private const val HOST = "www.tkl.example"

    fun appBaseUri(learningLanguage: Language): Uri = Uri.parse("https://$HOST/${learningLanguage.code}")
}
