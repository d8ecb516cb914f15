package com.allelin.sdui.sdk.uicomponent.core

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.allelin.ldmediasuite.htmlads.CreativeCost2
import com.allelin.ldmediasuite.htmlads.LDAdLoader
import com.allelin.ldmediasuite.htmlads.LifecycleSubscribeCoroutine
import dx.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AdLoaderFactory(private val context: Context) {

    fun create(
        lifecycleOwner: LifecycleOwner,
        lifecycleFlow: Flow<Lifecycle.Event>? = null,
    ): LDAdLoader {
        // When a flow is given, the loader follows those events and lifecycleOwner is not used.
        // Otherwise it follows lifecycleOwner's lifecycle.
        return if (lifecycleFlow != null) {
            LDAdLoader(context).apply {
                // Feeds the given lifecycle events to the loader on the main dispatcher.
                n_2(CreativeCost2(lifecycleFlow))
                    .onEach(LifecycleSubscribeCoroutine(this))
                    .launchIn(CoroutineScope(Dispatchers.Main + job))
            }
        } else {
            LDAdLoader.create(context, lifecycleOwner.lifecycle)
        }
    }
}
