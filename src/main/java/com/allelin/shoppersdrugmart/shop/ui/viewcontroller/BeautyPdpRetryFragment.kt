/*
 * Shows a retry screen whose button, while the fragment is resumed, sends its clicks into the cart
 * view model's needsRefresh input through bindDriver. Any action emitted by the view model's side
 * effects then switches to the My Bag tab.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import app.cart.CartManagerViewModel
import app.interop.createClicksObservable
import app.mapping.bindDriver
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.ViewControllerBeautyPdpRetryBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeautyPdpRetryFragment : MainContentFragment(R.layout.view_controller_beauty_pdp_retry) {
    private val binding by viewBinding(ViewControllerBeautyPdpRetryBinding::bind)
    private val viewModel by viewModel<CartManagerViewModel>()
    /**
     * Holds the subscriptions for one resumed period. onPause clears it rather than disposing it,
     * so onResume can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()


    override fun onResume() {
        super.onResume()
        // The click binding is made only when the view exists, because the binding reads it.
        view?.let {
            compositeDisposable.add(
                binding.cartNoBagRetryCta
                    .createClicksObservable()
                    .bindDriver(viewModel.uiState.needsRefresh),
            )
        }
        // Every emission, whatever its value, selects My Bag. It is observed on the main thread
        // because tab selection changes the UI.
        compositeDisposable.add(viewModel.sideEffects.actionStream.observeOn(AndroidSchedulers.mainThread()).subscribe { selectBottomTab(Tab.MyBag.tabFragmentId) })
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }
}
