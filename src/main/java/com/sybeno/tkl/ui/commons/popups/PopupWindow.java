/*
 * Provides a full-screen, initially hidden popup layout built from a clickable dimming overlay, a
 * padded window table with a nine-patch background, subclass-supplied content and an optional
 * vertical column of square buttons. Subclasses must call init, which builds these parts in a
 * fixed order and calls the abstract createContentPane and createPopupWindowButtons hooks. The
 * overlay and background swallow clicks and forward them to overridable hooks. show and hide
 * toggle visibility, and hide notifies the PopupWindowListener only when the popup was actually
 * visible.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.sybeno.tkl.ui.DevelopmentOptions;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.OverlayBackgroundImage;

import java.util.ArrayList;

public abstract class PopupWindow extends Table {
    protected ResourceProvider resourceProvider;
    protected Table windowTable;
    private Image overlay;

    private PopupWindowListener listener;

    protected PopupWindow(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public void setListener(PopupWindowListener listener) {
        this.listener = listener;
    }

    protected void init(Actor contentActor, float windowPadding) {
        this.init(contentActor, windowPadding, 256);
    }

    protected void init(Actor contentActor, float windowPadding, float buttonWidth) {
        // The popup starts hidden until show is called.
        super.setVisible(false);
        this.setFillParent(true);

        // The overlay is added with addActor rather than as a cell, so it covers the whole popup
        // without taking part in the table layout, and it is created first so it sits behind the
        // window table.
        createOverlay();
        createWindowTable();

        this.add(windowTable).pad(windowPadding, windowPadding, windowPadding, windowPadding).fill().expand();

        createBackground();
        createContentPane(contentActor);
        // The width is passed twice, so every button is a square of buttonWidth.
        createButtonsPane(buttonWidth, buttonWidth);
    }

    private void createWindowTable() {
        windowTable = new Table();
        if(DevelopmentOptions.DEBUG_TABLES){
            windowTable.debug();
        }
    }

    protected abstract void createContentPane(Actor contentActor);

    protected void createOverlay() {
        overlay = new OverlayBackgroundImage(resourceProvider);
        overlay.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Cancelling the event keeps the click from reaching actors beneath the overlay.
                event.cancel();
                overlayClicked();
            }
        });

        addActor(overlay);
    }

    protected void overlayClicked () {
        // hook for child
    }

    private void createBackground() {
        Drawable backgroundDrawable = resourceProvider.getDrawable("tkl-ui/popup-background.9.png");
        Image background = new Image(backgroundDrawable);
        background.setFillParent(true);

        background.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                event.cancel();
                backgroundClicked();
            }
        });

        // Added before any cells, so the background fills windowTable behind its content and
        // buttons; its click listener likewise cancels the event so it is not passed further.
        windowTable.addActor(background);
    }

    protected void backgroundClicked() {
        // Hook for children
    }

    private void createButtonsPane(float buttonWidth, float buttonHeight) {
        ArrayList<Actor> popUpButtons = createPopupWindowButtons();
        int numberOfButtons = popUpButtons.size();
        // A subclass that returns an empty list gets no button column at all.
        if (numberOfButtons > 0) {
            Actor buttonsContainer = createButtonContainer(buttonWidth, buttonHeight, popUpButtons);
            // The column is padded 100 on each side, has the button width and is pinned to the
            // top.
            windowTable.add(buttonsContainer).pad(100, 100, 100, 100).width(buttonWidth).expandY().fillX().top();
        }
    }

    private Actor createButtonContainer(float buttonWidth, float buttonHeight, ArrayList<Actor> popUpButtons) {
        Table container = new Table();
        container.defaults().space(100);
        container.defaults().size(buttonWidth, buttonHeight);
        
        
        for (Actor button : popUpButtons) {
            // Each button gets its own row, so the buttons stack vertically, 100 apart.
            container.add(button).row();
        }
        return container;
    }

    protected abstract ArrayList<Actor> createPopupWindowButtons();

    public void show() {
        super.setVisible(true);
    }

    public void hide() {
        // The visibility check makes repeated hide calls notify the listener only once.
        if (isVisible()) {
            super.setVisible(false);

            if (listener != null) {
                listener.onHide();
            }
        }
    }
}
