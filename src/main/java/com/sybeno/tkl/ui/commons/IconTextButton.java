/*
 * Builds a scene2d Button whose table holds an Image and an optional wrapping Label, laid out by
 * arrange according to ButtonLayout. The icon drawable and the label's font color are not fixed at
 * construction. Instead, draw picks them every frame from the style, checking disabled first, then
 * pressed, then checked, then the plain value. The style is kept by reference and read every
 * frame, so a change to its fields shows on the next draw.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

/**
 * A button with an optional icon (iconSize square) left or right of an optional text. The icon and
 * the text color follow the pressed and checked states when the style gives variants for them.
 */
public class IconTextButton extends Button {

    /**
     * Kept in its own field so the overridden getStyle can return the narrower IconTextButtonStyle
     * type.
     */
    private final IconTextButtonStyle style;
    private final ButtonLayout layout;
    private final float iconSize;
    /**
     * The Image always exists, but arrange adds it to the table only when style.icon is set.
     */
    private final Image icon;
    /**
     * Null until text arrives, either through the constructor or setText, which is why this field
     * is not final.
     */
    private Label label;

    public IconTextButton(String text, IconTextButtonStyle style, ButtonLayout layout, float iconSize) {
        super(style);
        this.style = style;
        this.layout = layout;
        this.iconSize = iconSize;
        this.icon = new Image();
        // Fit scaling keeps the drawable's aspect ratio inside the square iconSize cell.
        icon.setScaling(Scaling.fit);
        if (text != null) {
            label = createLabel(text);
        }
        arrange();
        // Sizes the button to its content, so it has usable bounds before any layout pass.
        setSize(getPrefWidth(), getPrefHeight());
    }

    private Label createLabel(String text) {
        // Each label gets its own LabelStyle because draw writes fontColor into it; a shared style
        // would let one button's state recolor others. White is the fallback when the style has no
        // fontColor.
        Label result = new Label(text, new Label.LabelStyle(style.font, style.fontColor == null ? Color.WHITE : style.fontColor));
        result.setAlignment(Align.center);
        result.setWrap(true);
        return result;
    }

    private void arrange() {
        // Clears the table first, so a second call from setText rebuilds the row instead of
        // appending more cells.
        clearChildren();
        boolean hasIcon = style.icon != null;
        // Any layout other than ICON_RIGHT, including ICON_LEFT, puts the icon before the text.
        if (layout == ButtonLayout.ICON_RIGHT) {
            if (label != null) {
                add(label).expandX().fillX();
            }
            if (hasIcon) {
                // The gap between icon and text is half the icon size, for example 16 when
                // iconSize is 32. There is no gap when there is no label.
                add(icon).size(iconSize).padLeft(label == null ? 0 : iconSize / 2);
            }
        } else {
            if (hasIcon) {
                add(icon).size(iconSize).padRight(label == null ? 0 : iconSize / 2);
            }
            if (label != null) {
                add(label).expandX().fillX();
            }
        }
    }

    public void setText(String text) {
        // The first text creates the label and rebuilds the row; later calls only replace the
        // text.
        if (label == null) {
            label = createLabel(text);
            arrange();
        } else {
            label.setText(text);
        }
    }

    public String getText() {
        // Returns null when the button has never been given text.
        return label == null ? null : label.getText().toString();
    }

    public Label getLabel() {
        return label;
    }

    @Override
    public IconTextButtonStyle getStyle() {
        return style;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Set every frame, so the icon follows the button's state without any listener. With no
        // style.icon this may be null, but the image was never added to the table in that case.
        icon.setDrawable(currentIcon());
        if (label != null) {
            Color fontColor = currentFontColor();
            // When no variant applies and style.fontColor is null, the label keeps its last color:
            // the white fallback or the previous state's color.
            if (fontColor != null) {
                label.getStyle().fontColor = fontColor;
            }
        }
        super.draw(batch, parentAlpha);
    }

    private Drawable currentIcon() {
        // Disabled outranks pressed, which outranks checked. For example, a checked button being
        // pressed shows iconDown if the style sets it, otherwise iconChecked.
        if (isDisabled() && style.iconDisabled != null) {
            return style.iconDisabled;
        }
        if (isPressed() && style.iconDown != null) {
            return style.iconDown;
        }
        if (isChecked() && style.iconChecked != null) {
            return style.iconChecked;
        }
        return style.icon;
    }

    private Color currentFontColor() {
        // Uses the same priority as currentIcon. A null result leaves the label's current color
        // unchanged.
        if (isDisabled() && style.disabledFontColor != null) {
            return style.disabledFontColor;
        }
        if (isPressed() && style.downFontColor != null) {
            return style.downFontColor;
        }
        if (isChecked() && style.checkedFontColor != null) {
            return style.checkedFontColor;
        }
        return style.fontColor;
    }

    /**
     * Where the icon goes relative to the text.
     */
    public enum ButtonLayout {
        ICON_LEFT,
        ICON_RIGHT
    }

    /**
     * Button backgrounds, plus the icon and the text font and colors for each state.
     */
    public static class IconTextButtonStyle extends ButtonStyle {
        public Drawable icon;
        public Drawable iconDown;
        public Drawable iconChecked;
        public Drawable iconDisabled;
        public BitmapFont font;
        public Color fontColor;
        public Color downFontColor;
        public Color checkedFontColor;
        public Color disabledFontColor;

        public IconTextButtonStyle() {
        }

        /**
         * Copies field references, so the Drawables and Colors are shared with the source style;
         * changing a Color's components affects both styles.
         */
        public IconTextButtonStyle(IconTextButtonStyle style) {
            super(style);
            icon = style.icon;
            iconDown = style.iconDown;
            iconChecked = style.iconChecked;
            iconDisabled = style.iconDisabled;
            font = style.font;
            fontColor = style.fontColor;
            downFontColor = style.downFontColor;
            checkedFontColor = style.checkedFontColor;
            disabledFontColor = style.disabledFontColor;
        }
    }
}
