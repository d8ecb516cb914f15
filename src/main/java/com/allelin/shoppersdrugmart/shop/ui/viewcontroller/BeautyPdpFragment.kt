/*
 * Shows a product detail page for beauty items and wires it to three view models injected with
 * Koin: the product view model, the stock view model and the reviews view model, all keyed by the
 * navigation arguments. onViewCreated sets up the views, adapters, ad wrapper, bottom-sheet
 * callback and pre-draw listener. Each onResume subscribes every view-model output stream to a
 * binder or handler on the main thread and binds clicks and text back to view-model inputs;
 * onPause clears all of it, so the two calls always pair. A global ad navigation listener and a
 * try-on navigation subscription have their own lifetimes: the first runs from onViewCreated to
 * onDestroyView, the second from onCreate to onDestroy.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import adcontent.LDAdContent
import adnavigation.AdDestination
import adnavigation.CollectionAdDestination
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Size
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.list.BeautyClickListener
import androidx.viewpager.widget.ViewPager
import beautypdp.*
import clicklisteners.BottomSheetBackgroundClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allelin.ldmediasuite.htmlads.LDAdLoader
import com.allelin.ldmediasuite.htmlads.HtmlAds
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.analytics.model.snowplow.CollectionPlp
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import app.ui.callbacks.BeautyPdpFragmentArgs
import app.ui.callbacks.ActionBeautyPdpFragmentToPdpOffersDetailFragment
import app.ui.callbacks.BeautyPdpImagesHandler
import app.ui.callbacks.BeautyPdpLayoutCallback
import app.ui.callbacks.BeautyPdpBottomSheetCollapser
import app.ui.callbacks.BeautyPdpToSelverelTryOnArgs
import app.ui.callbacks.ProductTitleBinder
import app.functions.LifecycleViewModel
import app.contentful.ActionGlobalToProductListFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ContainerResolver
import nestednav.ModuleAppSupplier
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.adapters.BottomSheetAdapter
import app.ui.adapters.PdpOffersAdapter
import app.ui.adapters.PriceChipsAdapter
import app.ui.adapters.ReviewsAdapter
import app.ui.menu.ReviewImageAdapter
import app.mapping.bindDriver
import io.reactivex.rxkotlin.addTo
import app.listhandler.SduiFragment
import app.context.SpanAttributes
import app.context.Style
import viewclicks.safeClicks
import com.jakewharton.rxbinding3.view.layoutChanges
import app.productlist.BeautyProductDetailViewModel
import app.productlist.ProductStockViewModel
import app.productlist.RatingAndReviewsViewModel
import app.interop.setKeyboardFocus
import app.interop.setVisibleOrGone

/**
 * Acts as its own image-pager page listener, so swiping the product images reaches the view model
 * through onPageSelected.
 */
class BeautyPdpFragment : SduiFragment(R.layout.fragment_beauty_pdp), ViewPager.OnPageChangeListener {

    /**
     * Built from rvBottomSheet in onViewCreated and null before that; it is public so objects
     * given the fragment can reach the review sort and filter sheet.
     */
    var bottomSheetBehavior: BottomSheetBehavior<RecyclerView>? = null
    /**
     * Created in onViewCreated, added to the sheet in onResume and removed in onPause, so sheet
     * state changes only reach it while the fragment is resumed.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var viewDestroyed = false

    /** While set, the layout callback leaves the search bar as it is (nothing in this version sets it). */
    var layoutLocked = false

    /**
     * Bound to the current view, so it may only be read between onViewCreated and onDestroyView;
     * onDestroyView reads it before calling super for that reason.
     */
    val binding: FragmentBeautyPdpBinding by viewBinding(FragmentBeautyPdpBinding::bind)

    private val navigationLazy: ContainerResolver by inject()

    /** The app's environment (its language decides the FAQ page that the deal banner's footer opens). */
    val appEnvironment: app.environment.AppEnvironment by inject()

    /**
     * A single instance for the fragment's life, registered as a pre-draw listener in
     * onViewCreated; onDestroyView has to remove this same object.
     */
    private val layoutCallback = BeautyPdpLayoutCallback(this)

    /**
     * Its productCode is the key passed to the stock view model, sent to loadProduct and set as
     * the stock view model's productId.
     */
    private val argsViewModel: BeautyPdpFragmentArgs by navArgs()

    /**
     * Also serves as the base class's viewModel, and its state object supplies nearly every stream
     * bound in onResume.
     */
    private val productViewModel: BeautyProductDetailViewModel by viewModel { parametersOf(argsViewModel) }

    /**
     * Despite its name, its state feeds the whole reviews section wired in onResume, and its
     * inputs take review clicks, search text and sort or filter choices.
     */
    private val stockViewModel: ProductStockViewModel by viewModel { parametersOf(argsViewModel.productCode) }

    /**
     * Its state feeds the size options section for non-gift-card products, and its input receives
     * a saved variant product code.
     */
    private val reviewsViewModel: RatingAndReviewsViewModel by viewModel { parametersOf(argsViewModel) }

    /**
     * Holds every subscription made in onResume; cleared, not disposed, in onPause so the next
     * resume can reuse it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the onCreate subscription and is disposed in onDestroy, so it spans view
     * recreation.
     */
    private val createDisposable = CompositeDisposable()

