/*
 * Builds the category-selection screen: a horizontally scrolling row of category clouds over a
 * scrolling background, with a music button and parent buttons along the bottom, a buy button
 * while unpurchased, an airplane, and an adults menu whose items open only through the parental
 * gate. initialize supplies the listener, the saved scroll offset and the idle listener that later
 * clicks, update and onShow rely on. Each frame, update first restores the saved offset, then
 * drifts the clouds back and forth while idle and pans the background to follow their scroll.
 * Tapping a cloud zooms the camera into it and passes the category to the listener when the zoom
 * ends; onShow reverts that zoom, and getCloudsX exposes the scroll offset so it can be saved.
 */
package com.sybeno.tkl.ui.category;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.indexing.AppIndexAction;
import com.sybeno.tkl.service.api.indexing.SearchIndexableScreen;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.TklColors;
import com.sybeno.tkl.ui.category.components.Airplane;
import com.sybeno.tkl.ui.category.components.AirplaneFactory;
import com.sybeno.tkl.ui.category.components.ZoomAndFadeAction;
import com.sybeno.tkl.ui.commons.BatchColorRestoringScrollPane;
import com.sybeno.tkl.ui.commons.CategoryCloud;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.OverlayBackgroundImage;
import com.sybeno.tkl.ui.commons.TextureRegionWidget;
import com.sybeno.tkl.ui.commons.TklUiActions;
import com.sybeno.tkl.ui.gfx.background.HillTreeBackground;
import com.sybeno.tkl.ui.gfx.background.ScrollableBackground;
import com.sybeno.tkl.ui.idle.IdleListener;
import com.sybeno.tkl.ui.idle.IdleListenerRegistry;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.parent.menu.AdultsMenu;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parent.menu.MenuItem;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreen;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.List;

import javax.inject.Provider;

public class CategorySelectionScreen extends TklBaseScreen implements SearchIndexableScreen {

    /**
     * Scroll speed in world units per second while idle; scrollClouds flips its sign at either
     * end, e.g. 100 at delta 0.016 moves 1.6 units per frame.
     */
    private float cloudIdleSpeed = 100;
    private CategorySelectionScreenListener listener;
    /**
     * Stays false until the scroll pane has accepted initialCloudsX; see restoreCloudsXIfNeeded.
     */
    private boolean hasInitialCloudsXBeenSet;
    private float initialCloudsX;
    private ScrollableBackground background;
	protected Table bottomTable;
	private ScrollPane cloudsScrollPane;
	private Array<CategoryCloud> cloudWidgets = new Array<CategoryCloud>();
	private Button buyProEditionButton;
	private Airplane airplane;
    private ZoomAndFadeAction zoomAndFadeAction;
    /**
     * Gates every per-frame animation in update and the airplane's own animation.
     */
    private boolean isAnimationEnabled = true;

    private Application application;
    private List<Category> categories;
    private BackgroundMusicPlayer backgroundMusicPlayer;
    private ResourceProvider resourceProvider;
    private PaymentManager paymentManager;
    private I18NBundle bundle;
    private IdleListenerRegistry idleListenerRegistry;
    private String appLogoResourceName;
    /**
     * One bottom-row button per entry, in list order.
     */
    private final List<ParentButtonType> parentButtonTypes;

	private AirplaneFactory airplaneFactory;
	private CategoryScreenIdleListener idleListener;
    private Table cloudsTable;
    private FreeCategoryRepository freeCategoryRepository;
    private ParentalGate parentalGate;
    private Provider<String> applicationName;
    private Provider<String> applicationSlogan;
    private final AdultsMenuFactory adultsMenuFactory;
    private AdultsMenu menu;
    private OverlayBackgroundImage overlayBackgroundImage;

