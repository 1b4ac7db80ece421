/*
 * Handles an app deep link by looking up a category whose name equals the link path and starting
 * game selection for it. When no category matches, it records a LAUNCH_OPERATION_NOT_FOUND
 * tracking event against the initialization screen and returns false; otherwise it returns true,
 * and closing the game selection screen opens category selection.
 */
package com.sybeno.tkl.ui.launch

import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.tracking.Action
import com.sybeno.tkl.service.api.tracking.ScreenName
import com.sybeno.tkl.service.api.tracking.TrackingEvent
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow
import com.sybeno.tkl.ui.game.GameSelectionWorkflow

class AppDeeplinkLaunchOperationRunner(
  private val trackingService: TrackingService,
  private val categoryFinder: CategoryFinder,
  private val gameSelectionWorkflow: GameSelectionWorkflow,
  val categorySelectionUiFlow: CategorySelectionUiFlow
) : LaunchOperationRunner {
  override fun launch(operation: LaunchOperation): Boolean {
    // The cast throws for any other operation type, so this runner must only receive
    // AppDeeplinkingLaunchOperation.
    val appDeeplinkOperation = operation as AppDeeplinkingLaunchOperation
    val category: Category? = categoryFinder.findByName(appDeeplinkOperation.path)
    if (category == null) {
      logLaunchOperationFailed(appDeeplinkOperation.path)
      return false
    }

    gameSelectionWorkflow.start(category, object : GameSelectionWorkflow.GameCategoryEventListener {
      override fun onCloseScreen() {
        categorySelectionUiFlow.start()
      }
    })

    return true
  }

  private fun logLaunchOperationFailed(launchOperation: String) {
    trackingService.trackEvent(
      TrackingEvent.newBuilder()
        .screenViewReference(ScreenName.INITIALIZATION.reference())
        .action(Action.LAUNCH_OPERATION_NOT_FOUND)
        .label("operation=$launchOperation").build()
    )
  }
}
