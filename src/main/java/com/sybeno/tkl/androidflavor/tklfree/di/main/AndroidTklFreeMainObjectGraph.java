package com.sybeno.tkl.androidflavor.tklfree.di.main;

import com.sybeno.tkl.ui.di.main.MainObjectGraph;

/**
 * Main object graph of the free Android flavour.
 */
public interface AndroidTklFreeMainObjectGraph extends MainObjectGraph {
}
