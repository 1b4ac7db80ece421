/*
 * Answers whether a category is free by looking its name up in one of two fixed name sets, chosen
 * by whether ads are available, and counts as paid every category from the category finder that is
 * not free.
 */
package com.sybeno.tkl.service.category

import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider
import com.sybeno.tkl.service.api.category.FreeCategoryRepository
import com.sybeno.tkl.service.api.domain.Category

class NumberOfFreeCategoriesDependingOnAdEnablementRepository(private val advertisingProvider: AdvertisingProvider,
                                                              private val categoryFinder: CategoryFinder
) : FreeCategoryRepository {
    override fun isFree(category: Category): Boolean {
        return freeCategories.contains(category.name)
    }

    override fun getNumberOfPaidCategories(): Int {
        var numberOfPaidCategories = 0
        for (category in categoryFinder.findAll()) {
            numberOfPaidCategories += if (!isFree(category)) 1 else 0
        }
        return numberOfPaidCategories
    }

    /**
     * This is a getter, so ad availability is asked again on every access, and a change takes
     * effect on the next call.
     */
    private val freeCategories: Set<String> get() =
        if (advertisingProvider.areAdsAvailable()) {
            FREE_CATEGORIES_WHEN_ADS_AVAILABLE
        } else {
            FREE_CATEGORIES_WHEN_ADS_NOT_AVAILABLE
        }
}
