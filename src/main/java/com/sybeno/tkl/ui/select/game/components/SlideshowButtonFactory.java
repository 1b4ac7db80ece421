/*
 * Supplies slideshow miniatures; their picture is set by the caller.
 */
package com.sybeno.tkl.ui.select.game.components;

public interface SlideshowButtonFactory {
    SlideshowButton create();
}
