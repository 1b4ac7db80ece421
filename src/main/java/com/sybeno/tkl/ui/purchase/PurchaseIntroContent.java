/*
 * Builds the default purchase popup layout: a header, a text with category counts and the store
 * name, three buttons in one row, and an error row that starts hidden. The factory constructs it
 * with its services. Then initialize copies the listener and the optional category from the
 * parameters before the base class calls createContentContainer. The header choice and the third
 * button's callback depend on that order. Purchase, restore, the error row, the bundle and the
 * label helper come from the base class.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.ui.DevelopmentOptions;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;

/**
 * The default purchase content: what the pro edition unlocks, buy now, restore, and a button to the
 * overview of what is bought.
 */
public class PurchaseIntroContent extends AbstractPurchaseButtonsContent {

    private String appStoreName;
    private CategoryFinder categoryFinder;
    private FreeCategoryRepository freeCategoryRepository;
    private PurchaseCategoryViewListener listener;
    /**
     * Null unless the popup was opened for one locked category; only whether it is null is read
     * here, to pick the header key.
     */
    private Category optionalCategory;

    PurchaseIntroContent(CanMakePayments canMakePayments, ButtonFactory buttonFactory, String appStoreName, String purchaseNotAvailableKey,
            CategoryFinder categoryFinder, FreeCategoryRepository freeCategoryRepository) {
        super(canMakePayments, buttonFactory, purchaseNotAvailableKey);
        this.appStoreName = appStoreName;
        this.categoryFinder = categoryFinder;
        this.freeCategoryRepository = freeCategoryRepository;
    }

    @Override
    public void initialize(PurchaseContentParameters parameters) {
        // Set before the base builds the layout, which reads them.
        listener = parameters.getListener();
        optionalCategory = parameters.getOptionalCategory();
        super.initialize(parameters);
    }

    @Override
    protected Actor createContentContainer() {
        contentTable = new Table();
        contentTable.setFillParent(true);
        if (DevelopmentOptions.DEBUG_TABLES) {
            contentTable.debug();
        }
        // Leaves room for the close button at the top right.
        contentTable.pad(100, 200, 100, 300);
        // Every cell added to contentTable after this inherits full width and a 40-unit gap below,
        // including the inner button table's cell.
        contentTable.defaults().expandX().fillX().padBottom(40);

        // Coming from a locked cloud, the header says that this category is locked.
        String header = optionalCategory == null ? "purchase.intro.header" : "purchase.intro.header.lockedCategory";
        contentTable.add(createLabel(bundle.get(header), "tkl-ui/header-popup")).row();
        // {0} paid categories, {1} all categories, {2} the store's name
        contentTable.add(createLabel(bundle.format("purchase.intro.text", freeCategoryRepository.getNumberOfPaidCategories(),
                categoryFinder.findAll().size(), appStoreName), "tkl-ui/default")).row();

        // buttons.defaults applies only to cells of this inner table, so each of the three buttons
        // is 600 by 180 with 20 padding on every side, side by side in one row.
        Table buttons = new Table();
        buttons.defaults().size(600, 180).pad(20);
        buttons.add(createPurchaseButton());
        buttons.add(createRestoreButton());
        buttons.add(createWhatDoYouBuyButton());
        contentTable.add(buttons).row();

        // The cell is stored in the base field errorCell and hidden at once, so the popup opens
        // with no error showing.
        errorCell = contentTable.add(createErrorLabelRow());
        hideError();
        return contentTable;
    }

    private Button createWhatDoYouBuyButton() {
        return buttonFactory.createSecondaryButton(new Runnable() {
            @Override
            public void run() {
                // listener is assigned in initialize, which the factory calls before returning the
                // content, so it is set by the time this button exists.
                listener.onWhatDoYouBuyButtonClick();
            }
        }, "what.do.you.buy");
    }
}
