/*
 * Turns ad component data into ad UI state. Creating the state starts a background fetch of the
 * customer context and returns NoDisplay at once. When a non-null context arrives, the request
 * model is built from it and set on a lazily created ad loader on the main thread. The state then
 * switches to Display with that loader. If the context is null, the state stays NoDisplay.
 */
package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.ldmediasuite.htmlads.LDAdLoader
import com.allelin.sdui.sdk.uicomponent.core.AdLoaderFactory
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.models.CustomerContext
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.data.AdComponentData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestData
import com.allelin.sdui.sdk.uicomponent.data.mapToRequestModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AdsViewModel(
    private val adLoaderFactory: AdLoaderFactory =
        HeliosConfiguration.koin.get(),
    private val customerContextProvider: suspend () -> CustomerContext? =
        HeliosConfiguration.koin.get(),
) : HeliosViewModel<AdComponentData, AdState>() {
    /**
     * Built on first use, inside the main-thread block, so pageContext's lifecycle owner must
     * still exist then or the !! throws.
     */
    private val ldAdLoader: LDAdLoader by lazy {
        adLoaderFactory.create(pageContext.lifecycleOwner.get()!!, pageContext.lifecycleFlow?.filterNotNull())
    }

    override fun onCreateState(data: AdComponentData): AdState {
        getAdRequest(data.adConfiguration)
        return AdState.NoDisplay
    }

    /**
     * Launched on componentScope, so the fetch lives only as long as that scope.
     */
    private fun getAdRequest(data: AdRequestData) {
        componentScope.launch(dispatchers.io) {
            val customerContext = customerContextProvider()

            customerContext?.let { context ->
                withContext(Dispatchers.Main) {
                    ldAdLoader.setAdRequestModel(data.mapToRequestModel(context))
                    setState { AdState.Display(ldAdLoader) }
                }
            }
        }
    }
}
