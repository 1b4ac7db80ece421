/*
 * Swaps two colors through a temporary copy, so neither value is lost midway.
 */
package com.sybeno.tkl.standard.library

import com.badlogic.gdx.graphics.Color

/**
 * Exchanges the components in place, because callers hold the colors in final fields.
 */
fun Color.swap(other: Color) {
    val copy = Color(this)
    set(other)
    other.set(copy)
}
