/*
 * Turns saved shipping addresses plus two feature flags into the rows of the address list. It
 * destructures the Triple and converts each address into a shipping information row. It then adds
 * fixed title, loading and add rows, an optional Quebec disclaimer and an optional wrapper row
 * picked by language. String resources come through the injected stringResolver, and the language
 * comes from the view model's tracker.
 */
package app.account

import app.accountlist.AccountDisclaimerItem
import app.accountlist.AccountListAddItem
import app.accountlist.AccountListItem
import app.accountlist.AccountListLoadingItem
import app.accountlist.AccountListTitleItem
import app.accountlist.AccountListWrapperItem
import app.interop.regionDisplayName
import auth.AuthLanguage
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress

class ShippingAddressListMapper(
    private val stringResolver: (Int) -> String,
    private val viewModel: ShippingAddressesViewModel
) : (Triple<List<BeautyShippingAddress>, Boolean, Boolean>) -> List<AccountListItem> {

    override fun invoke(data: Triple<List<BeautyShippingAddress>, Boolean, Boolean>): List<AccountListItem> {
        val (addressList, enablePharmaprix, isPCPayEnabled) = data

        // Makes one row per address in input order, and a null line2 becomes an empty string.
        val addressItems = addressList.map {
                AccountListShippingInformationItem(it.id, it.firstName, it.lastName, it.line1, it.line2.orEmpty(), it.town, it.region, it.postalCode, it.phone)
            }

        val baseItems = mutableListOf<AccountListItem>()

        // Row order is fixed as title, address rows, loading row, then add button, so an empty
        // address list still gives these three rows.
        baseItems.addAll(
            listOf(
                AccountListTitleItem(stringResolver(R.string.account_addresses_header)),
                *addressItems.toTypedArray(),
                AccountListLoadingItem(),
                AccountListAddItem(stringResolver(R.string.account_addresses_add_CTA))
            )
        )

        if (enablePharmaprix) {
            // The disclaimer is added once, however many addresses match Quebec, and only when the
            // Pharmaprix flag is on.
            if (addressList.any { regionDisplayName(it.region) == "Quebec" }) {
                baseItems.add(
                    AccountDisclaimerItem(
                        disclaimerText = stringResolver(R.string.beauty_select_shipping_address_disclaimer_with_phx_app),
                        downloadAppBtnText = stringResolver(R.string.select_shipping_address_download_PHX_cta)
                    )
                )
            }
        } else {
            if (addressList.any { regionDisplayName(it.region) == "Quebec" }) {
                // no-op
            }
        }

        // first throws NoSuchElementException if no AuthLanguage value equals the tracker's
        // language.
        if (isPCPayEnabled) {
            baseItems.add(
                AccountListWrapperItem(
                    AuthLanguage.entries.first { it.value == viewModel.tracker.language }
                )
            )
        }
        return baseItems
    }
}
