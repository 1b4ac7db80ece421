/*
 * Builds the actor that shows the about page.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface AboutContentFactory {

    Actor create();
}
