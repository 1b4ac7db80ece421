package com.sybeno.tkl.ui.select.game.components;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sybeno.tkl.service.api.domain.GameWord;
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphics;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory;

public class PuzzleButton extends Group {

  private ResourceProvider resourceProvider;
  /**
   * This shader is active only while the target image draws; the wood texture reaches it through
   * PuzzlePieceGraphics.
   */
  private ShaderProgram targetShader;
  private PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory;

  private String imageResourceName;

  private PuzzlePieceGraphics piece;
  private Texture woodColorTexture;

  private Image targetImage;
  private Image pieceImage;

  public PuzzleButton(ResourceProvider resourceProvider, ShaderProgram targetShader, PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory) {
    super();
    this.resourceProvider = resourceProvider;
    this.targetShader = targetShader;
    this.puzzlePieceGraphicsFactory = puzzlePieceGraphicsFactory;
  }

  /**
   * The image with the given name will be shown in a puzzle piece and in its target.
   *
   * @param imageResourceName path to image.
   */
  public void initialize(String imageResourceName) {
    // Stored in the field so ButtonPuzzlePiece can return it from getImageResourceName.
    this.imageResourceName = imageResourceName;
    piece = puzzlePieceGraphicsFactory.create(new ButtonPuzzlePiece(), resourceProvider.createSprite(this.imageResourceName));

    // Switches the batch to the target shader, lets the piece graphics bind the wood texture to
    // it, draws, then passes null to go back to the batch's default shader so later actors draw
    // normally.
    targetImage = new Image(piece.target) {
      @Override
      public void draw(Batch batch, float parentAlpha) {
        batch.setShader(targetShader);
        piece.prepareOpenglForWoodTexture(woodColorTexture, targetShader);
        super.draw(batch, parentAlpha);
        batch.setShader(null);
      }
    };
    // Both images are scaled to 60% and tilted 10 degrees in opposite directions; getWidth still
    // reports the unscaled width.
    targetImage.setScale(0.6f);
    targetImage.setRotation(10f);
    addActor(targetImage);

    pieceImage = new Image(piece.piece);
    pieceImage.setScale(0.6f);
    pieceImage.setRotation(-10f);
    addActor(pieceImage);

    // This texture is set after targetImage is built, but it is only read in that image's draw, so
    // it only has to be set before the first frame.
    woodColorTexture = resourceProvider.getTexture("wood.png");
  }

  @Override
  protected void sizeChanged() {
    super.sizeChanged();

    // Both x positions center on the unscaled piece width, and the piece sits 50 units right of
    // and 25 units above the target; e.g. group width 400 and piece width 200 put the target at x
    // 100 and the piece at 150.
    targetImage.setPosition((getWidth() - pieceImage.getWidth()) / 2f, 50f);
    pieceImage.setPosition((getWidth() - pieceImage.getWidth()) / 2f + 50f, 75f);
  }

  /**
   * A minimal PuzzlePiece for the factory: it supplies only the enclosing button's image name,
   * always reports unsolved, and its reset and solve do nothing.
   */
  private class ButtonPuzzlePiece implements PuzzlePiece {

    @Override
    public String getImageResourceName() {
      return imageResourceName;
    }

    @Override
    public GameWord getLearningWord() {
      // This piece has no learning word, so any caller that asks for one gets an exception.
      throw new UnsupportedOperationException("getLearningWord() not implemented.");
    }

    @Override
    public boolean isSolved() {
      return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void solve() {
    }

  }


}
