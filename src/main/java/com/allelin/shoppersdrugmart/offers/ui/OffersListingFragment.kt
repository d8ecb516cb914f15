/*
 * Shows loyalty offers in a RecyclerView and connects it to OffersViewModel through RxJava. The
 * adapter's click streams are bound into the view model's inputs. The view model's outputs drive
 * the list contents, the loaded-offers text, the redeemable value and navigation to an offer's
 * detail. Every subscription is made in onResume and cleared in onPause through one
 * CompositeDisposable, so the bindings exist only while the fragment is resumed.
 */
package com.allelin.shoppersdrugmart.offers.ui

import account.MainContentFragment
import account.menu.AccessLevel
import app.actions.GetStartedWithLoyaltyTracking
import app.actions.LoyaltyOffersTracking
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentOffersListingBinding
import app.ui.helpers.CredentialFragments
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.mapping.bindDriver
import app.offers.compose.LoadedOffersTextLambda
import app.offers.compose.OfferClickLambda
import app.offers.compose.OffersAdapter
import app.offers.compose.RedeemableValueLambda
import app.offers.compose.SubmitListLambda
import app.offers.OffersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OffersListingFragment : MainContentFragment(R.layout.fragment_offers_listing) {
    val binding: FragmentOffersListingBinding by viewBinding { FragmentOffersListingBinding.bind(it) }

    private val viewModel: OffersViewModel by this.viewModel()
    /**
     * Only ever cleared, never disposed, so it can take new subscriptions on each resume; a
     * disposed container would dispose anything added later straight away.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created once per fragment instance, so the same adapter is attached again whenever the view
     * is recreated.
     */
    val adapter = OffersAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds the credential fragment for the PCO access level, with the get-started tracking
        // event, before the list is set up.
        CredentialFragments.addLevelFragment(this, AccessLevel.PCO, GetStartedWithLoyaltyTracking.INSTANCE)

        binding.offersListingRootView.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(LoyaltyOffersTracking.INSTANCE)

        // Inputs are bound before outputs are subscribed, so the adapter's clicks reach the view
        // model from the start of each resumed period.
        viewModel.inputs.value.run {
            compositeDisposable.add(adapter.expandedClicks bindDriver otherOffersClicked)
            compositeDisposable.add(adapter.offerClicks bindDriver offerClicked)
        }

        // Outputs are subscribed only while a view exists, because the text and redeemable-value
        // lambdas need the fragment's root view.
        view?.let { fragmentRoot ->
            viewModel.outputs.value.run {

                // Each output is observed on the main thread because its lambda updates views or
                // the adapter.
                compositeDisposable.add(
                    items.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SubmitListLambda(this@OffersListingFragment)))

                compositeDisposable.add(
                    offersLoaded.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LoadedOffersTextLambda(this@OffersListingFragment, fragmentRoot)))

                compositeDisposable.add(
                    pcoInfo.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RedeemableValueLambda(this@OffersListingFragment, fragmentRoot)))

                compositeDisposable.add(
                    navigateToOfferDetail.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(OfferClickLambda(this@OffersListingFragment)))
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing here stops the next onResume from adding a second copy of every binding.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        // Detaching lets the destroyed RecyclerView be released while the longer-lived adapter
        // stays.
        binding.offersListingRootView.adapter = null
        super.onDestroyView()
    }
}
