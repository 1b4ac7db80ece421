/*
 * Looks up categories, either all of them or one by its name.
 */
package com.sybeno.tkl.service.api

import com.sybeno.tkl.service.api.domain.Category

interface CategoryFinder {
    fun findAll(): List<Category>

    /**
     * Null when no category has this name.
     */
    fun findByName(categoryName: String): Category?
}
