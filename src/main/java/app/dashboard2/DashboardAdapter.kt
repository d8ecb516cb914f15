/*
 * Builds the dashboard list. Each DashboardItem supplies its own view type, onCreateViewHolder
 * turns that number into a holder, and onBindViewHolder passes the item to the holder's bind.
 * Click listeners are wired once, when a holder is created, to callback objects that are each
 * given this adapter. The adapter's relays are exposed as the public Observable fields that a
 * screen subscribes to. Item changes are diffed through DashboardDiffCallback by the ListAdapter
 * base, so the list is updated by submitting a new list, not by changing it in place.
 */
package app.dashboard2

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBrand

import app.di5.EventRelay

import app.beauty.BeautyProduct

import app.dashboard.DashboardItem
import app.dashboard.DashboardDiffCallback

import androidx.viewbinding.ViewBindings
import app.ui.animation.TextAnimations
import app.ui2.UiHelper
import app.context.SpanAttributes
import app.context.Style
import kotlin.Lazy
import core.LazyPageContext
import kotlin.Unit

import inflater.LayoutInflation
import app.ui.helpers.ItemTextFormatter

import io.reactivex.Observable

import com.allelin.shoppersdrugmart.databinding.BottomShippingInfoBinding
import com.allelin.shoppersdrugmart.databinding.DashboardContentCardBinding
import app.ui.binding.ViewHolderTitleBinding
import com.allelin.shoppersdrugmart.databinding.FooterImageBinding
import com.allelin.shoppersdrugmart.databinding.PcoCardBinding
import com.allelin.shoppersdrugmart.databinding.PcoLoadingBinding
import com.allelin.shoppersdrugmart.databinding.PcoLoggedInBinding
import com.allelin.shoppersdrugmart.databinding.PcoLoggedOutBinding
import com.allelin.shoppersdrugmart.databinding.PcoNoInfoBinding
import com.allelin.shoppersdrugmart.databinding.PcoTryAgainBinding
import com.allelin.shoppersdrugmart.databinding.PreviousPurchasesTitleBinding

