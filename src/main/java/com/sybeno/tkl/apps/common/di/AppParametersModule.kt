/*
 * Holds the three values given at construction and returns them unchanged from plain accessor
 * methods. The fields are private vals, so every call returns the same value for the life of the
 * object.
 */
package com.sybeno.tkl.apps.common.di

import com.sybeno.tkl.service.api.domain.Language

/**
 * Parameters fixed by the launching app: the language taught, whether the parental gate protects
 * adult areas by default, and the application id.
 */
class AppParametersModule(private val learningLanguage: Language,
                          private val defaultParentalGateProtectionEnabled: Boolean,
                          private val applicationId: String) {

    fun learningLanguage(): Language = learningLanguage

    fun defaultParentalGateProtectionEnabled(): Boolean = defaultParentalGateProtectionEnabled

    fun applicationId(): String = applicationId
}
