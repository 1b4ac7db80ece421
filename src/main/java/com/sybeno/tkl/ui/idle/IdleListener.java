/*
 * Declares the callbacks for entering and leaving inactivity.
 */
package com.sybeno.tkl.ui.idle;

/**
 * Told when the user has been inactive for a while, and when they become active again.
 */
public interface IdleListener {
    void onIdle();

    void onActiveAfterIdle();
}
