/*
 * Binds a bookable pharmacy service to a row. It keeps the bound service, and whether it may be
 * acted on, for the click listener set in init. Only ServicedItem data is bound. The FS service is
 * disabled and shown with a coloring layer and a coming-soon label unless flu service is enabled;
 * every other service stays enabled.
 */
package app.pharmacy.ui

import android.view.View
import com.allelin.shoppersdrugmart.pharmacy.repository.model.BookApptServiceItem
import com.allelin.shoppersdrugmart.pharmacy.repository.model.ServiceItemCode
import app.ui.binding.BookApptServiceBinding
import account.ui.handlers.DispatchClickListener
import pharmacy.autopay.ServiceItem

class ServiceItemViewHolder(
    private val viewBinding: BookApptServiceBinding,
    val onItemClick: (BookApptServiceItem) -> Unit
) : BaseProductViewHolder(viewBinding.root) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    var item: BookApptServiceItem? = null
    var actionEnabled = true

    init {
        viewBinding.root.setOnClickListener(DispatchClickListener(this, 7))
    }

    override fun bind(data: ServiceItem) {
        if (data is ServiceItem.ServicedItem) {
            val servicesItem = data.servicedItemsData
            item = servicesItem
            viewBinding.serviceItemTitle.text = servicesItem.serviceName
            viewBinding.serviceItemIcon.setImageResource(servicesItem.serviceItemIcon)

            val isFluService: Boolean = servicesItem.servicedItemCode == ServiceItemCode.FS
            val isFluServiceEnabled: Boolean = data.isFluServiceEnabled
            // For example, an FS item with flu service off gives false, while any non-FS item
            // gives true whatever the flag is.
            actionEnabled = !isFluService || isFluServiceEnabled

            // This is the same condition as !actionEnabled, so the overlay shows exactly when the
            // action is disabled.
            val proceedThinking = servicesItem.servicedItemCode == ServiceItemCode.FS && !isFluServiceEnabled
            if (proceedThinking) {
                viewBinding.fluItemsColoringLayer.visibility = View.VISIBLE
                viewBinding.fluItemsComingSoonLabel.visibility = View.VISIBLE
            } else {
                viewBinding.fluItemsColoringLayer.visibility = View.GONE
                viewBinding.fluItemsComingSoonLabel.visibility = View.GONE
            }
        }
    }
}
