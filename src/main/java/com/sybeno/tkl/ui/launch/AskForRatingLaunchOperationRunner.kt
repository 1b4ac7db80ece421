/*
 * Handles the ask-for-rating launch operation by switching the display to an app store rating
 * screen in push mode. Both the screen's close button and the runnable stored in the shared
 * screen-closer holder lead back to category selection.
 */
package com.sybeno.tkl.ui.launch

import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreen
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenMode
import com.sybeno.tkl.ui.screen.ScreenDisplay

class AskForRatingLaunchOperationRunner(
  private val display: ScreenDisplay,
  private val screenFactory: AppStoreRateScreenFactory,
  val categorySelectionUiFlow: CategorySelectionUiFlow,
  private val screenCloserHolder: UpdatableHolder<Runnable?>
) : LaunchOperationRunner {

  /**
   * The operation argument is not read, so every call shows the same screen and returns true.
   */
  override fun launch(operation: LaunchOperation): Boolean {
    screenCloserHolder.set(object : Runnable {
      override fun run() {
        categorySelectionUiFlow.start()
      }
    })
    display.switchToNewScreen(
      screenFactory.create(
        object : AppStoreRateScreen.Listener {
          override fun onCloseClicked() {
            categorySelectionUiFlow.start()
          }
        },
        AppStoreRateScreenMode.ASK_FOR_RATING_PUSH
      )
    )
    return true
  }
}
