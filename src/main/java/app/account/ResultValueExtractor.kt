/*
 * Unwraps an Option and casts its value to AccountDetailsResponse; a value of another type fails
 * the cast.
 */
package app.account

import app.beauty.AccountDetailsResponse
import app.di5.Option

object ResultValueExtractor : Function1<Option<*>, AccountDetailsResponse> {

    override fun invoke(it: Option<*>): AccountDetailsResponse {
        return it.getOrThrow() as AccountDetailsResponse
    }
}
