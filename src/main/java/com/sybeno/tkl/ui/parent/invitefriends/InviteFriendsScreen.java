/*
 * Builds the invite screen on the adult frame: a text and one share button that records a tracking
 * event and then opens the device's share sheet. Closing goes to the listener. Since
 * needsParentalGate is not overridden, the gate's resources load only with the adults menu, and
 * the share button itself is not gated.
 */
package com.sybeno.tkl.ui.parent.invitefriends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.ShareComponent;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

/**
 * Invites the parent to tell other parents about the app through the share sheet of the device.
 */
public class InviteFriendsScreen extends AbstractAdultScreen {

    /**
     * Receives the close action, from the stop button and, with the menu shown, the back key.
     */
    public interface Listener {
        void onCloseClicked();
    }

    private final ShareComponent shareComponent;
    private final LabelFactory labelFactory;
    private final Listener listener;

    public InviteFriendsScreen(TklBaseScreenConfiguration configuration, I18NBundle bundle, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory,
                               ShareComponent shareComponent, LabelFactory labelFactory, Listener listener) {
        super(configuration, bundle, mustShowAdultsMenu, adultsMenuFactory);
        this.shareComponent = shareComponent;
        this.labelFactory = labelFactory;
        this.listener = listener;
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        // No qualifier, so all ways into this screen are tracked as one.
        return ScreenName.INVITE_FIRENDS.reference();
    }

    @Override
    protected void onInitializeAdultScreen() {
        Table content = new Table();
        content.setFillParent(true);

        Label text = labelFactory.createDarkTextFromResource("invite.friends.text");
        text.setWrap(true);
        text.setAlignment(Align.center);
        // The text takes 60% of the world width and leaves a 60 gap above the button.
        content.add(text).width(worldWidth() * 0.6f).padBottom(60f);
        content.row();

        IconTextButton shareButton = new IconTextButton(bundle.get("invite.friends.share"),
                getResourceProvider().getIconTextButtonStyle("tkl-ui/share"), IconTextButton.ButtonLayout.ICON_LEFT, 32f);
        shareButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Each tap tracks an event before sharing, so repeated taps are counted each time.
                trackingService().trackEvent(TrackingEvent.Companion.newBuilder()
                        .screenViewReference(trackingScreenReference())
                        .action(Action.SHARE_VIA_APPS_ON_DEVICE)
                        .build());
                shareComponent.share();
            }
        });
        content.add(shareButton).width(600).height(150f);

        stage().addActor(content);
    }

    @Override
    protected void onCloseButtonClicked() {
        listener.onCloseClicked();
    }
}
