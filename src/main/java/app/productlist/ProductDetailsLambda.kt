/*
 * Builds the reactive state for a product detail screen. A call wires one shared product stream,
 * loaded from the view model's input and refresh streams, into many derived observables and
 * returns them in a single ProductDetailState. Display fields, prices, variants, gift card
 * amounts, availability and analytics are all derived from that product stream. Click streams from
 * the view model are joined with the latest product through withLatestFrom. Add-to-cart clicks fan
 * out through gift card and regular cart requests into result, failure-reason and analytics
 * streams. Nothing runs until the returned streams are subscribed, and a few shared streams
 * connect only after a set number of subscribers.
 */
package app.productlist

import app.account.session.PointsRepository
import app.analytics.ProductAnalytics
import app.checkout.flow.ViewStore
import app.di5.Option as Optional
import app.mapping.presentValues
import app.mapping.toUnitObservable
import app.session.SessionManager
import app.shop.ShopRepository
import app.tracking.AnalyticsEvent
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Implements Function0, so the state is built by calling the instance, and the constructor values
 * are read only inside invoke. flagEnabled goes only to the product view analytics, and storeCode
 * only to the add-to-cart success and failure analytics. sku and the resolved banner name reach
 * only the sponsored ad call, and fileMover reaches only saveDownload.
 */
