package com.sybeno.tkl.ui.parent.base;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.ui.assets.TklColors;
import com.sybeno.tkl.ui.commons.OverlayBackgroundImage;
import com.sybeno.tkl.ui.parent.menu.AdultsMenu;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parent.menu.MenuItem;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreen;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

/**
 * Common frame of the parent-facing screens: a plain background, a stop button and, when asked
 * for, the adults menu on top.
 */
public abstract class AbstractAdultScreen extends TklBaseScreen {

    /**
     * Protected and not final; the stop button and subclasses read their texts from it.
     */
    protected I18NBundle bundle;
    private final boolean mustShowAdultsMenu;
    private final AdultsMenuFactory adultsMenuFactory;
    private final ParentalGate parentalGate;
    private AdultsMenu menu;
    private OverlayBackgroundImage overlayBackgroundImage;

    protected AbstractAdultScreen(TklBaseScreenConfiguration configuration, I18NBundle bundle, boolean mustShowAdultsMenu,
                                  AdultsMenuFactory adultsMenuFactory) {
        super(configuration);
        this.bundle = bundle;
        this.mustShowAdultsMenu = mustShowAdultsMenu;
        this.adultsMenuFactory = adultsMenuFactory;
        this.parentalGate = configuration.getParentalGate();
        // Every adult screen draws on the same background color.
        backgroundColor.set(TklColors.CLOUD_WHITE);
    }

    @Override
    public void load() {
        // The base resources are queued first, then the skin that the stop button, menu and
        // contents take their styles from.
        super.load();
        // The stop button, the menu and the contents take their styles from this skin.
        loadSkin("tkl-ui.json");
        // needsParentalGate is asked again on unload. Its answer must not change in between, or
        // the gate's resources would be left loaded or unloaded without being loaded.
        if (needsParentalGate()) {
            parentalGate.loadResources();
        }
    }

    @Override
    public void unload() {
        if (needsParentalGate()) {
            parentalGate.unloadResources();
        }
        super.unload();
    }

    @Override
    protected void onInitialize() {
        // Subclass content goes first. Stage draws in order of adding, so the stop button lies
        // above the content, and the overlay and menu lie above both.
        onInitializeAdultScreen();
        stage().addActor(createCloseButton());
        if (closesOnBackKey()) {
            stage().addListener(createBackKeyListener());
        }

        if (showAdultsMenu()) {
            // The overlay starts hidden and is shown only while the menu is expanded.
            overlayBackgroundImage = createOverlayBackgroundImage();
            stage().addActor(overlayBackgroundImage);

            menu = createMenu();
            stage().addActor(menu);
            // The width is set to 40% of the world before initialize, so the menu lays out at that
            // width.
            menu.setWidth(worldWidth() * 0.4f);
            menu.initialize();
        }
    }

    protected abstract void onInitializeAdultScreen();

    protected abstract void onCloseButtonClicked();

    protected boolean showAdultsMenu() {
        return mustShowAdultsMenu;
    }

    /**
     * The menu items pass the parental gate, so by default its resources are loaded only with the
     * menu. Screens that use the gate themselves return true.
     */
    protected boolean needsParentalGate() {
        return showAdultsMenu();
    }

    /**
     * Screens opened from the adults menu get no screen closer of their own, so the back key would
     * run the category selection's closer and leave the app. Screens with the menu therefore close
     * as their close button does; open popups are still closed first by the exit listener.
     */
    protected boolean closesOnBackKey() {
        return showAdultsMenu();
    }

    @Override
    public boolean isMusicless() {
        return true;
    }

    private ImageTextButton createCloseButton() {
        // The leading space separates the stop icon from its text.
        ImageTextButton stopButton = new ImageTextButton(" " + bundle.get("stop"), getResourceProvider().getImageTextButtonStyle("tkl-ui/button-stop"));
        stopButton.getImageCell().padTop(20F);
        stopButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onCloseButtonClicked();
            }
        });
        // Places the button 50 from the right edge and 20 from the top, using its own size.
        stopButton.setPosition(worldWidth() - stopButton.getWidth() - 50F, worldHeight() - 20F - stopButton.getHeight());
        return stopButton;
    }

    private InputListener createBackKeyListener() {
        return new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Back and escape act only when no popup is open. Returning true consumes the key,
                // and returning false leaves it to other listeners.
                if ((keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) && popupStack().isEmpty()) {
                    onCloseButtonClicked();
                    return true;
                }
                return false;
            }
        };
    }

    private OverlayBackgroundImage createOverlayBackgroundImage() {
        OverlayBackgroundImage overlay = new OverlayBackgroundImage(getResourceProvider());
        overlay.setVisible(false);
        overlay.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The menu is created after this overlay, but the overlay can only be tapped once
                // menu expansion has made it visible.
                menu.collapse();
            }
        });
        return overlay;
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
                // Some adult screens are reached without the gate (the rating push), so the menu
                // keeps its own.
                parentalGate.runAsParent(new Runnable() {
                    @Override
                    public void run() {
                        menuItem.onclick();
                    }
                }, ParentalGate.Reason.SHOW_PARENT);
            }
        });
    }
}