    /**
     * Adapters live as long as the fragment and are reattached to new RecyclerViews on each
     * onViewCreated; onDestroyView detaches the offers adapter from its list.
     */
    private val offersAdapter: PdpOffersAdapter = PdpOffersAdapter()
    val reviewsAdapter: ReviewsAdapter = ReviewsAdapter()
    private val bottomSheetAdapter: BottomSheetAdapter = BottomSheetAdapter()
    private val priceChipsAdapter: PriceChipsAdapter = PriceChipsAdapter()
    private val reviewImageAdapter = ReviewImageAdapter()

    // Opens the collection product list when an ad points to a collection page
    private val navigateFromAd: (AdDestination) -> Unit = { adDestination ->
        if (adDestination is CollectionAdDestination) {
            val collectionId = adDestination.id
            // Both analytics keys take the same destination id; nothing else goes into the map.
            val collectionPlp = CollectionPlp(
                mapOf(
                    "page_name" to adDestination.id,
                    "collections_page_id" to adDestination.id
                )
            )
            val data = ProductListPageInputData(
                "",
                collectionId,
                collectionPlp = collectionPlp,
                isCollection = true
            )
            // The second action argument is left null; navigateToProductList picks the route.
            navigateToProductList(ActionGlobalToProductListFragment(data, null))
        }
    }

    /**
     * Built on first read of pageContext, so the window frame and view size it captures are those
     * at that moment and are never refreshed afterwards.
     */
    private val pageContextLazy = lazy { createPageContext() }

    override val pageId = "PDP"

    /**
     * The base class gets the product view model through this, the same one the rest of the
     * fragment uses.
     */
    override val viewModel: LifecycleViewModel
        get() = productViewModel

    override val pageContext: PageContext
        get() = pageContextLazy.value

