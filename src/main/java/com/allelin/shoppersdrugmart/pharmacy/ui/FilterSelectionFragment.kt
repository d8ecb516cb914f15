/*
 * Shows the filter category's choices from the navigation arguments in a list and reports the
 * user's picks through a view model. The adapter is built in onCreateView, so it exists when
 * onViewCreated attaches it and when onResume subscribes to it. While resumed, the fragment
 * forwards item toggles and header clicks to the view model. Each selections emission refreshes
 * the header count and stores the picked items. A navigateBack emission pops the back stack.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.MainContentFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.e_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.FilterCategoryTracking
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.familymembers.FilterItemAdapter
import app.interop.createClicksObservable
import app.mapping.bindDriver
import app.pharmacy.refill.SelectionViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentFilterSelectionBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacy.ui.callbacks.FilterSelectionFragmentArgs

/** Lets the user pick which choices of a filter category are applied. */
class FilterSelectionFragment :
    MainContentFragment(R.layout.fragment_filter_selection) {

    private val binding by viewBinding(FragmentFilterSelectionBinding::bind)
    val args: FilterSelectionFragmentArgs by navArgs()

    private val filterViewModel: SelectionViewModel by viewModel()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set in onCreateView; onViewCreated and onResume both read it, so they depend on that
     * callback running first.
     */
    private lateinit var filterAdapter: FilterItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Each choice is a pair whose second value marks whether it starts out selected.
        filterAdapter = FilterItemAdapter(args.filterSelectionViewData.choices)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        analytics.track(FilterCategoryTracking.INSTANCE)
        val itemClickFunctions = filterViewModel.inputs.itemSelected
        // Every subscription made in onResume is cleared in onPause, so the bindings are rebuilt
        // on each resume.
        compositeDisposable.add(filterAdapter.toggleEvents bindDriver itemClickFunctions)

        val clicksObservable = binding.filterHeader.createClicksObservable()
        compositeDisposable.add(
            clicksObservable bindDriver filterViewModel.inputs.headerClicked
        )

        // The results are moved to the main thread because the handler updates the header view.
        compositeDisposable.add(
            filterViewModel.outputs.selections.observeOn(AndroidSchedulers.mainThread()).subscribe { selected ->
                setHeaderText(selected.size, getString(args.filterSelectionViewData.category))
                // The filters screen reads the chosen items under the category's request code.
                setSavedValue(selected, args.filterSelectionViewData.requestCode.name)
            }
        )

        compositeDisposable.add(
            filterViewModel.outputs.navigateBack.observeOn(AndroidSchedulers.mainThread()).subscribe {
                findNavController().popBackStack()
            }
        )

        // Re-emit the choices that start out selected so the view model knows about them
        args.filterSelectionViewData.choices.forEach { choice -> if (choice.second) filterViewModel.inputs.itemSelected.accept(choice) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val category = getString(args.filterSelectionViewData.category)
        // This shows the count before the view model emits anything; for example, five choices
        // with two marked true give a count of 2.
        setHeaderText(args.filterSelectionViewData.choices.count { it.second }, category)
        binding.filterHeader.setOnClickListener {
            findNavController().popBackStack()
        }
        with(binding.filterSelections) {
            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter
        }
    }

    /**
     * Fills the multiselect header string, putting the category in lowercase for the default
     * locale and the count where their keys appear, and applies a bold span under the bold key.
     */
    fun setHeaderText(count: Int, category: String) {
        binding.filterHeader.text = e_2.m(
            getString(R.string.refine_search_component_options_header_multiselect),
            Replacement(
                getString(R.string.key_category),
                category.lowercase(Locale.getDefault())
            ),
            Replacement(
                getString(R.string.key_count),
                count.toString()
            ),
            Style(
                getString(R.string.key_bold),
                SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold()))
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Using clear rather than dispose keeps the container usable for the subscriptions the
        // next onResume adds.
        compositeDisposable.clear()
    }
}
