/*
 * The pending operation sits in a shared nullable holder. Launch and every resume take it out, set
 * the holder to null, and dispatch by type to one of two runners. The lifecycle listener is
 * registered only once, guarded by launched, so repeated launch calls do not stack listeners. A
 * resume with nothing pending does nothing, leaving the current screen and its popups in place.
 */
package com.sybeno.tkl.ui.launch

import com.badlogic.gdx.Application
import com.badlogic.gdx.LifecycleListener
import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.ui.commons.popups.PopupStack
import com.sybeno.tkl.ui.firstscreen.ApplicationFirstScreenFlow

/**
 * On launch, runs the pending launch operation (a deep link, the rating notification) or else the
 * first-screen flow. When the app is resumed with a new pending operation (the activity got a new
 * intent), open popups are closed and that operation is run.
 */
class ResumeSupportingLaunchOperationService(
    private val applicationFirstScreenFlow: ApplicationFirstScreenFlow,
    private val application: Application,
    private val launchOperation: UpdatableHolder<LaunchOperation?>,
    private val appDeeplinkLaunchOperationRunner: AppDeeplinkLaunchOperationRunner,
    private val askForRatingLaunchOperationRunner: AskForRatingLaunchOperationRunner,
    private val popupStack: PopupStack
) : LaunchOperationService {

    private var launched = false

    override fun launch() {
        if (!launched) {
            launched = true
            application.addLifecycleListener(object : LifecycleListener {
                override fun pause() {}

                override fun resume() {
                    // Runs the operation on the render thread, after the activity stored it.
                    application.postRunnable { launchPendingOperationOnResume() }
                }

                override fun dispose() {}
            })
        }
        // The first screen is the fallback both when nothing is pending and when the runner
        // returns false.
        if (!launchPendingOperation()) {
            applicationFirstScreenFlow.start()
        }
    }

    private fun launchPendingOperationOnResume() {
        if (launchOperation.get() != null) {
            popupStack.hideAll()
            // On resume a false result is ignored: there is no first-screen fallback, and the
            // current screen stays.
            launchPendingOperation()
        }
    }

    /**
     * Takes the pending operation out of the holder and runs it; false if there was none or it
     * could not be carried out.
     */
    private fun launchPendingOperation(): Boolean {
        val operation = launchOperation.get() ?: return false
        // Cleared before running, so a later resume cannot run the same operation again.
        launchOperation.set(null)
        // Any other operation type is dropped as false.
        return when (operation) {
            is AppDeeplinkingLaunchOperation -> appDeeplinkLaunchOperationRunner.launch(operation)
            is AskForRatingLaunchOperation -> askForRatingLaunchOperationRunner.launch(operation)
            else -> false
        }
    }
}
