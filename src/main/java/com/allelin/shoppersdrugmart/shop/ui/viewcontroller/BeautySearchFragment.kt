/*
 * Fragment for a beauty search screen that connects its views to a SearchViewModel in both
 * directions. The text field, buttons and two list adapters push events into the view model's
 * inputs, and its outputs set button state, icon and separator visibility, the keyboard,
 * analytics, navigation and list contents. Layout managers and adapters are attached once in
 * onViewCreated. Every subscription is made in onResume and held in one CompositeDisposable that
 * onPause clears, so the bindings live only while the fragment is resumed and are rebuilt on each
 * resume.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import app.ui.adapters.CartPaymentAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentBeautySearchBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.interop.setKeyboardFocus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.preferences.PreferenceStore
import app.mapping.bindDriver
import com.jakewharton.rxbinding3.view.clicks
import app.productlist.SearchViewModel
import app.productlist.model.RecentSearchItem
import app.productlist.model.TrendingSearchItem
import app.ui.callbacks.BeautySearchAnalyticsLogger
import app.ui.callbacks.BeautySearchBrandsNavigationCallback
import app.ui.callbacks.BeautySearchResultsHandler
import app.ui.callbacks.BeautySearchSubCategoryHandler
import app.ui.callbacks.SearchResultsObserver
import app.ui.callbacks.TrendingSearchVisibilityObserver

public class BeautySearchFragment : MainContentFragment(R.layout.fragment_beauty_search) {
  private val binding: FragmentBeautySearchBinding by viewBinding(FragmentBeautySearchBinding::bind)

  private val viewModel: SearchViewModel by viewModel()

  /**
   * Holds every Disposable created in onResume. onPause uses clear() rather than dispose(), so the
   * container can take new subscriptions on the next resume.
   */
  private val compositeDisposable: CompositeDisposable = CompositeDisposable()

  private val fetchBarcodeScreenCreateConfig: PreferenceStore by inject()

  /**
   * Both lists use the same adapter type. onResume tells their items apart only by casting each
   * item to TrendingSearchItem or RecentSearchItem.
   */
  val trendingAdapter: CartPaymentAdapter = CartPaymentAdapter()

  val recentSearchesAdapter: CartPaymentAdapter = CartPaymentAdapter()

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding.trendingSearchView) {
      recentRecyclerView.layoutManager = LinearLayoutManager(
        recentRecyclerView.context,
      ).apply {
        // With reverseLayout, adapter position 0 is drawn at the bottom and later items stack
        // above it.
        reverseLayout = true
      }
      recentRecyclerView.adapter = recentSearchesAdapter
      // Trending entries are shown in a vertical staggered grid with two columns.
      recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
      recyclerView.adapter = trendingAdapter
    }
  }

  public override fun onResume() {
    super.onResume()
    // Each bindDriver call returns a Disposable, and it is added here so that onPause can release
    // it.
    compositeDisposable.add(
      binding.searchTextField.rawTextObservable.bindDriver(viewModel.inputs.searchText),
    )
    compositeDisposable.add(
      binding.searchButton.clicks().bindDriver(viewModel.inputs.searchButtonClicked),
    )
    compositeDisposable.add(
      binding.searchContainer.clicks().bindDriver(viewModel.inputs.backgroundClicked),
    )
    compositeDisposable.add(
      binding.searchTextField.rawEditorActionsObservable
        .bindDriver(viewModel.inputs.keyboardSearchButtonClicked),
    )
    with(binding.trendingSearchView) {
      compositeDisposable.add(
        searchAllBrands.clicks().bindDriver(viewModel.inputs.searchAllBrandsClicked),
      )
    }
    // The rows pass on their items: a trending entry is searched as a brand, a recent one again.
    compositeDisposable.add(
      trendingAdapter.cvvChanges.map { (it as TrendingSearchItem).itemText }
        .bindDriver(viewModel.inputs.brandClicked),
    )
    // A tap on a recent row runs that search again.
    compositeDisposable.add(
      recentSearchesAdapter.cvvChanges.map { (it as RecentSearchItem).itemText }
        .bindDriver(viewModel.inputs.recentSearchClicked),
    )
    // The recent adapter's second stream removes the one tapped entry. The cast fails with a
    // ClassCastException if the item is not a RecentSearchItem.
    compositeDisposable.add(
      recentSearchesAdapter.selections.map { (it as RecentSearchItem).itemText }
        .bindDriver(viewModel.inputs.recentSearchClearClicked),
    )
    compositeDisposable.add(
      binding.trendingSearchView.clearAllRecentSearch.clicks()
        .bindDriver(viewModel.inputs.recentSearchClearAllClicked),
    )
    compositeDisposable.add(
      viewModel.outputs.canSearch.subscribe { canSearch: Boolean ->
        binding.searchButton.isEnabled = canSearch
      },
    )
    // hasRecentSearches has two subscribers: this one hands the value to
    // TrendingSearchVisibilityObserver, and the one further down toggles the separator.
    compositeDisposable.add(
      viewModel.outputs.hasRecentSearches.observeOn(AndroidSchedulers.mainThread())
        .subscribe(TrendingSearchVisibilityObserver(binding)),
    )
    // showRecentSearches makes the search icon visible and showClearButton hides it, so the two
    // streams switch one icon between states.
    compositeDisposable.add(
      viewModel.outputs.showRecentSearches.subscribe {
        binding.searchTextField.setSearchIconVisibleOrGone(true)
      },
    )
    compositeDisposable.add(
      viewModel.outputs.showClearButton.subscribe {
        binding.searchTextField.setSearchIconVisibleOrGone(false)
      },
    )
    compositeDisposable.add(
      viewModel.outputs.clearOutput.subscribe {
        binding.searchTextField.setText("")
      },
    )
    compositeDisposable.add(
      viewModel.outputs.dismissKeyboard.observeOn(AndroidSchedulers.mainThread()).subscribe {
        binding.searchTextField.clearFocus()
      },
    )
    with(binding.searchTextField) {
      setHint(getString(R.string.front_shop_search_field_placeholder))
    }
    // Brand tracking and recent-search selection each get their own BeautySearchAnalyticsLogger
    // instance.
    compositeDisposable.add(
      viewModel.outputs.brandTracking.subscribe(BeautySearchAnalyticsLogger(this)),
    )
    compositeDisposable.add(
      viewModel.outputs.recentSearchSelected.subscribe(BeautySearchAnalyticsLogger(this)),
    )
    compositeDisposable.add(
      viewModel.outputs.navigateToAllBrands.observeOn(AndroidSchedulers.mainThread())
        .subscribe(BeautySearchBrandsNavigationCallback(this)),
    )
    compositeDisposable.add(
      viewModel.outputs.performSearch.observeOn(AndroidSchedulers.mainThread())
        .subscribe(BeautySearchSubCategoryHandler(this)),
    )
    compositeDisposable.add(
      viewModel.outputs.recentSearches.observeOn(AndroidSchedulers.mainThread())
        .subscribe(SearchResultsObserver(this)),
    )
    compositeDisposable.add(
      viewModel.outputs.trendingSearches.observeOn(AndroidSchedulers.mainThread())
        .subscribe(BeautySearchResultsHandler(this)),
    )
    compositeDisposable.add(
      viewModel.outputs.hasRecentSearches.observeOn(AndroidSchedulers.mainThread()).subscribe { show: Boolean ->
        binding.trendingSearchView.viewSeparator.isVisible = show
      },
    )
    // These three inputs are emitted only after all outputs are subscribed, so the outputs they
    // cause arrive at the subscribers above. They clear the field, act as a background click and
    // request recent searches.
    viewModel.inputs.clearTextButtonClicked.emit(Unit)
    viewModel.inputs.backgroundClicked.emit(Unit)
    viewModel.inputs.getRecentSearch.emit(Unit)
    binding.searchTextField.requestFocus()
    // Puts the cursor after any text already in the field. If editText is null, this step is
    // skipped.
    binding.searchTextField.editText?.let { it.setSelection(it.length()) }
    // Shows the keyboard on each resume. onPause hides it again before releasing the
    // subscriptions.
    binding.searchTextField.setKeyboardFocus(true)
  }

  public override fun onPause() {
    super.onPause()
    binding.searchTextField.setKeyboardFocus(false)
    // Disposes every binding made in onResume, so no view-model output touches the views while the
    // fragment is paused.
    compositeDisposable.clear()
  }
}
