package com.sybeno.tkl.androidflavor.connected.indexing

import android.net.Uri
import android.util.Log
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions
import com.sybeno.tkl.service.api.indexing.AppIndexAction
import com.sybeno.tkl.service.api.indexing.AppIndexingClient

/**
 * Reports the viewed app pages to Firebase App Indexing; a page's URL is the app's base URI
 * followed by the action's local path.
 */
class AndroidAppIndexingClient(private val baseUri: Uri) : AppIndexingClient {

    override fun start(action: AppIndexAction) {
        val viewAction = toViewAction(action)
        Log.i(TAG, "start viewing ${viewAction.url}")
        FirebaseUserActions.getInstance().start(viewAction)
    }

    override fun end(action: AppIndexAction) {
        FirebaseUserActions.getInstance().end(toViewAction(action))
    }

    private fun toViewAction(action: AppIndexAction): Action =
        Actions.newView(action.title, baseUri.buildUpon().appendEncodedPath(action.localPath).build().toString())

    private companion object {
        const val TAG = "APP_INDEXING"
    }
}
