package com.sybeno.tkl.androidflavor.notification.di.main

import com.badlogic.gdx.backends.android.AndroidApplication
import com.sybeno.tkl.androidflavor.notification.notification.AndroidNotificationScheduler
import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.notification.NotificationScheduler
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.UpdatableHolder
import javax.inject.Provider

class AndroidNotificationMainModule {

    /**
     * Reminders and the ask-for-rating notification are scheduled with the Android alarm manager.
     */
    fun notificationHandler(androidApplication: AndroidApplication,
                            nativeLanguageRepository: NativeLanguageRepository,
                            askedForReviewNotificationSend: UpdatableHolder<Boolean?>,
                            usageDuration: AppUsageDuration,
                            languageLocalizer: LanguageLocalizer,
                            applicationName: Provider<String>): NotificationScheduler =
        AndroidNotificationScheduler(androidApplication, nativeLanguageRepository, askedForReviewNotificationSend, usageDuration, languageLocalizer, applicationName)
}
