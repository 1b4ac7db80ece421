/*
 * runAsParent ignores the reason and runs the action synchronously on the caller's thread. There
 * is nothing to load, so both resource methods are empty.
 */
package com.sybeno.tkl.ui.parentalgate;

/**
 * A gate that is always open: the action runs at once.
 */
public class DisabledParentalGate implements ParentalGate {

    @Override
    public void runAsParent(Runnable action, Reason reason) {
        action.run();
    }

    @Override
    public void loadResources() {
    }

    @Override
    public void unloadResources() {
    }
}
