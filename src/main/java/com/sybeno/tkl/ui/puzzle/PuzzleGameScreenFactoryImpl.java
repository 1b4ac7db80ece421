/*
 * Assembles puzzle game screens from collaborators fixed at construction plus the per-game
 * category, listener and game. Each create call builds a new screen, passing the native-language
 * bundle read at that moment. It then calls initialize with the game before returning the screen,
 * so callers get a screen ready for the screen display. The shader and the piece graphics factory
 * are single instances shared by every screen this factory makes.
 */
package com.sybeno.tkl.ui.puzzle;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.puzzle.PuzzleGame;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public class PuzzleGameScreenFactoryImpl implements PuzzleGameScreenFactory {
    private final TklBaseScreenConfiguration configuration;
    private final NativeLanguageRepository nativeLanguageRepository;
    private final SoundPlayer soundPlayer;
    private final GameWordSoundPlayer gameWordSoundPlayer;
    private final ArticleFinder articleFinder;
    /**
     * One shader instance passed to every puzzle screen created here rather than one per screen.
     */
    private final ShaderProgram targetShader;
    private final BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider;
    private final PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory;

    public PuzzleGameScreenFactoryImpl(TklBaseScreenConfiguration configuration,
                                       NativeLanguageRepository nativeLanguageRepository,
                                       SoundPlayer soundPlayer,
                                       GameWordSoundPlayer gameWordSoundPlayer,
                                       ArticleFinder articleFinder,
                                       ShaderProgram targetShader,
                                       BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider,
                                       PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory) {
        this.configuration = configuration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.soundPlayer = soundPlayer;
        this.gameWordSoundPlayer = gameWordSoundPlayer;
        this.articleFinder = articleFinder;
        this.targetShader = targetShader;
        this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
        this.puzzlePieceGraphicsFactory = puzzlePieceGraphicsFactory;
    }

    @Override
    public PuzzleGameScreen create(Category category, PuzzleGameScreenListener listener, PuzzleGame game) {
        // getBundle is called on each create rather than once in the constructor, so a screen
        // built later gets the bundle current at that time.
        PuzzleGameScreen screen = new PuzzleGameScreen(configuration, category, listener, nativeLanguageRepository.getBundle(),
                soundPlayer, gameWordSoundPlayer, articleFinder, targetShader, blurredCategoryBackgroundProvider,
                puzzlePieceGraphicsFactory);
        // The game is handed over through initialize, not the constructor, and the screen is
        // returned only after that call finished.
        screen.initialize(game);
        return screen;
    }
}
