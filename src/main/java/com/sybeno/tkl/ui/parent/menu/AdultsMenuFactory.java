/*
 * Creates an adults menu sized for the given world, with its listener.
 */
package com.sybeno.tkl.ui.parent.menu;

public interface AdultsMenuFactory {

    AdultsMenu create(float worldWidth, float worldHeight, AdultsMenu.MenuListener listener);
}
