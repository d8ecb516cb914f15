/*
 * Returns the response's selectField unchanged, typed as Any?.
 */
package app.account

import app.beauty.AccountDetailsResponse

object SelectFieldT : (AccountDetailsResponse) -> Any? {
	override fun invoke(it: AccountDetailsResponse): Any? {
		return it.selectField
	}
}
