/*
 * Styles the promo badge on the beauty product page from a BadgeRibbonData. The badge text is set
 * first, then, only while the fragment has a context, the badge background, its leading icon and
 * the header's cutaway background are applied, each falling back to a built-in drawable when the
 * ribbon leaves it null.
 */
package app.ui.callbacks

import androidx.core.content.ContextCompat
import app.productlist.model.BadgeRibbonData
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

internal class BeautyPdpPromoBadgeCallback(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : Lambda<Unit>(1), Function1<BadgeRibbonData, Unit> {
    override fun invoke(badgeRibbon: BadgeRibbonData) {
        binding.badgeText.setText(badgeRibbon.name)
        fragment.context?.let { context ->
            binding.badgeText.background = ContextCompat.getDrawable(
                context,
                badgeRibbon.bannerBackground ?: R.drawable.beauty_pdp_pco_promo_badge
            )
            // A null icon becomes 0, which leaves no left drawable; top, right and bottom are
            // always 0.
            binding.badgeText.setCompoundDrawablesWithIntrinsicBounds(badgeRibbon.iconCompoundDrawable ?: 0, 0, 0, 0)
            binding.headerImage.background = ContextCompat.getDrawable(
                context,
                badgeRibbon.cutawayBackground ?: R.drawable.ic_beauty_sale_triangle_cut
            )
        }
    }
}
