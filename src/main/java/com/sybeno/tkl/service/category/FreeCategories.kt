/*
 * Category name sets chosen by ad availability; the set without ads is a subset of the one with
 * ads.
 */
package com.sybeno.tkl.service.category

/**
 * Category (term-set) names that are free when ads can be shown; ads pay for more free categories.
 */
val FREE_CATEGORIES_WHEN_ADS_AVAILABLE: Set<String> = setOf("animals", "fruit", "vehicles")

val FREE_CATEGORIES_WHEN_ADS_NOT_AVAILABLE: Set<String> = setOf("animals", "fruit")
