/*
 * Returns the name both plain and capitalised, so callers pick the form they need.
 */
package com.sybeno.tkl.service.api

/**
 * Gives the learning language's name, written in the current native language.
 */
interface LanguageLocalizer {
    fun learningLanguage(): String
    fun capitalizedLearningLanguage(): String
}
