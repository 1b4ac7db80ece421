/*
 * Lets the screen switch listeners be set after the display itself exists.
 */
package com.sybeno.tkl.ui.screen;

import java.util.List;

/**
 * The late-wired side of the screen display: its listeners exist only once the main graph does.
 */
public interface ScreenDisplayConfigurator {
    void setScreenSwitchListeners(List<ScreenSwitchListener> screenSwitchListeners);
}
