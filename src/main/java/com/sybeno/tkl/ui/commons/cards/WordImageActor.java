/*
 * Card actor that stacks a back, a front and a padded word picture. initialize must run before
 * faceUp, faceDown, setImageResourceName or setColor, because the child actors are null until
 * then, and it leaves the card face down. faceUp shows the front and the picture; faceDown shows
 * only the back. The enabled flag is only stored and returned here.
 */
package com.sybeno.tkl.ui.commons.cards;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.sybeno.tkl.standard.library.Preconditions;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.TextureRegionWidget;

public class WordImageActor extends Stack
{
	private ResourceProvider resourceProvider;
	private Actor cardBack;
	private Actor cardFront;
	private Actor cardImage;
	private TextureRegionWidget image;
	private boolean enabled;

	public WordImageActor(ResourceProvider resourceProvider)
	{
		this.resourceProvider = resourceProvider;
	}

	public void initialize(String imageResourceName)
	{
		Preconditions.checkNotNull(imageResourceName, "imageResourceName");
		initActors(imageResourceName);
		faceDown();
	}

	private void initActors(String imageResourceName)
	{
		cardBack = new TextureRegionWidget(resourceProvider.getTextureRegion("tkl-ui/card_back_image.png"));
		add(cardBack);

		cardFront = new TextureRegionWidget(resourceProvider.getTextureRegion("tkl-ui/card_front_image.png"));
		add(cardFront);

		image = new TextureRegionWidget(resourceProvider.getTextureRegion(imageResourceName));
		// The picture prefers 489 by 489; the container pads it on every side by a tenth of the
		// container's height, e.g. 60 units when the container is 600 tall.
		image.setPrefWidth(489);
		image.setPrefHeight(489);
		cardImage = new Container<Actor>(image)
						.pad(Value.percentHeight(0.1f));
		add(cardImage);
	}

	public void setImageResourceName(String imageResourceName)
	{
		// Changes the region on the existing picture widget, so the card's layout and face state
		// stay as they are.
		image.setTextureRegion(resourceProvider.getTextureRegion(imageResourceName));
	}

	public void faceDown()
	{
		cardFront.setVisible(false);
		cardImage.setVisible(false);
		cardBack.setVisible(true);
	}

	public void faceUp()
	{
		cardBack.setVisible(false);
		cardFront.setVisible(true);
		cardImage.setVisible(true);
	}

	@Override
	public void setColor(Color color)
	{
		// color front only
		cardFront.setColor(new Color(color));
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	public boolean isEnabled()
	{
		return enabled;
	}
}
