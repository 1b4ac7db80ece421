/*
 * Declares a single call that supplies the balloon effect.
 */
package com.sybeno.tkl.ui.commons.effects;

public interface BalloonOverlayEffectFactory {
    /**
     * Must be called once the popup that shows the effect is on the popup stack.
     */
    BalloonOverlayEffect create();
}
