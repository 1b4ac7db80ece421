/*
 * VariousParentContentsScreen switches on these values to pick which factory fills its content
 * cell.
 */
package com.sybeno.tkl.ui.parent.various;

/**
 * The content the parent screen shows. RATE is the opinion question, not the store rating.
 */
public enum ParentContentType {
    ABOUT,
    RATE,
    SORRY
}
