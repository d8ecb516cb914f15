/*
 * Lists shipping addresses in a RecyclerView backed by an AccountListAdapter that the fragment
 * creates itself and keeps across views. onViewCreated attaches the adapter and a vertical
 * LinearLayoutManager, and onDestroyView detaches it. On each resume, the adapter's four event
 * streams are each handed to a handler object built with this fragment, and the view model's row
 * and selected-address streams are delivered on the main thread. onPause clears all of these
 * subscriptions.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentShippingInformationBinding
import account.MainContentFragment
import account.ui.handlers.AccountListAdapter
import account.ui.handlers.PayInfoNavigator
import account.ui.handlers.ShippingInformationNotifier
import account.ui.handlers.ShippingNavigation
import account.ui.handlers.ShippingPartnerAppLauncher
import account.ui.handlers.ShippingInformationItemHandler
import account.ui.handlers.ShippingListObserver
import support.DeepLinkRouter
import app.actions.ShippingAddressTracking
import app.account.ShippingAddressesViewModel as ShippingInformationViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShippingInformationFragment : MainContentFragment(R.layout.fragment_shipping_information) {

    private val binding: FragmentShippingInformationBinding by viewBinding(ShippingInformationBindingFactory)

    /**
     * Resolved from Koin on first access, with synchronized lazy initialization.
     */
    val service by inject<DeepLinkRouter>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Created with the fragment, not the view, so it survives view recreation and is reattached in
     * each onViewCreated.
     */
    val adapter = AccountListAdapter()

    private val compositeDisposable = CompositeDisposable()

    val viewModel: ShippingInformationViewModel by viewModel()

    override fun onDestroyView() {
        // Detaching drops the RecyclerView's registration on the adapter, so the long-lived
        // adapter field does not keep the destroyed view alive.
        binding.shippingInformationListRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shippingInformationListRecyclerView.adapter = adapter
        binding.shippingInformationListRecyclerView.layoutManager = LinearLayoutManager(context)

    }

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(ShippingAddressTracking.INSTANCE)

        adapter.shippingInfoEvents.subscribe(ShippingInformationItemHandler(this))
            .addTo(compositeDisposable)

        adapter.addAccountEvents.subscribe(ShippingInformationNotifier(this))
            .addTo(compositeDisposable)

        adapter.firstActionEvents.observable
            .subscribe(ShippingPartnerAppLauncher(this))
            .addTo(compositeDisposable)

        adapter.secondActionEvents.observable
            .subscribe(PayInfoNavigator(this))
            .addTo(compositeDisposable)
        // The state's current value is read once per resume, and its streams stay subscribed until
        // the next onPause.
        val outputs = viewModel.state.value
        // Upstream subscription work runs on the io scheduler, and rows reach ShippingListObserver
        // on the main thread.
        outputs.rows
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShippingListObserver(this))
            .addTo(compositeDisposable)

        outputs.selectedAddress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShippingNavigation(this))
            .addTo(compositeDisposable)
    }

    override fun onPause() {
        super.onPause()

        // Clearing here pairs with onResume, so each return to the screen subscribes afresh
        // instead of stacking duplicate handlers on the same streams.
        compositeDisposable.clear()
    }

    private object ShippingInformationBindingFactory : (View) -> FragmentShippingInformationBinding {
        override fun invoke(view: View): FragmentShippingInformationBinding {
            return FragmentShippingInformationBinding.bind(view)
        }
    }
}
