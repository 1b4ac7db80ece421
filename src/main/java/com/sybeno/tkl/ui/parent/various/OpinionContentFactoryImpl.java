/*
 * Builds a centred table of labels: first the question from the current native-language bundle,
 * then one clickable label for each Action.UserRating value, in declaration order. A click reports
 * that rating to the listener. The factory keeps no state, so each create call yields a new actor
 * with its own listeners.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.ui.assets.ResourceProvider;

/**
 * "How do you like the app?" with one answer per user rating.
 */
public class OpinionContentFactoryImpl implements OpinionContentFactory {

    private final NativeLanguageRepository nativeLanguageRepository;
    private final ResourceProvider resourceProvider;

    public OpinionContentFactoryImpl(NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider, String appLogoResourceName) {
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Actor create(final Listener listener) {
        I18NBundle bundle = nativeLanguageRepository.getBundle();
        Label.LabelStyle style = resourceProvider.getLabelStyle("tkl-ui/default-dark");
        Table content = new Table();
        Label question = new Label(bundle.get("opinion.question"), style);
        question.setAlignment(Align.center);
        content.add(question).padBottom(60f);
        content.row();
        // Adding a rating constant adds an answer row, and that row needs a bundle key of the form
        // opinion.<constant name in lower case>.
        for (final Action.UserRating rating : Action.UserRating.values()) {
            // The key is built from the enum name, lowered with Locale.ROOT so that the result
            // does not depend on the device locale; for example, EXCELLENT gives
            // opinion.excellent.
            Label answer = new Label(bundle.get("opinion." + rating.name().toLowerCase(java.util.Locale.ROOT)), style);
            // The loop variable is final so that the anonymous listener can capture it; each label
            // reports its own rating.
            answer.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    listener.onOpinion(rating);
                }
            });
            content.add(answer).padBottom(40f);
            content.row();
        }
        return content;
    }
}
