/*
 * Button drawn with the given style; when a drawable is passed, an image of it is stretched over
 * the whole button as a child, and null leaves the plain button.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public final class CategoryCloud extends ImageButton
{
	public CategoryCloud(final ImageButtonStyle style, final Drawable imageDrawable)
	{
		super(style);

		if (imageDrawable != null)
		{
			Image image = new Image(imageDrawable);
			image.setFillParent(true);
			addActor(image);
		}
	}
}
