/*
 * Turns an inflated beauty product page view tree into a FragmentBeautyPdpBinding. invoke looks up
 * each child view by resource id, casts it to its expected widget type and passes the results to
 * the binding's constructor in one positional call. Lookups run top to bottom, and an absent id
 * ends the work in missingView, which throws, so a binding is returned only when every lookup
 * succeeds. Several sub-layouts are first found as plain views, searched for their own children,
 * cast to their root type and wrapped in nested binding objects. No state is kept between calls.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.allelin.ldmediasuite.htmlads.ui.LDAdXMLWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMExpandableCardView
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewStatistics
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout

import androidx.viewbinding.ViewBindings
import app.ui.binding.AlertBinding
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import app.ui.binding.ListItemNoteBinding
import app.ui.binding.ProductCheckoutToastBinding
import app.ui.binding.ProductVariationBinding
import app.ui.binding.ReviewDividerBinding
import app.ui.binding.ReviewImagesBinding
import app.ui.binding.TitleCardBinding
import app.ui.binding.TwoTextBinding
import app.ui.binding.VerificationStepThreeBinding

/**
 * Binds the beauty product page layout; fails on the first required view that is missing.
 */
object BeautyPdpBindFunction : (View) -> FragmentBeautyPdpBinding {
  /**
   * Runs as one straight sequence whose only branches are the null fallbacks. Each lookup either
   * yields a typed view or diverts into missingView, and its Nothing return type lets the elvis
   * expression keep a non-null type. findChildViewById returns null when its root is not a
   * ViewGroup, so a leaf view passed in fails at the first lookup with the
   * about_product_content_view id, before any cast runs. A view found with an unexpected class
   * fails with ClassCastException from the as casts, not with the missing-view error.
   */
  override fun invoke(view: View): FragmentBeautyPdpBinding {
    // Presence-only check: the layout must contain this view, but the binding does not store it,
    // so the result is discarded. The cast still runs, so a view with this id but another class
    // throws before missingView is reached.
    if (ViewBindings.findChildViewById<View>(view, R.id.about_product_content_view) as ConstraintLayout? == null) missingView(view, R.id.about_product_content_view)
    // Each typed lookup follows one pattern: find by id under the root, cast to the nullable
    // widget type, and fall back to missingView. findChildViewById calls findViewById on each
    // direct child of the root, so it matches any view below the root but never the root itself.
    val aboutProductTextView = ViewBindings.findChildViewById<View>(view, R.id.about_product_text_view) as SDMClickableTextView? ?: missingView(view, R.id.about_product_text_view)
    val addItemErrorMessageTextView = ViewBindings.findChildViewById<View>(view, R.id.add_item_error_message_textView) as SDMNonclickableTextView? ?: missingView(view, R.id.add_item_error_message_textView)
    val addToBagButton = ViewBindings.findChildViewById<View>(view, R.id.add_to_bag_button) as MaterialButton? ?: missingView(view, R.id.add_to_bag_button)
    // Another check-only id: its absence fails the whole bind even though nothing later receives
    // it.
    if (ViewBindings.findChildViewById<View>(view, R.id.ads_view) as ConstraintLayout? == null) missingView(view, R.id.ads_view)
    val allOffersButton = ViewBindings.findChildViewById<View>(view, R.id.all_offers_button) as MaterialButton? ?: missingView(view, R.id.all_offers_button)
    val allOffersButtonViews = ViewBindings.findChildViewById<View>(view, R.id.all_offers_button_views) as Group? ?: missingView(view, R.id.all_offers_button_views)
    val bogoExpiryDate = ViewBindings.findChildViewById<View>(view, R.id.bogo_expiry_date) as TextView? ?: missingView(view, R.id.bogo_expiry_date)
    // Kept as a plain View with no cast, so any view class with this id is accepted; only its
    // absence fails.
    val bottomSheetBgView: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.bottom_sheet_bg_view) ?: missingView(view, R.id.bottom_sheet_bg_view)
    val bottomSheetRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.bottom_sheet_recycler_view) as RecyclerView? ?: missingView(view, R.id.bottom_sheet_recycler_view)
    val composeView = ViewBindings.findChildViewById<View>(view, R.id.composeView) as ComposeView? ?: missingView(view, R.id.composeView)
    val contentView = ViewBindings.findChildViewById<View>(view, R.id.content_view) as ConstraintLayout? ?: missingView(view, R.id.content_view)
    val customAmountTextInput = ViewBindings.findChildViewById<View>(view, R.id.custom_amount_text_input) as SDMTextInputEditTextLayout? ?: missingView(view, R.id.custom_amount_text_input)
    val cutawayImg = ViewBindings.findChildViewById<View>(view, R.id.cutaway_img) as ImageView? ?: missingView(view, R.id.cutaway_img)
    // Start of a nested block. The included sub-layout is fetched untyped so its children can be
    // searched relative to it. The lookups below pass dermSkinCare as the parent, so missingView
    // also resolves the id name through that view's resources.
    val dermSkinCare: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.derm_skin_care) ?: missingView(view, R.id.derm_skin_care)
    val buttonAskSpecialist = ViewBindings.findChildViewById<View>(dermSkinCare, R.id.button_ask_specialist) as MaterialButton? ?: missingView(dermSkinCare, R.id.button_ask_specialist)
    val dermBottomSeparatorView: android.view.View = ViewBindings.findChildViewById<View>(dermSkinCare, R.id.derm_bottom_separator_view) ?: missingView(dermSkinCare, R.id.derm_bottom_separator_view)
    val pdpDermSkinCareBody = ViewBindings.findChildViewById<View>(dermSkinCare, R.id.pdp_derm_skin_care_body) as TextView? ?: missingView(dermSkinCare, R.id.pdp_derm_skin_care_body)
    val pdpDermSkinCareCall = ViewBindings.findChildViewById<View>(dermSkinCare, R.id.pdp_derm_skin_care_call) as TextView? ?: missingView(dermSkinCare, R.id.pdp_derm_skin_care_call)
    val pdpDermSkinCareTitle = ViewBindings.findChildViewById<View>(dermSkinCare, R.id.pdp_derm_skin_care_title) as TextView? ?: missingView(dermSkinCare, R.id.pdp_derm_skin_care_title)
    // The cast to ConstraintLayout comes only after all five children are found, so a missing
    // child is reported before a wrong root type can raise ClassCastException.
    val dermSkinCareLayout = dermSkinCare as ConstraintLayout
    // The same layout is passed as both the first and the last argument, filling two constructor
    // slots. Several arguments share the TextView type, so a swap would still compile; the order
    // must follow VerificationStepThreeBinding's parameters.
    val dermSkinCareBinding: VerificationStepThreeBinding = VerificationStepThreeBinding(dermSkinCareLayout, buttonAskSpecialist, dermBottomSeparatorView, pdpDermSkinCareBody, pdpDermSkinCareCall, pdpDermSkinCareTitle, dermSkinCareLayout)
    val expandableHowToApply = ViewBindings.findChildViewById<View>(view, R.id.expandable_how_to_apply) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_how_to_apply)
    val expandableProductDetails = ViewBindings.findChildViewById<View>(view, R.id.expandable_product_details) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_product_details)
    val expandableProductFeatures = ViewBindings.findChildViewById<View>(view, R.id.expandable_product_features) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_product_features)
    val expandableProductIngredients = ViewBindings.findChildViewById<View>(view, R.id.expandable_product_ingredients) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_product_ingredients)
    val expandableRedemptionInstructions = ViewBindings.findChildViewById<View>(view, R.id.expandable_redemption_instructions) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_redemption_instructions)
    val expandableTermsAndConditions = ViewBindings.findChildViewById<View>(view, R.id.expandable_terms_and_conditions) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_terms_and_conditions)
    // The barrier is checked for existence only and not bound.
    if (ViewBindings.findChildViewById<View>(view, R.id.favourite_barrier) as Barrier? == null) missingView(view, R.id.favourite_barrier)
    val favouriteBtn = ViewBindings.findChildViewById<View>(view, R.id.favourite_btn) as MaterialButton? ?: missingView(view, R.id.favourite_btn)
    val favouriteIcn = ViewBindings.findChildViewById<View>(view, R.id.favourite_icn) as ImageView? ?: missingView(view, R.id.favourite_icn)
    val giftCardAmount = ViewBindings.findChildViewById<View>(view, R.id.gift_card_amount) as TextView? ?: missingView(view, R.id.gift_card_amount)
    val giftCardRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.gift_card_recycler_view) as RecyclerView? ?: missingView(view, R.id.gift_card_recycler_view)
    val holidaySetValueTv = ViewBindings.findChildViewById<View>(view, R.id.holiday_set_value_tv) as TextView? ?: missingView(view, R.id.holiday_set_value_tv)
    val inStorePricing = ViewBindings.findChildViewById<View>(view, R.id.in_store_pricing) as TextView? ?: missingView(view, R.id.in_store_pricing)
    // Second nested block, with the same order: children first, then the wrapper. Its children are
    // searched under instoreInventory rather than the page root.
    val instoreInventory: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.instore_inventory) ?: missingView(view, R.id.instore_inventory)
    val availabilityDetails = ViewBindings.findChildViewById<View>(instoreInventory, R.id.availability_details) as TextView? ?: missingView(instoreInventory, R.id.availability_details)
    val availabilityIcon = ViewBindings.findChildViewById<View>(instoreInventory, R.id.availability_icon) as ImageView? ?: missingView(instoreInventory, R.id.availability_icon)
    val availabilityNote = ViewBindings.findChildViewById<View>(instoreInventory, R.id.availability_note) as TextView? ?: missingView(instoreInventory, R.id.availability_note)
    val findInStoreLayout = ViewBindings.findChildViewById<View>(instoreInventory, R.id.find_in_store_layout) as ConstraintLayout? ?: missingView(instoreInventory, R.id.find_in_store_layout)
    // right_chevron must exist in the sub-layout but is not passed to ListItemNoteBinding, so it
    // is checked and then dropped.
    if (ViewBindings.findChildViewById<View>(instoreInventory, R.id.right_chevron) as ImageView? == null) missingView(instoreInventory, R.id.right_chevron)
    // Here the root cast to LinearLayout is written inline in the constructor call. It still runs
    // after every child lookup has succeeded.
    val instoreInventoryBinding: ListItemNoteBinding = ListItemNoteBinding(instoreInventory as LinearLayout, availabilityDetails, availabilityIcon, availabilityNote, findInStoreLayout)
    val ldAdWrapperView = ViewBindings.findChildViewById<View>(view, R.id.ld_ad_wrapper_view) as LDAdXMLWrapper? ?: missingView(view, R.id.ld_ad_wrapper_view)
    // Third nested block. Of the lookups under this view, only top_separator is kept.
    val selverelTryOn: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.selverel_try_on) ?: missingView(view, R.id.selverel_try_on)
    // This check runs before the root cast below, so an absent chevron is reported as a missing
    // view even when the root also has the wrong class.
    if (ViewBindings.findChildViewById<View>(selverelTryOn, R.id.pdp_chevron) as ImageView? == null) missingView(selverelTryOn, R.id.pdp_chevron)
    // The cast sits between lookups, so a wrong root type throws ClassCastException before
    // top_separator and the three try-on views are checked.
    val selverelTryOnLayout = selverelTryOn as ConstraintLayout
    val topSeparator: android.view.View = ViewBindings.findChildViewById<View>(selverelTryOn, R.id.top_separator) ?: missingView(selverelTryOn, R.id.top_separator)
    // The three virtual try-on views must exist but are not handed to TitleCardBinding, which
    // receives only the layout and the top separator.
    if (ViewBindings.findChildViewById<View>(selverelTryOn, R.id.virtual_try_on_body_text_view) as TextView? == null) missingView(selverelTryOn, R.id.virtual_try_on_body_text_view)
    if (ViewBindings.findChildViewById<View>(selverelTryOn, R.id.virtual_try_on_image_view) as ImageView? == null) missingView(selverelTryOn, R.id.virtual_try_on_image_view)
    if (ViewBindings.findChildViewById<View>(selverelTryOn, R.id.virtual_try_on_title_text_view) as TextView? == null) missingView(selverelTryOn, R.id.virtual_try_on_title_text_view)
    val selverelTryOnBinding: TitleCardBinding = TitleCardBinding(selverelTryOnLayout, topSeparator)
    // offer_bottom_view only has to exist; the offer views after it are stored.
    if (ViewBindings.findChildViewById<View>(view, R.id.offer_bottom_view) as ConstraintLayout? == null) missingView(view, R.id.offer_bottom_view)
    val offersBottomSeparator: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.offers_bottom_separator) ?: missingView(view, R.id.offers_bottom_separator)
    val offersTitleTextView = ViewBindings.findChildViewById<View>(view, R.id.offers_title_text_view) as TextView? ?: missingView(view, R.id.offers_title_text_view)
    val offersTopSeparator: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.offers_top_separator) ?: missingView(view, R.id.offers_top_separator)
    val offersViews = ViewBindings.findChildViewById<View>(view, R.id.offers_views) as Group? ?: missingView(view, R.id.offers_views)
    val outOfStockContainer = ViewBindings.findChildViewById<View>(view, R.id.out_of_stock_container) as ConstraintLayout? ?: missingView(view, R.id.out_of_stock_container)
    // Only checked. The container on the line above is what the binding stores.
    if (ViewBindings.findChildViewById<View>(view, R.id.out_of_stock_text_view) as SDMNonclickableTextView? == null) missingView(view, R.id.out_of_stock_text_view)
    val pcoCardImageView = ViewBindings.findChildViewById<View>(view, R.id.pco_card_image_view) as ImageView? ?: missingView(view, R.id.pco_card_image_view)
    val pcoOfferTextView = ViewBindings.findChildViewById<View>(view, R.id.pco_offer_text_view) as TextView? ?: missingView(view, R.id.pco_offer_text_view)
    val pcoPointsTextView = ViewBindings.findChildViewById<View>(view, R.id.pco_points_text_view) as SDMClickableTextView? ?: missingView(view, R.id.pco_points_text_view)
    val pcoView = ViewBindings.findChildViewById<View>(view, R.id.pco_view) as ConstraintLayout? ?: missingView(view, R.id.pco_view)
    val pdpCurrentPrice = ViewBindings.findChildViewById<View>(view, R.id.pdp_current_price) as SDMClickableTextView? ?: missingView(view, R.id.pdp_current_price)
    val pdpOffersRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.pdp_offers_recycler_view) as RecyclerView? ?: missingView(view, R.id.pdp_offers_recycler_view)
    val pdpReviewsRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.pdp_reviews_recycler_view) as RecyclerView? ?: missingView(view, R.id.pdp_reviews_recycler_view)
    val pdpWasPrice = ViewBindings.findChildViewById<View>(view, R.id.pdp_was_price) as SDMClickableTextView? ?: missingView(view, R.id.pdp_was_price)
    // price_container must exist but is not stored; the price and expiry views are bound
    // individually.
    if (ViewBindings.findChildViewById<View>(view, R.id.price_container) as LinearLayout? == null) missingView(view, R.id.price_container)
    val priceExpiryDate = ViewBindings.findChildViewById<View>(view, R.id.price_expiry_date) as TextView? ?: missingView(view, R.id.price_expiry_date)
    val priceExpiryDetail = ViewBindings.findChildViewById<View>(view, R.id.price_expiry_detail) as TextView? ?: missingView(view, R.id.price_expiry_detail)
    val productBogoDescriptionTextView = ViewBindings.findChildViewById<View>(view, R.id.product_bogo_description_text_view) as SDMClickableTextView? ?: missingView(view, R.id.product_bogo_description_text_view)
    val productBogoTextView = ViewBindings.findChildViewById<View>(view, R.id.product_bogo_text_view) as SDMClickableTextView? ?: missingView(view, R.id.product_bogo_text_view)
    val productBogoTextViewContainer = ViewBindings.findChildViewById<View>(view, R.id.product_bogo_text_view_container) as LinearLayout? ?: missingView(view, R.id.product_bogo_text_view_container)
    val productBrandTextView = ViewBindings.findChildViewById<View>(view, R.id.product_brand_text_view) as SDMClickableTextView? ?: missingView(view, R.id.product_brand_text_view)
    // Nested checkout toast block. Its root is cast between the second and third child lookups, so
    // failures are reported in this order: checkout_button, num_items_textview, root type, then
    // top_divider.
    val productCheckoutToast: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.product_checkout_toast) ?: missingView(view, R.id.product_checkout_toast)
    val checkoutButton = ViewBindings.findChildViewById<View>(productCheckoutToast, R.id.checkout_button) as TextView? ?: missingView(productCheckoutToast, R.id.checkout_button)
    val numItemsTextview = ViewBindings.findChildViewById<View>(productCheckoutToast, R.id.num_items_textview) as TextView? ?: missingView(productCheckoutToast, R.id.num_items_textview)
    val productCheckoutToastLayout = productCheckoutToast as ConstraintLayout
    val topDivider: android.view.View = ViewBindings.findChildViewById<View>(productCheckoutToast, R.id.top_divider) ?: missingView(productCheckoutToast, R.id.top_divider)
    // productCheckoutToastLayout fills two argument slots, as in the derm block.
    val checkoutToastBinding: ProductCheckoutToastBinding = ProductCheckoutToastBinding(productCheckoutToastLayout, checkoutButton, numItemsTextview, productCheckoutToastLayout, topDivider)
    val productNameTextView = ViewBindings.findChildViewById<View>(view, R.id.product_name_text_view) as SDMClickableTextView? ?: missingView(view, R.id.product_name_text_view)
    // Out-of-stock card block. Only two children are looked up, and TwoTextBinding takes the card
    // root as its last argument rather than its first.
    val productOutOfStockCard: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.product_out_of_stock_card) ?: missingView(view, R.id.product_out_of_stock_card)
    val outOfStockNoteImage = ViewBindings.findChildViewById<View>(productOutOfStockCard, R.id.out_of_stock_note_image) as ImageView? ?: missingView(productOutOfStockCard, R.id.out_of_stock_note_image)
    val outOfStockNoteText = ViewBindings.findChildViewById<View>(productOutOfStockCard, R.id.out_of_stock_note_text) as TextView? ?: missingView(productOutOfStockCard, R.id.out_of_stock_note_text)
    val outOfStockCardLayout = productOutOfStockCard as ConstraintLayout
    val outOfStockCardBinding: TwoTextBinding = TwoTextBinding(outOfStockNoteImage, outOfStockNoteText, outOfStockCardLayout)
    val productRatingBar = ViewBindings.findChildViewById<View>(view, R.id.product_rating_bar) as RatingBar? ?: missingView(view, R.id.product_rating_bar)
    // Variation card block. Its root is a MaterialCardView, not a ConstraintLayout, and it is cast
    // only after all five children are found.
    val productVariationCard: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.product_variation_card) ?: missingView(view, R.id.product_variation_card)
    val variantDetailTextView = ViewBindings.findChildViewById<View>(productVariationCard, R.id.beauty_pdp_card_variant_detail_text_view) as TextView? ?: missingView(productVariationCard, R.id.beauty_pdp_card_variant_detail_text_view)
    val variantNameTextView = ViewBindings.findChildViewById<View>(productVariationCard, R.id.beauty_pdp_card_variant_name_text_view) as TextView? ?: missingView(productVariationCard, R.id.beauty_pdp_card_variant_name_text_view)
    val variantsTextView = ViewBindings.findChildViewById<View>(productVariationCard, R.id.beauty_pdp_card_variants_text_view) as TextView? ?: missingView(productVariationCard, R.id.beauty_pdp_card_variants_text_view)
    val variantImageView = ViewBindings.findChildViewById<View>(productVariationCard, R.id.beauty_pdp_variant_image_view) as ImageView? ?: missingView(productVariationCard, R.id.beauty_pdp_variant_image_view)
    val chevronImageView = ViewBindings.findChildViewById<View>(productVariationCard, R.id.chevron_image_view) as ImageView? ?: missingView(productVariationCard, R.id.chevron_image_view)
    val variationCardView = productVariationCard as MaterialCardView
    // variationCardView fills both the first and the last slot. The three TextView arguments are
    // positional, so their detail, name, variants order must stay as ProductVariationBinding
    // declares it.
    val variationCardBinding: ProductVariationBinding = ProductVariationBinding(variationCardView, variantDetailTextView, variantNameTextView, variantsTextView, variantImageView, chevronImageView, variationCardView
        )
    val reviewCountPdp = ViewBindings.findChildViewById<View>(view, R.id.review_count_PDP) as TextView? ?: missingView(view, R.id.review_count_PDP)
    // Found untyped, then handed whole to ReviewImagesBinding.bind, so none of this sub-layout's
    // children are looked up in this object.
    val reviewImagesView: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.review_images_view) ?: missingView(view, R.id.review_images_view)
    val reviewImagesBinding: ReviewImagesBinding = ReviewImagesBinding.bind(reviewImagesView)
    val reviewStatistics = ViewBindings.findChildViewById<View>(view, R.id.review_statistics) as SDMReviewStatistics? ?: missingView(view, R.id.review_statistics)
    // The page root is cast to CoordinatorLayout only here. A root of another ViewGroup class
    // passes every earlier lookup and then throws ClassCastException at this line.
    val coordinatorLayout = view as CoordinatorLayout
    val scrollView2 = ViewBindings.findChildViewById<View>(view, R.id.scrollView2) as NestedScrollView? ?: missingView(view, R.id.scrollView2)
    val sduiAlertBanner = ViewBindings.findChildViewById<View>(view, R.id.sdui_alert_banner) as ComposeView? ?: missingView(view, R.id.sdui_alert_banner)
    val searchView: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.search_view) ?: missingView(view, R.id.search_view)
    // The search_view sub-layout is wrapped by AlertBinding.bindSearchField rather than a
    // constructor call, so its children are not looked up in this function.
    val searchViewBinding: AlertBinding = AlertBinding.bindSearchField(searchView)
    val separatorView: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.separator_view) ?: missingView(view, R.id.separator_view)
    val separatorViewAboutProduct: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.separator_view_about_product) ?: missingView(view, R.id.separator_view_about_product)
    val separatorViewInStoreInventory: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.separator_view_in_store_inventory) ?: missingView(view, R.id.separator_view_in_store_inventory)
    val separatorViewReviews: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.separator_view_reviews) ?: missingView(view, R.id.separator_view_reviews)
    val shareBtn = ViewBindings.findChildViewById<View>(view, R.id.share_btn) as MaterialButton? ?: missingView(view, R.id.share_btn)
    val skuProductTextView = ViewBindings.findChildViewById<View>(view, R.id.sku_product_text_view) as SDMClickableTextView? ?: missingView(view, R.id.sku_product_text_view)
    val spacerView: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.spacer_view) ?: missingView(view, R.id.spacer_view)
    // The tab layout and pager below are only found and stored; nothing here connects them.
    val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tab_layout) as TabLayout? ?: missingView(view, R.id.tab_layout)
    val viewPager = ViewBindings.findChildViewById<View>(view, R.id.view_pager) as ViewPager? ?: missingView(view, R.id.view_pager)
    val writeAReviewView: android.view.View = ViewBindings.findChildViewById<View>(view, R.id.write_a_review_view) ?: missingView(view, R.id.write_a_review_view)
    // Like review_images_view, this view is passed to ReviewDividerBinding.bind, and its children
    // are not checked here.
    val writeAReviewBinding: ReviewDividerBinding = ReviewDividerBinding.bind(writeAReviewView)
    val writeFirstReviewButton = ViewBindings.findChildViewById<View>(view, R.id.write_first_review_button) as MaterialButton? ?: missingView(view, R.id.write_first_review_button)
    val zeroReviewTextView = ViewBindings.findChildViewById<View>(view, R.id.zero_review_text_view) as TextView? ?: missingView(view, R.id.zero_review_text_view)
    // Every view and nested binding gathered above goes into one positional call, with the
    // CoordinatorLayout root first. Many parameters share a type (TextView, MaterialButton, View,
    // SDMClickableTextView), so misordering them compiles but wires the wrong views. Adding a view
    // means a lookup above and an argument at the matching position. Check-only ids never appear
    // here.
    return FragmentBeautyPdpBinding(coordinatorLayout, aboutProductTextView,
        addItemErrorMessageTextView, addToBagButton, allOffersButton, allOffersButtonViews,
        bogoExpiryDate, bottomSheetBgView, bottomSheetRecyclerView, composeView, contentView,
        customAmountTextInput, cutawayImg, dermSkinCareBinding, expandableHowToApply,
        expandableProductDetails, expandableProductFeatures, expandableProductIngredients,
        expandableRedemptionInstructions, expandableTermsAndConditions, favouriteBtn,
        favouriteIcn, giftCardAmount, giftCardRecyclerView, holidaySetValueTv, inStorePricing,
        instoreInventoryBinding, ldAdWrapperView, selverelTryOnBinding, offersBottomSeparator,
        offersTitleTextView, offersTopSeparator, offersViews, outOfStockContainer,
        pcoCardImageView, pcoOfferTextView, pcoPointsTextView, pcoView, pdpCurrentPrice,
        pdpOffersRecyclerView, pdpReviewsRecyclerView, pdpWasPrice, priceExpiryDate,
        priceExpiryDetail, productBogoDescriptionTextView, productBogoTextView,
        productBogoTextViewContainer, productBrandTextView, checkoutToastBinding,
        productNameTextView, outOfStockCardBinding, productRatingBar, variationCardBinding,
        reviewCountPdp, reviewImagesBinding, reviewStatistics, scrollView2, sduiAlertBanner,
        searchViewBinding, separatorView, separatorViewAboutProduct, separatorViewInStoreInventory,
        separatorViewReviews, shareBtn, skuProductTextView, spacerView, tabLayout, viewPager,
        writeAReviewBinding, writeFirstReviewButton, zeroReviewTextView)
  }

  // Reports a required child view that is absent, naming its resource id as seen from its parent.
  private fun missingView(parent: View, id: Int): Nothing {
    // The name is resolved through the parent's resources; an id those resources do not know makes
    // getResourceName throw Resources.NotFoundException instead of the message below.
    val resourceName = parent.resources.getResourceName(id)
    // Thrown as a NullPointerException whose message holds the full resource name, such as the
    // package, type and entry of the missing id. Because the function always throws, its Nothing
    // type lets call sites use it on the right of an elvis without yielding null.
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
