/*
 * Shows filter items as chips in a RecyclerView. Each FiltersState passed to bindFilters goes to a
 * FilterListAdapter, and the listener set with setDismissChipListener is kept on that adapter and
 * receives a FilterItem. The adapter is created and attached during construction, so both methods
 * can be called once the constructor finishes.
 */
package com.allelin.shoppersdrugmart.viewcomponents.headings.filters

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ViewComponentFiltersBinding
import filterlist.FilterDiffCallback
import filterlist.FilterItem
import filterlist.FilterListAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

class FiltersComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // "this" component binding
    val binding: ViewComponentFiltersBinding = run {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_component_filters, this, false)
        addView(view)
        ViewComponentFiltersBinding.bind(view)
    }

    // non view components
    private val filtersAdapter: FilterListAdapter = FilterListAdapter(FilterDiffCallback)

    data class FiltersState(
        val filters: List<FilterItem>,
    ) {
        // Printed under the short name State
        override fun toString(): String = "State(filters=$filters)"
    }

    /**
     * Keep this block below filtersAdapter's declaration: initializers run in order, and an init
     * block placed earlier would attach an adapter that has not been initialized yet.
     */
    init {
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.recyclerView.apply {
            adapter = filtersAdapter
        }
    }

    /** Shows the state's filters as chips. */
    fun bindFilters(state: FiltersState) {
        // The component keeps no copy of the list; what is shown is whatever the adapter last
        // received.
        filtersAdapter.submitList(state.filters)
    }

    fun setDismissChipListener(clickListener: ((FilterItem) -> Unit)?) {
        // The listener is stored on the adapter rather than here, so it applies to the chips the
        // adapter binds.
        filtersAdapter.dismissListener = clickListener
    }
}
