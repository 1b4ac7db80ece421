/*
 * Reads every shipped term set through AppsCommonApplicationModule from the packaged assets and
 * checks their names and how many terms each holds. A hand-built set then shows that terms sharing
 * a name count once when selected by language.
 */
package com.sybeno.tkl.apps.common

import com.badlogic.gdx.backends.android.DefaultAndroidFiles
import com.sybeno.tkl.termset.api.ALL_TERM_SET_NAMES
import com.sybeno.tkl.termset.api.LocalizedTerm
import com.sybeno.tkl.termset.api.Term
import com.sybeno.tkl.termset.api.TermSet
import com.sybeno.tkl.termset.api.TsLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShippedTermSetsTest {
    @Test
    fun theShippedTermSetsAreReadThroughTheModule() {
        val application = RuntimeEnvironment.getApplication()
        // Robolectric's application supplies the asset manager, so the sets come from the asset
        // files the app packages.
        val files = DefaultAndroidFiles(application.assets, application, false)

        val termSets = AppsCommonApplicationModule().termSets(true, files)

        // The names must match ALL_TERM_SET_NAMES in order, not just as a set.
        assertEquals(ALL_TERM_SET_NAMES, termSets.map { it.name })
        for (termSet in termSets) {
            // Only terms localized in both English and Dutch count, and each set needs at least 8
            // of them; the set name is the failure message.
            assertTrue(termSet.name, termSet.getTermsSupportingLanguages(TsLanguage.ENGLISH, TsLanguage.DUTCH).size >= 8)
        }
    }

    @Test
    fun aTermNamedTwiceIsPlayedOnce() {
        fun dog(image: String) = Term.newBuilder().name("dog").imageResourceName(image)
                .addLocalized(TsLanguage.ENGLISH, LocalizedTerm.newBuilder().text("dog").spokenTextResourceName("dog_en").build())
                .addLocalized(TsLanguage.DUTCH, LocalizedTerm.newBuilder().text("hond").spokenTextResourceName("hond_nl").build())
                .build()
        // Both terms have the same name and texts but different images, so the result of 1 shows
        // they collapse to a single playable term.
        val termSet = TermSet.newBuilder().terms(mutableListOf(dog("dog.png"), dog("dog-2.png"))).name("animals")
                .imageResourceName("animals.png").backgroundImageResourceName("animals-background.png").build()

        assertEquals(1, termSet.getTermsSupportingLanguages(TsLanguage.ENGLISH, TsLanguage.DUTCH).size)
    }
}
