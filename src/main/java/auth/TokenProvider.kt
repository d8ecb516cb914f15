package auth

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Gives the sign-in token that a request carries, or [getToken]'s fallback when no one is signed in,
 * and tells of each change of token.
 */
interface TokenProvider {
    fun getToken(fallback: String): Single<String>
    fun tokenUpdates(): Observable<String>
}
