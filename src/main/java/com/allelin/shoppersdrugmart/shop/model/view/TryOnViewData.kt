/*
 * Carries product data for a try-on view as an open Parcelable, so subclasses may override each
 * property; @Keep stops code shrinking from removing or renaming the class.
 */
package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcelable

import androidx.annotation.Keep

import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
open class TryOnViewData(
    open val productName: String,
    open val variants: List<BeautyVariantOption>,
    open val bonusOptimumPoints: Int?,
    open val pm3PromoLabel: String?,
    open val badges: List<BeautyBadge>?,
    open val price: Price?
) : Parcelable
