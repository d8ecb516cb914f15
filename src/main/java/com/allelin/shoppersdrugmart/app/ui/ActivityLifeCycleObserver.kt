package com.allelin.shoppersdrugmart.app.ui

import androidx.activity.n_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2

class ActivityLifeCycleObserver(val callback: () -> Unit) : e_2 {
    override fun l(owner: LifecycleOwner) {
        n_2.c(owner)
    }

    // Runs the callback a single time, detaching itself first.
    override fun c(owner: LifecycleOwner) {
        // Removed before the callback runs, so an exception thrown by the callback still leaves
        // this observer detached.
        owner.lifecycle.removeObserver(this)

        callback.invoke()
    }

    override fun n(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        n_2.d(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
