package com.sybeno.tkl.termset.api

/**
 * Every term-set (category) name; each has its texture atlas directory terms/<name>/.
 */
val ALL_TERM_SET_NAMES: List<String> = listOf("animals", "fruit", "vehicles", "clothing", "body", "home", "nature", "toys")
