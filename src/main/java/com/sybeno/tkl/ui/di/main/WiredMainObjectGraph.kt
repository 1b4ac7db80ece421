/*
 * Wraps a main graph after it has been wired. The application getter goes to the wrapped graph,
 * and wire() returns this wrapper, so a second wiring does not run the setter injection again.
 */
package com.sybeno.tkl.ui.di.main

import com.sybeno.tkl.ui.application.TeachKidsLanguageApplication

/**
 * The main graph after its setter injection has run. It delegates to the wrapped graph, and
 * wiring it again returns itself.
 */
class WiredMainObjectGraph(private val graph: MainObjectGraph) : MainObjectGraph {
    /**
     * The Kotlin property access graph.teachKidsLanguageApplication calls the wrapped graph's
     * getter.
     */
    override fun getTeachKidsLanguageApplication(): TeachKidsLanguageApplication = graph.teachKidsLanguageApplication

    override fun wire(): WiredMainObjectGraph = this
}
