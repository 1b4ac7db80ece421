/*
 * Blurs a category's background region on a worker thread and hands the result out through the
 * shared targetPixmap. A request for a new category name reads the atlas pixmap on the calling
 * thread, interrupts any earlier worker and waits for it to exit, then starts a thread. That
 * thread crops the region into unblurredRegionPixmap and blurs it into targetPixmap. The two
 * volatile fields carry the hand-off: the worker sets the state to STOPPED only if its category is
 * still current. Callers must see hasBackgroundBeenBlurred return true before
 * getBlurredBackgroundPixmap hands out the pixmap.
 */
package com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator

import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.utils.Disposable
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.standard.library.threading.ConditionAwaiter

import java.io.InterruptedIOException
import java.nio.Buffer

class AsyncBlurredBackgroundGenerator(private val targetPixmap: Pixmap) : BlurredCategoryBackgroundProvider, Disposable {
    private var runningThread: Thread? = null
    /**
     * Scratch buffer sized like the target and kept in RGBA8888, so BlurUtils uses it without
     * making a converted copy; it is disposed here, unlike targetPixmap.
     */
    private val unblurredRegionPixmap = Pixmap(targetPixmap.width, targetPixmap.height, Pixmap.Format.RGBA8888)
    @Volatile
    private var currentCategoryName: String? = null

    @Volatile
    private var blurredBackgroundCreationThreadState = BlurredBackgroundCreationThreadState.NOT_CREATED

    override fun blurBackgroundIfNeeded(category: Category, backgroundTextureRegion: TextureRegion) {
        // Repeat calls for the same category name do nothing, so a finished or running blur is
        // kept; the name and RUNNING are written before any work, so hasBackgroundBeenBlurred
        // answers false at once.
        if (category.name != currentCategoryName) {
            currentCategoryName = category.name
            blurredBackgroundCreationThreadState = BlurredBackgroundCreationThreadState.RUNNING
            createBlurredBackgroundTexture(category.name, backgroundTextureRegion)
        }
    }

    override fun hasBackgroundBeenBlurred(category: Category): Boolean {
        return blurredBackgroundCreationThreadState == BlurredBackgroundCreationThreadState.STOPPED && category.name == currentCategoryName
    }

    override fun getBlurredBackgroundPixmap(category: Category): Pixmap {
        // Throws IllegalStateException until this category's worker has finished; every category
        // gets the same pixmap object, so its content changes on the next request.
        check(hasBackgroundBeenBlurred(category)) { "Attempt to get category blurred background that has not been loaded yet: ${category.name}" }
        return targetPixmap
    }

    override fun dispose() {
        stopCurrentThread()
        unblurredRegionPixmap.dispose()
    }

    private fun createBlurredBackgroundTexture(
        categoryName: String,
        backgroundTextureRegion: TextureRegion
    ) {
        val texturePixmap = getTexturePixmap(backgroundTextureRegion)
        stopCurrentThread()
        // Set again once the old thread is dead: it may have marked STOPPED after the first write.
        blurredBackgroundCreationThreadState = BlurredBackgroundCreationThreadState.RUNNING
        start(categoryName, backgroundTextureRegion, texturePixmap)
    }

    private fun stopCurrentThread() {
        val runningThread = this.runningThread
        if (runningThread != null) {
            runningThread.interrupt()
            // Blocks until the interrupted worker has exited, so two workers never write
            // unblurredRegionPixmap or targetPixmap at the same time.
            ConditionAwaiter.waitFor({ !runningThread.isAlive }, "previous background-blurring thread to terminate")
        }
    }

    private fun start(
        categoryName: String,
        backgroundTextureRegion: TextureRegion,
        backgroundAtlasTexturePixmap: Pixmap,
    ) {
        val thread = Thread(
            {
                try {
                    try {
                        copyFromAtlasToRegionPixmap(backgroundTextureRegion, backgroundAtlasTexturePixmap)
                        BlurUtils.blur(unblurredRegionPixmap, targetPixmap, 5, 2)
                    } finally {
                        (unblurredRegionPixmap.pixels as Buffer).rewind()
                        // A worker replaced by a newer category must not mark STOPPED, or that
                        // newer category would look finished too early.
                        if (categoryName == currentCategoryName) {
                            blurredBackgroundCreationThreadState = BlurredBackgroundCreationThreadState.STOPPED
                        }
                        backgroundAtlasTexturePixmap.dispose()
                    }
                } catch (e: InterruptedException) {
                    // interrupted because a newer request replaced this one
                } catch (e: InterruptedIOException) {
                    // interrupted because a newer request replaced this one
                }
            })

        runningThread = thread
        thread.start()
    }

    private fun getTexturePixmap(backgroundTextureRegion: TextureRegion): Pixmap {
        val texture = backgroundTextureRegion.texture
        val textureData = texture.textureData
        textureData.prepare()
        return textureData.consumePixmap()
    }

    private fun copyFromAtlasToRegionPixmap(
        backgroundTextureRegion: TextureRegion,
        backgroundAtlasTexturePixmap: Pixmap
    ) {
        // Negative offsets shift the atlas so the region's corner lands at (0,0): with regionX
        // 128, atlas column 128 becomes column 0, and anything past the scratch size is clipped.
        unblurredRegionPixmap.drawPixmap(
            backgroundAtlasTexturePixmap,
            -backgroundTextureRegion.regionX,
            -backgroundTextureRegion.regionY
        )
    }
}
