/*
 * Input processor that turns back and escape key presses into one exit action.
 */
package com.sybeno.tkl.ui;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

/**
 * Last processor of the root input: the back and escape keys no screen handled become an exit
 * action.
 */
public class ExitActionNotifier extends InputAdapter {

    private final ExitActionListener listener;

    public ExitActionNotifier(ExitActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Returning true consumes the key so no later processor sees it; every other key returns
        // false and passes on.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            listener.onExitAction();
            return true;
        }
        return false;
    }
}
