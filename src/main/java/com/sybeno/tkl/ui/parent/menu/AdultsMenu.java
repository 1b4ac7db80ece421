/*
 * Builds a collapsible scene2d table pinned to the top-left of the world. A clickable handle label
 * toggles a second row that holds the item labels. The item table is built once in initialize()
 * and only swapped in and out of a reserved cell, and each swap recomputes height and position so
 * the panel grows downward from the top edge. Callers construct the menu, set its width, call
 * initialize(), then react through MenuListener.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.ui.assets.ResourceProvider;

import java.util.List;

/**
 * Panel in the top left corner: a "parents" handle that expands into the list of menu items. It
 * collapses again after a click on an item or through collapse(). Without items it stays hidden.
 */
public class AdultsMenu extends Table {

    /**
     * Callbacks fire after the panel has been resized; on an item click, collapsed() comes before
     * itemClicked().
     */
    public interface MenuListener {
        void expanded();

        void collapsed();

        void itemClicked(MenuItem menuItem);
    }

    private final ResourceProvider resourceProvider;
    private final I18NBundle bundle;
    private final List<MenuItem> menuItems;
    private final float worldHeight;
    private final MenuListener listener;
    /**
     * Built once in initialize() and kept while collapsed, so reopening does not rebuild the
     * labels.
     */
    private Table itemsTable;
    private Cell<Table> itemsCell;
    private boolean isExpanded;

    public AdultsMenu(ResourceProvider resourceProvider, I18NBundle bundle, List<MenuItem> menuItems, float worldWidth, float worldHeight, MenuListener listener) {
        this.resourceProvider = resourceProvider;
        this.bundle = bundle;
        this.menuItems = menuItems;
        this.worldHeight = worldHeight;
        this.listener = listener;
    }

    /**
     * Builds the content; the width must have been set before.
     */
    public void initialize() {
        // With no items, neither the handle nor itemsCell is created. isExpanded stays false, so
        // collapse() returns before touching itemsCell.
        if (menuItems.isEmpty()) {
            setVisible(false);
            return;
        }
        setBackground(resourceProvider.getDrawable("tkl-ui/white_texel.png"));
        top().left();

        Label handle = createLabel(bundle.get("parent.menu.title"));
        handle.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isExpanded) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
        add(handle).expandX().fillX().pad(30f);
        row();
        // The second row starts empty; expand() and collapse() only set or clear its actor.
        itemsCell = add((Table) null).expandX().fillX();

        itemsTable = new Table();
        for (final MenuItem menuItem : menuItems) {
            Label itemLabel = createLabel(menuItem.getText());
            itemLabel.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Collapsing first means MenuListener.collapsed() has already fired when
                    // itemClicked() receives the item.
                    collapse();
                    listener.itemClicked(menuItem);
                }
            });
            itemsTable.add(itemLabel).expandX().fillX().padLeft(60f).padRight(30f).padBottom(30f);
            itemsTable.row();
        }
        updateBounds();
    }

    private Label createLabel(String text) {
        Label label = new Label(text, resourceProvider.getLabelStyle("tkl-ui/default-dark"));
        label.setAlignment(Align.left);
        return label;
    }

    private void expand() {
        isExpanded = true;
        itemsCell.setActor(itemsTable);
        updateBounds();
        listener.expanded();
    }

    public void collapse() {
        if (!isExpanded) {
            return;
        }
        isExpanded = false;
        itemsCell.setActor(null);
        updateBounds();
        listener.collapsed();
    }

    /**
     * invalidateHierarchy() makes getPrefHeight() reflect the cell just changed. Setting y to
     * worldHeight minus height keeps the top edge fixed: with worldHeight 1080 and a preferred
     * height of 200, y becomes 880, and expanding to 600 moves y to 480.
     */
    private void updateBounds() {
        invalidateHierarchy();
        setHeight(getPrefHeight());
        setPosition(0f, worldHeight - getHeight());
    }
}
