package com.sybeno.tkl.androidflavor.free.di.main

import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.pay.PurchaseManager
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule
import com.sybeno.tkl.apps.free.PreferencePurchaseInfoRepository
import com.sybeno.tkl.apps.free.PurchaseInfoRepository

/**
 * Purchase-related pieces of the free Android edition.
 */
class AndroidFreeMainModule {

    fun purchaseInfoRepository(repository: PreferencePurchaseInfoRepository): PurchaseInfoRepository = repository

    /**
     * The Google Play billing backend of gdx-pay.
     */
    fun purchaseManager(androidApplication: AndroidApplication): PurchaseManager = PurchaseManagerGoogleBilling(androidApplication)

    /**
     * Read through a provider at use time, so it follows a purchase made while the app runs.
     */
    fun isFreeEdition(purchaseInfoRepository: PurchaseInfoRepository): Boolean = !purchaseInfoRepository.isPurchased()

    /**
     * The free edition shows the results of the last 24 hours, the full edition all that are kept.
     */
    fun maxAgeOfTestResultsToShow(purchaseInfoRepository: PurchaseInfoRepository): Long =
        if (purchaseInfoRepository.isPurchased()) AppsCommonApplicationModule.FOURTEEN_DAYS_IN_MILLIS
        else AppsCommonApplicationModule.TWENTY_FOUR_HOURS_IN_MILLIS
}
