/*
 * Drives navigation between the category selection screen and the screens it opens: purchase, game
 * play, the parent-gated about or rate screen, and test results. Each step builds a screen through
 * a factory, passing an anonymous listener whose callbacks call back into this class, and then
 * hands the screen to screenDisplay. Most steps first store in screenCloserHolder the Runnable
 * that a close request should run. At the top level that Runnable clears the screen and exits the
 * application. Inside sub-screens it leads back to category selection or to test results.
 */
package com.sybeno.tkl.ui.category;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.game.GameSelectionWorkflow;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenListener;
import com.sybeno.tkl.ui.parent.various.ParentContentType;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreen;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryViewListener;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

public class FixedCategorySelectionUiFlow implements CategorySelectionUiFlow {

	private PurchaseCategoryScreenFactory purchaseCategoryScreenFactory;
	private ScreenDisplay screenDisplay;
	private CategorySelectionScreenFactory categorySelectionScreenFactory;
	private VariousParentContentsScreenFactory variousParentContentsScreenFactory;
	private GameSelectionWorkflow gameSelectionWorkflow;
	/**
	 * Shared holder whose current Runnable is the close action. Each navigation step that sets it
	 * replaces the previous value, so the most recent set wins.
	 */
	private UpdatableHolder<Runnable> screenCloserHolder;
	private Application application;
	private RateUsDialogPolicy rateUsDialogPolicy;
    /**
     * Installed only while category selection is the current screen. It switches to a null screen
     * before asking the application to exit.
     */
    private Runnable topLevelScreenCloser = new Runnable() {
        @Override
        public void run() {
            screenDisplay.switchToNewScreen(null);
            application.exit();
        }
    };
	private PaymentManager paymentManager;
	private ParentalGate parentalGate;
	private InviteFriendsScreenFactory inviteFriendsScreenFactory;
	private AppStoreRateScreenFactory appStoreRateScreenFactory;
	private ChooseNativeLanguageUiFlow settingsUiFlow;
	private TestResultsScreenFactory testResultsScreenFactory;
	private FreeCategoryRepository freeCategoryRepository;

	/**
	 * Only stores collaborators. No screen is shown until start() is called.
	 */
	public FixedCategorySelectionUiFlow(UpdatableHolder<Runnable> screenCloserHolder, PaymentManager paymentManager, ScreenDisplay screenDisplay, Application application, ParentalGate parentalGate, GameSelectionWorkflow gameSelectionWorkflow, RateUsDialogPolicy rateUsDialogPolicy, VariousParentContentsScreenFactory variousParentContentsScreenFactory, PurchaseCategoryScreenFactory purchaseCategoryScreenFactory, CategorySelectionScreenFactory categorySelectionScreenFactory, InviteFriendsScreenFactory inviteFriendsScreenFactory, AppStoreRateScreenFactory appStoreRateScreenFactory, ChooseNativeLanguageUiFlow settingsUiFlow, TestResultsScreenFactory testResultsScreenFactory, FreeCategoryRepository freeCategoryRepository) {
		this.screenCloserHolder = screenCloserHolder;
		this.paymentManager= paymentManager;
		this.screenDisplay = screenDisplay;
		this.application = application;
		this.parentalGate = parentalGate;
		this.gameSelectionWorkflow = gameSelectionWorkflow;
		this.rateUsDialogPolicy = rateUsDialogPolicy;
		this.variousParentContentsScreenFactory = variousParentContentsScreenFactory;
		this.purchaseCategoryScreenFactory = purchaseCategoryScreenFactory;
		this.categorySelectionScreenFactory = categorySelectionScreenFactory;
		this.inviteFriendsScreenFactory = inviteFriendsScreenFactory;
		this.appStoreRateScreenFactory = appStoreRateScreenFactory;
		this.settingsUiFlow = settingsUiFlow;
		this.testResultsScreenFactory = testResultsScreenFactory;
		this.freeCategoryRepository = freeCategoryRepository;
	}

	@Override
	public void start() {
        goToCategorySelectionScreen();
	}

	private void goToCategorySelectionScreen() {
		// Every return path (game close, purchase close, about stop, test results close) comes
		// through here, so leaving any sub-screen restores exit-on-close.
		screenCloserHolder.set(topLevelScreenCloser);
        CategorySelectionScreen screen = categorySelectionScreenFactory.create(new CategorySelectionScreenListener() {
			@Override
			public void onCategorySelection(final Category category) {
				// A locked category opens the purchase screen with that category, so a successful
				// purchase starts it directly. The null qualifier makes the screen use the
				// category name.
				if (userNeedsToPayToPlayCategory(category))
					showPurchaseCategoryScreen(category, null, false);
				else
					startPlayCategory(category);
			}

			@Override
			public void onAbout() {
				showAboutScreen();
			}

			@Override
			public void onPurchase() {
				// No category is passed here, so onPurchased falls back to onCloseScreen and
				// returns to category selection.
				showPurchaseCategoryScreen(null, "category selection", false);
			}

			@Override
			public void onTestResults() {
				showTestResultsScreen();
			}
		});
		screenDisplay.switchToNewScreen(screen);
    }

