/*
 * runAsParent builds a popup from the factory, gives it the action and reason, and pushes it onto
 * the PopupStack, returning before the adult answers. loadResources and unloadResources load and
 * unload one fixed atlas file through ResourceManager.
 */
package com.sybeno.tkl.ui.parentalgate;

import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.commons.popups.PopupStack;

/**
 * Asks the adult to pick a named term image in a popup; the action runs only on the right pick.
 */
public class PopupParentalGate implements ParentalGate {

    private static final String SMALL_TERM_IMAGES_ATLAS = "terms-small.atlas";

    private PopupStack popupStack;
    private ParentalGatePopupFactory parentalGatePopupFactory;
    private ResourceManager resourceManager;

    public PopupParentalGate(PopupStack popupStack, ParentalGatePopupFactory parentalGatePopupFactory, ResourceManager resourceManager) {
        this.popupStack = popupStack;
        this.parentalGatePopupFactory = parentalGatePopupFactory;
        this.resourceManager = resourceManager;
    }

    @Override
    public void runAsParent(Runnable action, Reason reason) {
        // A popup cannot be initialized twice, so every gate gets a new one.
        ParentalGatePopup popup = parentalGatePopupFactory.create();
        // Initialize comes before show, so the popup already knows its action and reason when it
        // is put on the stack.
        popup.initialize(action, reason);
        popupStack.show(popup);
    }

    @Override
    public void loadResources() {
        resourceManager.loadAtlas(SMALL_TERM_IMAGES_ATLAS);
    }

    @Override
    public void unloadResources() {
        resourceManager.unload(SMALL_TERM_IMAGES_ATLAS);
    }
}
