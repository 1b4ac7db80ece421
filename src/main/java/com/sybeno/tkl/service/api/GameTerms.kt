package com.sybeno.tkl.service.api

import com.sybeno.tkl.service.api.domain.GameTerm

/**
 * Ordered, mutable list of the terms used in one game.
 */
interface GameTerms : MutableList<GameTerm>
