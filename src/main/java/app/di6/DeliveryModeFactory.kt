/*
 * Builds a PaymentController from two values supplied by the caller, delivery-mode data and a
 * shipping address, plus thirteen dependencies resolved from the Koin scope. The arguments are
 * positional, so each get call takes its type from the constructor slot it fills. Their order must
 * track the constructor's parameter order, with the two caller values placed eleventh and twelfth.
 */
package app.di6

import app.productlist.PaymentController
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object DeliveryModeFactory :
    Function2<Scope, ParametersHolder, PaymentController> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): PaymentController {
        // Parameters are read by position: delivery-mode data first, address second.
        val deliveryModeData = parameterList.elementAt<DeliveryModeData>(0, DeliveryModeData::class)
        val address = parameterList.elementAt<BeautyShippingAddress>(1, BeautyShippingAddress::class)
        return PaymentController(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(qualifier = StringQualifier("StringGetter")),
            scope.get(),
            scope.get(),
            deliveryModeData,
            address,
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
