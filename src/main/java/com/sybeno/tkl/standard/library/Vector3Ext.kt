/*
 * Swaps two vectors through a temporary copy, so neither value is lost midway.
 */
package com.sybeno.tkl.standard.library

import com.badlogic.gdx.math.Vector3

/**
 * Exchanges the components in place, because callers hold the vectors in final fields.
 */
fun Vector3.swap(other: Vector3) {
    val copy = Vector3(this)
    set(other)
    other.set(copy)
}
