/*
 * An analytics event built only through the Builder returned by newBuilder(), because the
 * Builder's constructor is internal. The private constructor checks the collected values, so
 * build() throws IllegalStateException if no screen reference or action was set. It also throws if
 * the action requires a label and none was given.
 */
package com.sybeno.tkl.service.api.tracking

import com.sybeno.tkl.standard.library.string.toLanguageIndependentLowerCase

/**
 * Events within an app to track in the analytics system.
 */
class TrackingEvent private constructor(builder: Builder) {

    private val screenViewReference: ScreenViewReference = checkNotNull(builder.screenViewReference)
    val action: Action = checkNotNull(builder.action)
    val label: String?

    init {
        // Only actions flagged isLabelRequired insist on a label; for the others a null label is
        // kept.
        label = if (action.isLabelRequired) {
            checkNotNull(builder.label)
        } else {
            builder.label
        }
    }

    class Builder internal constructor() {
        internal var screenViewReference: ScreenViewReference? = null
            private set
        internal var action: Action? = null
            private set
        internal var label: String? = null
            private set

        fun screenViewReference(value: ScreenViewReference) = apply { this.screenViewReference = value }

        fun action(value: Action) = apply { this.action = value }

        /**
         * Passing null clears any label set earlier.
         */
        fun label(value: String?) = apply { this.label = value }

        /**
         * Converts an enum-style label by lowercasing its name, so Action.UserRating.POOR becomes
         * "poor".
         */
        fun label(value: TrackingLabel) = apply { this.label = value.name.toLanguageIndependentLowerCase() }

        fun build(): TrackingEvent {
            return TrackingEvent(this)
        }
    }

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
