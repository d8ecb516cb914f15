/*
 * Maps any family member event to the storeId read from the input data given at construction; the
 * event itself is not used.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import kotlin.jvm.internal.Lambda
import pharmacy.model.FamilyMemberEvent

class StoreIdSelector(
    private val storeDetailsInput: StoreDetailsInputData,
) : Lambda<Any>(1), (FamilyMemberEvent) -> Any {
    override fun invoke(it: FamilyMemberEvent): Any {
        return storeDetailsInput.storeId
    }
}
