/*
 * Each method returns a new scene2d Action, so one action is never shared between actors. Pulses
 * loop forever between a tint and white. The card actions fade in, or wait and then fade out, and
 * hideAndRemove also detaches the actor.
 */
package com.sybeno.tkl.ui.commons;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.color;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.sybeno.tkl.ui.assets.ResourceProvider;

/**
 * The program's recurring actor animations.
 */
public final class TklUiActions {

    /**
     * These tint targets are read by the color actions, so changing their components would change
     * every pulse created afterwards.
     */
    private static final Color NORMAL_PULSE_COLOR = new Color(0.8f, 0.8f, 0.8f, 1f);
    private static final Color PRIMARY_PULSE_COLOR = new Color(0.7f, 0.85f, 1f, 1f);

    private TklUiActions() {
    }

    /**
     * An endless soft pulse that asks for attention; clear it with clearActions and a white color.
     */
    public static Action normalButton(ResourceProvider resourceProvider) {
        return pulse(NORMAL_PULSE_COLOR, 1f);
    }

    /**
     * The same kind of pulse for the button to press next, a bit quicker and bluish.
     */
    public static Action primaryButton(ResourceProvider resourceProvider) {
        return pulse(PRIMARY_PULSE_COLOR, 0.6f);
    }

    /**
     * One cycle is two half periods: a 1 s half period gives a 2 s normal pulse, and 0.6 s gives a
     * 1.2 s primary pulse. Sine easing softens both ends.
     */
    private static Action pulse(Color pulseColor, float halfPeriodInSeconds) {
        return forever(sequence(
                color(pulseColor, halfPeriodInSeconds, Interpolation.sine),
                color(Color.WHITE, halfPeriodInSeconds, Interpolation.sine)));
    }

    public static Action showCard() {
        // Sets alpha to 0 first, so the fade always starts from invisible even if the actor was
        // already showing.
        return sequence(alpha(0f), fadeIn(0.3f));
    }

    /**
     * Leaves the card visible for a moment (for its color to be seen), then fades it out.
     */
    public static Action hideCard() {
        // Takes 1 s in total. The actor ends at alpha 0 but stays in its parent.
        return sequence(delay(0.5f), fadeOut(0.5f));
    }

    public static Action hideAndRemove() {
        // removeActor runs only after the fade finishes and takes the actor off its parent.
        return sequence(fadeOut(0.3f), removeActor());
    }
}