	private void startPlayCategory(Category category) {
		// The game workflow is given a listener that brings the user back to category selection
		// when its screen closes.
		gameSelectionWorkflow.start(category, new GameSelectionWorkflow.GameCategoryEventListener() {
			@Override
			public void onCloseScreen() {
				goToCategorySelectionScreen();
			}
		});
	}

	private boolean userNeedsToPayToPlayCategory(Category category) {
		// Payment is needed only when nothing has been purchased and the category is not free. For
		// example, a purchased user gets false for any category; an unpurchased user picking a
		// free category also gets false.
		return !paymentManager.isPurchased() && !freeCategoryRepository.isFree(category);
	}

	private void showPurchaseCategoryScreen(final Category category, String qualifier, final boolean isWhatDoYouBuy) {
		// Callers pass either a category or a non-null qualifier; the category name stands in when
		// the qualifier is missing.
		if (qualifier == null)
			qualifier = category.getName();
		screenCloserHolder.set(new Runnable() {
			@Override
			public void run() {
				goToCategorySelectionScreen();
			}
		});
		// The qualifier parameter is reassigned above, so the anonymous listener needs this
		// separate final copy.
		final String finalQualifier = qualifier;
		screenDisplay.switchToNewScreen(purchaseCategoryScreenFactory.create(new PurchaseCategoryViewListener() {
			@Override
			public void onPurchased() {
				if (category != null)
					startPlayCategory(category);
				else
					onCloseScreen();
			}

			@Override
			public void onCloseScreen() {
				goToCategorySelectionScreen();
			}

			@Override
			public void onWhatDoYouBuyButtonClick() {
				// Rebuilds the same purchase screen with the same category and qualifier, but with
				// the what-do-you-buy flag set to true. The closer is set again as part of that
				// call.
				showPurchaseCategoryScreen(category, finalQualifier, true);
			}
		}, category, qualifier, isWhatDoYouBuy));
	}

	private void showAboutScreen() {
		// All switching happens inside the Runnable handed to the parental gate, so nothing
		// changes unless the gate runs it.
		parentalGate.runAsParent(new Runnable() {
			@Override
			public void run() {
				screenCloserHolder.set(new Runnable() {
					@Override
					public void run() {
						goToCategorySelectionScreen();
					}
				});
				screenDisplay.switchToNewScreen(variousParentContentsScreenFactory.create(new VariousParentContentsScreen.Listener() {

					@Override
					public void onStopClicked() {
						goToCategorySelectionScreen();
					}
				}, determineParentScreenContent()));
				// The content type is chosen when the screen is created, before the policy is told
				// that the parent screen was shown.
				rateUsDialogPolicy.handleParentScreenShown();
			}
		}, ParentalGate.Reason.SHOW_PARENT);
	}

	private void showTestResultsScreen() {
		parentalGate.runAsParent(new Runnable() {
			@Override
			public void run() {
				screenCloserHolder.set(new Runnable() {
					@Override
					public void run() {
						goToCategorySelectionScreen();
					}
				});
				// The closer is already set at this point; the screen itself is built by the
				// method that skips the gate.
				showTestResultsScreenWithoutParentalGate();
			}
		}, ParentalGate.Reason.SHOW_PARENT);
	}

	/**
	 * Used to return from the test-results purchase screen without asking for the gate again. It
	 * leaves screenCloserHolder unchanged.
	 */
	private void showTestResultsScreenWithoutParentalGate() {
        screenDisplay.switchToNewScreen(testResultsScreenFactory.create(new TestResultsScreenListener() {
            @Override
            public void onCloseClicked() {
                goToCategorySelectionScreen();
            }

            @Override
            public void onBuyNowClicked() {
                showPurchaseScreenForTestResultsScreen();
            }
        }));
	}

	@Override
	public void showPurchaseScreenForTestResultsScreen() {
        showPurchaseScreenForTestResultsScreen(false);
	}

	private void showPurchaseScreenForTestResultsScreen(final boolean isWhatDoYouBuy) {
		// Unlike the listener callbacks below, this closer goes through showTestResultsScreen and
		// therefore through the parental gate again.
		screenCloserHolder.set(new Runnable() {
            @Override
            public void run() {
                showTestResultsScreen();
            }
        });
		screenDisplay.switchToNewScreen(purchaseCategoryScreenFactory.create(new PurchaseCategoryViewListener() {
			@Override
			public void onPurchased() {
				showTestResultsScreenWithoutParentalGate();
			}

			@Override
			public void onCloseScreen() {
				showTestResultsScreenWithoutParentalGate();
			}

			@Override
			public void onWhatDoYouBuyButtonClick() {
				showPurchaseScreenForTestResultsScreen(true);
			}
		}, null, "test-results", isWhatDoYouBuy));
	}

    private ParentContentType determineParentScreenContent() {
        // Shows the rate content when the policy demands it; otherwise shows the about content.
        return rateUsDialogPolicy.mustShowRateUs() ? ParentContentType.RATE : ParentContentType.ABOUT;
    }

}
