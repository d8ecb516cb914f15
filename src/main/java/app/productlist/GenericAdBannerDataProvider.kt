package app.productlist

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

internal object GenericAdBannerDataProvider : Function0<androidx.lifecycle.MutableLiveData<List<UiComponent<UiComponentData>>>> {
    /**
     * Each invocation evaluates the factory again rather than reusing an earlier result.
     */
    override fun invoke() : androidx.lifecycle.MutableLiveData<List<UiComponent<UiComponentData>>> {
                                                return androidx.lifecycle.MutableLiveData<List<UiComponent<UiComponentData>>>()
                                            }
}
