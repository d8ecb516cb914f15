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

import app.utils.AppUtils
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
   * Every lookup runs in order and stops at the first absent id, so a layout missing several views
   * only ever reports the earliest one. A view that exists but has the wrong type fails its `as
   * T?` cast with ClassCastException instead of the missing-view error.
   */
  override fun invoke(view: View): FragmentBeautyPdpBinding {
    // This view must exist but is not kept in the binding. The lookup is only a presence and type
    // check, and its result is thrown away.
    if (AppUtils.findDescendantView(R.id.about_product_content_view, view) as ConstraintLayout? == null) missingView(view, R.id.about_product_content_view)
    // missingView returns Nothing, so the elvis branch never yields a value. That lets every val
    // here be typed as non-null.
    val aboutProductTextView = AppUtils.findDescendantView(R.id.about_product_text_view, view) as SDMClickableTextView? ?: missingView(view, R.id.about_product_text_view)
    val addItemErrorMessageTextView = AppUtils.findDescendantView(R.id.add_item_error_message_textView, view) as SDMNonclickableTextView? ?: missingView(view, R.id.add_item_error_message_textView)
    val addToBagButton = AppUtils.findDescendantView(R.id.add_to_bag_button, view) as MaterialButton? ?: missingView(view, R.id.add_to_bag_button)
    // This is a presence check only; ads_view is not passed to the binding.
    if (AppUtils.findDescendantView(R.id.ads_view, view) as ConstraintLayout? == null) missingView(view, R.id.ads_view)
    val allOffersButton = AppUtils.findDescendantView(R.id.all_offers_button, view) as MaterialButton? ?: missingView(view, R.id.all_offers_button)
    val allOffersButtonViews = AppUtils.findDescendantView(R.id.all_offers_button_views, view) as Group? ?: missingView(view, R.id.all_offers_button_views)
    val bogoExpiryDate = AppUtils.findDescendantView(R.id.bogo_expiry_date, view) as TextView? ?: missingView(view, R.id.bogo_expiry_date)
    // This lookup has no cast, so a view of any type satisfies it.
    val bottomSheetBgView: android.view.View = AppUtils.findDescendantView(R.id.bottom_sheet_bg_view, view) ?: missingView(view, R.id.bottom_sheet_bg_view)
    val bottomSheetRecyclerView = AppUtils.findDescendantView(R.id.bottom_sheet_recycler_view, view) as RecyclerView? ?: missingView(view, R.id.bottom_sheet_recycler_view)
    val composeView = AppUtils.findDescendantView(R.id.composeView, view) as ComposeView? ?: missingView(view, R.id.composeView)
    val contentView = AppUtils.findDescendantView(R.id.content_view, view) as ConstraintLayout? ?: missingView(view, R.id.content_view)
    val customAmountTextInput = AppUtils.findDescendantView(R.id.custom_amount_text_input, view) as SDMTextInputEditTextLayout? ?: missingView(view, R.id.custom_amount_text_input)
    val cutawayImg = AppUtils.findDescendantView(R.id.cutaway_img, view) as ImageView? ?: missingView(view, R.id.cutaway_img)
    // This view is the root of a nested layout. Its children below are searched only inside it, so
    // the same id elsewhere on the page does not count. A miss reports dermSkinCare as the parent.
    val dermSkinCare: android.view.View = AppUtils.findDescendantView(R.id.derm_skin_care, view) ?: missingView(view, R.id.derm_skin_care)
    val buttonAskSpecialist = AppUtils.findDescendantView(R.id.button_ask_specialist, dermSkinCare) as MaterialButton? ?: missingView(dermSkinCare, R.id.button_ask_specialist)
    val dermBottomSeparatorView: android.view.View = AppUtils.findDescendantView(R.id.derm_bottom_separator_view, dermSkinCare) ?: missingView(dermSkinCare, R.id.derm_bottom_separator_view)
    val pdpDermSkinCareBody = AppUtils.findDescendantView(R.id.pdp_derm_skin_care_body, dermSkinCare) as TextView? ?: missingView(dermSkinCare, R.id.pdp_derm_skin_care_body)
    val pdpDermSkinCareCall = AppUtils.findDescendantView(R.id.pdp_derm_skin_care_call, dermSkinCare) as TextView? ?: missingView(dermSkinCare, R.id.pdp_derm_skin_care_call)
    val pdpDermSkinCareTitle = AppUtils.findDescendantView(R.id.pdp_derm_skin_care_title, dermSkinCare) as TextView? ?: missingView(dermSkinCare, R.id.pdp_derm_skin_care_title)
    // This cast is unchecked. If the nested root is not a ConstraintLayout it throws
    // ClassCastException, but only after all five children were found.
    val dermSkinCareLayout = dermSkinCare as ConstraintLayout
    // The same layout object is passed twice: once as the root and once as a named field.
    val dermSkinCareBinding: VerificationStepThreeBinding = VerificationStepThreeBinding(dermSkinCareLayout, buttonAskSpecialist, dermBottomSeparatorView, pdpDermSkinCareBody, pdpDermSkinCareCall, pdpDermSkinCareTitle, dermSkinCareLayout)
    val expandableHowToApply = AppUtils.findDescendantView(R.id.expandable_how_to_apply, view) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_how_to_apply)
    val expandableProductDetails = AppUtils.findDescendantView(R.id.expandable_product_details, view) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_product_details)
    val expandableProductFeatures = AppUtils.findDescendantView(R.id.expandable_product_features, view) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_product_features)
    val expandableProductIngredients = AppUtils.findDescendantView(R.id.expandable_product_ingredients, view) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_product_ingredients)
    val expandableRedemptionInstructions = AppUtils.findDescendantView(R.id.expandable_redemption_instructions, view) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_redemption_instructions)
    val expandableTermsAndConditions = AppUtils.findDescendantView(R.id.expandable_terms_and_conditions, view) as SDMExpandableCardView? ?: missingView(view, R.id.expandable_terms_and_conditions)
    // The barrier is required in the layout but never handed to the binding.
    if (AppUtils.findDescendantView(R.id.favourite_barrier, view) as Barrier? == null) missingView(view, R.id.favourite_barrier)
    val favouriteBtn = AppUtils.findDescendantView(R.id.favourite_btn, view) as MaterialButton? ?: missingView(view, R.id.favourite_btn)
    val favouriteIcn = AppUtils.findDescendantView(R.id.favourite_icn, view) as ImageView? ?: missingView(view, R.id.favourite_icn)
    val giftCardAmount = AppUtils.findDescendantView(R.id.gift_card_amount, view) as TextView? ?: missingView(view, R.id.gift_card_amount)
    val giftCardRecyclerView = AppUtils.findDescendantView(R.id.gift_card_recycler_view, view) as RecyclerView? ?: missingView(view, R.id.gift_card_recycler_view)
    val holidaySetValueTv = AppUtils.findDescendantView(R.id.holiday_set_value_tv, view) as TextView? ?: missingView(view, R.id.holiday_set_value_tv)
    val inStorePricing = AppUtils.findDescendantView(R.id.in_store_pricing, view) as TextView? ?: missingView(view, R.id.in_store_pricing)
    val instoreInventory: android.view.View = AppUtils.findDescendantView(R.id.instore_inventory, view) ?: missingView(view, R.id.instore_inventory)
    val availabilityDetails = AppUtils.findDescendantView(R.id.availability_details, instoreInventory) as TextView? ?: missingView(instoreInventory, R.id.availability_details)
    val availabilityIcon = AppUtils.findDescendantView(R.id.availability_icon, instoreInventory) as ImageView? ?: missingView(instoreInventory, R.id.availability_icon)
    val availabilityNote = AppUtils.findDescendantView(R.id.availability_note, instoreInventory) as TextView? ?: missingView(instoreInventory, R.id.availability_note)
    val findInStoreLayout = AppUtils.findDescendantView(R.id.find_in_store_layout, instoreInventory) as ConstraintLayout? ?: missingView(instoreInventory, R.id.find_in_store_layout)
    // right_chevron must exist, but ListItemNoteBinding does not receive it.
    if (AppUtils.findDescendantView(R.id.right_chevron, instoreInventory) as ImageView? == null) missingView(instoreInventory, R.id.right_chevron)
    // The LinearLayout cast is inline, so a wrong root type fails here, after the four children
    // were found.
    val instoreInventoryBinding: ListItemNoteBinding = ListItemNoteBinding(instoreInventory as LinearLayout, availabilityDetails, availabilityIcon, availabilityNote, findInStoreLayout)
    val ldAdWrapperView = AppUtils.findDescendantView(R.id.ld_ad_wrapper_view, view) as LDAdXMLWrapper? ?: missingView(view, R.id.ld_ad_wrapper_view)
    val selverelTryOn: android.view.View = AppUtils.findDescendantView(R.id.selverel_try_on, view) ?: missingView(view, R.id.selverel_try_on)
    if (AppUtils.findDescendantView(R.id.pdp_chevron, selverelTryOn) as ImageView? == null) missingView(selverelTryOn, R.id.pdp_chevron)
    // Unlike the other nested layouts, this cast runs before top_separator is looked up. A root of
    // the wrong type therefore raises ClassCastException before any missing top_separator can be
    // reported.
    val selverelTryOnLayout = selverelTryOn as ConstraintLayout
    val topSeparator: android.view.View = AppUtils.findDescendantView(R.id.top_separator, selverelTryOn) ?: missingView(selverelTryOn, R.id.top_separator)
    if (AppUtils.findDescendantView(R.id.virtual_try_on_body_text_view, selverelTryOn) as TextView? == null) missingView(selverelTryOn, R.id.virtual_try_on_body_text_view)
    if (AppUtils.findDescendantView(R.id.virtual_try_on_image_view, selverelTryOn) as ImageView? == null) missingView(selverelTryOn, R.id.virtual_try_on_image_view)
    if (AppUtils.findDescendantView(R.id.virtual_try_on_title_text_view, selverelTryOn) as TextView? == null) missingView(selverelTryOn, R.id.virtual_try_on_title_text_view)
    // Only the root and topSeparator are kept. The chevron, image and two text views above are
    // checked for presence and then dropped.
    val selverelTryOnBinding: TitleCardBinding = TitleCardBinding(selverelTryOnLayout, topSeparator)
    if (AppUtils.findDescendantView(R.id.offer_bottom_view, view) as ConstraintLayout? == null) missingView(view, R.id.offer_bottom_view)
    val offersBottomSeparator: android.view.View = AppUtils.findDescendantView(R.id.offers_bottom_separator, view) ?: missingView(view, R.id.offers_bottom_separator)
    val offersTitleTextView = AppUtils.findDescendantView(R.id.offers_title_text_view, view) as TextView? ?: missingView(view, R.id.offers_title_text_view)
    val offersTopSeparator: android.view.View = AppUtils.findDescendantView(R.id.offers_top_separator, view) ?: missingView(view, R.id.offers_top_separator)
    val offersViews = AppUtils.findDescendantView(R.id.offers_views, view) as Group? ?: missingView(view, R.id.offers_views)
    val outOfStockContainer = AppUtils.findDescendantView(R.id.out_of_stock_container, view) as ConstraintLayout? ?: missingView(view, R.id.out_of_stock_container)
    // This is a presence check only; the out-of-stock text view is not stored.
    if (AppUtils.findDescendantView(R.id.out_of_stock_text_view, view) as SDMNonclickableTextView? == null) missingView(view, R.id.out_of_stock_text_view)
    val pcoCardImageView = AppUtils.findDescendantView(R.id.pco_card_image_view, view) as ImageView? ?: missingView(view, R.id.pco_card_image_view)
    val pcoOfferTextView = AppUtils.findDescendantView(R.id.pco_offer_text_view, view) as TextView? ?: missingView(view, R.id.pco_offer_text_view)
    val pcoPointsTextView = AppUtils.findDescendantView(R.id.pco_points_text_view, view) as SDMClickableTextView? ?: missingView(view, R.id.pco_points_text_view)
    val pcoView = AppUtils.findDescendantView(R.id.pco_view, view) as ConstraintLayout? ?: missingView(view, R.id.pco_view)
    val pdpCurrentPrice = AppUtils.findDescendantView(R.id.pdp_current_price, view) as SDMClickableTextView? ?: missingView(view, R.id.pdp_current_price)
    val pdpOffersRecyclerView = AppUtils.findDescendantView(R.id.pdp_offers_recycler_view, view) as RecyclerView? ?: missingView(view, R.id.pdp_offers_recycler_view)
    val pdpReviewsRecyclerView = AppUtils.findDescendantView(R.id.pdp_reviews_recycler_view, view) as RecyclerView? ?: missingView(view, R.id.pdp_reviews_recycler_view)
    val pdpWasPrice = AppUtils.findDescendantView(R.id.pdp_was_price, view) as SDMClickableTextView? ?: missingView(view, R.id.pdp_was_price)
    // price_container must exist, but the binding does not keep it.
    if (AppUtils.findDescendantView(R.id.price_container, view) as LinearLayout? == null) missingView(view, R.id.price_container)
    val priceExpiryDate = AppUtils.findDescendantView(R.id.price_expiry_date, view) as TextView? ?: missingView(view, R.id.price_expiry_date)
    val priceExpiryDetail = AppUtils.findDescendantView(R.id.price_expiry_detail, view) as TextView? ?: missingView(view, R.id.price_expiry_detail)
    val productBogoDescriptionTextView = AppUtils.findDescendantView(R.id.product_bogo_description_text_view, view) as SDMClickableTextView? ?: missingView(view, R.id.product_bogo_description_text_view)
    val productBogoTextView = AppUtils.findDescendantView(R.id.product_bogo_text_view, view) as SDMClickableTextView? ?: missingView(view, R.id.product_bogo_text_view)
    val productBogoTextViewContainer = AppUtils.findDescendantView(R.id.product_bogo_text_view_container, view) as LinearLayout? ?: missingView(view, R.id.product_bogo_text_view_container)
    val productBrandTextView = AppUtils.findDescendantView(R.id.product_brand_text_view, view) as SDMClickableTextView? ?: missingView(view, R.id.product_brand_text_view)
    val productCheckoutToast: android.view.View = AppUtils.findDescendantView(R.id.product_checkout_toast, view) ?: missingView(view, R.id.product_checkout_toast)
    val checkoutButton = AppUtils.findDescendantView(R.id.checkout_button, productCheckoutToast) as TextView? ?: missingView(productCheckoutToast, R.id.checkout_button)
    val numItemsTextview = AppUtils.findDescendantView(R.id.num_items_textview, productCheckoutToast) as TextView? ?: missingView(productCheckoutToast, R.id.num_items_textview)
    // This cast also runs before the last child lookup, so a wrong root type hides a missing
    // top_divider.
    val productCheckoutToastLayout = productCheckoutToast as ConstraintLayout
    val topDivider: android.view.View = AppUtils.findDescendantView(R.id.top_divider, productCheckoutToast) ?: missingView(productCheckoutToast, R.id.top_divider)
    // The layout appears twice again: as the root and as the checkout toast field.
    val checkoutToastBinding: ProductCheckoutToastBinding = ProductCheckoutToastBinding(productCheckoutToastLayout, checkoutButton, numItemsTextview, productCheckoutToastLayout, topDivider)
    val productNameTextView = AppUtils.findDescendantView(R.id.product_name_text_view, view) as SDMClickableTextView? ?: missingView(view, R.id.product_name_text_view)
    val productOutOfStockCard: android.view.View = AppUtils.findDescendantView(R.id.product_out_of_stock_card, view) ?: missingView(view, R.id.product_out_of_stock_card)
    val outOfStockNoteImage = AppUtils.findDescendantView(R.id.out_of_stock_note_image, productOutOfStockCard) as ImageView? ?: missingView(productOutOfStockCard, R.id.out_of_stock_note_image)
    val outOfStockNoteText = AppUtils.findDescendantView(R.id.out_of_stock_note_text, productOutOfStockCard) as TextView? ?: missingView(productOutOfStockCard, R.id.out_of_stock_note_text)
    val outOfStockCardLayout = productOutOfStockCard as ConstraintLayout
    // The layout is passed last here, unlike the nested bindings above where it comes first.
    val outOfStockCardBinding: TwoTextBinding = TwoTextBinding(outOfStockNoteImage, outOfStockNoteText, outOfStockCardLayout)
    val productRatingBar = AppUtils.findDescendantView(R.id.product_rating_bar, view) as RatingBar? ?: missingView(view, R.id.product_rating_bar)
    val productVariationCard: android.view.View = AppUtils.findDescendantView(R.id.product_variation_card, view) ?: missingView(view, R.id.product_variation_card)
    val variantDetailTextView = AppUtils.findDescendantView(R.id.beauty_pdp_card_variant_detail_text_view, productVariationCard) as TextView? ?: missingView(productVariationCard, R.id.beauty_pdp_card_variant_detail_text_view)
    val variantNameTextView = AppUtils.findDescendantView(R.id.beauty_pdp_card_variant_name_text_view, productVariationCard) as TextView? ?: missingView(productVariationCard, R.id.beauty_pdp_card_variant_name_text_view)
    val variantsTextView = AppUtils.findDescendantView(R.id.beauty_pdp_card_variants_text_view, productVariationCard) as TextView? ?: missingView(productVariationCard, R.id.beauty_pdp_card_variants_text_view)
    val variantImageView = AppUtils.findDescendantView(R.id.beauty_pdp_variant_image_view, productVariationCard) as ImageView? ?: missingView(productVariationCard, R.id.beauty_pdp_variant_image_view)
    val chevronImageView = AppUtils.findDescendantView(R.id.chevron_image_view, productVariationCard) as ImageView? ?: missingView(productVariationCard, R.id.chevron_image_view)
    // The variation card's root must be a MaterialCardView; any other type fails this cast after
    // all five children were found.
    val variationCardView = productVariationCard as MaterialCardView
    val variationCardBinding: ProductVariationBinding = ProductVariationBinding(variationCardView, variantDetailTextView, variantNameTextView, variantsTextView, variantImageView, chevronImageView, variationCardView
        )
    val reviewCountPdp = AppUtils.findDescendantView(R.id.review_count_PDP, view) as TextView? ?: missingView(view, R.id.review_count_PDP)
    val reviewImagesView: android.view.View = AppUtils.findDescendantView(R.id.review_images_view, view) ?: missingView(view, R.id.review_images_view)
    // Children of this nested layout are resolved by ReviewImagesBinding.bind, not checked here.
    val reviewImagesBinding: ReviewImagesBinding = ReviewImagesBinding.bind(reviewImagesView)
    val reviewStatistics = AppUtils.findDescendantView(R.id.review_statistics, view) as SDMReviewStatistics? ?: missingView(view, R.id.review_statistics)
    // The root itself must be a CoordinatorLayout. The cast comes after more than a hundred
    // lookups, so a wrong root type surfaces only once every earlier view was found.
    val coordinatorLayout = view as CoordinatorLayout
    val scrollView2 = AppUtils.findDescendantView(R.id.scrollView2, view) as NestedScrollView? ?: missingView(view, R.id.scrollView2)
    val sduiAlertBanner = AppUtils.findDescendantView(R.id.sdui_alert_banner, view) as ComposeView? ?: missingView(view, R.id.sdui_alert_banner)
    val searchView: android.view.View = AppUtils.findDescendantView(R.id.search_view, view) ?: missingView(view, R.id.search_view)
    // The search field's children are resolved by bindSearchField, not by a lookup in this
    // function.
    val searchViewBinding: AlertBinding = AlertBinding.bindSearchField(searchView)
    val separatorView: android.view.View = AppUtils.findDescendantView(R.id.separator_view, view) ?: missingView(view, R.id.separator_view)
    val separatorViewAboutProduct: android.view.View = AppUtils.findDescendantView(R.id.separator_view_about_product, view) ?: missingView(view, R.id.separator_view_about_product)
    val separatorViewInStoreInventory: android.view.View = AppUtils.findDescendantView(R.id.separator_view_in_store_inventory, view) ?: missingView(view, R.id.separator_view_in_store_inventory)
    val separatorViewReviews: android.view.View = AppUtils.findDescendantView(R.id.separator_view_reviews, view) ?: missingView(view, R.id.separator_view_reviews)
    val shareBtn = AppUtils.findDescendantView(R.id.share_btn, view) as MaterialButton? ?: missingView(view, R.id.share_btn)
    val skuProductTextView = AppUtils.findDescendantView(R.id.sku_product_text_view, view) as SDMClickableTextView? ?: missingView(view, R.id.sku_product_text_view)
    val spacerView: android.view.View = AppUtils.findDescendantView(R.id.spacer_view, view) ?: missingView(view, R.id.spacer_view)
    val tabLayout = AppUtils.findDescendantView(R.id.tab_layout, view) as TabLayout? ?: missingView(view, R.id.tab_layout)
    val viewPager = AppUtils.findDescendantView(R.id.view_pager, view) as ViewPager? ?: missingView(view, R.id.view_pager)
    val writeAReviewView: android.view.View = AppUtils.findDescendantView(R.id.write_a_review_view, view) ?: missingView(view, R.id.write_a_review_view)
    // The nested review-divider layout is bound by ReviewDividerBinding.bind rather than checked
    // child by child here.
    val writeAReviewBinding: ReviewDividerBinding = ReviewDividerBinding.bind(writeAReviewView)
    val writeFirstReviewButton = AppUtils.findDescendantView(R.id.write_first_review_button, view) as MaterialButton? ?: missingView(view, R.id.write_first_review_button)
    val zeroReviewTextView = AppUtils.findDescendantView(R.id.zero_review_text_view, view) as TextView? ?: missingView(view, R.id.zero_review_text_view)
    // The arguments are positional and must follow the constructor's parameter order. Many
    // neighbours share a type (View, TextView, SDMClickableTextView), so swapping two of them
    // still compiles and silently binds the wrong view.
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
    // The id is resolved against the parent that was searched, so nested misses name the id under
    // the nested root. getResourceName gives "package:type/entry", e.g.
    // "<package>:id/top_divider". It throws Resources.NotFoundException if the id is not a
    // resource, which would replace the message below.
    val resourceName = parent.resources.getResourceName(id)
    // Failing here aborts the whole bind, so no partial binding is ever returned.
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
