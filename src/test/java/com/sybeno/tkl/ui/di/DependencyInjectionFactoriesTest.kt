package com.sybeno.tkl.ui.di

import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule_IsFreeEditionFactory
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule
import com.sybeno.tkl.apps.common.di.AppParametersModule
import com.sybeno.tkl.apps.common.di.AppParametersModule_DefaultParentalGateProtectionEnabledFactory
import com.sybeno.tkl.apps.common.di.DevelopmentModule
import com.sybeno.tkl.apps.common.di.DevelopmentModule_ParentalGateProtectionEnabledFactory
import com.sybeno.tkl.apps.free.PurchaseInfoRepository
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.ui.di.init.InitializationModule
import com.sybeno.tkl.ui.di.init.InitializationModule_MinimalSplashScreenDurationInSecondsFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.inject.Provider

class DependencyInjectionFactoriesTest {

    private class InMemoryPurchaseInfoRepository : PurchaseInfoRepository {
        var purchased = false
        override fun isPurchased() = purchased
        override fun markAsPurchased() { purchased = true }
        override fun markAsCancelled() { purchased = false }
    }

    @Test
    fun freeEditionAndMaxAgeFollowThePurchase() {
        val repository = InMemoryPurchaseInfoRepository()
        val module = AndroidFreeMainModule()
        val isFreeEdition = AndroidFreeMainModule_IsFreeEditionFactory.create(module, Provider<PurchaseInfoRepository> { repository })
        val maxAge = AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory.create(module, Provider<PurchaseInfoRepository> { repository })
        assertTrue(isFreeEdition.get())
        assertEquals(AppsCommonApplicationModule.TWENTY_FOUR_HOURS_IN_MILLIS, maxAge.get())

        repository.markAsPurchased()

        assertFalse(isFreeEdition.get())
        assertEquals(AppsCommonApplicationModule.FOURTEEN_DAYS_IN_MILLIS, maxAge.get())
    }

    @Test
    fun parentalGateProtectionDefaultsToTheAppParameter() {
        val appParameters = AppParametersModule(Language.ENGLISH, true, "com.example.app")
        val default = AppParametersModule_DefaultParentalGateProtectionEnabledFactory.create(appParameters)
        val effective = DevelopmentModule_ParentalGateProtectionEnabledFactory.create(DevelopmentModule(), default)
        assertEquals(System.getProperty("tkl.parentalGateProtectionEnabled")?.toBoolean() ?: true, effective.get())
        assertEquals("com.example.app", appParameters.applicationId())
        assertEquals(Language.ENGLISH, appParameters.learningLanguage())
    }

    @Test
    fun splashScreenIsKeptUnlessSkipped() {
        val module = InitializationModule()
        assertEquals(0f, InitializationModule_MinimalSplashScreenDurationInSecondsFactory.create(module, Provider { true }).get(), 0f)
        assertTrue(InitializationModule_MinimalSplashScreenDurationInSecondsFactory.create(module, Provider { false }).get() > 0f)
    }

    @Test
    fun devicesCanAlwaysMakePayments() {
        assertTrue(DeviceCanAlwaysMakePayments().deviceSupportsPayments())
    }
}
