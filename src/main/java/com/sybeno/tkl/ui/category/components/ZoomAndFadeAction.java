/*
 * Animates an orthographic camera from its current position and zoom toward the centre of a
 * button, while fading the button image to transparent. Progress is tracked as alpha from 0 to 1.
 * set must be called before update: it captures the start and end states. update advances alpha by
 * speed * delta and interpolates both the camera and the colour. revert swaps the start and end
 * states so that later updates play the animation backwards.
 */
package com.sybeno.tkl.ui.category.components;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.sybeno.tkl.standard.library.ColorExtKt;
import com.sybeno.tkl.standard.library.Vector3ExtKt;

public class ZoomAndFadeAction {

	private Application application;
	private final Vector3 fromPosition = new Vector3();
	private final Color fromColor = new Color();
	private final Vector3 toPosition = new Vector3();
	private final Color toColor = new Color();
	private OrthographicCamera camera;
	private ImageButton button;
	private Runnable runWhenDone;
	private float alpha;
	private float speed;
	private float fromZoom;
	private float toZoom;
	/**
	 * A static scratch vector shared by all instances, used only inside set.
	 */
	private static final Vector2 tmpV2 = new Vector2();

	public ZoomAndFadeAction(Application application) {
		this.application = application;
	}

	public void set(Camera camera, ImageButton button, Runnable runWhenDone, float speed) {
		this.camera = (OrthographicCamera) camera;
		this.button = button;
		this.runWhenDone = runWhenDone;
		this.speed = speed;

		alpha = 0f;
		fromPosition.set(camera.position);
		// The button centre is converted to stage coordinates, with z set to 0.
		toPosition.set(button.localToStageCoordinates(tmpV2.set(button.getWidth() * 0.5f, button.getHeight() * 0.5f)), 0);

		fromZoom = this.camera.zoom;
		toZoom = 1f / 5.5f;

		fromColor.set(button.getImage().getColor());
		// The target colour is the starting colour with alpha 0.
		toColor.set(fromColor).a = 0;
	}

	public void update(float delta) {
		// alpha reaches 1 after 1 / speed seconds of accumulated delta; for example, speed 2
		// finishes in half a second.
		alpha += speed * delta;
		if (alpha >= 1f) {
			alpha = 1f;
			if (runWhenDone != null) {
				// The callback is posted to the application's runnable queue and then cleared, so
				// it fires once even though later updates keep clamping alpha at 1.
				application.postRunnable(runWhenDone);
				runWhenDone = null;
			}
		}
		camera.position.set(fromPosition).lerp(toPosition, alpha);
		camera.zoom = fromZoom + alpha * (toZoom - fromZoom);
		camera.update();
		// The colour is recomputed from fromColor every frame rather than accumulated, so the fade
		// depends only on alpha.
		button.getImage().setColor(button.getImage().getColor().set(fromColor).lerp(toColor, alpha));
	}

	public void revert(Runnable runWhenDone) {
		this.runWhenDone = runWhenDone;
		// After the swap, alpha 0 starts from the former target and moves back toward the original
		// state.
		Vector3ExtKt.swap(fromPosition, toPosition);
		ColorExtKt.swap(fromColor, toColor);
		float tmpZoom = fromZoom;
		fromZoom = toZoom;
		toZoom = tmpZoom;
		alpha = 0f;
	}
}
