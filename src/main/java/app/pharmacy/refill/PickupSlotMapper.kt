/*
 * Builds a lambda that turns a successful refill review response into display pickup slots, paired
 * with the response's daysToHold. Each network slot is converted and labelled today, tomorrow or
 * in N days, from its distance in days to the current date. When the response is eligible for high
 * priority, a generated priority slot labelled with the priority hours goes at the end of the
 * list. All labels come from the view model's stringGetter.
 */
package app.pharmacy.refill

import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.toUISlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillState

/**
 * Any event other than RefillState.Success makes the cast below throw ClassCastException.
 */
fun PickupSlotMapper(
  dependencies: PrescriptionRefillViewModel,
) = { refillState: FamilyMemberEvent ->
  val reviewRefillSptResponse = (refillState as RefillState.Success).response
  val uiSlots = reviewRefillSptResponse.pickupWindowSlots?.map { pickupWindowSlot ->
    pickupWindowSlot.toUISlot().apply {
      // whole days between today and the slot date
      val dateFormat = SimpleDateFormat("yyyy-MM-dd")
      // Today is formatted and parsed back so that it falls on midnight, like the parsed slot
      // date. Both dates use the default time zone, and an unparseable slot date throws. Because
      // abs is taken, past dates count up as well. Example: a slot two days ahead gives 48h plus
      // 12h, or 60h, which truncates to 2 days; a 47h gap across a clock change also gives 2.
      day = when (
        val days = TimeUnit.DAYS.convert(
          abs(
            dateFormat.parse(dateFormat.format(Date().time))!!
              .time - dateFormat.parse(pickupWindowSlot.date)!!.time
          ) + TimeUnit.HOURS.toMillis(12), // round to the nearest whole day across clock shifts
          TimeUnit.MILLISECONDS
        ).toInt()
      ) {
        // A slot dated today gives 0.
        0 -> dependencies.stringGetter(R.string.pharmacy_refill_today)
        1 -> dependencies.stringGetter(R.string.pharmacy_refill_tomorrow)
        else -> {
          androidx.collection.e_2.m(
            dependencies.stringGetter(R.string.pharmacy_refill_in_days),
            Replacement(
              dependencies.stringGetter(R.string.key_days),
              days.toString()
            )
          ).toString()
        }
      }
    }
  }

  val highPrioritySlot = if (reviewRefillSptResponse.isEligibleForHighPriority == true) {
    // Because the flag is compared to true, a null eligibility adds no priority slot.
    val nextRefillDueDateValue = reviewRefillSptResponse.nextRefillDueDateValue
    // isSelected holds when nextRefillDueDateValue is null or below 1.
    PickupSlot(
      id = UUID.randomUUID().toString(),
      date = dependencies.stringGetter(R.string.pharmacy_refill_priority),
      timeSlots = emptyList(),
      isHighPriority = true,
      isSelected = nextRefillDueDateValue == null || nextRefillDueDateValue.toInt() < 1,
      highPriorityHours = reviewRefillSptResponse.highPriorityHours
    ).apply {
      day = androidx.collection.e_2.m(
        dependencies.stringGetter(R.string.pharmacy_refill_in_hours),
        Replacement(
          dependencies.stringGetter(R.string.key_days),
          reviewRefillSptResponse.highPriorityHours.toString()
        )
      ).toString()
    }
  } else null

  val uiSlotsList = if (highPrioritySlot != null) {
    // The copy gets the priority slot appended after every dated slot, and a null slot list stays
    // null.
    uiSlots?.toMutableList()?.apply {
      add(highPrioritySlot)
    }
  } else uiSlots

  Pair(uiSlotsList, reviewRefillSptResponse.daysToHold)
}
