/*
 * Shows a popup that asks the adult to tap, among three term images, the one named in the
 * instruction, and runs a callback only when the right image is tapped. initialize must come
 * first. It stores the callback and reason, builds the tracking reference from the reason, and
 * picks three terms from three distinct random categories plus the index of the correct one. Only
 * then does it build the content, because the instruction text and the image row read those
 * choices. Any image tap hides the popup and records the expected and actual terms, while closing
 * or tapping the overlay hides it and records a close event.
 */
package com.sybeno.tkl.ui.parentalgate;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.DevelopmentOptions;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.SmallTermImageResourceName;
import com.sybeno.tkl.ui.commons.cards.WordImageActor;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.popups.NonscrollingContentPopupWindow;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParentalGatePopup extends NonscrollingContentPopupWindow {

	private ScreenViewReference screenViewReference;
	private I18NBundle primaryLanguageBundle;
	/**
	 * Position in termsToShow of the term the user must tap, from 0 to 2, chosen in
	 * selectRandomTermsAndCorrectTerm.
	 */
	private int correctTermIndex;
	/**
	 * Filled in category order by selectRandomTerms; list positions match the image order and the
	 * indexes passed to onClickTerm.
	 */
	private List<FullyQualifiedGameTerm> termsToShow = new ArrayList<FullyQualifiedGameTerm>();
	private ParentalGate.Reason reason;
	/**
	 * May be null, in which case a correct answer only hides the popup.
	 */
	private Runnable runWhenPassed;
	private TrackingService trackingService;
	private AskForHelpPlayer askForHelpPlayer;
	private CategoryFinder categoryFinder;
	private WordImageActorFactory wordImageActorFactory;

	public ParentalGatePopup(ResourceProvider resourceProvider, I18NBundle primaryLanguageBundle,
                             TrackingService trackingService, AskForHelpPlayer askForHelpPlayer,
			CategoryFinder categoryFinder,
			WordImageActorFactory wordImageActorFactory) {
		super(resourceProvider);
		this.primaryLanguageBundle = primaryLanguageBundle;
		this.trackingService = trackingService;
		this.askForHelpPlayer = askForHelpPlayer;
		this.categoryFinder = categoryFinder;
		this.wordImageActorFactory = wordImageActorFactory;
	}

	public void initialize(Runnable runWhenPassed, ParentalGate.Reason reason) {
		this.runWhenPassed = runWhenPassed;
		this.reason = reason;
		this.screenViewReference = ScreenName.PARENTAL_GATE.reference(reason.getTrackingQualifier());
		selectRandomTermsAndCorrectTerm();
		// The content is built after the terms are selected because the instruction and the images
		// read termsToShow and correctTermIndex.
		init(createContentContainer(), 175);
	}

	private void selectRandomTermsAndCorrectTerm() {
		Random random = new Random();
		// nextInt(3) yields 0, 1 or 2, matching the three terms picked below, so the correct index
		// always points at one of them.
		correctTermIndex = random.nextInt(3);

		selectRandomTerms(random);
	}

	private void selectRandomTerms(Random random) {
		List<Category> randomCategories = selectRandomCategories(random);
		for (Category category : randomCategories) {
			List<GameTerm> gameTerms = category.getTerms();
			// The category needs a non-empty term list, because nextInt(0) throws
			// IllegalArgumentException.
			GameTerm randomGameTerm = gameTerms.get(random.nextInt(gameTerms.size()));
			termsToShow.add(new FullyQualifiedGameTerm(category, randomGameTerm));
		}
	}

	private List<Category> selectRandomCategories(Random random) {
		List<Category> randomCategories = new ArrayList<Category>(3);
		// Copied into a new list so that removing entries below leaves the finder's result
		// untouched.
		List<Category> allCategories = new ArrayList<Category>(categoryFinder.findAll());
		for (int i = 0; i < 3; i++) {
			// Removing each picked category keeps the three distinct, and at least three
			// categories are required because nextInt of zero throws. Example: five categories
			// give bounds of 5, then 4, then 3.
			randomCategories.add(allCategories.remove(random.nextInt(allCategories.size())));
		}
		return randomCategories;
	}

	private Table createContentContainer() {
		Table table = new Table();
		table.align(Align.top);

		if (DevelopmentOptions.DEBUG_TABLES) {
			table.debug();
		}

		table.add(createHeader()).fillX().expandX().row();
		table.add(createReason()).fillX().expandX().padBottom(20).row();
		table.add(createInstruction()).fillX().expandX().padBottom(20).row();
		// The image row comes last, under the header, the reason text and the instruction.
		table.add(createImagesRow()).fillX().expandX();

		return table;
	}

	@Override
	protected ArrayList<Actor> createPopupWindowButtons() {
		ArrayList<Actor> popupWindowButtons = new ArrayList<Actor>();
		popupWindowButtons.add(createCloseButton());
		return popupWindowButtons;
	}

	private Button createCloseButton() {
		Button closeButton = new Button(resourceProvider.getButtonStyle("tkl-ui/close_classic"));
		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onCloseClick();
			}
		});
		return closeButton;
	}

	private void onClickTerm(int termIndex) {
		// Hidden on every tap, right or wrong, so a wrong guess ends the attempt instead of
		// allowing another try.
		hide();
		if (termIndex == correctTermIndex) {
			// The callback runs before the success is tracked.
			parentalCheckPassed();
			trackCode(Action.PARENTAL_GATE_CODE_OK, termIndex);
		} else {
			trackCode(Action.PARENTAL_GATE_CODE_WRONG, termIndex);
		}
	}

	private void trackCode(Action action, int termIndex) {
		// Relies on FullyQualifiedGameTerm's string form. For a tap at index 2 when the correct
		// index is 0, it names term 0 as expected and term 2 as actual.
		String label = "(expected = " + termsToShow.get(correctTermIndex) + ", actual " + termsToShow.get(termIndex) + ")";
		trackingService.trackEvent(TrackingEvent.Companion.newBuilder()
				.screenViewReference(screenViewReference)
				.action(action)
				.label(label)
				.build());
	}

	private void parentalCheckPassed() {
		if (runWhenPassed != null) {
			runWhenPassed.run();
		}
	}

	private Label createHeader() {
		Label headerLabel = new Label(primaryLanguageBundle.get("parentalGate.header"), resourceProvider.getLabelStyle("tkl-ui/header-popup"));
		headerLabel.setAlignment(Align.center);
		headerLabel.setFontScale(1.5f);

		return headerLabel;
	}

	private Label createReason() {
		Label reasonLabel = new Label(primaryLanguageBundle.get(reason.getExplainResourceKey()), resourceProvider.getLabelStyle("tkl-ui/default"));
		reasonLabel.setWrap(true);

		return reasonLabel;
	}

	private Label createInstruction() {
		// The placeholder is filled with the native language text of the correct term, so the
		// instruction names exactly the image that passes the gate.
		Label instructionLabel = new Label(primaryLanguageBundle.format("parent.parentalGateInstruction", getCorrectTermText()), resourceProvider.getLabelStyle("tkl-ui/default"));
		instructionLabel.setWrap(true);

		return instructionLabel;
	}

	private Table createImagesRow() {
		Table imagesRow = new Table();
		int termIndex = 0;
		for (FullyQualifiedGameTerm fullyQualifiedGameTerm : termsToShow) {
			// Each cell is 400 square with 50 padding on both sides. termIndex follows list order,
			// so each listener gets its term's position in termsToShow.
			imagesRow.add(createTermImage(fullyQualifiedGameTerm, termIndex)).size(400).padLeft(50).padRight(50);
			termIndex++;
		}
		return imagesRow;
	}

	/**
	 * term and termIndex are final so the anonymous listener can capture them.
	 */
	private WordImageActor createTermImage(final FullyQualifiedGameTerm term, final int termIndex) {
		String imageName = SmallTermImageResourceName.get(term.category, term.term);
		WordImageActor image = wordImageActorFactory.create(imageName);
		// Shows the image side of the card.
		image.faceUp();

		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onClickTerm(termIndex);
			}
		});

		return image;
	}

	private String getCorrectTermText() {
		return termsToShow.get(correctTermIndex).term.getNativeLanguageText();
	}

	/**
	 * Left empty so a click on the background neither closes the popup nor tracks anything here.
	 */
	@Override
	protected void backgroundClicked() {
	}

	private void playHelpSound() {
		askForHelpPlayer.play();
	}

	private void onCloseClick() {
		trackClose();
		hide();
	}

	/**
	 * Overlay clicks close the popup just like the close button, including the close event.
	 */
	@Override
	protected void overlayClicked() {
		trackClose();
		hide();
	}

	private void trackClose() {
		trackingService.trackEvent(TrackingEvent.Companion.newBuilder()
				.screenViewReference(screenViewReference)
				.action(Action.PARENTAL_GATE_CLOSE)
				.build());
	}

	@Override
	public void show() {
		// super.show runs first, then the screen view is tracked and the help sound plays.
		super.show();

		trackingService.trackScreenView(screenViewReference);
		playHelpSound();
	}
}
