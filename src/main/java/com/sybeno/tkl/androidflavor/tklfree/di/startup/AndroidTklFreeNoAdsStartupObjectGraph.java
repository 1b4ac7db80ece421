package com.sybeno.tkl.androidflavor.tklfree.di.startup;

import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainObjectGraph;
import com.sybeno.tkl.ui.di.StartupObjectGraph;

/**
 * Startup object graph of the free, no-ads Android flavour. Its main graphs are those of the free
 * flavour.
 */
public interface AndroidTklFreeNoAdsStartupObjectGraph extends StartupObjectGraph {
  @Override
  AndroidTklFreeMainObjectGraph newMainObjectGraph();
}
