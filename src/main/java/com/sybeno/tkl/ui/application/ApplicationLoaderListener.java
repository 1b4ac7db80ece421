/*
 * Two-step callback: initialize comes while the assets are still loading, and onLoaded comes after
 * they finish.
 */
package com.sybeno.tkl.ui.application;

/**
 * Told by the application loader: first to initialize (on the render thread, while the splash is
 * shown), later that loading has finished.
 */
public interface ApplicationLoaderListener {
    void initialize();

    void onLoaded();
}
