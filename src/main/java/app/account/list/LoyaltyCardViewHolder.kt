/*
 * Binds the account list's loyalty card item by switching among four sub-layouts (loading, no
 * info, try again and logged in) according to the item's CompletionState. Each branch of bind
 * makes exactly one container visible, styles that container's link text with applySpans, and
 * reassigns its click listeners to the callbacks given to the constructor. In the data state the
 * points total is animated through TextAnimations, with the points row revealed and haptic
 * feedback fired from its callbacks, and the redeemable value and welcome text get bold spans.
 */
package app.account.list

import android.view.HapticFeedbackConstants
import android.view.View

import com.facebook.shimmer.ShimmerFrameLayout
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan

import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.ui.animation.TextAnimations
import app.ui.animation.applySpans as applyReplacements
import app.ui.animation.applySpans as setTextWithReplacements
import app.ui.binding.ViewHolderAccountPcoCardBinding
import app.ui.helpers.formatItemText

/**
 * onLoginClick is used only by the loading card's link; onRetryClick by the no info retry button
 * and the try again card's userInitialView; onLinkClick by the links on the other three cards.
 */
class LoyaltyCardViewHolder(
    private val binding: ViewHolderAccountPcoCardBinding,
    val onRetryClick: () -> Unit,
    val onLoginClick: () -> Unit,
    val onLinkClick: () -> Unit
) : ActionViewHolder(binding.root) {

    /**
     * Root view kept only for its context, which resolves the link key string in each branch.
     */
    private val view = binding.root

    /**
     * Items that are not a CompletionStateItem are ignored, so the holder keeps whatever cards and
     * listeners an earlier bind left in place.
     */
    override fun bind(item: AccountItem) {
        if (item is AccountItem.CompletionStateItem) {
            when (val state = item.state) {
                // Each branch writes all four visibilities, not just the one it shows, so that a
                // card left visible by a previous bind of this holder is hidden.
                CompletionState.CompletionStateEmpty -> {
                    // Loading state: show the shimmer card, hide the others
                    binding.pcoCardLoading.rootLayout.visibility = View.VISIBLE
                    binding.pcoCardNoInfo.noInfoContainer.visibility = View.GONE
                    binding.pcoCardLoggedIn.loggedInLayout.visibility = View.GONE
                    binding.pcoCardTryAgain.root.visibility = View.GONE

                    // Start shimmer animation if not already running
                    binding.pcoCardLoading.shimmerLayoutLoading.startShimmer()

                    // Apply link styling
                    binding.pcoCardLoading.pcoLinkLoading.applyReplacements(
                        Style(
                            view.context.getString(R.string.key_link),
                            SpanAttributes(underline = true)
                        )
                    )

                    // The loading card's link calls onLoginClick, unlike the other cards' links,
                    // which call onLinkClick; setOnClickListener replaces any listener from an
                    // earlier bind, so rebinding does not stack handlers.
                    binding.pcoCardLoading.pcoLinkLoading.setOnClickListener {
                        onLoginClick()
                    }
                }
                // A cancelled completion is shown as the no info card, which offers both retry and
                // the link.
                CompletionState.CompletionStateCancelled -> {
                    // No info state: show the no info card
                    binding.pcoCardLoading.rootLayout.visibility = View.GONE
                    binding.pcoCardNoInfo.noInfoContainer.visibility = View.VISIBLE
                    binding.pcoCardLoggedIn.loggedInLayout.visibility = View.GONE
                    binding.pcoCardTryAgain.root.visibility = View.GONE

                    // Apply link styling
                    binding.pcoCardNoInfo.pcoLinkNoInfo.applyReplacements(
                        Style(
                            view.context.getString(R.string.key_link),
                            SpanAttributes(underline = true)
                        )
                    )

                    // Retry button click handler
                    binding.pcoCardNoInfo.retryButton.setOnClickListener {
                        onRetryClick()
                    }

                    binding.pcoCardNoInfo.pcoLinkNoInfo.setOnClickListener {
                        onLinkClick()
                    }
                }
                // A failed completion shows the try again card; its link calls onLinkClick and its
                // userInitialView triggers onRetryClick.
                CompletionState.CompletionStateFailed -> {
                    // Failed state: show the try again card
                    binding.pcoCardLoading.rootLayout.visibility = View.GONE
                    binding.pcoCardNoInfo.noInfoContainer.visibility = View.GONE
                    binding.pcoCardLoggedIn.loggedInLayout.visibility = View.GONE
                    binding.pcoCardTryAgain.root.visibility = View.VISIBLE

                    // Apply link styling
                    binding.pcoCardTryAgain.pcoLinkTryAgain.applyReplacements(
                        Style(
                            view.context.getString(R.string.key_link),
                            SpanAttributes(underline = true)
                        )
                    )

                    binding.pcoCardTryAgain.pcoLinkTryAgain.setOnClickListener {
                        onLinkClick()
                    }

                    // Try again button click handler
                    binding.pcoCardTryAgain.userInitialView.setOnClickListener {
                        onRetryClick()
                    }
                }
                is CompletionState.CompleteWithData -> {
                    // Success state: show the logged in card with data
                    binding.pcoCardLoading.rootLayout.visibility = View.GONE
                    binding.pcoCardNoInfo.noInfoContainer.visibility = View.GONE
                    // state.model supplies currentPoints for the count-up and currentValue for the
                    // redeemable text, while state.replacement supplies the welcome text.
                    binding.pcoCardLoggedIn.loggedInLayout.visibility = View.VISIBLE
                    // The points row becomes visible when the count-up ends. Haptic feedback fires
                    // on the logged in layout when the whole animation ends.
                    binding.pcoCardTryAgain.root.visibility = View.GONE

                    // Animate points change
                    TextAnimations.animateNumberChange(
                        binding.pcoCardLoggedIn.totalPointsTvLoggedIn,
                        state.model.currentPoints,
                        {
                            // Show points row when the count-up ends
                            binding.pcoCardLoggedIn.pointsRow.visibility = View.VISIBLE
                        },
                        { binding.pcoCardLoggedIn.loggedInLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) }
                    )

                    // Apply text replacements
                    binding.pcoCardLoggedIn.redeemableValueTvLoggedIn.applyReplacements(
                        Replacement(
                            key = formatItemText(R.string.key_redeemableValue),
                            replacement = state.model.currentValue,
                            attributes = SpanAttributes(
                                customStyling = listOf(CustomTypefaceSpan.createBold())
                            )
                        )
                    )

                    // setTextWithReplacements is the same applySpans function as applyReplacements
                    // under another import alias; here it receives state.replacement followed by a
                    // Style that bolds the text matched by the key_bold key.
                    binding.pcoCardLoggedIn.welcomeTvLoggedIn.setTextWithReplacements(
                        state.replacement,
                        Style(
                            formatItemText(R.string.key_bold),
                            SpanAttributes(
                                customStyling = listOf(CustomTypefaceSpan.createBold())
                            )
                        )
                    )

                    // Apply link styling
                    binding.pcoCardLoggedIn.pcoLinkLoggedIn.applyReplacements(
                        Style(
                            view.context.getString(R.string.key_link),
                            SpanAttributes(underline = true)
                        )
                    )

                    // Runs again on every data rebind, so the styling and listener are refreshed
                    // whenever new data arrives.
                    binding.pcoCardLoggedIn.pcoLinkLoggedIn.setOnClickListener {
                        onLinkClick()
                    }

                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
