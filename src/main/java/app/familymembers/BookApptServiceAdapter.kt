/*
 * Shows ServiceItem rows in a RecyclerView, choosing a service row or an empty-state row from each
 * item's type. A click on a service row goes from its holder through a ServiceItemForwarder into
 * serviceItemSubject, and outside code listens on serviceItemStream. ListAdapter diffs each
 * submitted list with ContentDiffCallback.
 */
package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.obnovex.ContentDiffCallback
import pharmacy.autopay.ServiceItem
import app.pharmacy.ui.ProductViewHolder as EmptyStateHolder
import app.pharmacy.ui.BaseProductViewHolder as ServiceItemHolder
import app.pharmacy.ui.ServiceItemViewHolder
import app.ui.binding.BookApptEmptyStateBinding
import app.ui.binding.BookApptServiceBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.BookApptServiceItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class BookApptServiceAdapter :
    ListAdapter<ServiceItem, ServiceItemHolder>(ContentDiffCallback()) {
    /**
     * Holders' forwarders push into this subject; a PublishSubject delivers only the clicks made
     * after a listener subscribes.
     */
    val serviceItemSubject = PublishSubject.create<BookApptServiceItem>()
    /**
     * hide() wraps the subject, so subscribers receive clicks but cannot emit into it or cast it
     * back to a subject.
     */
    val serviceItemStream: Observable<BookApptServiceItem> =
        serviceItemSubject.hide()

    /**
     * Item type 0 maps to a service row and 1 to the empty state; any other value makes
     * onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onBindViewHolder(
        holderInformation: ServiceItemHolder,
        position: Int,
    ) {
        holderInformation.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ServiceItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Rows are inflated with attachToRoot false because RecyclerView attaches each row to the
        // parent itself.
        when (viewType) {
            0 ->
                return ServiceItemViewHolder(
                    BookApptServiceBinding.bind(inflater.inflate(R.layout.list_item_book_appt_service, parent, false)),
                    ServiceItemForwarder(serviceItemSubject),
                )

            1 ->
                return EmptyStateHolder(
                    BookApptEmptyStateBinding.bind(
                        inflater.inflate(
                            R.layout.list_item_book_appt_empty_state,
                            parent, false,
                        ),
                    ).root,
                )

            else -> throw IllegalArgumentException("Invalid viewType for position")
        }
    }
}
