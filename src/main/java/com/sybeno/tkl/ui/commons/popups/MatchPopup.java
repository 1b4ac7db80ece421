/*
 * Shows a matched pair of memory cards side by side in a popup, with a replay-sound button and a
 * continue button. initialize must run before setPair: it builds the two card containers and calls
 * init, which in turn calls createPopupWindowButtons and creates replaySoundBtn. setPair stores
 * the pair's sound, plays it at once, and fills both cards. Continue, a click on the overlay and
 * hide all close the popup and notify the listener.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sybeno.tkl.service.api.domain.memory.Pair;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.TklUiActions;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainer;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory;

import java.util.ArrayList;

public class MatchPopup extends NonscrollingContentPopupWindow {
    private ScreenViewReference screenViewReference;
    private Listener listener;
    
    private TrackingService trackingService;
    
    Table contentTable;
    CardAndTextContainer leftCard;
    CardAndTextContainer rightCard;
    
    private String soundResourceName;
    Button replaySoundBtn;
    
    private CardAndTextContainerFactory cardAndTextContainerFactory;

    public MatchPopup(ResourceProvider resourceProvider, TrackingService trackingService, CardAndTextContainerFactory cardAndTextContainerFactory) {
        super(resourceProvider);
        this.trackingService = trackingService;
        this.cardAndTextContainerFactory = cardAndTextContainerFactory;
    }
    
    /**
     * Both cards share uniformX, so they get equal widths and split the row evenly.
     */
    public void initialize(final ScreenViewReference screenViewReference, final Listener listener) {
        this.screenViewReference = screenViewReference;
        this.listener = listener;
        contentTable = new Table();

        leftCard = cardAndTextContainerFactory.create(screenViewReference);
        rightCard = cardAndTextContainerFactory.create(screenViewReference);
        
        contentTable.add(leftCard)
                .uniformX()
                .fillY()
                .expand()
                .center();

        contentTable.add(rightCard)
                .uniformX()
                .fillY()
                .expand()
                .center();
        
        // Window padding is 100 and the button size is 320; PopupWindow passes that value as both
        // width and height, so the buttons are 320×320 squares.
        init(contentTable, 100, 320);
    }
    
    @Override
    protected ArrayList<Actor> createPopupWindowButtons() {
        ArrayList<Actor> buttons = new ArrayList<Actor>();
        replaySoundBtn = createReplaySoundButton();
        buttons.add(replaySoundBtn);
        buttons.add(createContinueButton());

        return buttons;
    }

    private Button createContinueButton() {
        final Button continueButton = new Button(resourceProvider.getButtonStyle("tkl-ui/continue"));
        continueButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onContinueClick();
            }
        });
        continueButton.addAction(TklUiActions.primaryButton(resourceProvider));

        return continueButton;
    }
    
    private Button createReplaySoundButton() {
        final Button replaySoundButton = new Button(resourceProvider.getButtonStyle("tkl-ui/replay-sound"));
        replaySoundButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onReplaySoundClick();
            }
        });

        return replaySoundButton;
    }

    protected void onContinueClick() {
        hide();
    }
    
    @Override
    protected void overlayClicked() {
        onContinueClick();
    }
    
    protected void onReplaySoundClick() {
        if (soundResourceName != null) {
            resourceProvider.getSound(soundResourceName).play();
            // The tracking label is the resource name up to its last dot, e.g. "dog.mp3" gives
            // "dog".
            trackingService.trackEvent(TrackingEvent.Companion.newBuilder().screenViewReference(screenViewReference).action(Action.REPLAY_BUTTON_CLICK).label(soundResourceName.substring(0, soundResourceName.lastIndexOf("."))).build());
        }
    }

    public void setPair(Pair pair) {
        soundResourceName = pair.getSoundresourceName();
        // Popups whose pair has no sound hide the replay button, and onReplaySoundClick then does
        // nothing.
        replaySoundBtn.setVisible(soundResourceName != null);
        if (soundResourceName != null) {
            resourceProvider.getSound(soundResourceName).play();
        }
        leftCard.setMemoryCard(pair.getPrimaryMemoryCard());
        rightCard.setMemoryCard(pair.getSecondaryMemoryCard());
    }
    
    @Override
    public void hide() {
        // This listener is called on every hide call, even when the popup is already hidden; the
        // base class notifies its own PopupWindowListener only on a visible-to-hidden change.
        listener.onHide();
        super.hide();
    }

    public interface Listener {
        void onHide();
    }
}
