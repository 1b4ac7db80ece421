package com.sybeno.tkl.service.api.contributor

/**
 * How a contributor helped. Not sealed: the roles live in service.contributor.
 */
interface ContributorRole
