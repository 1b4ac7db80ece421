/*
 * Renders an animated banner airplane made of a fuselage, a propeller animation, a banner, a logo,
 * and two labels carrying the application name and slogan. setPosition stores a base position, and
 * setDrawPosition lays out every part relative to the fuselage. update advances the propeller and
 * adds a vertical bobbing offset, derived from the animation's state time, before laying the parts
 * out again. setSize rescales the parts by the width ratio, and disableAnimation freezes both the
 * propeller and the bobbing.
 */
package com.sybeno.tkl.ui.category.components;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.TklAnimation;

public class Airplane {
    private ResourceProvider resourceProvider;
    private Sprite fuselage;
	private Sprite logo;
	private Sprite banner;
	private Label firstLineLabel;
	private Label secondLineLabel;
	private TklAnimation propeller;
	private boolean isAnimationEnabled = true;
	private String applicationName;
	private String applicationSlogan;

	private float x;
    private float y;
    /**
     * Last bobbing offset. setPosition reuses it so that moving the plane keeps its current bob.
     */
    private float offsetY;

    public Airplane(ResourceProvider resourceProvider, String logoPath, String applicationName, String applicationSlogan) {
        this.resourceProvider = resourceProvider;
	    this.applicationName = applicationName;
	    this.applicationSlogan = applicationSlogan;
	    initialize(logoPath);
    }

    private void initialize(String logoPath) {
        fuselage = resourceProvider.createSprite("category-selection/fuselage.png");
		banner = resourceProvider.createSprite("category-selection/banner.png");
		logo = resourceProvider.createSprite(logoPath);
		firstLineLabel = createLabel(applicationName, "tkl-ui/playful-default");
		firstLineLabel.setFontScale(1.2f);
		secondLineLabel = createLabel(applicationSlogan, "tkl-ui/playful-default");
		// Slogans up to 45 characters keep scale 0.8; longer ones shrink in proportion. For
		// example, 90 characters gives 0.8 / 2 = 0.4, and 30 characters gives 1.2, which is capped
		// at 0.8. An empty slogan divides by zero, giving Infinity, so the min also yields 0.8.
		secondLineLabel.setFontScale(Math.min(0.8f / (applicationSlogan.length() / 45f), 0.8f));
		propeller = new TklAnimation(1 / 30f, resourceProvider.createSprites("category-selection/propeller.png"));

		// Lays all parts out once, so they have positions before the first update.
		setPosition(0, 0);
    }

    private Label createLabel(String text, String fontName) {
        return new Label(text, resourceProvider.getLabelStyle(fontName));
    }

    public void update(float delta) {
        if (isAnimationEnabled) {
            propeller.update(delta);
            // The amplitude is a quarter of the fuselage height, following the sine of the
            // propeller's accumulated state time.
            offsetY = getHeight() * 0.25f * MathUtils.sin(propeller.getStateTime());
            setDrawPosition(x, y + offsetY);
        }
    }

    public void draw(Batch spriteBatch) {
		fuselage.draw(spriteBatch);
        propeller.draw(spriteBatch);
		banner.draw(spriteBatch);
		logo.draw(spriteBatch);
		firstLineLabel.draw(spriteBatch, 1);
		secondLineLabel.draw(spriteBatch, 1);
    }

    private void setDrawPosition(float x, float y) {
        propeller.setPosition(x, y);
		fuselage.setPosition(x, y);
		banner.setPosition(x + fuselage.getWidth(), y);
		// The logo sits a fixed 175 units past the fuselage and is vertically centred on the
		// banner. The labels start 30 units after the logo.
		logo.setPosition(x + fuselage.getWidth() + 175, y + (banner.getHeight() - logo.getHeight()) / 2);
		float labelXPosition = x + fuselage.getWidth() + 175 + logo.getWidth() + 30;
		firstLineLabel.setPosition(labelXPosition, y + 100);
		secondLineLabel.setPosition(labelXPosition, y + 40);
    }

    public void setPosition (float x, float y) {
        this.x = x;
        this.y = y;
        setDrawPosition(x, y + offsetY);
    }

    public float getWidth() {
		return fuselage.getWidth() + banner.getWidth();
    }

    public float getHeight() {
        return fuselage.getHeight();
    }

    public void setSize(float newWidth, float newHeight) {
		float oldWidth = getWidth();
		// At least one dimension must be positive; a missing one is derived to keep the aspect
		// ratio. For example, with width 1000 and height 200, setSize(500, 0) gives height 100 and
		// scaleFactor 0.5.
		if (newWidth <= 0 && newHeight <= 0)
			throw new GdxRuntimeException("At least a width or height should be specified");
		if (newWidth <= 0) {
			newWidth = oldWidth * newHeight / getHeight();
		} else if (newHeight <= 0) {
			newHeight = getHeight() * newWidth / oldWidth;
		}
		float scaleFactor = newWidth / oldWidth;
		propeller.setSize(propeller.getWidth() * scaleFactor, newHeight);
		fuselage.setSize(fuselage.getWidth() * scaleFactor, newHeight);
		banner.setSize(banner.getWidth() * scaleFactor, newHeight);
		// The logo is made square, using its scaled width for both sides.
		logo.setSize(logo.getWidth() * scaleFactor, logo.getWidth() * scaleFactor);
    }

    public void disableAnimation() {
        isAnimationEnabled = false;
    }
}
