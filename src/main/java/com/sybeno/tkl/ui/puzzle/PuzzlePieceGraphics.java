/*
 * Holds one puzzle piece as two sprites: the draggable piece and a target copy drawn as a
 * wood-textured silhouette at its place in the grid. The screen sets sizes and locations and calls
 * update every frame, while the Draggable callbacks move the piece. Dropping the piece near its
 * target marks the puzzle piece solved. The target's place and size then become the piece's
 * resting state, which update eases it towards.
 */
package com.sybeno.tkl.ui.puzzle;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece;
import com.sybeno.tkl.ui.commons.dragging.Draggable;

public class PuzzlePieceGraphics implements Draggable {
    private GL20 openglContext;

    /**
     * Per-frame behavior attached to a piece; returning false from update removes it.
     */
    interface PuzzleItemAction {
        boolean update(PuzzlePieceGraphics item, float dt);
    }

    public PuzzleItemAction action;

    public final PuzzlePiece puzzlePiece;

    public final Sprite piece;
    public final Sprite target;
    float angle;
    public boolean targetVisible;
    /**
     * Resting place and size in the bar, replaced by the target's place and size after a solve.
     */
    private final Vector2 originalLocation;
    private final Vector2 originalSize;
    private final Vector2 targetSize;
    /**
     * Piece origin minus the touch point, stored by dragStart; null before the first drag.
     */
    private Vector2 dragOffset;
    private boolean isBeingDragged;
    /**
     * Shared scratch vector, only meaningful within a single call.
     */
    private static final Vector2 tmpV = new Vector2();

    public PuzzlePieceGraphics(GL20 openglContext, PuzzlePiece puzzlePiece, Sprite sprite) {
        this.openglContext = openglContext;
        this.puzzlePiece = puzzlePiece;
        originalLocation = new Vector2();
        originalSize = new Vector2(sprite.getWidth(), sprite.getHeight());
        targetSize = new Vector2(originalSize);
        piece = sprite;

        // An atlas sprite gets a target with its own copy of the region, so the target keeps the
        // atlas offsets that prepareOpenglForWoodTexture reads.
        if (this.piece instanceof TextureAtlas.AtlasSprite) {
            TextureAtlas.AtlasSprite atlasSprite = (TextureAtlas.AtlasSprite) sprite;

            TextureAtlas.AtlasRegion atlasRegion = new TextureAtlas.AtlasRegion(atlasSprite.getAtlasRegion());
            target = new TextureAtlas.AtlasSprite(atlasRegion);
        } else {
            target = new Sprite(sprite);
        }
    }

    public void setOriginalLocation(float x, float y) {
        originalLocation.set(x, y);
        piece.setPosition(x, y);
    }

    public void setOriginalSize(float w, float h) {
        originalSize.set(w, h);
        piece.setSize(w, h);
    }

    public void setTargetLocation(float x, float y) {
        target.setPosition(x, y);
    }

    public void setTargetSize(float w, float h) {
        targetSize.set(w, h);
        target.setSize(w, h);
    }

    public boolean isBeingDragged() {
        return isBeingDragged;
    }

    public void update(float dt) {
        // adjust size
        tmpV.set(isBeingDragged ? targetSize : originalSize).sub(piece.getWidth(), piece.getHeight());
        // The piece eases towards the target size while dragged and back to the resting size
        // otherwise, by at most dt * 5000 per frame (about 83 units at 60 fps). Its position
        // shifts in proportion to dragOffset so the grabbed point stays roughly in place. Sizes
        // only differ after a dragStart, since setOriginalSize resizes the sprite too, so
        // dragOffset is set by then.
        if(!tmpV.isZero(0.1f)) {
            tmpV.limit(dt * 5000);
            piece.setSize(piece.getWidth() + tmpV.x, piece.getHeight() + tmpV.y);
            float w = tmpV.x * dragOffset.x / piece.getWidth();
            float h = tmpV.y * dragOffset.y / piece.getHeight();
            piece.setPosition(piece.getX() + w, piece.getY() + h);
            if(isBeingDragged) {
                dragOffset.add(w, h);
            }
        }

        if(!isBeingDragged) {

            // back to origin
            float x = piece.getX();
            float y = piece.getY();
            if(!originalLocation.epsilonEquals(x, y, 0.1f)) {
                // Slides back towards the resting location at the same capped speed.
                tmpV.set(originalLocation).sub(x, y).limit(dt * 5000).add(x, y);
                piece.setPosition(tmpV.x, tmpV.y);
            }

            // pulse the scale when solved
            if(puzzlePiece.isSolved() && angle < 180) {
                // Angle runs from 0 to 180 degrees in half a second, so the scale rises to 1.25 at
                // 90 degrees and returns to 1.
                angle = Math.min(180, angle + 360 * dt);
                piece.setScale(1 + 0.25f * MathUtils.sin(angle * MathUtils.degRad));
            }
        }

        // action
        if(action != null) {
            if(!action.update(this, dt)) {
                action = null;
            }
        }
    }

