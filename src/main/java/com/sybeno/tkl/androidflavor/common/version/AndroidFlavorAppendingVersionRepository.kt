/*
 * Decorates another version repository by adding the flavor string from resources. For example,
 * "2.3" and flavor "free" give "2.3.free".
 */
package com.sybeno.tkl.androidflavor.common.version

import android.content.Context
import com.sybeno.teachkidslanguage.androidflavor.common.R
import com.sybeno.tkl.service.api.version.VersionRepository

class AndroidFlavorAppendingVersionRepository(private val context: Context, private val delegatee: VersionRepository) : VersionRepository {
    override fun get(): String = delegatee.get() + "." + getFlavor()

    private fun getFlavor(): String = context.getString(R.string.flavor)
}
