/*
 * Shows a grid of identical card images with a category image centered over every cell. One random
 * cell is tinted with the selected-card color. initialize creates both arrays and sets the size.
 * Setting the size triggers sizeChanged, which lays out all cards and overlays in proportion to
 * the group. The setters only swap drawables, so the layout and the tint stay as they are.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class QuizButton extends Group {

  private ResourceProvider resourceProvider;

  private int columnCount;
  private int rowCount;
  private int cellCount;

  private Image[] cardImages;
  private Image[] categoryImages;

  public QuizButton(ResourceProvider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Call this before the group is resized, because sizeChanged lays out both image arrays, which
   * are only created here.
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
    // One random cell is tinted with the selected-card color; setCardImages only changes
    // drawables, so the tint stays on that cell.
    cardImages[MathUtils.random(cardImages.length - 1)].setColor(resourceProvider.getColor("tkl-ui/selected-card"));

    // The overlays are added after all cards, so each one draws above its card.
    categoryImages = new Image[cellCount];
    for (int i = 0; i < categoryImages.length; i++) {
      categoryImages[i] = new Image();
      addActor(categoryImages[i]);
    }

    // setSize triggers sizeChanged and so layoutCards, which is why both arrays must already exist
    // here.
    setSize(columnCount * 100f, rowCount * 100f);

    layoutCards();

    setCardImages(resourceProvider.getDrawable("tkl-ui/card_front_image.png"));
  }

  private void layoutCards() {
    float width = getWidth();
    float height = getHeight();

    float x1 = 0;
    // Only the outer 5% is left for the gaps; e.g. 2 columns at width 200 give xGap 10 / 1 = 10
    // and imageWidth 190 / 2 = 95, so the columns start at x 0 and 105.
    float xGap = width * 0.05f / (columnCount - 1);
    float y1 = 0;
    float yGap = height * 0.05f / (rowCount - 1);
    float imageWidth = width * 0.95f / columnCount;
    float imageHeight = height * 0.95f / rowCount;

    for (int row = 0; row < rowCount; row++) {
      for (int col = 0; col < columnCount; col++) {
        Image image = cardImages[row * columnCount + col];
        image.setPosition(x1 + col * (imageWidth + xGap), y1 + row * (imageHeight + yGap));
        image.setSize(imageWidth, imageHeight);
        // The overlay uses the same index as its card and is inset 10% on each side, covering the
        // middle 80%.
        Image categoryImage = categoryImages[row * columnCount + col];
        categoryImage.setPosition(image.getX() + imageWidth * 0.1f, image.getY() + imageHeight * 0.1f);
        categoryImage.setSize(imageWidth * 0.8f, imageHeight * 0.8f);
      }
    }
  }

  public void setCardImages(Drawable image) {
    for (Image cardImage : cardImages) {
      cardImage.setDrawable(image);
      cardImage.setScaling(Scaling.fit);
      cardImage.setAlign(Align.center);
    }
  }

  /**
   * images is read by cell index, row * columnCount + col, so it needs at least cellCount entries.
   */
  public void setCategoryImages(Drawable[] images) {
    for (int i = 0; i < categoryImages.length; i++) {
      categoryImages[i].setDrawable(images[i]);
      categoryImages[i].setScaling(Scaling.fit);
      categoryImages[i].setAlign(Align.center);
    }
  }

  @Override
  protected void sizeChanged() {
    layoutCards();
  }

}
