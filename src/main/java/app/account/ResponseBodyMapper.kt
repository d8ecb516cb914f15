/*
 * Wraps the response body in an Option using toOptional.
 */
package app.account

import app.beauty.AccountDetailsResponse
import app.di5.Option
import app.mapping.toOptional

object ResponseBodyMapper : Function1<AccountDetailsResponse, Option<*>> {

    override fun invoke(it: AccountDetailsResponse): Option<*> {
        return it.body.toOptional()
    }
}
