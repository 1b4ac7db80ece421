/*
 * Keeps an ordered list of open popups, newest last, and puts each one on the stage of whatever
 * screen the display currently shows. A listener set on each popup removes it from the list and
 * from its stage once it is hidden. Every query or hide call first drops popups whose stage is not
 * the current screen's. This way, popups left on a screen that has been switched away are neither
 * counted nor hidden.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.TklBaseScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows popups on whatever screen the display currently shows. A popup leaves the stack when it
 * is hidden, whoever hides it, or when its screen is left.
 */
public class OnCurrentScreenShowingPopupStack implements PopupStack {

    private final ScreenDisplay screenDisplay;
    private final List<PopupWindow> popups = new ArrayList<>();

    public OnCurrentScreenShowingPopupStack(ScreenDisplay screenDisplay) {
        this.screenDisplay = screenDisplay;
    }

    @Override
    public void show(final PopupWindow popup) {
        // The check comes before any change, so a failed show leaves the list and the popup
        // untouched.
        Stage stage = currentStage();
        if (stage == null) {
            throw new IllegalStateException("No shown screen to show a popup on");
        }
        // The popup goes onto the stage before show() runs, so getStage() already returns this
        // stage when forgetPopupsOfOtherScreens compares stages.
        stage.addActor(popup);
        popups.add(popup);
        // The listener is set before show() runs, so a popup hidden at any point after that still
        // leaves the list and its stage.
        popup.setListener(new PopupWindowListener() {
            @Override
            public void onHide() {
                popups.remove(popup);
                popup.remove();
            }
        });
        popup.show();
    }

    private Stage currentStage() {
        if (screenDisplay.getCurrentScreen() instanceof TklBaseScreen) {
            return ((TklBaseScreen) screenDisplay.getCurrentScreen()).getStage();
        }
        return null;
    }

    /**
     * Forgets popups left behind on a screen that is no longer current.
     */
    private void forgetPopupsOfOtherScreens() {
        Stage stage = currentStage();
        // The loop walks a copy so that entries can be removed from the real list during the loop.
        // A popup taken off its stage has a null stage, so it is dropped here as well.
        for (PopupWindow popup : new ArrayList<>(popups)) {
            // When no TklBaseScreen is current, currentStage() is null, and every popup that is
            // still on some stage is then forgotten.
            if (popup.getStage() != stage) {
                popups.remove(popup);
            }
        }
    }

    @Override
    public void hideTop() {
        forgetPopupsOfOtherScreens();
        if (!popups.isEmpty()) {
            // The popup leaves the list only through its hide listener. hideTop does not remove it
            // itself.
            popups.get(popups.size() - 1).hide();
        }
    }

    @Override
    public void hideAll() {
        forgetPopupsOfOtherScreens();
        while (!popups.isEmpty()) {
            PopupWindow top = popups.get(popups.size() - 1);
            top.hide();
            // This removal does nothing if the hide listener has already taken the popup out. It
            // still ensures that the loop ends when hide() does not call back at once.
            popups.remove(top);
        }
    }

    @Override
    public boolean isEmpty() {
        forgetPopupsOfOtherScreens();
        return popups.isEmpty();
    }

    @Override
    public int getSize() {
        forgetPopupsOfOtherScreens();
        return popups.size();
    }
}
