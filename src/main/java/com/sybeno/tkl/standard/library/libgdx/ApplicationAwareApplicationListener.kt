/*
 * Mirrors the libGDX application lifecycle callbacks; only create differs, because it receives the
 * Application.
 */
package com.sybeno.tkl.standard.library.libgdx

import com.badlogic.gdx.Application

/**
 * A libGDX ApplicationListener whose create receives the Application.
 */
interface ApplicationAwareApplicationListener {
    fun create(application: Application)
    fun resize(width: Int, height: Int)
    fun resume()
    fun render()
    fun pause()
    fun dispose()
}
