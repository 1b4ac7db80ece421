/*
 * Holds one game's mutable record, whose type T each game chooses.
 */
package com.sybeno.tkl.service.api.statistics.data

interface GameStatistics<T> {
    var record: T
}
