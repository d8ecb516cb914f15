/*
 * Turns an inflated front shop view tree into a FragmentFrontshopBinding by looking up each
 * required child in a fixed order and stopping at the first one that is absent. The id variable is
 * state shared across the whole chain. Each step overwrites it before its lookup, so when a lookup
 * returns null the fall-through path still holds that step's id for the error message. The
 * shipping promo child is wrapped in its own nested binding, and the root itself must be a
 * NestedScrollView.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.allelin.shoppersdrugmart.databinding.FragmentFrontshopBinding
import app.ui.binding.ShippingPromoBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout

// Binds the front shop layout, failing with the id of the first missing view.
internal object FragmentFrontshopBinder : (View) -> FragmentFrontshopBinding {
    override fun invoke(view: View): FragmentFrontshopBinding {
        // Reassigned before every lookup and only read after the nested checks fall through, when
        // it names the view that was not found.
        var id: Int
        id = R.id.background
        val background = ViewBindings.findChildViewById<View>(view, id)
        if (background != null) {
            id = R.id.drugs
            val drugs = ViewBindings.findChildViewById<ImageView>(view, id)
            if (drugs != null) {
                id = R.id.header_title_tv
                val headerTitleTv = ViewBindings.findChildViewById<SDMNonclickableTextView>(view, id)
                if (headerTitleTv != null) {
                    id = R.id.navigation_header
                    val navigationHeader = ViewBindings.findChildViewById<View>(view, id)
                    if (navigationHeader != null) {
                        id = R.id.sdui_ad_banner_data
                        val sduiAdBannerData = ViewBindings.findChildViewById<ComposeView>(view, id)
                        if (sduiAdBannerData != null) {
                            id = R.id.sdui_alert_banner
                            val sduiAlertBanner = ViewBindings.findChildViewById<ComposeView>(view, id)
                            if (sduiAlertBanner != null) {
                                id = R.id.sdui_shop_departments
                                val sduiShopDepartments = ViewBindings.findChildViewById<ComposeView>(view, id)
                                if (sduiShopDepartments != null) {
                                    id = R.id.search_text_field
                                    val searchTextField = ViewBindings.findChildViewById<SDMTextInputEditTextLayout>(view, id)
                                    if (searchTextField != null) {
                                        id = R.id.shipping_info
                                        val shippingInfo = ViewBindings.findChildViewById<View>(view, id)
                                        if (shippingInfo != null) {
                                            val shippingInfoBinding = ShippingPromoBinding.bind(shippingInfo)
                                            // Cast only as a check: a root that is not a
                                            // NestedScrollView throws ClassCastException here, and
                                            // the cast result is not kept.
                                            view as NestedScrollView
                                            return FragmentFrontshopBinding(
                                                    background, headerTitleTv, navigationHeader, sduiAdBannerData, sduiAlertBanner, sduiShopDepartments, searchTextField, shippingInfoBinding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if drugs is absent, id still equals R.id.drugs, so the message carries that
        // entry's full resource name rather than a raw integer.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
