/*
 * Lifecycle states of the background-blurring thread.
 */
package com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator

enum class BlurredBackgroundCreationThreadState {
    NOT_CREATED, RUNNING, STOPPED
}
