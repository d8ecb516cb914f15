package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PharmacyItem
import kotlin.jvm.internal.Lambda

/**
 * Merges an array of item lists into one list, keeping the array order and then each list's own
 * order.
 */
object FlattenPharmacyItemLists : Lambda<List<PharmacyItem>>(1), (Array<Any?>) -> List<PharmacyItem> {
    override fun invoke(array: Array<Any?>): List<PharmacyItem> {
        // Each element is cast without a check, so a null or non-list element throws here.
        return array.map { it as List<PharmacyItem> }.flatten()
    }
}
