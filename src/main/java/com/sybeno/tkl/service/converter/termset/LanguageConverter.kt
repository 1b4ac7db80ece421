/*
 * Converts an app language to the term-set language by its code, which works only because both
 * enums share their codes.
 */
package com.sybeno.tkl.service.converter.termset

import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.termset.api.TsLanguage

/**
 * Both enums have the same constants and codes.
 */
object LanguageConverter {
    fun convertTklLanguageToTermSetLanguage(language: Language): TsLanguage = TsLanguage.fromCode(language.code)
}
