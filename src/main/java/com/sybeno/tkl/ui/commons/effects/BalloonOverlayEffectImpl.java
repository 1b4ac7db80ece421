/*
 * Runs a short celebration overlay: up to 15 coloured balloons rise from the bottom of the
 * viewport, and tapping one pops it with a tinted particle burst and a plop sound. init must be
 * called first, because it sets the viewport and builds the particle pool that update and
 * popBalloon use. Each frame, update moves and culls balloons, spawns new ones on a randomised
 * timer and advances the pop effects, and draw renders balloons and then effects. The class
 * receives taps as an InputAdapter, and touchDown only reacts while the popup stack is the same
 * size it was at construction.
 */
package com.sybeno.tkl.ui.commons.effects;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public class BalloonOverlayEffectImpl extends InputAdapter implements BalloonOverlayEffect {
    private static final Vector2 tmpV = new Vector2();

    /**
     * Balloon body palette; selectRandomColor never returns the same index twice in a row.
     */
    private static final Color[] colors = {
            new Color(0x2482c8ff),
            new Color(0xde282fff),
            new Color(0xfce32fff),
            new Color(0x7245b3ff),
            new Color(0xb9e321ff),
            new Color(0xf77f3eff),
    };
    private static final Color cordColor = new Color(0xb0b0b0ff);
    private float lastSpawnX;
    Viewport viewport;

    /**
     * Spawned balloons
     */
    Array<Balloon> balloons = new Array<Balloon>();

    /**
     * Seconds until the next spawn; it starts at 0, so the first update spawns right away.
     */
    float spawnTimer = 0f;
    /**
     * Only ever incremented, not reset even by init, so one instance spawns at most 15 balloons in
     * total.
     */
    private int numberOfBalloonsSpawn;
    private int previousBalloonColor;

    private ResourceProvider resourceProvider;
    private ParticleEffectPool particleEffectPool;
    private Array<ParticleEffectPool.PooledEffect> effects = new Array<ParticleEffectPool.PooledEffect>();
    private SoundPlayer soundPlayer;
    private PopupStack popupStack;
    /**
     * If a popup is opened or closed after construction, the sizes differ and touchDown lets taps
     * through untouched.
     */
    private int numberOfPopupsWhenShown;

    public BalloonOverlayEffectImpl(ResourceProvider resourceProvider, SoundPlayer soundPlayer, PopupStack popupStack) {
        this.resourceProvider = resourceProvider;
        this.soundPlayer = soundPlayer;
        this.popupStack = popupStack;
        numberOfPopupsWhenShown = popupStack.getSize();
    }

    @Override
    public void init(Viewport viewport) {
        this.viewport = viewport;
        balloons.clear();
        ParticleEffect particleEffect = resourceProvider.getParticleEffect("balloonpop-particle-effect.p");

        particleEffectPool = new ParticleEffectPool(particleEffect, 15, 15);
    }

    @Override
    public void update(float dt) {
        // Move balloons
        for (int i = balloons.size - 1; i >= 0; --i) {
            final Balloon balloon = balloons.get(i);
            balloon.update(dt);
            // Remove offscreen balloons.
            if (balloon.getBottom() > viewport.getWorldHeight()) {
                removeBalloon(balloon);
            }
        }

        // Spawn new balloon
        if (shouldSpawnBalloon(dt)) {
            numberOfBalloonsSpawn++;
            // Add a bit of uncertainty to the spawn timer.
            spawnTimer = 0.1f + MathUtils.random(0.2f);
            spawnBalloon();
        }

        // Update pop effects, freeing completed ones
        for (int i = effects.size - 1; i >= 0; --i) {
            ParticleEffectPool.PooledEffect effect = effects.get(i);
            if (effect.isComplete()) {
                particleEffectPool.free(effect);
                effects.removeIndex(i);
            }
            effect.update(dt);
        }

    }

    private boolean shouldSpawnBalloon(float dt) {
        // The timer is decremented on every call, even after the 15-balloon cap is reached.
        return (spawnTimer -= dt) <= 0 && numberOfBalloonsSpawn < 15;
    }

    @Override
    public void draw(Batch batch) {
        for (Balloon balloon : balloons) {
            balloon.draw(batch);
        }

        for (ParticleEffectPool.PooledEffect effect : effects) {
            effect.draw(batch);
        }
    }

    protected Balloon createBalloon() {
        Sprite bodySprite = resourceProvider.createSprite("tkl-ui/balloon.png");
        bodySprite.setColor(colors[selectRandomColor()]);
        Sprite cordSprite = resourceProvider.createSprite("tkl-ui/cord.png");
        cordSprite.setColor(cordColor);

        return new Balloon(bodySprite, cordSprite);
    }

    private int selectRandomColor() {
        int newColor;
        do {
            // MathUtils.random(int) is inclusive, giving 0..5; since previousBalloonColor starts
            // at 0, the first balloon never gets the first colour.
            newColor = MathUtils.random(colors.length - 1);
        } while (newColor == previousBalloonColor);

        previousBalloonColor = newColor;

        return newColor;
    }

    protected void spawnBalloon() {
        float spawnRange = viewport.getWorldWidth() * 0.92f;
        // Each spawn steps right by 8% of the width plus a random amount, wrapping inside 92% so
        // the 8%-wide balloon stays on screen; e.g. with width 100, range 92: 0+8+20=28, then
        // 28+8+40=76, then 76+8+30=114%92=22.
        lastSpawnX = (lastSpawnX + 0.08f * viewport.getWorldWidth() + MathUtils.random(spawnRange * 0.5f)) % spawnRange;
        Balloon balloon = createBalloon();
        balloon.setWidth(0.08f * viewport.getWorldWidth());
        // The body hangs below its top-left point, so a balloon at y=0 starts fully below the
        // bottom edge and rises into view.
        balloon.setTopLeft(lastSpawnX, 0);
        // It rises a quarter of the world height per second, so crossing the screen takes about
        // four seconds plus its own height.
        balloon.setVelocity(0, 0.25f * viewport.getWorldHeight());
        balloons.add(balloon);
    }

    protected void removeBalloon(Balloon balloon) {
        // Removal is by identity (true), not equals.
        balloons.removeValue(balloon, true);
    }

    private Balloon getBalloonAt(float x, float y) {
        // Returns the first hit in spawn order; only the body is tested, so the cord cannot be
        // tapped.
        for (Balloon balloon : balloons) {
            if (balloon.hitTest(x, y, tmpV)) {
                return balloon;
            }
        }
        return null;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if(popupStack.getSize() != numberOfPopupsWhenShown){
            return false;
        }
        // Touches are unprojected into world units so they compare directly with sprite positions.
        viewport.unproject(tmpV.set(screenX, screenY));
        Balloon hitBalloon = getBalloonAt(tmpV.x, tmpV.y);
        if (hitBalloon == null) return false;
        popBalloon(hitBalloon);
        return true;
    }

    protected void popBalloon(Balloon balloon) {
        ParticleEffectPool.PooledEffect effect = particleEffectPool.obtain();
        effect.setPosition(balloon.getCenterX(), balloon.getCenterY());
        Color color = balloon.body.getColor();
        // Overwrites the first RGB entries of the first emitter's tint with the balloon colour, so
        // the burst matches the popped balloon.
        float[] colors = effect.getEmitters().first().getTint().getColors();
        colors[0] = color.r;
        colors[1] = color.g;
        colors[2] = color.b;
        effects.add(effect);

        removeBalloon(balloon);
        playPlopSound();
    }

    void playPlopSound() {
        soundPlayer.playSound("tkl-ui/common/plop.mp3");
    }

    /**
     * position is the top-left of the body; the body is placed below it and the cord below the
     * body, with offsetX adding a horizontal sway.
     */
    static class Balloon {
        private Vector2 position = new Vector2();
        private Vector2 velocity = new Vector2();

        Sprite body;
        Sprite cord;
        float rotation;
        float offsetX;

        public Balloon(Sprite body, Sprite cord) {
            this.body = body;
            this.cord = cord;
        }

        public void draw(Batch batch) {
            body.draw(batch);
            cord.draw(batch);
        }

        public void update(float dt) {
            setTopLeft(position.x + velocity.x * dt, position.y + velocity.y * dt);
            // rotation advances 90 degrees per second, a four-second cycle, and the cord swings by
            // plus or minus 5 degrees of sine.
            cord.setRotation(MathUtils.sinDeg(rotation = (rotation + dt * 90f) % 360f) * 5);
            // The sway is up to 20% of the body width; it is computed after setTopLeft, so it
            // takes effect at the next update.
            offsetX = 0.2f * body.getWidth() * MathUtils.sinDeg(-rotation);
        }

        public void setVelocity(float x, float y) {
            velocity.set(x, y);
        }

        private void refreshPosition() {
            body.setPosition(position.x + offsetX, position.y - body.getHeight());
            // The cord is centred horizontally under the body and placed directly beneath it.
            cord.setPosition(position.x + offsetX + (body.getWidth() - cord.getWidth()) * 0.5f, position.y - body.getHeight() - cord.getHeight());
        }

        public void setTopLeft(float x, float y) {
            position.set(x, y);
            refreshPosition();
        }

        public void setWidth(float width) {
            // Both sprites scale by the same factor, keeping proportions; this does not reposition
            // them, so spawnBalloon calls setTopLeft afterwards.
            float scale = width / body.getWidth();

            body.setSize(body.getWidth() * scale, body.getHeight() * scale);
            body.setOrigin(body.getWidth() * 0.5f, 0f);
            cord.setSize(cord.getWidth() * scale, cord.getHeight() * scale);
            // The body origin is its bottom centre and the cord origin is its top centre, so cord
            // rotation pivots at the point where it meets the body.
            cord.setOrigin(cord.getWidth() * 0.5f, cord.getHeight());
        }

        public float getBottom() {
            return cord.getY();
        }

        public float getCenterX() {
            return body.getX() + body.getWidth() * 0.5f;
        }

        public float getCenterY() {
            return body.getY() + body.getHeight() * 0.5f;
        }

        /**
         * On a hit, offset receives the touch position relative to the body's bottom-left corner.
         */
        public boolean hitTest(float x, float y, Vector2 offset) {
            x -= body.getX();
            y -= body.getY();
            if (x < 0 || x > body.getWidth()) return false;
            if (y < 0 || y > body.getHeight()) return false;
            offset.set(x, y);
            return true;
        }
    }
}
