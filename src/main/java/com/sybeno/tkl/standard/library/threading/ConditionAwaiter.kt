/*
 * Blocks the calling thread, polling a condition every 25 ms until it holds; a condition already
 * true returns at once without sleeping.
 */
package com.sybeno.tkl.standard.library.threading

object ConditionAwaiter {

    fun waitFor(condition: () -> Boolean, conditionDescription: String) =
        waitFor(condition) {
            throw Error("Interrupted while waiting for $conditionDescription", it)
        }

    fun waitFor(condition: () -> Boolean, interruptionHandler: (InterruptedException) -> Unit) {
        while (!condition()) {
            try {
                Thread.sleep(/* waitForCheckPeriodInMillis = */ 25)
            } catch (e: InterruptedException) {
                // If the handler returns normally, polling continues; the first overload's handler
                // instead throws an Error naming the awaited condition.
                interruptionHandler(e)
            }
        }
    }
}
