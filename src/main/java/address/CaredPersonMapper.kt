/*
 * Builds store account rows for a user's cared persons, keeping only those with store data and one
 * of the three linked statuses, and joins each to the user's store list by id for store name and
 * address.
 */
package address

import account.menu.DrxUser
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.di5.Option
import pharmacy.model.CareMemberStatus
import pharmacy.model.CaredPersonType
import pharmacy.model.DRxStoreAccount

object CaredPersonMapper : (Option<DrxUser>) -> List<DRxStoreAccount> {
    override fun invoke(input: Option<DrxUser>): List<DRxStoreAccount> {
        // An empty option or a user with no cared persons list both give an empty list.
        val user = input.getOrNull() ?: return emptyList()
        val caredPersons = user.caredPersons ?: return emptyList()

        return caredPersons
            .filter { it.storeData != null }
            .filter { it.status in listOf(CareMemberStatus.EMAIL_LINKED, CareMemberStatus.INSTORE_LINKED, CareMemberStatus.WEB_LINKED) }
            .map {
                // The store is matched by comparing string ids. With no match the name is empty,
                // and missing address parts are left empty.
                val store = user.stores.firstOrNull { store -> store.storeId == it.storeId.toString() }
                // Payment eligibility needs both the PATIENT type and the store data flag; the
                // earlier filter on storeData is what lets the non-null assertion hold.
                DRxStoreAccount(
                    it.careMemberId,
                    it.firstName,
                    it.lastName,
                    DRxAccountType.FamilyMemberAccount(it.careMemberId, it.firstName, it.lastName),
                    it.storeId.toString(),
                    store?.storeName ?: "",
                    "${store?.address?.line1 ?: ""} ${store?.address?.line2 ?: ""}, ${store?.address?.city ?: ""} ${store?.address?.province ?: ""}. ${store?.address?.postalCode ?: ""}",
                    it.caredPersonType == CaredPersonType.PATIENT && it.storeData!!.isEligiblePayment,
                    it.paymentEnabled
                )
            }

    }

}
