package app.dashboard2

import app.context.Replacement
import app.dashboard.DashboardItem
import app.dashboard.DashboardPCOCardItem
import app.functions.PcoCardState
import app.interop.setVisibleOrGone
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.PcoCardBinding

/**
 * The home list's PC Optimum card: shows the one state of the item (loading, sign in, add a card,
 * points or try again), the scan-card link when the item allows it, and reports each button to its
 * callback, which the adapter turns into a click stream.
 */
class PcoCardViewHolder(
    val binding: PcoCardBinding,
    onSignIn: () -> Unit,
    onCreateAccount: () -> Unit,
    onPrimaryCta: () -> Unit,
    onTryAgain: () -> Unit,
    onScanCard: () -> Unit,
    onPcoCard: () -> Unit
) : BaseCardHolder(binding.root) {

    init {
        binding.pcoLoggedOutLayout.signInBtn.setOnClickListener { onSignIn() }
        binding.pcoLoggedOutLayout.createAccountBtn.setOnClickListener { onCreateAccount() }
        binding.pcoNoInfoLayout.primaryCta.setOnClickListener { onPrimaryCta() }
        binding.pcoTryAgainLayout.tryAgainCta.setOnClickListener { onTryAgain() }
        binding.scanCardTextView.setOnClickListener { onScanCard() }
        binding.pcoLoggedInLayout.pcoLoggedInLayout.setOnClickListener { onPcoCard() }
    }

    override fun bind(item: DashboardItem) {
        // Other items keep what the card showed before.
        val item = item as? DashboardPCOCardItem ?: return
        val state = item.pcoCardState
        val loading = binding.pcoLoadingLayout
        loading.root.setVisibleOrGone(state == PcoCardState.LOADING)
        if (state == PcoCardState.LOADING) loading.shimmerLayout.startShimmer() else loading.shimmerLayout.stopShimmer()
        binding.pcoLoggedOutLayout.root.setVisibleOrGone(state == PcoCardState.SIGN_IN_TO_PCID)
        binding.pcoNoInfoLayout.root.setVisibleOrGone(state == PcoCardState.ADD_PCO)
        binding.pcoTryAgainLayout.root.setVisibleOrGone(state == PcoCardState.ERROR)
        // The points show only with a card model; without one the card stays on its other states.
        val model = item.pcoCardModel.orNull()
        binding.pcoLoggedInLayout.root.setVisibleOrGone(state == PcoCardState.POINTS && model != null)
        binding.scanCardTextView.setVisibleOrGone(item.showPCOCardScan)
        if (state == PcoCardState.POINTS && model != null) {
            with(binding.pcoLoggedInLayout) {
                welcomeTv.text = formatItemText(
                    formatItemText(R.string.dashboard_pco_welcome),
                    Replacement(formatItemText(R.string.key_name), model.preferredName)
                )
                totalPointsTv.text = model.currentPoints
                redeemableValueTv.text = formatItemText(
                    formatItemText(R.string.dashboard_pco_redeemable_value),
                    Replacement("redeemableValue", model.currentValue)
                )
            }
        }
    }
}
