/*
 * Provides an advertising provider that is never available, for builds without ads.
 */
package com.sybeno.tkl.androidflavor.common.di.startup

import com.sybeno.tkl.service.api.advertising.AdvertisingProvider
import com.sybeno.tkl.service.api.advertising.NeverAvailableAdvertisingProvider

class AndroidNoAdsStartupModule {

    fun advertisingProvider(): AdvertisingProvider = NeverAvailableAdvertisingProvider()

}
