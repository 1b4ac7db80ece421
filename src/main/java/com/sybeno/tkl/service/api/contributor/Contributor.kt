/*
 * Describes a contributor by name, optional contact addresses, roles and an optional reason text
 * that is null by default.
 */
package com.sybeno.tkl.service.api.contributor

data class Contributor(
        val name: String,
        val emailAddress: String?,
        val websiteAddress: String?,
        val roles: List<ContributorRole>,
        val reasonWhyContributorShouldNotBeMentionedYet: String? = null)
