/*
 * Enum of the behaviours a nag screen can take. Each constant tells the screen which images to
 * load, whether the thank-you button starts disabled, and what actors to add around the button
 * panel. It is then polled through update with a per-screen Data that holds the clock, the start
 * time, the last second seen and the stopwatch image. The single constant shows a stopwatch that
 * drains one step per second and enables the continue buttons at five seconds.
 * addContentsAfterButtons must run before update, because update uses the stopwatch it stores.
 */
package com.sybeno.tkl.ui.upgradetopronag;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.TklColors;

public enum UpgradeToProNagMode {

  USER_HAS_TO_WAIT_FOR_5_SECONDS {

    @Override
    void loadResources(UpgradeToProNagScreen upgradeToProNagScreen) {
      upgradeToProNagScreen.loadImage("tkl-ui/stopwatch-20-percent.png");
      upgradeToProNagScreen.loadImage("tkl-ui/stopwatch-40-percent.png");
      upgradeToProNagScreen.loadImage("tkl-ui/stopwatch-60-percent.png");
      upgradeToProNagScreen.loadImage("tkl-ui/stopwatch-80-percent.png");
      upgradeToProNagScreen.loadImage("tkl-ui/stopwatch-full.png");
    }

    @Override
    boolean isThankYouButtonDisabledByDefault() {
      return true;
    }

    @Override
    public void addContentsBeforeButtons(Data data, HorizontalGroup buttonPanel, ResourceProvider resourceProvider) {
      final Actor spacerActor = new Actor();
      spacerActor.setWidth(120);
      buttonPanel.addActor(spacerActor);
    }

    @Override
    public void addContentsAfterButtons(Data data, HorizontalGroup buttonPanel, ResourceProvider resourceProvider) {
      // The full image is shown during second 0, so update needs no case for it.
      data.stopwatch = new Image(resourceProvider.getDrawable("tkl-ui/stopwatch-full.png"));
      data.stopwatch.setColor(TklColors.BLUE_GRAY);
      buttonPanel.addActor(data.stopwatch);
    }

    @Override
    public void update(Data data, UpgradeToProNagScreen upgradeToProNagScreen, ResourceProvider resourceProvider) {
      // Integer division truncates, so 4999 ms counts as second 4 and 5000 ms as second 5.
      long elapsedTimeInSeconds = (data.clock.currentTimeInMillis() - data.startTimeInMillis) / 1000;
      // Acting only when the second changes means each image swap happens once, not on every
      // frame.
      if (elapsedTimeInSeconds != data.previousElapsedTimeInSeconds) {
        data.previousElapsedTimeInSeconds = elapsedTimeInSeconds;
        // Seconds past 5 match no case and leave the screen as it is.
        switch ((int) elapsedTimeInSeconds) {
          case 1:
            data.stopwatch.setDrawable(resourceProvider.getDrawable("tkl-ui/stopwatch-80-percent.png"));
            break;
          case 2:
            data.stopwatch.setDrawable(resourceProvider.getDrawable("tkl-ui/stopwatch-60-percent.png"));
            break;
          case 3:
            data.stopwatch.setDrawable(resourceProvider.getDrawable("tkl-ui/stopwatch-40-percent.png"));
            break;
          case 4:
            data.stopwatch.setDrawable(resourceProvider.getDrawable("tkl-ui/stopwatch-20-percent.png"));
            break;
          case 5:
            data.stopwatch.setVisible(false);
            upgradeToProNagScreen.enableContinueButtons();
            break;
        }
      }
    }

  };

  abstract void loadResources(UpgradeToProNagScreen upgradeToProNagScreen);

  abstract boolean isThankYouButtonDisabledByDefault();

  public abstract void addContentsBeforeButtons(Data data, HorizontalGroup buttonPanel, ResourceProvider resourceProvider);

  public abstract void addContentsAfterButtons(Data data, HorizontalGroup buttonPanel, ResourceProvider resourceProvider);

  public abstract void update(Data data, UpgradeToProNagScreen upgradeToProNagScreen, ResourceProvider resourceProvider);

  static class Data {

    private Clock clock;

    private long startTimeInMillis;

    /**
     * Starts at 0, the same as the first computed second, so second 0 triggers nothing.
     */
    private long previousElapsedTimeInSeconds;

    private Image stopwatch;

    Data(Clock clock) {
      this.clock = clock;
      // The countdown is measured from when this Data is created.
      this.startTimeInMillis = clock.currentTimeInMillis();
    }

  }

}
