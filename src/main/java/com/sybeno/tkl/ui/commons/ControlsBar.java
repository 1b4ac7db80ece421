/*
 * Semi-transparent blue-gray bar made by tinting a one-texel white texture. The static helpers add
 * it to a stage and then size and place it from the viewport's world size, along either the top
 * edge or the right edge.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.TklColors;

public class ControlsBar extends Image
{
	public static void addToTop(final Stage stage,
								final Viewport viewport,
								final ResourceProvider resourceProvider)
	{
		final ControlsBar bar = new ControlsBar(resourceProvider);

		stage.addActor(bar);

		final float worldWidth = viewport.getWorldWidth();
		final float worldHeight = viewport.getWorldHeight();

		// Full world width and 175 units tall, placed so its top edge meets the top of the world.
		bar.setSize(worldWidth, 175f);
		bar.setPosition(0, worldHeight - bar.getHeight());
	}

	public static void addToRight(final Stage stage,
								  final Viewport viewport,
								  final ResourceProvider resourceProvider)
	{
		final ControlsBar bar = new ControlsBar(resourceProvider);

		stage.addActor(bar);

		final float worldWidth = viewport.getWorldWidth();

		// A quarter of the world width at full height; e.g. a world 1920 units wide gives a
		// 480-wide bar starting at x 1440.
		bar.setSize(worldWidth * 0.25f, viewport.getWorldHeight());
		bar.setPosition(worldWidth - bar.getWidth(), 0);
	}

	public ControlsBar(final ResourceProvider resourceProvider)
	{
		super(resourceProvider.getTextureRegion("tkl-ui/white_texel.png"));
		setColor(TklColors.TRANSPARENT_BLUE_GRAY);
	}
}
