package app.productlist.model

import account.menu.PcoMember
import app.beauty.BaseProduct
import app.beauty.BeautyProductDetails
import app.di5.Option
import cart.response.Cart2

/**
 * Inputs gathered for one ad request; pcoMember may be absent.
 */
data class PdpAdRequestData(
    val beautyProduct: BeautyProductDetails,
    val baseProducts: BaseProduct,
    val cart: Cart2,
    val pcoMember: Option<PcoMember>,
    val pcon: String
) {
    /**
     * Prints under the name AdRequestData, with all five fields.
     */
    override fun toString(): String =
        "AdRequestData(beautyProduct=$beautyProduct, baseProducts=$baseProducts, cart=$cart, pcoMember=$pcoMember, pcon=$pcon)"
}
