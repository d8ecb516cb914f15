/*
 * A callback that unpacks a pair made of store details input and an optional account type. It then
 * navigates the prescriptions fragment to the store details screen with both values.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import kotlin.jvm.internal.Lambda

internal class MyPrescriptionsStoreDetailsAction(
    @JvmField val fragment: MyPrescriptionsFragment
) : Lambda<Unit>(1), Function1<Pair<StoreDetailsInputData, DRxAccountType?>, Unit> {
    override fun invoke(pair: Pair<StoreDetailsInputData, DRxAccountType?>) {
        val storeDetailsInputData = pair.first
        // The account type may be null and is passed on as it is.
        val accountType = pair.second
        val directions = MyPrescriptionsStoreDetailsDirections(storeDetailsInputData, accountType)
        fragment.navigate(directions)
    }
}
