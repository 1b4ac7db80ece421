/*
 * Checks that the tklfree build's packaged resources resolve under Robolectric's application
 * context. The app_store XML is parsed by AndroidPlayStoreParameterRepository into the expected
 * product id, and the shared string resources give a language code and this flavor's name.
 */
package com.sybeno.tkl.androidflavor.tklfree

import android.content.Context
import com.sybeno.teachkidslanguage.androidflavor.common.R as CommonR
import com.sybeno.teachkidslanguage.androidflavor.tklfree.R
import com.sybeno.tkl.service.api.domain.Language
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AndroidPlayStoreParameterRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun packagedResourcesResolveThroughTheCommittedIds() {
        val repository = AndroidPlayStoreParameterRepository(context.resources.getXml(R.xml.app_store), context.packageName)

        assertEquals("tkl_full_edition", repository.productId)
        // The returned language is not checked; the test only needs the lookup to finish without
        // throwing.
        Language.fromCode(context.getString(CommonR.string.secondaryLanguage))
        assertEquals("tklfree", context.getString(CommonR.string.flavor))
    }
}
