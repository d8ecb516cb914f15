package app.productlist

import androidx.lifecycle.MutableLiveData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/** Creates the live data of the shop page's department navigation components that the front shop shows; empty until the page loads. */
object NavigateToSearchStateProvider : () -> MutableLiveData<List<UiComponent<UiComponentData>>> {
    override fun invoke(): MutableLiveData<List<UiComponent<UiComponentData>>> = MutableLiveData()
}
