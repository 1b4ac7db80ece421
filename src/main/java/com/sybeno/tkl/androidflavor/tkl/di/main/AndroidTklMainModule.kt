package com.sybeno.tkl.androidflavor.tkl.di.main

import com.sybeno.tkl.ui.category.ParentButtonType

class AndroidTklMainModule {

    /**
     * The parent buttons shown on the category selection screen, in this order.
     */
    fun parentButtonTypes(): List<ParentButtonType> = listOf(ParentButtonType.TEST_RESULTS, ParentButtonType.ABOUT)
}
