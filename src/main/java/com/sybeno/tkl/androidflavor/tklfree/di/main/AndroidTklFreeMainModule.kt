/*
 * Dagger module for the free flavor's main graph. Payment events reach two listeners: one forwards
 * them to the tracking service, and one reports purchases through a Facebook AppEventsLogger tied
 * to the application. Purchase setup is built by opening the app_store XML resource and parsing it
 * together with the injected application id. The parsed parameters are passed to the Android
 * purchase configurator. The advertising provider is decorated with the network state registry.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main

import android.content.res.XmlResourceParser
import com.badlogic.gdx.backends.android.AndroidApplication
import com.facebook.appevents.AppEventsLogger
import com.sybeno.teachkidslanguage.androidflavor.tklfree.R
import com.sybeno.tkl.androidflavor.connected.social.FacebookPurchaseReportingEventListener
import com.sybeno.tkl.androidflavor.tklfree.AndroidPlayStoreParameterRepository
import com.sybeno.tkl.androidflavor.tklfree.AndroidPurchaseManagerConfigurator
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider
import com.sybeno.tkl.service.api.advertising.UnavailableIfNoNetworkAdvertisingProvider
import com.sybeno.tkl.service.api.network.NetworkStateRegistry
import com.sybeno.tkl.service.api.payment.PaymentEventListener
import com.sybeno.tkl.service.api.tracking.TrackingPaymentEventListener
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.ui.di.main.MainObjectGraph
import dagger.Module
import dagger.Provides

@Module
class AndroidTklFreeMainModule {
    @Provides
    fun mainObjectGraph(objectGraph: AndroidTklFreeMainObjectGraph): MainObjectGraph {
        return objectGraph
    }

    @Provides
    fun paymentEventListeners(trackingService: TrackingService, facebookPurchaseReportingEventListener: FacebookPurchaseReportingEventListener): Collection<PaymentEventListener> {
        // The tracking listener comes first in the list, then the Facebook listener.
        return listOf(TrackingPaymentEventListener(trackingService), facebookPurchaseReportingEventListener)
    }

    @Provides
    fun facebookPurchaseReportingEventListener(application: AndroidApplication): FacebookPurchaseReportingEventListener {
        return FacebookPurchaseReportingEventListener(AppEventsLogger.newLogger(application))
    }

    @Provides
    fun purchaseConfigurator(androidApplication: AndroidApplication, applicationId: String): PurchaseManagerConfigurator {
        // Each resolution opens a new parser, and the repository parses it in its constructor. A
        // malformed resource therefore throws when this binding is provided.
        val parser = resolvePlayStoreParameterXmlResourceParser(androidApplication)
        val playStoreParameterRepository = AndroidPlayStoreParameterRepository(parser, applicationId)
        return AndroidPurchaseManagerConfigurator(playStoreParameterRepository)
    }

    private fun resolvePlayStoreParameterXmlResourceParser(androidApplication: AndroidApplication): XmlResourceParser {
        return androidApplication.resources.getXml(R.xml.app_store)
    }

    @Provides
    fun advertisingProvider(delegatee: AdvertisingProvider, networkStateRegistry: NetworkStateRegistry): AdvertisingProvider {
        return UnavailableIfNoNetworkAdvertisingProvider(delegatee, networkStateRegistry)
    }
}
