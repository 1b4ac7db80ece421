/*
 * Carries the loader listener, which is known only at runtime, into the initialization graph,
 * where it is provided as is.
 */
package com.sybeno.tkl.ui.di.init

import com.sybeno.tkl.ui.application.ApplicationLoaderListener

/**
 * Module that carries the runtime loader listener into the initialization graph.
 */
class InitializationParameters(private val applicationLoaderListener: ApplicationLoaderListener) {
    fun provideApplicationLoaderListener(): ApplicationLoaderListener = applicationLoaderListener
}
