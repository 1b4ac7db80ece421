/*
 * Declares the idle-state query, the calls that enter and leave idling, and setting or removing
 * the listener.
 */
package com.sybeno.tkl.ui.idle;

/**
 * Tracks user inactivity for one listener at a time.
 */
public interface IdleListenerRegistry {
    boolean isIdling();

    void idle();

    void stopIdling();

    void setListener(IdleListener listener);

    void removeListener();
}
