/*
 * Keeps a pickup slot row's binding, context and onSlotSelected callback, which ClickForwarder
 * invokes with the chosen slot and time pair.
 */
package app.pharmacy.ui

import android.content.Context
import app.ui.binding.PickupSlotBinding
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime

class PickupSlotViewHolder(
    val binding: PickupSlotBinding,
    val context: Context,
    val onSlotSelected: (Pair<PickupSlot, PickupTime>) -> Unit
) :
    GenericViewHolder(binding.root)
