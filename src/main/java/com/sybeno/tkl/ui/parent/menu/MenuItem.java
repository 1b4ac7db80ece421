/*
 * Holds a text and a Runnable; AdultsMenu shows the text and passes the whole item to its listener
 * on click.
 */
package com.sybeno.tkl.ui.parent.menu;

/**
 * One entry of the adults menu: its text, already localised, and what a click does.
 */
public class MenuItem {

    private final String text;
    private final Runnable action;

    public MenuItem(String text, Runnable action) {
        this.text = text;
        this.action = action;
    }

    public String getText() {
        return text;
    }

    /**
     * Runs the action on the calling thread; any exception it throws reaches the caller.
     */
    public void onclick() {
        action.run();
    }
}
