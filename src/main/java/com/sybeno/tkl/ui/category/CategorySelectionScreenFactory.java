/*
 * Declares how a caller gets a category selection screen wired to its own listener.
 */
package com.sybeno.tkl.ui.category;

/**
 * Builds a new category selection screen for every call.
 */
public interface CategorySelectionScreenFactory {

    CategorySelectionScreen create(CategorySelectionScreenListener listener);
}
