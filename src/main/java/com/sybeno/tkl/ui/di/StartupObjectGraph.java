/*
 * The contract for the graph that outlives the others. It exposes the screen display, the screen
 * closer holder, the application and the root input processor. It also makes a new initialization
 * graph from given parameters, for the splash phase, and new main graphs.
 */
package com.sybeno.tkl.ui.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.InputProcessor;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.di.init.InitializationObjectGraph;
import com.sybeno.tkl.ui.di.init.InitializationParameters;
import com.sybeno.tkl.ui.di.main.MainObjectGraph;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

/**
 * Long-lived object graph holding what is needed before the main graph exists. It hands out the
 * short-lived initialization graph and new main graphs.
 */
public interface StartupObjectGraph {
  ScreenDisplay getScreenDisplay();

  UpdatableHolder<Runnable> getScreenCloserHolder();

  Application getApplication();

  InputProcessor getRootInputProcessor();

  InitializationObjectGraph newInitializationObjectGraph(InitializationParameters initializationParameters);

  /**
   * Each call returns a new graph, which still has to be wired before it is used, as
   * MainObjectGraph describes.
   */
  MainObjectGraph newMainObjectGraph();
}
