/*
 * A single hook that tears down the whole application, taking and returning nothing.
 */
package com.sybeno.tkl.service.api.dispose

interface ApplicationDisposer {
    fun disposeApplication()
}
