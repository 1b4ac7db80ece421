package com.sybeno.tkl.apps.common

/**
 * 48-bit linear congruential generator producing values in the range 0..94.
 */
class SeededRandom(initialSeed: Long) {
    /**
     * The same scrambling and 48-bit mask as java.util.Random, so equal seeds give equal
     * sequences.
     */
    private var seed: Long = (initialSeed xor 0x5DEECE66DL) and (1L shl 48) - 1

    fun nextInt(): Int {
        return advance() % 95
    }

    private fun advance(): Int {
        seed = (seed * 0x5DEECE66DL + 0xBL) and (1L shl 48) - 1
        // Takes the upper 31 bits of the state, which are never negative, so nextInt returns
        // 0..94.
        return (seed.ushr(17)).toInt()
    }

    companion object
}
