/*
 * Runs one memory game over a validated list of GameWord cards, each position holding a
 * SpecificLanguageGameMemoryCard until its pair is matched and the slot is set to null. Clicks go
 * to clickedOnCard, where the current state object (IdleState or FirstCardFlippedState) picks the
 * next state and then calls back the internal methods here to compare cards, count matches and
 * misses, clear slots and notify listeners. All listener calls go through one
 * MultiMemoryGameListener, to which registerListener adds delegatees.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.domain.memory.MemoryCard
import com.sybeno.tkl.service.api.memory.MemoryGame
import com.sybeno.tkl.service.api.memory.MemoryGameListener
import com.sybeno.tkl.service.api.memory.MemoryGameState
import javax.inject.Provider

class BilingualTermMemoryGame(
    sameLanguages: Provider<Boolean>,
    private val cards: List<GameWord>
) : MemoryGame {
    /**
     * Starts idle, so the first click of the game is treated as the first card of a turn.
     */
    private var state: BilingualTermMemoryGameState = IdleState(this)
    /**
     * Same order and size as cards; a slot turns null once its card is matched, which
     * hasCardOnPosition and snapshots rely on.
     */
    private val gameCards: MutableList<SpecificLanguageGameMemoryCard?>
    override val numberOfCards: Int
    private var numberOfMatches: Int = 0
    private var numberOfNonMatches: Int = 0
    private var listener: MultiMemoryGameListener? = MultiMemoryGameListener()

    init {
        // Validation runs before the game cards are built, so a bad list throws
        // IllegalArgumentException and no game is created.
        val bilingualMemoryGameCardsValidator = BilingualTermMemoryGameCardsValidator(sameLanguages)
        bilingualMemoryGameCardsValidator.validateCards(this.cards)

        this.gameCards = createGameCards()
        this.numberOfCards = this.cards.size
    }

    override fun getCard(position: Int): MemoryCard {
        // Throws for a cleared slot; a position past the end fails on the list index instead.
        return getGameCard(position) ?: throw IllegalArgumentException("No card at position: $position")
    }

    override fun registerListener(listener: MemoryGameListener) {
        this.listener!!.addDelegatee(listener)
    }

    override fun clickedOnCard(position: Int) {
        val previousState = state
        // The new state is stored before the old one dispatches its events, so match and non-match
        // handling runs with the turn already moved on, while the old state still supplies the
        // first card's position.
        state = previousState.createNextState(position)
        previousState.dispatchStateTransitionEvents(state, position)
    }

    override fun createSnapshot(): MemoryGameState {
        return SnapshotMemoryGameState(this)
    }

    override fun hasCardOnPosition(position: Int): Boolean {
        return position < this.gameCards.size && this.gameCards[position] != null
    }

    override fun getSoundResourceNames(): Set<String> {
        val soundResourceNames = HashSet<String>()
        // Both cards of a pair share one term, so its sound name is offered twice but the set
        // keeps it once; e.g. 4 cards with 2 terms give at most 6 names.
        for (card in this.cards) {
            addSoundsOfCardAndItsPair(card, soundResourceNames)
        }
        return soundResourceNames
    }

    private fun addSoundsOfCardAndItsPair(card: GameWord, soundResourceNames: MutableSet<String>) {
        addSoundsOfCard(card, soundResourceNames)
        addSoundOfPairIfAvailable(card.getTerm(), soundResourceNames)
    }

    private fun addSoundsOfCard(card: GameWord, soundResourceNames: MutableSet<String>) {
        soundResourceNames.add(card.getSpokenTextResourceName())
    }

    private fun addSoundOfPairIfAvailable(pair: GameTerm, soundResourceNames: MutableSet<String>) {
        val soundResourceName = pair.soundResourceName
        if (soundResourceName != null) {
            soundResourceNames.add(soundResourceName)
        }
    }

    override fun getAllGameWords(): Collection<GameWord> {
        val result = ArrayList<GameWord>();
        // Each card adds both words of its term, and the validator gives every term two cards, so
        // each term's words appear twice; 4 cards yield 8 entries.
        for (card in this.cards) {
            val gameTerm = card.getTerm();
            result.addAll(listOf(gameTerm.nativeWord, gameTerm.learningWord));
        }
        return result;
    }

    private fun createGameCards(): MutableList<SpecificLanguageGameMemoryCard?> {
        val gameCards: MutableList<SpecificLanguageGameMemoryCard?> = ArrayList()
        for (card in this.cards) {
            gameCards.add(SpecificLanguageGameMemoryCard(card))
        }
        return gameCards
    }

    internal fun faceUpFirstCardOfTurnAndNotifyListener(position: Int) {
        notifyListenerFirstCardOfTurnFacingUp(position)
    }

    private fun getGameCard(position: Int): SpecificLanguageGameMemoryCard? {
        return this.gameCards[position]
    }

    private fun notifyListenerFirstCardOfTurnFacingUp(position: Int) {
        if (listener != null) {
            listener!!.notifyFirstCardOfTurnFacingUp(position)
        }
    }

    internal fun registerMatchAndNotifyListener(
        firstFlippedCardPosition: Int,
        secondFlippedCardPosition: Int
    ) {
        registerMatch()
        notifyListenerOfMatch(firstFlippedCardPosition, secondFlippedCardPosition)
    }

    private fun registerMatch() {
        numberOfMatches++
    }

    private fun notifyListenerOfMatch(
        firstFlippedCardPosition: Int,
        secondFlippedCardPosition: Int
    ) {
        // Reads the term from the first position, so this must run before
        // removeCardFromPlayingField clears that slot, as FirstCardFlippedState.match does.
        val gameCard = getGameCard(firstFlippedCardPosition)
        val pair = gameCard!!.pair
        if (listener != null) {
            listener!!.notifyMatchFound(
                convertToBilingualGamePair(pair),
                firstFlippedCardPosition,
                secondFlippedCardPosition
            )
        }
    }

    private fun convertToBilingualGamePair(term: GameTerm): BilingualGamePair {
        val bilingualGamePair = BilingualGamePair(term)
        bilingualGamePair.setCards(
            SpecificLanguageGameMemoryCard(term.nativeWord),
            SpecificLanguageGameMemoryCard(term.learningWord)
        )
        bilingualGamePair.setSoundResourceName(term.soundResourceName)
        return bilingualGamePair
    }

    internal fun notifyListenerOfNonMatch(
        firstFlippedCardPosition: Int,
        secondFlippedCardPosition: Int
    ) {
        registerNonMatch()
        if (listener != null) {
            listener!!.notifyNonMatchFound(firstFlippedCardPosition, secondFlippedCardPosition)
        }
    }

    private fun registerNonMatch() {
        numberOfNonMatches++
    }

    internal fun removeCardFromPlayingField(position: Int) {
        gameCards[position] = null
    }

    internal fun areCardsOfTheSamePair(
        positionOfFirstCard: Int,
        positionOfSecondCard: Int
    ): Boolean {
        // Both positions must still hold cards; a cleared slot makes the non-null assertion throw.
        val firstGameCard = getGameCard(positionOfFirstCard)!!
        val secondGameCard = getGameCard(positionOfSecondCard)!!
        return areCardsOfTheSamePair(firstGameCard, secondGameCard)
    }

    private fun areCardsOfTheSamePair(
        firstGameCard: SpecificLanguageGameMemoryCard,
        secondGameCard: SpecificLanguageGameMemoryCard
    ): Boolean {
        // Cards match when their terms compare equal.
        return firstGameCard.pair == secondGameCard.pair
    }

    internal fun notifyListenerOfAllPairsFoundIfAllPairsFound() {
        if (haveAllPairsBeenFound()) {
            if (listener != null) {
                // Passes the number of completed two-card turns; e.g. 3 matches and 2 misses give
                // 5.
                listener!!.notifyAllPairsFound(numberOfMatches + numberOfNonMatches)
            }
        }
    }

    private fun haveAllPairsBeenFound(): Boolean {
        // Each match removes two cards; e.g. 6 cards are all found after 3 matches.
        return numberOfMatches * 2 == cards.size
    }
}
