package app.offers.models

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

    enum class Banner { PC_INSIDERS, DOMINION }

    enum class OfferStatus { NEW, DEFERRED }

    enum class OfferType

    enum class OfferFeedSection
}
