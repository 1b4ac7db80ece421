/*
 * Shows one puzzle round at a time: wood-shaded target silhouettes in a grid on the left and
 * draggable pieces stacked in a bar on the right. A PuzzleGameController created in initialize
 * calls refreshPieces for each round, then emphasizeCurrentPieces and hidePieces when a round or
 * the game ends. initialize must run before onBackgroundDarkenedAndBlurred, which loads the wood
 * texture and asks the controller for the first round. afterRender draws nothing until that
 * texture exists.
 */
package com.sybeno.tkl.ui.puzzle;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.domain.GameWord;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.puzzle.PuzzleGame;
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.ui.category.game.AbstractCategoryGameScreen;
import com.sybeno.tkl.ui.commons.ControlsBar;
import com.sybeno.tkl.ui.commons.dragging.DragController;
import com.sybeno.tkl.ui.commons.rounds.RoundsIndicator;
import com.sybeno.tkl.ui.commons.rounds.RoundsOverlay;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public class PuzzleGameScreen extends AbstractCategoryGameScreen {

    private PuzzleGame game;

    private ScreenViewReference screenViewReference;
    /**
     * Pieces of the current round; the same Array instance is cleared and refilled each round, so
     * the DragController that holds it always sees the current pieces.
     */
    Array<PuzzlePieceGraphics> currentPieces;
    Texture woodColorTexture;
    /**
     * Index of the next piece to emphasize in emphasizeCurrentPieces, reset at each call.
     */
    int emphasizeCurrentPiecesCount = 0;
    private Category category;
    private PuzzleGameScreenListener gameScreenListener;
    private SoundPlayer soundPlayer;
    /**
     * Stagger between target pops, set to 0.2 in initialize; values below 0.01 switch off the
     * round overlay and the scheduled pops, and a value of zero or less also skips the plop sound
     * and the shake.
     */
    private float delayBeforeAllPiecesAreReadyInSeconds;
    private GameWordSoundPlayer gameWordSoundPlayer;
    private ShaderProgram targetShader;
    private PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory;

    private PuzzleGameController puzzleGameController;
    private RoundsIndicator roundsIndicator;

    public PuzzleGameScreen(
        TklBaseScreenConfiguration configuration,
        Category category,
        PuzzleGameScreenListener gameScreenListener,
        I18NBundle bundle,
        SoundPlayer soundPlayer,
        GameWordSoundPlayer gameWordSoundPlayer,
        ArticleFinder articleFinder,
        ShaderProgram targetShader,
        BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider,
        PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory)
    {
        super(configuration, category, gameScreenListener, bundle, articleFinder, blurredCategoryBackgroundProvider);
        this.category = category;
        this.gameScreenListener = gameScreenListener;
        this.soundPlayer = soundPlayer;
        this.gameWordSoundPlayer = gameWordSoundPlayer;
        this.targetShader = targetShader;
        this.puzzlePieceGraphicsFactory = puzzlePieceGraphicsFactory;
    }

    public void initialize(PuzzleGame game) {
        puzzleGameController = new PuzzleGameController(this, game, gameScreenListener);
        this.game = game;
        screenViewReference = ScreenName.PUZZLE.reference(category.getName());
        currentPieces = new Array<>();
        delayBeforeAllPiecesAreReadyInSeconds = 0.2f;
    }

    @Override protected void addStopButton(Actor stopButton) {
        stage().addActor(stopButton);
    }

    @Override protected void addInputProcessors(InputMultiplexer multiplexer) {
        super.addInputProcessors(multiplexer);
        // DragController receives currentPieces itself, which is why that array is never replaced
        // after initialize.
        multiplexer.addProcessor(new DragController(currentPieces, contentViewport()));
    }

    @Override
    protected void onBackgroundDarkenedAndBlurred() {
        // afterRender checks this texture, so nothing of the puzzle is drawn before the background
        // is ready.
        woodColorTexture = getResourceProvider().getTexture("wood.png");

        ControlsBar.addToTop(stage(), contentViewport(), getResourceProvider());
        ControlsBar.addToRight(stage(), contentViewport(), getResourceProvider());

        puzzleGameController.viewReady();
    }

    /**
     * Rebuilds the screen for a zero-based round, which the indicator and overlay show one-based.
     * For a 1200 x 800 world the bar is 300 wide at x 900. The puzzle area is 900 x 575 (800 minus
     * 175 and 50), split into 450 x 287.5 cells starting at y 45. Bar slots are (800 - 150) / 4 =
     * 162.5 high.
     */
    void refreshPieces(int currentRound, int totalNumberOfRounds) {
        replaceRoundsIndicator(currentRound, totalNumberOfRounds);

        // Drops the previous round's pieces before the new ones are created.
        currentPieces.clear();

        addRoundOverlayIfAnimationsEnabled(currentRound, totalNumberOfRounds);

        float w = contentViewport().getWorldWidth();
        float h = contentViewport().getWorldHeight();
        float itemBarWidth = w * 0.25f;
        float puzzleAreaWidth = w - itemBarWidth;
        float puzzleAreaHeight = h - 175 - 50;

        selectPuzzlePiecesAndRefreshWoodMasks(
                (w - puzzleAreaWidth - itemBarWidth) * 0.5f,
                (h - puzzleAreaHeight) * 0.2f,
                0.5f * puzzleAreaWidth,
                0.5f * puzzleAreaHeight);

        refreshBarItems(itemBarWidth, puzzleAreaWidth, (h - 150) * 0.25f);
    }

    private void replaceRoundsIndicator(final int currentRound, final int totalNumberOfRounds) {
        // Removes the previous indicator so only one stays on the stage.
        if (roundsIndicator != null) {
            roundsIndicator.remove();
        }
        roundsIndicator = new RoundsIndicator(getResourceProvider(), bundle, totalNumberOfRounds, currentRound + 1, stage());
        stage().addActor(roundsIndicator);
    }

    private void addRoundOverlayIfAnimationsEnabled(final int currentRound, final int totalNumberOfRounds) {
        if(shouldShowAnimations()){
            stage().addActor(new RoundsOverlay(stage(), getResourceProvider(), currentRound + 1, totalNumberOfRounds, bundle, 0.7f));
        }
    }

    private void selectPuzzlePiecesAndRefreshWoodMasks(final float x, final float y, final float w, final float h) {
        // Piece i goes to grid column i / 2 and row i % 2, sized to fit 75% of a cell. Targets are
        // placed before shuffling, so the bar order after the shuffle does not follow the grid
        // order.
        for(int i = 0; i < game.numberOfPuzzlePiecesPerRound(); i++) {
            final PuzzlePieceGraphics piece = createItem(game.get(i));
            setTargetSize(piece, w * 0.75f, h * 0.75f);
            piece.setTargetLocation(
                    calculatePieceX(x, w, i, piece),
                    calculatePieceY(y, h, i, piece)
            );
            // Centers the origin so the shake action rotates the target about its middle.
            piece.target.setOriginCenter();

            currentPieces.add(piece);

            popTargetPieceEventuallyScheduled(i, piece);
        }
        shufflePieces(currentPieces);
    }

    protected void shufflePieces(Array<PuzzlePieceGraphics> currentPieces) {
        currentPieces.shuffle();
    }

    /**
     * Each piece is fitted into (width - 45) x (rh - 45) and centered in its slot of the bar,
     * which starts at x; slot i starts at y = rh * i, so with rh 162.5 the third slot starts at
     * 325.
     */
    private void refreshBarItems(float width, float x, float rh) {
        int i = currentPieces.size;
        while(--i >= 0) {
            final PuzzlePieceGraphics piece = currentPieces.get(i);
            setOriginalSize(piece, width - 45, rh - 45);
            piece.setOriginalLocation(
                    x + (width - piece.piece.getWidth()) * 0.5f,
                    rh * i + (rh - piece.piece.getHeight()) * 0.5f
            );
        }
    }

    private void popTargetPieceEventuallyScheduled(final int i, final PuzzlePieceGraphics piece) {
        // With animations, piece i pops after 0.2 * (i + 1) + 0.7 seconds, so 0.9 s for the first
        // and 1.5 s for the fourth; the isShowing check keeps a task firing after the screen was
        // left from acting.
        if(shouldShowAnimations()) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    if (PuzzleGameScreen.this.isShowing()) {
                        PuzzleGameScreen.this.popPieceTarget(piece);
                    }
                }
            }, delayBeforeAllPiecesAreReadyInSeconds * (i + 1) + 0.7f);
        }else{
            popPieceTarget(piece);
        }
    }

    private boolean shouldShowAnimations() {
        // The small positive threshold makes a delay of zero, or nearly zero, mean no animations.
        return delayBeforeAllPiecesAreReadyInSeconds >= 0.01f;
    }

    private float calculatePieceX(final float x, final float w, final int i, final PuzzlePieceGraphics piece) {
        // Centers the target in column i / 2 of width w: with x 0, w 450 and a target 300 wide, i
        // = 2 gives 450 + 75 = 525.
        return x + (i / 2) * w + (w - piece.target.getWidth()) * 0.5f;
    }

    private float calculatePieceY(final float y, final float h, final int i, final PuzzlePieceGraphics piece) {
        // Centers the target in row i % 2: even indices sit in the row at y, odd ones in the row
        // at y + h.
        return y + (i % 2) * h + (h - piece.target.getHeight()) * 0.5f;
    }

    private PuzzlePieceGraphics createItem(PuzzlePiece puzzlePiece) {
        // Scales the sprite to a sixth of the world height, keeping its aspect ratio: a 400 x 200
        // image on an 800-high world becomes 266.7 x 133.3.
        float height = contentViewport().getWorldHeight() / 6;
        Sprite sprite = getResourceProvider().createSprite(puzzlePiece.getImageResourceName());
        sprite.setSize(sprite.getWidth() * height / sprite.getHeight(), height);
        PuzzlePieceGraphics piece = puzzlePieceGraphicsFactory.create(puzzlePiece, sprite);
        piece.setTargetSize(sprite.getWidth() * 2, sprite.getHeight() * 2);
        return piece;
    }

    private void popPieceTarget(final PuzzlePieceGraphics piece) {
        // From here afterRender draws this target, as long as its piece is unsolved.
        piece.targetVisible = true;
        playPlopSound();

        if(delayBeforeAllPiecesAreReadyInSeconds > 0) {
            piece.action = new WaitAndShakeAction();
        }
    }

    private void setTargetSize(PuzzlePieceGraphics item, float width, float height) {
        // Fits the piece's aspect ratio inside width x height: a 200 x 100 piece (ratio 2) in a
        // 300 x 200 box (ratio 1.5) is width-bound and gets 300 x 150.
        float ratio = item.piece.getWidth() / item.piece.getHeight();
        if(ratio > width / height) {
            item.setTargetSize(width, width / ratio);
        } else {
            item.setTargetSize(height * ratio, height);
        }
    }

    private void setOriginalSize(PuzzlePieceGraphics item, float width, float height) {
        // Same fit as setTargetSize, applied to the size the piece has while resting in the bar.
        float ratio = item.piece.getWidth() / item.piece.getHeight();
        if(ratio > width / height) {
            item.setOriginalSize(width, width / ratio);
        } else {
            item.setOriginalSize(height * ratio, height);
        }
    }

    @Override
    protected void loadCategoryGame() {
        // Preloads every term's image, spoken word and any article sound, plus fixed images and
        // sounds used by the rounds.
        for (GameTerm gameTerm : game.getAllTerms()) {
            loadImage(gameTerm.getImageResourceName());
            loadRequiredSound(gameTerm.getLearningWord().getSpokenTextResourceName());
            loadArticleSoundIfHasArticle(gameTerm.getLearningWord());
        }

        loadImage("wood.png");
        loadRequiredSound("tkl-ui/common/plop.mp3");
        loadRequiredSound("tkl-ui/common/finished.mp3");

        loadImage("tkl-ui/apple-grey-emboss.png");
        loadImage("tkl-ui/apple-white.png");
        loadImage("tkl-ui/apple-red.png");
        loadImage("tkl-ui/apple-grey-emboss-large.png");
        loadImage("round-cloud.png");
    }

    @Override protected void onInitializeCategoryGame() {}

    @Override protected ScreenViewReference trackingScreenReference() {
        return screenViewReference;
    }

    @Override protected void update(float dt) {
        super.update(dt);
        for(PuzzlePieceGraphics piece : currentPieces) {
            piece.update(dt);
        }
    }

    @Override
    protected void afterRender(Batch batch) {
        // The first pass draws unsolved, visible targets with the wood shader; the second switches
        // back to the default shader for the pieces.
        if (woodColorTexture != null) {
            batch.begin();
            batch.setShader(targetShader);
            for (PuzzlePieceGraphics item : currentPieces) {
                if (!item.puzzlePiece.isSolved() && item.targetVisible) {
                    item.draw(woodColorTexture, batch, targetShader);
                }
            }

            Sprite draggedPiece = null;
            batch.setShader(null);
            for (PuzzlePieceGraphics item : currentPieces) {
                // A dragged piece is held back and drawn last so it stays above the others; if
                // several report dragging, only the last one found is kept.
                if (item.isBeingDragged()) {
                    draggedPiece = item.piece;
                } else {
                    item.piece.draw(batch);
                }
            }

            if (draggedPiece != null) {
                draggedPiece.draw(batch);
            }

            batch.end();
        }
    }

    void playPlopSound() {
        // Silent when the delay is zero or less, matching the rule that disables the shake.
        if (delayBeforeAllPiecesAreReadyInSeconds > 0)
            soundPlayer.playSound("tkl-ui/common/plop.mp3");
    }

    public void onPieceSolved(PuzzlePiece puzzlePiece) {
        gameWordSoundPlayer.playSound(puzzlePiece.getLearningWord(), true);
    }

    /**
     * Plays the finish sound, waits 3 seconds, then emphasizes one piece every 1.5 seconds and
     * finally calls done. libGDX runs the task repeatCount + 1 times. With 4 pieces per round that
     * makes 5 runs at 3, 4.5, 6, 7.5 and 9 seconds. The first four each speak a word; the fifth
     * finds the counter equal to the array size and runs done.
     */
    public void emphasizeCurrentPieces(final Runnable done) {

        soundPlayer.playSound("tkl-ui/common/finished.mp3", 0.5f);
        emphasizeCurrentPiecesCount = 0;
        Timer.schedule(new Timer.Task() {

            @Override public void run() {
                emphasizePieceIfScreenIsShowing();
            }

            private void emphasizePieceIfScreenIsShowing() {
                // While the screen is hidden a run does nothing but still uses one repetition, so
                // done is not called if the last run falls then.
                if (isShowing()) {
                    if (emphasizeCurrentPiecesCount == currentPieces.size) {
                        done.run();
                    } else {
                        // For a solved piece, resetting angle restarts the scale pulse in
                        // PuzzlePieceGraphics.update.
                        currentPieces.get(emphasizeCurrentPiecesCount).angle = 0;
                        GameWord learningWord = currentPieces.get(emphasizeCurrentPiecesCount).puzzlePiece.getLearningWord();
                        gameWordSoundPlayer.playSound(learningWord, true);
                        emphasizeCurrentPiecesCount++;
                    }
                }
            }
        }, 3, 1.5f, game.numberOfPuzzlePiecesPerRound());
    }

    public void hidePieces() {
        // With the array empty, nothing is drawn or updated until the next refreshPieces.
        currentPieces.clear();
    }

    /**
     * Holds the target still for 0.2 seconds, then wobbles it with an amplitude of timer * 10 that
     * shrinks to zero over the remaining 0.6 seconds; at timer 0.5 the amplitude is 5. On expiry
     * it clears the rotation and returns false, so update drops the action.
     */
    static class WaitAndShakeAction implements PuzzlePieceGraphics.PuzzleItemAction {
        float timer = 0.8f;
        @Override public boolean update(PuzzlePieceGraphics item, float dt) {
            if((timer -= dt) <= 0) {
                item.target.setRotation(0);
                return false;
            }
            else if(timer > 0.6f) {
                return true;
            }
            else {
                item.target.setRotation(MathUtils.sin(timer * 2 * 360) * timer * 10);
                return true;
            }
        }
    }
}
