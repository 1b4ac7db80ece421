package com.sybeno.tkl.service.api.language

/**
 * A definite article, known by the sound that speaks it.
 */
data class Article(val spokenTextResourceName: String)
