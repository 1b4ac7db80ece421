/*
 * Builds a parent screen for one listener, showing the given content type first.
 */
package com.sybeno.tkl.ui.parent.various;

public interface VariousParentContentsScreenFactory {

    VariousParentContentsScreen create(VariousParentContentsScreen.Listener listener, ParentContentType type);
}
