/*
 * Reports whether a character is a lowercase vowel, so 'A' gives false.
 */
package com.sybeno.tkl.standard.library

fun Char.isVowel() = "aeiuo".indexOf(this) >= 0
