/*
 * Builds the confirmation panel for clearing test results: a title row with a back button, a
 * centred wrapped question, and a row with cancel and OK buttons. It holds no state of its own; it
 * only forwards user choices to the listener. Both the back button and the cancel button call
 * onCancel, and only OK calls onOK. The panel is built hidden, so its owner must make it visible
 * when the confirmation is needed.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;

public class ClearTestResultsConfirmationContent extends Table {

    private ResourceProvider resourceProvider;
    private LabelFactory labelFactory;
    private ButtonFactory buttonFactory;
    private ClearTestResultsConfirmationListener listener;

    /**
     * The fields must be assigned before initializeContent runs, because the build methods read
     * the factories and resource provider, and the click handlers read the listener.
     */
    public ClearTestResultsConfirmationContent(final ResourceProvider resourceProvider, LabelFactory labelFactory,
                                               final ButtonFactory buttonFactory, ClearTestResultsConfirmationListener listener)
    {
        this.resourceProvider = resourceProvider;
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.listener = listener;

        initializeContent();
    }

    private void initializeContent() {
        // Sizing the table to its parent lets the expandX cells stretch across the full width.
        setFillParent(true);
        add(createTitleTable()).expandX().fillX();
        row();

        Label question = labelFactory.createDarkTextFromResource("test.results.sureWantToClearTestResults");
        question.setAlignment(Align.center);
        question.setWrap(true);
        add(question).expandX().fill();

        // The padding set on the new row's defaults puts 30 units of space above and below the
        // buttons row.
        row().padTop(30f).padBottom(30f);
        this.add(createButtonsTable());

        // The panel starts hidden, so the caller has to call setVisible(true) to show the
        // confirmation.
        setVisible(false);
    }

    private Table createTitleTable() {
        final Table titleTable = new Table();

        Label titleLabel = labelFactory.createDarkHeader("parent.test.results.clear.title");
        // The back button takes up 100 units plus 15 of right padding, 115 in total, so padding
        // the title left by 115 keeps it centred across the row.
        titleTable.add(titleLabel).expandX().padLeft(115);

        Button backButton = new Button(resourceProvider.getButtonStyle("tkl-ui/back"));
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The back button leads to the same outcome as the cancel button.
                listener.onCancel();
            }
        });
        titleTable.add(backButton).size(100).padRight(15);

        return titleTable;
    }

    private Table createButtonsTable() {
        final Table buttonsTable = new Table();

        final Button closeButton = buttonFactory.createSecondaryButton(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        }, "cancel");
        final Button okButton = buttonFactory.createPrimaryButton(new Runnable() {
            @Override
            public void run() {
                listener.onOK();
            }
        }, "ok");

        // Each button is 500 units wide, and the 15 units of padding on each side of the gap give
        // a total row width of 1030.
        buttonsTable.add(closeButton).width(500f).height(150f).padRight(15);
        buttonsTable.add(okButton).width(500f).height(150f).padLeft(15);

        return buttonsTable;
    }
}
