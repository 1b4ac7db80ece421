/*
 * Offers the pro edition on a full-screen table holding a header, a text filled with the paid and
 * total category counts, and a row with an upgrade and a continue button, around which the mode
 * may add its own contents. The mode loads its resources in load, and on every update it is handed
 * the Data and this screen. The continue button starts enabled only if the mode does not disable
 * it by default. While the screen is shown, the shared screen closer, the close button and the
 * continue button all go through continueIfEnabled, so one flag gates every way out except
 * upgrading. Leaving through either button puts back the closer that was in the holder at show
 * time before the listener is told, so initialize must have set the listener before any click.
 */
package com.sybeno.tkl.ui.upgradetopronag;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.DevelopmentOptions;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

/**
 * Shown in the free edition after a game: offers the pro edition, and lets the user continue only
 * once the mode allows it (after a 5 second stopwatch).
 */
public class UpgradeToProNagScreen extends AbstractAdultScreen {

    private LabelFactory labelFactory;
    private ButtonFactory buttonFactory;
    private CategoryFinder categoryFinder;
    private FreeCategoryRepository freeCategoryRepository;
    /**
     * Holder of the current screen's closer, shared with other screens; onShow swaps in this
     * screen's closer and leaving through a button puts the old one back.
     */
    private UpdatableHolder<Runnable> screenCloserHolder;
    private Clock clock;
    private UpgradeToProNagMode mode;
    private UpgradeToProNagScreenListener listener;
    /**
     * Created in onInitializeAdultScreen and passed to the mode from then on, so it is null until
     * the screen is initialized.
     */
    private UpgradeToProNagMode.Data data;
    private Button continueButton;
    /**
     * The single gate for the continue button, the close button and the closer; createButtonPanel
     * sets it first and afterwards it is only ever turned on.
     */
    private boolean continueEnabled;
    /**
     * Holds the closer found at show time; null once it has been restored or if the screen was
     * never shown.
     */
    private Runnable previousScreenCloser;

    public UpgradeToProNagScreen(TklBaseScreenConfiguration configuration, I18NBundle bundle, boolean mustShowAdultsMenu,
            AdultsMenuFactory adultsMenuFactory, LabelFactory labelFactory, ButtonFactory buttonFactory, CategoryFinder categoryFinder,
            FreeCategoryRepository freeCategoryRepository, UpdatableHolder<Runnable> screenCloserHolder, Clock clock, UpgradeToProNagMode mode) {
        super(configuration, bundle, mustShowAdultsMenu, adultsMenuFactory);
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.categoryFinder = categoryFinder;
        this.freeCategoryRepository = freeCategoryRepository;
        this.screenCloserHolder = screenCloserHolder;
        this.clock = clock;
        this.mode = mode;
    }

    /**
     * Must run before any button is clicked, because both button actions call the listener; the
     * factory calls it right after construction.
     */
    public void initialize(UpgradeToProNagScreenListener listener) {
        this.listener = listener;
    }

    @Override
    public void load() {
        super.load();
        mode.loadResources(this);
    }

    /**
     * Public so that the mode can load its images.
     */
    @Override
    public void loadImage(String resourceName) {
        super.loadImage(resourceName);
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        return ScreenName.GAMEPLAY_DELAY_AD.reference();
    }

    @Override
    protected void onInitializeAdultScreen() {
        // The stopwatch counts from here, right before the first show.
        data = new UpgradeToProNagMode.Data(clock);

        Table table = new Table();
        table.setFillParent(true);
        if (DevelopmentOptions.DEBUG_TABLES) {
            table.debug();
        }
        // Leaves room for the close button at the top right.
        table.pad(100, 200, 100, 300);
        // Every row added below spans the table's width and keeps 60 below it.
        table.defaults().expandX().fillX().padBottom(60);

        Label header = labelFactory.createDarkHeader("upgradeToProNag.header");
        header.setAlignment(Align.center);
        table.add(header).row();
        // {0} paid categories, {1} all categories
        Label text = labelFactory.createDarkTextFromResource("upgradeToProNag.text", freeCategoryRepository.getNumberOfPaidCategories(),
                categoryFinder.findAll().size());
        text.setWrap(true);
        text.setAlignment(Align.center);
        table.add(text).row();
        // fill(false, false) overrides the filling defaults, so the button row keeps its own size
        // and sits centered.
        table.add(createButtonPanel()).fill(false, false).center();

        stage().addActor(table);
    }

    private HorizontalGroup createButtonPanel() {
        HorizontalGroup buttonPanel = new HorizontalGroup();
        buttonPanel.space(40);
        buttonPanel.center();
        mode.addContentsBeforeButtons(data, buttonPanel, getResourceProvider());

        buttonPanel.addActor(sized(buttonFactory.createPrimaryButton(new Runnable() {
            @Override
            public void run() {
                restorePreviousScreenCloser();
                listener.onUpgrade();
            }
        }, "upgrade.to.pro")));

        continueButton = buttonFactory.createSecondaryButton(new Runnable() {
            @Override
            public void run() {
                continueIfEnabled();
            }
        }, "continue");
        // Example: a mode that disables it by default gives continueEnabled false and a disabled
        // button until enableContinueButtons runs.
        continueEnabled = !mode.isThankYouButtonDisabledByDefault();
        continueButton.setDisabled(!continueEnabled);
        buttonPanel.addActor(sized(continueButton));

        mode.addContentsAfterButtons(data, buttonPanel, getResourceProvider());
        return buttonPanel;
    }

    private Container<Button> sized(Button button) {
        Container<Button> container = new Container<Button>(button);
        // Both buttons get the same 700 by 180 size, whatever their label.
        container.size(700, 180);
        return container;
    }

    /**
     * Package-private, so only classes of this package can allow continuing; continueButton is set
     * only by createButtonPanel, so this must not run before the screen is initialized.
     */
    void enableContinueButtons() {
        continueEnabled = true;
        continueButton.setDisabled(false);
    }

    /**
     * A disabled button may still report clicks, so the flag decides.
     */
    private void continueIfEnabled() {
        if (continueEnabled) {
            restorePreviousScreenCloser();
            listener.onContinue();
        }
    }

    /**
     * Done before the listener runs, so that a closer the listener sets is not overwritten.
     */
    private void restorePreviousScreenCloser() {
        // After one restore the field is null, so a second way out cannot put the old closer back
        // again.
        if (previousScreenCloser != null) {
            screenCloserHolder.set(previousScreenCloser);
            previousScreenCloser = null;
        }
    }

    @Override
    protected void update(float delta) {
        super.update(delta);
        // The mode sees the stopwatch data and this screen on every frame, which is where it can
        // decide to enable continuing.
        mode.update(data, this, getResourceProvider());
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The back key continues too, once allowed. The previous closer comes back when the user
        // leaves through a button.
        previousScreenCloser = screenCloserHolder.get();
        screenCloserHolder.set(new Runnable() {
            @Override
            public void run() {
                continueIfEnabled();
            }
        });
    }

    @Override
    protected void onCloseButtonClicked() {
        // The close button obeys the same gate as the continue button.
        continueIfEnabled();
    }

    @Override
    protected boolean showAdultsMenu() {
        // False whatever mustShowAdultsMenu was given to the constructor.
        return false;
    }
}
