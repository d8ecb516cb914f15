/*
 * Wraps the response's delivery address in an Option through the toOptional mapping extension.
 */
package app.account

import app.mapping.toOptional
import app.beauty.AccountDetailsResponse
import app.di5.Option

internal object ShippingAddressMapper :
    (AccountDetailsResponse) -> Option<*> {

  override fun invoke(response: AccountDetailsResponse): Option<*> {
    return response.deliveryAddress.toOptional()
  }
}
