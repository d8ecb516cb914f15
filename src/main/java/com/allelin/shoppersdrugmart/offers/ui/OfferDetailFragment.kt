/*
 * Shows one PCO offer taken from the navigation arguments in offerDetailsView. In onViewCreated it
 * hides the redemption buttons, the bottom gradient and one inner child, and sets elevation to
 * zero. Each resume reports LoyaltyOfferDetailsTracking to analytics.
 */
package com.allelin.shoppersdrugmart.offers.ui

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.actions.LoyaltyOfferDetailsTracking
import app.offers.compose.OfferDetailFragmentArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentOfferDetailBinding

class OfferDetailFragment :  MainContentFragment(R.layout.fragment_offer_detail) {
    private val binding by viewBinding(
        FragmentOfferDetailBinding::bind,
    )
    /**
     * Despite its name, this holds the navigation arguments, not a view model. pcoOffer is read
     * from it.
     */
    private val viewModel: OfferDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.offerDetailsView.run {
            initLayout(context)
            setOffer(viewModel.pcoOffer)
            elevation = 0f
            // The !! makes a missing view in the inflated layout crash here instead of being
            // skipped.
            findViewById<View>(R.id.redemption_buttons)!!.visibility = View.GONE
            findViewById<View>(R.id.bottom_gradient)!!.visibility = View.GONE
            (getChildAt(0) as? ViewGroup)?.let {
                it.elevation = 0f
                with(it.getChildAt(it.childCount - 1)) {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(LoyaltyOfferDetailsTracking.INSTANCE)
    }
}
