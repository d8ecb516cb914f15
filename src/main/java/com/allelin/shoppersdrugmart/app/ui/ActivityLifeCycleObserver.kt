/*
 * Turns an owner's lifecycle into a one-shot callback that fires at the first resume, while the
 * other lifecycle events do nothing.
 */
package com.allelin.shoppersdrugmart.app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivityLifeCycleObserver(val callback: () -> Unit) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    // Runs the callback a single time, detaching itself first.
    override fun onResume(owner: LifecycleOwner) {
        // Removing before invoking means that even if the callback throws, this observer never
        // runs it again.
        owner.lifecycle.removeObserver(this)

        callback.invoke()
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
