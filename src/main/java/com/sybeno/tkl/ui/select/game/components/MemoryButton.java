/*
 * Shows a grid of card images in which two distinct, randomly chosen cells show the front image
 * and the rest show the back. Two overlay images sit centered over those two cells. Call
 * initialize once first: it creates the images, picks the two cells and sets the size. Setting the
 * size triggers sizeChanged, which lays out every card and overlay again in proportion to the
 * group. setCardImages and setCategoryImages only swap drawables.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class MemoryButton extends Group {

  private ResourceProvider resourceProvider;

  private int columnCount;
  private int rowCount;
  private int cellCount;

  private Image[] cardImages;
  /**
   * Indices into cardImages of the two face-up cells; selectRandomCards keeps them distinct, and
   * layoutCards places the category overlays over these two cells.
   */
  private int index1;
  private int index2;

  private Image categoryImage1;
  private Image categoryImage2;

  public MemoryButton(ResourceProvider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Call this before the group is resized, because sizeChanged lays out cardImages and the
   * overlays, which are only created here.
   */
  public void initialize(int rowCount, int columnCount) {
    this.rowCount = rowCount;
    this.columnCount = columnCount;
    this.cellCount = rowCount * columnCount;
    init();
  }

  private void init() {
    cardImages = new Image[cellCount];
    for (int i = 0; i < cardImages.length; i++) {
      cardImages[i] = new Image();
      addActor(cardImages[i]);
    }

    // The overlays are added after every card so they draw above their cards, since a Group draws
    // its children in the order they were added.
    categoryImage1 = new Image();
    addActor(categoryImage1);
    categoryImage2 = new Image();
    addActor(categoryImage2);

    // The indices are picked before setSize, because setSize triggers sizeChanged and so
    // layoutCards, which reads index1 and index2.
    selectRandomCards();

    setSize(columnCount * 100f, rowCount * 100f);

    layoutCards();
    setCardImages(resourceProvider.getDrawable("tkl-ui/card_back_image.png"), resourceProvider.getDrawable("tkl-ui/card_front_image.png"));
  }

  private void layoutCards() {
    float width = getWidth();
    float height = getHeight();

    float x1 = 0;
    // The outer 10% of width and height is split into the gaps between cells; e.g. 3 columns at
    // width 300 give xGap 30 / 2 = 15 and imageWidth 270 / 3 = 90, so the columns start at 0, 105
    // and 210 and the last one ends at 300.
    float xGap = width * 0.1f / (columnCount - 1);
    float y1 = 0;
    float yGap = height * 0.1f / (rowCount - 1);
    float imageWidth = width * 0.9f / columnCount;
    float imageHeight = height * 0.9f / rowCount;

    // The cell index is row * columnCount + col, and row 0 sits at y = 0, the bottom edge in
    // scene2d coordinates.
    for (int row = 0; row < rowCount; row++) {
      for (int col = 0; col < columnCount; col++) {
        Image image = cardImages[row * columnCount + col];
        image.setPosition(x1 + col * (imageWidth + xGap), y1 + row * (imageHeight + yGap));
        image.setSize(imageWidth, imageHeight);
      }
    }

    // for the category images
    Image image1 = cardImages[index1];
    // Each overlay is inset 10% on every side of its card and covers the middle 80%.
    categoryImage1.setPosition(image1.getX() + image1.getWidth() * 0.1f, image1.getY() + image1.getHeight() * 0.1f);
    categoryImage1.setSize(image1.getWidth() * 0.8f, image1.getHeight() * 0.8f);

    Image image2 = cardImages[index2];
    categoryImage2.setPosition(image2.getX() + image2.getWidth() * 0.1f, image2.getY() + image2.getHeight() * 0.1f);
    categoryImage2.setSize(image2.getWidth() * 0.8f, image2.getHeight() * 0.8f);
  }

  /**
   * Cells index1 and index2 get the front drawable and every other cell gets the back; Scaling.fit
   * keeps each drawable's aspect ratio inside its cell, centered.
   */
  public void setCardImages(Drawable backside, Drawable frontside) {
    for (int i = 0; i < cardImages.length; i++) {
      if (i == index1 || i == index2) {
        cardImages[i].setDrawable(frontside);
      } else {
        cardImages[i].setDrawable(backside);
      }
      cardImages[i].setScaling(Scaling.fit);
      cardImages[i].setAlign(Align.center);
    }
  }

  public void setCategoryImages(Drawable image1, Drawable image2) {
    categoryImage1.setDrawable(image1);
    categoryImage1.setScaling(Scaling.fit);
    categoryImage1.setAlign(Align.center);
    categoryImage2.setDrawable(image2);
    categoryImage2.setScaling(Scaling.fit);
    categoryImage2.setAlign(Align.center);
  }

  /**
   * MathUtils.random(n) returns 0 to n inclusive, so index1 can be any cell; index2 is drawn from
   * one fewer value and moved past index1, which keeps the two distinct with every other cell
   * equally likely, e.g. with 4 cells, index1 = 2 and a draw of 2 give index2 = 3. A later call
   * only changes which cells later setCardImages calls and layout passes treat as face up.
   */
  public void selectRandomCards() {
    index1 = MathUtils.random(cardImages.length - 1);
    index2 = MathUtils.random(cardImages.length - 2);
    if (index2 >= index1) {
      index2++;
    }
  }

  @Override
  protected void sizeChanged() {
    layoutCards();
  }

}
