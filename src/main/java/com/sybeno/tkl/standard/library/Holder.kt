/*
 * Generic read-only access to a value; UpdatableHolder adds the setter.
 */
package com.sybeno.tkl.standard.library

/**
 * Read-only view of a value that someone else may replace.
 */
interface Holder<T> {
    fun get(): T
}