    public CategorySelectionScreen(TklBaseScreenConfiguration configuration, Application application, List<Category> categories,
            BackgroundMusicPlayer backgroundMusicPlayer, ResourceProvider resourceProvider, PaymentManager paymentManager, I18NBundle bundle,
            IdleListenerRegistry idleListenerRegistry, String appLogoResourceName, List<ParentButtonType> parentButtonTypes,
            AirplaneFactory airplaneFactory, FreeCategoryRepository freeCategoryRepository, ParentalGate parentalGate, Provider<String> applicationName,
            Provider<String> applicationSlogan, AdultsMenuFactory adultsMenuFactory) {
    	super(configuration);
        this.application = application;
        this.categories = categories;
        this.backgroundMusicPlayer = backgroundMusicPlayer;
        this.resourceProvider = resourceProvider;
        this.paymentManager = paymentManager;
        this.bundle = bundle;
        this.idleListenerRegistry = idleListenerRegistry;
        this.appLogoResourceName = appLogoResourceName;
        this.parentButtonTypes = parentButtonTypes;
        this.airplaneFactory = airplaneFactory;
        this.freeCategoryRepository = freeCategoryRepository;
        this.parentalGate = parentalGate;
        this.applicationName = applicationName;
        this.applicationSlogan = applicationSlogan;
        this.adultsMenuFactory = adultsMenuFactory;
    }

    /**
     * A saved offset of exactly 0 is treated as a fresh visit, so the registry is put into idle at
     * once and the clouds start drifting without waiting for the idle timeout.
     */
    public void initialize(CategorySelectionScreenListener listener, float cloudsX) {
		this.listener = listener;
		initialCloudsX = cloudsX;
		if (cloudsX == 0)
		    idleListenerRegistry.idle();
		// Created here but only registered in onShow, so onShow must follow initialize.
		idleListener = new CategoryScreenIdleListener();
		backgroundColor.set(TklColors.SKY_BLUE);
	}

	@Override
	public void load() {
		loadImage("tkl-ui/pointer-music-parents.png");
		loadImage(appLogoResourceName);
		loadSkin("category-selection.json");
		parentalGate.loadResources();
	}

    @Override
    public void unload() {
        parentalGate.unloadResources();
        super.unload();
    }

	/**
	 * The airplane must exist before the category pane is built, because createCategoriesTable
	 * centres the clouds when there is an airplane and top-aligns them otherwise. Actors are added
	 * in drawing order, so the overlay covers the controls and the menu sits above the overlay.
	 */
	@Override
	protected void onInitialize() {
	    createBackground();
	    
	    airplane = airplaneFactory.create();
	    if (!isAnimationEnabled) 
	    	airplane.disableAnimation();

	    Actor categorySelection = createCategorySelectionPane(categories);
	    stage().addActor(categorySelection);

	    stage().addActor(createBottomControlsTable());

        if (!paymentManager.isPurchased())
	        stage().addActor(createBuyProEditionButton());

        // The pane is built invisible in createCategorySelectionPane and shown only once the rest
        // of the stage is in place.
        categorySelection.setVisible(true);

        overlayBackgroundImage = createOverlayBackgroundImage();
        stage().addActor(overlayBackgroundImage);

        menu = createMenu();
        stage().addActor(menu);

        // The width must be set before menu.initialize, at 40% of world width, e.g. 768 on a
        // 1920-wide world.
        menu.setWidth(worldWidth() * 0.4f);
	    menu.initialize();
    }

