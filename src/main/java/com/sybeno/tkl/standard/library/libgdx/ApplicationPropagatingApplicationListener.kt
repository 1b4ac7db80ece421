/*
 * Adapts a listener that needs the running Application to libGDX's plain listener interface, so it
 * can be registered with a libGDX backend. Each remaining callback passes straight through with
 * its arguments, in whatever order libGDX calls them.
 */
package com.sybeno.tkl.standard.library.libgdx

import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.Gdx

/**
 * Forwards the libGDX lifecycle callbacks to an [ApplicationAwareApplicationListener],
 * handing it [Gdx.app] on [create].
 */
class ApplicationPropagatingApplicationListener(private val delegatee: ApplicationAwareApplicationListener) : ApplicationListener {

    /**
     * Fails fast with IllegalStateException if Gdx.app is still null, so the delegate never
     * receives a null Application.
     */
    override fun create() = delegatee.create(Gdx.app ?: throw IllegalStateException("'Gdx.app' has not been initialized."))

    override fun resize(width: Int, height: Int) = delegatee.resize(width, height)

    override fun resume() = delegatee.resume()

    override fun render() = delegatee.render()

    override fun pause() = delegatee.pause()

    override fun dispose() = delegatee.dispose()
}