    @Override public boolean isDraggable() {
        return !puzzlePiece.isSolved();
    }

    @Override public boolean hitTest(Vector2 offset, Vector2 touchPoint) {
        if(piece.getBoundingRectangle().contains(touchPoint)) {
            // On a hit, offset receives the piece origin minus the touch point.
            offset.set(piece.getX(), piece.getY()).sub(touchPoint);
            return true;
        }
        return false;
    }

    @Override public void dragStart(Vector2 offset) {
        isBeingDragged = true;
        dragOffset = offset;
    }

    @Override public void drag(Vector2 position) {
        piece.setPosition(position.x, position.y);
    }

    @Override public void dragStop(Vector2 position) {
        isBeingDragged = false;
        piece.setPosition(position.x, position.y);
        tmpV.set(target.getX(), target.getY());
        // isZero compares the squared length, so the drop counts when it lands within sqrt(25000),
        // about 158 units, of the target position.
        if(tmpV.sub(position).isZero(5000 * 5)) {
            puzzlePiece.solve();

            Rectangle t = target.getBoundingRectangle();
            Rectangle s = piece.getBoundingRectangle();
            // Shifts the resting place by the gap between the two bounding boxes, so a scaled
            // piece lines up with the target's box; update then slides it there and resizes it to
            // the target size.
            float dX = piece.getX() + t.getX() - s.getX();
            float dY = piece.getY() + t.getY() - s.getY();
            originalLocation.set(dX, dY);
            originalSize.set(targetSize);
        }
    }

    public void draw(Texture woodColorTexture, Batch batch, ShaderProgram shader) {
        prepareOpenglForWoodTexture(woodColorTexture, shader);
        target.draw(batch);
        // Flushes so this target is drawn with the uniforms just set, before the next target
        // changes them.
        batch.flush();
    }

    public void prepareOpenglForWoodTexture(Texture woodColorTexture, ShaderProgram shader) {
        shader.setUniformi("u_colorsTexture", 1);
        // the wood texture is sampled from texture unit 1
        woodColorTexture.bind(1);
        // Makes unit 0 active again so later texture binds by the batch go to that unit and not
        // over the wood.
        openglContext.glActiveTexture(GL20.GL_TEXTURE0);

        float firstBottomLeftPixelInTextureOffsetX = 0;
        float firstBottomLeftPixelInTextureOffsetY = 0;
        // Atlas regions whose whitespace was stripped carry offsets back to their original
        // bottom-left pixel; plain sprites use zero.
        if (target instanceof TextureAtlas.AtlasSprite) {
            TextureAtlas.AtlasSprite topLeftTargetSprite = (TextureAtlas.AtlasSprite) target;
            TextureAtlas.AtlasRegion atlasRegion = topLeftTargetSprite.getAtlasRegion();
            firstBottomLeftPixelInTextureOffsetX = atlasRegion.offsetX;
            firstBottomLeftPixelInTextureOffsetY = atlasRegion.offsetY;
        }
        Texture texture = target.getTexture();
        shader.setUniformf(shader.getUniformLocation("u_textureAtlasSize"), texture.getWidth(), texture.getHeight());
        shader.setUniformf(shader.getUniformLocation("u_textureInAtlasOffset"), target.getRegionX(), target.getRegionY());
        shader.setUniformf(shader.getUniformLocation("u_firstBottomLeftPixelInTextureOffset"), firstBottomLeftPixelInTextureOffsetX, firstBottomLeftPixelInTextureOffsetY);
        shader.setUniformf(shader.getUniformLocation("u_colorsTextureSize"), woodColorTexture.getWidth(), woodColorTexture.getHeight());
    }
}
