/*
 * Handles a 3DS challenge result: dispatches a modal engagement analytics action marked as success
 * or failure, then returns the outcome to the hosting activity and finishes it.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.Intent
import app.actions.ThreeDsModalEngagementAction
import app.analytics.ThreeDsModalEngagement.ModalEngagementFactory
import app.analytics.ThreeDsScreen
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ThreeDsChallengeFragment

class ThreeDsChallengeResultObserver(private val fragment: ThreeDsChallengeFragment) : (String) ->
        Unit {
    override fun invoke(challengeResultString: String) {
        // Only the exact string Y counts as success, so any other value, including a lowercase y,
        // is treated as a failure.
        val isSuccessfulChallenge = challengeResultString == "Y"
        fragment.analytics.dispatchAction(if (isSuccessfulChallenge) {
            ThreeDsModalEngagementAction(ModalEngagementFactory.create(ThreeDsScreen.INSTANCE, true))
        } else {
            ThreeDsModalEngagementAction(ModalEngagementFactory.create(ThreeDsScreen.INSTANCE, false))
        })

        val threeDsChallengeResultIntent = Intent()
        threeDsChallengeResultIntent.putExtra("challengeResult", isSuccessfulChallenge)
        // RESULT_OK is set for both outcomes, so the caller must read the Boolean challengeResult
        // extra to tell them apart. requireActivity throws IllegalStateException if the fragment
        // is no longer attached.
        fragment.requireActivity().setResult(Activity.RESULT_OK, threeDsChallengeResultIntent)
        fragment.requireActivity().finish()
    }
}
