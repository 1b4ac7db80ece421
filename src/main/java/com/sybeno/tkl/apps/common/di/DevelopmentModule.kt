/*
 * Reads development and test switches from JVM system properties named "tkl." plus a suffix, and
 * falls back to a default string when a property is unset. Booleans go through toBoolean, so any
 * text other than "true" (in any case) gives false.
 */
package com.sybeno.tkl.apps.common.di

/**
 * Module providing parameters that are used either for development or for test purposes.
 */
class DevelopmentModule {
    fun skipSplashScreen(): Boolean = getBoolean("skipSplashScreen")

    /**
     * The caller's default goes in as text and is parsed back, so an unset property returns
     * defaultEnabled unchanged.
     */
    fun parentalGateProtectionEnabled(defaultEnabled: Boolean): Boolean =
        getBoolean("parentalGateProtectionEnabled", defaultEnabled.toString())

    /**
     * With -Dtkl.numberOfPairs=8 this returns 8 and unset returns 6; toInt throws on non-numeric
     * text.
     */
    fun numberOfMemoryPairs(): Int = getInteger("numberOfPairs", "6")

    private fun getBoolean(propertyKeySuffix: String, defaultValue: String = "false"): Boolean =
        getTklProperty(propertyKeySuffix, defaultValue).toBoolean()

    private fun getInteger(propertySuffix: String, defaultValue: String): Int =
        getTklProperty(propertySuffix, defaultValue).toInt()

    private fun getTklProperty(propertySuffix: String, defaultValue: String): String =
        System.getProperty("tkl.$propertySuffix", defaultValue)
}
