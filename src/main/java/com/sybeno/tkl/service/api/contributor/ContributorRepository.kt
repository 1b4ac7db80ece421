/*
 * A single query for the contributors allowed to appear by name.
 */
package com.sybeno.tkl.service.api.contributor

interface ContributorRepository {
    fun getAllContributorsThatMayBeMentioned(): List<Contributor>
}
