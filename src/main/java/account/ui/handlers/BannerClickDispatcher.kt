/*
 * Routes a click to one of several unrelated targets: kind picks the branch, and target is cast to
 * the type that branch expects. If kind and target do not match, the click throws
 * ClassCastException. Any kind outside 0 to 5 falls to the last branch.
 */
package account.ui.handlers

import android.view.View
import com.allelin.shoppersdrugmart.account.ui.ContactUsFragment
import com.onetrust.otpublishers.headless.UI.fragment.g0_2
import com.onetrust.otpublishers.headless.UI.fragment.g_2
import cells.Cell
import contact.ContactType
import contact.ContactUsViewModel
import holders.ModelPairHolder
import shared.SimpleDialogFragment
import tips.BeautyTipsFragment

class BannerClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as ContactUsFragment).run {
                // Looks up the data for the beauty contact entry and passes it straight to
                // launchBrowser.
                val analyticsData = (viewModel.value as ContactUsViewModel).dataFor(ContactType.BEAUTY_CONTACT_US)
                launchBrowser(analyticsData)
            }

            1 -> (target as SimpleDialogFragment).n(false, false)

            2 -> (target as Cell.ActionCell).run { action.handle(payload) }

            // Moves the beauty tip pager forward one page by incrementing currentItem.
            3 -> (target as BeautyTipsFragment).run { binding.vpBeautyTip.currentItem++ }

            // While model is null the lambda is not invoked, so the click does nothing.
            4 -> (target as ModelPairHolder).run { model?.let { lambda.invoke(it) } }

            5 -> (target as g_2).w(true, "Banner - Continue Without Accepting")

            else -> (target as g0_2).m()
        }
    }
}
