/*
 * Declares the single call that turns an image resource name into a card.
 */
package com.sybeno.tkl.ui.commons.cards;

public interface WordImageActorFactory {
    /**
     * Returns an initialised card, face down, showing the given picture when turned up.
     */
    WordImageActor create(String imageResourceName);
}
