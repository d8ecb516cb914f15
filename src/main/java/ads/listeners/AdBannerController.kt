/*
 * Builds and loads one Ad Manager banner for an ad slot. A caller first hands in a request model
 * with setRequestModel, then calls loadAd. loadAd destroys the previous view, maps the app and
 * page context into an ad unit path, custom targeting keys and a list of sizes, and builds an
 * AdManagerAdRequest from them. When the mapping fails, an error goes to HtmlAds.errorTracker and
 * no request is built from that model. Before loading, the sizes are narrowed to the screen width,
 * a banner request event is reported, listeners are attached that drive adLoaded and
 * accessibility, and stateFlow shows whether the slot holds an ad configuration.
 */
package ads.listeners

import ads.banner.BannerAdInfo
import ads.banner.BannerAdRequest
import ads.compose.AdSlotState
import ads.compose.DefaultAdsConfig
import ads.compose.EmptyAdsConfig
import ads.request.AdLanguage
import ads.request.AdPageType
import ads.request.AdRequestModel
import ads.request.AdSizeType
import ads.request.AdStore
import ads.request.AppName
import ads.request.InstanceHolder
import ads.request.ValidGamAdRequestModel
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.allelin.ldmediasuite.htmlads.HtmlAds
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the state shared by loadAd, isVisible and destroy: the current view, the single request
 * model, the last built request and the sponsored-label flag.
 */
class AdBannerController(val context: Context) : AdController {
    /**
     * Replaced on every loadAd; it is the view that isVisible measures and destroy releases.
     */
    private var adView: AdManagerAdView? = null
    /**
     * Set at most once, so every later loadAd reuses the first model passed in.
     */
    var requestModel: AdRequestModel? = null
        private set
    /**
     * Assigned only when the model maps to a ValidGamAdRequestModel; loadAd checks isInitialized
     * before using it.
     */
    lateinit var adRequest: AdManagerAdRequest

    /**
     * Copied from showSponsoredLabel during loadAd and passed to SponsoredLabelListener when the
     * view is set up.
     */
    private var isAdEnabled = false

    /**
     * Wall-clock milliseconds of the latest loadAd, sent with the banner request event.
     */
    var requestTimeMillis: Long? = null

    /**
     * Starts empty; loadAd moves it to DefaultAdsConfig once a request is built, and back to empty
     * when loading is skipped.
     */
    override val stateFlow = MutableStateFlow<AdSlotState>(EmptyAdsConfig.INSTANCE)
    /**
     * The same flow object, exposed under a second name.
     */
    val state = stateFlow

    /**
     * Handed to SponsoredLabelListener on each load and exposed as adLoaded.
     */
    private val adLoadedFlow = MutableStateFlow(false)
    override val adLoaded = adLoadedFlow

    override fun resetState() {
        stateFlow.update { EmptyAdsConfig.INSTANCE }
    }

    override fun setRequestModel(adRequestModel: AdRequestModel) {
        //prevent multiple calls from passing in a request model
        if (requestModel == null) requestModel = adRequestModel
    }

