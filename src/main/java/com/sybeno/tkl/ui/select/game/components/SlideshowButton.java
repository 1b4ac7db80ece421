/*
 * Shows a single card with a category image centered on it and an arrow near each side. The right
 * arrow is the left one mirrored. The children are created and given a 300 by 300 size in the
 * constructor. sizeChanged re-places and resizes all four children in proportion to the group, and
 * setCategoryImage only swaps the centered image.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class SlideshowButton extends Group {

  private ResourceProvider resourceProvider;

  private Image cardImage;
  private Image categoryImage;
  private Image leftArrow;
  private Image rightArrow;

  public SlideshowButton(ResourceProvider resourceProvider) {
    this.resourceProvider = resourceProvider;
    // Unlike the grid buttons, this one builds its children in the constructor, so it needs no
    // separate initialize call.
    init();
  }

  private void init() {
    cardImage = new Image();
    addActor(cardImage);

    categoryImage = new Image();
    addActor(categoryImage);

    leftArrow = new Image();
    addActor(leftArrow);

    rightArrow = new Image();
    addActor(rightArrow);

    // This triggers sizeChanged, which sizes and places every child; e.g. at 300 by 300 the
    // category image covers 60 to 240 on both axes, the left arrow spans x 24 to 54 and the right
    // arrow spans 246 to 276.
    setSize(300, 300);

    cardImage.setDrawable(resourceProvider.getDrawable("tkl-ui/card_front_image.png"));

    // Only the up state of the button style is used, so both arrows show the same drawable.
    Drawable arrow = resourceProvider.getButtonStyle("tkl-ui/bigarrow").up;
    leftArrow.setDrawable(arrow);
    rightArrow.setDrawable(arrow);
  }

  /**
   * The fit scaling and centering set in sizeChanged still apply after the drawable is swapped.
   */
  public void setCategoryImage(Drawable image) {
    categoryImage.setDrawable(image);
  }

  @Override
  protected void sizeChanged() {
    // The card fills the whole group, and Scaling.fit keeps its aspect ratio inside it.
    cardImage.setSize(getWidth(), getHeight());
    cardImage.setScaling(Scaling.fit);
    cardImage.setAlign(Align.center);

    categoryImage.setSize(getWidth() * 0.6f, getHeight() * 0.6f);
    categoryImage.setPosition(getWidth() * 0.2f, getHeight() * 0.2f);
    categoryImage.setScaling(Scaling.fit);
    categoryImage.setAlign(Align.center);

    leftArrow.setSize(getWidth() * 0.1f, getHeight());
    leftArrow.setPosition(getWidth() * 0.08f, 0f);
    leftArrow.setScaling(Scaling.fit);
    leftArrow.setAlign(Align.center);
    // Both arrows get the same selected-card tint that QuizButton uses for its chosen cell.
    leftArrow.setColor(resourceProvider.getColor("tkl-ui/selected-card"));

    rightArrow.setSize(getWidth() * 0.1f, getHeight());
    rightArrow.setPosition(getWidth() * 0.82f, 0f);
    rightArrow.setScaling(Scaling.fit);
    rightArrow.setAlign(Align.center);
    // mirror the arrow around its center so it points the other way
    rightArrow.setOrigin(rightArrow.getWidth() * 0.5f, rightArrow.getHeight() * 0.5f);
    rightArrow.setScale(-1f, 1f);
    rightArrow.setColor(resourceProvider.getColor("tkl-ui/selected-card"));
  }

}
