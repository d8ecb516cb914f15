/*
 * Wraps the response's code in an option through toOptional and reads no other field.
 */
package app.account

import app.beauty.AccountDetailsResponse
import app.di5.Option
import app.mapping.toOptional

object OptionalWrapper : (AccountDetailsResponse) -> Option<*> {
  override fun invoke(p1: AccountDetailsResponse): Option<*> {
    return p1.code.toOptional()
  }
}
