/*
 * Lays out the "what do you buy" popup: a header, a scrollable grid of paid categories, purchase
 * and restore buttons, and a hidden error row. initialize copies the preview image count from the
 * parameters before the base class calls createContentContainer, which reads that count while
 * building each category preview. The category list, the bundle and the resource provider come
 * from the base class. Each preview looks up small term images through the resource provider, so
 * those regions must be loaded before the layout is built.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.ui.DevelopmentOptions;
import com.sybeno.tkl.ui.assets.SmallTermImageResourceName;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;

import java.util.List;

/**
 * The "what do you buy" content: every paid category with a few small term images, plus buy now
 * and restore. The screen loads the small term atlas for this variant.
 */
public class PurchaseOverviewContent extends AbstractPurchaseButtonsContent {

    /**
     * Column count of the category grid; a row is closed after every third preview.
     */
    private static final int CATEGORIES_PER_ROW = 3;

    private int numberOfPreviewImages;

    PurchaseOverviewContent(CanMakePayments canMakePayments, ButtonFactory buttonFactory, String purchaseNotAvailableKey) {
        super(canMakePayments, buttonFactory, purchaseNotAvailableKey);
    }

    @Override
    public void initialize(PurchaseContentParameters parameters) {
        // Set before the base builds the layout, which reads it.
        numberOfPreviewImages = parameters.getNumberOfPreviewImages();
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

        contentTable.add(createLabel(bundle.get("purchase.overview.header"), "tkl-ui/header-popup")).expandX().fillX().padBottom(40).row();
        // The grid sits in a ScrollPane that takes the remaining space, so a long category list
        // scrolls inside it instead of growing the table.
        contentTable.add(new ScrollPane(createCategoriesTable())).expand().fill().padBottom(40).row();

        Table buttons = new Table();
        buttons.defaults().size(600, 180).pad(20);
        buttons.add(createPurchaseButton());
        buttons.add(createRestoreButton());
        contentTable.add(buttons).row();

        errorCell = contentTable.add(createErrorLabelRow()).expandX().fillX();
        hideError();
        return contentTable;
    }

    private Table createCategoriesTable() {
        Table categoriesTable = new Table();
        // column counts previews added so far. With 7 paid categories, rows close after the 3rd
        // and 6th, and the 7th stands alone in the last row. No empty row is added when the count
        // is a multiple of 3 at the end.
        int column = 0;
        for (Category category : paidCategories) {
            categoriesTable.add(createCategoryPreview(category)).pad(30);
            column++;
            if (column % CATEGORIES_PER_ROW == 0) {
                categoriesTable.row();
            }
        }
        return categoriesTable;
    }

    private Table createCategoryPreview(Category category) {
        Table preview = new Table();
        // The name label spans numberOfPreviewImages columns so it sits centered over the row of
        // images below it.
        preview.add(createLabel(category.getDisplayNameNativeLanguage(), "tkl-ui/default")).colspan(numberOfPreviewImages).fillX().row();
        List<GameTerm> terms = category.getTerms();
        // Takes at most numberOfPreviewImages terms in list order; with a count of 4 and a
        // category of 2 terms, 2 images are shown.
        for (int i = 0; i < numberOfPreviewImages && i < terms.size(); i++) {
            // The region name is built from both the category and the term, so each image belongs
            // to exactly one category's term.
            Image image = new Image(resourceProvider.getTextureRegion(SmallTermImageResourceName.get(category, terms.get(i))));
            preview.add(image).size(160).pad(10);
        }
        return preview;
    }
}
