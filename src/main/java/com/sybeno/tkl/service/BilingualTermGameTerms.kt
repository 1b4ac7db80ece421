/*
 * Makes GameTerms concrete by inheriting all of its list behaviour from ArrayList.
 */
package com.sybeno.tkl.service

import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.domain.GameTerm

class BilingualTermGameTerms : ArrayList<GameTerm>(), GameTerms
