/*
 * Full-parent overlay drawn from a white texel, tinted with the resource color
 * "tkl-ui/invisible-overlay", whose alpha decides how much of the content below it shows.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class InvisibleOverlayBackgroundImage extends Image
{
	private ResourceProvider resourceProvider;

	public InvisibleOverlayBackgroundImage(ResourceProvider resourceProvider)
	{
		super();

		this.resourceProvider = resourceProvider;

		setDrawable(this.resourceProvider.getDrawable("tkl-ui/white_texel.png"));
		setFillParent(true);
		setColor(this.resourceProvider.getColor("tkl-ui/invisible-overlay"));
	}
}
