package com.sybeno.tkl.service.contributor

import com.sybeno.tkl.service.api.contributor.ContributorRole
import com.sybeno.tkl.service.api.domain.Language

/**
 * Translated the interface into the language.
 */
data class TranslatorRole(val language: Language) : ContributorRole

/**
 * Recorded the voice for the language.
 */
data class VoiceoverRole(val language: Language) : ContributorRole

/**
 * Tested the app.
 */
class TesterRole : ContributorRole
