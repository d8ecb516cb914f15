package session

import app.account.session.PointsRepository
import app.pharmacy.UserRepository
import app.session.SessionManager
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo

/**
 * The sources that CheckoutFlow reads the session's analytics attributes from: the stored
 * sessions, the PC Optimum member, the pharmacy user, the order history, the biometrics setting
 * and the cart.
 */
class TokenStore(
    @JvmField val sessionManager: SessionManager,
    @JvmField val listSource: PointsRepository,
    @JvmField val userSource: UserRepository,
    @JvmField val changeSource: ShopRepository,
    @JvmField val featureFlags: AppRepository,
    @JvmField val stateSource: AuthenticatedRepo,
)
