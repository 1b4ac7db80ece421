/*
 * Adds a setter to Holder, for whoever owns the value.
 */
package com.sybeno.tkl.standard.library

interface UpdatableHolder<T> : Holder<T> {
    fun set(value: T)
}
