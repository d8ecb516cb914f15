/*
 * Routes a click to one of several handlers, chosen by the integer action fixed at construction.
 * Each code casts target to the type it expects. Codes 0 to 4 call one method on a view holder,
 * fragment or function. Any other code builds an event from target's fields and hands it to
 * target's listener twice, logging an error each time that listener is null.
 */
package app.cart.viewholder

import android.view.View
import app.cart.ui.TextActionViewHolder
import app.pharmacy.ui.VerificationStepViewHolder
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionFiltersFragment
import com.onetrust.otpublishers.headless.Internal.Event.b_2
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.UI.fragment.a1_2

/**
 * A click listener shared by several views; [action] selects what is done with [target].
 */
class DispatchingClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // If target is not the type its code expects, the cast throws ClassCastException when the
        // view is clicked, not when the listener is built.
        when (action) {
            1 -> (target as TextActionViewHolder).onActionClick()
            2 -> (target as PrescriptionFiltersFragment).popToStartDestination()

            3 -> (target as VerificationStepViewHolder).apply {
                // Nothing happens when the holder's option is null.
                option?.let {
                    onOptionSelected(it)
                }
            }

            4 -> (target as (View) -> Unit).invoke(v)
            0 -> (target as ActionButtonViewHolder).onActionClick()
            else -> {
                target as a1_2

                val event = b_2(15)
                event.b = target.k0
                // The checked state is sent as 1 or 0.
                event.c = if (target.X.isChecked) 1 else 0
                val listener = target.x0
                if (listener != null) {
                    listener.a(event)
                } else {
                    OTLogger.a(
                        6, "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }

                // The same event is sent a second time tagged as an IAB event.
                event.e = "iab"
                // x0 is read again rather than reused, so the second send sees whatever the
                // listener field holds after the first.
                val iabListener = target.x0
                if (iabListener != null) {
                    iabListener.a(event)
                } else {
                    OTLogger.a(
                        6, "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
        }
    }
}
