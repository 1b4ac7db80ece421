/*
 * Builds the help panel around one sample term image and a close listener.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public interface TestResultsScreenHelpContentFactory {

    TestResultsScreenHelpContent create(String helpTermImageResourceName, ClickListener closeListener);
}
