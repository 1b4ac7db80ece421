/*
 * Supplies memory miniatures initialized with the given row and column counts.
 */
package com.sybeno.tkl.ui.select.game.components;

public interface MemoryButtonFactory {
    MemoryButton create(int rowCount, int columnCount);
}
