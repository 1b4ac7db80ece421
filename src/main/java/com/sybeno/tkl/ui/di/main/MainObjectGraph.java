/*
 * Gives the running application object. A graph must be wired before its objects are used.
 */
package com.sybeno.tkl.ui.di.main;

import com.sybeno.tkl.ui.application.TeachKidsLanguageApplication;

/**
 * Object graph of the running application, built once the splash screen has started loading.
 */
public interface MainObjectGraph {
  TeachKidsLanguageApplication getTeachKidsLanguageApplication();

  /**
   * Runs the setter injection of the graph and returns the graph that results.
   */
  WiredMainObjectGraph wire();
}
