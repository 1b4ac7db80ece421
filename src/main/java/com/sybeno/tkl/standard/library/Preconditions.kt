/*
 * Static null checks callable from Java: the first returns the non-null reference, the second only
 * throws, with the message's toString text.
 */
package com.sybeno.tkl.standard.library

class Preconditions {

    companion object {

        @JvmStatic
        fun <T> checkNotNull(reference: T?): T {
            return reference ?: throw NullPointerException()
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any) {
            if (reference == null)
                throw NullPointerException(errorMessage.toString())
        }

    }

}
