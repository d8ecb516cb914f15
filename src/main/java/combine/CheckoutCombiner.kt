package combine

import account.menu.DrxUser
import account.menu.PcoMember
import app.beauty.OrderHistory
import app.di5.Option
import cart.response.Cart2
import io.reactivex.functions.Function7
import prompts.ElevatedSession
import prompts.ExtendedSession
import session.UserSessionData

/**
 * Joins CheckoutFlow's seven session sources, in its argument order, into one UserSessionData.
 */
class CheckoutCombiner : Function7<Option<ElevatedSession>, Option<ExtendedSession>, Option<PcoMember>,
    Option<DrxUser>, Option<OrderHistory>, Option<Boolean>, Option<Cart2>, UserSessionData> {

    override fun apply(
        elevatedSession: Option<ElevatedSession>,
        extendedSession: Option<ExtendedSession>,
        pcoMember: Option<PcoMember>,
        dRxUser: Option<DrxUser>,
        orderHistory: Option<OrderHistory>,
        biometricPreference: Option<Boolean>,
        cart: Option<Cart2>,
    ): UserSessionData =
        UserSessionData(elevatedSession, extendedSession, pcoMember, dRxUser, orderHistory, biometricPreference, cart)
}
