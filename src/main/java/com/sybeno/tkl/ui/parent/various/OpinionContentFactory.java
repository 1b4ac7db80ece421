/*
 * Builds the opinion question's content and reports the chosen Action.UserRating back through the
 * Listener passed to create.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sybeno.tkl.service.api.tracking.Action;

public interface OpinionContentFactory {

    interface Listener {
        void onOpinion(Action.UserRating rating);
    }

    Actor create(Listener listener);
}
