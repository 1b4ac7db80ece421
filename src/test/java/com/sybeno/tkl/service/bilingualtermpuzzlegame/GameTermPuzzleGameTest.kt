/*
 * Plays a six-term puzzle from SimplePuzzleGameFactory to its end and logs the listener events:
 * each solved piece's learning text, the switch to the next round and the finish. Pieces are
 * fetched by index from the game in each round, so each list holds the pieces shown at that
 * moment.
 */
package com.sybeno.tkl.service.bilingualtermpuzzlegame

import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.puzzle.PuzzleGameListener
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece
import com.sybeno.tkl.service.converter.termset.TermsToGameWordsConverter
import com.sybeno.tkl.termset.api.LocalizedTerm
import com.sybeno.tkl.termset.api.Term
import com.sybeno.tkl.termset.api.TsLanguage
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Solving the puzzle: four pieces a round, the next round once all are placed, the last round
 * filled up with pieces of the first, the end once every piece is placed.
 */
class GameTermPuzzleGameTest {
    private fun term(name: String) = Term.newBuilder().name(name).imageResourceName("terms/animals/$name")
        .addLocalized(TsLanguage.ENGLISH, LocalizedTerm.newBuilder().text(name).spokenTextResourceName("en/$name").build())
        .addLocalized(TsLanguage.DUTCH, LocalizedTerm.newBuilder().text("nl-$name").spokenTextResourceName("nl/$name").build())
        .build()

    @Test
    fun allPiecesPlacedRoundByRoundEndTheGame() {
        val names = listOf("dog", "cat", "cow", "pig", "fish", "bird")
        // Each term's English text is its bare name, and the assertions expect that text as the
        // learning word, so events and names compare directly.
        val terms = TermsToGameWordsConverter(names.map { term(it) }.toSet(), Language.DUTCH, Language.ENGLISH).terms
        val game = SimplePuzzleGameFactory().newGame(terms)
        val events = ArrayList<String>()
        game.setListener(object : PuzzleGameListener {
            override fun onPiecesChanged() { events.add("next round") }
            override fun onGameFinished() { events.add("finished") }
            override fun onPieceSolved(piece: PuzzlePiece) { events.add(piece.learningWord.text) }
        })
        assertEquals(4, game.numberOfPuzzlePiecesPerRound())

        // Six terms at four a round make two rounds, and the second round holds the two terms not
        // yet seen.
        val firstRound = (0 until 4).map { game.get(it) }
        firstRound.take(3).forEach { it.solve() }
        // Placing a piece again counts once.
        firstRound[0].solve()
        firstRound[3].solve()
        // The repeated solve of piece 0 adds no event, and the round changes only after the fourth
        // distinct piece.
        assertEquals(firstRound.map { it.learningWord.text } + "next round", events)

        events.clear()
        val secondRound = (0 until 4).map { game.get(it) }
        // The two pieces carried over were solved in the first round, yet they come back unsolved
        // and are reported again when solved.
        assertEquals("the last round takes two pieces of the first again, unsolved", 2, secondRound.count { it in firstRound })
        secondRound.forEach { assertEquals(false, it.isSolved()) }
        secondRound.forEach { it.solve() }
        assertEquals(secondRound.map { it.learningWord.text } + "finished", events)
        // Together the two rounds cover all six names.
        assertEquals(names.toSet(), (firstRound + secondRound).map { it.learningWord.text }.toSet())
    }
}
