/*
 * Exposes an AppIndexAction, the type that AppIndexingClient's start and end take.
 */
package com.sybeno.tkl.service.api.indexing

/**
 * A screen that can be app-indexed.
 */
interface SearchIndexableScreen {
    val appIndexAction: AppIndexAction
}
