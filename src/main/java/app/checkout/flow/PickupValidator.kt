package app.checkout.flow

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime
import io.reactivex.functions.Function

/**
 * input picks the behaviour. 0 returns Unit, 2 validates a slot pair, and any other value returns
 * false.
 */
class PickupValidator (val input: Int) : Function<Any, Any> {
    override fun apply(responseCart: Any): Any {
        return when(input) {
            0->Unit
            1->false
            2->{
                // A slot is valid when it has an id and either a pickup time id or high priority
                val pair = responseCart as? Pair<*, *>
                return  pair?.let {
                        val timeSlot = it.first as PickupSlot
                        val pickupTime = it.second as PickupTime?
                        return (timeSlot.id.isNotEmpty()
                                && ((pickupTime?.id != null && pickupTime.id.isNotEmpty()) || timeSlot.isHighPriority))
                    } ?: false

            }
            else -> false
        }
    }
}
