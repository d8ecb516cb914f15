package app.dashboard3

import app.actions.SharePdpButtonAction
import app.analytics.EmptyEvent
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/** Maps a clicked position to its tracking action and the product list page to open. */
class ProductClickMapper(
    private val viewModel: DashboardViewModel
) : Function1<Int, Pair<SharePdpButtonAction, ProductListPageInputData>> {

    override fun invoke(click: Int): Pair<SharePdpButtonAction, ProductListPageInputData> {
        // The click position becomes an id through the view model's mapper, and
        // enableShopTheMagTabPDP is always set.
        val id = viewModel.positionToIdMapper.invoke(click)
        val params = ProductListPageInputData(
            id,
            enableShopTheMagTabPDP = true
        )
        // The tracking action always carries an empty event.
        return Pair(SharePdpButtonAction(EmptyEvent.EMPTY), params)
    }
}
