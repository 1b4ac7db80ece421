/*
 * In-memory holder: get returns whatever the last set stored, starting with the initial value.
 */
package com.sybeno.tkl.standard.library

/**
 * Holds one value in memory. Written from Android callbacks and read on the GL thread, hence volatile.
 */
class SingletonUpdatableHolder<T>(initialValue: T) : UpdatableHolder<T> {
    /**
     * Volatile makes each write visible to other threads, but a read followed by a set is still
     * not atomic.
     */
    @Volatile
    private var value: T = initialValue

    override fun get(): T = value

    override fun set(value: T) {
        this.value = value
    }
}
