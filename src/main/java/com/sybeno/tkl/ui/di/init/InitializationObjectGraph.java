/*
 * Gives the splash screen to the short-lived splash and loading phase.
 */
package com.sybeno.tkl.ui.di.init;

import com.sybeno.tkl.ui.splash.SplashScreen;

/**
 * Short-lived object graph of the splash and loading phase.
 */
public interface InitializationObjectGraph {
  SplashScreen getSplashScreen();
}
