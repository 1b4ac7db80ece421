/*
 * Gives a category's per-term statistics, either all at once as a map keyed by game term code, or
 * one by code.
 */
package com.sybeno.tkl.service.api.statistics.data;

import java.util.Map;

/**
 * A Java interface, because Kotlin callers use both the getter and the property form.
 */
public interface CategoryStatistics {
    Map<String, GameTermStatistics> getAllGameTerms();

    GameTermStatistics get(String gameTermCode);
}
