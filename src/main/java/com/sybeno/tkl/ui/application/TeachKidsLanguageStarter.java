/*
 * create configures input from the startup graph (the root processor and back-key capture),
 * registers a top-level screen closer and shows a splash screen built by a fresh initialization
 * graph. Until initialization ends, lifecycle calls go to a listener that forwards to the
 * ScreenDisplay. The splash loader's initialize callback builds the main graph and switches the
 * delegate to TeachKidsLanguageApplication. Its onLoaded callback then starts post-load work, and
 * it relies on initialize having run first because application stays null until then. Every frame
 * clears the color buffer before the delegate renders.
 */
package com.sybeno.tkl.ui.application;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.sybeno.tkl.ui.di.StartupObjectGraph;
import com.sybeno.tkl.ui.di.init.InitializationObjectGraph;
import com.sybeno.tkl.ui.di.init.InitializationParameters;
import com.sybeno.tkl.ui.di.main.MainObjectGraph;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.splash.SplashScreen;

/**
 * Starter for the libgdx application. It shows the splash screen and, once initialized,
 * delegates the ApplicationListener methods to the main application.
 */
public class TeachKidsLanguageStarter implements ApplicationListener {

	/**
	 * Null until create runs. Only dispose checks for that; the other callbacks assume create came
	 * first.
	 */
	private ApplicationListener delegatee;
	private ScreenDisplay screenDisplay;
	private StartupObjectGraph startupObjectGraph;
	private TeachKidsLanguageApplication application;
	/**
	 * Replacing the current screen with null closes it before the application is asked to exit.
	 */
	private Runnable topLevelScreenCloser = new Runnable() {
		@Override
		public void run() {
			screenDisplay.switchToNewScreen(null);
			exit();
		}
	};

	public TeachKidsLanguageStarter(StartupObjectGraph startupObjectGraphParam) {
		startupObjectGraph = startupObjectGraphParam;
	}

	@Override
	public void create() {
		screenDisplay = startupObjectGraph.getScreenDisplay();
		delegatee = new ToScreenDisplayDelegatingApplicationListener(screenDisplay);
		startupObjectGraph.getScreenCloserHolder().set(topLevelScreenCloser);
		Input input = startupObjectGraph.getApplication().getInput();
		input.setInputProcessor(startupObjectGraph.getRootInputProcessor());
		// Keeps the Android back key from triggering the system's default handling, so the root
		// input processor receives it instead.
		input.setCatchBackKey(true);
		showSplashScreen();
	}

	@Override
	public void resize(int width, int height) {
		delegatee.resize(width, height);
	}

	private void showSplashScreen() {
		InitializationParameters initializationParameters = new InitializationParameters(new ApplicationLoaderListener() {
			@Override
			public void initialize() {
				TeachKidsLanguageStarter.this.initialize();
			}

			@Override
			public void onLoaded() {
				application.onLoadCompleted();
			}
		});
		InitializationObjectGraph initializationObjectGraph = startupObjectGraph.newInitializationObjectGraph(initializationParameters);
		screenDisplay = startupObjectGraph.getScreenDisplay();
		SplashScreen splashScreen = initializationObjectGraph.getSplashScreen();
		screenDisplay.switchToNewScreen(splashScreen);
	}

	protected void initialize() {
		// The delegate changes only after the main graph is fully built. Frames before this point
		// keep going to the display-forwarding listener that shows the splash.
		MainObjectGraph mainObjectGraph = startupObjectGraph.newMainObjectGraph().wire();
		application = mainObjectGraph.getTeachKidsLanguageApplication();
		delegatee = application;
		application.trackAppDetails();
		// Runs last, after the delegate switch and tracking, so subclass hooks see a wired
		// application. By default it does nothing.
		initializeForPlatform(mainObjectGraph);
	}

	protected void initializeForPlatform(MainObjectGraph mainObjectGraph) {
		// Override this for platform specific initialisation.
	}

	@Override
	public void resume() {
		delegatee.resume();
	}

	@Override
	public void render() {
		// The buffer is cleared with the display's current background color before each delegated
		// frame, so screens draw onto a fresh background.
		clearBufferWithDefaultBackgroundColor();
		delegatee.render();
	}

	private void clearBufferWithDefaultBackgroundColor() {
		Color background = screenDisplay.getBackgroundColor();
		Gdx.gl.glClearColor(background.r, background.g, background.b, background.a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}

	@Override
	public void pause() {
		delegatee.pause();
	}

	@Override
	public void dispose() {
		// Guards the case where the app is disposed before create ever assigned a delegate.
		if (delegatee != null) {
			delegatee.dispose();
		}
	}

	private void exit() {
		startupObjectGraph.getApplication().exit();
	}
}
