/*
 * Picks a given number of items at random from a collection, each position at most once, and keeps
 * them in the order drawn.
 */
package com.sybeno.tkl.service.memorygame.itemshuffler

import java.util.ArrayList
import java.util.Random

class ItemShuffler<TItem : Any?>(items: Collection<TItem>?, numberOfItemsToSelect: Int) {
    private val result = ArrayList<TItem>()

    init {
        requireNotNull(items) { "Items cannot be 'null'." }
        require(numberOfItemsToSelect >= 0) { "Number of items to select must be greater than or equal to zero." }
        require(numberOfItemsToSelect <= items.size) {
            "Number of items to select ($numberOfItemsToSelect) must be less than or equal to number of items supplied. (${items.size})"
        }

        val random = Random()
        val itemList = ArrayList(items) // Create a modifiable list from supplied collection.

        for (i in 0 until numberOfItemsToSelect) {
            // Each draw removes the item, so the range shrinks: with 5 items and 2 to select, the
            // first index is 0 to 4 and the second 0 to 3.
            val index = random.nextInt(itemList.size)
            val item = itemList.removeAt(index)

            result.add(item)
        }
    }

    fun get(): MutableList<TItem> {
        return result
    }
}
