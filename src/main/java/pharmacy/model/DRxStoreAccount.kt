/*
 * Immutable value tying one account holder's name and account type to a store, along with
 * payment-eligibility and auto-pay flags.
 */
package pharmacy.model

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

/**
 * The store address is a single String here, not a DRxAddress as in DRxStore.
 */
data class DRxStoreAccount(val id: String,
                       val firstName: String,
                       val lastName: String,
                       val accountType: DRxAccountType,
                       val storeId: String,
                       val storeName: String,
                       val storeAddress: String,
                       val isEligiblePayment: Boolean,
                       val isAutoPayEnabled: Boolean
)
