/*
 * Turns a network ProductDto into the app's ProductItem. Images, badges, prices, rating and
 * sponsored-ad data are each reduced to the single value or list the item needs. Badges are read
 * several times: the first badge gives the ribbon, and the uids "OFFER" and "thoughtfulChoices"
 * give the offer name and a flag. RMP data is copied field by field into SponsoredCreative and
 * RmpData. Some fields are fixed: pwpThresholdPrice is null and isInStoreExclusive is false.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.CreativeCost
import app.beauty.ProductItem
import app.beauty.ProductResponseMapper
import app.beauty.RmpData
import app.beauty.SponsoredCreative
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import java.math.BigDecimal
import app.utils.formatCount

/**
 * These are the only two image formats accepted. The url of the first image in list order whose
 * format matches either one is used, so a size130 image listed before a size100 one wins.
 */
private const val IMAGE_SIZE_100 = "size100"
private const val IMAGE_SIZE_130 = "size130"

/**
 * The rating is scaled from the 0..AVERAGE_RATING_UPPER_BOUND range onto this many stars.
 */
private const val NUMBER_OF_STARS = 5
/**
 * averageRating is multiplied by NUMBER_OF_STARS and divided by this value. For example, 80 gives
 * 5 × 80 / 100 = 4.0 stars, and a missing rating gives 0.0.
 */
private const val AVERAGE_RATING_UPPER_BOUND = 100

/**
 * Missing fields fall back to "", false, zero or 0 rather than failing. index becomes position, and
 * rmpData is used only when rmpProductData is present.
 */
fun ProductDto.toAppModel(
    index: Int? = null,
    rmpData: RMPAuxiliaryDTO? = null
): ProductItem {
    // The ribbon comes from the first badge whatever its uid. It is null when the list is missing,
    // empty or starts with a null entry.
    val ribbonItem = multiBadges?.let {
        it.firstOrNull()
    }
    val ribbonText = ribbonItem?.name
    // strikeThroughPrice, formattedStrikeThroughPrice and specialPrice all come from specialPrice.
    // A PriceRange is built whenever priceRange exists, but each bound is kept only if both its
    // value and formattedValue are non-null. isThoughtfulChoices is true only when some badge has
    // that uid. reviewCount is converted to Int before formatCount and stays null when absent.
    // badges drops null entries and uses "" for missing names.
    return ProductItem(
        ribbon = ribbonText,
        brandName = this.brandName ?: "",
        id = this.code ?: "",
        imageUrl = this.images?.let { imageList ->
            imageList.filter {
                (it?.format.equals(IMAGE_SIZE_100)) || (it?.format.equals(
                    IMAGE_SIZE_130
                ))
            }.map { it?.url }.firstOrNull()
        } ?: "",
        isFavourite = this.isFavouriteProduct ?: false,
        isOutOfStock = this.isOutOfStock ?: false,
        price = this.price?.value ?: BigDecimal.ZERO,
        formattedPrice = this.price?.formattedValue ?: "",
        productName = this.name ?: "",
        // name of the offer badge, if there is one
        offer = this.multiBadges?.firstOrNull { multiBadge ->
            multiBadge?.uid == "OFFER"
        }?.name,
        rating = (NUMBER_OF_STARS.toDouble() * (this.averageRating
            ?: 0.0) / AVERAGE_RATING_UPPER_BOUND).toFloat(),
        strikeThroughPrice = this.specialPrice?.value
            ?: BigDecimal.ZERO,
        formattedStrikeThroughPrice = this.specialPrice?.formattedValue,
        priceRange = this.priceRange?.let { pRange ->
            PriceRange(
                pRange.maxPrice?.let { maxPrice ->
                    if (maxPrice.formattedValue != null && maxPrice.value != null) maxPrice else null
                }?.let { ProductResponseMapper.toPrice(it) },
                pRange.minPrice?.let { minPrice ->
                    if (minPrice.formattedValue != null && minPrice.value != null) minPrice else null
                }?.let { ProductResponseMapper.toPrice(it) }
            )
        },
        pwpThresholdPrice = null,
        isThoughtfulChoices = this.multiBadges?.firstOrNull { multiBadge ->
            multiBadge?.uid == "thoughtfulChoices"
        }?.uid == "thoughtfulChoices",
        reviewCount = this.reviewCount?.let { count ->
            formatCount(count.toInt(), true)
        },
        badges = this.multiBadges?.filterNotNull()?.map { multiBadge ->
            BeautyBadge(multiBadge.name ?: "", multiBadge.uid)
        },
        baseOptimumPoints = this.baseOptimumPoints ?: 0,
        bonusOptimumPoints = this.bonusOptimumPoints ?: 0,
        specialPrice = this.specialPrice?.value?.toDouble(),
        holidayGiftValue = this.holidayGiftValue,
        sponsoredCreative = this.rmpProductData?.let { rmpProduct ->
            SponsoredCreative(
                adFormatType = rmpProduct.adFormatType,
                creativeId = rmpProduct.creativeId,
                creativeCampaignId = rmpProduct.creativeCampaignId,
                creativeAdGroupId = rmpProduct.creativeAdGroupId,
                creativePlacementId = rmpProduct.adPlacementId,
                creativeAdPlacementType = null,
                creativeCost = rmpProduct.creativeCost?.let {
                    // A missing cost model or rate becomes "".
                    CreativeCost(
                        costModel = it.costModel
                            ?: "",
                        rate = it.rate ?: ""
                    )
                },
                targetAdType = rmpProduct.targetAdType,
                target = rmpProduct.target,
                searchType = rmpProduct.searchType,
                rmpData = rmpData?.let {
                    // Missing serving id or timestamp become "", and missing enabled or success
                    // flags become false.
                    RmpData(
                        adServingId = rmpData.adServingId
                            ?: "",
                        adServingTimestamp = rmpData.adServingTimestamp
                            ?: "",
                        enabled = rmpData.enabled
                            ?: false,
                        success = rmpData.success
                            ?: false
                    )
                },
                matchType = rmpProduct.matchType,
                targetedKeyword = rmpProduct.targetedKeyword
            )
        },
        position = index,
        productType = productType,
        isInStoreExclusive = false
    )
}
