/*
 * Aliases of String: they document intent but give no type safety.
 */
package com.sybeno.tkl.service.api.domain

typealias Name = String

typealias ResourceName = String

typealias NativeLanguageText = String
