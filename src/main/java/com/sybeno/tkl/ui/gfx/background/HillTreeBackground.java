/*
 * Each frame, it draws only the hill and tree copies that overlap the visible width. It inverts
 * the batch's projection to find the world x of the bottom-left and bottom-right screen corners.
 * For each layer, shifted by its parallax offset, it then derives the first and last tile index
 * covering that span. setScroll only stores the offset that draw reads, and draw runs between
 * batch begin and end.
 */
package com.sybeno.tkl.ui.gfx.background;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * A landscape along the bottom: a row of hills repeating to fill the visible width, with a tree on
 * every other hill. It scrolls horizontally with parallax: the hills at half the scroll speed, the
 * trees (nearer) at three quarters.
 */
public class HillTreeBackground implements ScrollableBackground {

    private static final float HILL_PARALLAX = 0.5f;
    private static final float TREE_PARALLAX = 0.75f;

    private final TextureRegion hill;
    private final TextureRegion tree;
    private final Matrix4 inverseProjection = new Matrix4();
    private final Vector3 corner = new Vector3();
    private float scrollX;
    private float scrollY;

    public HillTreeBackground(TextureRegion hill, TextureRegion tree) {
        this.hill = hill;
        this.tree = tree;
    }

    @Override
    public void setScroll(float x, float y) {
        scrollX = x;
        scrollY = y;
    }

    @Override
    public void draw(Batch batch) {
        inverseProjection.set(batch.getProjectionMatrix()).inv();
        // Unprojects the normalized corners (-1,-1) and (1,-1). corner is reused, so bottom must
        // be read before the second set overwrites it.
        float left = corner.set(-1, -1, 0).mul(inverseProjection).x;
        float bottom = corner.y;
        float right = corner.set(1, -1, 0).mul(inverseProjection).x;

        float hillWidth = hill.getRegionWidth();
        float hillHeight = hill.getRegionHeight();
        float hillsOffset = scrollX * HILL_PARALLAX;
        // Example: hillWidth 100, offset -30, left 0, right 250 gives first = floor(30/100) = 0
        // and last = ceil(280/100) = 3, so hills are drawn at -30, 70, 170 and 270.
        int first = (int) Math.floor((left - hillsOffset) / hillWidth);
        int last = (int) Math.ceil((right - hillsOffset) / hillWidth);
        for (int i = first; i <= last; i++) {
            batch.draw(hill, hillsOffset + i * hillWidth, bottom + scrollY, hillWidth, hillHeight);
        }

        float treeSpacing = hillWidth * 2;
        float treesOffset = scrollX * TREE_PARALLAX + hillWidth * 0.5f;
        // Subtracting the tree width keeps a tree whose left edge is already off-screen but whose
        // body still shows.
        int firstTree = (int) Math.floor((left - treesOffset - tree.getRegionWidth()) / treeSpacing);
        int lastTree = (int) Math.ceil((right - treesOffset) / treeSpacing);
        for (int i = firstTree; i <= lastTree; i++) {
            // Raised by half the hill height; scrollY moves both layers equally, so there is no
            // vertical parallax.
            batch.draw(tree, treesOffset + i * treeSpacing, bottom + scrollY + hillHeight * 0.5f,
                    tree.getRegionWidth(), tree.getRegionHeight());
        }
    }
}
