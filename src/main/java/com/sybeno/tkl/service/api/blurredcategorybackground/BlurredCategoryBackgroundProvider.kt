/*
 * The blur is started with blurBackgroundIfNeeded and polled with hasBackgroundBeenBlurred.
 * getBlurredBackgroundPixmap returns a non-null Pixmap, so it has no null result to signal that
 * the blur is not ready.
 */
package com.sybeno.tkl.service.api.blurredcategorybackground

import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.sybeno.tkl.service.api.domain.Category

/**
 * Produces, asynchronously, a blurred copy of a category's background and hands it out once ready.
 */
interface BlurredCategoryBackgroundProvider {
    fun blurBackgroundIfNeeded(category: Category, backgroundTextureRegion: TextureRegion)
    fun hasBackgroundBeenBlurred(category: Category): Boolean
    fun getBlurredBackgroundPixmap(category: Category): Pixmap
}
