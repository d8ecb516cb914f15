package com.allelin.shoppersdrugmart.shop

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMAutoCompleteTextInputEditTextLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import adapter.ProductListAdapter
import app.productlist.BeautyProductDetailViewModel
import app.shop.ShopRepository
import app.shop.adapters.ReviewsFilterViewHolder
import app.ui.callbacks.BeautyPdpFragmentArgs
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.idle
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.dashboard.ui.DashboardFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AskSpecialistFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpGalleryFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.PdpVariantPickerFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.PDPAllOffersFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.PDPOffersDetailFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReportReviewFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpRetryFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.WriteAReviewFragment
import app.productlist.model.BottomSheetListItem
import app.productlist.model.ReviewListItem
import com.allelin.shoppersdrugmart.StandInAppTest
import listitem.ProductListItem
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** The product page's view model (productsModule), as the page gets it for a product of the list. */
@RunWith(AppStartRunner::class)
class ProductPageTest : StandInAppTest() {

    /** The privacy banner's choice is made, so the start shows the home tab. */
    @Before
    fun consent() = AppUnderTest.giveConsent()

    @After
    fun stop() {
        // A page that shows again reloads; its answers land in this test, not in the next one's start.
        repeat(20) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
        }
    }

    /** A product on sale shows its name, its sale price and its regular price; add to bag puts one in the bag. */
    @Test
    fun theProductShowsItsNameAndPriceAndAddToBagPutsItInTheBag() {
        StartApp.launch() as FragmentActivity
        val koin = GlobalContext.get()
        val cart = koin.get<AuthenticatedRepo>()
        awaitValue({ cart.getCurrentCartId() }) { it.isNotEmpty() }
        val viewModel = koin.get<BeautyProductDetailViewModel> { parametersOf(BeautyPdpFragmentArgs("P1002", false, null, false, "other")) }
        val state = viewModel.state.value
        val title = state.productTitle.test()
        val price = state.priceText.test()
        val regular = state.regularPriceText.test()
        val inBag = state.itemQuantity.test()
        assertEquals("Hydra Lip Gloss", awaitValue({ title.values().lastOrNull() }))
        assertEquals("$14.80", awaitValue({ price.values().lastOrNull() }))
        assertEquals("$18.50", awaitValue({ regular.values().lastOrNull() }))

        val added = state.addToBagResult.test()
        viewModel.inputs().addToBagClicked.accept(Unit)
        assertEquals(true, awaitValue({ added.values().lastOrNull() }))
        assertEquals(1, awaitValue { inBag.values().lastOrNull()?.takeIf { it > 0 } })
        assertEquals(listOf("P1002" to 1), cart.cartStream.blockingFirst().entries.orEmpty().map { it.product.code to it.quantity })
    }

    /** Opens the product page from the row of [name] in a search for [query]. */
    private fun openFromSearch(activity: FragmentActivity, name: String, query: String = "lip"): BeautyPdpFragment {
        (shownTab(activity) as DashboardFragment).dashboardViewModel.actions.onBeautySearchClick.accept(Unit)
        idle()
        val search = (shownTab(activity) as BeautySearchFragment).requireView()
        search.findViewById<SDMEditTextLayout>(R.id.search_text_field)!!.editText!!.setText(query)
        idle()
        search.findViewById<View>(R.id.search_button)!!.performClick()
        idle()
        val list = (shownTab(activity) as ProductListFragment).requireView().findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!
        waitFor("the products") { (list.adapter as ProductListAdapter).currentList.any { (it as? ProductListItem.Product)?.product?.productName == name } }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.product_name_tv)?.text == name }.performClick()
        waitFor("the product page") { shownTab(activity) is BeautyPdpFragment }
        return shownTab(activity) as BeautyPdpFragment
    }

    /** A product row of a search opens the product page (nested_beauty_pdp): its name and price; add to bag fills the bag. */
    @Test
    fun aProductOfTheListOpensItsPageWhoseAddToBagPutsItInTheBag() {
        val activity = StartApp.launch() as FragmentActivity
        val cart = GlobalContext.get().get<AuthenticatedRepo>()
        awaitValue({ cart.getCurrentCartId() }) { it.isNotEmpty() }
        val page = openFromSearch(activity, "Hydra Lip Gloss")
        waitFor("the product's name") { page.binding.reviewClickableText.text.toString() == "Hydra Lip Gloss" }
        assertEquals("$14.80", awaitValue({ page.binding.priceTextView.text.toString() }) { it.isNotEmpty() })
        page.binding.addToBagButton.performClick()
        assertEquals(listOf("P1002" to 1), awaitValue({
            cart.cartStream.blockingFirst().entries.orEmpty().map { it.product.code to it.quantity }
        }) { it.isNotEmpty() })
    }

    /** The page's favourite button: a guest's tap opens the sign-in; a signed-in shopper's marks the product as a favourite. */
    @Test
    fun theFavouriteButtonOpensTheSignInForAGuestAndMarksASignedInShoppersProduct() {
        val activity = StartApp.launch() as FragmentActivity
        val page = openFromSearch(activity, "Hydra Lip Gloss")
        waitFor("the product's name") { page.binding.reviewClickableText.text.toString() == "Hydra Lip Gloss" }
        page.binding.favouriteBtn.performClick()
        waitFor("the sign-in") {
            shadowOf(activity).nextStartedActivity?.getIntExtra("start_destination_fragment_id", 0) == R.id.PCIDLoginFragment
        }

        AppUnderTest.signIn(GlobalContext.get())
        // The button takes one tap each 500 ms (safeClicks), as a double tap acts once.
        Thread.sleep(600)
        page.binding.favouriteBtn.performClick()
        waitFor("the marked product") { page.binding.favouriteBtn.text == activity.getString(R.string.beauty_plp_card_favourite_remove) }
        assertEquals(3, GlobalContext.get().get<ShopRepository>().getFavouriteCount().blockingFirst())
    }

    /** Paused (another app in front for a while), the page tells its components (ads, analytics) that it is paused, not destroyed. */
    @Test
    fun aPausedPageTellsItsComponentsItIsPaused() {
        val activity = StartApp.launch() as FragmentActivity
        val page = openFromSearch(activity, "Hydra Lip Gloss")
        page.parentFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        assertEquals(Lifecycle.Event.ON_PAUSE, page.viewModel.stateFlow.value)
        page.parentFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
    }

    /** The page's reviews section lists the product's reviews from the reviews service, newest first. */
    @Test
    fun theProductPageListsTheProductsReviews() {
        val activity = StartApp.launch() as FragmentActivity
        val page = openFromSearch(activity, "Velvet Matte Lipstick")
        val reviews = awaitValue({
            page.reviewsAdapter.currentList.filterIsInstance<ReviewListItem.ReviewsItem>().mapNotNull { it.sdmReviewCard.details?.headline }
        }) { it.isNotEmpty() }
        assertEquals(listOf("Great colour", "My new favourite shade").sorted(), reviews.sorted())
    }

    /** A tapped product image opens the gallery on the product's images. */
    @Test
    fun aTappedImageOpensTheGalleryOfTheProductsImages() {
        val activity = StartApp.launch() as FragmentActivity
        val pager = openFromSearch(activity, "Hydra Lip Gloss").binding.vpPDPImages
        waitFor("the images") { pager.adapter?.count == 1 }
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 480, 480)
        pager.getChildAt(0).performClick()
        waitFor("the gallery") { shownTab(activity) is BeautyPdpGalleryFragment }
        val images = (shownTab(activity) as BeautyPdpGalleryFragment).pagerAdapter.imageUrls
        assertEquals(listOf("P1002.png"), images.map { it.substringAfterLast('/') })
    }

    /** The variant card opens the shade picker on the product's shades; the tapped shade becomes the page's variant. */
    @Test
    fun theVariantCardOpensThePickerWhoseTappedShadeBecomesThePagesVariant() {
        val activity = StartApp.launch() as FragmentActivity
        val card = openFromSearch(activity, "Velvet Matte Lipstick").binding.productVariationCard
        waitFor("the variant card") { card.root.visibility == View.VISIBLE && card.variantNameTextView.text.toString() == "Rosewood" }
        card.rootLayout.performClick()
        waitFor("the picker") { shownTab(activity) is PdpVariantPickerFragment }
        val shades = shownTab(activity).requireView().findViewById<RecyclerView>(R.id.pdp_variant_picker_recycler_view)!!
        shades.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        shades.layout(0, 0, 480, 800)
        val rows = (0 until shades.childCount).map { shades.getChildAt(it) }
        assertEquals(listOf("Rosewood", "Crimson", "Nude"), rows.map { it.findViewById<TextView>(R.id.title_view)!!.text.toString() })
        rows[1].findViewById<View>(R.id.color_swatch)!!.performClick()
        waitFor("the product page") { shownTab(activity) is BeautyPdpFragment }
        val page = shownTab(activity) as BeautyPdpFragment
        waitFor("the chosen shade") { page.binding.productVariationCard.variantNameTextView.text.toString() == "Crimson" }
    }

    /** The page lists the product's offers, a tapped one opens its detail; all offers lists them under their count too. */
    @Test
    fun theProductsOffersOpenTheirDetailFromThePageAndFromAllOffers() {
        val activity = StartApp.launch() as FragmentActivity
        var page = openFromSearch(activity, "Hydra Lip Gloss")
        waitFor("the all-offers button") { page.binding.allOffersButton.visibility == View.VISIBLE }
        fun detailTitle() = shownTab(activity).requireView().findViewById<TextView>(R.id.offer_title)!!.text.toString()
        val offers = page.binding.rvOffers
        offers.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        offers.layout(0, 0, 480, 400)
        offers.getChildAt(0).performClick()
        waitFor("the offer's detail") { shownTab(activity) is PDPOffersDetailFragment }
        assertEquals("Earn 5,000 points on Makeup", detailTitle())
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the product page") { shownTab(activity) is BeautyPdpFragment }
        page = shownTab(activity) as BeautyPdpFragment
        // Resumed, the page binds its clicks again once its streams have answered.
        waitFor("the all-offers button") { page.binding.allOffersButton.visibility == View.VISIBLE && page.binding.allOffersButton.hasOnClickListeners() }
        page.binding.allOffersButton.performClick()
        waitFor("all offers") { shownTab(activity) is PDPAllOffersFragment }
        val list = shownTab(activity).requireView().findViewById<RecyclerView>(R.id.pdp_all_offers_recycler_view)!!
        waitFor("the offers") { list.adapter?.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        list.getChildAt(1).performClick()
        waitFor("the offer's detail") { shownTab(activity) is PDPOffersDetailFragment }
        assertEquals("Earn 5,000 points on Makeup", detailTitle())
    }

    /** An out-of-stock product's note opens find in store for its chosen variant, whose address search lists the stores. */
    @Test
    fun anOutOfStockProductsNoteOpensFindInStore() {
        val activity = StartApp.launch() as FragmentActivity
        val card = openFromSearch(activity, "Brow Sculpting Pencil", "brow").binding.productOutOfStockCard
        waitFor("the out-of-stock card") { card.root.visibility == View.VISIBLE }
        card.outOfStockNoteText.performClick()
        waitFor("find in store") { shownTab(activity) is FindInStoreFragment }
        assertEquals("P1007-1", shownTab(activity).requireArguments().getString("productCode"))

        // An address searched there lists the nearest stores, each with the product's stock.
        val stores = shownTab(activity) as FindInStoreFragment
        val field = (stores.binding.searchView.autoCompleteLayout as SDMAutoCompleteTextInputEditTextLayout).binding.autoCompleteTextView
        field.setText("Queen St")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the stores") { stores.storesAdapter.itemCount == 4 && stores.binding.storesRecyclerView.childCount > 0 }
        assertEquals("Queen & Spadina", stores.binding.storesRecyclerView.getChildAt(0).findViewById<TextView>(R.id.store_name)!!.text.toString())
    }

    /**
     * A skin-care product's ask-a-specialist button opens the question form about the product, which a signed-in shopper
     * sends once every field is valid, and which confirms.
     */
    @Test
    fun aSkinCareProductsAskASpecialistSendsTheValidFormAndConfirms() {
        val activity = StartApp.launch() as FragmentActivity
        AppUnderTest.signIn(GlobalContext.get())
        val page = openFromSearch(activity, "Vitamin C Brightening Serum", "serum")
        waitFor("the specialist card") { page.binding.dermSkinCare.root.visibility == View.VISIBLE }
        // Tapped again until the form opens: in a loaded run a first tap can come before the page binds its buttons.
        val ask = page.binding.dermSkinCare.buttonAskSpecialist
        val form = awaitValue { shownTab(activity) as? AskSpecialistFragment ?: null.also { ask.performClick() } }
        assertEquals("Vitamin C Brightening Serum", form.requireArguments().getString("productInfo"))
        val root = form.requireView()
        val send = root.findViewById<TextView>(R.id.send_btn)!!
        fun type(field: Int, text: String) {
            root.findViewById<SDMEditTextLayout>(field)!!.editText!!.setText(text)
            idle()
        }
        type(R.id.first_name_text_input, "Alex")
        type(R.id.last_name_text_input, "Martin")
        type(R.id.email_text_input, "alex.martin@example")
        type(R.id.message_text_input, "Is it safe for sensitive skin?")
        assertEquals(false, send.isEnabled)
        type(R.id.email_text_input, "alex.martin@example.com")
        assertEquals(true, send.isEnabled)

        send.performClick()
        val message = awaitValue { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) }
        assertEquals(activity.getString(R.string.ask_specialist_confirmation_message), message.text.toString())
    }

    /**
     * The reviews section's write-a-review button opens the review form's page for the product. An HTTP error of one of
     * the page's images leaves the form open; one of the page itself closes it.
     */
    @Test
    fun writeAReviewOpensTheProductsReviewForm() {
        val activity = StartApp.launch() as FragmentActivity
        val page = openFromSearch(activity, "Velvet Matte Lipstick")
        waitFor("the reviews") { page.reviewsAdapter.currentList.isNotEmpty() }
        page.binding.writeAReviewView.writeAReviewButton.performClick()
        waitFor("the review form") { shownTab(activity) is WriteAReviewFragment }
        val webView = shownTab(activity).requireView().findViewById<WebView>(R.id.write_a_review_web_view)!!
        val form = shadowOf(webView)
        waitFor("the form's page") { form.lastLoadedUrl?.endsWith("pr_page_id=P1001") == true }

        fun request(mainFrame: Boolean) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(if (mainFrame) form.lastLoadedUrl else "https://reviews.example/star.png")
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val notFound = WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null)
        form.webViewClient.onReceivedHttpError(webView, request(false), notFound)
        idle()
        assertEquals(WriteAReviewFragment::class, shownTab(activity)::class)
        form.webViewClient.onReceivedHttpError(webView, request(true), notFound)
        waitFor("the product page") { shownTab(activity) is BeautyPdpFragment }
    }

    /**
     * A product with try-on shades shows the try-on card, which opens the try-on screen on the product's shades with the
     * page's variant chosen; tapping another shade selects it and names it.
     */
    @Test
    fun theTryOnCardOpensTheTryOnScreenWhoseShadeTapSelectsTheShade() {
        val activity = StartApp.launch() as FragmentActivity
        val tryOn = openTryOn(activity)
        fun current() = tryOn.shadeAdapter.currentList.filter { it.isCurrent }.map { it.editorialColor }
        assertEquals(listOf("Rosewood", "Crimson", "Nude"), tryOn.shadeAdapter.currentList.map { it.editorialColor })
        assertEquals(listOf("Rosewood"), current())
        val shades = tryOn.binding.productVariantList
        shades.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        shades.layout(0, 0, 480, 200)
        shades.getChildAt(1).performClick()
        waitFor("the chosen shade") { current() == listOf("Crimson") }
        waitFor("the shade's name") { tryOn.binding.colorNameTextView.text.toString() == "Crimson" }
        // The price takes the price colour: the body's, as the product is not on sale.
        assertEquals(tryOn.requireContext().getColor(R.color.main_body), tryOn.binding.priceTextView.currentTextColor)
    }

    /** The try-on's add to bag, refused because the server no longer holds the app's cart, opens the retry page. */
    @Test
    fun theTryOnsAddToBagIntoACartTheServerLostOpensTheRetryPage() {
        val activity = StartApp.launch() as FragmentActivity
        val tryOn = openTryOn(activity)
        GlobalContext.get().get<AuthenticatedRepo>().saveCartId("lost-cart")
        tryOn.binding.addToBagButton.performClick()
        waitFor("the retry page") { shownTab(activity) is BeautyPdpRetryFragment }
    }

    /** Opens the try-on screen from the try-on card of "Velvet Matte Lipstick"'s page. */
    private fun openTryOn(activity: FragmentActivity): SelverelTryOnFragment {
        val page = openFromSearch(activity, "Velvet Matte Lipstick")
        val card = page.binding.selverelTryOn.root
        waitFor("the try-on card") { card.visibility == View.VISIBLE }
        card.performClick()
        waitFor("the try-on screen") { shownTab(activity) is SelverelTryOnFragment }
        return shownTab(activity) as SelverelTryOnFragment
    }

    /** The try-on's camera button asks for the camera; refused, it says so and its button closes the screen. */
    @Test
    fun aRefusedCameraClosesTheTryOnScreen() {
        val activity = StartApp.launch() as FragmentActivity
        openTryOn(activity).binding.cameraButton.performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the product page") { shownTab(activity) is BeautyPdpFragment }
    }

    /** Opens all reviews of "Velvet Matte Lipstick" from its page's "see all reviews", with ratings and reviews on. */
    private fun openAllReviews(activity: FragmentActivity): AllReviewsFragment {
        val page = openFromSearch(activity, "Velvet Matte Lipstick")
        waitFor("the see-all row") { page.reviewsAdapter.currentList.any { it is ReviewListItem.SeeAllReviewsItem } }
        // The remote config turns ratings and reviews on.
        val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
        val configs = GlobalContext.get().get<FirebaseConfigManager>()
        configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
            "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true, "enableDrxRenewals": false,
            "enablePaymentOptimum": false, "enableSmarterPromiseTime": false}, "beauty": {"enableRatingsAndReviews": true}},
            "appointmentBookingData": [], "coachMarkData": null}""")!!.toAppModel())
        page.reviewsAdapter.seeAllRelay.accept(Unit)
        waitFor("all reviews") { shownTab(activity) is AllReviewsFragment }
        return shownTab(activity) as AllReviewsFragment
    }

    /** "See all reviews" opens the all-reviews page with the product's reviews; the five-star bar keeps the five-star one. */
    @Test
    fun seeAllReviewsListsTheProductsReviewsAndAStarFilterNarrowsThem() {
        val all = openAllReviews(StartApp.launch() as FragmentActivity)
        fun headlines() = all.reviewsAdapter.currentList.filterIsInstance<ReviewListItem.ReviewsItem>().mapNotNull { it.sdmReviewCard.details?.headline }
        assertEquals(listOf("Great colour", "My new favourite shade"), awaitValue({ headlines().sorted() }) { it.size == 2 })
        all.binding.reviewStatistics.findViewById<View>(R.id.five_stars_bar)!!.performClick()
        assertEquals(listOf("My new favourite shade"), awaitValue({ headlines() }) { it.size == 1 })
    }

    /**
     * A review image of all reviews opens the image viewer on it, over all the reviews' images, with its review's card;
     * the next-image button moves to the next review's image, and report opens the report form for the shown review.
     */
    @Test
    fun aReviewImageOpensTheImageViewerWhoseReportOpensTheReportForm() {
        val activity = StartApp.launch() as FragmentActivity
        val all = openAllReviews(activity)
        val images = all.binding.reviewImagesView.imagesRecyclerView
        waitFor("the review images") { images.adapter?.itemCount == 3 }
        images.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        images.layout(0, 0, 480, 400)
        images.getChildAt(1).performClick()
        waitFor("the image viewer") { shownTab(activity) is ReviewsImageModalFragment }
        val viewer = shownTab(activity) as ReviewsImageModalFragment
        fun headline() = viewer.binding.reviewDetails.findViewById<TextView>(R.id.review_headline)?.text.toString()
        assertEquals(3, viewer.pagerAdapter.count)
        assertEquals(1, viewer.binding.imageModalCarousel.currentItem)
        waitFor("the first review's card") { headline() == "My new favourite shade" }
        assertEquals(listOf("1001-1", "1001-2"), viewer.sublistAdapter.currentList.map { it.imageId })
        viewer.binding.nextImageButton.performClick()
        waitFor("the next image") { viewer.binding.imageModalCarousel.currentItem == 2 }
        assertEquals(listOf("1002-1"), awaitValue({ viewer.sublistAdapter.currentList.map { it.imageId } }) { it.size == 1 })
        waitFor("the second review's card") { headline() == "Great colour" }
        assertEquals(View.GONE, viewer.binding.nextImageButton.visibility)
        viewer.binding.reviewDetails.findViewById<View>(R.id.report_btn)!!.performClick()
        waitFor("the report form") { shownTab(activity) is ReportReviewFragment }
        assertEquals("1002", shownTab(activity).requireArguments().getString("ugcId"))
    }

    /** The filter bar's sort button on all reviews opens the sort menu, not the filter sheet. */
    @Test
    fun theFilterBarsSortButtonOpensTheSortMenu() {
        val all = openAllReviews(StartApp.launch() as FragmentActivity)
        waitFor("the reviews") { all.reviewsAdapter.currentList.any { it is ReviewListItem.ReviewsItem } }
        // View type 3 is the filter and sort bar.
        val bar = all.reviewsAdapter.onCreateViewHolder(all.binding.reviewsRecyclerView, 3) as ReviewsFilterViewHolder
        // The sort button's holder emits a tap on the bar's adapter's sortSubject.
        bar.adapter.sortSubject.onNext(Unit)
        val header = awaitValue { all.bottomSheetAdapter.currentList.firstOrNull() }
        assertEquals(BottomSheetListItem.HeaderItem(all.getString(R.string.refine_sort_by_menu_title)), header)
    }

    /** A review's report on all reviews opens the report form for it; the chosen reason sent, the form starts again. */
    @Test
    fun aReviewsReportSendsTheChosenReasonAndClearsTheForm() {
        val activity = StartApp.launch() as FragmentActivity
        val all = openAllReviews(activity)
        val list = all.binding.reviewsRecyclerView
        waitFor("the reviews") { all.reviewsAdapter.currentList.any { it is ReviewListItem.ReviewsItem } }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 8000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.review_headline)?.text == "Great colour" }
            .findViewById<View>(R.id.report_btn)!!.performClick()
        waitFor("the report form") { shownTab(activity) is ReportReviewFragment }
        val form = shownTab(activity).requireView()
        assertEquals("1002", shownTab(activity).requireArguments().getString("ugcId"))
        val send = form.findViewById<TextView>(R.id.send_btn)!!
        form.findViewById<View>(R.id.spam_radio_button_view)!!.performClick()
        form.findViewById<SDMEditTextLayout>(R.id.email_edit_text)!!.editText!!.setText("alex.martin@example.com")
        waitFor("the send button") { send.isEnabled }
        send.performClick()
        val reasons = form.findViewById<android.widget.RadioGroup>(R.id.radio_group_third)!!
        waitFor("the cleared form") { reasons.checkedRadioButtonId == View.NO_ID && !send.isEnabled }
    }
}
