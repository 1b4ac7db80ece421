/*
 * Base screen for category games. Loading waits until the blur provider has a blurred copy of the
 * category background. Initializing adds the sharp background as a full-stage image, which onShow
 * needs because it recolors that image. Showing keeps the sharp image visible for
 * backgroundOnlyDurationInSeconds, then swaps in the blurred texture, which darkens toward a gray
 * tint. After the swap, subclasses are called back and given a stop button that notifies the game
 * listener. Subclasses fill in loading, initializing, showing, unloading and the stop-button
 * placement through the protected hooks.
 */
package com.sybeno.tkl.ui.category.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameWord;
import com.sybeno.tkl.service.api.language.Article;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.ui.assets.TklColors;
import com.sybeno.tkl.ui.game.GameScreenListener;
import com.sybeno.tkl.ui.screen.TklBaseScreen;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public abstract class AbstractCategoryGameScreen extends TklBaseScreen
{
	/**
	 * Target color of the blurred image's color action; multiplying the texture by light gray
	 * darkens it from the white set in onShow.
	 */
	private static final Color BACKGROUND_TINT = new Color(Color.LIGHT_GRAY);

	private Category category;

	protected Image backgroundImage;
	private Texture blurredBackgroundTexture;

	protected I18NBundle bundle;
	private ArticleFinder articleFinder;
	private GameScreenListener gameScreenListener;
	private float backgroundOnlyDurationInSeconds;
	private float darkenDurationInSeconds;

	private BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider;

	/**
	 * Set only once the blurred image has replaced the sharp one, before
	 * onBackgroundDarkenedAndBlurred runs; nothing shown here clears it.
	 */
	protected boolean backgroundInitialized;

	protected AbstractCategoryGameScreen(final TklBaseScreenConfiguration screenConfig,
										 final Category category,
										 final GameScreenListener gameScreenListener,
										 final I18NBundle bundle,
										 final ArticleFinder articleFinder,
										 final BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider)
	{
		super(screenConfig);

		this.category = category;
		this.gameScreenListener = gameScreenListener;
		this.bundle = bundle;
		this.articleFinder = articleFinder;
		this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
		// Defaults give one second of sharp background and a 0.2 second darken, which together
		// also make animationEnabled return true.
		this.backgroundOnlyDurationInSeconds = 1F;
		this.darkenDurationInSeconds = 0.2f;
		backgroundColor.set(TklColors.CLOUD_WHITE);
	}

	public boolean isBackgroundInitialized()
	{
		return backgroundInitialized;
	}

	@Override
	protected final void onShow()
	{
		super.onShow();

		// Opaque white draws the image untinted, so a repeated showing does not start from the
		// earlier darkened tint.
		backgroundImage.setColor(1, 1, 1, 1);

		// Delays above 0.1 seconds go through Timer, e.g. the default 1F runs the blur one second
		// later; shorter ones blur at once. onShowCategoryGame below runs right away in both
		// cases, so it runs before any delayed blur.
		if (backgroundOnlyDurationInSeconds > 0.1f)
		{
			Timer.schedule(new Timer.Task()
			{
				@Override
				public void run()
				{
					blurBackgroundAndCallSubscreen();
				}
			}, backgroundOnlyDurationInSeconds);
		}
		else
		{
			blurBackgroundAndCallSubscreen();
		}

		onShowCategoryGame();
	}

	protected void onShowCategoryGame()
	{
	}

	protected void blurBackgroundAndCallSubscreen()
	{
		// The timer task can fire after the screen is no longer showing; the swap and the stop
		// button are skipped then.
		if (isShowing())
		{
			final Pixmap blurredBackgroundPixmap = blurredCategoryBackgroundProvider.getBlurredBackgroundPixmap(category);
			// A texture of an earlier showing is freed before it is replaced.
			if (blurredBackgroundTexture != null)
			{
				blurredBackgroundTexture.dispose();
			}
			blurredBackgroundTexture = new Texture(blurredBackgroundPixmap);
			final Image newBackgroundImage = new Image(blurredBackgroundTexture);
			newBackgroundImage.setScaling(Scaling.fill);
			newBackgroundImage.setFillParent(true);
			newBackgroundImage.addAction(Actions.color(BACKGROUND_TINT, this.darkenDurationInSeconds));
			// Inserting the new image just before the old one keeps it at the same draw depth,
			// beneath actors added later, before the old one is removed.
			backgroundImage.getParent().addActorBefore(backgroundImage, newBackgroundImage);
			backgroundImage.remove();
			backgroundImage = newBackgroundImage;

			backgroundInitialized = true;

			onBackgroundDarkenedAndBlurred();

			addStopButton(createStopButton());
		}
	}

	private Actor createStopButton()
	{
		// The leading space separates the label text from the button's icon.
		final ImageTextButton stopButton = new ImageTextButton(" " + bundle.get("stop"), getResourceProvider().getImageTextButtonStyle("tkl-ui/button-stop"));
		stopButton.getImageCell().padTop(20F);
		stopButton.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// The subclass hook runs before the listener learns of the stop.
				onStopRequestedByUser();
				gameScreenListener.onStop();
			}
		});
		// Pins the button's top-right corner 50 units from the right edge and 20 units below the
		// top of the viewport's world, using the button's own size.
		stopButton.setPosition(stage().getViewport().getWorldWidth() - stopButton.getWidth() - 50F,
							   stage().getViewport().getWorldHeight() - 20F - stopButton.getHeight());
		return stopButton;
	}

	protected void onStopRequestedByUser()
	{

	}

	@Override
	public final void load()
	{
		super.load();

		loadImage(category.getBackgroundImageResourceName());

		loadCategoryGame();
	}

	@Override
	public boolean hasFinishedLoading()
	{
		// Each call asks the provider to blur the loaded background if it has not done so yet.
		// Loading counts as finished only once a blurred version exists for this category.
		blurredCategoryBackgroundProvider.blurBackgroundIfNeeded(category,getBackgroundTextureRegion());
		return blurredCategoryBackgroundProvider.hasBackgroundBeenBlurred(category);
	}

	protected abstract void loadCategoryGame();

	private TextureRegion getBackgroundTextureRegion()
	{
		return getResourceProvider().getTextureRegion(category.getBackgroundImageResourceName());
	}

	/**
	 * Left empty because the background is drawn as a stage actor instead.
	 */
	@Override
	protected final void renderBackground(Batch batch)
	{
	}

	@Override
	public void unload()
	{
		// Subclass resources are released first, then the blurred texture, then the base screen's
		// resources.
		unloadCategoryGame();

		if (blurredBackgroundTexture != null)
		{
			blurredBackgroundTexture.dispose();
		}

		super.unload();
	}

	protected void unloadCategoryGame()
	{
	}

	@Override
	protected final void onInitialize()
	{
		super.onInitialize();

		// The sharp loaded region is shown first; blurBackgroundAndCallSubscreen later replaces
		// this image.
		this.backgroundImage = new Image(getBackgroundTextureRegion());
		backgroundImage.setScaling(Scaling.fill);
		backgroundImage.setFillParent(true);
		stage().addActor(this.backgroundImage);

		onInitializeCategoryGame();
	}

	protected abstract void onInitializeCategoryGame();

	protected abstract void addStopButton(Actor stopButton);

	protected abstract void onBackgroundDarkenedAndBlurred();

	/**
	 * Queues the spoken sound of the word's definite article; when the finder returns null,
	 * nothing is loaded.
	 */
	protected void loadArticleSoundIfHasArticle(final GameWord gameWord)
	{
		final Article article = articleFinder.definiteArticle(gameWord);
		if (article != null)
		{
			loadRequiredSound(article.getSpokenTextResourceName());
		}
	}

	@Override
	public boolean isMusicless()
	{
		return true;
	}

	protected boolean animationEnabled()
	{
		// Both durations must exceed 0.01 seconds; setting either one to zero turns animation off.
		return backgroundOnlyDurationInSeconds > 0.01f && darkenDurationInSeconds > 0.01f;
	}
}
