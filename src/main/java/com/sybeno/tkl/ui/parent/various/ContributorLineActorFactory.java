/*
 * Turns one Contributor into one scene2d Actor, with any texts taken from the bundle the caller
 * passes.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.contributor.Contributor;

public interface ContributorLineActorFactory {

    Actor create(Contributor contributor, I18NBundle bundle);
}
