package app.account.session

import account.menu.PcoMember
import app.mapping.toOptional
import app.model.Result
import kotlin.jvm.internal.Lambda

/**
 * When the user is logged in and the member has loaded, publishes it to the session's points flow.
 */
class LoginStateObserver(private val it: Result<out PcoMember>, private val owner: PointsRepository) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isLoggedIn: Boolean) {
        // Logging out, or a member result that is not Success, publishes nothing, so nothing is
        // cleared from the flow.
        if (isLoggedIn && it is Result.Success) {
            owner.session.pointsFlow.accept(it.data.toOptional())
        }
    }
}
