/*
 * Draws a nine-patch whose edges and centre are repeated as tiles instead of being stretched. The
 * constructor reads the four split widths from the atlas region's split data and cuts the region
 * into a 3x3 grid. The four corners are drawn at their natural size, while the edges and centre
 * are TiledDrawables that fill whatever size draw() is given.
 */
package com.sybeno.tkl.ui.category.components;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public class RepeatingNinepatchDrawable extends BaseDrawable {

	private TextureRegionDrawable topLeftDrawable;
	private TiledDrawable topCenterDrawable;
	private TextureRegionDrawable topRightDrawable;
	private TiledDrawable middleLeftDrawable;
	private TiledDrawable middleCenterDrawable;
	private TiledDrawable middleRightDrawable;
	private TextureRegionDrawable bottomLeftDrawable;
	private TiledDrawable bottomCenterDrawable;
	private TextureRegionDrawable bottomRightDrawable;
	private int left;
	private int right;
	private int top;
	private int bottom;
	private TextureAtlas.AtlasRegion region;

	public RepeatingNinepatchDrawable(TextureRegion region) {
		// The region must be a TextureAtlas.AtlasRegion with split data; the cast fails for a
		// plain TextureRegion.
		this.region = (TextureAtlas.AtlasRegion) region;
		initDimensions();
		initDrawables();
	}

	private void initDimensions() {
		// Split values follow libGDX's order: left, right, top, bottom.
		left = region.findValue("split")[0];
		right = region.findValue("split")[1];
		top = region.findValue("split")[2];
		bottom = region.findValue("split")[3];
	}

	private void initDrawables() {
		// The middle strip is what remains after the borders. For example, a 64-wide region with
		// left 10 and right 12 leaves a centre 42 wide.
		int centerWidth = region.getRegionWidth() - left - right;
		int centerHeight = region.getRegionHeight() - top - bottom;

		// corner drawables
		topLeftDrawable = new TextureRegionDrawable(new TextureRegion(region, 0, 0, left, top));
		// Sub-region coordinates count y downward from the region's top, so the top row uses y 0
		// and the bottom row starts at top + centerHeight.
		topRightDrawable = new TextureRegionDrawable(new TextureRegion(region, left + centerWidth, 0, right, top));
		bottomLeftDrawable = new TextureRegionDrawable(new TextureRegion(region, 0, top + centerHeight, left, bottom));
		bottomRightDrawable = new TextureRegionDrawable(new TextureRegion(region, left + centerWidth, top + centerHeight, right, bottom));

		// edge and middle drawables
		topCenterDrawable = new TiledDrawable(new TextureRegion(region, left, 0, centerWidth, top));
		middleLeftDrawable = new TiledDrawable(new TextureRegion(region, 0, top, left, centerHeight));
		middleCenterDrawable = new TiledDrawable(new TextureRegion(region, left, top, centerWidth, centerHeight));
		middleRightDrawable = new TiledDrawable(new TextureRegion(region, left + centerWidth, top, right, centerHeight));
		bottomCenterDrawable = new TiledDrawable(new TextureRegion(region, left, top + centerHeight, centerWidth, bottom));
	}

	@Override
	public void draw(Batch batch, float x, float y, float width, float height) {
		// Drawing uses y upward, so the bottom row is drawn at y and the top row above it. For
		// example, height 100 with top 10 and bottom 20 gives centerHeight 70, and the top row
		// lands at y + 90.
		float centerWidth = width - left - right;
		float centerHeight = height - top - bottom;

		topLeftDrawable.draw(batch, x, y + bottom + centerHeight, left, top);
		topCenterDrawable.draw(batch, x + left, y + bottom + centerHeight, centerWidth, top);
		topRightDrawable.draw(batch, x + left + centerWidth, y+ bottom + centerHeight, right, top);

		middleLeftDrawable.draw(batch, x, y + bottom, left, centerHeight);
		middleCenterDrawable.draw(batch, x + left, y + bottom, centerWidth, centerHeight);
		middleRightDrawable.draw(batch, x + left + centerWidth, y + bottom, right, centerHeight);

		bottomLeftDrawable.draw(batch, x, y, left, bottom);
		bottomCenterDrawable.draw(batch, x + left, y, centerWidth, bottom);
		bottomRightDrawable.draw(batch, x + left + centerWidth, y, right, bottom);
	}
}
