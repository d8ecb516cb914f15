/*
 * Turns a product pair, a pc id and a flag into an ad description for the product page. When the
 * flag is "variation_a", the ad unit's sizeList JSON is parsed with Gson into nested maps, and the
 * result is either NoAdModel, if this mapper's source is in the nextgen restricted list, or a
 * NextGenAdModel wrapping an IAB banner component built from the media configuration. Any other
 * flag value yields a GamAdRequestModel. Its page context carries a category path built from the
 * breadcrumbs, the product code and brand, three fixed sizes and a mapped source.
 */
package app.productlist

import ads.request.AdRequestModel
import ads.request.AppContext
import adrequest.PageContext
import com.google.gson.Gson
import com.allelin.sdui.sdk.uicomponent.DefaultComponentIds
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.allelin.sdui.sdk.uicomponent.data.IabBannerConfigData
import app.content.ContentfulAdUnit
import core.AdSize
import app.productlist.model.AdModel
import pdp.GetBeautyAndBaseProductPair
import java.util.UUID

internal class AdSlotMapper(
    private val adConfigProvider: ContentfulAdUnit,
    private val source: String,
    private val session: Session,
    private val label: String?
) : kotlin.jvm.functions.Function3<GetBeautyAndBaseProductPair, String, String, AdModel> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        beautyAndBaseProductPair: GetBeautyAndBaseProductPair,
        pcId: String,
        nextGenKamFlag: String
    ): AdModel {
        return when (nextGenKamFlag) {
            "variation_a" -> {
                val gson = Gson()
                val type = object : gg.d_2<Map<String, Any>>() {}.d
                val adConfig =
                    adConfigProvider.adUnit.sizeList?.let {
                        gson.fromJson<Map<String, Any>>(
                            it,
                            type
                        )
                    }
                // A missing or wrongly typed "nextgen" or "restrictedSourceList" entry gives an
                // empty list, so no source is blocked.
                val adConfigList: List<String> =
                    (adConfig?.get("nextgen") as? Map<String, Any>)?.get("restrictedSourceList") as? List<String>
                        ?: listOf()
                val jsonObject = (adConfig?.get("nextgen") as? Map<String, Any>)?.get("data")
                        as? Map<String, Any>
                // Holds the nextgen data.mediaConfiguration map, and every media field below is
                // read from it.
                val restrictedSourceList = (jsonObject?.get("mediaConfiguration") as? Map<String, Any>)
                val adUnitType = restrictedSourceList?.get("adUnitType") as? String
                val adSizesMobile = restrictedSourceList?.get("adSizesMobile") as? List<String>
                val adSizesTablet = restrictedSourceList?.get("adSizesTablet") as? List<String>
                // Gson decodes untyped JSON numbers as Double, so refreshTimer is cast to Double
                // and then truncated: 30.0 becomes 30, and 29.9 becomes 29.
                val adRefreshRate = restrictedSourceList?.get("refreshTimer") as? Double
                val refreshRate = adRefreshRate?.toInt()
                val position = restrictedSourceList?.get("position") as? String

                val lazyLoad = restrictedSourceList?.get("lazyLoad") as? Boolean ?:false
                // The constructor's source must match a list entry exactly to suppress the ad.
                if (adConfigList.contains(source)) {
                    AdModel.NoAdModel
                } else {
                    val applicationAdData = AdRequestDataV2(
                        adSizesTablet = adSizesTablet,
                        adSizesMobile = adSizesMobile,
                        refreshRate = refreshRate,
                        position = position, adUnitType = adUnitType, isLazyLoadEnabled = lazyLoad, pcon = beautyAndBaseProductPair.pcon
                    )
                    // A fresh random UUID is generated on every call, so each banner gets its own
                    // pcOptimizationId.
                    AdModel.NextGenAdModel(
                        data = UiComponent(
                            componentId = DefaultComponentIds.IAB_BANNER,
                            pcOptimizationId = UUID.randomUUID().toString(),
                            data = IabBannerConfigData(applicationAdData = applicationAdData)
                        )
                    )
                }
            }

            else -> {
                // Builds a slash-joined path of breadcrumb slugs, for example "makeup" and "lips"
                // giving "makeup/lips". The first slug becomes "beauty" when the yw.l_2.F0 check
                // against "FS-BB" passes. A null hierarchy leaves the path empty, and the path is
                // lowercased when used.
                var catTitle = ""
                beautyAndBaseProductPair.baseProducts.categoryHierarchy
                    ?.forEachIndexed { index, _breadCrumb ->
                        catTitle = catTitle + if (index == 0) {
                            if (yw.l_2.F0(UrlSlugUtil.toSlug(_breadCrumb?.url), "FS-BB", false)) {
                                "beauty"
                            } else {
                                UrlSlugUtil.toSlug(_breadCrumb?.url)
                            }
                        } else {
                            "/${UrlSlugUtil.toSlug(_breadCrumb?.url)}"
                        }
                    }
                // Only an empty pcId, not a blank one, falls back to the session's fetched pc id.
                val resolvedPcId =
                    pcId.ifEmpty { session.beautyOmniture.fetchPcId() }
                // With no current member, the pharmacyId sent is an empty string.
                var value = beautyAndBaseProductPair.pcoMember.currentMember()?.memberId?.toString(
                ) ?: ""
                // A null label is sent as an empty ad unit, and the ad unit's refreshRate is
                // converted to Long or stays null.
                AdModel.GamAdRequestModel(
                    AdRequestModel(
                        appContext = AppContext(
                            lat = beautyAndBaseProductPair.cart.lat,
                            pharmacyId = value,
                            pcid = resolvedPcId
                        ),
                        pageContext = PageContext(
                            adUnit = label ?: "",
                            adLocation = "pdp",
                            keyword = listOf(
                                AdSize.BB_BILLBOARD,
                                AdSize.BB_LEADERBOARD,
                                AdSize.PER_RECTANGLE
                            ),
                            refreshRate = adConfigProvider.adUnit.refreshRate?.toLong(),
                            catLevel = catTitle.lowercase(),
                            productId = beautyAndBaseProductPair.beautyProduct.code,
                            brand = beautyAndBaseProductPair.beautyProduct.brandName,
                            pcon = beautyAndBaseProductPair.pcon,
                            isLazyLoadEnabled = adConfigProvider.adUnit.lazyLoad,
                            // Page source as sent to ad targeting; unknown sources become "other"
                            source = when (source) {
                                "Allelin Media hub" -> "sdm_bh"
                                "sdm_bp" -> "sdm_bp"
                                "nspt" -> "nspt"
                                "sptc" -> "sptc"
                                "sptd" -> "sptd"
                                "sdm_unset" -> "sdm_unset"
                                else -> "other"
                            },
                        )
                    )
                )
            }
        }
    }
}
