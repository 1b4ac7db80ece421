/*
 * Holds shared Color constants built from RGBA8888 integers, in which the last byte is alpha.
 */
package com.sybeno.tkl.ui.assets;

import com.badlogic.gdx.graphics.Color;

/**
 * The program's fixed colors. Users copy them (Color.set, Actor.setColor), so sharing is safe.
 */
public final class TklColors {

    public static final Color SKY_BLUE = new Color(0x7ec8f0ff);
    public static final Color CLOUD_WHITE = new Color(0xf4f8fbff);
    public static final Color BLUE_GRAY = new Color(0x5b6f82ff);
    /**
     * Differs from BLUE_GRAY only in its alpha byte, so it draws the same hue partly see-through.
     */
    public static final Color TRANSPARENT_BLUE_GRAY = new Color(0x5b6f8299);

    private TklColors() {
    }
}
