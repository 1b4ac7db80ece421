package com.sybeno.tkl.standard.library.string

import java.util.Locale

/**
 * Lowercases with a fixed locale, so the result does not depend on the device locale (e.g. Turkish i).
 */
fun String.toLanguageIndependentLowerCase(): String = lowercase(Locale.ROOT)
