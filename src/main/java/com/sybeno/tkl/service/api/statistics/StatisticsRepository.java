/*
 * Repository contract that gives read access to all statistics at once and takes one term test
 * result at a time.
 */
package com.sybeno.tkl.service.api.statistics;

import com.sybeno.tkl.service.api.statistics.data.AllStatistics;

/**
 * A Java interface, because Kotlin callers use both the getter and the property form.
 */
public interface StatisticsRepository {
    AllStatistics getAllStatistics();

    void addTermTestResult(TermTestResult termTestResult);
}
