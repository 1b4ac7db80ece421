/*
 * Applies a repeated two-pass box blur to pixmap pixels, checking the current thread's interrupt
 * flag so a caller can abandon it part way. The public blur converts the source to RGBA8888 if
 * needed and packs its bytes into one int per pixel. It then runs horizontal passes that write
 * their output transposed, so a second pass on the swapped dimensions blurs vertically and
 * restores the layout. Last, it unpacks the ints into a direct buffer and copies that over the
 * destination's pixels. Each of the four bytes of a pixel is averaged on its own.
 */
package com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator

import com.badlogic.gdx.graphics.Pixmap

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal object BlurUtils {
    private fun blurPass(
        pixels: IntArray, out: IntArray, width: Int, height: Int,
        blurRadius: Int,
    ) {
        // divide turns a channel sum into its average by lookup: with radius 5 the window holds 11
        // pixels, sums reach 255 * 11 = 2805, and divide[2805] is 255.
        val tableSize = 2 * blurRadius + 1
        val divide = IntArray(256 * tableSize)
        for (i in divide.indices) divide[i] = i / tableSize
        val widthMinus1 = width - 1
        val tableSum = blurRadius + 1
        val mTableLength = blurRadius + 1
        // mTable gives the column offsets for the first window, clamped to the last column when
        // the radius reaches past the row: width 3 with radius 5 gives 0, 1, 2, 2, 2, 2.
        val mTable = IntArray(mTableLength)
        if (blurRadius < width) for (i in 0 until blurRadius + 1) mTable[i] = i else for (i in 0 until width) mTable[i] =
            i
        for (i in width until mTable.size) mTable[i] = widthMinus1
        var currentIndex = 0
        var y = 0
        while (!mustStop() && y < height) {
            var sumRed: Int
            var sumGreen: Int
            var sumBlue: Int
            var sumAlpha: Int
            val firstPixel = pixels[currentIndex]
            // The left edge is padded by repeating the first pixel, so that pixel counts radius +
            // 1 times in the opening window.
            sumRed = byte3(firstPixel) * tableSum
            sumGreen = byte2(firstPixel) * tableSum
            sumBlue = byte1(firstPixel) * tableSum
            sumAlpha = byte0(firstPixel) * tableSum
            for (k in 1..blurRadius) {
                val newPixel = pixels[currentIndex + mTable[k]]
                sumRed += byte3(newPixel)
                sumGreen += byte2(newPixel)
                sumBlue += byte1(newPixel)
                sumAlpha += byte0(newPixel)
            }
            var outPixel = y
            for (x in 0 until width) {
                // Writing at index y + x * height stores this row as a column of the transposed
                // output.
                out[outPixel] =
                    divide[sumRed] shl 24 or (divide[sumGreen] shl 16) or (divide[sumBlue] shl 8) or divide[sumAlpha]
                outPixel += height
                // Slides the window one step: adds the pixel radius + 1 to the right and drops the
                // one radius to the left, each clamped to the row, so the sum always covers 2 *
                // radius + 1 pixels.
                var nextX = x + tableSum
                if (nextX >= width) nextX = widthMinus1
                val nextPixel = pixels[nextX + currentIndex]
                var prevX = x - blurRadius
                if (prevX < 0) prevX = 0
                val prevPixel = pixels[prevX + currentIndex]
                sumRed += byte3(nextPixel) - byte3(prevPixel)
                sumGreen += byte2(nextPixel) - byte2(prevPixel)
                sumBlue += byte1(nextPixel) - byte1(prevPixel)
                sumAlpha += byte0(nextPixel) - byte0(prevPixel)
            }
            currentIndex += width
            y++
        }
    }

    private fun blur(
        inputRGBA: IntArray, width: Int, height: Int, blurRadius: Int,
        numberOfIterations: Int,
    ) {
        val transposedPixels = IntArray(width * height)
        var currentIterations = 0
        // Each iteration runs both passes, so once it ends the blurred pixels are back in
        // inputRGBA; an interrupt leaves them only partly blurred.
        while (!mustStop() && currentIterations < numberOfIterations) {
            blurPass(inputRGBA, transposedPixels, width, height, blurRadius)
            blurPass(transposedPixels, inputRGBA, height, width, blurRadius)
            currentIterations += 1
        }
    }

    // Returns true once the current thread has been interrupted.
    private fun mustStop(): Boolean {
        // isInterrupted leaves the flag set, so every later check in the same blur also stops.
        val currentThread = Thread.currentThread()
        return currentThread.isInterrupted
    }

    /**
     * Given an input _[ByteBuffer]_, applies a repeated box blur to pixel data, and then saves it in
     * another [ByteBuffer]. [ByteBuffer.limit] should be equal to _width * height * 4_. Pixel
     * values should be in RGBA format. Note: output _[ByteBuffer]_ is created Direct and in
     * the byte order of the input buffer.
     *
     * @param inputRGBA  raw data for pixel colors in RGBA color format.
     * @param width  width of image.
     * @param height  height of image.
     * @param blurRadius  larger values will make the blur effect more extreme.
     * @param numberOfIterations  larger values will make the blur effect even more extreme.
     */
    private fun blur(
        inputRGBA: ByteBuffer,
        width: Int,
        height: Int,
        blurRadius: Int,
        numberOfIterations: Int,
    ): ByteBuffer {
        assertUses4BytesperPixel(inputRGBA, width, height)
        val pixels = pack(inputRGBA)
        blur(pixels, width, height, blurRadius, numberOfIterations)
        return unpack(pixels, inputRGBA.order())
    }

    private fun assertUses4BytesperPixel(inputRGBA: ByteBuffer, width: Int, height: Int) {
        // A 100 by 50 image needs a limit of exactly 20000 bytes.
        if (inputRGBA.limit() != width * height * 4) throw IllegalArgumentException("'inputRGBA' must be in RGBA format.")
    }

    private fun pack(rgba: ByteBuffer): IntArray {
        val packed = IntArray(rgba.limit() / 4)
        for (i in packed.indices) {
            // Relative getInt reads from the buffer's current position, in the buffer's own byte
            // order; unpack writes with that same order, so each byte returns to its place.
            packed[i] = rgba.getInt()
        }
        return packed
    }

    private fun unpack(pixels: IntArray, byteOrder: ByteOrder): ByteBuffer {
        val returnBuffer = ByteBuffer.allocateDirect(pixels.size * 4)
        returnBuffer.order(byteOrder)
        for (pixel in pixels) {
            returnBuffer.putInt(pixel)
        }
        (returnBuffer as Buffer).flip()
        return returnBuffer
    }

    /**
     * Blurs image data from source pixmap and stores result in destination pixmap.
     * The source pixmap will not be disposed.
     */
    fun blur(
        sourcePixmap: Pixmap,
        destinationPixmap: Pixmap,
        radius: Int,
        numberOfIterations: Int,
    ) {
        // convert to rgba format
        val rgbaPixmap = convertToRgbaFormatIfNeeded(sourcePixmap)
        try {
            tryToBlur(rgbaPixmap, destinationPixmap, radius, numberOfIterations)
        } finally {
            // Only a temporary RGBA copy is disposed; a source already in RGBA8888 belongs to the
            // caller.
            if (rgbaPixmap !== sourcePixmap) {
                rgbaPixmap.dispose()
            }
        }
    }

    private fun tryToBlur(
        sourcePixmap: Pixmap,
        destinationPixmap: Pixmap,
        blurRadius: Int,
        numberOfIterations: Int,
    ) {
        val byteBuffer = sourcePixmap.pixels
        val blurredPixels = blur(
            byteBuffer,
            sourcePixmap.width,
            sourcePixmap.height,
            blurRadius,
            numberOfIterations
        )
        val destinationPixels = destinationPixmap.pixels
        (destinationPixels as Buffer).clear()
        destinationPixels.put(blurredPixels)
        (destinationPixels as Buffer).flip()
    }

    private fun convertToRgbaFormatIfNeeded(sourcePixmap: Pixmap): Pixmap {
        return if (sourcePixmap.format != Pixmap.Format.RGBA8888)
            convertToRgbaFormat(sourcePixmap)
        else
            sourcePixmap
    }

    private fun convertToRgbaFormat(sourcePixmap: Pixmap): Pixmap {
        val rgbaPixmap = Pixmap(sourcePixmap.width, sourcePixmap.height, Pixmap.Format.RGBA8888)
        rgbaPixmap.drawPixmap(sourcePixmap, 0, 0)
        return rgbaPixmap
    }

    /**
     * byte0 is the lowest byte of the packed int and byte3 the highest.
     */
    private fun byte0(value: Int): Int {
        return value and 0xFF
    }

    private fun byte1(value: Int): Int {
        return value shr 8 and 0xFF
    }

    private fun byte2(value: Int): Int {
        return value shr 16 and 0xFF
    }

    private fun byte3(value: Int): Int {
        return value shr 24 and 0xFF
    }
}
