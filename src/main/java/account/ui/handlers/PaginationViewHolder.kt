/*
 * Binds the pagination footer, which has previous and next buttons and a spinner of page labels.
 * The constructor wires the three callbacks once. Each bind updates whether each button is enabled
 * and rebuilds the spinner's adapter from the item's pages. The spinner's listener then maps a
 * chosen position back through the page list stored by the latest bind.
 */
package account.ui.handlers

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.widget.TextViewCompat
import app.accountlist.OrderHistoryPagination
import app.accountlist.AdapterItem
import app.accountlist.PageItem
import app.context.Replacement
import app.context.replacePlaceholders
import com.allelin.shoppersdrugmart.databinding.OrderHistoryListItemPaginationBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R

class PaginationViewHolder(
        private val binding: OrderHistoryListItemPaginationBinding,
        prevAction: () -> Unit,
        nextClick: () -> Unit,
        selectionChanged: (Int) -> Unit
) : BaseItemHolder(binding.rootLayout) {

    /**
     * Bind sets this before it gives the spinner an adapter, so the selection listener reads the
     * pages of the latest binding.
     */
    private lateinit var pageItems: List<PageItem>

    init {
        binding.btnPrev.setOnClickListener { prevAction() }
        binding.btnNext.apply {
            setOnClickListener { nextClick() }
            // Puts the button's icon in the end slot at its intrinsic size, with no start, top or
            // bottom drawable.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null, icon, null)
        }

        binding.spnPages.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reports the page's own number rather than the spinner position; Spinner can also
                // call this after the setSelection in bind, not only when the user picks a page.
                selectionChanged(pageItems[position].pageNumber)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun bind(listItem: AdapterItem) {
        // An item of any other type leaves the footer as it was.
        if (listItem is OrderHistoryPagination) {
            pageItems = listItem.items
            binding.btnPrev.isEnabled = listItem.hasPrevPage
            binding.btnNext.isEnabled = listItem.hasNextPage

            val adapter = ArrayAdapter(
                binding.rootLayout.context,
                R.layout.text_view_pagination,
                pageItems.map {
                    // Page numbers are zero-based, so the page numbered 0 is labelled with 1 in
                    // the selection template.
                    formatItemText(R.string.beauty_plp_pagination_page_selection).replacePlaceholders(
                        Replacement(
                            formatItemText(R.string.key_pageNumber),
                            (it.pageNumber + 1).toString()
                        )
                    )
                })

            adapter.setDropDownViewResource(R.layout.spinner_item_pagination)

            binding.spnPages.apply {
                this.adapter = adapter
                setSelection(pageItems.indexOfFirst { it.isSelected })
            }
        }
    }

}
