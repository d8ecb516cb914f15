package com.allelin.sdui.sdk.uicomponent.core.actions

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Because PlatformDeeplink is sealed, an exhaustive when over it must list every subclass, and
 * adding a subclass makes such a when fail to compile until it is handled. None and MyShop are
 * objects, so each has one instance and can be matched by identity.
 */
interface NavigationHandler {

    /**
     * Every argument has a default, so a bare call passes a null base deeplink,
     * PlatformDeeplink.None and no activity. The reference itself may be null, and so may its
     * target, since a weak reference does not stop the Activity from being garbage-collected.
     * Implementations must check both before use.
     */
    fun navigateToDeeplink(
        baseDeeplink: String? = null,
        params: PlatformDeeplink = PlatformDeeplink.None,
        activity: WeakReference<Activity?>? = null
    )

    /**
     * Sealed class representing platform-specific deep link
     * for navigation and interactions within the app.
     *
     * Each subclass represents a distinct type of deep link
     * with corresponding parameters.
     */
    sealed class PlatformDeeplink {

        /**
         * The default, empty deeplink
         */
        object None : PlatformDeeplink()

        /**
         * Deep link to My Shop.
         */
        object MyShop : PlatformDeeplink()

        /**
         * Deep link to an offer detail.
         *
         * @param offerId The ID of the offer.
         * @param link The link path.
         * @param offerPosition The position of the clicked Offer tile.
         */
        data class OfferDetail(
            val offerId: String,
            val link: String,
            val offerPosition: Int
        ) : PlatformDeeplink()

        /**
         * Deep link for view all offers.
         *
         * @param link The link to open.
         */
        data class OfferViewAll(
            val link: String
        ) : PlatformDeeplink()


        /**
         * Deep link for in-app web views.
         *
         * @property link The URL to open in a web view.
         */
        data class InAppWebView(
            val link: String
        ) : PlatformDeeplink()


        /**
         * Deep link for Marketing Details Page.
         *
         * @param link The URL for marketing details.
         * @param tilePosition The position of the tile.
         */
        data class MarketingDetails(
            val link: String,
            val tilePosition: Int
        ) : PlatformDeeplink()

        /**
         * Deep link for Product Detail Page.
         *
         * @param productId The ID of the product.
         * @param sourcePage The source page.
         */
        data class PDP(
            val productId: String,
            val sourcePage: String = ""
        ) : PlatformDeeplink()

        /**
         * Deep link for Browse Category.
         *
         * @param ctaUrl The optional URL for the CTA.
         * @param categoryId The category ID for browsing.
         */
        data class BROWSE(
            val ctaUrl: String? = null,
            val categoryId: String = ""
        ) : PlatformDeeplink()

        /**
         * Deep link for an Insider collection.
         *
         * @param ctaUrl The optional URL for the CTA.
         * @param collectionId The collection ID.
         */
        data class INSIDER(
            val ctaUrl: String? = null,
            val collectionId: String = ""
        ) : PlatformDeeplink()

        /**
         * Deep link for In-Store Inventory.
         *
         * @param storeId The store ID.
         */
        data class InStoreInventory(
            val storeId: Int
        ) : PlatformDeeplink()

        /**
         * Deep link for SEARCH.
         *
         * @param ctaUrl The optional URL for the CTA.
         * @param searchQuery The search query.
         */
        data class SEARCH(
            val ctaUrl: String? = null,
            val searchQuery: String? = ""
        ) : PlatformDeeplink()
    }
}
