/*
 * Supplies the localised entries of the adults menu and routes their clicks to a listener set
 * during wiring.
 */
package com.sybeno.tkl.ui.parent.menu;

import java.util.List;

public interface AdultMenuItemProvider {

    /**
     * Set once during wiring; the items created afterwards report to it.
     */
    void setListener(AdultMenuItemProviderListener listener);

    /**
     * Items with texts in the current native language.
     */
    List<MenuItem> getMenuItems();
}
