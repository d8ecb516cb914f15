/*
 * Hands each list it receives, unchanged, to the store-details fragment's adapter through
 * submitList.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

class MyPrescriptionsListSubmitter(val fragment: MyPrescriptionsStoreDetailsFragment) :
    Function1<List<Any?>, Unit> {
    override fun invoke(list: List<Any?>) =
        fragment.adapter.submitList(list)
}
