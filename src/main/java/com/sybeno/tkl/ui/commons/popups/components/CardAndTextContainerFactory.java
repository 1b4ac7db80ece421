/*
 * Makes a card-and-text container tied to a screen view reference.
 */
package com.sybeno.tkl.ui.commons.popups.components;

import com.sybeno.tkl.service.api.tracking.ScreenViewReference;

public interface CardAndTextContainerFactory {
    CardAndTextContainer create(ScreenViewReference screenViewReference);
}
