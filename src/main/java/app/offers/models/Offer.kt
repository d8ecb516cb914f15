package app.offers.models

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.R
import java.util.Date

/**
 * A PC Optimum offer as the offer screens show it: its reward, its qualifying text, its dates and
 * status, and whether it is loaded to the member's card (isInMyList).
 */
interface Offer {
    val id: String
    val reward: Reward
    val offerText: OfferText?
    val startDate: Date
    val endDate: Date
    val badge: Badge?
    val banner: Banner?
    val progress: OfferProgress?
    val status: OfferStatus?
    val templateNumber: String?
    val details: OfferDetails?
    val limit: Int
    val isHero: Boolean
    val type: OfferType?
    val offerFeedSection: OfferFeedSection?
    val offerSubcopy: Subcopy?
    val imageUrl: String?
    val isInMyList: Boolean

    enum class Badge { HOT_DEAL, COMBO, MULTI }

    /** An exclusive banner over the offer tile: its colours, its image (wider on hero tiles) and its name. */
    enum class Banner(val colors: Colors, private val image: Int, private val heroImage: Int, private val nameRes: Int) {
        PC_INSIDERS(Colors(R.color.offer_banner_pc_insiders_background, R.color.offer_banner_pc_insiders_text),
            R.drawable.offer_banner_pc_insiders, R.drawable.offer_banner_pc_insiders_hero, R.string.offers_banner_pc_insiders),
        DOMINION(Colors(R.color.offer_banner_dominion_background, R.color.offer_banner_dominion_text),
            R.drawable.offer_banner_dominion, R.drawable.offer_banner_dominion_hero, R.string.offers_banner_exclusive_dominion);

        fun getImage(context: Context, hero: Boolean): Drawable? =
            ContextCompat.getDrawable(context, if (hero) heroImage else image)

        fun getName(context: Context): String = context.getString(nameRes)

        class Colors(private val background: Int, private val text: Int) {
            fun getBackgroundColor(context: Context): Int = ContextCompat.getColor(context, background)
            fun getTextColor(context: Context): Int = ContextCompat.getColor(context, text)
        }
    }

    enum class OfferStatus { NEW, DEFERRED }

    enum class OfferType

    enum class OfferFeedSection
}
