/*
 * Builds a hidden, full-screen filter panel for test results with two drop-downs, one for
 * categories and one for games, each headed by an "all" entry. The constructor fills both lists
 * once and keeps maps from each category and game to its list item, so that show can later
 * preselect the current filter, where null selects the "all" entry. Cancel and the back button
 * call the listener's onClose, while OK passes the chosen items, converted by toCategory and
 * toGame, to onChange. When isFreeEdition is true, both drop-downs and OK are disabled and an
 * upgrade message with a buy button is inserted above them.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.testresult.GameWithResult;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.category.components.RepeatingNinepatchDrawable;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.LabelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestResultsScreenFilterContent extends Table {

    /**
     * Filled by createCategoryItems and read by show; lookups rely on Category's equals and
     * hashCode, and a category missing here makes show throw IllegalStateException.
     */
    private Map<Category, CategoryListItem> categoryListItems = new HashMap<Category, CategoryListItem>();
    /**
     * Same role as categoryListItems, keyed by game and filled by createGameItems.
     */
    private Map<GameWithResult, GameListItem> gameListItems = new HashMap<GameWithResult, GameListItem>();
    private ResourceProvider resourceProvider;
    private LabelFactory labelFactory;
    private ButtonFactory buttonFactory;
    private I18NBundle bundle;
    private CategoryFinder categoryFinder;
    private String appStoreName;
    private boolean isFreeEdition;
    private SelectBox<CategoriesListItem> categoriesSelectBox;
    private SelectBox<GamesListItem> gamesSelectBox;
    private AllCategoriesListItem allCategoriesListItem;
    private AllGamesListItem allGamesListItem;
    private TestResultsScreenFilterListener listener;

    public TestResultsScreenFilterContent(ResourceProvider resourceProvider, LabelFactory labelFactory, ButtonFactory buttonFactory, I18NBundle bundle, CategoryFinder categoryFinder, String appStoreName,
                                          boolean isFreeEdition, TestResultsScreenFilterListener listener) {
        this.resourceProvider = resourceProvider;
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.bundle = bundle;
        this.categoryFinder = categoryFinder;
        this.appStoreName = appStoreName;
        this.isFreeEdition = isFreeEdition;
        this.listener = listener;
        initializeContent();
    }

    private void initializeContent() {
        setFillParent(true);

        // The title row with its back button comes first, spanning the full width.
        add(createFilterTitleTable()).expandX().fillX().padBottom(15f);
        row();

        // Must run before the select boxes are added, so that the upgrade message and buy button
        // take the rows above them.
        addMessageAboutBeingUnavailableIfNeeded();

        // createCategoryItems also assigns allCategoriesListItem and fills categoryListItems, so
        // show depends on this having run.
        categoriesSelectBox = createSelectBox();
        categoriesSelectBox.setItems(createCategoryItems());
        // The box is still filled in the free edition, so show works the same way; only user
        // changes are blocked.
        categoriesSelectBox.setDisabled(isFreeEdition);
        add(categoriesSelectBox).width(1250).padBottom(15f);
        row();

        gamesSelectBox = createSelectBox();
        gamesSelectBox.setItems(createGameItems());
        gamesSelectBox.setDisabled(isFreeEdition);
        add(gamesSelectBox).width(1250).padBottom(30f);

        row();

        Table buttonTable = new Table();
        buttonTable.add(buttonFactory.createSecondaryButton(new Runnable() {
            @Override
            public void run() {
                listener.onClose();
            }
        }, "cancel")).width(500).height(150f).padRight(15f);
        IconTextButton okButton = buttonFactory.createPrimaryButton(new Runnable() {
            @Override
            public void run() {
                // The selections are read when OK is clicked, not when the panel was shown; each
                // list item does its own conversion.
                listener.onChange(categoriesSelectBox.getSelected().toCategory(), gamesSelectBox.getSelected().toGame());
            }
        }, "ok");
        okButton.setDisabled(isFreeEdition);
        buttonTable.add(okButton).width(500).height(150f).padLeft(15f);

        add(buttonTable);

        // Starts hidden; show only changes the selections and does not change visibility.
        setVisible(false);
    }
    private void addMessageAboutBeingUnavailableIfNeeded() {
        if (isFreeEdition) {
            addMessageAboutBeingUnavailable();
        }
    }

    private void addMessageAboutBeingUnavailable() {
        Label buyText = labelFactory.createDarkTextFromResource("test.results.noFilteringInFreeEdition", appStoreName);
        buyText.setWrap(true);
        add(buyText).fillX().expandX().align(Align.left).padBottom(30f);
        row();
        add(buttonFactory.createPrimaryButton(new Runnable() {
            @Override
            public void run() {
                listener.onBuyNowClicked();
            }
        }, "upgrade.to.pro")).expandX().align(Align.center).padBottom(30f);
        row();
    }

    /**
     * Shared by both drop-downs; the type parameter lets one method build the category and the
     * game box.
     */
    private <TItem> SelectBox<TItem> createSelectBox() {

        // extend the select box in order to cap the height of the list scroll pane and reposition it around the box
        SelectBox<TItem> selectBox = new SelectBox<TItem>(resourceProvider.getSelectBoxStyle("tkl-ui/default")) {
            @Override
            public void showList() {
                // The base call lays out the list first; the code below then overrides the pane's
                // height and position.
                super.showList();

                ScrollPane scrollPane = getScrollPane();

                // The difference is what the pane adds around its content, such as background
                // insets, so the list plus this amount shows it without scrolling.
                float heightDifference = scrollPane.getHeight() - scrollPane.getScrollHeight();
                float maxHeight = Math.min(getList().getHeight() + heightDifference, 1000);

                // Worked example: list height 2000 and difference 30 give maxHeight min(2030,
                // 1000) = 1000; with box y 100 and height 150 the pane's y is 100 + 150 - (1000 -
                // 150) / 2 = -175.
                scrollPane.setY(getY() + getHeight() - (maxHeight - getHeight()) / 2);
                scrollPane.setHeight(maxHeight);
            }
        };

        ScrollPane scrollPane = selectBox.getScrollPane();
        // A copy is edited, so the dotted background is set only on this pane's own style object
        // and not on the style the pane came with.
        ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle(scrollPane.getStyle());

        RepeatingNinepatchDrawable dottedBackground = resourceProvider.getRepeatingNinepatchDrawable("tkl-ui/background-dotted.9.png");
        // Gives the dotted background a 15-unit inset on every side.
        dottedBackground.setTopHeight(15);
        dottedBackground.setLeftWidth(15);
        dottedBackground.setRightWidth(15);
        dottedBackground.setBottomHeight(15);
        style.background = dottedBackground;
        scrollPane.setStyle(style);
        return selectBox;
    }

    private Array<CategoriesListItem> createCategoryItems() {
        // Copied into a new list so the sort leaves the collection returned by findAll untouched.
        List<Category> categories = new ArrayList<Category>(categoryFinder.findAll());
        Collections.sort(categories, new CategoryByDisplayNameNativeLanguageComparator());

        // One extra slot for the "all" entry, which always comes first.
        Array<CategoriesListItem> items = new Array<CategoriesListItem>(categories.size() + 1);
        allCategoriesListItem = new AllCategoriesListItem(bundle.get("tests.results.filter.all.categories"));
        items.add(allCategoriesListItem);

        for (Category category : categories) {
            CategoryListItem item = new CategoryListItem(category);
            categoryListItems.put(category, item);
            items.add(item);
        }
        return items;
    }

    /**
     * Items are sorted by their localized text, so the order follows the bundle's language rather
     * than the order of values().
     */
    private Array<GamesListItem> createGameItems() {
        List<GameListItem> gameItems = new ArrayList<GameListItem>();

        for (GameWithResult game : GameWithResult.values()) {
            GameListItem item = new GameListItem(game, game.toDisplayText(bundle));
            gameItems.add(item);
            gameListItems.put(game, item);
        }
        Collections.sort(gameItems, new GameListItemByTextComparator());

        Array<GamesListItem> items = new Array<GamesListItem>(gameItems.size() + 1);
        // Added after sorting, so the "all" entry stays at the top whatever its text.
        allGamesListItem = new AllGamesListItem(bundle.get("tests.results.filter.all.games"));
        items.add(allGamesListItem);

        for (GameListItem gameItem : gameItems) {
            items.add(gameItem);
        }
        return items;
    }

    private Table createFilterTitleTable() {
        Table filterTitle = new Table();

        filterTitle.add(labelFactory.createDarkHeader("parent.test.results.filters.title")).expandX().padLeft(115f);

        Button cancelButton = new Button(resourceProvider.getButtonStyle("tkl-ui/back"));
        cancelButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onClose();
            }
        });
        filterTitle.add(cancelButton).size(100).padRight(15f);
        return filterTitle;
    }

    /**
     * Category is updated before game; if the category is unknown, the exception leaves the game
     * selection unchanged.
     */
    void show(Category category, GameWithResult game) {
        updateCategorySelectBox(category);
        updateGameSelectBox(game);
    }

    private void updateCategorySelectBox(Category category) {
        CategoriesListItem selectedCategoriesListItem = category == null ? allCategoriesListItem : getCategoryListItem(category);
        categoriesSelectBox.setSelected(selectedCategoriesListItem);
    }

    private CategoryListItem getCategoryListItem(Category category) {
        CategoryListItem item = categoryListItems.get(category);
        assertListItemExistsFor(item, category);
        return item;
    }

    private void updateGameSelectBox(GameWithResult game) {
        GamesListItem gamesListItem = game == null ? allGamesListItem : getGameListItem(game);
        gamesSelectBox.setSelected(gamesListItem);
    }

    private GameListItem getGameListItem(GameWithResult game) {
        GameListItem item = gameListItems.get(game);
        assertListItemExistsFor(item, game);
        return item;
    }

    /**
     * Turns a missing map entry into an IllegalStateException naming the requested value instead
     * of passing null to setSelected.
     */
    private void assertListItemExistsFor(Object listItem, Object item) {
        if (listItem == null) {
            throw new IllegalStateException("List item requested for unknown: " + item);
        }
    }
}
