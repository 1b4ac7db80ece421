/*
 * Declares one file-private constant holding an empty string.
 */
package com.sybeno.tkl.standard.library

private const val EMPTY = ""
