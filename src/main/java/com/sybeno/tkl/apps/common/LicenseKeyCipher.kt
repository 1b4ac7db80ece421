/*
 * Decrypts a license key. From the application id it regenerates a fixed stream of offsets in
 * 0..94, then shifts each character back by its offset within printable ASCII. The seed is the sum
 * of the id's character codes.
 */
package com.sybeno.tkl.apps.common

/**
 * Reverses a shift of each printable ASCII character by a key stream seeded from the application id.
 */
fun decryptLicenseKey(cipherText: String, applicationId: String): String {
    val plainText = StringBuilder()
    val keyStream = keyStream(applicationId, cipherText.length)
    var keyStreamIndex = 0
    for (i in cipherText.indices) {
        plainText.append(shiftChar(cipherText[i], keyStream[keyStreamIndex]!!))
        keyStreamIndex++
    }
    return plainText.toString()
}

private fun shiftChar(c: Char, offset: Int): Char {
    val charId = c.toInt()
    // Adding 63 equals subtracting 32 and adding 95, which keeps the sum non-negative for
    // printable input. For example, 'A' (65) with offset 10 gives 118 % 95 + 32 = 55.
    return ((charId + 63 - offset) % 95 + 32).toChar()
}

fun keyStream(seedText: String, length: Int): Array<Int?> {
    val random = newGenerator(seedText)
    val keyStream = arrayOfNulls<Int>(length)
    for (i in 0 until length) {
        keyStream[i] = random.nextInt()
    }
    return keyStream
}

private fun newGenerator(seedText: String): SeededRandom {
    val seed = seedFromText(seedText)
    return SeededRandom(seed)
}

private fun seedFromText(text: String): Long {
    var seed: Long = 0
    for (i in 0 until text.length) {
        seed += text[i].toInt().toLong()
    }
    return seed
}
