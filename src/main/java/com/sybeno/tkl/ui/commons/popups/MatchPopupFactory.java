/*
 * Makes match popups for a given screen view and listener, ready to take their pair.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.sybeno.tkl.service.api.tracking.ScreenViewReference;

public interface MatchPopupFactory {
    /**
     * Returns an initialised popup; the caller sets the pair before showing it.
     */
    MatchPopup create(ScreenViewReference screenViewReference, MatchPopup.Listener listener);
}
