/*
 * Given the signed-in and CDP-eligible flags, builds the ordered list of dashboard card sources
 * for a caller to merge into the page. The constructor sources are added in a fixed order, and the
 * conditional source goes in only when signed in. A final single-emission source supplies a small
 * spacer, the shipping info item and the placeholder, wrapped with toOptional.
 */
package app.dashboard3

import app.dashboard.DashboardEmptySpaceSmallItem
import app.dashboard.DashboardPlaceholderItem
import app.dashboard.DashboardShippingInfoItem
import app.mapping.toOptional
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class CardListCombiner(
    private val announcementSdui: Observable<*>,
    private val pcoCardItem: Observable<*>,
    private val featureSource: Observable<*>,
    private val dashboardPromoBannerSdui: Observable<*>,
    private val promoSource: Observable<*>,
    private val conditionalSource: Observable<*>,
    private val profileSource: Observable<*>,
    private val rewardsSource: Observable<*>,
    private val couponSource: Observable<*>,
    private val bannerSource: Observable<*>,
    private val footerSource: Observable<*>,
) : BiFunction<Boolean, Boolean, List<Observable<*>>> {
    override fun apply(isSignedIn: Boolean, cdpEligible: Boolean): List<Observable<*>> =
        buildList {
            add(announcementSdui)
            add(pcoCardItem)
            add(featureSource)
            add(dashboardPromoBannerSdui)
            add(promoSource)
            // When signed out, this source is dropped, so the list holds 11 sources instead of 12.
            if (isSignedIn) {
                add(conditionalSource)
            }
            add(profileSource)
            add(rewardsSource)
            add(couponSource)
            add(bannerSource)
            add(footerSource)
            // This source is always last and is created on every apply call, so the shipping item
            // keeps the cdpEligible value passed to that call.
            add(
                Observable.just(
                    listOf(
                        DashboardEmptySpaceSmallItem(),
                        DashboardShippingInfoItem(cdpEligible),
                        DashboardPlaceholderItem,
                    ).toOptional(),
                ),
            )
        }
}
