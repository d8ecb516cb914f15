/*
 * Shows the free-samples picker as a two-column grid and connects it to its view model. In onStart
 * it subscribes the current UI state's streams (sample list, quantity-range header, add, remove
 * and refresh events) to handlers on the main thread. It also forwards adapter clicks, adapter
 * selections and the done button into the view model inputs. onStop clears these subscriptions,
 * and a back press is turned into the same dismiss action as the done button.
 */
package com.allelin.shoppersdrugmart.cart.ui

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.ChooseSamplesTracking
import app.bag.mapping.SamplesViewModel
import app.cart.bindings.FreeSamplesListUpdater
import app.cart.bindings.FreeSamplesRefreshHandler
import app.cart.bindings.SampleAddErrorToast
import app.cart.bindings.SampleHeaderTextBinder
import app.cart.bindings.SampleRemoveErrorToast
import app.cart2.FreeSampleAdapter
import app.mapping.bindDriver
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentFreeSamplesBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jakewharton.rxbinding3.view.clicks

class FreeSamplesFragment : MainContentFragment(R.layout.fragment_free_samples) {
	val binding by viewBinding(FragmentFreeSamplesBinding::bind)

	/**
	 * Koin's viewModel delegate resolves this lazily, on first access.
	 */
	private val viewModel by viewModel<SamplesViewModel>()

	/**
	 * Created once with the fragment rather than per view, then attached to the recycler view in
	 * onViewCreated.
	 */
	val adapter = FreeSampleAdapter()
	private val disposables = CompositeDisposable()

	/**
	 * Added here and cleared in onStop. clear() leaves the composite usable for the next onStart.
	 */
	override fun onStart() {
		super.onStart()
		analytics.track(ChooseSamplesTracking.INSTANCE)
		if (view != null) {
			// uiState.value is read once per onStart, so only the streams of the state current at
			// that moment are subscribed.
			with(viewModel.uiState.value) {
				disposables.add(
					samples
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(FreeSamplesListUpdater(this@FreeSamplesFragment))
				)
				disposables.add(
					quantityRange
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(SampleHeaderTextBinder(this@FreeSamplesFragment, requireView()))
				)

				// isEmpty feeds a view model input rather than any view, so it is bound with no
				// switch to the main thread.
				disposables.add(isEmpty.bindDriver(viewModel.inputs.value.samplesHaveBeenEdited))
				disposables.add(
					addEvents
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(SampleAddErrorToast(this@FreeSamplesFragment))
				)
				disposables.add(
					closeEvents
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(SampleRemoveErrorToast(this@FreeSamplesFragment))
				)
				disposables.add(
					pwpEvents
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
							FreeSamplesRefreshHandler(this@FreeSamplesFragment)
						)
				)
			}
		}
		// Adapter clicks add an item, adapter selections remove one, and done-button clicks
		// request dismissal.
		viewModel.inputs.value.let {
			disposables.add(adapter.clicks.bindDriver(it.addItemEvent))
			disposables.add(adapter.selections.bindDriver(it.removeItemEvent))
			disposables.add(binding.doneButton.clicks().bindDriver(it.dismissViewAction))
		}
	}

	override fun onStop() {
		super.onStop()
		disposables.clear()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.freeSamplesRecyclerView.layoutManager = GridLayoutManager(context, 2)
		binding.freeSamplesRecyclerView.adapter = adapter

		// Enabled from creation, so while it is registered it intercepts every back press and
		// sends dismiss instead of the default back handling.
		val onBackCallback = object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				viewModel.inputs.value.dismissViewAction.accept(Unit)
			}
		}

		// Because it is tied to viewLifecycleOwner, the callback is removed when the view is
		// destroyed, and a recreated view does not leave a duplicate behind.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackCallback)
	}
}
