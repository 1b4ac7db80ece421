package com.sybeno.tkl.service.bilingualtermmemorygame

/**
 * A turn with one card face up; the next click on another card ends the turn.
 */
class FirstCardFlippedState constructor(
    private val owner: BilingualTermMemoryGame,
    private val firstFlippedCardPosition: Int
) : BilingualTermMemoryGameState {
    private fun clickedOnDifferentCard(position: Int) {
        if (owner.areCardsOfTheSamePair(firstFlippedCardPosition, position)) {
            match(position)
            return
        }

        nonMatch(position)
    }

    private fun match(secondFlippedCardPosition: Int) {
        // The match is reported before removal, because the report reads the first card from the
        // field.
        owner.registerMatchAndNotifyListener(firstFlippedCardPosition, secondFlippedCardPosition)

        owner.removeCardFromPlayingField(firstFlippedCardPosition)
        owner.removeCardFromPlayingField(secondFlippedCardPosition)

        // Runs after the match is counted, so the final pair is included.
        owner.notifyListenerOfAllPairsFoundIfAllPairsFound()
    }

    private fun nonMatch(secondFlippedCardPosition: Int) {
        owner.notifyListenerOfNonMatch(firstFlippedCardPosition, secondFlippedCardPosition)
    }

    override fun createNextState(cardSelectedPosition: Int): BilingualTermMemoryGameState {
        val nextState: BilingualTermMemoryGameState
        // Clicking the face-up card again changes nothing.
        if (cardSelectedPosition == firstFlippedCardPosition) {
            //The user clicked on the card that is now face up again, so don't want do anything.
            nextState = this
        } else {
            // The user clicked on a different card, which ends the turn
            nextState = IdleState(owner)
        }
        return nextState
    }

    override fun dispatchStateTransitionEvents(
        newState: BilingualTermMemoryGameState,
        position: Int
    ) {
        // By now the game's state is already idle; match handling happens here.
        if (position != firstFlippedCardPosition) { //The user clicked on a new card
            clickedOnDifferentCard(position)
        }
    }
}
