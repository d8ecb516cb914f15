/*
 * Turns app screens and user actions into events with attached context entities, then hands them
 * to the controller kept in snowplowTracker. initialize must run first: it builds endpoint, app
 * and session configurations, either resets the tracker stored under SPTracker or creates and
 * registers one, and caches its controller. attach records whether the screen is large, which
 * every page map reports as site_type. track handles data payloads with page, cart and session
 * entities. dispatch handles standard actions, deep links and viewport changes, and picks extra
 * entities for a standard action by its category ordinal through the private add helpers.
 */
package analytics2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import app.bridge.TrackingBridge
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import app.model.payload.EventType
import app.model.payload.Payload
import app.text.Slugifier

/**
 * config supplies the cart, session and product maps and the copyValue helper; the class itself
 * only keeps the controller and the tablet flag.
 */
class AnalyticsTracker(private val config: AnalyticsParams) : TrackingBridge {
    /**
     * Set only at the end of initialize. getSessionId and getName always read it, and track and
     * dispatch read it when they pass an event on, so reaching it before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var snowplowTracker: qr.n0_2
    /**
     * False until attach sees a large screen; each later attach recomputes it, while a null
     * activity leaves it unchanged.
     */
    private var tablet = false
    override fun attach(activity: Activity?) {
        // A null activity, resources or configuration returns early without touching tablet.
        val configuration = activity?.resources?.configuration ?: return
        // Masking screenLayout keeps only the size class: LARGE or XLARGE give true, while SMALL,
        // NORMAL or UNDEFINED give false, so a normal phone is reported as mobile.
        tablet = (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE ||
                (configuration.screenLayout and
                        Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    override fun getSessionId(): String {
        val sessionController = (snowplowTracker.d as qr.e0_2).a()
        // the session controller only counts when a session is running
        val session = if ((sessionController.d as qr.e0_2).f().k != null) sessionController else null
        // When no session passes the check, or its f() yields null, a fresh random UUID is made on
        // every call, so two calls can return different ids.
        return session?.f() ?: UUID.randomUUID().toString()
    }

    /**
     * May be called again: a later call finds the tracker stored under SPTracker and reconfigures
     * it in place instead of creating another.
     */
    override fun initialize(app: Application, callback: SessionConfigCallback?) {
        // setup configs
        val url = "tracker.retailer.example"
        // Endpoint configuration set to POST; its protocol and address are filled in after the
        // scheme check below.
        val getEndpoint = tr.e_2(0).apply {
            this.f = xr.c_2.POST
        }
        // endpoints without a known scheme are sent over https
        var endpoint = url
        when (Uri.parse(url).scheme) {
            null -> {
                getEndpoint.g = xr.f_2.HTTPS
                endpoint = "https://" + url
            }
            "https" -> getEndpoint.g = xr.f_2.HTTPS
            "http" -> getEndpoint.g = xr.f_2.HTTP
            else -> {
                getEndpoint.g = xr.f_2.HTTPS
                endpoint = "https://" + url
            }
        }
        getEndpoint.e = endpoint

        // App-level configuration; together with the session configuration it forms the array used
        // by both the create and the reset path.
        val master = tr.m_2(0).apply {
            this.d = "YOUR_APP_ID"
            this.g = true
            this.h = false
            this.f = false
            this.i = false
            this.j = false
        }
        // Both durations are 30 minutes. The callback, which may be null, is wrapped together with
        // a reference to this tracker.
        val session = tr.k_2(`as`.c_2(30L, TimeUnit.MINUTES), `as`.c_2(30L, TimeUnit.MINUTES)).apply {
            this.g = SessionConfigConsumer(callback, this@AnalyticsTracker)
            master.d = "YOUR_APP_ID"
        }
        //setup configuration

        val configurations = arrayOf<tr.a_2>(master, session)
        // The map read here is indexed by the text SPTracker, and the create path writes under the
        // same key, so the first initialize creates a tracker and later ones reuse it.
        val trackers = sr.a_2.b
        val existingTracker = trackers["SPTracker"] as qr.d0_2?
        val instanceTracker = if (existingTracker != null) {
            // a tracker is already registered under this namespace: reset it with the new configuration
            val configurationList = ArrayList<tr.a_2>(listOf(*configurations))
            // On the reset path the endpoint configuration is appended to the list, whereas the
            // create path passes it as a separate constructor argument; both end up with the same
            // three configurations.
            configurationList.add(getEndpoint)
            // These steps run only when this inner value is non-null; each of its five fields is
            // handed to rr.b_2.c before its own cleanup calls.
            val currentTracker = existingTracker.c
            if (currentTracker != null) {
                rr.b_2.c(currentTracker.F)
                rr.b_2.c(currentTracker.D)
                rr.b_2.c(currentTracker.C)
                rr.b_2.c(currentTracker.E)
                rr.b_2.c(currentTracker.G)
                currentTracker.e()
                currentTracker.i.d()
            }
            existingTracker.d?.d()
            existingTracker.j().e = null
            existingTracker.c().d = null
            existingTracker.g().d = null
            existingTracker.i().d = null
            // A null value here is reported like an unset lateinit property, so initialize stops
            // with UninitializedPropertyAccessException and none of the remaining reset steps run.
            val gdprConfiguration = existingTracker.n
                ?: throw UninitializedPropertyAccessException("lateinit property gdprConfiguration has not been initialized")
            gdprConfiguration.d = null
            // The new configuration list is applied only after the fields above are set to null;
            // d, e and c are cleared after it, and f() is called last.
            existingTracker.k(configurationList)
            existingTracker.d = null
            existingTracker.e = null
            existingTracker.c = null
            existingTracker.f()
            existingTracker
        } else {
            // register a new tracker, which becomes the default one if none is set yet
            qr.d0_2(app, getEndpoint, listOf(*configurations)).also { createdTracker ->
                synchronized(sr.a_2::class.java) {
                    // Inside the lock the map entry is always replaced, while the default is set
                    // only if it is still null, so the first tracker created stays the default.
                    trackers["SPTracker"] = createdTracker
                    if (sr.a_2.a == null) {
                        sr.a_2.a = createdTracker
                    }
                }
            }
        }
        // The controller is created once per tracker instance and cached in its f field, so
        // repeated initialize calls on a reused tracker get the same controller back.
        var controller = instanceTracker.f
        if (controller == null) {
            controller = qr.n0_2(instanceTracker)
            instanceTracker.f = controller
        }
        // Assigned last, so if any step above throws, snowplowTracker keeps its previous value, or
        // stays unset on a first call.
        snowplowTracker = controller
    }

    /**
     * Only DataPayload values are handled; every other payload returns without building or passing
     * on an event.
     */
    override fun track(state: Payload, sessionContextData: Map<String, String>) {
        if (state is Payload.DataPayload) {
            // Each event gets a fresh random UUID next to the payload title.
            val event = wr.j_2(state.title, UUID.randomUUID())

            val data = when (state) {
                Payload.EmptyPayload, Payload.NullPayload -> mapOf<String, Any?>()
                is Payload.HeadersPayload -> state.headers
                is Payload.DataPayload -> {
                    val rawData = state.data ?: mapOf<String, Any?>()
                    // The match is exact and case-sensitive: french gives fr, while French, fr or
                    // a missing key give en.
                    val language = if (sessionContextData["language"] == "french") Locale.FRENCH.language else Locale.ENGLISH.language

                    // Page name, section, language and site type are always present; title and
                    // subtitle go through Slugifier.slugify.
                    val refactoredMap1 = mutableMapOf<String, Any?>(
                        "page_name" to Slugifier.slugify(state.title),
                        "page_section" to Slugifier.slugify(state.subtitle),
                        "page_language" to language,
                        "site_type" to if (tablet) "tablet" else "mobile"
                    )
                    // Optional keys are copied only when their value is non-null. All of them are
                    // slugified from their text except product_page_id, which is stored as given.
                    rawData["page_template"]?.let { refactoredMap1["page_template"] = Slugifier.slugify(it.toString()) }
                    rawData["listing_page_id"]?.let { refactoredMap1["listing_page_id"] = Slugifier.slugify(it.toString()) }
                    rawData["product_page_id"]?.let { refactoredMap1["product_page_id"] = it }
                    rawData["collections_page_id"]?.let { refactoredMap1["collections_page_id"] = Slugifier.slugify(it.toString()) }

                    refactoredMap1
                }
            }

            // Entities are added in a fixed order: page, then cart, then session.
            event.a.add(yr.b_2(data, ProductDetailsData.pageSchema))

            // Cart and session maps come from config, built from the same context map that chose
            // the language.
            val cart = config.buildCartParams(sessionContextData)
            event.a.apply {
                add(yr.b_2(cart, ProductDetailsData.cartSchema))
            }
            val session = config.buildSessionParams(sessionContextData)
            event.a.apply {
                add(yr.b_2(session, ProductDetailsData.sessionSchema))
            }

            // Only the exact text true for loginStatus uses pcIdId as the user id; any other
            // value, or a missing key, gives anonymous.
            val uidType = sessionContextData["loginStatus"]
            val uid = if (uidType == "true") {
                sessionContextData["pcIdId"].toString()
            } else {
                "anonymous"
            }
            // sets the user id on the tracker subject
            val subject = (snowplowTracker.d as qr.e0_2).d()
            (subject.d as qr.e0_2).c().e = uid

            // Both uid writes on the subject happen before snowplowTracker.f receives the event.
            subject.f().a["uid"] = uid
            snowplowTracker.f(event)
        }
    }

    /**
     * Standard actions get a custom event with context entities and are passed on only when
     * active. Deeplink and Viewport actions each become one dedicated event, and any other type is
     * ignored.
     */
    override fun dispatch(action: EventType, sessionContextData: Map<String, Any?>) {
        when (action) {
            is EventType.Standard -> {
                val name = action.name
                // The event name is wrapped in its own entity under userEventSchema and passed to
                // the event constructor; context entities are appended to event.a below.
                val capsule = yr.b_2(mapOf("user_event_name" to name), ProductDetailsData.userEventSchema)
                val event = wr.l_2(capsule)

                event.a.apply {
                    val cart = when {
                        // EventType.Empty gets an empty page map; other standard actions get page
                        // fields built from pageName and pageSection.
                        action == EventType.Empty || action is EventType.Deeplink || action is EventType.Viewport -> mapOf<String, Any?>()
                        else -> {
                            val rawData = action.data ?: mutableMapOf()
                            val language = if (sessionContextData["language"] == "french") Locale.FRENCH.language else Locale.ENGLISH.language

                            val refactoredMap1 = mutableMapOf<String, Any?>(
                                "page_name" to Slugifier.slugify(action.pageName()),
                                "page_section" to Slugifier.slugify(action.pageSection()),
                                "page_language" to language,
                                "site_type" to if (tablet) "tablet" else "mobile"
                            )
                            rawData["page_template"]?.let { refactoredMap1["page_template"] = Slugifier.slugify(it.toString()) }
                            rawData["listing_page_id"]?.let { refactoredMap1["listing_page_id"] = Slugifier.slugify(it.toString()) }
                            // Unlike track, product_page_id is converted to text here, and
                            // collections_page_id is not copied.
                            rawData["product_page_id"]?.let { refactoredMap1["product_page_id"] = it.toString() }

                            refactoredMap1
                        }
                    }

                    // Entity order is page, cart, session, then every attachment, then the
                    // category-specific entities below.
                    add(yr.b_2(cart, ProductDetailsData.pageSchema))

                    val augmentedCart = config.buildCartParams(sessionContextData)
                    add(yr.b_2(augmentedCart, ProductDetailsData.cartSchema))

                    val session = config.buildSessionParams(sessionContextData)
                    add(yr.b_2(session, ProductDetailsData.sessionSchema))

                    // Each attachment is added with its own data and schema, as given, before any
                    // entity built from action.data.
                    action.attachments.forEach { attachment ->
                        add(yr.b_2(attachment.data, attachment.schema))
                    }

                    // page categories are matched by their position in the category enum
                    when (action.category()?.ordinal) {
                        // Ordinals 0, 1, 2, 9, 10, 11, 12 and 16 get only the product entity built
                        // from config. Reordering the category enum changes which branch an action
                        // takes.
                        0, 1, 2, 9, 10, 11, 12, 16 -> addProductEntity(action, event)

                        // promotion code
                        5 -> {
                            // The promo entity is built only when the action has no attachments at
                            // all, so one attachment of any type suppresses it.
                            if (action.attachments.isEmpty()) {
                                val data = action.data
                                val productEntity = mapOf(
                                    "code" to Slugifier.slugify(data?.get("code").toString()),
                                    "status" to Slugifier.slugify(data?.get("status").toString())
                                )
                                add(yr.b_2(productEntity, ProductDetailsData.promoCodeSchema))
                            }
                        }

                        // checkout step
                        6 -> {
                            // Both step fields come from data; step_no is stored without
                            // slugifying and may be null.
                            if (action.attachments.isEmpty()) {
                                val data = action.data
                                val productEntity = mapOf<String, Any?>(
                                    "step_name" to Slugifier.slugify(data?.get("step_name").toString()),
                                    "step_no" to data?.get("step_no")
                                )
                                add(yr.b_2(productEntity, ProductDetailsData.checkoutStepSchema))
                            }
                        }

                        // sorting
                        7 -> {
                            // Sorting sets filter_by to null and slugifies sort_by.
                            if (action.attachments.isEmpty()) {
                                val data = action.data
                                val productEntity = mapOf<String, Any?>(
                                    "filter_by" to null,
                                    "sort_by" to Slugifier.slugify(data?.get("sort_by").toString())
                                )
                                add(yr.b_2(productEntity, ProductDetailsData.filterSortSchema))
                            }
                        }

                        // filtering
                        8 -> {
                            // Filtering stores filter_context under filter_by as given, with
                            // sort_by as empty text; both branches share filterSortSchema.
                            if (action.attachments.isEmpty()) {
                                val data = action.data
                                val productEntity = mapOf<String, Any?>(
                                    "filter_by" to data?.get("filter_context"),
                                    "sort_by" to ""
                                )
                                add(yr.b_2(productEntity, ProductDetailsData.filterSortSchema))
                            }
                        }

                        // order with its products
                        13 -> {
                            // Product entities from order_list are added before the order entity.
                            if (action.attachments.isEmpty()) {
                                var orderEntity = mapOf<String, Any?>()
                                if (action !is EventType.Viewport && action != EventType.Empty && action !is EventType.Deeplink) {
                                    val orderValue = action.data ?: mapOf()
                                    orderEntity = mapOf<String, Any?>(
                                        "order_number" to Slugifier.slugify(orderValue["order_number"].toString()),
                                        "payment_method" to Slugifier.slugify(orderValue["payment_method"].toString()),
                                        "shipping_method" to Slugifier.slugify(orderValue["shipping_method"].toString()),
                                        "fulfillment_type" to "",
                                        "assortment_type" to "",
                                        "subtotal" to orderValue["subtotal"],
                                        "taxes" to orderValue["taxes"],
                                        "total" to orderValue["total"],
                                        "cart_id" to orderValue["cart_id"],
                                        "parent_cart_id" to orderValue["parent_cart_id"]
                                    )
                                    // voucher_code appears only when data contains the key.
                                    if (orderValue.containsKey("voucher_code")) orderEntity = orderEntity + mapOf("voucher_code" to Slugifier.slugify(orderValue["voucher_code"].toString()))
                                }
                                val products = mutableListOf<yr.b_2>()
                                if (action.data != null && action.data!!.containsKey("order_list")) {
                                    val orderProducts = action.data!!["order_list"] as List<Map<String, Any?>>
                                    // Positions are one-based and overwrite any product_position
                                    // in the item: a list of three products gets positions 1, 2
                                    // and 3. Each item is copied before the change, so action.data
                                    // itself is not modified.
                                    products += orderProducts.mapIndexed { i, item -> item.toMutableMap().apply { this["product_position"] = i + 1 }.toEntity() }
                                }
                                addAll(products)
                                add(yr.b_2(orderEntity, ProductDetailsData.orderSchema))
                            }
                        }

                        // search with its results
                        14 -> {
                            // searchEntity holds the seven search fields as given, without
                            // slugifying; missing keys become null values.
                            if (action.attachments.isEmpty()) {
                                var searchEntity = mapOf<String, Any?>()

                                if (action !is EventType.Viewport
                                    && action !is EventType.Empty
                                    && action !is EventType.Deeplink) {

                                    val data = action.data ?: mapOf()
                                    searchEntity = mapOf(
                                        "search_request_id" to data["search_request_id"],
                                        "search_type" to data["search_type"],
                                        "search_terms" to data["search_terms"],
                                        "typed_search_terms" to data["typed_search_terms"],
                                        "search_terms_type" to data["search_terms_type"],
                                        "search_feature" to data["search_feature"],
                                        "search_results_count" to data["search_results_count"]
                                    )
                                }

                                val products = mutableListOf<yr.b_2>()
                                val data = action.data
                                // Search results get the same one-based positions as order_list;
                                // without the key no products are added, but the search entity
                                // still is.
                                if (data != null && data.containsKey("search_results_products")) {
                                    val searchResults = data["search_results_products"] as List<Map<String, Any?>>
                                    products += searchResults.mapIndexed { index, item -> item.toMutableMap().apply { this["product_position"] = index + 1 }.toEntity() }
                                }
                                addAll(products)
                                add(yr.b_2(searchEntity, ProductDetailsData.searchSchema))
                            }

                            // Called outside the attachment check, but addPaginationEntity repeats
                            // that check, so with any attachment neither the search nor the
                            // pagination entity is added.
                            addPaginationEntity(action, event)
                        }

                        // Ordinal 15 adds product list entities without positions.
                        15 -> addProductListEntity(action, event)

                        // product with its ad placement
                        17, 20, 21, 22 -> {
                            addProductEntity(action, event)

                            if (action.attachments.isEmpty()) {
                                var productEntity = mapOf<String, Any?>()
                                if (action !is EventType.Viewport && action != EventType.Empty && action !is EventType.Deeplink) {
                                    // serving_id is always a key when data exists, possibly with a
                                    // null value; each field below is added only when non-null.
                                    // With no data the ad entity is an empty map but is still
                                    // added.
                                    val adEntity = action.data?.let { data ->
                                        mutableMapOf<String, Any?>("serving_id" to data["serving_id"])
                                    } ?: mutableMapOf<String, Any?>()

                                    action.data?.let { data ->
                                        data["placement_id"]?.let { adEntity["placement_id"] = it }
                                        data["campaign_id"]?.let { adEntity["campaign_id"] = it }
                                        data["ad_group_id"]?.let { adEntity["ad_group_id"] = it }
                                        data["cost"]?.let { adEntity["cost"] = it }
                                        data["encrypted_cost"]?.let { adEntity["encrypted_cost"] = it }
                                        data["keyword"]?.let { adEntity["keyword"] = it }
                                        data["creative_id"]?.let { adEntity["creative_id"] = it }
                                        // Renamed on copy: ad_product_article_number in data
                                        // becomes product_article_number in the entity.
                                        data["ad_product_article_number"]?.let { adEntity["product_article_number"] = it }
                                        data["brand"]?.let { adEntity["brand"] = it }
                                        data["target_match_type"]?.let { adEntity["target_match_type"] = it }
                                        data["target_keyword"]?.let { adEntity["target_keyword"] = it }
                                        data["target_page_type"]?.let { adEntity["target_page_type"] = it }
                                    }
                                    productEntity = adEntity
                                }
                                add(yr.b_2(productEntity, ProductDetailsData.adSchema))
                            }
                        }

                        // product list with positions
                        18 -> {
                            val products = mutableListOf<yr.b_2>()
                            // Only a product-type attachment blocks the list here; the component
                            // and ds_model entities are added afterward under their own checks.
                            if (action.attachments.none { it.type == "product" }) {
                                if (action.data != null && action.data!!.containsKey("product_list")) {
                                    val orderProducts = action.data!!["product_list"] as List<Map<String, Any?>>
                                    products += orderProducts.mapIndexed { i, item -> item.toMutableMap().apply { put("product_position", i + 1) }.toEntity() }
                                }

                                addAll(products)
                            }
                            addComponentEntity(action, event)
                            addDsModelEntity(action, event)
                        }

                        // single product with its position
                        19 -> {
                            if (action.attachments.none { it.type == "product" }) {
                                // The product map from config is copied, so setting
                                // product_position leaves the returned map unchanged; a non-null
                                // data value overrides any position config already set.
                                val product = config.buildProductParams(action).toMutableMap()

                                action.data?.let { data ->
                                    data["product_position"]?.let { product["product_position"] = it }
                                }

                                add(product.toEntity())
                            }
                            addComponentEntity(action, event)
                            addDsModelEntity(action, event)
                        }

                        // Ordinal 23 adds only the action entity.
                        23 -> addActionEntity(action, event)

                        // form
                        24 -> {
                            // The form entity reuses componentSchema, with type fixed to form and
                            // an empty id.
                            if (action.attachments.isEmpty()) {
                                val data = action.data
                                val productEntity = mapOf(
                                    "name" to Slugifier.slugify(data?.get("name").toString()),
                                    "type" to "form",
                                    "id" to ""
                                )
                                add(yr.b_2(productEntity, ProductDetailsData.componentSchema))
                            }
                        }

                        // Ordinal 25 adds list and pagination entities, each under its own
                        // attachment check.
                        25 -> {
                            addProductListEntity(action, event)
                            addPaginationEntity(action, event)
                        }

                        26, 27 -> {
                            addActionEntity(action, event)
                            addComponentEntity(action, event)
                        }

                        else -> { /* Unhandled page type*/ }
                    }
                }

                // An inactive action is still fully built but never reaches snowplowTracker.f.
                if (action.active) snowplowTracker.f(event)
            }

            is EventType.Deeplink -> {

                // The text of the intent's data URI becomes the event value, and the referrer is
                // set on the event afterward.
                val intent = action.intent()
                val data = intent.data.toString()
                // The referrer is null when the intent has no extras or no such extra.
                val source = intent.extras?.get(Intent.EXTRA_REFERRER)?.toString()
                val deepLinkEvent = wr.e_2(data)
                deepLinkEvent.c = source

                snowplowTracker.f(deepLinkEvent)
            }

            is EventType.Viewport -> {
                // Each dimension is looked up by key; a null map or a missing key passes null for
                // that value.
                val map = action.viewport()

                val xOffset = map?.get("xOffset")
                val yOffset = map?.get("yOffset")
                val viewWidth = map?.get("viewWidth")
                val viewHeight = map?.get("viewHeight")
                val contentWidth = map?.get("contentWidth")
                val contentHeight = map?.get("contentHeight")
                val viewportEvent = wr.k_2(yOffset, xOffset, viewWidth, viewHeight, contentWidth, contentHeight)

                snowplowTracker.f(viewportEvent)
            }

            else -> {}
        }
    }

    /**
     * Adds at most one product entity: none when a product attachment exists or when config
     * returns an empty map.
     */
    private fun addProductEntity(
        action: EventType.Standard,
        event: wr.l_2
    ) {
        if (!action.attachments.any { it.type == "product" }) {

            val product = config.buildProductParams(action)
            if (product.isNotEmpty()) event.a.apply { add(product.toEntity()) }
        }
    }

    /**
     * Reads the list under product and wraps each item with productSchema without adding
     * positions; null data or a missing key adds nothing.
     */
    private fun addProductListEntity(
        action: EventType.Standard,
        event: wr.l_2
    ) {
        if (!action.attachments.any { it.type == "product" }) {

            val products = mutableListOf<yr.b_2>()
            if (action.data != null && action.data!!.containsKey("product")) {
                val products1 = action.data!!["product"] as List<Map<String, Any?>>
                products += products1.map { it.toMutableMap().toEntity() }
            }
            event.a.apply { addAll(products) }
        }
    }

    /**
     * Runs unless a ds_model attachment exists, and then always adds one entity, empty or not.
     */
    private fun addDsModelEntity(
        action: EventType.Standard,
        event: wr.l_2,
    ) {
        if (action.attachments.none { it.type == "ds_model" }) {

            val data = action.data

            // The empty map is used when the value's text is empty, such as "". A missing key
            // or missing data also gives the empty map.
            val dsModelEntity =
                if ((data?.get("ds model type")?.toString() ?: "").isNotEmpty())
                    // The type and version values are both slugified from their text, under keys
                    // that contain spaces.
                    mapOf("type" to Slugifier.slugify(data?.get("ds model type").toString()),
                        "value" to Slugifier.slugify(data?.get("ds model version").toString()))
                else
                    mapOf()

            event.a.apply { add(yr.b_2(dsModelEntity, ProductDetailsData.dsModelSchema)) }
        }
    }

    /**
     * Adds one pagination entity only when there are no attachments; the three values are kept as
     * given and may be null.
     */
    private fun addPaginationEntity(
        action: EventType.Standard,
        event: wr.l_2
    ) {
        if (action.attachments.isEmpty()) {

            var paginationEntity = mapOf<String, Any?>()
            val data = action.data

            if (action !is EventType.Viewport
                && action !is EventType.Empty
                && action !is EventType.Deeplink) {

                paginationEntity = mapOf(
                    "current_page" to data?.get("current_page"),
                    "page_size" to data?.get("page_size"),
                    "total_results" to data?.get("total_results")
                )
            }

            event.a.apply { add(yr.b_2(paginationEntity, ProductDetailsData.paginationSchema)) }
        }
    }

    /**
     * Adds one action entity only when there are no attachments, with the text of the action value
     * slugified.
     */
    private fun addActionEntity(
        action: EventType.Standard,
        event: wr.l_2
    ) {
        if (action.attachments.isEmpty()) {

            val data = action.data
            val actionEntity =
                mapOf("action" to Slugifier.slugify(data?.get("action").toString()))

            event.a.apply { add(yr.b_2(actionEntity, ProductDetailsData.actionSchema)) }
        }
    }

    /**
     * Runs unless a component attachment exists, and always adds one entity, which is empty when
     * data is null.
     */
    private fun addComponentEntity(
        action: EventType.Standard,
        event: wr.l_2,
    ) {
        if (!action.attachments.any { it.type == "component" }) {

            val data = action.data
            val componentEntity = mutableMapOf<String, Any?>()

            data?.let { data ->
                config.copyValue(componentEntity, data, "id")
                config.copyValue(componentEntity, data, "name")
                config.copyValue(componentEntity, data, "type")
                config.copyValue(componentEntity, data, "placement")
                // position and number_of_children are stored as text when present; the other
                // fields go through config.copyValue.
                data["position"]?.let { componentEntity["position"] = it.toString() }
                data["number_of_children"]?.let { componentEntity["number_of_children"] = it.toString() }
                config.copyValue(componentEntity, data, "engine")
                config.copyValue(componentEntity, data, "click_element")
                config.copyValue(componentEntity, data, "click_action")
            }

            event.a.apply { add(yr.b_2(componentEntity, ProductDetailsData.componentSchema)) }
        }
    }

    /**
     * Uses the same session check as getSessionId, but falls back to the fixed text anonymous
     * instead of a random id.
     */
    override fun getName(): String {
        val sessionController = (snowplowTracker.d as qr.e0_2).a()
        val session = if ((sessionController.d as qr.e0_2).f().k != null) sessionController else null
        return session?.g() ?: "anonymous"
    }
    companion object {

        /**
         * Wraps any value with productSchema; every product entity in this class is made through
         * it, so all of them share one schema.
         */
        private fun Any.toEntity(): yr.b_2 {
            return yr.b_2(this, ProductDetailsData.productSchema)
        }

    }
}