    /**
     * Hidden until the menu reports expanded; tapping it collapses the menu, whose collapsed
     * callback hides it again.
     */
    private OverlayBackgroundImage createOverlayBackgroundImage() {
        OverlayBackgroundImage overlayBackgroundImage = new OverlayBackgroundImage(getResourceProvider());
        overlayBackgroundImage.setVisible(false);
        overlayBackgroundImage.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
               super.clicked(event, x, y);
               menu.collapse();
           }
        });
        return overlayBackgroundImage;
    }

    private AdultsMenu createMenu() {
        return adultsMenuFactory.create(worldWidth(), worldHeight(), new AdultsMenu.MenuListener() {
            @Override
            public void expanded() {
                overlayBackgroundImage.setVisible(true);
            }

            @Override
            public void collapsed() {
                overlayBackgroundImage.setVisible(false);
            }

            @Override
            public void itemClicked(final MenuItem menuItem) {
                // Menu actions run only after the parental gate passes, with the SHOW_PARENT
                // reason.
                parentalGate.runAsParent(new Runnable() {
                    @Override
                    public void run() {
                        menuItem.onclick();
                    }
                }, ParentalGate.Reason.SHOW_PARENT);
            }
        });
    }

    public void createBackground() {
		TextureRegion hill = resourceProvider.getTextureRegion("category-selection/hill.png");
	    TextureRegion tree = resourceProvider.getTextureRegion("category-selection/tree.png");
	    background = new HillTreeBackground(hill, tree);
	}

	@Override
	protected ScreenViewReference trackingScreenReference() {
		return ScreenName.CATEGORY_SELECTION.reference();
	}

	/**
	 * The music button sits at the left, and an empty cell that expands horizontally pushes the
	 * parent buttons to the right edge; each button cell is 192 square with 20 padding.
	 */
	private Table createBottomControlsTable() {
		bottomTable = new Table();
		bottomTable.add(createMusicButton()).size(192.0f, 192.0f).pad(20);
		bottomTable.add().expandX().align(Align.bottom).fill();
		for (ParentButtonType parentButtonType : parentButtonTypes) {
			bottomTable.add(createParentButton(parentButtonType)).size(192.0f, 192.0f).pad(20);
		}
		bottomTable.pack();
		bottomTable.setPosition(0f, 0f);
		// Set after pack so the row spans the full world width; onResize sets it again whenever
		// the viewport changes.
		bottomTable.setWidth(stage().getViewport().getWorldWidth());
		// With childrenOnly the table's empty area takes no hits, so touches there reach the cloud
		// scroll pane underneath.
		bottomTable.setTouchable(Touchable.childrenOnly);
		return bottomTable;
	}

	private Button createBuyProEditionButton() {

        // The cloud image and the two localized lines are layered in one stack so the whole cloud
        // acts as a single button; onResize places it in the top-right corner.
        Stack stack = new Stack();
        stack.addActor(new TextureRegionWidget(resourceProvider.getTextureRegion("category-selection/buy-pro-edition.png")));
        stack.add(createBuyProCloudText());

		buyProEditionButton = new Button(stack, new Button.ButtonStyle());
		buyProEditionButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onPurchaseClick();
            }
        });
		return buyProEditionButton;
	}

    private Table createBuyProCloudText() {

        Table buyProCloudLabelTable = new Table() ;
        buyProCloudLabelTable.center().top();
        buyProCloudLabelTable.row();
        buyProCloudLabelTable.add().center().setActor(createBuyProCloudLabel(bundle.get("buy.pro.cloud.first.line")));
        buyProCloudLabelTable.row();
        buyProCloudLabelTable.add().center().setActor(createBuyProCloudLabel(bundle.get("buy.pro.cloud.second.line")));

        return buyProCloudLabelTable;
    }

    private Label createBuyProCloudLabel(String text) {
        return new Label(text, resourceProvider.getLabelStyle("tkl-ui/buy-pro-cloud"));
    }

    @Override
	protected void onResize(int width, int height) {
		super.onResize(width, height);

		Viewport viewport = stage().getViewport();
		if (airplane != null) {
			// The airplane is centred horizontally, with its bottom edge set a further quarter of
			// its height below a 20-unit top margin, e.g. world height 1080 and airplane height
			// 200 give y = 1080 - 20 - 250 = 810.
			airplane.setSize(1500f, -1f);
			airplane.setPosition((viewport.getWorldWidth() - airplane.getWidth()) * 0.5f, viewport.getWorldHeight() - 20f  - airplane.getHeight() * 1.25f);
	    }

		if (buyProEditionButton != null) {
            // A purchase made while the screen exists removes the button at the next resize.
            if (paymentManager.isPurchased())
                buyProEditionButton.remove();
            else
                buyProEditionButton.setPosition((viewport.getWorldWidth() - buyProEditionButton.getWidth()), viewport.getWorldHeight() - buyProEditionButton.getHeight());
        }

        // The clouds get the height left after the bottom row and airplane, capped at six
        // bottom-row heights, e.g. 1080 - (232 + 200) = 648, below the cap of 1392.
        float occupiedHeight = (bottomTable.getHeight() + (airplane == null ? 0F : airplane.getHeight()));
        float maxCloudsTableHeight = bottomTable.getHeight() * 6;
        float cloudsTableHeight = Math.min(maxCloudsTableHeight, viewport.getWorldHeight() - occupiedHeight);

        // This height is what the staggering padTop Value in addCategoryButton reads while the
        // table lays out.
        cloudsTable.setHeight(cloudsTableHeight);
        cloudsTable.pack();

        bottomTable.setWidth(viewport.getWorldWidth());
	}

	@Override
	protected void update(float delta) {
        // The restore runs before the drift so the saved offset is applied before idle scrolling
        // moves it.
        restoreCloudsXIfNeeded();
        if (isAnimationEnabled) {
        	scrollCloudsIfIdling(delta);
        	scrollBackground();
        	updateAirplane(delta);
		    updateZoomAndFadeAction(delta);
        }
	}

	/**
	 * setScrollX clamps to the pane's current maximum, which stays 0 until the pane has been laid
	 * out, so this retries every frame until the target is 0 or the pane reports a positive
	 * scroll.
	 */
	private void restoreCloudsXIfNeeded() {
        if (!hasInitialCloudsXBeenSet) {
            cloudsScrollPane.setScrollX(initialCloudsX);
            hasInitialCloudsXBeenSet = (initialCloudsX == 0) || (cloudsScrollPane.getScrollX() > 0);
        }
    }

    private void scrollCloudsIfIdling(float delta) {
        if (idleListenerRegistry.isIdling()) {
            scrollClouds(delta);
        }
    }

    private void scrollClouds(float delta) {
        cloudsScrollPane.setScrollX(cloudsScrollPane.getScrollX() + cloudIdleSpeed * delta);
        // Bounces between 0 and getMaxX: at either end the speed is forced to point back inward,
        // e.g. 100 becomes -100 at the right end.
        if (cloudsScrollPane.getScrollX() >= cloudsScrollPane.getMaxX())
            cloudIdleSpeed = -Math.abs(cloudIdleSpeed);
        if (cloudsScrollPane.getScrollX() <= 0)
            cloudIdleSpeed = Math.abs(cloudIdleSpeed);
    }

    private void scrollBackground() {
        // Negated so the background pans in step with the clouds' scroll.
        background.setScroll(-cloudsScrollPane.getScrollX(), 0);
    }

    private void updateAirplane(float delta) {
    	if (airplane != null)
    		airplane.update(delta);
    }

	private void updateZoomAndFadeAction(float delta) {
		if (zoomAndFadeAction != null)
		    zoomAndFadeAction.update(delta);
	}

	@Override
    protected void renderBackground(Batch batch) {
        // The background is drawn first so the airplane appears in front of it.
        background.draw(batch);
        if (airplane != null)
        	airplane.draw(batch);
    }

	/**
	 * Kept so onMusicClick can resync its checked state.
	 */
	private Button musicButton;

	private Button createMusicButton() {
		musicButton = new IconTextButton(null, resourceProvider.getIconTextButtonStyle("tkl-ui/music"), IconTextButton.ButtonLayout.ICON_RIGHT, 32f);
		musicButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onMusicClick();
			}
		});
		// Checked means music is off.
		musicButton.setChecked(!backgroundMusicPlayer.isMusicPlaying());
		return musicButton;
	}

	private Button createParentButton(final ParentButtonType parentButtonType) {

        IconTextButton parentButton = new IconTextButton(null,
                resourceProvider.getIconTextButtonStyle(parentButtonType.getStyleName(application.getType())),
                IconTextButton.ButtonLayout.ICON_LEFT, 32f);
        parentButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Reads the listener at click time, so the one passed to initialize is used.
                parentButtonType.clicked(CategorySelectionScreen.this.listener);
            }
		});

		return parentButton;
	}

	protected void onPurchaseClick() {
	    listener.onPurchase();
	}

	protected void onMusicClick() {
	    backgroundMusicPlayer.toggleMusicAndSaveState();
	    musicButton.setChecked(!backgroundMusicPlayer.isMusicPlaying());
	}
	
	private Actor createCategorySelectionPane(List<Category> categories) {
		Container<ScrollPane> categorySelectionContainer = new Container<ScrollPane>(createScrollableCategoriesTable(categories));
		categorySelectionContainer.setVisible(false);
		// Fills the stage, with the scroll pane pinned to the top and stretched vertically.
		categorySelectionContainer.setFillParent(true);
		categorySelectionContainer.top();	
		categorySelectionContainer.fillY();	
		categorySelectionContainer.pack();
		return categorySelectionContainer;
	}

    private ScrollPane createScrollableCategoriesTable(List<Category> categories) {
		Actor categoriesTable = createCategoriesTable(categories);
		cloudsScrollPane = new BatchColorRestoringScrollPane(categoriesTable);
		return cloudsScrollPane;
	}

    /**
     * All clouds go into one row in list order; the index drives the vertical stagger.
     */
    private Actor createCategoriesTable(List<Category> categories) {
        cloudsTable = new Table();
        int categoryIndex = 0;
        for (Category category : categories) {
            addCategoryButton(cloudsTable, category, categoryIndex);
            categoryIndex++;
        }
        Container<Table> categoriesTable = new Container<Table>(cloudsTable);
        if (airplane == null)
        	categoriesTable.top();
        else
        	categoriesTable.center();
        return categoriesTable;
    }

    private void addCategoryButton(final Table table, final Category category, final int categoryIndex) {
        Actor categoryButton = createCategoryButton(category);
        Container<Actor> categoryContainer = new Container<Actor>(categoryButton);
        categoryContainer.align(Align.top);
        // Every other cloud is shifted down to stagger the row
        table.add(categoryContainer).top().padTop(new Value() {
			@Override
			public float get(Actor context) {
				// Odd-indexed clouds get a top pad of table height minus 700, e.g. 300 when the
				// table is 1000 high, while even ones get 0.
				return categoryIndex % 2 != 0 ? table.getHeight() - 700f : 0f;
			}
        });
    }

    private Actor createCategoryButton(final Category category) {

        // A lock overlay is drawn only for a category that is not free while the app is
        // unpurchased; both resource names are built from the category name.
        boolean needsLock = !freeCategoryRepository.isFree(category) && !paymentManager.isPurchased();

        final CategoryCloud cloudWidget = new CategoryCloud(
                resourceProvider.getImageButtonStyle("tkl-ui/cloud-" + category.getName()),
                needsLock ? resourceProvider.getDrawable("category-selection/cloud-" + category.getName() + "-lock") : null);

        // Collected so the idle listener can start and stop the button action on every cloud.
        cloudWidgets.add(cloudWidget);

        cloudWidget.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onCategorySelected(cloudWidget, category);
            }
        });

        return cloudWidget;
    }

    private void onCategorySelected(ImageButton cloudWidget, final Category category) {
        // Unregistered first so idle callbacks stop changing the clouds during the zoom.
        idleListenerRegistry.removeListener();
	    zoomAndFadeAction = new ZoomAndFadeAction(application);
	    // The zoom into the tapped cloud runs with duration 3.5, and the runnable that reports the
	    // category to the listener is handed to the action.
	    zoomAndFadeAction.set(stage().getCamera(), cloudWidget, new Runnable() {
	        public void run() {
	            listener.onCategorySelection(category);
	        }
	    }, 3.5f);
    }

	@Override
	public void onShow() {
        // On return from a category the earlier zoom is reverted, and the action is dropped only
        // once that revert has finished.
        idleListenerRegistry.setListener(idleListener);
		if (zoomAndFadeAction != null)
		    zoomAndFadeAction.revert(new Runnable() {
	        	@Override
	            public void run() {
	                zoomAndFadeAction = null;
	            }
	        });
	}

	@Override
	public void hide() {
	    // Unregistered so idle callbacks do not reach a hidden screen.
	    idleListenerRegistry.removeListener();
	    // The zoom into the chosen cloud changed the camera every screen shares.
	    ((OrthographicCamera) stage().getCamera()).zoom = 1f;
	    super.hide();
	}

	@Override
	public boolean isMusicless() {
		return false;
	}

    @Override
    public AppIndexAction getAppIndexAction() {
    	// Describes the app root, with title and slogan read from their providers at call time.
    	return AppIndexAction.Companion.newBuilder()
    		.localPath("")
    		.title(applicationName.get())
    		.description(applicationSlogan.get())
    		.build();
	}	

	/**
	 * onIdle marks the registry idle, which starts the cloud drift in update, and runs the
	 * normal-button action on every cloud; onActiveAfterIdle stops idling, clears those actions
	 * and resets each cloud's color to white to undo any tint.
	 */
	private final class CategoryScreenIdleListener implements IdleListener {

		@Override
		public void onIdle() {
		    idleListenerRegistry.idle();
		    for (Actor button : cloudWidgets) {
		        button.addAction(TklUiActions.normalButton(resourceProvider));
		    }
		}
		
		@Override
		public void onActiveAfterIdle() {
		    idleListenerRegistry.stopIdling();
		    for (Actor button : cloudWidgets) {
		        button.clearActions();
		        button.setColor(Color.WHITE);
		    }
		}		
	}

    float getCloudsX() {
        // Returns 0 before the widgets exist; CloudsXSavingListener reads this before forwarding
        // each callback.
        return cloudsScrollPane == null ? 0 : cloudsScrollPane.getScrollX();
    }
}