class ProductDetailsLambda(
    private val viewModel: BeautyProductDetailViewModel,
    private val deeplinkData: Optional<DeeplinkAnalyticsData>,
    private val repository: AuthenticatedRepo,
    private val priceSource: PointsRepository,
    private val stringResolver: Function1<Int, String>,
    private val pageTracker: SessionManager,
    private val sessionStore: ShopRepository,
    private val sku: String,
    private val fileMover: Function3<String, String, File, File>,
    private val configProvider: ViewStore,
    private val flagEnabled: Boolean,
    private val storeCode: String
) : Function0<BeautyProductDetailViewModel.ProductDetailState> {

    /**
     * Each call builds a fresh, unsubscribed graph. The only work done at call time is pushing the
     * deeplink data, resolving the banner string and the trackProductView call; everything else
     * happens on subscription.
     */
    override fun invoke(): BeautyProductDetailViewModel.ProductDetailState {
        // Pushed before any stream is built because productAnalytics reads deeplinkData through
        // withLatestFrom, which drops products until that source has a value.
        viewModel.deeplinkData.onNext(deeplinkData)
        val productInput = viewModel.productInput
        val rawImages = productInput.stream
        // Refresh starts with Unit so one load runs at subscription without a refresh event. Each
        // later refresh runs loadProduct again, and flatMap keeps earlier loads running alongside
        // the new one.
        val promoList = viewModel.refresh.stream
            .startWith(Unit)
            .flatMap { viewModel.loadProduct(pageTracker) }
        // Emits only once both the input and a loaded result exist, then again on every change of
        // either, so a refresh is resolved again with the latest input.
        val imageUrls = Observables.combineLatest(rawImages, promoList) { input, product -> input to product }
        // switchMapSingle drops an unfinished resolve when a newer input/product pair arrives.
        // autoConnect(2) holds the upstream until two subscribers exist, here the chain just below
        // and resetImageEvents, so loading does not start until both are subscribed. replay(1)
        // hands the last result to either.
        val validImages = imageUrls.switchMapSingle() { (input, product) -> sessionStore.resolveProduct(input, product) }
            .replay(1)
            .autoConnect(2)
        // Shared product stream that most of the screen state is derived from
        val validImagesWithoutNull = validImages.presentValues().replay(1).autoConnect(1)
        val productRepository = viewModel.productRepository
        // withLatestFrom drops products that arrive before the current store has emitted. The
        // result is the gift card flag that gates prices, availability and gift card chips, shared
        // through replay(1).refCount().
        val loadData = validImagesWithoutNull.withLatestFrom(productRepository.currentStore)
            .map { (product, store) -> product.isGiftCardAt(store) }
            .replay(1)
            .refCount()
        val brandName = validImagesWithoutNull
            .filter { it.brand != null }
            .map { it.brand.orEmpty() }
        val sizeOptions = validImagesWithoutNull.map { it.sizeOptions }
        val colorOptions = validImagesWithoutNull.map { it.colorOptions }
        val priceRange = validImagesWithoutNull.map { it.priceRange }
        // Example: the selected image index is 4 and the new product has 3 images; since 4 >= 3, a
        // reset event fires, while an index of 2 passes nothing. This reads validImages directly,
        // so it is the second subscriber the autoConnect(2) above waits for.
        val resetImageEvents = validImages.withLatestFrom(viewModel.selectedImage.stream)
            .filter { (product, index) -> index >= product.imageCount }
            .map {}
        val hasSecondaryBadge = validImagesWithoutNull.map { it.secondaryBadge != null }
        val hasPrimaryBadge = validImagesWithoutNull.map { it.primaryBadge != null }
        // combineLatest needs each badge flag once before it emits; both come from the same
        // product, so the section shows when either badge exists.
        val shouldShowBadgeSection = Observables.combineLatest(hasPrimaryBadge, hasSecondaryBadge) { primary, secondary ->
            primary || secondary
        }
        val productType = validImagesWithoutNull.map { it.type }
        val promotion = validImagesWithoutNull
            .filter { it.promotion != null }
            .map { it.promotion }
        val promotionDetails = promotion
            .filter { it.details != null }
            .map { it.details }
        val productDescription = validImagesWithoutNull.map { it.description }
        val productIngredients = validImagesWithoutNull.map { it.ingredients }
        val productCode = validImagesWithoutNull.map { it.code }
        // Gift cards emit no store availability. The code passed to availabilityFor comes from
        // productCode, so nothing is emitted until productCode and loadData have each emitted.
        val storeAvailability = validImagesWithoutNull.withLatestFrom(productCode, loadData)
            .filter { (_, _, isGiftCard) -> !isGiftCard }
            .map { (product, code, _) -> product.availabilityFor(code) }
        // Only link results whose isVisible is true pass; products arriving before customer,
        // loadData and productCode have all emitted are dropped.
        val pharmacyLink = validImagesWithoutNull
            .withLatestFrom(productRepository.customer, loadData, productCode) { product, customer, isGiftCard, code ->
                product.pharmacyLink(customer, isGiftCard, code)
            }
            .filter { it.isVisible }
            .map { it.link }
            .presentValues()
        val productAttributes = viewModel.productAttributes()
        val adsEnabled = productRepository.adsEnabled
        // Emits a cart/points pair once each source has emitted, then on every change of either;
        // it is handed to productContent below.
        val productData = Observables.combineLatest(repository.cart, priceSource.observePoints()) { cart, points ->
            cart to points
        }
        // Each productAttributes emission is written into a new map, so keys from older emissions
        // do not carry over and every emission is its own map instance.
        val consumerIntakeDetails = HashMap<String, String>()
        // Pairs the current product code with the latest attributes as a HashMap. associateTo lets
        // a later entry overwrite an earlier one with the same key, so entries (size, S) then
        // (size, M) give {size=M}.
        val consumerDetails = Observables.combineLatest(
            productCode,
            productAttributes.map { attributes -> attributes.associateTo(HashMap<String, String>()) { it.key to it.value } }
        ) { code, details -> code to details }
        // switchMap drops the content stream of the previous product when a new product emits, so
        // content follows the latest product.
        val videoData = validImagesWithoutNull.switchMap { product ->
            sessionStore.productContent(product, productData, consumerDetails)
        }
        // Resolved once per invoke, not per emission.
        val bannerName = stringResolver(R.string.sdm_banner)
        // Nothing happens while ads are disabled. Each new product code replaces the pending
        // request through switchMap, and take(1) ends the stream after the first ad, so at most
        // one ad is delivered per subscription.
        val sponsoredAd = adsEnabled
            .filter { it }
            .switchMap { productCode.map { code -> viewModel.sponsoredAdRequest(code) } }
            .switchMap { request -> pageTracker.sponsoredAd(request, videoData, viewModel, sku, bannerName) }
            .take(1L)
        val imageList = validImagesWithoutNull.map { it.images }
        // Shared so imageCount and the gallery check read the same list; autoConnect(1) subscribes
        // upstream with the first consumer.
        val sharedImageList = imageList.replay().autoConnect(1)
        val imageCount = sharedImageList.map { it.size }
        // Gallery clicks before any image list arrives, or while the list is empty, produce
        // nothing; each click that passes emits true.
        val galleryOpenEvents = viewModel.galleryClicks.stream
            .withLatestFrom(sharedImageList.map { it.isNotEmpty() }) { _, hasImages -> hasImages }
            .filter { it }
        val priceDetails = validImagesWithoutNull.map { it.price }
        val specialPrice = validImagesWithoutNull
            .filter { it.price.isSpecial }
            .map { it.price.specialPrice }
        val currentPrice = validImagesWithoutNull
            .filter { !it.price.isSpecial }
            .map { it.price.currentPrice }
        // Each product contributes one price: the special price when isSpecial is true, otherwise
        // the current price, as formatted text. Gift cards emit no text, and prices arriving
        // before loadData's first value are dropped.
        val currentPriceText = (Observable.merge(specialPrice, currentPrice)
                .withLatestFrom(loadData)
                .filter { (_, isGiftCard) -> !isGiftCard }
                .map { (price, _) -> price.formatted }).replay().autoConnect(1)
        val wasPriceText = validImagesWithoutNull
            .filter { it.price.wasPrice != null }
            .map { it.price.wasPrice.orEmpty() }
        val currentPriceColor = priceDetails.map { it.colorRes }
        // Products with no variant group or an empty variant list emit nothing here, nor in any
        // stream built from variants.
        val variants = validImagesWithoutNull
            .filter { it.variantGroup != null }
            .map { it.variantGroup }
            .filter { it.variants.isNotEmpty() }
            .map { it.variants }
        // A single variant gives no options; two or more emit their names in list order.
        val variantOptions = variants
            .filter { it.size > 1 }
            .map { list -> list.map { it.name } }
        // The empty-list filter above means first() always has an element here.
        val variantType = variants.map { it.first().type }
        // combineLatest pairs the latest type with the latest list. When both come from the same
        // product, the match is the first variant: names [Rose, Nude] with type shade give Rose.
        // No match yields an empty string.
        val variantName = Observables.combineLatest(variantType, variants) { type, list -> type to list }
            .map { (type, list) -> list.firstOrNull { it.type == type }?.name.orEmpty() }
        val productSize = validImagesWithoutNull.map { it.size }
        val warnings = validImagesWithoutNull
            .filter { it.warnings.isNotEmpty() }
            .map { it.warnings }
        // productType comes from the same product and supplies the type passed to detailsFor;
        // products arriving before it has emitted are dropped.
        val productTypeDetails = validImagesWithoutNull.withLatestFrom(productType)
            .map { (product, type) -> product.detailsFor(type) }
        // startWith(false) lets shouldShowPromotion emit before any promotion exists. Products
        // without a promotion are filtered out above and add nothing here.
        val pwpPromotionPresent = promotion
            .map { it.isPurchaseWithPurchase }
            .startWith(false)
        val pm3PromotionPresent = validImagesWithoutNull
            .map { it.hasMultiBuyPromotion }
            .startWith(false)
        // Each product is paired with the latest purchase-with-purchase flag, which is false until
        // a promotion has emitted.
        val pwpPromotionDetails = validImagesWithoutNull.withLatestFrom(pwpPromotionPresent)
            .map { (product, present) -> product.pwpDetails(present) }
        val pwpPromotionTitle = validImagesWithoutNull.withLatestFrom(pwpPromotionPresent)
            .map { (product, present) -> product.pwpTitle(present) }
        // True when either promotion kind is flagged. Both inputs start with false, so this emits
        // false as soon as it is subscribed.
        val shouldShowPromotion = Observables.combineLatest(pwpPromotionPresent, pm3PromotionPresent) { pwp, pm3 ->
            pwp || pm3
        }
        val ratingSummary = validImagesWithoutNull.map { it.rating }
        val reviewCount = validImagesWithoutNull.map { it.reviewCount }
        val pointsOffer = validImagesWithoutNull.map { it.pointsOffer }
        val bonusPoints = validImagesWithoutNull.map { viewModel.bonusPoints(it) }
        val pointsMultiplier = validImagesWithoutNull.map { viewModel.pointsMultiplier(it) }
        // firstElement keeps only the first message that gets through, so later products do not
        // update it; the same holds for the two messages below.
        val bonusPointsMessage = (Observables.combineLatest(pointsOffer, bonusPoints)
                .map { (offer, bonus) -> offer.bonusMessage(bonus) }
                .presentValues()).firstElement()
        val multiplierMessage = (Observables.combineLatest(pointsOffer, pointsMultiplier)
                .map { (offer, multiplier) -> offer.multiplierMessage(multiplier) }
                .presentValues()).firstElement()
        val pointsOfferMessage = (Observables.combineLatest(pointsOffer, bonusPoints, pointsMultiplier)
                .map { (offer, bonus, multiplier) -> offer.message(bonus, multiplier, stringResolver) }
                .presentValues()).firstElement()
        // Builds one availability object per product from the gift card flag and type. The text,
        // warning, flag and unavailable text below are all read from it, and only limited items
        // produce a warning.
        val availability = validImagesWithoutNull.withLatestFrom(loadData, productType)
            .map { (product, isGiftCard, type) -> product.availability(isGiftCard, type, stringResolver) }
        val availabilityText = availability.map { it.text }
        val availabilityWarning = availability
            .filter { it.isLimited }
            .map { it.warning }
        val isAvailable = availability.map { it.isAvailable }
        val unavailableText = availability
            .filter { !it.isAvailable }
            .map { it.text }
        val quantity = viewModel.quantity.stream
        // Each pickup click emits the latest availability; clicks before any availability exists
        // are dropped.
        val pickupAvailability = viewModel.pickupClicks.stream.withLatestFrom(availability) { _, status -> status }
        val productFeatures = validImagesWithoutNull.map { it.features }
        // Emits the shown product's code per write-review click.
        val writeReviewEvents = viewModel.writeReviewClicks.stream
            .withLatestFrom(validImagesWithoutNull) { _, product -> product }
            .map { it.code }
        val usageDirections = validImagesWithoutNull.map { it.directions }
        val ingredientList = validImagesWithoutNull.map { it.ingredientList }
        val cautions = validImagesWithoutNull.map { it.cautions }
        val highlights = validImagesWithoutNull.map { it.highlights }
        val legalDisclaimer = validImagesWithoutNull.map { it.disclaimer }
        val specifications = validImagesWithoutNull.map { it.specifications }
        val fulfillmentOptions = validImagesWithoutNull.withLatestFrom(loadData, productType)
            .map { (product, isGiftCard, type) -> product.fulfillmentOptions(isGiftCard, type) }
        // A click on the variant already shown is ignored because its code equals the product
        // code. Otherwise its position in variants is emitted, or -1 if the clicked variant is not
        // in the list (List.indexOf).
        val selectedVariant = viewModel.variantClicks.stream
            .withLatestFrom(validImagesWithoutNull, variants) { variant, product, list -> Triple(variant, product, list) }
            .filter { (variant, product, _) -> variant.code != product.code }
            .map { (variant, _, list) -> list.indexOf(variant) }
        val favoriteClicks = viewModel.favoriteClicks
        val favoriteProduct = favoriteClicks.stream.withLatestFrom(validImagesWithoutNull) { _, product -> product }
        // Wishlist results are mapped into events and merged with direct wishlist events. Each is
        // paired with the latest product, and events before the first product are dropped.
        val wishlistProduct = Observable.merge(
            viewModel.wishlistEvents.observe(),
            viewModel.wishlistResults.observe().map { viewModel.toWishlistEvent(it) }.presentValues()
        ).withLatestFrom(validImagesWithoutNull) { event, product -> event to product }
        // Each request is handed to saveDownload along with fileMover; the stream is not shared,
        // so every subscriber triggers its own call.
        val downloadedFiles = viewModel.downloadRequests.observe()
            .map { request -> viewModel.saveDownload(request, fileMover) }
        val addToCartClicks = viewModel.addToCartClicks.observe()
        val unit = TimeUnit.MILLISECONDS
        // Raw addToCartClicks are used nowhere else; add-to-cart errors, requests and products are
        // all built from this derived stream.
        val debouncedAddToCartClicks = addToCartClicks.o(500L, unit)
        // A click on a product that is not purchasable emits its purchaseError; purchasable
        // products emit nothing here.
        val addToCartErrors = debouncedAddToCartClicks
            .withLatestFrom(validImagesWithoutNull) { _, product -> product }
            .filter { !it.isPurchasable }
            .map { it.purchaseError }
        // Size selection runs only when the latest size options list is non-empty.
        val selectedSize = validImagesWithoutNull.withLatestFrom(sizeOptions)
            .filter { (_, options) -> options.isNotEmpty() }
            .map { (product, options) -> product.selectedSize(options) }
        // Shared with replay(1).refCount() because validSelectedColor and imageChangeEvents both
        // subscribe.
        val selectedColor = validImagesWithoutNull.withLatestFrom(colorOptions)
            .filter { (_, options) -> options.isNotEmpty() }
            .map { (product, options) -> product.selectedColorPrice(options) }
            .replay(1)
            .refCount()
        val validSelectedColor = selectedColor.filter { it.isSelectable }
        // Emits an option from either a size selection or a selectable colour; amount and
        // denominations are read from it below.
        val selectedOption = Observable.merge(
            selectedSize.presentValues().map { it.price }.replay(1).refCount(),
            validSelectedColor
        )
        val giftCardChipSelections = viewModel.giftCardChipSelections
        val selectedChipPrice = giftCardChipSelections.observe().map { it.amount }
        // Converted to Double so selected prices and chip amounts merge with the parsed custom
        // amount.
        val selectedGiftCardPrice = Observable.merge(selectedOption.map { it.amount }, selectedChipPrice)
            .map { it.toDouble() }
        // Empty or non-numeric input becomes 0.0: "25.5" gives 25.5, "abc" gives 0.0.
        val customAmount = viewModel.customAmountInput.observe()
            .map { it.toDoubleOrNull() ?: 0.0 }
            .replay(1)
            .refCount()
        // Whichever came last wins: a selected price, a chip or a custom amount. replay(1) hands
        // it to later withLatestFrom readers.
        val giftCardAmount = Observable.merge(selectedGiftCardPrice, customAmount).replay(1).refCount()
        // Clicks are dropped until both a gift card amount and a size selection exist; after that,
        // each click builds a request from the latest amount.
        val addToCartRequest = debouncedAddToCartClicks
            .withLatestFrom(giftCardAmount, selectedSize.presentValues()) { _, amount, size ->
                size.toCartRequest(amount, stringResolver)
            }
            .replay(1)
            .refCount()
        // Only requests flagged out of range pass, each paired with the latest price range;
        // requests made before a range has emitted are dropped.
        val outOfRangeAmount = addToCartRequest
            .filter { it.isOutOfRange }
            .withLatestFrom(priceRange.presentValues())
        // Products from the button join everything added through quick add.
        val addToCartProducts = Observable.merge(
            debouncedAddToCartClicks
                .withLatestFrom(validImagesWithoutNull) { _, product -> product },
            viewModel.quickAddClicks.observe().withLatestFrom(validImagesWithoutNull) { _, product -> product }
        ).replay(1).refCount()
        // Only gift card products go on, each paired with the current amount; products arriving
        // before any amount exists are dropped.
        val giftCardAddToCart = addToCartProducts.withLatestFrom(giftCardAmount)
            .filter { (product, _) -> product.isGiftCard }
            .replay(1)
            .refCount()
        // Gift card pairs are joined by products with variants, whose amount comes from the latest
        // add-to-cart request rather than the raw gift card amount. The second branch needs both
        // an amount and a request before it emits.
        val cartRequests = Observable.merge(
            giftCardAddToCart,
            addToCartProducts.withLatestFrom(giftCardAmount, addToCartRequest)
                .filter { (product, _, _) -> product.hasVariants }
                .map { (product, _, request) -> product to request.amount }
                .replay(1)
                .refCount()
        )
        // Each pair's product and amount are passed to addGiftCard.
        val cartResults = cartRequests
            .Q { (product, amount) -> repository.addGiftCard(product, amount) }
            .replay(1)
            .refCount()
        // Non-gift-card products go to addToCart. These results are merged with the gift card
        // results, so the success, failure, refresh and analytics streams see every add in one
        // place.
        val addToCartResults = Observable.merge(
            cartResults,
            addToCartProducts
                .filter { !it.isGiftCard }
                .Q { repository.addToCart(it) }
                .replay(1)
                .refCount()
        ).replay(1).refCount()
        // Each result is passed to refreshCart, and the message of what that step emits becomes
        // the update text.
        val cartUpdateMessages = addToCartResults
            .Q { repository.refreshCart(it) }
            .map { it.message }
        val addToCartSuccessMessage = addToCartResults
            .filter { it.isSuccess }
            .map { it.message }
        // publish().autoConnect(2) connects once the second subscriber arrives and keeps no
        // replay, so a subscriber added after a failure has been emitted misses it. failureReasons
        // is not shared, so each stream built from it subscribes here separately.
        val addToCartFailures = addToCartResults
            .filter { !it.isSuccess }
            .map { it.error }
            .publish()
            .autoConnect(2)
        // Failures with no reason show the generic message. Those with a reason go to
        // failureReasons, which keeps only recoverable ones.
        val genericFailureMessage = addToCartFailures
            .filter { it.reason == null }
            .map { it.message }
        val failureReasons = addToCartFailures
            .filter { it.reason != null }
            .filter { it.isRecoverable }
            .map { it.reason }
        // Reasons flagged as limit, out of stock, store unavailable, session expired or requiring
        // action are excluded here; only the remaining recoverable reasons show this message.
        val otherFailureMessage = failureReasons
            .filter { !it.isLimit }
            .filter { !it.isOutOfStock }
            .filter { !it.isStoreUnavailable }
            .filter { !it.isSessionExpired }
            .filter { !it.requiresAction }
            .map { it.message }
        // Only session-expired reasons reach the clearSession call.
        val sessionFailureHandling = failureReasons
            .filter { it.isSessionExpired }
            .s { repository.clearSession(it) }
        val limitFailureMessage = failureReasons
            .filter { it.isLimit }
            .map { it.message }
        // Stock and store failures build their text from the reason and the latest product;
        // failures before any product are dropped.
        val stockFailureMessage = failureReasons
            .filter { it.isOutOfStock }
            .withLatestFrom(validImagesWithoutNull) { reason, product -> reason to product }
            .map { (reason, product) -> reason.messageFor(product) }
        val storeFailureMessage = failureReasons
            .filter { it.isStoreUnavailable }
            .withLatestFrom(validImagesWithoutNull) { reason, product -> reason to product }
            .map { (reason, product) -> reason.messageFor(product) }
        // Each required step becomes a Unit signal. These four filters are independent, so a
        // reason with several flags set fires every matching stream.
        val loginRequired = failureReasons.filter { it.requiresLogin }.toUnitObservable()
        val storeSelectionRequired = failureReasons.filter { it.requiresStore }.toUnitObservable()
        val ageVerificationRequired = failureReasons.filter { it.requiresAgeVerification }.toUnitObservable()
        val addressRequired = failureReasons.filter { it.requiresAddress }.toUnitObservable()
        // distinctUntilChanged compares whole input values, so repeated identical inputs produce
        // one state.
        val productInputState = productInput.observe()
            .distinctUntilChanged()
            .map { it.state }
        // flatMap lets overlapping searches all complete; a newer click does not cancel an earlier
        // search.
        val storeAvailabilityResults = viewModel.findInStoreClicks.observe()
            .flatMap { pageTracker.findStores(it) }
            .map { it.result }
        val storeAvailabilityEnabled = validImagesWithoutNull.map { it.isStoreAvailabilityEnabled }
        // The inventory side starts with None, so the display emits as soon as the enabled flag
        // does. While disabled it shows None whatever the last result was, and only successful
        // results joined with a product produce inventory.
        val storeInventoryDisplay = Observables.combineLatest(
            storeAvailabilityEnabled,
            storeAvailabilityResults
                .filter { it.isSuccess }
                .withLatestFrom(validImagesWithoutNull) { result, product -> result to product }
                .y { (result, product) -> sessionStore.storeInventory(result, product, configProvider, viewModel) }
                .map { it.availability }
                .startWith(Optional.None)
        ) { enabled, inventory -> enabled to inventory }
            .map { (enabled, inventory) -> if (enabled) inventory else Optional.None }
        // Only failed searches reach the logging call.
        val loggedStoreAvailabilityErrors = storeAvailabilityResults
            .filter { !it.isSuccess }
            .map { it.error }
            .s { viewModel.logStoreAvailabilityError(it) }
        val productNumber = validImagesWithoutNull.map { it.productNumber }
        // Products arriving before deeplinkData has a value are dropped.
        val productAnalytics = validImagesWithoutNull.withLatestFrom(viewModel.deeplinkData)
            .map { (product, deeplink) -> product.toAnalytics(deeplink) }
            .cast(ProductAnalytics::class.java)
        // zip pairs the nth screen view with the nth analytics value, and extra products wait for
        // later screen views. Example: with two products and one screen view, only the first
        // product's analytics is tracked.
        val trackedScreenViews = Observables.zip(viewModel.screenViews.observe(), productAnalytics) { _, analytics ->
            analytics
        }
            .s { viewModel.trackScreenView(it) }
        // Each product view event consumes one product, one price text and one analytics value by
        // position. Gift cards emit no price text, so a gift card view waits here until a price
        // text arrives.
        val productViewAnalytics = Observables.zip(
            viewModel.productViewEvents.observe(),
            validImagesWithoutNull,
            currentPriceText,
            productAnalytics
        ) { _, product, priceText, analytics -> analytics.productView(product, priceText, flagEnabled) }
        // Results leaving o are joined with the latest product, cart count, cart and analytics;
        // any result that arrives before all four have emitted is dropped.
        val addToCartAnalytics = addToCartResults.o(500L, unit)
            .withLatestFrom(
                validImagesWithoutNull,
                repository.cartCount,
                repository.cart,
                productAnalytics
            ) { result, product, count, cart, analytics ->
                analytics.addToCart(result, product, count, cart, storeCode)
            }
        // Each failure is joined with the latest product, cart and analytics before the event is
        // built; failures before all three exist are dropped.
        val addToCartFailureAnalytics = addToCartFailures
            .withLatestFrom(validImagesWithoutNull, repository.cart, productAnalytics) { error, product, cart, analytics ->
                analytics.addToCartFailure(error, product, cart, storeCode)
            }
            .cast(AnalyticsEvent::class.java)
        val sizeGuideClicks = viewModel.sizeGuideClicks
        // These click analytics streams each need a product and an analytics value; clicks that
        // come earlier are dropped.
        val sizeGuideAnalytics = sizeGuideClicks.observe()
            .withLatestFrom(validImagesWithoutNull, productAnalytics) { _, product, analytics -> analytics.sizeGuide(product) }
        val favoriteAnalytics = favoriteClicks.observe()
            .withLatestFrom(validImagesWithoutNull, productAnalytics) { _, product, analytics -> analytics.favorite(product) }
        val ingredientsClicks = viewModel.ingredientsClicks
        val ingredientsAnalytics = ingredientsClicks.observe()
            .withLatestFrom(validImagesWithoutNull, productAnalytics) { _, product, analytics -> analytics.ingredients(product) }
        val directionsClicks = viewModel.directionsClicks
        val directionsAnalytics = directionsClicks.observe()
            .withLatestFrom(validImagesWithoutNull, productAnalytics) { _, product, analytics -> analytics.directions(product) }
        val warningsClicks = viewModel.warningsClicks
        val warningsAnalytics = warningsClicks.observe()
            .withLatestFrom(validImagesWithoutNull, productAnalytics) { _, product, analytics -> analytics.warnings(product) }
        val cartCountText = repository.cartCount.map { it.toString() }
        val productDetailsClickProduct = viewModel.productDetailsClicks.observe()
            .withLatestFrom(validImagesWithoutNull) { _, product -> product }
        val productLinks = validImagesWithoutNull.map { it.links }
        val shareClicks = viewModel.shareClicks
        // Share text and share analytics subscribe to shareClicks separately, so each click
        // produces both.
        val shareContent = shareClicks.observe()
            .withLatestFrom(validImagesWithoutNull) { _, product -> product.shareText(stringResolver) }
        val shareAnalytics = shareClicks.observe()
            .withLatestFrom(productAnalytics) { _, analytics -> analytics.share() }
        val reviewsClicks = viewModel.reviewsClicks
        val reviewsAnalytics = reviewsClicks.observe()
            .withLatestFrom(productAnalytics) { _, analytics -> analytics.reviews() }
            .cast(AnalyticsEvent::class.java)
        // Runs once per invoke while the state is built, not per product emission.
        viewModel.trackProductView()
        // The startWith defaults let review data be built as soon as a product arrives, even for
        // products without variants or gift cards that never emit price text. main_body is the
        // colour used until a price colour arrives.
        val reviewProductData = Observables.combineLatest(
            validImagesWithoutNull,
            variantName.startWith(""),
            variantType.startWith(""),
            currentPriceText.startWith(""),
            wasPriceText.startWith(""),
            currentPriceColor.startWith(R.color.main_body)
        ) { product, name, type, priceText, wasPrice, color ->
            product.toReviewData(name, type, priceText, wasPrice, color, stringResolver)
        }
        val reviewsOpenEvents = reviewsClicks.observe()
        val productRating = validImagesWithoutNull
            .map { it.ratingDetails }
            .presentValues()
            .map { it.average }
        // Runs only for gift cards. A true flag switches to selectedOption, dropping the previous
        // subscription, and emits its denominations; false flags emit nothing.
        val giftCardDenominations = loadData
            .filter { it }
            .switchMap { selectedOption }
            .map { it.denominations }
            .replay(1)
            .refCount()
        val defaultGiftCardChips = giftCardDenominations
            .map { it.toChips() }
            .replay(1)
            .refCount()
        // Custom amounts typed before any denominations exist are dropped; later ones rebuild the
        // chips around the typed amount.
        val customAmountChips = customAmount.withLatestFrom(giftCardDenominations)
            .map { (amount, denominations) -> denominations.toChips(amount) }
        // priceRange starts with None so amounts are validated even before the product's range
        // arrives.
        val giftCardAmountValidation = Observable.merge(selectedGiftCardPrice, customAmount)
            .withLatestFrom(priceRange.startWith(Optional.None))
            .map { (amount, range) -> range.validate(amount) }
        // Chips come from three sources, and the screen gets the latest of the default set, a chip
        // selection or a custom amount.
        val giftCardPriceChips = Observable.merge(
            defaultGiftCardChips,
            giftCardChipSelections.observe().withLatestFrom(giftCardDenominations)
                .map { (selection, denominations) -> denominations.toChips(selection.amount) },
            customAmountChips
        )
        val sellerInfo = validImagesWithoutNull.map { it.seller }
        val returnPolicy = validImagesWithoutNull.map { it.returnPolicy }
        val shippingInfo = validImagesWithoutNull.map { it.shipping }
        val recallInfo = validImagesWithoutNull.map { it.recall }
        val loadingState = viewModel.loading.observe().distinctUntilChanged()
        val errorEvents = viewModel.errors.observe()
        val closeEvents = viewModel.closeClicks.observe()
        val sizeGuideClickEvents = sizeGuideClicks.observe()
        val ingredientsClickEvents = ingredientsClicks.observe()
        val warningsClickEvents = warningsClicks.observe()
        val directionsClickEvents = directionsClicks.observe()
        // Image change fires on an out-of-range image index, a size selection that isSome, or a
        // colour that has images.
        val imageChangeEvents = Observable.merge(
            resetImageEvents,
            selectedSize
                .filter { it.isSome }
                .map {},
            selectedColor
                .filter { it.hasImages }
                .map {}
        )
        val presentPriceRange = priceRange.presentValues()
        val navigationEvents = viewModel.navigationEvents

        // Arguments are positional, so their order must match ProductDetailState's constructor;
        // repository.cartCount is passed as is, alongside its text form.
        return BeautyProductDetailViewModel.ProductDetailState(
            promotionDetails,
            hasPrimaryBadge,
            productDescription,
            hasSecondaryBadge,
            storeInventoryDisplay,
            productDetailsClickProduct,
            loggedStoreAvailabilityErrors,
            productIngredients,
            productCode,
            storeAvailability,
            loadingState,
            imageCount,
            galleryOpenEvents,
            priceDetails,
            currentPriceText,
            wasPriceText,
            currentPriceColor,
            variantOptions,
            variantType,
            variantName,
            productSize,
            productNumber,
            productFeatures,
            usageDirections,
            ingredientList,
            cautions,
            highlights,
            legalDisclaimer,
            specifications,
            fulfillmentOptions,
            selectedVariant,
            productTypeDetails,
            ratingSummary,
            pwpPromotionDetails,
            pwpPromotionTitle,
            shouldShowPromotion,
            isAvailable,
            reviewCount,
            errorEvents,
            shareContent,
            addToCartSuccessMessage,
            otherFailureMessage,
            cartUpdateMessages,
            productInputState,
            sessionFailureHandling,
            limitFailureMessage,
            genericFailureMessage,
            trackedScreenViews,
            productViewAnalytics,
            addToCartAnalytics,
            addToCartFailureAnalytics,
            reviewsAnalytics,
            warnings,
            cartCountText,
            repository.cartCount,
            closeEvents,
            stockFailureMessage,
            storeFailureMessage,
            productLinks,
            sizeGuideClickEvents,
            ingredientsClickEvents,
            warningsClickEvents,
            directionsClickEvents,
            downloadedFiles,
            favoriteProduct,
            wishlistProduct,
            sizeGuideAnalytics,
            favoriteAnalytics,
            ingredientsAnalytics,
            directionsAnalytics,
            warningsAnalytics,
            availabilityText,
            unavailableText,
            availabilityWarning,
            quantity,
            pickupAvailability,
            shareAnalytics,
            imageChangeEvents,
            addToCartErrors,
            bonusPointsMessage,
            multiplierMessage,
            pointsOfferMessage,
            pharmacyLink,
            reviewProductData,
            writeReviewEvents,
            reviewsOpenEvents,
            productRating,
            sponsoredAd,
            loadData,
            giftCardPriceChips,
            giftCardAmountValidation,
            outOfRangeAmount,
            sizeOptions,
            presentPriceRange,
            sellerInfo,
            returnPolicy,
            shippingInfo,
            recallInfo,
            brandName,
            loginRequired,
            storeSelectionRequired,
            ageVerificationRequired,
            addressRequired,
            shouldShowBadgeSection,
            productType,
            navigationEvents
        )
    }
}
