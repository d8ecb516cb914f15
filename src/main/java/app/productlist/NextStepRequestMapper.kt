package app.productlist

import app.network.ApiResponse
import app.shop.DeliveryModeUpdater
import app.ui.adapters.ShippingMethodItem
import androidx.appcompat.widget.k_2
import io.reactivex.Single

/**
 * Sets the chosen delivery mode on the cart. With no mode chosen nothing is sent, and the result
 * carries no row, as does a refused or failed request.
 */
class NextStepRequestMapper(
    private val viewModel: DeliveryModeViewModel
) : (List<ShippingMethodItem.ShippingMethodCellType>) -> Single<NextStepResult> {
    override fun invoke(selected: List<ShippingMethodItem.ShippingMethodCellType>): Single<NextStepResult> {
        val mode = selected.firstOrNull() ?: return Single.just(NextStepResult(null))
        val repository = viewModel.repository
        return k_2.A(
            repository.dataSource.fetchTokenOrFallback("").flatMap(DeliveryModeUpdater(repository, mode.id)),
            repository.scheduler
        )
            .map { NextStepResult(if (it is ApiResponse.Success) mode else null) }
            .onErrorReturn { NextStepResult(null) }
    }
}
