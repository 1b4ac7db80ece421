/*
 * Declares the single callback a game screen sends when it is stopped.
 */
package com.sybeno.tkl.ui.game

/**
 * Told when the user stops a game with the stop button.
 */
interface GameScreenListener {
    fun onStop()
}
