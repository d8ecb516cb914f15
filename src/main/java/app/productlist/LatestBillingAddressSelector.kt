package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import io.reactivex.functions.BiFunction

/** A continue tap hands on the form's latest address. */
class LatestBillingAddressSelector : BiFunction<Unit, BeautyShippingAddress, BeautyShippingAddress> {
    override fun apply(click: Unit, address: BeautyShippingAddress): BeautyShippingAddress = address
}
