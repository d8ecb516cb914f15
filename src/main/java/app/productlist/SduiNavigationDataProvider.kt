package app.productlist

import androidx.lifecycle.LiveData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/** The front shop's department navigation components: the live data that the shop page's categories fill. */
class SduiNavigationDataProvider(private val viewModel: ShopHomeViewModel) : () -> LiveData<List<UiComponent<UiComponentData>>> {
    override fun invoke(): LiveData<List<UiComponent<UiComponentData>>> = viewModel.navigateToSearchState
}
