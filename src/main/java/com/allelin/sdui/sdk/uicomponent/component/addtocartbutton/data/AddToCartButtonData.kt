/*
 * Holds the decoded fields of an add-to-cart button: its label, the product it acts on, and a
 * keyboard flag that defaults to false when absent.
 */
package com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class AddToCartButtonData(
    val buttonText: String,
    val productDetail: ProductDetailData.ProductDetails,
    val disableKeyboard: Boolean = false
) : UiComponentData
