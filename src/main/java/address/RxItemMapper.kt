/*
 * Turns each of the user's own patient records into a main account store row, joining on store id
 * for store name, address and payment eligibility; an empty option gives an empty list.
 */
package address

import account.menu.DrxUser
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.di5.Option
import pharmacy.model.DRxStoreAccount

object RxItemMapper : (Option<DrxUser>) -> List<DRxStoreAccount> {
    override fun invoke(input: Option<DrxUser>): List<DRxStoreAccount> {
        val user = input.getOrNull() ?: return emptyList()
        return user.patients
            .map {
                // An unmatched store id gives an empty name, empty address parts and false
                // eligibility.
                val store = user.stores.firstOrNull { store -> store.storeId == it.storeId.toString() }
                // Every row carries the user's first and last name, not the patient's, with
                // missing names set to empty, and the payment flag is false when absent.
                DRxStoreAccount(
                    it.id,
                    user.firstName ?: "",
                    user.lastName ?: "",
                    DRxAccountType.MainAccount,
                    it.storeId.toString(),
                    store?.storeName ?: "",
                    "${store?.address?.line1 ?: ""} ${store?.address?.line2 ?: ""}, ${store?.address?.city ?: ""} ${store?.address?.province ?: ""}. ${store?.address?.postalCode ?: ""}",
                    store?.isEligiblePayment ?: false,
                    it?.paymentEnabled ?: false
                )
            }
    }

}
