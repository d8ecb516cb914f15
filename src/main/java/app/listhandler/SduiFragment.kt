/*
 * Serves as a base for fragments that host server-driven UI pages, leaving the view model and
 * optional page id to subclasses. Ad requests go to the view model together with the device
 * advertising ID and the page id. On creation it starts a subscription to the view model's message
 * queue, and pause and resume report lifecycle events to the view model.
 */
package app.listhandler

import app.interop.createUnsafeLazy as unsafeLazy
import account.MainContentFragment
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.functions.LifecycleViewModel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.allelin.sdui.sdk.insiders.interfaces.HeliosHostFragment
import com.allelin.sdui.sdk.uicomponent.core.HeliosBasePage
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import messaging.LifecycleMessage
import messaging.Message
import kotlinx.coroutines.launch

abstract class SduiFragment (fragmentLayout: Int): MainContentFragment(fragmentLayout), HeliosBasePage
{
    abstract val viewModel: LifecycleViewModel

    open val pageId: String? = null

    // Computed on first access and then kept, so it needs an attached context at that moment and
    // does not follow later configuration changes.
    val screenWidth by unsafeLazy {
        requireContext().resources.configuration.screenWidthDp
    }

    private val helios by unsafeLazy { parentFragment as? HeliosHostFragment }

    override fun handleAdRequestEvent(
        repositoryData: Map<String, Any?>,
        _y: String?,
        _z: String?,
        requestData: AdRequestDataV2,
        toggle: Boolean?
    )
    {
        val vm = viewModel
        val adId = AdvertisingIdClient.getAdvertisingIdInfo(requireContext()).id
        // pageId is null unless a subclass overrides it.
        vm.loadNextGenAds(requestData, toggle, adId, pageId, _y)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = viewModel
        // Runs in the fragment's lifecycle scope, so the subscription is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            subscribeToMsg(vm.messageQueue)
        }
    }

    override fun onPause() {
        super.onPause()
        val vm = viewModel
        // Pause both updates the state and sends a Pause message, while resume only updates the
        // state.
        vm.updateLifecycleState(Lifecycle.Event.ON_PAUSE)
        vm.sendMessage(LifecycleMessage.Pause)
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        vm.updateLifecycleState(Lifecycle.Event.ON_RESUME)
    }
}
