/*
 * Turns adults-menu clicks into screen changes. Each handler builds a screen through its factory,
 * hands it to the screen display, and gives it a listener whose exit restarts the category
 * selection flow. The native-language entry is different: it delegates to its own flow with a
 * shared callback instead of switching screens here. Handlers keep no state of their own beyond
 * the injected collaborators, so they can run in any order and any number of times.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreen;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenMode;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreen;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenListener;
import com.sybeno.tkl.ui.parent.various.ParentContentType;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreen;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

/**
 * Opens the screen of a menu item. Closing any of them goes back to category selection.
 */
public class AdultMenuItemProviderListenerImpl implements AdultMenuItemProviderListener {

    private final CategorySelectionUiFlow categorySelectionUiFlow;
    private final ScreenDisplay screenDisplay;
    private final InviteFriendsScreenFactory inviteFriendsScreenFactory;
    private final AppStoreRateScreenFactory appStoreRateScreenFactory;
    private final VariousParentContentsScreenFactory variousParentContentsScreenFactory;
    private final ChooseNativeLanguageUiFlow chooseNativeLanguageUiFlow;
    private final TestResultsScreenFactory testResultsScreenFactory;
    /**
     * Reused for every start of the language flow. That flow runs it both after a choice and after
     * a close, so either way the user ends up back in category selection.
     */
    private final Runnable backToCategorySelection = new Runnable() {
        @Override
        public void run() {
            categorySelectionUiFlow.start();
        }
    };

    public AdultMenuItemProviderListenerImpl(CategorySelectionUiFlow categorySelectionUiFlow, ScreenDisplay screenDisplay,
                                             InviteFriendsScreenFactory inviteFriendsScreenFactory, AppStoreRateScreenFactory appStoreRateScreenFactory,
                                             VariousParentContentsScreenFactory variousParentContentsScreenFactory,
                                             ChooseNativeLanguageUiFlow chooseNativeLanguageUiFlow, TestResultsScreenFactory testResultsScreenFactory) {
        this.categorySelectionUiFlow = categorySelectionUiFlow;
        this.screenDisplay = screenDisplay;
        this.inviteFriendsScreenFactory = inviteFriendsScreenFactory;
        this.appStoreRateScreenFactory = appStoreRateScreenFactory;
        this.variousParentContentsScreenFactory = variousParentContentsScreenFactory;
        this.chooseNativeLanguageUiFlow = chooseNativeLanguageUiFlow;
        this.testResultsScreenFactory = testResultsScreenFactory;
    }

    @Override
    public void onTestResults() {
        // Test results has two exits. Close returns to category selection, while buy-now asks the
        // category flow for its purchase screen tied to test results instead of returning
        // directly.
        screenDisplay.switchToNewScreen(testResultsScreenFactory.create(new TestResultsScreenListener() {
            @Override
            public void onCloseClicked() {
                categorySelectionUiFlow.start();
            }

            @Override
            public void onBuyNowClicked() {
                categorySelectionUiFlow.showPurchaseScreenForTestResultsScreen();
            }
        }));
    }

    @Override
    public void onChangeNativeLanguage() {
        // No screen is switched here; the language flow shows its own chooser and runs
        // backToCategorySelection when it is done.
        chooseNativeLanguageUiFlow.start(backToCategorySelection);
    }

    @Override
    public void onInviteFriends() {
        screenDisplay.switchToNewScreen(inviteFriendsScreenFactory.create(new InviteFriendsScreen.Listener() {
            @Override
            public void onCloseClicked() {
                categorySelectionUiFlow.start();
            }
        }));
    }

    @Override
    public void onRateApp() {
        // ADULTS_MENU is passed to the factory along with the listener; closing leads back to
        // category selection like the other entries.
        screenDisplay.switchToNewScreen(appStoreRateScreenFactory.create(new AppStoreRateScreen.Listener() {
            @Override
            public void onCloseClicked() {
                categorySelectionUiFlow.start();
            }
        }, AppStoreRateScreenMode.ADULTS_MENU));
    }

    @Override
    public void onAbout() {
        // The about entry reuses the generic parent-contents screen with ParentContentType.ABOUT.
        // Its exit callback is onStopClicked rather than a close, but it leads to the same
        // category restart.
        screenDisplay.switchToNewScreen(variousParentContentsScreenFactory.create(new VariousParentContentsScreen.Listener() {
            @Override
            public void onStopClicked() {
                categorySelectionUiFlow.start();
            }
        }, ParentContentType.ABOUT));
    }
}
