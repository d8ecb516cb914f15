package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcelable

import androidx.annotation.Keep

import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
open class TryOnViewData(
    val productName: String,
    val variants: List<BeautyVariantOption>,
    val bonusOptimumPoints: Int?,
    val pm3PromoLabel: String?,
    val badges: List<BeautyBadge>?,
    val price: Price?
) : Parcelable
