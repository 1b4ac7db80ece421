/*
 * Shows one memory card as an 800 by 1100 group with a background image, the card picture and its
 * wrapped text, and on a click it speaks the card and reports the click to tracking. The
 * constructor only stores collaborators. initialize must run before setMemoryCard, because it
 * creates the label and image that setMemoryCard fills. setMemoryCard must run before any click,
 * because the click handler reads memoryCard. Each setMemoryCard call replaces the card, its
 * article, its text and its picture, so one container can show several cards in turn.
 */
package com.sybeno.tkl.ui.commons.popups.components;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.service.api.domain.memory.MemoryCard;
import com.sybeno.tkl.service.api.language.Article;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.TextureRegionWidget;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;

public class CardAndTextContainer extends Group {

	/**
	 * Definite article for the current card's word. It may be null, and then a click queues only
	 * the card's own sound.
	 */
	private Article article;
	private TextureRegionWidget image;
	private Label label;
	private MemoryCard memoryCard;
	private ScreenViewReference screenViewReference;
	private SequentialSoundPlayer soundPlayer;
	private TrackingService trackingService;
	private ResourceProvider resourceProvider;
	private ArticleFinder articleFinder;

	public CardAndTextContainer(
			SequentialSoundPlayer soundPlayer,
			TrackingService trackingService,
			ResourceProvider resourceProvider,
			ArticleFinder articleFinder) {
		this.soundPlayer = soundPlayer;
		this.trackingService = trackingService;
		this.resourceProvider = resourceProvider;
		this.articleFinder = articleFinder;
	}

	public void initialize(ScreenViewReference screenViewReference) {
		this.screenViewReference = screenViewReference;
		// The size is set before initBackground, which copies it into the background's bounds.
		setSize(800, 1100);
		initBackground();
		initTable();
		addListener(getCardAndTextContainerEventListener());
	}

	private EventListener getCardAndTextContainerEventListener() {
		return new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Cancelling stops the click from propagating to parent actors and cancels any
				// default handling.
				event.cancel();
				soundPlayer.clear();
				// When the word has an article, its sound is queued ahead of the card's sound,
				// after the player's queue has been cleared.
				if (article != null) {
					soundPlayer.addSound(article.getSpokenTextResourceName(), 0.15f);
				}
				String spokenTextResourceName = memoryCard.getSpokenTextResourceName();
				soundPlayer.addSound(spokenTextResourceName);

				// The tracking label is the spoken resource name cut at its last dot:
				// "cards/dog.mp3" gives "cards/dog". The name must contain a dot, since
				// lastIndexOf returns -1 otherwise and substring(0, -1) throws.
				trackingService.trackEvent(TrackingEvent.Companion.newBuilder()
						.screenViewReference(screenViewReference)
						.action(Action.CARD_CLICK)
						.label(spokenTextResourceName.substring(0, spokenTextResourceName.lastIndexOf(".")))
						.build());
			}
		};
	}

	private void initBackground() {
		TextureRegionWidget fullScreenImage = new TextureRegionWidget(resourceProvider.getTextureRegion("memory/card_with_text_front_image.png"));
		fullScreenImage.setBounds(getX(), getY(), getWidth(), getHeight());
		addActor(fullScreenImage);
	}

	private void initTable() {
		initLabel();
		initCardImage();
		Table table = new Table();
		table.pad(100);
		table.defaults().expandX().fill();
		// fillParent sizes the table to this group, so the 100 padding is measured from the card's
		// edges.
		table.setFillParent(true);
		table.add(image).size(500f);
		table.row();
		table.add(label).width(625).height(265);
		table.row();
		// This empty row takes the leftover height. 1100 minus 200 of padding leaves 900, and
		// after the 500 image row and the 265 label row about 135 remains, which keeps the content
		// at the top.
		table.add().expandY();

		addActor(table);
	}

	private void initLabel() {
		label = new Label("Some", resourceProvider.getLabelStyle("tkl-ui/match"));
		label.setFontScale(0.85f);
		label.setWrap(true);
		label.setAlignment(Align.center);
	}

	private void initCardImage() {
		image = new TextureRegionWidget(resourceProvider.getTextureRegion("tkl-ui/white_texel.png"));
	}

	public void setMemoryCard(MemoryCard memoryCard) {
		this.memoryCard = memoryCard;
		// The article is looked up from the card's word, not its text, and is kept for the click
		// handler.
		this.article = articleFinder.definiteArticle(memoryCard.getWord());

		label.setText(memoryCard.getText());
		image.setTextureRegion(resourceProvider.getTextureRegion(memoryCard.getImageResourceName()));
	}
}
