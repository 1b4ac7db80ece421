/*
 * Tells whether a category is free and counts the categories that are not.
 */
package com.sybeno.tkl.service.api.category

import com.sybeno.tkl.service.api.domain.Category

interface FreeCategoryRepository {
    fun isFree(category: Category): Boolean
    fun getNumberOfPaidCategories(): Int
}
