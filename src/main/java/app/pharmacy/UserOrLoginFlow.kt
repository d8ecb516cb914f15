/*
 * Emits the user at once, wrapped in Result.Success, when the Option holds a value. Otherwise it
 * follows each session token through a status lookup and a login check, turning stream errors into
 * Failure values.
 */
package app.pharmacy

import app.di5.Option
import app.model.Result
import app.session.SessionManager
import io.reactivex.Observable

internal class UserOrLoginFlow(
    private val pharmacy: UserRepository
) : Function1<Option<*>, Any?> {

        override fun invoke(user: Option<*>): Any {
            return user.getOrNull()
                ?.let { Observable.just(Result.Success(user)) }
                ?: SessionManager.observeTokenString(pharmacy.networkStatus)
                    .switchMapSingle(AuthTokenLookup(pharmacy))
                    .switchMapSingle(UserStatusChain(pharmacy))
                    .onErrorReturn(ThrowableToFailure)
        }
    }