    override fun loadAd() {
        // Releases the previous view before a new one is created; the old view is not reused.
        destroy()
        requestTimeMillis = Date().time
        val view = AdManagerAdView(context)
        adView = view

        // Initialize the adRequest with the validGamAdRequestModel data
        val adRequestModelData = requestModel?.let { validGamAdRequestModel ->
            val validAppContext = validGamAdRequestModel.appContext
            val validPageContext = validGamAdRequestModel.pageContext
            val message = "AdKit: Unexpected request parameter"
            // Every app other than pco matches appStoreBanner against each store slug and falls
            // back to DEFAULT_STORE when none matches.
            val appStore = when (validAppContext.appName) {
                // The pco app always uses the same store entry
                "pco" -> AdStore.values()[15]
                else -> AdStore.values().firstOrNull {
                    it.getStoreSlug() == validPageContext.appStoreBanner
                } ?: AdStore.DEFAULT_STORE
            }
            // An unknown placement code reports the raw placementType and ends the mapping with
            // InstanceHolder.instance, so no Ad Manager request is built.
            val pageType = when (validPageContext.placementType) {
                "bp" -> AdPageType.BRAND_PLP
                "ms" -> AdPageType.MEAL_SOLUTION
                "clp" -> AdPageType.CLP
                "dpt" -> AdPageType.DPT
                "off" -> AdPageType.OFFER
                "pdp" -> AdPageType.PDP
                "plp" -> AdPageType.PLP
                "srl" -> AdPageType.SRL
                "dash" -> AdPageType.USER_DASHBOARD
                "hppt" -> AdPageType.HOMESCREEN_PRODUCT
                "empty" -> AdPageType.EMPTY
                else -> {
                    val params = hashMapOf("Placement" to validPageContext.placementType.toString())
                    HtmlAds.errorTracker?.invoke(params, message)
                    return@let InstanceHolder.instance
                }
            }

            // Resolve the app, falling back to the last entry when the name is not known
            val appType = AppName.values().firstOrNull { it.slug == validAppContext.appName }
                ?: AppName.values().last()

            // Split the category list; the second app type only accepts numeric categories
            val categoryList = validPageContext.categoryList
            // A null or empty list gives null parts. For the first app type "a/b/c" gives [a, b,
            // c]; the second accepts "12/34" but turns "12/ab" into null; any other app type gets
            // null.
            val categoryParts: List<String>? = if (categoryList != null && categoryList != "") {
                when (appType.ordinal) {
                    0 -> categoryList.split("/")
                    1 -> if (Pattern.compile("^\\d+(/\\d+)*$").matcher(categoryList).matches()) {
                        categoryList.split("/")
                    } else {
                        null
                    }
                    else -> null
                }
            } else {
                null
            }

            val storeSlug = appStore.getStoreSlug()

            // Generate adUnitId based on adPageType
            val adUnitId: String = when (pageType) {
                // Category pages need the parts; without them categoryList is reported and the
                // mapping stops.
                AdPageType.CLP, AdPageType.PLP, AdPageType.PDP -> {
                    if (categoryParts == null) {
                        val params = hashMapOf("categoryList" to (categoryList ?: "null"))
                        HtmlAds.errorTracker?.invoke(params, message)
                        return@let InstanceHolder.instance
                    }
                    // An "fs-offers" part anywhere in the list on sdm sends the request to the
                    // collections unit instead of a category path.
                    if (categoryParts.contains("fs-offers") && validAppContext.appName == "sdm") {
                        "/NETWORK_CODE/$storeSlug/collections"
                    } else {
                        // Only keep as many category levels as the app supports
                        var categoryPath = ""
                        // With parts [a, b, c] and a categoryDepth of 2 the path is "/a/b", so the
                        // unit becomes "/NETWORK_CODE/<storeSlug>/a/b".
                        for ((index, part) in categoryParts.withIndex()) {
                            if (index >= appType.categoryDepth) break
                            categoryPath = "$categoryPath/$part"
                        }
                        "/NETWORK_CODE/$storeSlug$categoryPath"
                    }
                }

                AdPageType.SRL,
                AdPageType.MEAL_SOLUTION,
                AdPageType.OFFER,
                AdPageType.USER_DASHBOARD -> {
                    val slot = validPageContext.slot
                    if (slot == null) {
                        HtmlAds.errorTracker?.invoke(hashMapOf("slot" to "null"), message)
                        return@let InstanceHolder.instance
                    }
                    // A slot already starting with the prefix is used as given; otherwise it goes
                    // under the store slug, e.g. slot "x" with slug "s" gives "/NETWORK_CODE/s/x".
                    if (slot.startsWith("/NETWORK_CODE/")) slot else "/NETWORK_CODE/$storeSlug/$slot"
                }

                // These page types use the slot exactly as given, without the store slug; a
                // missing slot is reported and stops the mapping.
                AdPageType.HOMESCREEN_PRODUCT, AdPageType.DPT -> {
                    validPageContext.slot ?: run {
                        HtmlAds.errorTracker?.invoke(hashMapOf("slot" to "null"), message)
                        return@let InstanceHolder.instance
                    }
                }

                // A missing slotBrandPLP is reported under its own key and stops the mapping;
                // otherwise it goes under the store slug.
                AdPageType.BRAND_PLP -> {
                    val slotBrandPLP = validPageContext.slotBrandPLP
                    if (slotBrandPLP == null) {
                        HtmlAds.errorTracker?.invoke(hashMapOf("slotBrandPLP" to "null"), message)
                        return@let InstanceHolder.instance
                    }
                    "/NETWORK_CODE/$storeSlug/$slotBrandPLP"
                }

                // Only the first app type uses the sdm launch unit; every other ordinal uses the
                // pco one.
                AdPageType.EMPTY -> "/NETWORK_CODE/non-ad-tracking/" +
                        (if (appType.ordinal != 0) "pco-android-app-launch" else "sdm-android-app-launch")
            }

            // Init the custom attributes map
            val language = if (Locale.getDefault().language == "fr") AdLanguage.FRENCH else AdLanguage.ENGLISH
            // These three keys are always present; the steps below add optional keys, and a later
            // write to the same key replaces the earlier value.
            val kvp = mutableMapOf(
                "platform" to "app_a",
                "lang" to language.code,
                "pl" to pageType.value
            )

            // Exclusive to HomeStoreBanner
            val listAttributes: HashMap<String, List<String>> = HashMap()

            // Optional walletId field
            validAppContext.walletId?.takeIf { !it.isBlank() }?.let { walletId ->
                kvp["id_w"] = walletId
            }
            // Conditionally add storeId and cartId
            validAppContext.cartId?.takeIf { !it.isBlank() }?.let { cartId ->
                kvp["id_c"] = cartId
            }
            // Blank identifiers are skipped, so a key is only sent with a real value.
            validAppContext.storeId?.takeIf { !it.isBlank() }?.let { storeId ->
                kvp["id_s"] = storeId
            }

            validPageContext.POCValue?.takeIf { !it.isBlank() }?.let { POCValue ->
                kvp["poc"] = POCValue
            }

            // The store code is taken from the store resolved above, including DEFAULT_STORE when
            // no slug matched.
            if (validAppContext.appName == "pcx") {
                // Add a store banner attribute when PCX app
                kvp["app_store_banner"] = appStore.getStoreCode()
            }

            // Conditionally add HomeStoreBanner attribute
            if (validAppContext.appName == "pco") {
                // The first two components are checked; each non-blank one is kept in order, and
                // the key is left out when both are blank.
                validAppContext.homeStoreBanners?.let { banners ->
                    val (firstBanner, secondBanner) = banners
                    if (!firstBanner.isBlank() || !secondBanner.isBlank()) {
                        listAttributes["pcohsb"] = ArrayList<String>().apply {
                            if (!firstBanner.isBlank()) add(firstBanner)
                            if (!secondBanner.isBlank()) add(secondBanner)
                        }
                    }
                }
            }

            // Optional parameters
            if (validAppContext.isTestAd) {
                // Test ads are marked only when the app context asks for them.
                kvp.put("gamtest", "allow")
            }

            validAppContext.aamuuid?.takeIf { !it.isBlank() }?.let { str ->
                kvp["id_a"] = str
            }

            validPageContext.productCode?.let { productCode ->
                kvp["id_article"] = productCode
            }

            // Ampersands become "and" before the listed punctuation is stripped, e.g. "A&B's (x)"
            // becomes "AandBs x".
            validPageContext.brand?.let { brand ->
                val pattern = Pattern.compile("[\"'’=!+#*~;^()<>\\[\\],]")
                val matcher = pattern.matcher(brand.replace("&", "and"))
                val brandValue = matcher.replaceAll("")
                kvp["brand"] = brandValue
            }
            // Conditionally add other values
            validPageContext.shoppingType?.let { shoppingType ->
                kvp["st"] = shoppingType
            }
            validPageContext.sourcePage?.let { sourcePage ->
                kvp["source"] = sourcePage
            }
            validPageContext.searchTerm?.let { searchTerm ->
                kvp["search_terms"] = searchTerm
            }
            // Sent only when nav is true; false and null both leave it out.
            if (validPageContext.nav == true) {
                kvp["nav"] = "jf"
            }
            validPageContext.position?.let { position ->
                kvp["position"] = position
            }
            // clp_l3 takes the second part only for the first app type and only when the first
            // part isn't blank; clp_l4 and clp_l5 take the third and fourth parts for any app
            // type. For example, [a, b, c] on the first app type sets clp_l3=b and clp_l4=c.
            if ((categoryParts?.size ?: 0) > 1 && appType.ordinal == 0) {
                if (!categoryParts?.get(0).isNullOrBlank()) {
                    kvp["clp_l3"] = categoryParts!![1]
                }
            }
            if ((categoryParts?.size ?: 0) > 2) {
                kvp["clp_l4"] = categoryParts!![2]
            }
            if ((categoryParts?.size ?: 0) > 3) {
                kvp["clp_l5"] = categoryParts!![3]
            }

            // Map the requested sizes to Ad Manager sizes, dropping the unsupported ones
            val requestedSizes: List<AdSize> = validPageContext.sizeList.map { size ->
                if (size.type.lowercase(Locale.ROOT) == "fluid") {
                    AdSizeType.Fluid
                } else if (size.height == 50 && size.width == 320) {
                    AdSizeType.MBanner
                } else if (size.height == 90 && size.width == 728) {
                    AdSizeType.Leaderboard
                } else if (size.height == 1 && size.width == 1) {
                    AdSizeType.OneTimesOne
                } else {
                    AdSizeType.Invalid
                }
            }.filter { it != AdSizeType.Invalid }.map { sizeType ->
                when (sizeType) {
                    AdSizeType.MBanner -> AdSize.BANNER
                    AdSizeType.Leaderboard -> AdSize.LEADERBOARD
                    AdSizeType.Fluid -> AdSize.FLUID
                    else -> AdSize(1, 1)
                }
            }

            // Init the list of ad sizes
            // Add Category Forecasting size if true
            val adSizesRequestModel: List<AdSize> = if (validPageContext.forecasting == true) {
                // Forecasting puts a 1x1 size first, so 1x1 appears twice when it was also
                // requested.
                listOf(AdSize(1, 1)) + requestedSizes
            } else {
                requestedSizes
            }

            // Conditionally add PCON value
            validPageContext.pcon?.let { pcon ->
                kvp["pcon"] = pcon
            }

            //Add biz param for the app
            when (validAppContext.appName) {
                "sdm" -> kvp["biz"] = "sdm"
                "pco" -> kvp["biz"] = "pco"
                "pcx" -> kvp["biz"] = "pcx"
            }

            // Conditionally add HeroBanner value
            validPageContext.heroBanner?.let { isHeroBanner ->
                if (isHeroBanner) {
                    kvp["hero"] = isHeroBanner.toString()
                }
            }

            // Init the request model
            val isBannerVisible = when (pageType) {
                AdPageType.CLP,
                AdPageType.PLP,
                AdPageType.SRL,
                AdPageType.PDP,
                AdPageType.MEAL_SOLUTION,
                AdPageType.OFFER,
                AdPageType.USER_DASHBOARD,
                AdPageType.BRAND_PLP -> true

                AdPageType.HOMESCREEN_PRODUCT,
                AdPageType.DPT,
                AdPageType.EMPTY -> false
            }

            return@let ValidGamAdRequestModel(
                sizeList = adSizesRequestModel,
                adUnitId = adUnitId,
                showSponsoredLabel = isBannerVisible,
                simpleKeyValuePairs = kvp,
                listKeyValuePairs = listAttributes,
                publisherProvidedId = validAppContext.ppid,
            )
        }

        // Build the Ad Manager request from the validated request model
        if (adRequestModelData is ValidGamAdRequestModel) {
            // Init the ad request object
            val adRequestBuilder = AdManagerAdRequest.Builder()

            // Conditionally attach Simple Key Value Pairs
            adRequestModelData.simpleKeyValuePairs.keys.forEach { key ->
                adRequestModelData.simpleKeyValuePairs[key]?.apply {
                    // Each simple pair becomes one string targeting value.
                    adRequestBuilder.addCustomTargeting(key, this)
                }
            }
            // Conditionally attach List Key Value Pairs
            adRequestModelData.listKeyValuePairs.keys.forEach { key ->
                adRequestModelData.listKeyValuePairs[key]?.apply {
                    // List pairs are attached as multi-value targeting under one key.
                    adRequestBuilder.addCustomTargeting(key, this)
                }
            }
            // Conditionally setPublisherProvidedId
            adRequestModelData.publisherProvidedId?.let { publisherProvidedId ->
                if (!publisherProvidedId.isBlank()) {
                    // A blank publisher-provided id is not set on the request.
                    adRequestBuilder.setPublisherProvidedId(publisherProvidedId)
                }
            }
            adRequest = adRequestBuilder.build()
            // The unit id on the view is what the load check below reads.
            view.adUnitId = adRequestModelData.adUnitId

            //Remove the AdSizes that don't match the device width
            val deviceWidth = context.resources.displayMetrics.widthPixels
            // The threshold is in pixels: 742 scaled by xdpi over the default density of 160, e.g.
            // an xdpi of 320 gives 1484 px.
            val leaderboardMinWidth =
                742 * context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
            // Wide displays drop the banner, narrow ones drop the leaderboard
            val adSizes = if (deviceWidth > leaderboardMinWidth) {
                adRequestModelData.sizeList.filterNot { it == AdSize.BANNER }.toTypedArray()
            } else {
                adRequestModelData.sizeList.filterNot { it == AdSize.LEADERBOARD }.toTypedArray()
            }
            // Conditionally add supported ad sizes
            if (adSizes.isNotEmpty()) {
                view.setAdSizes(*adSizes)
            }
            // Read when SponsoredLabelListener is created below.
            isAdEnabled = adRequestModelData.showSponsoredLabel
            // Update the state
            stateFlow.update { DefaultAdsConfig.INSTANCE }
        }

        // Callback handed to SponsoredLabelListener. It makes the current view focusable and
        // clickable, uses the alt text as its description, and routes focus changes to its deepest
        // first descendant.
        val onAltTextFound: (String) -> Unit = { altText ->
            adView?.apply {
                isFocusable = true
                isClickable = true
                setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                contentDescription = altText
                // Descend to the innermost first child, which receives the focus
                var accessibilityNodeChild: View = this
                // Each step follows child 0, e.g. view → container → web view ends at the web
                // view, or stops at the first group with no children.
                while (accessibilityNodeChild is ViewGroup && accessibilityNodeChild.childCount >= 1) {
                    accessibilityNodeChild = accessibilityNodeChild.getChildAt(0)
                }
                val webViewFocusListener = AdWebViewFocusListener(accessibilityNodeChild)
                onFocusChangeListener = webViewFocusListener
            }
        }
        // A new listener is built on each load, taking isAdEnabled and the callback as they are at
        // this point.
        view.setAppEventListener(
            SponsoredLabelListener(
                context = context,
                adLoadedFlow = adLoadedFlow,
                isAdEnabled = isAdEnabled,
                onAltTextFound = onAltTextFound
            )
        )
        // The listener gets both this controller and the new view.
        view.adListener = GamAdListener(loader = this, adView = view)
        // Loading goes ahead only when a request exists, its app_store_banner targeting isn't
        // "NONE", and the view has sizes and a non-blank unit id; otherwise the slot is reset to
        // empty. A request without the app_store_banner key passes that part of the check.
        if (::adRequest.isInitialized && adRequest.customTargeting.getString("app_store_banner") != "NONE" && adView?.adSizes != null && adView?.adSizes!!.isNotEmpty() && adView?.adUnitId != null && !adView?.adUnitId.isNullOrBlank()) {
            //initiate the ad loading task
            HtmlAds.reportEvent(
                BannerAdRequest(
                    BannerAdInfo(
                        adRequest,
                        adView?.adUnitId,
                        requestTimeMillis,
                        adView?.adSizes,
                        null,
                        null,
                        null,
                        null
                    )
                )
            )
            // The event is reported before the load starts, carrying the request time set at the
            // top.
            view.loadAd(adRequest)
        } else {
            stateFlow.update { EmptyAdsConfig.INSTANCE }
        }
    }

    /**
     * True only when part of the view is on screen with a non-zero width and height; false when
     * there is no view.
     */
    override fun isVisible(): Boolean {
        val scrollBounds = Rect()
        return adView?.getGlobalVisibleRect(scrollBounds) == true && scrollBounds.height() > 0 && scrollBounds.width() > 0
    }

    /**
     * Releases the current view but keeps the reference; the next loadAd replaces it.
     */
    override fun destroy() {
        adView?.destroy()
    }
}
