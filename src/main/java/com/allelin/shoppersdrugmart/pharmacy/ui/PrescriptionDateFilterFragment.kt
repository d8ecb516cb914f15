/*
 * Shows a single-select list of date choices passed in through navigation arguments and forwards
 * the user's picks and header taps to a view model. onViewCreated builds one radio button per
 * choice and fills in the header text. onResume subscribes to the view model's outputs, and
 * onPause clears those subscriptions, so they live only while the fragment is resumed.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.MainContentFragment
import app.actions.FilterCategoryTracking
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.collection.e_2
import androidx.navigation.fragment.navArgs
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.interop.getStringRes
import app.mapping.bindDriver
import app.pharmacy.refill.DateSelectionViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPrescriptionDateFiltersBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacy.ui.callbacks.PrescriptionDateFilterFragmentArgs
import pharmacy.ui.callbacks.PrescriptionDateFilterRefresh
import pharmacy.ui.callbacks.PrescriptionDateFilterResultHandler

class PrescriptionDateFilterFragment : MainContentFragment(R.layout.fragment_prescription_date_filters) {

    private val binding: FragmentPrescriptionDateFiltersBinding by viewBinding(FragmentPrescriptionDateFiltersBinding::bind)

    val args by navArgs<PrescriptionDateFilterFragmentArgs>()

    /**
     * Holds the subscriptions made in onResume; it is cleared, not disposed, in onPause, so the
     * same container can take new subscriptions on the next resume.
     */
    private val compositeDisposable = CompositeDisposable()

    private val viewModel: DateSelectionViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        analytics.track(FilterCategoryTracking.INSTANCE)
        // The header binding needs a view, so the null check skips the header subscription when no
        // view exists.
        view?.let {
            compositeDisposable.add(binding.filterHeader.clicks() bindDriver viewModel.inputs.headerClicked)
        }
        viewModel.outputs.run {
            compositeDisposable.add(dateOption.subscribe(PrescriptionDateFilterResultHandler(this@PrescriptionDateFilterFragment)))
            compositeDisposable.add(
                navigateBack
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PrescriptionDateFilterRefresh(this@PrescriptionDateFilterFragment))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each choice is a pair whose first value is the label and whose second marks whether it
        // starts selected; for example, [("30 days", false), ("90 days", true)] gives two buttons
        // tagged 0 and 1, with the second checked.
        args.filterSelectionViewData.choices.forEachIndexed { index, option ->
            val radioButton = layoutInflater.inflate(R.layout.filter_single_select_button, binding.radioGroup, false) as RadioButton
            // RadioGroup.check works by view id, so each inflated button needs its own.
            radioButton.id = View.generateViewId()
            // The tag holds the choice's index, which the click mapping below reads back as the
            // value sent to dateSelected.
            radioButton.tag = index
            radioButton.text = option.first
            radioButton
                .clicks()
                .map { radioButton.tag as Int }
                .bindDriver(viewModel.inputs.dateSelected)
            binding.radioGroup.addView(radioButton)
            // If more than one choice is flagged, the group keeps only the last flagged one
            // checked.
            if(option.second) {
                binding.radioGroup.check(radioButton.id)
            }
        }

        // category is a string resource id; its text is lowercased with the device locale before
        // it goes into the header.
        val filterCategoryName = getString(args.filterSelectionViewData.category)
        this.view?.let {
            binding.filterHeader.text = e_2.m(
                getStringRes(R.string.refine_search_component_options_header_singleselect, it),
                Replacement(
                    getStringRes(R.string.key_category, it),
                    filterCategoryName.lowercase(Locale.getDefault())
                ),
                Style(
                    getStringRes(R.string.key_bold, it),
                    SpanAttributes(customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()))
                )
            )
        }
    }


    /**
     * Drops the subscriptions from onResume so no output reaches the fragment while it is paused.
     */
    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

}
