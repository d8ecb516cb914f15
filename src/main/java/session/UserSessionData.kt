package session

import app.di5.Option
import app.beauty.OrderHistory
import account.menu.DrxUser
import account.menu.PcoMember
import cart.response.Cart2
import prompts.ElevatedSession
import prompts.ExtendedSession

/**
 * User session state, each part wrapped in an Option.
 */
data class UserSessionData (
    val elevatedSession: Option<ElevatedSession>,
    val extendedSession: Option<ExtendedSession>,
    val pcoMember: Option<PcoMember>,
    val dRxUser: Option<DrxUser>,
    val orderHistory: Option<OrderHistory>,
    val biometricPreference: Option<Boolean>,
    val cart: Option<Cart2>
)