class DashboardAdapter(
    pageContext: LazyPageContext,
    heliosRenderer: HeliosRenderer
) : ListAdapter<DashboardItem, BaseCardHolder>(DashboardDiffCallback()) {

    /**
     * Kept as a Lazy and handed to Helios holders in that form; reading it here would resolve the
     * page context early.
     */
    val pageContext: Lazy<PageContext> = pageContext
    /**
     * Shared by every Helios component holder created by this adapter; none gets its own renderer.
     */
    val heliosRenderer: HeliosRenderer = heliosRenderer

    /**
     * Each relay has a read-only Observable below, taken from its observable property, so outside
     * code can listen but cannot emit. The brand and product relays carry the chosen value; the
     * rest signal a click with Unit.
     */
    val signInRelay = EventRelay<Unit>()
    val createAccountRelay = EventRelay<Unit>()
    val pcoPrimaryCtaRelay = EventRelay<Unit>()
    val pcoTryAgainRelay = EventRelay<Unit>()
    val scanCardRelay = EventRelay<Unit>()
    val pcoCardRelay = EventRelay<Unit>()
    val exploreBeautySeeMoreRelay = EventRelay<Unit>()
    val beautyBrandRelay = EventRelay<BeautyBrand>()
    val beautyProductRelay = EventRelay<BeautyProduct>()
    val salesRelay = EventRelay<Unit>()
    val favouritesRelay = EventRelay<Unit>()
    val searchRelay = EventRelay<Unit>()
    val optimumRelay = EventRelay<Unit>()
    val brandsRelay = EventRelay<Unit>()
    val flyerRelay = EventRelay<Unit>()
    val storeLocatorRelay = EventRelay<Unit>()
    val previousPurchasesSeeMoreRelay = EventRelay<Unit>()
    val footerRelay = EventRelay<Unit>()

    /**
     * These are read once, at construction, so each one is tied to the relay instance that exists
     * at that moment.
     */
    val signInClicks: Observable<Unit> = signInRelay.observable
    val createAccountClicks: Observable<Unit> = createAccountRelay.observable
    val pcoPrimaryCtaClicks: Observable<Unit> = pcoPrimaryCtaRelay.observable
    val pcoTryAgainClicks: Observable<Unit> = pcoTryAgainRelay.observable
    val scanCardClicks: Observable<Unit> = scanCardRelay.observable
    val pcoCardClicks: Observable<Unit> = pcoCardRelay.observable
    val exploreBeautySeeMoreClicks: Observable<Unit> = exploreBeautySeeMoreRelay.observable
    val beautyBrandClicks: Observable<BeautyBrand> = beautyBrandRelay.observable
    val beautyProductClicks: Observable<BeautyProduct> = beautyProductRelay.observable
    val salesClicks: Observable<Unit> = salesRelay.observable
    val favouritesClicks: Observable<Unit> = favouritesRelay.observable
    val searchClicks: Observable<Unit> = searchRelay.observable
    val optimumClicks: Observable<Unit> = optimumRelay.observable

    // Backed by a relay that nothing else keeps a reference to.
    val searchQueries: Observable<String> = EventRelay<String>().observable
    /**
     * Unlike searchQueries, these come from relays held in fields of this adapter.
     */
    val flyerClicks: Observable<Unit> = flyerRelay.observable
    val brandsClicks: Observable<Unit> = brandsRelay.observable
    val storeLocatorClicks: Observable<Unit> = storeLocatorRelay.observable
    val footerClicks: Observable<Unit> = footerRelay.observable

    /**
     * The number the item returns must be one of the cases in onCreateViewHolder, or creating its
     * holder throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * All per-item work happens in the holder's bind; the click wiring done at creation is not
     * redone on rebind.
     */
    override fun onBindViewHolder(holder: BaseCardHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * View types are not contiguous: 0, 1, 3–8, 10, 15–17 and 33 are handled. Any other value,
     * such as 2 or 9, throws IllegalArgumentException. Types 6, 7 and 8 share one holder class and
     * differ only in the layout resource passed in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCardHolder = when (viewType) {
        0 -> createPcoCardViewHolder(parent)
        1 -> createExploreBeautyViewHolder(parent)
        10 -> createHeaderViewHolder(parent)
        33 -> createFooterViewHolder(parent)
        3 -> createShopBeautyViewHolder(parent)
        4 -> createFlyerHeaderViewHolder(parent)
        5 -> createStoreLocatorViewHolder(parent)
        6 -> createBackgroundViewHolder(parent, R.layout.view_dashboard_empty_space)
        7 -> createBackgroundViewHolder(parent, R.layout.list_item_spacer_medium)
        8 -> createBackgroundViewHolder(parent, R.layout.list_item_spacer_small)
        15 -> createProductHeaderViewHolder(parent)
        16 -> createShippingInfoViewHolder(parent)
        17 -> createHeliosComponentViewHolder(parent)
        else -> throw IllegalArgumentException("Unknown viewType $viewType")
    }

    // Finds a child view the layout requires and fails the way generated view bindings do when it is absent.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<View>(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    /**
     * Assembles PcoCardBinding by hand from one inflated layout. It checks every required child
     * the way generated bindings do, including ones whose result is dropped, so a layout missing
     * any of them fails here at creation. Each nested sub-layout is looked up first and its
     * children are searched inside it. This keeps IDs that repeat across sub-layouts apart, such
     * as pco_logo_img and message_tv.
     */
    private fun createPcoCardViewHolder(parent: ViewGroup): BaseCardHolder {
        val view = LayoutInflation.inflate(parent, R.layout.view_dashboard_pco_card_parent, parent, false)
        // The result is not used; the call only asserts the view exists.
        view.requireChild<Guideline>(R.id.header_guideline)
        view.requireChild<ConstraintLayout>(R.id.my_rewards_layout)
        val titleTextView = view.requireChild<TextView>(R.id.pco_card_title_text_view)

        val loadingView = view.requireChild<View>(R.id.pco_loading_layout)
        loadingView.requireChild<Guideline>(R.id.first_guideline)
        val middleView = loadingView.requireChild<View>(R.id.middle_view)
        val secondGuideline = loadingView.requireChild<Guideline>(R.id.second_guideline)
        val shimmerLayout = loadingView.requireChild<ShimmerFrameLayout>(R.id.shimmer_layout)
        val topView = loadingView.requireChild<View>(R.id.top_view)
        // The loading root is cast to FrameLayout. A layout whose pco_loading_layout is another
        // type fails with ClassCastException here.
        val loadingBinding = PcoLoadingBinding(loadingView as FrameLayout, middleView, secondGuideline, shimmerLayout, topView)

        val loggedInView = view.requireChild<View>(R.id.pco_logged_in_layout)
        val loggedInLayout = loggedInView as FrameLayout
        loggedInView.requireChild<ImageView>(R.id.pco_logo_img)
        val redeemableValueTextView = loggedInView.requireChild<TextView>(R.id.redeemable_value_tv)
        val totalPointsSubTextView = loggedInView.requireChild<TextView>(R.id.total_points_sub_tv)
        val totalPointsTextView = loggedInView.requireChild<TextView>(R.id.total_points_tv)
        val welcomeTextView = loggedInView.requireChild<TextView>(R.id.welcome_tv)
        // The logged-in root goes in twice: once as the binding root and once as the field that
        // names the same FrameLayout.
        val loggedInBinding = PcoLoggedInBinding(
            loggedInLayout,
            loggedInLayout,
            redeemableValueTextView,
            totalPointsSubTextView,
            totalPointsTextView,
            welcomeTextView
        )

        val loggedOutView = view.requireChild<View>(R.id.pco_logged_out_layout)
        val createAccountButton = loggedOutView.requireChild<MaterialButton>(R.id.create_account_btn)
        loggedOutView.requireChild<ImageView>(R.id.pcid_img)
        loggedOutView.requireChild<TextView>(R.id.pco_card_sign_in_desc)
        loggedOutView.requireChild<TextView>(R.id.pco_card_sign_in_message)
        val signInButton = loggedOutView.requireChild<MaterialButton>(R.id.sign_in_btn)
        // Of the logged-out children, only the two buttons are kept; the image and both texts are
        // checked and then dropped.
        val loggedOutBinding = PcoLoggedOutBinding(loggedOutView as FrameLayout, createAccountButton, signInButton)

        val noInfoView = view.requireChild<View>(R.id.pco_no_info_layout)
        noInfoView.requireChild<TextView>(R.id.desc_tv)
        noInfoView.requireChild<TextView>(R.id.message_tv)
        noInfoView.requireChild<ImageView>(R.id.pco_logo_img)
        val primaryCtaButton = noInfoView.requireChild<MaterialButton>(R.id.primary_cta)
        val noInfoBinding = PcoNoInfoBinding(noInfoView as FrameLayout, primaryCtaButton)

        val tryAgainView = view.requireChild<View>(R.id.pco_try_again_layout)
        tryAgainView.requireChild<LinearLayout>(R.id.message_layout)
        tryAgainView.requireChild<TextView>(R.id.message_tv)
        tryAgainView.requireChild<ImageView>(R.id.pco_logo_img)
        val tryAgainButton = tryAgainView.requireChild<MaterialButton>(R.id.try_again_cta)
        val tryAgainBinding = PcoTryAgainBinding(tryAgainView as FrameLayout, tryAgainButton)

        val scanCardTextView = view.requireChild<TextView>(R.id.scan_card_text_view)
        // The outer root must be a LinearLayoutCompat for this cast to succeed.
        val binding = PcoCardBinding(
            view as LinearLayoutCompat,
            titleTextView,
            loadingBinding,
            loggedInBinding,
            loggedOutBinding,
            noInfoBinding,
            tryAgainBinding,
            scanCardTextView
        )
        // Six callbacks, one per tappable area of the card, each given this adapter; the holder
        // decides when to call them.
        return PcoCardViewHolder(
            binding,
            PcoSignInCallback(this),
            PcoCreateAccountCallback(this),
            PcoPrimaryCtaCallback(this),
            PcoTryAgainCallback(this),
            PcoScanCardCallback(this),
            PcoCardCallback(this)
        )
    }

    /**
     * Checks every child, then turns the search field into a tap target. It bolds the title
     * through a Style keyed by the key_bold string and wires each button to its callback. The five
     * category buttons share one callback and differ only by the BeautyProduct value passed.
     */
    private fun createExploreBeautyViewHolder(parent: ViewGroup): BaseCardHolder {
        val view = LayoutInflation.inflate(parent, R.layout.view_dashboard_explore_beauty, parent, false)
        view.requireChild<Barrier>(R.id.bottom_barrier)
        val brandsButton: View = view.requireChild<MaterialButton>(R.id.brands_button)
        val titleTextView = view.requireChild<TextView>(R.id.explore_beauty_title_text_view)
        val favouriteButton: View = view.requireChild<MaterialButton>(R.id.favourite_button)
        val fragranceButton: View = view.requireChild<MaterialButton>(R.id.fragrance_button)
        val giftSetsButton: View = view.requireChild<MaterialButton>(R.id.gift_sets_button)
        val hairButton: View = view.requireChild<MaterialButton>(R.id.hair_button)
        view.requireChild<Guideline>(R.id.header_guideline)
        view.requireChild<Barrier>(R.id.lower_barrier)
        val makeupButton: View = view.requireChild<MaterialButton>(R.id.makeup_button)
        val optimumButton: View = view.requireChild<MaterialButton>(R.id.optimum_button)
        val salesButton: View = view.requireChild<MaterialButton>(R.id.sales_button)
        // The search ID comes from another library's R class, and the view must be an
        // SDMTextInputEditTextLayout that is used through its SDMEditTextLayout type.
        val searchLayout: SDMEditTextLayout =
            view.requireChild<SDMTextInputEditTextLayout>(com.realexpayments.hpp.R.id.search_button)
        val seeMoreTextView: View = view.requireChild<TextView>(R.id.see_more_text_view)
        val skincareButton: View = view.requireChild<MaterialButton>(R.id.skincare_button)
        view.requireChild<Barrier>(R.id.top_barrier)
        view.requireChild<Barrier>(R.id.upper_barrier)

        val root: View = view as ConstraintLayout
        val onSeeMoreClick = ExploreBeautySeeMoreCallback(this)
        val onBrandsClick = ExploreBeautyBrandsCallback(this)
        val onCategoryClick = ExploreBeautyCategoryCallback(this)
        val onSalesClick = ExploreBeautySalesCallback(this)
        val onFavouritesClick = ExploreBeautyFavouritesCallback(this)
        val onSearchClick = ExploreBeautySearchCallback(this)
        val onOptimumClick = ExploreBeautyOptimumCallback(this)
        val holder = ExploreBeautyViewHolder(root)

        val boldKey = root.context.getString(R.string.key_bold)
        val spans = listOf(CustomTypefaceSpan.createBold())
        // The same single bold span list is used by the shop-beauty title below, built the same
        // way.
        TextAnimations.applySpans(titleTextView, Style(boldKey, SpanAttributes(customStyling = spans)))

        // The search field only acts as a button here.
        searchLayout.isFocusable = false
        // Clicks on the search field arrive through its wrappedClicks stream instead of
        // setOnClickListener.
        searchLayout.isClickable = true

        seeMoreTextView.setOnClickListener { onSeeMoreClick() }
        brandsButton.setOnClickListener { onBrandsClick() }
        makeupButton.setOnClickListener { onCategoryClick(BeautyProduct.MAKEUP) }
        skincareButton.setOnClickListener { onCategoryClick(BeautyProduct.SKINCARE) }
        fragranceButton.setOnClickListener { onCategoryClick(BeautyProduct.FRAGRANCE) }
        hairButton.setOnClickListener { onCategoryClick(BeautyProduct.HAIR) }
        giftSetsButton.setOnClickListener { onCategoryClick(BeautyProduct.GIFT_SETS) }
        salesButton.setOnClickListener { onSalesClick() }
        favouriteButton.setOnClickListener { onFavouritesClick() }
        // The subscription is made once per holder and the returned handle is not stored.
        searchLayout.wrappedClicks.subscribe { onSearchClick() }
        optimumButton.setOnClickListener { onOptimumClick() }
        return holder
    }

    /**
     * One shared brand callback receives a BeautyBrand chosen by which image button was tapped,
     * for example brand_button_olay sends BeautyBrand.Olay. The see-more button has its own
     * callback. The title gets the same bold styling as the explore-beauty card.
     */
    private fun createShopBeautyViewHolder(parent: ViewGroup): BaseCardHolder {
        val view = LayoutInflation.inflate(parent, R.layout.view_dashboard_shop_beauty, parent, false)
        val titleTextView = view.requireChild<TextView>(R.id.beauty_title_text_view)
        val brandButtonDior: View = view.requireChild<AppCompatImageButton>(R.id.brand_button_dior)
        val brandButtonDyson: View = view.requireChild<AppCompatImageButton>(R.id.brand_button_dyson)
        val brandButtonLancome: View = view.requireChild<AppCompatImageButton>(R.id.brand_button_lancome)
        val brandButtonLoreal: View = view.requireChild<AppCompatImageButton>(R.id.brand_button_loreal)
        val brandButtonOlay: View = view.requireChild<AppCompatImageButton>(R.id.brand_button_olay)
        val brandButtonSeeMore: View = view.requireChild<MaterialButton>(R.id.brand_button_see_more)
        val brandButtonTooFaced: View = view.requireChild<AppCompatImageButton>(R.id.brand_button_toofaced)
        view.requireChild<Guideline>(R.id.header_guideline)

        val layout = view as ConstraintLayout
        val onBrandClick = ShopBeautyBrandCallback(this)
        val onSeeMoreClick = ShopBeautySeeMoreCallback(this)
        val holder = ShopBeautyViewHolder(layout)

        // The bold key is read through ItemTextFormatter with the holder, while the explore-beauty
        // card reads it from the view's context.
        val boldKey = ItemTextFormatter.getString(holder, R.string.key_bold)
        val spans = listOf(CustomTypefaceSpan.createBold())
        TextAnimations.applySpans(titleTextView, Style(boldKey, SpanAttributes(customStyling = spans)))

        brandButtonDior.setOnClickListener { onBrandClick(BeautyBrand.Dior) }
        brandButtonLancome.setOnClickListener { onBrandClick(BeautyBrand.Lancome) }
        brandButtonTooFaced.setOnClickListener { onBrandClick(BeautyBrand.TooFaced) }
        brandButtonDyson.setOnClickListener { onBrandClick(BeautyBrand.Dyson) }
        brandButtonOlay.setOnClickListener { onBrandClick(BeautyBrand.Olay) }
        brandButtonLoreal.setOnClickListener { onBrandClick(BeautyBrand.Loreal) }
        brandButtonSeeMore.setOnClickListener { onSeeMoreClick() }
        return holder
    }

    /**
     * Flyer and store-locator cards inflate the same DashboardContentCardBinding layout and differ
     * only in title, icon, button text and click callback. In both, the click is attached to
     * contentLayout, not to the root FrameLayout.
     */
    private fun createFlyerHeaderViewHolder(parent: ViewGroup): BaseCardHolder {
        val binding = DashboardContentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val onFlyerClick = FlyerCallback(this)
        val root = binding.root as FrameLayout
        val holder = FlyerViewHolder(root)
        (binding.titleTextView as TextView).setText(R.string.dashboard_flyer_content_title)
        binding.iconImageView.setImageResource(R.drawable.ic_flyer_icon)
        (binding.buttonTextView as TextView).setText(R.string.dashboard_flyer_button)
        binding.contentLayout.setOnClickListener { onFlyerClick() }
        return holder
    }

    /**
     * Unlike the flyer card, the title string is passed through UiHelper.formatText with the
     * root's context before it is shown.
     */
    private fun createStoreLocatorViewHolder(parent: ViewGroup): BaseCardHolder {
        val binding = DashboardContentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val onStoreLocatorClick = StoreLocatorCallback(this)
        val root: View = binding.root as FrameLayout
        val holder = StoreLocatorViewHolder(root)
        val titleTextView = binding.titleTextView as TextView
        val title = ItemTextFormatter.getString(holder, R.string.dashboard_store_locator_content_title)
        val context: Context = root.context
        titleTextView.text = UiHelper.formatText(context, title)
        binding.iconImageView.setImageResource(R.drawable.ic_store_locator)
        (binding.buttonTextView as TextView).setText(R.string.dashboard_store_locator_button)
        binding.contentLayout.setOnClickListener { onStoreLocatorClick() }
        return holder
    }

    /**
     * Used for the three spacer types. It uses a plain LayoutInflater with attachToRoot false, so
     * the parent supplies only layout params.
     */
    private fun createBackgroundViewHolder(parent: ViewGroup, resId: Int): BaseCardHolder =
        SpacerViewHolder(LayoutInflater.from(parent.context).inflate(resId, parent, false))

    /**
     * Builds PreviousPurchasesTitleBinding by hand from two required children. Wiring the see-more
     * click is left to the holder, through the callback it is given.
     */
    private fun createProductHeaderViewHolder(parent: ViewGroup): BaseCardHolder {
        val view = LayoutInflation.inflate(parent, R.layout.view_holder_previous_purchases_title, parent, false)
        val seeMoreTextView = view.requireChild<TextView>(R.id.see_more_text_view)
        val titleTextView = view.requireChild<TextView>(R.id.title_text_view)
        val binding = PreviousPurchasesTitleBinding(view as ConstraintLayout, seeMoreTextView, titleTextView)
        return PreviousPurchasesTitleViewHolder(binding, PreviousPurchasesSeeMoreCallback(this))
    }

    /**
     * Uses the generated bind on a freshly inflated view. It throws if view_bottom_shipping_info
     * lacks the children that binding expects.
     */
    private fun createShippingInfoViewHolder(parent: ViewGroup): BaseCardHolder {
        val binding = BottomShippingInfoBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.view_bottom_shipping_info, parent, false)
        )
        return ShippingInfoViewHolder(binding)
    }

    /**
     * No layout is inflated: a new ComposeView is built in code from the parent's context. The
     * holder receives the shared renderer and the Lazy page context, not its value.
     */
    private fun createHeliosComponentViewHolder(parent: ViewGroup): BaseCardHolder {
        val context: Context = parent.context
        return HeliosComponentViewHolder(ComposeView(context), heliosRenderer, pageContext)
    }

    /**
     * Uses the two-argument generated inflate with the parent, unlike the other inflations here,
     * which pass attachToRoot false explicitly.
     */
    private fun createHeaderViewHolder(parent: ViewGroup): BaseCardHolder =
        HeaderViewHolder(ViewHolderTitleBinding.inflate(LayoutInflater.from(parent.context), parent))

    /**
     * The footer's link text is the only tap target. It is given an underline without clearing its
     * other flags.
     */
    private fun createFooterViewHolder(parent: ViewGroup): BaseCardHolder {
        val binding = FooterImageBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.view_footer_image, parent, false)
        )
        val onFooterClick = FooterCallback(this)
        val holder = FooterViewHolder(binding.root)
        val linkTextView = binding.linkTextView
        linkTextView.setOnClickListener { onFooterClick() }
        // OR-ing keeps flags already set on the paint, such as anti-aliasing, and adds only the
        // underline bit.
        linkTextView.paintFlags = linkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        return holder
    }
}
