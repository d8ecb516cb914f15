/*
 * Shows a list of product variants passed in through navigation arguments, lets the user pick one,
 * and hands the pick back before navigating up. A type argument of "SIZE" produces a full-width
 * vertical list. Any other type produces a four-column grid whose title may carry an out-of-stock
 * note. In both modes the adapter's selection stream passes the chosen item to setSavedValue under
 * "PDP_Variant_ProductCode" and then closes the screen. Subscriptions tied to the view live from
 * onViewCreated to onDestroyView, while analytics subscriptions live from onResume to onPause.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import app.ui.adapters.PdpVariantSizeAdapter
import app.ui.adapters.VariantPickerAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPdpVariantPickerBinding
import app.crash.CrashData
import extensions.getString
import fastscroll.SpacingItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.productlist.model.PDPVariantPickerFragmentData
import app.ui.callbacks.PdpVariantPickerFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import app.productlist.ScreenAnalyticsViewModel
import app.context.SpanAttributes
import app.context.Style
import app.ui.animation.applySpans
import support.SpanFormatter

class PdpVariantPickerFragment :
    MainContentFragment(R.layout.fragment_pdp_variant_picker) {

    private val binding by viewBinding(FragmentPdpVariantPickerBinding::bind)
    private val args: PdpVariantPickerFragmentArgs by navArgs()

    private val errorReporter: (CrashData) -> Unit by inject(named("CrashLogger"))
    private val pickerViewModel: ScreenAnalyticsViewModel by inject()

    /**
     * Holds the adapter click and title-update subscriptions; they reference binding, so they are
     * cleared in onDestroyView.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Holds the subscription opened in onResume; clearing it in onPause means repeated
     * resume/pause cycles never stack duplicate listeners.
     */
    private val resumeDisposables = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        // Reads the current state value once and follows its productListing stream on the main
        // thread, passing each emission to analytics; failures are sent to the error reporter
        // tagged with this fragment's class name.
        resumeDisposables.add(
            pickerViewModel.state.value
                .productListing
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        analytics.dispatchState(it)
                    },
                    {
                        errorReporter.invoke(
                            CrashData(
                                it,
                                PdpVariantPickerFragment::class.java.name,
                                fromType = PdpVariantPickerFragment::class.java.enclosingMethod?.name,
                            ),
                        )
                    },
                ),
        )
        // The listener above is registered before this push, so it is already attached when the
        // screen data is sent; a null items array is sent as an empty list.
        pickerViewModel.actions.value.getScreenAnalytics.accept(
            PDPVariantPickerFragmentData(
                type = args.type,
                variantName = args.variantName,
                items = args.items?.asList().orEmpty(),
                productId = args.productId,
                stock = args.stock,
            ),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Exact, case-sensitive match; every other type value takes the grid branch below.
        val isSizeType = args.type == "SIZE"
        // Holds the string resource returned by whichever branch ran; it becomes the action bar
        // title further down.
        val titleId =
            if (isSizeType) {
                val adapter = PdpVariantSizeAdapter()
                binding.pdpVariantPickerRecyclerView.apply {
                    layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                    this.adapter = adapter
                }.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }.also {
                    binding.pdpVariantPickerRecyclerView.layoutParams = it
                }
                adapter.submitList(args.items?.asList())
                // Size mode hides the title and shows a fixed size heading as the subtitle.
                binding.pdpVariantPickerTitle.isVisible = false
                binding.pdpVariantPickerSubtitle.text = view.context.getString(R.string.pdp_variant_picker_size_title)
                // hide() exposes the subject only as an Observable, so this subscriber cannot push
                // into it; every click stores the value and pops the picker.
                viewDisposables.add(
                    adapter.clickSubject
                        .hide()
                        .subscribe {
                            setSavedValue(it, "PDP_Variant_ProductCode")
                            findNavController().navigateUp()
                        },
                )
                R.string.pdp_variant_picker_size_window_title
            } else {
                val adapter = VariantPickerAdapter()
                binding.pdpVariantPickerRecyclerView.apply {
                    // Four cells per row.
                    layoutManager = GridLayoutManager(view.context, 4)
                    this.adapter = adapter
                    addItemDecoration(SpacingItemDecoration())
                }
                adapter.submitList(args.items?.asList())
                // The flag is read on the io scheduler and applied on the main thread; each
                // emission rebuilds the title text and makes it visible.
                viewDisposables.add(
                    repository.badStream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { inStoreInventoryEnabled ->
                            binding.pdpVariantPickerTitle
                                .apply {
                                    text =
                                        view.context
                                            .getString(R.string.pdp_variant_picker_pick_color)
                                            .let {
                                                // The out-of-stock note is only appended for a zero stock with in-store inventory enabled
                                                if (args.stock == 0) {
                                                    if (inStoreInventoryEnabled) {
                                                        // For example, stock 0 with the flag true gives the
                                                        // pick-colour text followed by the out-of-stock text
                                                        // in error colour; stock 5, or a false flag, leaves
                                                        // the plain text.
                                                        TextUtils.concat(
                                                            it,
                                                            SpanFormatter.errorColoredText(
                                                                view.context,
                                                                view.getString(R.string.pdp_variant_out_of_stock),
                                                            ),
                                                        )
                                                    } else {
                                                        it
                                                    }
                                                } else {
                                                    it
                                                }
                                            }
                                    isVisible = true
                                }
                        },
                )
                // Unlike size mode, the subtitle shows the variant name passed in the arguments.
                binding.pdpVariantPickerSubtitle.text = args.variantName
                // WRAP_CONTENT keeps the grid only as wide as its cells, where size mode stretches
                // the list to the parent.
                binding.pdpVariantPickerRecyclerView.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }.also {
                    binding.pdpVariantPickerRecyclerView.layoutParams = it
                }
                // Same save-then-navigate-up handling as the size adapter, but driven by
                // selectionSubject.
                viewDisposables.add(
                    adapter.selectionSubject
                        .hide()
                        .subscribe {
                            setSavedValue(it, "PDP_Variant_ProductCode")
                            findNavController().navigateUp()
                        },
                )
                R.string.pdp_variant_color_picker_title
            }

        // titleId was chosen by the branch above: a size window title or the colour picker title.
        setActionBarTitle(view.getString(titleId))
        // Title and subtitle both get a bold span style keyed by key_bold.
        binding.pdpVariantPickerTitle.applySpans(
            Style(
                view.getString(R.string.key_bold),
                SpanAttributes(
                    customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()),
                ),
            ),
        )
        binding.pdpVariantPickerSubtitle.applySpans(
            Style(
                view.getString(R.string.key_bold),
                SpanAttributes(
                    customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()),
                ),
            ),
        )
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but leaves the composite usable, so a
        // recreated view can add new ones.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        // Cleared on every pause for the same reason, so the next onResume starts with a single
        // fresh subscription.
        resumeDisposables.clear()
        super.onPause()
    }
}
