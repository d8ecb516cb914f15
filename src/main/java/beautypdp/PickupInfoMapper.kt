package beautypdp

import android.view.View

/**
 * The pickup note shows where the product can be picked up.
 */
object PickupInfoMapper {
    fun invoke(pickupAvailable: Boolean): Int = if (pickupAvailable) View.VISIBLE else View.GONE
}
