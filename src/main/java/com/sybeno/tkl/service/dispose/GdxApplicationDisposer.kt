package com.sybeno.tkl.service.dispose

import com.badlogic.gdx.utils.Disposable
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer

class GdxApplicationDisposer(disposables: Collection<Disposable>) : ApplicationDisposer {
    private val disposables: Collection<Disposable>

    init {
        // The copy keeps later changes to the caller's collection from altering what gets
        // disposed.
        this.disposables = ArrayList(disposables)
    }

    override fun disposeApplication() {
        for (disposable in disposables) {
            try {
                disposable.dispose()
            } catch (e: RuntimeException) {
                // A failing disposable must not stop the remaining ones from being disposed.
            }

        }
    }
}
