/*
 * Builds an ad loader for the given context, driven either by a supplied flow of lifecycle events
 * or, when none is given, by the owner's own lifecycle.
 */
package com.allelin.sdui.sdk.uicomponent.core

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.allelin.ldmediasuite.htmlads.LDAdLoader
import kotlinx.coroutines.flow.Flow

class AdLoaderFactory(private val context: Context) {

    fun create(
        lifecycleOwner: LifecycleOwner,
        lifecycleFlow: Flow<Lifecycle.Event>? = null,
    ): LDAdLoader {
        return if (lifecycleFlow != null) {
            // Feeds the given lifecycle events to the loader on the main dispatcher.
            LDAdLoader.LDAdLoaderFactory.createWithLifecycleEvents(context, lifecycleFlow)
        } else {
            // lifecycleOwner is only read on this branch and is ignored when a flow is supplied.
            LDAdLoader.LDAdLoaderFactory.create(context, lifecycleOwner.lifecycle)
        }
    }
}
