/*
 * Empty Runnable for places that require an action but should do nothing.
 */
package com.sybeno.tkl.ui;

/**
 * A Runnable that does nothing.
 */
public class NoOperationRunnable implements Runnable {
    @Override
    public void run() {
    }
}
