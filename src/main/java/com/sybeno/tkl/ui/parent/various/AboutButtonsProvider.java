/*
 * Supplies the about page's button actors. Each is built through the given ButtonFactory and added
 * to the page in list order.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sybeno.tkl.ui.commons.ButtonFactory;

import java.util.List;

/**
 * The link buttons of the about content; a flavour without network offers none.
 */
public interface AboutButtonsProvider {

    List<Actor> createButtons(ButtonFactory buttonFactory);
}
