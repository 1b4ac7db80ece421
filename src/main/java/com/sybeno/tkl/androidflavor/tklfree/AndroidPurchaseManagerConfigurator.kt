package com.sybeno.tkl.androidflavor.tklfree

import com.badlogic.gdx.pay.Offer
import com.badlogic.gdx.pay.OfferType
import com.badlogic.gdx.pay.PurchaseManagerConfig
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator

/**
 * The full edition is a single entitlement, the Play Store product of app_store.xml.
 */
class AndroidPurchaseManagerConfigurator(private val playStoreParameterRepository: AndroidPlayStoreParameterRepository) : PurchaseManagerConfigurator {

    override fun configure(config: PurchaseManagerConfig) {
        config.addOffer(Offer().setType(OfferType.ENTITLEMENT).setIdentifier(playStoreParameterRepository.productId))
        config.addStoreParam(PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE, playStoreParameterRepository.applicationLicenseKey)
    }

    override fun productCode(): String = playStoreParameterRepository.productId
}
