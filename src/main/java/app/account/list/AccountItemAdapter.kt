/*
 * Shows AccountListRow items in a RecyclerView and picks each row's layout and view holder from
 * the row's own viewType. ListAdapter uses IdDiffCallback to work out changes between submitted
 * lists, and each holder then receives its row through bind. Taps on button rows go into
 * actionSubject, and outside code listens through actionObservable.
 */
package app.account.list

import account.ui.handlers.AccountListRow
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.account.validation.IdDiffCallback
import app.cart.viewholder.BaseAccountListViewHolder
import app.cart.viewholder.ActionButtonViewHolder
import app.cart.viewholder.SingleTextViewHolder
import app.cart.viewholder.TextAndImageViewHolder
import app.cart.viewholder.TextOnlyViewHolder
import app.cart.viewholder.TextViewHolder
import app.cart.viewholder.TwoTextViewHolder
import app.ui.binding.ButtonLayoutBinding
import app.ui.binding.DividedLayoutBinding
import app.ui.binding.LabelRootBinding
import app.ui.binding.TitleLayoutBinding
import app.ui.binding.TwoLineLayoutBinding
import com.allelin.shoppersdrugmart.R
import io.reactivex.subjects.PublishSubject

class AccountItemAdapter :
    ListAdapter<AccountListRow, RecyclerView.ViewHolder>(IdDiffCallback()) {

    /**
     * Emits a Unit each time a button row's callback fires. A PublishSubject does not replay, so
     * taps made before anyone subscribes are lost.
     */
    val actionSubject = PublishSubject.create<Unit>()

    /**
     * hide() exposes the stream without letting subscribers cast it back to the subject and emit
     * into it.
     */
    val actionObservable = actionSubject.hide()

    /**
     * The row's viewType is returned unchanged, so onCreateViewHolder must handle it; only 0 to 5
     * are handled there.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).viewType

    /**
     * Assumes every created holder is a BaseAccountListViewHolder, or this cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseAccountListViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Each viewType maps to one layout, binding class and holder. Types 0 and 1 both use
        // LabelRootBinding but inflate different layouts and create different holders. Any other
        // value throws IllegalArgumentException.
        return when (viewType) {
            0 -> {
                // Passing false for attachToRoot gives the view the parent's layout params but
                // leaves attaching it to RecyclerView.
                val root = inflater.inflate(R.layout.list_item_section_header, parent, false)
                val binding = LabelRootBinding.bind(root)
                TextOnlyViewHolder(binding)
            }

            1 -> {
                val root = inflater.inflate(R.layout.list_item_page_title, parent, false)
                val binding = LabelRootBinding.bind(root)
                TextViewHolder(binding)
            }

            2 -> {
                val root = inflater.inflate(R.layout.list_item_cell_text, parent, false)
                val binding = TitleLayoutBinding.bind(root)
                SingleTextViewHolder(binding)
            }

            3 -> {
                val root = inflater.inflate(R.layout.list_item_cell_text_with_status, parent, false)
                val binding = TwoLineLayoutBinding.bind(root)
                TwoTextViewHolder(binding)
            }

            4 -> {
                val root = inflater.inflate(R.layout.list_item_footer_with_image, parent, false)
                val binding = DividedLayoutBinding.bind(root)
                TextAndImageViewHolder(binding)
            }

            5 -> {
                val root = inflater.inflate(R.layout.list_item_button_with_icon, parent, false)
                val binding = ButtonLayoutBinding.bind(root)
                // Only the button holder gets a callback. It emits into the shared actionSubject,
                // so every button row reports to the same stream and the event does not say which
                // row was tapped.
                ActionButtonViewHolder(binding) { actionSubject.onNext(Unit) }
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }
}