    /**
     * Navigates to the product list directly when the current destination declares the global
     * product-list action; otherwise it posts a ModuleAppSupplier to the view with the nested list
     * destination, the number 1 and the action's argument bundle. If the view is already gone,
     * view?.post does nothing and no navigation happens.
     */
    fun navigateToProductList(args: ActionGlobalToProductListFragment) {
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.getAction(R.id.action_global_to_productListFragment) != null) {
            navigate(args)
        } else {
            val bundle = args.arguments
            // Posting runs the supplier on a later main-thread pass rather than inside the current
            // call.
            view?.post(ModuleAppSupplier(this, R.id.nested_beauty_plp, 1, bundle))
        }
    }

    /**
     * Joins the product view model's message queue and lifecycle flow with the page's visible area
     * for analytics. The area is a pair of the visible frame's top and the fragment view's size.
     * Example: with a 72 px status bar and a 1080×1920 view, the pair is (72, 1080×1920).
     */
    private fun createPageContext(): PageContext {
        val data = productViewModel.messageQueue
        val fragmentResultContextProducer = productViewModel.lifecycleState
        val rect = Rect()
        // If there is no activity, window or decor view, the rect stays at zero, so the reported
        // top is 0.
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        val top = rect.top
        // Before the view exists or is laid out, both sides are 0, giving a 0×0 size.
        val size = Size(view?.width ?: 0, view?.height ?: 0)
        return pageContext(
            messageQueue = data,
            viewModelStoreOwner = this,
            analyticsContext = PageAnalyticsContext("PDP"),
            lifecycleFlow = fragmentResultContextProducer,
            analyticsViewArea = Pair(top, size)
        )
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // No action required
    }

    override fun onPageScrollStateChanged(state: Int) {
        // No action required
    }

    /**
     * The pager position goes straight to the view model; for example, settling on the third image
     * sends 2.
     */
    override fun onPageSelected(position: Int) {
        productViewModel.inputs().onTabSelected.accept(position)
    }

    /**
     * Only the component with id "alertComponent" triggers anything, a restock notification
     * submit; repositoryData and subActionType are ignored.
     */
    override fun listenComponentEvent(
        repositoryData: Map<String, Any?>,
        subActionType: String?,
        actionComponentId: String?
    ) {
        if (actionComponentId == "alertComponent") {
            productViewModel.inputs().onRestockNotificationSubmit()
        }
    }

    /**
     * Only RESULT_OK results count. Code 2001 passes the returned data string to imagePicked; if
     * the intent or its data is null, nothing is sent. Code 2002 only signals photoCaptured with
     * Unit, since the intent carries nothing used here. Any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2001) {
                intent?.dataString?.let { productViewModel.inputs().imagePicked.accept(it) }
            } else if (requestCode == 2002) {
                productViewModel.inputs().photoCaptured.accept(Unit)
            }
        }
    }

    /**
     * Subscribes once per fragment instance rather than per view, so try-on navigation keeps
     * working across view recreation until onDestroy disposes createDisposable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each try-on payload navigates with its product name, its variants as an array, the
        // payload itself, false, and its imageUriString parsed as a Uri.
        val disposable = productViewModel.state.value.processingTryOn.subscribe { data ->
            navigate(
                BeautyPdpToSelverelTryOnArgs(
                    data.productName,
                    data.variants.toTypedArray(),
                    data,
                    false,
                    Uri.parse(data.imageUriString)
                )
            )
        }
        createDisposable.add(disposable)
    }

    /**
     * Cleans up everything that outlives the view: the adapter reference, both pre-draw
     * registrations, the ad controller and the global ad listener. super runs last because binding
     * is unreadable after it.
     */
    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it stops the old RecyclerView from staying
        // attached to it.
        binding.rvOffers.adapter = null
        viewDestroyed = true
        binding.rootConstraintLayout.viewTreeObserver?.removeOnPreDrawListener(layoutCallback)
        // A view already taken off the window reports a new observer: the window's one holds the listener then.
        activity?.window?.decorView?.viewTreeObserver?.removeOnPreDrawListener(layoutCallback)
        // adController is null when onViewCreated had no context, so the release call is skipped
        // then.
        binding.ldAdWrapperView.adController?.release()
        // Identity check: if another fragment has registered its own listener since, that listener
        // is left in place.
        if (HtmlAds.navigationListener === navigateFromAd) {
            HtmlAds.navigationListener = null
        }

        super.onDestroyView()
    }

    /**
     * Undoes onResume in reverse: the bottom-sheet callback comes off and all onResume
     * subscriptions are cleared, then the view model hears ON_PAUSE. The page context reads that
     * same lifecycle state as its lifecycle flow.
     */
    override fun onPause() {
        super.onPause()
        binding.searchView.searchReviewsTextField.setKeyboardFocus(false)
        bottomSheetCallback?.let {
            bottomSheetBehavior?.removeBottomSheetCallback(it)
        }
        // Clears every subscription made in onResume; the next resume adds its own.
        disposables.clear()
        productViewModel.updateLifecycleState(Lifecycle.Event.ON_PAUSE)
    }

    /**
     * Reacts only to request code 1000, and only when the first result is a grant; other entries
     * in the arrays are not checked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000 &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // getExternalFilesDir returns null when shared storage is unavailable, and in that
            // case no camera directory is sent.
            context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { cameraDirectory ->
                productViewModel.inputs().cameraDirectory.accept(cameraDirectory)
            }
        }
    }

    /**
     * Rebuilds every view binding each time the fragment resumes, because onPause clears them all.
     * Views are only touched on the main thread, which is why every chain ends with
     * observeOn(main). The order matters near the end: the bottom-sheet callback is re-added and
     * the product is loaded after the streams are subscribed, so the first results reach live
     * subscribers.
     */
    override fun onResume() {
        super.onResume()

        // A local copy of the same bound view, passed to each binder's constructor.
        val binding = binding
        val uiInputs = productViewModel.state.value

        // Removing first keeps repeated resumes from stacking observers. The owner is the
        // fragment, not its view lifecycle.
        uiInputs.selectedVariantOption.removeObservers(this)
        uiInputs.selectedVariantOption.observe(this, Observer(SelectedVariantOptionObserver(binding, this)::invoke))
        disposables.add(
            uiInputs.customerPhotoAddedText.observeOn(AndroidSchedulers.mainThread())
                .subscribe(CustomerPhotoAddedTextHandler(binding, this)::invoke)
        )
        // Here the mapping runs after observeOn, so on the main thread; some later chains map
        // first and run the mapper on the upstream thread instead.
        disposables.add(
            uiInputs.processing.observeOn(AndroidSchedulers.mainThread())
                .map(ProcessingVisibilityMapper::invoke)
                .subscribe(ProcessingBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.requestNavigateToLogin.observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginNavigationHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.shareButtonClick.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShareButtonClickHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.accountEvent.observeOn(AndroidSchedulers.mainThread())
                .subscribe(AccountEventBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.galleryNavigation.observeOn(AndroidSchedulers.mainThread())
                .subscribe(BeautyPdpImagesHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.imageUrlMap.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ImageUrlMapHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.giftCardVisibility.observeOn(AndroidSchedulers.mainThread())
                .map(GiftCardLegalVisibilityMapper::invoke)
                .subscribe(GiftCardVisibilityBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.currentPage.observeOn(AndroidSchedulers.mainThread())
                .map(CurrentPageMapper::invoke)
                .subscribe(CurrentPageBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.event.observeOn(AndroidSchedulers.mainThread())
                .subscribe(PageEventHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.addedToBagCardData.observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddedToBagCardBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.onPlusClicked.observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlusClickBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.brandName.observeOn(AndroidSchedulers.mainThread())
                .subscribe(BrandNameBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.productTitle.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductTitleBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.variantTabTitle.observeOn(AndroidSchedulers.mainThread())
                .subscribe(VariantTabTitleHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.showImagesSectionError.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ImagesSectionErrorHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.nonVariantProductImages.observeOn(AndroidSchedulers.mainThread())
                .map(NonVariantImagesMapper::invoke)
                .subscribe(NonVariantImagesBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.onError.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ErrorStatusBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.onEmpty.observeOn(AndroidSchedulers.mainThread())
                .subscribe(EmptyStatusBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.itemQuantity.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ItemQuantityHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.variantOptions.observeOn(AndroidSchedulers.mainThread())
                .subscribe(VariantOptionsHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.swatchSelection.observeOn(AndroidSchedulers.mainThread())
                .subscribe(SwatchSelectionHandler(this, uiInputs, binding)::invoke)
        )
        disposables.add(
            uiInputs.offersNavigation.observeOn(AndroidSchedulers.mainThread())
                .subscribe(OffersNavigationHandler(this)::invoke)
        )
        // The only output handled inline: each offer payload becomes the argument of the
        // offers-detail navigation action.
        disposables.add(
            uiInputs.offerDetailNavigation.observeOn(AndroidSchedulers.mainThread())
                .subscribe { navigate(ActionBeautyPdpFragmentToPdpOffersDetailFragment(it)) }
        )
        disposables.add(
            uiInputs.priceText.observeOn(AndroidSchedulers.mainThread())
                .subscribe(PriceTextBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.regularPriceText.observeOn(AndroidSchedulers.mainThread())
                .subscribe(RegularPriceBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.saleBadge.observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaleBadgeBinder(binding)::invoke)
        )
        // Mapping comes before observeOn, so RatingSummaryMapper runs on whatever thread
        // ratingSummary emits on; only the binder runs on the main thread.
        disposables.add(
            uiInputs.ratingSummary.map(RatingSummaryMapper::invoke)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RatingSummaryBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.reviewCount.map(ReviewCountMapper::invoke)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReviewCountBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.descriptionText.map(DescriptionMapper::invoke)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DescriptionBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.howToApplyText.map(HowToApplyMapper::invoke)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HowToApplyBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.tabPages.observeOn(AndroidSchedulers.mainThread())
                .subscribe(TabPagesHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.offersList.observeOn(AndroidSchedulers.mainThread())
                .subscribe(OffersListBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.shareLink.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShareLinkHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.errorDialog.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ErrorDialogHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.addToBagError.observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddToBagErrorHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.addToListNavigation.observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddToListNavigationHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.storeSelectorNavigation.observeOn(AndroidSchedulers.mainThread())
                .subscribe(StoreSelectorNavigationHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.askSpecialistNavigation.observeOn(AndroidSchedulers.mainThread())
                .subscribe(AskSpecialistNavigationHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.tryOnNavigation.observeOn(AndroidSchedulers.mainThread())
                .subscribe(TryOnNavigationHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.cameraRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe(CameraRequestHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.galleryRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe(GalleryRequestHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.permissionRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe(PermissionRequestHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.brandPageNavigation.observeOn(AndroidSchedulers.mainThread())
                .subscribe(BrandPageNavigationHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.favouriteState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(FavouriteStateHandler(binding, this)::invoke)
        )
        // One availability stream feeds four chains below: the combined variant view, the text
        // mapper, the visibility binder and the store availability handler.
        val isAvailable = uiInputs.isAvailable
        // withLatestFrom emits only when selectedVariant emits, and only once storeChanges has
        // produced a value. A variant chosen before any store is known is dropped.
        val selectedVariantWithStore =
            uiInputs.selectedVariant.withLatestFrom(uiInputs.storeChanges)
        // combineLatest emits nothing until both sides have a value, then again whenever either
        // changes. Example: variant B paired with store S, then availability true, gives ((B, S),
        // true). A later availability change re-emits it with the same (B, S).
        disposables.add(
            Observables.combineLatest(selectedVariantWithStore, isAvailable)
                .observeOn(AndroidSchedulers.mainThread())
                .map(AvailabilityMapper(this)::invoke)
                .subscribe(AvailabilityBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.selectedVariantDetails.observeOn(AndroidSchedulers.mainThread())
                .subscribe(VariantDetailsBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.addToBagState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddToBagStateHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.inventoryStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(InventoryStatusBinder(binding)::invoke)
        )
        disposables.add(
            isAvailable.observeOn(AndroidSchedulers.mainThread())
                .map(AvailabilityTextMapper::invoke)
                .subscribe(AvailabilityTextBinder(binding)::invoke)
        )
        disposables.add(
            isAvailable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(AvailabilityVisibilityBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.tryOnAvailability.observeOn(AndroidSchedulers.mainThread())
                .subscribe(TryOnAvailabilityHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.reviewsNavigation.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReviewsNavigationHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.quantityLimit.observeOn(AndroidSchedulers.mainThread())
                .subscribe(QuantityLimitHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.deliveryInfo.observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeliveryInfoHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.pickupInfo.observeOn(AndroidSchedulers.mainThread())
                .map(PickupInfoMapper::invoke)
                .subscribe(PickupInfoBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.promotions.observeOn(AndroidSchedulers.mainThread())
                .subscribe(PromotionsHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.badges.observeOn(AndroidSchedulers.mainThread())
                .subscribe(BadgesHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.disclaimer.observeOn(AndroidSchedulers.mainThread())
                .subscribe(DisclaimerBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.dermSkinCare.observeOn(AndroidSchedulers.mainThread())
                .subscribe(DermSkinCareHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.instoreInventory.observeOn(AndroidSchedulers.mainThread())
                .subscribe(InStoreInventoryHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.productCheckoutToast.observeOn(AndroidSchedulers.mainThread())
                .subscribe(CheckoutToastHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.bottomSheetItems.observeOn(AndroidSchedulers.mainThread())
                .subscribe(BottomSheetItemsHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.addToBagResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddToBagResultHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.cartCountUpdate.observeOn(AndroidSchedulers.mainThread())
                .subscribe(CartCountHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.tryOnResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe(TryOnResultHandler(this)::invoke)
        )
        // Subscribed without a consumer, so the stream stays active while the fragment is resumed
        // but its values are discarded.
        disposables.add(
            uiInputs.cartUpdated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
        disposables.add(
            uiInputs.outOfStockCard.observeOn(AndroidSchedulers.mainThread())
                .subscribe(OutOfStockBinder(binding)::invoke)
        )
        // Re-emits on every layout of the root layout with the latest section positions, and waits
        // until both sides have emitted once. The scroll handler can therefore act after each
        // relayout, not only when positions change.
        val sectionScroll = Observable.combineLatest(
            uiInputs.sectionPositions,
            binding.rootConstraintLayout.layoutChanges(),
            BiFunction(SectionScrollCombiner::invoke)
        )
        disposables.add(
            sectionScroll.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ScrollHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.recommendations.observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecommendationsHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.recentlyViewed.observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecentlyViewedHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.sponsoredProducts.observeOn(AndroidSchedulers.mainThread())
                .subscribe(SponsoredProductsHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.productVariationCard.observeOn(AndroidSchedulers.mainThread())
                .subscribe(VariationCardBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.analyticsEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribe(AnalyticsEventHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.selverelTryOn.observeOn(AndroidSchedulers.mainThread())
                .subscribe(SelverelTryOnHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.snackbarMessage.observeOn(AndroidSchedulers.mainThread())
                .subscribe(SnackbarHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.reviewsSummary.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReviewsSummaryHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.dialogRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe(DialogRequestHandler(this)::invoke)
        )
        // subscribeOn(io) moves subscription and any upstream work done at subscription time off
        // the main thread; results still come back on the main thread.
        val ioScheduler = Schedulers.io()
        disposables.add(
            uiInputs.variantImages.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(VariantImagesHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.productHighlights.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(HighlightsBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.productDetails.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DetailsBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.ingredientsNavigation.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(IngredientsHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.howToUseNavigation.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(HowToUseHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.relatedContent.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(RelatedContentHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.adBanner.observeOn(AndroidSchedulers.mainThread())
                .subscribe(AdBannerHandler(this)::invoke)
        )
        // subscribeOn affects only where subscription starts, wherever it sits in the chain, so
        // values here are still delivered on the main thread.
        disposables.add(
            uiInputs.pageAnalytics.observeOn(AndroidSchedulers.mainThread()).subscribeOn(ioScheduler)
                .subscribe(PageAnalyticsHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.sponsoredAds.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(SponsoredAdsHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.storeInfo.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(StoreInfoHandler(this)::invoke)
        )
        disposables.add(
            uiInputs.loginPrompt.observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginPromptHandler(this)::invoke)
        )
        disposables.add(
            isAvailable.withLatestFrom(uiInputs.storeChanges)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StoreAvailabilityHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.productImages.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductImagesHandler(binding, this)::invoke)
        )
        disposables.add(
            uiInputs.giftCardDesigns.observeOn(AndroidSchedulers.mainThread())
                .subscribe(GiftCardDesignsBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.giftCardTerms.observeOn(AndroidSchedulers.mainThread())
                .subscribe(GiftCardTermsBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.giftCardLegal.observeOn(AndroidSchedulers.mainThread())
                .subscribe(GiftCardLegalBinder(binding)::invoke)
        )
        disposables.add(
            uiInputs.giftCardRedemption.observeOn(AndroidSchedulers.mainThread())
                .subscribe(GiftCardRedemptionBinder(binding)::invoke)
        )
        // addTo is the rxkotlin shorthand for disposables.add, so this chain is cleared on pause
        // like the rest.
        uiInputs.giftCardAmountError.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
            .subscribe(GiftCardAmountErrorBinder(binding)::invoke)
            .addTo(disposables)

        // Choosing a preset amount clears the custom amount field
        priceChipsAdapter.amountSelections.map { amount ->
            this.binding.giftCardCustomAmountField.setText("")
            this.binding.giftCardCustomAmountField.clearFocus()
            amount
        }.bindDriver(productViewModel.inputs().giftCardAmountSelected).addTo(disposables)

        // Re-adds the callback that onPause removed; it exists because onViewCreated always runs
        // before the first resume.
        bottomSheetCallback?.let {
            bottomSheetBehavior?.addBottomSheetCallback(it)
        }
        // Loads the product named in the navigation arguments, then asks for a refresh. This
        // happens on every resume, not only the first.
        productViewModel.inputs().loadProduct.accept(argsViewModel.productCode)
        productViewModel.inputs().refresh.accept(Unit)

        val viewBinding = this.binding
        // A tap on this text view goes to the bottom-sheet background listener; the sheet callback
        // hides the same view when the sheet collapses.
        viewBinding.tvAlaalaText.setOnClickListener(BottomSheetBackgroundClickListener(this))
        val searchField: SDMEditTextLayout = viewBinding.searchView.searchReviewsTextField
        searchField.setHint(context?.getString(R.string.reviews_search_field_placeholder))

        // A saved variant code wins over the default. It goes to both the product view model and
        // the reviews view model's input. Without one, only the product view model is told to load
        // its default variant.
        val productCode = getSavedValue<String>("PDP_Variant_ProductCode")
        productCode?.let {
            productViewModel.inputs().variantProductCode.accept(it)
            reviewsViewModel.inputState.value.productCode.accept(it)
        } ?: run {
            productViewModel.inputs().loadDefaultVariant.accept(Unit)
        }

        // Every time either isGiftCard or brandName emits, the whole block below runs again. Each
        // run adds its subscriptions, click bindings and adapter listeners to disposables on top
        // of those from earlier runs; all of them are cleared together on pause.
        val giftCardState = productViewModel.state.value
        Observables.combineLatest(giftCardState.isGiftCard, giftCardState.brandName)
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair ->
                val isGiftCard = pair.first as Boolean
                val brand = pair.second as String?

                this.binding.spacerView.setVisibleOrGone(!isGiftCard)
                this.binding.giftCardAmount.setVisibleOrGone(isGiftCard)
                // Pull results are subscribed for both product kinds, before the branch.
                disposables.add(
                    productViewModel.state.value.giftCardPullResults.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(GiftCardPullResultsHandler(this)::invoke)
                )

                // Gift-card products get their amount, quantity, message, limit and terms streams
                // from the product view model; other products get the size streams in the else
                // branch.
                if (isGiftCard) {
                    val giftCardBinding = this.binding
                    val outputs = productViewModel.state.value
                    val io = Schedulers.io()
                    disposables.add(
                        outputs.giftCardAmountOptions.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(GiftCardAmountOptionsHandler(giftCardBinding, this)::invoke)
                    )
                    disposables.add(
                        outputs.customAmountEnabled.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(CustomAmountHandler(giftCardBinding, this)::invoke)
                    )
                    disposables.add(
                        outputs.giftCardLimit.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(GiftCardLimitHandler(this)::invoke)
                    )
                    disposables.add(
                        outputs.giftCardQuantity.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(GiftCardQuantityHandler(giftCardBinding, this)::invoke)
                    )
                    disposables.add(
                        outputs.giftCardMessage.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(GiftCardMessageBinder(giftCardBinding)::invoke)
                    )
                    disposables.add(
                        outputs.giftCardTermsNavigation.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(GiftCardTermsHandler(this)::invoke)
                    )
                    disposables.add(
                        outputs.giftCardRedemptionNavigation.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(RedemptionHandler(this)::invoke)
                    )
                    disposables.add(
                        outputs.giftCardLimitDialog.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(LimitDialogHandler(this)::invoke)
                    )
                    disposables.add(
                        outputs.giftCardError.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(GiftCardErrorHandler(this)::invoke)
                    )
                } else {
                    val sizeBinding = this.binding
                    // The size section reads the reviews view model's state, not the product view
                    // model's.
                    val sizeState = reviewsViewModel.state.value
                    disposables.add(
                        sizeState.sizeOptions.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SizeOptionsHandler(sizeBinding, this)::invoke)
                    )
                    disposables.add(
                        sizeState.selectedSize.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SelectedSizeHandler(sizeBinding, this)::invoke)
                    )
                    disposables.add(
                        sizeState.sizeError.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SizeErrorHandler(sizeBinding, this)::invoke)
                    )
                }

                // These view and adapter bindings are made for both product kinds; the views are
                // resolved again on each run of the block.
                val clickBinding = this.binding
                disposables.add(
                    clickBinding.giftCardCustomAmountField.rawTextObservable
                        .bindDriver(productViewModel.inputs().customAmountText)
                )
                disposables.add(
                    clickBinding.productVariationCard.rootLayout.safeClicks()
                        .bindDriver(productViewModel.inputs().variationCardClicks)
                )
                disposables.add(
                    clickBinding.addToBagButton.safeClicks().bindDriver(productViewModel.inputs().addToBagClicked)
                )
                disposables.add(
                    clickBinding.productBrandTextView.safeClicks().bindDriver(productViewModel.inputs().brandClicks)
                )
                // Both favourite views feed one input, so a tap on either one counts the same.
                val favouriteClicks = Observable.merge(
                    clickBinding.favouriteBtn.safeClicks(),
                    clickBinding.favouriteIcn.safeClicks()
                )
                disposables.add(favouriteClicks.bindDriver(productViewModel.inputs().favouriteClicks))
                disposables.add(
                    clickBinding.shareBtn.safeClicks().bindDriver(productViewModel.inputs().shareClicks)
                )
                disposables.add(
                    clickBinding.productCheckoutToast.rootLayout.safeClicks()
                        .bindDriver(productViewModel.inputs().checkoutToastClicks)
                )
                disposables.add(
                    clickBinding.selverelTryOn.rootLayout.safeClicks().bindDriver(productViewModel.inputs().tryOnClicks)
                )
                disposables.add(
                    clickBinding.allOffersButton.safeClicks().bindDriver(productViewModel.inputs().allOffersClicks)
                )
                // hide() hands the view model a plain stream instead of the adapter's own object.
                disposables.add(
                    offersAdapter.offerClicks.hide().bindDriver(productViewModel.inputs().offerClicks)
                )
                disposables.add(
                    clickBinding.dermSkinCare.buttonAskSpecialist.safeClicks()
                        .bindDriver(productViewModel.inputs().askSpecialistClicks)
                )
                // The find-in-store layout and the out-of-stock note both feed the same
                // findInStoreClicks input.
                disposables.add(
                    clickBinding.instoreInventory.findInStoreLayout.safeClicks()
                        .bindDriver(productViewModel.inputs().findInStoreClicks)
                )
                disposables.add(
                    clickBinding.productOutOfStockCard.outOfStockNoteText.safeClicks()
                        .bindDriver(productViewModel.inputs().findInStoreClicks)
                )
                // Each run of the block sends the product code to loadProduct again and tells the
                // stock view model this is not a pickup product.
                productViewModel.inputs().loadProduct.accept(argsViewModel.productCode)
                stockViewModel.inputs().isPickupProduct.accept(false)

                // The reviews section is wired only for products that are not gift cards and whose
                // brand is not that one literal name. A null brand passes the check. Example:
                // brand null and not a gift card gives full reviews wiring; any gift card gets
                // none.
                if (brand != "CHANEL" && !isGiftCard) {
                    val reviewsBinding = this.binding
                    val reviewsState = stockViewModel.state.value
                    disposables.add(
                        reviewsState.reviewsLoading.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ReviewsLoadingHandler(this)::invoke)
                    )
                    val io = Schedulers.io()
                    disposables.add(
                        reviewsState.reviewStatistics.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ReviewStatisticsHandler(this)::invoke)
                    )
                    // These chains have no observeOn, so their binders run on whatever thread the
                    // stock view model emits on.
                    disposables.add(reviewsState.ratingHistogram.subscribe(RatingHistogramBinder(reviewsBinding)::invoke))
                    disposables.add(reviewsState.averageRating.subscribe(AverageRatingBinder(reviewsBinding)::invoke))
                    disposables.add(
                        reviewsState.reviewsHeader.subscribe(ReviewsHeaderHandler(reviewsBinding, this)::invoke)
                    )
                    disposables.add(reviewsState.reviewsError.subscribe(ReviewsErrorHandler(this)::invoke))
                    disposables.add(
                        reviewsState.reviews.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ReviewsListHandler(reviewsBinding, this)::invoke)
                    )
                    disposables.add(
                        reviewsState.reviewsEmpty.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(EmptyReviewsBinder(reviewsBinding)::invoke)
                    )
                    disposables.add(
                        reviewsState.filterState.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(FilterStateHandler(reviewsBinding, this)::invoke)
                    )
                    disposables.add(
                        reviewsState.reviewCountText.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ReviewCountTextBinder(reviewsBinding)::invoke)
                    )
                    disposables.add(
                        reviewsState.writeReviewNavigation.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(WriteReviewHandler(this)::invoke)
                    )
                    disposables.add(
                        reviewsState.reviewImageModal.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ReviewImageModalHandler(this)::invoke)
                    )
                    disposables.add(
                        reviewsState.sortOptions.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SortOptionsHandler(this)::invoke)
                    )
                    disposables.add(
                        reviewsState.filterOptions.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(FilterOptionsHandler(this)::invoke)
                    )
                    disposables.add(
                        reviewsState.saveFilterState.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                    )
                    disposables.add(
                        reviewsState.searchResultText.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SearchResultBinder(reviewsBinding)::invoke)
                    )
                    disposables.add(
                        reviewsState.backToTopVisibility.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(BackToTopHandler(reviewsBinding, this)::invoke)
                    )
                    disposables.add(
                        reviewsState.onBackToTopClick.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(BackToTopClickHandler(this)::invoke)
                    )

                    val reviewViewBinding = this.binding
                    // The stock view model gets the product code from the navigation arguments,
                    // not the saved variant code.
                    stockViewModel.inputs().productId.accept(argsViewModel.productCode)
                    disposables.add(reviewsAdapter.helpfulClicks.bindDriver(stockViewModel.inputs().reviewHelpfulClicks))
                    disposables.add(reviewsAdapter.reportClicks.bindDriver(stockViewModel.inputs().reviewReportClicks))
                    disposables.add(reviewsAdapter.loadMoreClicks.bindDriver(stockViewModel.inputs().loadMoreReviews))
                    // Tapping see-all in the adapter uses the same handler as the view model's
                    // reviewsNavigation stream.
                    disposables.add(reviewsAdapter.seeAllClicks.subscribe(ReviewsNavigationHandler(this)::invoke))
                    // A plain property, not a subscription, so each run of the block replaces the
                    // listener and onPause does not clear it.
                    reviewImageAdapter.onImageClick = ReviewImageClickListener(this)
                    disposables.add(
                        reviewViewBinding.searchView.searchReviewsTextField.rawTextObservable
                            .bindDriver(stockViewModel.inputs().searchText)
                    )
                    val rawEditorActionsObservable =
                        reviewViewBinding.searchView.searchReviewsTextField.rawEditorActionsObservable
                    // Only editor actions that pass SearchActionPredicate count as a search
                    // submit; the raw text goes separately to searchText as it is typed.
                    disposables.add(
                        rawEditorActionsObservable.filter(SearchActionPredicate::invoke)
                            .bindDriver(stockViewModel.inputs().searchSubmit)
                    )
                    disposables.add(
                        reviewViewBinding.writeAReviewView.writeAReviewButton.safeClicks()
                            .bindDriver(stockViewModel.inputs().writeReviewClicks)
                    )
                    // Header clicks from the reviews adapter are moved to the main thread before
                    // they reach the stock view model.
                    disposables.add(
                        reviewsAdapter.sortHeader.clicks.observeOn(AndroidSchedulers.mainThread())
                            .bindDriver(stockViewModel.inputs().sortClicks)
                    )
                    disposables.add(
                        reviewsAdapter.filterHeader.clicks.observeOn(AndroidSchedulers.mainThread())
                            .bindDriver(stockViewModel.inputs().filterClicks)
                    )
                    disposables.add(
                        reviewsAdapter.clearFilters.clicks.observeOn(AndroidSchedulers.mainThread())
                            .bindDriver(stockViewModel.inputs().clearFilterClicks)
                    )
                    disposables.add(reviewsAdapter.imageClicks.bindDriver(stockViewModel.inputs().reviewImageClicks))
                    // doOnNext runs the side effect first: a sort choice updates review visibility
                    // and a filter choice collapses the bottom sheet, then the choice is forwarded
                    // to the view model.
                    disposables.add(
                        bottomSheetAdapter.sortSelections.doOnNext(ReviewVisibilityUpdater(this)::invoke)
                            .bindDriver(stockViewModel.inputs().sortSelected)
                    )
                    disposables.add(
                        bottomSheetAdapter.filterSelections.doOnNext(BeautyPdpBottomSheetCollapser(this)::invoke)
                            .bindDriver(stockViewModel.inputs().filterSelected)
                    )
                    // Inside run, this is the statistics widget, so each star listener needs the
                    // fragment named as this@BeautyPdpFragment.
                    reviewViewBinding.reviewStatisticsWidget.run {
                        setOnFiveStarClickListener(FiveStarFilterListener(this@BeautyPdpFragment))
                        setOnFourStarClickListener(FourStarFilterListener(this@BeautyPdpFragment))
                        setOnThreeStarClickListener(ThreeStarFilterListener(this@BeautyPdpFragment))
                        setOnTwoStarClickListener(TwoStarFilterListener(this@BeautyPdpFragment))
                        setOnOneStarClickListener(OneStarFilterListener(this@BeautyPdpFragment))
                    }
                    // The empty-state button and the write-a-review button feed the same
                    // writeReviewClicks input.
                    disposables.add(
                        reviewViewBinding.writeFirstReviewButton.safeClicks()
                            .bindDriver(stockViewModel.inputs().writeReviewClicks)
                    )
                }
            }.addTo(disposables)
    }

    /**
     * Builds one view's worth of setup: the ad wrapper, the sheet callback, pager and tabs, the
     * label text and every RecyclerView. It then registers the global ad listener and the pre-draw
     * listener, which onDestroyView removes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { ctx ->
            val wrapper = binding.ldAdWrapperView
            // Any earlier child is removed before a fresh ComposeView is added, so the wrapper
            // holds exactly one. The new controller is tied to the fragment's lifecycle, not the
            // view's; onDestroyView releases it.
            wrapper.removeAllViews()
            wrapper.adController = LDAdLoader.LDAdLoaderFactory.create(ctx, lifecycle)
            // The new controller starts with the wrapper flag reset to false.
            wrapper.isInitialized = false
            val modifier = Modifier.fillMaxWidth(1.0f)
            val composeView = ComposeView(ctx)
            composeView.setContent {
                LDAdContent(wrapper, modifier, true)
            }
            wrapper.addView(composeView)
        } ?: run {
            // Without a context the ad area is hidden and no controller is made, which is why
            // onDestroyView tolerates a null controller.
            binding.ldAdWrapperView.visibility = View.GONE
        }
        // Only the collapsed state matters: it hides tvAlaalaText. Slide offsets are ignored. The
        // callback is attached in onResume, not here.
        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.tvAlaalaText.visibility = View.GONE
                }
            }
        }
        binding.apply {
            // Links the tab indicators to the image pager so they follow its pages.
            tabLayout.setupWithViewPager(vpPDPImages)

            vpPDPImages.addOnPageChangeListener(this@BeautyPdpFragment)

            // Assigns rather than adds the flag, so strike-through becomes the text's only paint
            // flag.
            pdpHowToApplyText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // If the context is missing, the whole expression is null and the text is cleared.
            // Otherwise the label and a bold Style keyed by key_bold go to e_2.m, whose result
            // becomes the text.
            mTextView.text = context?.getString(R.string.pdp_about_this_product_label)?.let { label ->
                val boldKey = getString(R.string.key_bold)
                val spans = listOf(CustomTypefaceSpan.createBold())
                val style = SpanAttributes(null, null, false, false, null, spans)
                androidx.collection.e_2.m(label, Style(boldKey, style))
            }
            rvOffers.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvOffers.adapter = offersAdapter

            rvReview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvReview.adapter = reviewsAdapter

            rvBottomSheet.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvBottomSheet.adapter = bottomSheetAdapter
            // The behavior is read from the sheet RecyclerView's layout params and forced
            // collapsed, so every new view starts with the sheet closed.
            bottomSheetBehavior = BottomSheetBehavior.from(rvBottomSheet)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

            // Review image tiles and gift-card price chips scroll horizontally, unlike the three
            // vertical lists above.
            pdpImageTile.rvImageTile.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            pdpImageTile.rvImageTile.adapter = reviewImageAdapter
            rvPriceChips.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvPriceChips.adapter = priceChipsAdapter

            // The deal banner's footer gets the fragment and the number 5 through
            // BeautyClickListener.
            val footerOnClickListener = BeautyClickListener(this@BeautyPdpFragment, 5)
            dealBanner.setFooterOnClickListener(footerOnClickListener)
        }

        // A single global slot: the last fragment to create its view receives ad navigation.
        // onDestroyView clears it only if it still holds this fragment's lambda.
        HtmlAds.navigationListener = navigateFromAd
        // Registered on the root layout's observer. onDestroyView removes it from both that
        // observer and the window's, so it goes whichever one ends up holding it.
        binding.rootConstraintLayout.viewTreeObserver.addOnPreDrawListener(layoutCallback)
    }

    /**
     * Runs only once the fragment itself is finished. dispose, unlike clear, also disposes
     * anything added to createDisposable afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()

        createDisposable.dispose()
    }
}
