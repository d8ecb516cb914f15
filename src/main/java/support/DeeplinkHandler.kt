/*
 * Turns an incoming Uri into one outcome: an external activity (image picker, camera, dialer,
 * viewer, mail chooser), a call to launcher.route, or a DeepLink posted to the navigator.
 * handleUri tests its cases in a fixed order and runs only the first that matches. Uris on the
 * app's custom scheme go to parseDestination, which switches on the exact path. Links on the two
 * retailer hosts go to resolveDestination, which reads the path segments. Both use parseFacets to
 * build filter facets, and resolveDestination adds tracking data from parseUtmParams. When no app
 * can take an intent, the failure is sent to launcher.trackEvent as CrashData and shown to the
 * user in a dialog.
 */
package support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import app.crash.CrashData
import app.crash.NoActivityFailure
import app.crash.UriFailure
import app.state.StateHolder
import app.ui.helpers.showAlertDialogWithDefaults
import app.ui.helpers.showSimpleDialog
import app.deeplink.DeepLink
import app.deeplink.DeepLinkNavigator
import app.beauty.SalesFloorEmployee
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Brand
import com.allelin.shoppersdrugmart.analytics.model.snowplow.CollectionPlp
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Search
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Subcategory
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.FacetValue
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/** Incoming deep link uri to a local action or web page (deep linking). */
class DeeplinkHandler(
    val launcher: DeepLinkRouter,
    val router: DeepLinkNavigator,
    val analytics: StateHolder,
    val errorHandler: (CrashData) -> Unit
) {
    /**
     * Only the first matching branch runs, and a uri that matches none does nothing. The picker
     * and camera branches return their result to fragment through startActivityForResult. When
     * fragment is null, those branches log a NoActivityFailure and launch nothing.
     */
    fun handleUri(context: Context, uri: Uri, fragment: Fragment?) {
        when {
            uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> {
                val packageManager = context.packageManager
                val intent = launcher.intentBuilder(Intent.ACTION_PICK).apply {
                    this.data = uri
                    type = "image/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                }
                // A null from resolveActivity means no installed app answers the intent, so the
                // branch logs and shows a dialog instead of launching. After the else, the elvis
                // fires only when fragment is null, because startActivityForResult returns Unit.
                // Request code 2001 differs from the camera's 2002, so the fragment's result
                // callback can tell the two apart.
                if (intent.resolveActivity(packageManager) == null) {
                    launcher.trackEvent(
                        CrashData(
                            UriFailure(uri),
                            DeepLinkRouter::class.java.name,
                            DeepLinkRouter::class.java.enclosingMethod?.name
                        )
                    )
                    showSimpleDialog(
                        context,
                        "App not found",
                        "No app found to handle: $uri"
                    )
                } else fragment?.startActivityForResult(intent, 2001)
                    ?: launcher.trackEvent(
                        CrashData(
                            NoActivityFailure(),
                            DeepLinkRouter::class.java.name,
                            DeepLinkRouter::class.java.enclosingMethod?.name
                        )
                    )
            }
            // The whole string must match, so an extra query parameter or a trailing slash misses
            // this case. Because it is tested before the generic https case, this uri goes to
            // launcher.route and not to an outside viewer.
            uri.toString() == "https://www.rewards.example/card" ->
                launcher.route(context, uri)
            // A path that parseDestination does not know gives null, and that null is posted to
            // the navigator as it is.
            uri?.scheme == "com.allelin.shoppersdrugmart" ->
                router.post(parseDestination(uri))
            uri?.scheme == "tel" -> {
                val packageManager = context.packageManager
                val intent = launcher.intentBuilder(Intent.ACTION_VIEW).apply {
                    data = uri
                }
                // This branch uses string-resource dialog text, while the picker, camera and https
                // branches show a literal "App not found" message.
                if (intent.resolveActivity(packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    launcher.trackEvent(
                        CrashData(
                            UriFailure(uri),
                            DeepLinkRouter::class.java.name,
                            DeepLinkRouter::class.java.enclosingMethod?.name
                        )
                    )
                    context.showAlertDialogWithDefaults(
                        R.string.call_failed_error_title,
                        R.string.call_failed_error_message,
                        R.string.call_failed_error_ok
                    )
                }
            }
            // This case matches on the authority alone. The uri is passed as EXTRA_OUTPUT, so the
            // camera writes the photo to that file-provider location rather than returning it in
            // the result data.
            uri?.authority == "com.allelin.shoppersdrugmart.fileprovider" -> {
                val packageManager = context.packageManager
                val intent = launcher.intentBuilder(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, uri)
                }

                if (intent.resolveActivity(packageManager) == null) {
                    launcher.trackEvent(
                        CrashData(
                            UriFailure(uri),
                            DeepLinkRouter::class.java.name,
                            DeepLinkRouter::class.java.enclosingMethod?.name
                        )
                    )
                    showSimpleDialog(
                        context,
                        "App not found",
                        "No app found to handle: $uri"
                    )
                } else fragment?.startActivityForResult(intent, 2002)
                    ?: launcher.trackEvent(
                        CrashData(
                            NoActivityFailure(),
                            DeepLinkRouter::class.java.name,
                            DeepLinkRouter::class.java.enclosingMethod?.name
                        )
                    )
            }
            // The host test ignores the scheme, so http links on these hosts match too. Because it
            // comes before the https case, these pages open in the app through resolveDestination
            // rather than in a browser.
            uri.host == "store.retailer.example" || uri.host == "www.retailer.example" ->
                router.post(resolveDestination(uri))
            // Any other https uri goes to whatever external app handles ACTION_VIEW for it.
            uri?.scheme == "https" -> {
                val packageManager = context.packageManager
                val intent = launcher.intentBuilder(Intent.ACTION_VIEW).apply {
                    data = uri
                }
                if (intent.resolveActivity(packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    launcher.trackEvent(
                        CrashData(
                            UriFailure(uri),
                            DeepLinkRouter::class.java.name,
                            DeepLinkRouter::class.java.enclosingMethod?.name
                        )
                    )
                    showSimpleDialog(
                        context,
                        "App not found",
                        "No app found to handle: $uri"
                    )
                }
            }
            uri.scheme == "mailto" -> {
                val packageManager = context.packageManager
                val intent = launcher.intentBuilder(Intent.ACTION_SENDTO).apply {
                    data = uri
                }
                // Wrapping the intent in createChooser, with an empty title, lets the user pick
                // the mail app each time.
                val chooser = Intent.createChooser(intent, "")
                context.startActivity(chooser)
            }
        }
    }

    /**
     * Decides by path shape: no segments gives FrontShop, a second-to-last segment of "p" gives a
     * product, "c" gives a product list, and anything else opens in a web view. For
     * /shop/p/12345?variantCode=678 the segments are [shop, p, 12345], so the second-to-last is p,
     * and the result is ProductDetail("678") with UTM data.
     */
    fun resolveDestination(uri: Uri): DeepLink {
        return if (uri.pathSegments.size == 0) {
            DeepLink.FrontShop(DeeplinkAnalyticsData(parseUtmParams(uri)))
        } else if (uri.pathSegments.getOrNull(uri.pathSegments.size - 2) == "p") {
            // variantCode, not the last path segment, picks the product here.
            val variantCode = uri.getQueryParameter("variantCode")

            val empId = uri.getQueryParameter("SF_emp")

            // The length test keeps substring(6, 10) in range. Characters at indexes 6 to 9 become
            // the store id, so "ABCDEF1234XY" gives "1234". The employee is pushed to
            // analytics.stateSubject before the destination is returned, so this happens even when
            // variantCode is missing. Shorter values are ignored.
            if (empId != null && empId.length >= 10 ) {
                val empStoreId = empId.substring(6, 10)
                val empData = SalesFloorEmployee(empId, empStoreId)
                analytics.stateSubject.accept(empData.toOptional())
            }

            // A product link without variantCode falls back to the shop front instead of failing.
            if (variantCode != null) {
                DeepLink.ProductDetail(variantCode, DeeplinkAnalyticsData(parseUtmParams(uri)))
            } else {
                DeepLink.FrontShop(DeeplinkAnalyticsData(parseUtmParams(uri)))
            }
        } else if (uri.pathSegments.getOrNull(uri.pathSegments.size - 2) == "c") {
            val sort = uri.getQueryParameter("sort")
            // No q parameter here means every query parameter except sort becomes a facet, utm_*
            // ones included.
            val facets = parseFacets(uri)
            val code = uri.lastPathSegment
            // The UTM map for a "c" path also holds linkCategory "universal" and linkCode, so the
            // list's analytics carry the category code.
            val subcategoryJsonData =
                Subcategory(
                    parseUtmParams(uri)
                )
            // This looks at the second segment, index 1, not at the segment before "c". For
            // /x/categories/face/c/abc, segment 1 is "categories", so isCategory is true and code
            // is "abc". A path with a single segment gives null, which is false.
            val isCollection = uri.pathSegments.getOrNull(1).let { it == "categories" || it == "collections" }
            // The last path segment goes into code, while name stays empty.
            DeepLink.ProductList(
                ProductListPageInputData(
                    name = "",
                    code = code,
                    sort = sort,
                    filters = facets,
                    analyticsData = subcategoryJsonData,
                    isCategory = isCollection
                )
            )
        } else {
            // The web view gets the full uri string, query included.
            DeepLink.WebView2(uri.toString())
        }
    }

    companion object {
        /**
         * These are key names for the analytics maps that parseDestination builds.
         */
        private const val SEARCH_TERM = "searchTerm"
        private const val PRODUCT_BRAND = "productBrand"
        private const val PRODUCT_CATEGORY = "productCategory"
        private const val PRODUCT_DEPARTMENT = "productDepartment"
        private const val LISTING_PAGE_ID = "listing_page_id"

        /** Reads facets from the "q" parameter (or the other query parameters), as ":…:key:value:key:value" pairs. */
        fun parseFacets(uri: Uri): List<Facet> {
            // q takes precedence. Without it, every parameter except sort is rebuilt into the same
            // colon form, with a leading extra ":" so pairs still start at index 2 after
            // splitting. For ?brandName=Acme&size=M this gives "::brandName:Acme:size:M".
            val query = uri.getQueryParameter("q") ?: run {
                val keys = uri.queryParameterNames.filter { it != "sort" }
                if (keys.isNotEmpty()) {
                    var facets = ":"
                    keys.forEach { key ->
                        uri.getQueryParameters(key).forEach {
                            facets += ":$key:$it"
                        }
                    }
                    facets
                } else ""
            }
            // A missing or blank q with no other parameters ends here with an empty list.
            return if (!query.isNullOrBlank()) {
                val mutableListOf: MutableList<Facet> = mutableListOf()
                // ":relevance:brandName:Acme" splits into ["", "relevance", "brandName", "Acme"],
                // so index 0 and the token at index 1 are skipped.
                val tokenizedQuery =
                    query.split(":")
                // At least three tokens are needed before any key exists at index 2.
                if (tokenizedQuery.size > 2) {
                    val mapQuery = mutableMapOf<String, MutableList<String>>()
                    // Keys sit at even indexes from 2, with each value right after. A repeated key
                    // adds to its existing list, so brandName:A:brandName:B gives one facet with
                    // two values. mutableMapOf keeps insertion order, so facets follow the order
                    // in which keys first appear.
                    for (i in 2 until tokenizedQuery.size step 2) {
                        if (mapQuery[tokenizedQuery[i]] == null) {
                            mapQuery[tokenizedQuery[i]] = mutableListOf()
                        }
                        // A trailing key with no value gets an empty list and still produces a
                        // Facet with no values.
                        if (i + 1 < tokenizedQuery.size) {
                            mapQuery[tokenizedQuery[i]]?.add(tokenizedQuery[i + 1])
                        }
                    }

                    // Blank keys, such as those from doubled colons, are dropped.
                    mapQuery.forEach { (parameter, values) ->
                        if (!parameter.isNullOrBlank()) {
                            val facetValues = mutableListOf<FacetValue>().apply {
                                values.forEach { value ->
                                    val processed =
                                        if (parameter == "brandName") value.replace(
                                            '+',
                                            ' '
                                        ) else value
                                    // Only brandName values have '+' turned into spaces. Every
                                    // value is built with the same fixed 0, empty string and true.
                                    add(FacetValue(processed, 0, "", true))
                                }
                            }
                            mutableListOf.add(
                                Facet(
                                    parameter,
                                    false,
                                    "",
                                    facetValues.toList()
                                )
                            )
                        }
                    }
                }
                // Returns a read-only copy, which is empty when no usable key came through.
                mutableListOf.toList()
            } else emptyList()
        }

        /**
         * Compares the exact path, so a trailing slash or a different case falls to else and
         * returns null.
         */
        fun parseDestination(uri: Uri): DeepLink? = when (uri.path) {
            "" -> DeepLink.Dashboard
            "/shop" -> DeepLink.FrontShop(null)
            "/offers" -> DeepLink.Offers
            "/offers/pcoOffers" -> DeepLink.OffersListing
            "/pharmacy" -> DeepLink.Pharmacy
            "/login" -> DeepLink.LoginDashboard
            "/pharmacy/request-refill/step1" -> DeepLink.RefillRequest
            "/pharmacy/my-prescriptions" -> DeepLink.Prescriptions

            "/shop/products/product" -> {
                // A missing code becomes an empty string, so ProductDetail always gets a non-null
                // code.
                val code = uri.getQueryParameter("code").orEmpty()
                DeepLink.ProductDetail(productCode = code, null)
            }
            "/shop/products/search" -> {
                val code = uri.getQueryParameter("query").orEmpty()
                // The display name wraps the term in quotes: query=shampoo gives the name
                // "\"shampoo\"" and the search "shampoo".
                DeepLink.ProductList(
                    ProductListPageInputData(
                        name = "\"$code\"",
                        analyticsData = Search(mapOf(SEARCH_TERM to code)),
                        search = code
                    )
                )
            }
            "/shop/products/brand" -> {
                val code = uri.getQueryParameter("code").orEmpty()
                val name = uri.getQueryParameter("name").orEmpty()
                val sort = uri.getQueryParameter("sort")
                // Without q, code, name and category also end up as facets, since parseFacets
                // keeps every parameter except sort.
                val facets = parseFacets(uri)
                // toBoolean gives true only for "true" in any case. A missing parameter becomes an
                // empty string and so false.
                val sf = uri.getQueryParameter("category").orEmpty()
                DeepLink.ProductList(
                    ProductListPageInputData(
                        code = code,
                        name = name,
                        sort = sort,
                        filters = facets,
                        isCategory = sf.toBoolean()
                    ),
                    DeeplinkAnalyticsData(
                        mapOf(
                            Pair("code", code),
                            Pair("name", name)
                        )
                    )
                )
            }
            "/shop/products/category"-> {
                val code = uri.getQueryParameter("code").orEmpty()
                val name = uri.getQueryParameter("name").orEmpty()
                val sort = uri.getQueryParameter("sort")
                val facets = parseFacets(uri)

                // Unlike the brand path, this one always sets isCategory to true.
                DeepLink.ProductList(
                    ProductListPageInputData(
                        name = name,
                        code = code,
                        sort = sort,
                        filters = facets,
                        isCategory = true
                    ),
                    DeeplinkAnalyticsData(mapOf(
                        Pair("code", code),
                        Pair("name", name)
                    ))
                )
            }
            "/shop/products/sponsored" -> {
                val code = uri.getQueryParameter("code").orEmpty()
                val name = uri.getQueryParameter("name").orEmpty()
                // No sort or facets are read here. The one code fills both page_name and
                // collections_page_id.
                DeepLink.ProductList(
                    ProductListPageInputData(
                        name = name,
                        code = code,
                        analyticsData =  CollectionPlp(
                            mapOf(
                                "page_name" to code,
                                "collections_page_id" to code
                            )
                        ),
                        isFromPDPSponsored = true
                    ),
                    DeeplinkAnalyticsData(mapOf(
                        Pair("code", code),
                        Pair("name", name)
                    ))
                )

            }
            "/landingPage" -> {
                uri.getQueryParameter("componentId")
                // Landing pages resolve to an empty destination whatever componentId holds.
                DeepLink.Empty(null)
            }
            "/drx-locked" -> DeepLink.AccountLocked
            "/shop/category"-> {
                val code = uri.getQueryParameter("code").orEmpty()
                val name = uri.getQueryParameter("name").orEmpty()
                DeepLink.Department(code, name)
            }
            "/shop/flyer-deals" -> DeepLink.Flyer
            "/shop/store-locator" -> DeepLink.StoreLocator
            "/shop/all-brands" -> DeepLink.AllBrands
            "/shop/products/beauty" -> {
                val code = uri.getQueryParameter("code").orEmpty()
                val name = uri.getQueryParameter("name").orEmpty()
                val facets = parseFacets(uri)
                // True only when the facets contain isPromo with a value coded "true" whose
                // isSelected is true. For ?code=X&name=Lips&isPromo=true with no q, the page gets
                // Subcategory analytics under the Beauty department. Otherwise it gets Brand
                // analytics keyed by name.
                val isPromoValue = facets.firstOrNull { it.code == "isPromo" }?.facetValues?.firstOrNull { it.code == "true" }?.isSelected == true
                DeepLink.ProductList(
                    ProductListPageInputData(
                        name = name,
                        code = code,
                        analyticsData = if (isPromoValue) Subcategory(
                            mapOf(
                                PRODUCT_CATEGORY to name,
                                PRODUCT_DEPARTMENT to "Beauty",
                                LISTING_PAGE_ID to code
                            )
                        ) else Brand(mapOf(PRODUCT_BRAND to name)),
                        filters = facets
                    )
                )
            }
            else ->  null
        }


        /**
         * Copies the utm_* parameters under camelCase keys, plus variantCode, in a fixed insertion
         * order. Absent parameters are left out, not stored empty.
         */
        fun parseUtmParams(uri: Uri): LinkedHashMap<String, String> {
            val utmParamsMap = linkedMapOf<String, String>()
            uri.getQueryParameter("utm_campaign")?.let { utmParamsMap["utmCampaign"] = it }
            uri.getQueryParameter("utm_source")?.let { utmParamsMap["utmSource"] = it }
            uri.getQueryParameter("utm_medium")?.let { utmParamsMap["utmMedium"] = it }
            uri.getQueryParameter("utm_content")?.let { utmParamsMap["utmContent"] = it }
            uri.getQueryParameter("utm_term")?.let { utmParamsMap["utmTerm"] = it }
            uri.getQueryParameter("variantCode")?.let { utmParamsMap["variantCode"] = it }

            // With no path segments, size minus 2 is -2, so getOrNull returns null and no
            // linkCategory is added. The "p" and "c" tests read the same segment, so at most one
            // of them applies.
            if (uri.pathSegments.getOrNull(uri.pathSegments.size.minus(2)) == "p") {
                utmParamsMap["linkCategory"] = "product"
            }

            if (uri.pathSegments.getOrNull(uri.pathSegments.size.minus(2)) == "c") {
                // "universal" marks category-style links, and "product" marks product links.
                utmParamsMap["linkCategory"] = "universal"
                // The last segment is the same code that resolveDestination puts into code.
                utmParamsMap["linkCode"] = uri.pathSegments.last()
            }

            return utmParamsMap
        }
    }
}
