/*
 * Part of the stand-in server (see StandInServer): loyalty (members, profile, offers, loading an
 * offer, household points), the server-driven pages that the SDK and the SduiFragment screens load
 * (beauty/v2/sdui/... and pcx-bff/...), store inventory, reviews, place autocomplete and details,
 * the design-token JSON and the behaviour-collection posts (accepted and recorded). Pages are
 * built from the seed's page outlines (which component shows which category, offer or text) and
 * its products, offers and stores.
 */
package standin;

import static standin.StandInServer.arr;
import static standin.StandInServer.bool;
import static standin.StandInServer.json;
import static standin.StandInServer.money;
import static standin.StandInServer.num;
import static standin.StandInServer.obj;
import static standin.StandInServer.objects;
import static standin.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ContentRoutes {
    private final StandInServer s;
    private final ShopRoutes shop;

    private ContentRoutes(StandInServer s) {
        this.s = s;
        this.shop = s.shop;
    }

    static void install(StandInServer s) {
        ContentRoutes r = new ContentRoutes(s);
        // loyalty
        s.on("GET", "loyalty/v2/members", r::members);
        s.on("GET", "loyalty/v1/members/{memberId}/profile", c -> {
            JsonObject u = r.member(c, c.param("memberId"));
            return obj("preferredName", str(u, "firstName"), "familyName", str(u, "lastName"));
        });
        s.on("GET", "loyalty/v1/members/{memberId}/offers", r::offers);
        s.on("GET", "loyalty/v1/households/{householdId}/points", r::points);
        s.on("GET", "loyalty/offers-api/v1/member/{memberId}/offers/{offerId}", c -> r.offerJson(r.member(c, c.param("memberId")), r.offer(c.param("offerId"))));
        s.on("POST", "loyalty/offers-api/v1/member/{memberId}/offers/{offerId}", c -> r.loadOffer(c, true));
        s.on("PUT", "loyalty/offers-api/v1/member/{memberId}/offers/{offerId}", c -> r.loadOffer(c, true));
        s.on("DELETE", "loyalty/offers-api/v1/member/{memberId}/offers/{offerId}", c -> r.loadOffer(c, false));
        // server-driven pages
        s.on("POST", "beauty/v2/sdui/views/{viewId}", c -> r.sduiView(c, c.param("viewId")));
        s.on("POST", "beauty/v2/sdui/search", r::sduiSearch);
        s.on("POST", "beauty/v2/sdui/{viewType}/{collectionId}", c -> r.sduiView(c, c.param("collectionId")));
        s.on("POST", "pcx-bff/api/v2/slug/{slug}", c -> {
            JsonObject page = r.page(c, c.param("slug"));
            return obj("slug", c.param("slug"), "headline", str(page, "headline"), "layout", page.get("layout"));
        });
        s.on("POST", "pcx-bff/api/v1/collections/{id}", c -> {
            JsonObject page = r.page(c, c.param("id"));
            JsonArray components = page.getAsJsonObject("layout").getAsJsonObject("sections").getAsJsonObject("mainContentCollection").getAsJsonArray("components");
            return obj("id", c.param("id"), "title", str(page, "headline"), "layout", obj("typeId", "insiders", "sections", obj("mainContentCollection", components)));
        });
        s.on("POST", "pcx-bff/api/v1/product-collection", r::productCollection);
        s.on("POST", "pcx-bff/api/v2/listingPage/{categoryId}", r::listingPage);
        s.on("POST", "pcx-bff/api/v2/flyersPage", c -> r.listing(c, null, true));
        // store inventory
        s.on("POST", "beauty/v2/acmestore/store-locator/store-details", r::storeDetails);
        s.on("POST", "beauty/v2/acmestore/store-locator/my-store-inventory", r::myStoreInventory);
        s.on("POST", "products/store/inventory", r::inStoreInventory);
        // reviews
        s.on("GET", "{merchantId}/l/{locale}/product/{pageId}/reviews", r::reviews);
        s.on("GET", "{merchantId}/l/{locale}/review/{reviewId}", r::review);
        s.on("POST", "voteugc", r::vote);
        s.on("POST", "flagugc", r::flag);
        // places
        s.on("GET", "autocomplete/json", r::autocomplete);
        s.on("GET", "details/json", r::placeDetails);
        // behaviour collection (the experimentation SDK's visit events and visitor mapping)
        s.on("POST", "visit/events", c -> {
            s.recorded.add(obj("path", c.path, "query", json(c.query), "body", c.body()));
            return null;
        });
        s.on("GET", "map/map", c -> {
            s.recorded.add(obj("path", c.path, "query", json(c.query)));
            return new JsonObject();
        });
        // design tokens
        s.on("GET", "designTokenDataParent.json", c -> r.designTokens());
    }

    // ---------------------------------------------------------------- loyalty

    private JsonObject userByMember(String memberId) {
        for (JsonObject u : objects(arr(s.db, "users"))) {
            JsonObject l = u.getAsJsonObject("loyalty");
            if (l != null && (String.valueOf(memberId).equals(str(l, "memberId")) || String.valueOf(memberId).equals(str(l, "id"))
                    || String.valueOf(memberId).equals(str(u, "email")) || String.valueOf(memberId).equals(str(u, "pcid")))) return u;
        }
        return null;
    }

    /** The signed-in user, who must be the member the request names. */
    JsonObject member(Call c, String memberId) {
        JsonObject u = c.user();
        if (userByMember(memberId) != u) throw new StandInServer.Fail(404, obj("code", "MEMBER_NOT_FOUND", "message", "No member " + memberId));
        return u;
    }

    private Object members(Call c) {
        JsonObject u = member(c, c.query("identifier"));
        JsonObject l = u.getAsJsonObject("loyalty");
        JsonObject home = s.find("stores", "storeId", str(l, "homeStore"));
        return obj("id", (int) num(l, "id"), "householdId", (int) num(l, "householdId"), "email", str(u, "email"),
                "preferredName", str(u, "firstName"), "languagePreference", str(u, "language"), "memberSinceDate", str(l, "memberSince"),
                "pcInsider", obj("active", bool(l, "pcInsider")), "roles", json(List.of("PRIMARY")), "segments", json(bool(l, "pcInsider") ? List.of("INSIDER") : List.of()),
                "status", "ACTIVE", "homeStores", obj("pharmacy", str(l, "homeStore"),
                        "pharmacyStoreInfo", home == null ? null : obj("storeId", str(home, "storeId"), "storeName", str(home, "storeName"))));
    }

    private Object points(Call c) {
        JsonObject u = c.user();
        JsonObject l = u.getAsJsonObject("loyalty");
        if (l == null || !String.valueOf(c.param("householdId")).equals(str(l, "householdId").replaceAll("\\.0$", ""))) {
            throw new StandInServer.Fail(404, obj("code", "HOUSEHOLD_NOT_FOUND", "message", "No household " + c.param("householdId")));
        }
        int balance = (int) num(l, "points");
        // The dollars that the points redeem, in cents (1,000 points to the dollar), as the app divides them.
        return obj("balance", balance, "dollarsRedeemable", balance / 1000 * 100, "dollarsRedeemedLifetime", (int) num(l, "redeemedLifetime"));
    }

    JsonObject offer(String id) {
        JsonObject o = s.find("offers", "id", id);
        if (o == null) throw new StandInServer.Fail(404, obj("code", "OFFER_NOT_FOUND", "message", "No offer " + id));
        return o;
    }

    boolean loaded(JsonObject u, JsonObject offer) {
        return arr(u.getAsJsonObject("loyalty"), "loadedOffers").contains(json(str(offer, "id")));
    }

    JsonObject offerJson(JsonObject u, JsonObject o) {
        boolean loaded = loaded(u, o);
        String reward = num(o, "points") > 0 ? String.format(Locale.ROOT, "%,d pts", (int) num(o, "points"))
                : num(o, "multiplier") > 0 ? (int) num(o, "multiplier") + "x the points" : str(o, "title");
        // The app's offer model: reward units POINTS or POINTS_MULTIPLIER, a spend threshold in cents,
        // and myList for an offer loaded to the card.
        boolean multiplier = num(o, "multiplier") > 0;
        boolean spend = num(o, "spend") > 0;
        return obj("id", str(o, "id"), "belongsTo", o.has("stores") ? o.get("stores") : json(List.of("SHOPPERS_DRUG_MART")),
                "reward", obj("rewardText", reward, "value", (int) num(o, multiplier ? "multiplier" : "points"), "units", multiplier ? "POINTS_MULTIPLIER" : "POINTS"),
                "offerText", obj("qualificationThreshold", spend ? (int) (num(o, "spend") * 100) : null, "qualificationThresholdUnits", spend ? "DOLLARS" : null,
                        "qualificationTextPart1", str(o, "description"), "productText", productText(o)),
                "startDate", str(o, "startDate"), "endDate", str(o, "endDate"), "limit", 1, "myList", loaded,
                "isHero", false, "imageUrl", s.baseUrl() + "images/" + str(o, "id") + ".png", "title", str(o, "title"),
                "details", obj("allowDefer", false, "allowReject", false, "legalText", "Valid " + str(o, "startDate") + " to " + str(o, "endDate") + "."));
    }

    private String productText(JsonObject o) {
        if (str(o, "product") != null) return str(shop.findProduct(str(o, "product")), "name");
        return str(o, "category") == null ? null : shop.categoryName(str(o, "category"));
    }

    /** The offers the member may see (insiders' offers for insiders only); belongsTo filters by the stores they count in. */
    private Object offers(Call c) {
        JsonObject u = member(c, c.param("memberId"));
        List<String> belongs = c.queryAll("belongsTo");
        boolean insider = bool(u.getAsJsonObject("loyalty"), "pcInsider");
        JsonArray out = new JsonArray();
        for (JsonObject o : objects(arr(s.db, "offers"))) {
            if (bool(o, "insidersOnly") && !insider) continue;
            JsonObject j = offerJson(u, o);
            if (!belongs.isEmpty() && belongs.stream().noneMatch(b -> j.getAsJsonArray("belongsTo").contains(json(b)))) continue;
            out.add(j);
        }
        return obj("offers", out);
    }

    private Object loadOffer(Call c, boolean load) {
        JsonObject u = member(c, c.param("memberId"));
        JsonObject o = offer(c.param("offerId"));
        if (bool(o, "insidersOnly") && !bool(u.getAsJsonObject("loyalty"), "pcInsider")) {
            throw new StandInServer.Fail(403, obj("code", "OFFER_NOT_ELIGIBLE", "message", "This offer is for insiders"));
        }
        JsonArray list = arr(u.getAsJsonObject("loyalty"), "loadedOffers");
        list.remove(json(str(o, "id")));
        if (load) list.add(str(o, "id"));
        return offerJson(u, o);
    }

    // ---------------------------------------------------------------- server-driven pages

    private static JsonObject component(String id, JsonObject data) {
        return obj("componentId", id, "id", id + "-" + Integer.toHexString(data.hashCode()), "data", data, "children", new JsonArray(), "actions", new JsonArray());
    }

    JsonObject productTile(JsonObject p, int index) {
        double price = ShopRoutes.effectivePrice(p);
        boolean sale = price < num(p, "price");
        String img = s.baseUrl() + "images/" + str(p, "code") + ".png";
        return obj("productId", str(p, "code"), "articleNumber", str(p, "code"), "productItemId", str(p, "code"),
                "productImage", json(List.of(obj("url", img, "altText", str(p, "name"), "smallUrl", img, "mediumUrl", img, "largeUrl", img))),
                "brand", shop.brandName(str(p, "brand")), "title", str(p, "name"), "packageSizing", str(p, "size"),
                "pricing", obj("price", money(price), "wasPrice", sale ? money(num(p, "price")) : null, "displayPrice", money(price)),
                "pricingUnits", obj("type", "SOLD_BY_EACH", "unit", "ea", "interval", 1.0, "minOrderQuantity", 1, "maxOrderQuantity", 10, "weighted", false),
                "deal", sale ? obj("type", "SALE", "text", "Save " + money(num(p, "price") - price)) : null,
                "inventoryIndicator", num(p, "stock") > 0 ? null : obj("indicatorId", "OUT_OF_STOCK", "text", "Out of stock"),
                "offerType", "OG", "isVariant", false, "link", "/p/" + str(p, "code"), "productVendor", "shoppersdrugmart",
                "isSponsored", false, "isComplementarySponsored", false, "index", index,
                "ratings", obj("average_rating", num(p, "rating"), "rating_count", (int) num(p, "reviewCount"), "review_count", (int) num(p, "reviewCount")),
                "description", str(p, "description"));
    }

    /** A product as a swap shows it: its name, brand, image and price. */
    private JsonObject swapProduct(JsonObject p) {
        String img = s.baseUrl() + "images/" + str(p, "code") + ".png";
        return obj("productIdentifier", str(p, "code"), "productImage", json(List.of(obj("url", img, "altText", str(p, "name")))), "productText", str(p, "name"),
                "productBrand", shop.brandName(str(p, "brand")), "pricingText", money(ShopRoutes.effectivePrice(p)), "unitText", "ea");
    }

    /** The tiles of [products], each with its place in the list. */
    private JsonArray tiles(List<JsonObject> products) {
        JsonArray tiles = new JsonArray();
        for (JsonObject p : products) tiles.add(productTile(p, tiles.size()));
        return tiles;
    }

    private List<JsonObject> productsWhere(JsonObject outline) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(arr(s.db, "products"))) {
            if (str(outline, "category") != null && !shop.inCategory(p, str(outline, "category"))) continue;
            if (bool(outline, "onSale") && ShopRoutes.effectivePrice(p) >= num(p, "price")) continue;
            if (str(outline, "brand") != null && !str(outline, "brand").equals(str(p, "brand"))) continue;
            if (num(p, "stock") <= 0) continue;
            out.add(p);
        }
        out.sort(Comparator.comparingDouble((JsonObject p) -> num(p, "rating")).reversed());
        return out.subList(0, Math.min(10, out.size()));
    }

    private JsonObject offerTile(JsonObject u, JsonObject o) {
        JsonObject j = u == null ? null : offerJson(u, o);
        String img = s.baseUrl() + "images/" + str(o, "id") + ".png";
        String link = u == null ? null : "/loyalty/offers-api/v1/member/" + str(u.getAsJsonObject("loyalty"), "memberId") + "/offers/" + str(o, "id");
        return obj("offerId", str(o, "id"), "campaignId", str(o, "type"), "imageAssets", obj("url", img, "altText", str(o, "title")),
                "expiryDate", str(o, "endDate"), "expiryDateText", "Expires " + str(o, "endDate"),
                "rewardText", j == null ? str(o, "title") : str(j.getAsJsonObject("reward"), "rewardText"), "titleText", str(o, "title"),
                "descriptionText", str(o, "description"), "shoppingListStatus", j == null ? "NOT_APPLICABLE" : bool(j, "myList") ? "WITHIN_LIST" : "ADD_TO_LIST",
                "saveOfferCta", link == null ? null : obj("text", "Load offer", "url", link), "childOffers", new JsonArray(),
                "offerDetailCta", obj("text", "Details", "url", "//app/offers/pcoOffers"),
                "bodyTitle1", "Terms", "body1", "Valid " + str(o, "startDate") + " to " + str(o, "endDate") + ".",
                "productText", productText(o) == null ? "" : productText(o));
    }

    /** The offers' tiles that [user] may see (insiders' offers for insiders only). */
    private JsonArray offerTiles(JsonObject user) {
        JsonArray tiles = new JsonArray();
        boolean insider = user != null && bool(user.getAsJsonObject("loyalty"), "pcInsider");
        for (JsonObject o : objects(arr(s.db, "offers"))) if (!bool(o, "insidersOnly") || insider) tiles.add(offerTile(user, o));
        return tiles;
    }

    private JsonObject build(JsonObject outline, JsonObject user) {
        String id = str(outline, "component");
        switch (id) {
            case "heroComponent": {
                JsonObject o = offer(str(outline, "offer"));
                JsonObject img = obj("url", s.baseUrl() + "images/" + str(o, "id") + ".png", "altText", str(o, "title"), "mimeType", "image/png", "type", "image");
                return component(id, obj("bannerTitle", str(o, "title"), "bannerSubtitle", str(o, "description"),
                        "heroImage", obj("title", str(o, "title"), "altText", str(o, "title"), "mobileImage", img, "tabletImage", img, "desktopImage", img)));
            }
            case "headlineComponent":
                return component(id, obj("displayText1", str(outline, "text"), "disclaimerText", null));
            case "categoryNavigationComponent": {
                JsonArray nodes = new JsonArray();
                for (JsonElement code : arr(outline, "categories")) {
                    nodes.add(obj("displayName", shop.categoryName(code.getAsString()), "url", "/c/" + code.getAsString(), "active", false));
                }
                return component(id, obj("headline", str(outline, "headline"), "navigation", obj("childNodes", nodes, "displayName", "Shop", "url", "/c")));
            }
            // The stacked (my shop) carousel's data is the product carousel's, with its subtitle.
            case "stackedProductCarouselComponent":
            case "productCarouselComponent": {
                JsonArray tiles = tiles(productsWhere(outline));
                String cat = str(outline, "category");
                JsonObject data = obj("headline", str(outline, "headline"), "productTiles", tiles,
                        "callToAction", obj("text", "See all", "url", cat == null ? "/search?q=:relevance:onSale:true" : "/c/" + cat));
                if (outline.has("text")) data.addProperty("displayText1", str(outline, "text"));
                return component(id, data);
            }
            case "brandSpotlightComponent": {
                // A brand's banner (its name, art and a link to its products) over its best-rated products' tiles.
                JsonArray tiles = tiles(productsWhere(outline));
                String brand = str(outline, "brand"), name = shop.brandName(brand);
                return component(id, obj("headline", str(outline, "headline"), "displayText1", name, "displayText2", str(outline, "text"),
                        "mobileImage", obj("url", s.baseUrl() + "images/" + brand + ".png", "altText", name, "mimeType", "image/png", "type", "image"),
                        "callToAction2", obj("text", "Shop " + name, "url", "//app/shop/products/brand?code=" + brand + "&name=" + URLEncoder.encode(name, StandardCharsets.UTF_8)),
                        "productTiles", tiles));
            }
            case "offerCarouselComponent": {
                JsonArray tiles = offerTiles(user);
                return component(id, obj("headline", str(outline, "headline"), "numberOfElements", tiles.size(), "offers", tiles));
            }
            case "offerDetailComponent":
                return component(id, obj("selectedOfferId", str(outline, "offer"), "offers", offerTiles(user)));
            case "offerFeedHeaderComponent": {
                // The member's points (a guest has none), what they redeem, and the offers loaded to the card.
                JsonObject l = user == null ? null : user.getAsJsonObject("loyalty");
                int points = l == null ? 0 : (int) num(l, "points");
                JsonObject balance = obj("text", String.format(Locale.ROOT, "%,d", points), "url", str(outline, "pointsLink"));
                return component(id, obj("redeemableValueText", points >= 1000 ? "Redeemable for $" + points / 1000 : null,
                        "loadedOffersText", (l == null ? 0 : arr(l, "loadedOffers").size()) + " offers loaded", "pointsBalanceText", "points",
                        "pointsBalanceNumberCta", balance, "pointsCta", null, "callToAction1", null, "callToAction2", null));
            }
            case "viewAllOffersComponent": {
                JsonArray tiles = offerTiles(user);
                return component(id, obj("headline", str(outline, "headline"), "subHeadline", tiles.size() + " offers for you",
                        "backgroundColour", null, "offers", tiles));
            }
            case "productDetailComponent": {
                // A product's brand (a link to its products), name, size, image, rating, shades (the first selected), price and stock.
                JsonObject p = shop.findProduct(str(outline, "product")), tile = productTile(p, 0);
                String brand = str(p, "brand"), name = shop.brandName(brand);
                double price = ShopRoutes.effectivePrice(p);
                int stock = (int) num(p, "stock");
                JsonArray shades = new JsonArray();
                if (p.has("variants")) for (JsonObject v : objects(arr(p, "variants"))) {
                    shades.add(obj("type", "color", "liam", str(v, "code"), "actual", str(v, "shade"), "hex", str(v, "color"), "isSelected", shades.size() == 0, "isAvailable", true));
                }
                return component(id, obj("detailPanelType", "BEAUTY", "productDetail", obj("liam", str(p, "code"),
                        "product", obj("name", str(p, "name"), "description", str(p, "description"), "brand", name,
                                "brandInfo", obj("text", name, "url", "//app/shop/products/brand?code=" + brand + "&name=" + URLEncoder.encode(name, StandardCharsets.UTF_8)),
                                "imageAssets", tile.get("productImage"), "packageSize", str(p, "size"), "articleNumber", str(p, "code"), "isVariant", shades.size() > 0),
                        "pricing", obj("regularPrice", obj("displayPrice", money(price), "value", price),
                                "wasPrice", price < num(p, "price") ? obj("displayPrice", money(num(p, "price")), "value", num(p, "price")) : null,
                                "pcoBasePoints", (int) num(p, "points") + " points"),
                        "ratings", tile.get("ratings"), "pricingUnits", tile.get("pricingUnits"), "variants", obj("swatches", shades),
                        "inventory", obj("indicatorId", stock > 0 ? "OK" : "OUT", "text", stock > 0 ? "" : "Out of stock", "stock", stock),
                        "fulfillment", obj("fulfillmentCards", json(List.of(obj("headline", "Pick up in store", "status", stock > 0 ? "SUCCESS" : "ERROR",
                                "statusIcon", stock > 0 ? "CHECK_CIRCLE" : "ERROR", "statusText", stock > 0 ? stock + " in stock" : "Out of stock",
                                "standardText", "at your store.", "callToAction", obj("text", "Change store", "url", "//app/shop/store-locator"))))))));
            }
            case "productInfoComponent": {
                // A product's description and item number, and its details in a sheet of the action list.
                JsonObject p = shop.findProduct(str(outline, "product"));
                return component(id, obj("headerGroup", obj("headline", obj("text", "Product description")),
                        "longText", obj("markdownContentBody", str(p, "description")), "displayTex1", "Item #: " + str(p, "code"),
                        "infoItems", json(List.of(obj("type", "markdown", "data", obj("headline", "Details", "markdownText", "Size: " + str(p, "size")))))));
            }
            case "productTileListComponent": {
                JsonArray tiles = tiles(productsWhere(outline));
                return component(id, obj("productTiles", tiles));
            }
            // A grid container: its products' tiles, one page; the sorts of the listings, the first chosen.
            case "productGridContainer": {
                JsonArray tiles = tiles(productsWhere(outline));
                return component(id, obj("productGridHeadline", str(outline, "headline"), "totalProductCount", tiles.size(), "productGrid", obj("productTiles", tiles,
                        "pagination", obj("pageNumber", 0, "pageSize", tiles.size(), "totalResults", tiles.size(), "hasMore", false))));
            }
            case "sortsComponent": {
                JsonArray sorts = new JsonArray();
                for (String[] o : SORTS) sorts.add(obj("code", o[0], "name", o[1], "selected", sorts.size() == 0));
                return component(id, obj("sortsLabel", str(outline, "text"), "sorts", sorts));
            }
            case "horizontalTileListATLComponent": {
                // A shopping list's product search: the typed text as a free-text item and the products that it names, to add to the list.
                String q = str(outline, "query");
                JsonArray tiles = tiles(objects(arr(s.db, "products")).stream()
                        .filter(p -> (str(p, "name") + " " + shop.brandName(str(p, "brand"))).toLowerCase(Locale.ROOT).contains(q)).toList());
                return component(id, obj("freeText", obj("text", q, "listStatus", "ADD_TO_LIST"), "horizontalTilesATL", tiles,
                        "noResults", obj("headline", obj("text", "No products for \"" + q + "\""))));
            }
            case "addToCartButtonComponent": {
                JsonObject p = shop.findProduct(str(outline, "product"));
                JsonObject tile = productTile(p, 0);
                return component(id, obj("buttonText", str(outline, "text"), "productDetail", obj("liam", str(p, "code"),
                        "product", obj("name", str(p, "name"), "description", str(p, "description"), "brand", shop.brandName(str(p, "brand")),
                                "articleNumber", str(p, "code"), "packageSize", str(p, "size")),
                        "pricingUnits", tile.get("pricingUnits"),
                        "inventory", obj("indicatorId", num(p, "stock") > 0 ? "OK" : "OUT", "text", "", "stock", (int) num(p, "stock")))));
            }
            case "swapAndSaveListComponent": {
                // Each product of the outline's categories beside the cheapest product of its own category that costs less, and what the swap saves.
                JsonArray swaps = new JsonArray();
                for (JsonObject p : objects(arr(s.db, "products"))) {
                    if (arr(outline, "categories").asList().stream().noneMatch(cat -> shop.inCategory(p, cat.getAsString()))) continue;
                    JsonObject cheaper = null;
                    for (JsonObject q : objects(arr(s.db, "products"))) {
                        if (str(q, "category").equals(str(p, "category")) && num(q, "stock") > 0 && ShopRoutes.effectivePrice(q) < ShopRoutes.effectivePrice(p)
                                && (cheaper == null || ShopRoutes.effectivePrice(q) < ShopRoutes.effectivePrice(cheaper))) cheaper = q;
                    }
                    if (cheaper == null) continue;
                    double saving = ShopRoutes.effectivePrice(p) - ShopRoutes.effectivePrice(cheaper);
                    JsonObject current = swapProduct(p), swap = swapProduct(cheaper);
                    current.addProperty("productItemId", str(p, "code"));
                    current.addProperty("headline", str(outline, "text"));
                    swap.addProperty("savingsText", "Save " + money(saving) + " with this swap");
                    swap.addProperty("savingsAmountCents", Math.round(saving * 100));
                    swap.addProperty("swapText", "Swap this item");
                    swap.addProperty("swapState", false);
                    swaps.add(obj("currentProduct", current, "availableProductSwap", swap, "accessibility", obj("swap", "Swap " + str(p, "name") + " for " + str(cheaper, "name"),
                            "currentProduct", str(p, "name") + ", " + str(current, "pricingText"), "availableProductSwap", str(cheaper, "name") + ", " + str(swap, "pricingText") + ", " + str(swap, "savingsText"),
                            "checkbox", str(cheaper, "name") + " will replace " + str(p, "name"))));
                }
                return component(id, obj("buttonGroup", null, "swapData", obj("listId", "swaps", "nextOffset", null, "currentOffset", 0, "swaps", swaps)));
            }
            case "shoppingListItemListComponent": {
                // A store's part of a shopping list: the outline's products (those it names as checked ticked) and its free-text items.
                JsonObject store = s.find("stores", "storeId", str(outline, "store"));
                JsonArray items = new JsonArray();
                for (JsonElement code : arr(outline, "products")) {
                    JsonObject p = shop.findProduct(code.getAsString()), t = productTile(p, 0);
                    boolean sale = ShopRoutes.effectivePrice(p) < num(p, "price");
                    String price = money(ShopRoutes.effectivePrice(p));
                    items.add(obj("productItemId", str(p, "code"), "productIdentifier", str(p, "code"), "productIdentifierType", "LIAM",
                            "productText", str(p, "name"), "productBrand", str(t, "brand"), "productImage", t.get("productImage"),
                            "pricingText", price, "pricingStyleText", sale ? "DISCOUNT" : "REGULAR", "unitText", "ea",
                            "wasPriceText", sale ? "was " + money(num(p, "price")) : null, "isChecked", arr(outline, "checked").contains(code),
                            "removeProductCta", obj("text", "Remove"), "updateProductCta", obj("text", "Check"),
                            "accessibility", obj("productItem", str(p, "name") + ", " + price, "removeCta", "Remove " + str(p, "name"))));
                }
                for (JsonElement text : arr(outline, "freeText")) {
                    items.add(obj("productItemId", text.getAsString(), "productIdentifierType", "FREE_TEXT", "productText", text.getAsString(),
                            "removeProductCta", obj("text", "Remove"), "updateProductCta", obj("text", "Check"), "accessibility", obj("removeCta", "Remove " + text.getAsString())));
                }
                JsonObject logo = obj("url", s.baseUrl() + "images/" + str(store, "storeId") + ".png", "altText", str(store, "storeName"));
                return component(id, obj("shoppingListItem", obj("id", str(outline, "store"), "storeProducts",
                        json(List.of(obj("storeLogo", logo, "storeName", str(store, "storeName"), "productItems", items)))),
                        "headerGroup", outline.get("headerGroup")));
            }
            default:
                // Components whose outline carries their data (text, tables, cards) and actions as they are sent.
                JsonObject c = component(id, outline.has("data") ? outline.getAsJsonObject("data") : new JsonObject());
                if (outline.has("actions")) c.add("actions", outline.get("actions"));
                // A component that holds others (the app tour's pages) carries them as its children.
                if (outline.has("children")) for (JsonObject child : objects(arr(outline, "children"))) c.getAsJsonArray("children").add(build(child, user));
                return c;
        }
    }

    /** The page whose outline key the id names (e.g. "home", "home-page" or "sdm-home"). */
    JsonObject page(Call c, String id) {
        JsonObject pages = s.db.getAsJsonObject("pages");
        String key = null;
        String want = String.valueOf(id).toLowerCase(Locale.ROOT);
        for (String k : pages.keySet()) if (want.equals(k) || want.contains(k)) key = key == null || k.length() > key.length() ? k : key;
        if (key == null) throw new StandInServer.Fail(404, obj("message", "No page " + id));
        JsonObject user = c.tokenUser();
        // An outline goes to the section that it names (such as a tab's alert), else to the main content.
        JsonObject sections = obj("mainContentCollection", obj("components", new JsonArray()));
        for (JsonObject outline : objects(pages.getAsJsonArray(key))) {
            String section = outline.has("section") ? str(outline, "section") : "mainContentCollection";
            if (!sections.has(section)) sections.add(section, obj("components", new JsonArray()));
            sections.getAsJsonObject(section).getAsJsonArray("components").add(build(outline, user));
        }
        return obj("id", key, "headline", Character.toUpperCase(key.charAt(0)) + key.substring(1),
                "layout", obj("typeId", key, "sections", sections));
    }

    private Object sduiView(Call c, String id) {
        return page(c, id);
    }

    private Object sduiSearch(Call c) throws Exception {
        String q = c.query("q") == null ? "" : c.query("q").toLowerCase(Locale.ROOT);
        JsonArray tiles = new JsonArray();
        int i = 0;
        for (JsonObject p : objects(arr(s.db, "products"))) {
            String hay = (str(p, "name") + " " + shop.brandName(str(p, "brand")) + " " + shop.categoryName(str(p, "category"))).toLowerCase(Locale.ROOT);
            if (q.isEmpty() || hay.contains(q)) tiles.add(productTile(p, i++));
        }
        JsonObject grid = component("productGridComponent", obj("productTiles", tiles,
                "pagination", obj("pageNumber", 0, "pageSize", tiles.size(), "totalResults", tiles.size(), "hasMore", false)));
        return obj("id", "search", "headline", "Results for \"" + c.query("q") + "\"",
                "layout", obj("typeId", "search", "sections", obj("productListingSection", obj("components", json(List.of(grid))))));
    }

    /** A product-tile grid from a collection request: its category or product ids, paged. */
    private Object productCollection(Call c) throws Exception {
        JsonObject b = c.jsonObject();
        List<JsonObject> list = new ArrayList<>();
        String category = str(b, "categoryId") != null ? str(b, "categoryId") : str(b, "collectionId");
        for (JsonObject p : objects(arr(s.db, "products"))) {
            if (category == null || s.find("categories", "code", category) == null || shop.inCategory(p, category)) list.add(p);
        }
        int size = b.has("pagination") ? Math.max(1, (int) num(b.getAsJsonObject("pagination"), "size")) : 12;
        int from = b.has("pagination") ? (int) num(b.getAsJsonObject("pagination"), "from") : 0;
        JsonArray tiles = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) tiles.add(productTile(list.get(i), i));
        return obj("data", obj("contentId", category, "headline", category == null ? "Products" : shop.categoryName(category), "productTiles", tiles,
                "pagination", obj("pageNumber", from / size, "pageSize", size, "totalResults", list.size(), "hasMore", from + size < list.size())));
    }

    private Object listingPage(Call c) throws Exception {
        return listing(c, c.param("categoryId"), false);
    }

    /** A category listing page (or the flyer page: the products on sale). */
    Object listing(Call c, String category, boolean onSale) throws Exception {
        JsonObject outline = obj("category", category != null && s.find("categories", "code", category) != null ? category : null, "onSale", onSale);
        JsonArray tiles = new JsonArray();
        int i = 0;
        for (JsonObject p : objects(arr(s.db, "products"))) {
            if (outline.get("category").isJsonNull() || shop.inCategory(p, category)) {
                if (!onSale || ShopRoutes.effectivePrice(p) < num(p, "price")) tiles.add(productTile(p, i++));
            }
        }
        JsonObject grid = component("productGridComponent", obj("productTiles", tiles,
                "pagination", obj("pageNumber", 0, "pageSize", tiles.size(), "totalResults", tiles.size(), "hasMore", false)));
        JsonObject sections = obj("productListingSection", obj("components", json(List.of(grid))));
        // A category with sub-categories is a category landing page: its chips lead to them.
        JsonArray children = new JsonArray();
        for (JsonObject sub : objects(arr(s.db, "categories"))) {
            if (category != null && category.equals(str(sub, "parent"))) children.add(obj("displayName", str(sub, "name"), "url", "/c/" + str(sub, "code"), "active", false));
        }
        if (children.size() > 0) sections.add("categoryNavigationSection", obj("components", json(List.of(component("categoryNavigationComponent",
                obj("headline", shop.categoryName(category), "navigation", obj("childNodes", children, "displayName", shop.categoryName(category), "url", "/c/" + category)))))));
        // Else a product listing page: its listing component holds the brand filter, the sorts and the products that they choose.
        else sections = obj("productListingSection", obj("components", json(List.of(component("productListingComponent", productListing(c, tiles))))));
        return obj("contentId", category, "categoryId", category, "categoryDisplayName", category == null ? "Flyer" : shop.categoryName(category),
                "layout", obj("typeId", children.size() > 0 ? "categoryListingPageLayout" : "productListingPageLayout", "sections", sections));
    }

    private static final List<String[]> SORTS = List.of(new String[]{"relevance", "Relevance"}, new String[]{"price-asc", "Price (Low to High)"},
            new String[]{"price-desc", "Price (High to Low)"}, new String[]{"name-asc", "A-Z"});

    /** A listing's data: the request's listingInfo picks brands ("brand" filter), a sort and a page (from: its number, from 1). */
    private JsonObject productListing(Call c, JsonArray tiles) throws Exception {
        JsonObject info = c.jsonObject().has("listingInfo") ? c.jsonObject().getAsJsonObject("listingInfo") : new JsonObject();
        JsonObject filters = info.has("filters") && info.get("filters").isJsonObject() ? info.getAsJsonObject("filters") : new JsonObject();
        List<String> brands = new ArrayList<>();
        if (filters.has("brand")) for (JsonElement b : filters.getAsJsonArray("brand")) brands.add(b.getAsString());
        String sort = info.has("sort") && info.get("sort").isJsonObject() && info.getAsJsonObject("sort").size() > 0
                ? info.getAsJsonObject("sort").keySet().iterator().next() : "relevance";
        // The brand filter's values: every brand of the listing, with its count.
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject t : objects(tiles)) {
            counts.merge(str(t, "brand"), 1, Integer::sum);
            if (brands.isEmpty() || brands.contains(str(t, "brand"))) shown.add(t);
        }
        JsonArray values = new JsonArray();
        counts.forEach((b, n) -> values.add(obj("code", b, "name", b, "count", n, "selected", brands.contains(b))));
        Comparator<JsonObject> price = Comparator.comparingDouble(t -> Double.parseDouble(str(t.getAsJsonObject("pricing"), "price").replaceAll("[^0-9.]", "")));
        if (sort.equals("price-asc")) shown.sort(price);
        if (sort.equals("price-desc")) shown.sort(price.reversed());
        if (sort.equals("name-asc")) shown.sort(Comparator.comparing(t -> str(t, "title")));
        JsonArray sorts = new JsonArray();
        for (String[] o : SORTS) sorts.add(obj("code", o[0], "name", o[1], "selected", o[0].equals(sort)));
        JsonObject page = info.has("pagination") ? info.getAsJsonObject("pagination") : new JsonObject();
        int size = page.has("size") ? Math.max(1, (int) num(page, "size")) : Math.max(1, shown.size());
        int number = Math.max(1, (int) num(page, "from"));
        JsonArray pageTiles = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(shown.size(), number * size); i++) pageTiles.add(shown.get(i));
        return obj("filterGroups", json(List.of(obj("code", "brand", "name", "Brand", "multiSelect", true, "values", values))),
                // The grid's ad slot (after its first row): the ad server, a stand-in, fills none.
                "adConfiguration1", obj("slot", "listing-banner", "placementType", "plp", "sizeList", obj("app", json(List.of(obj("width", "320", "height", "50", "type", "banner"))))),
                "sorts", sorts, "productGrid", obj("productTiles", pageTiles,
                        "pagination", obj("pageNumber", number, "pageSize", size, "totalResults", shown.size(), "hasMore", number * size < shown.size())));
    }

    // ---------------------------------------------------------------- store inventory

    /** A store's share of a product's stock: the stock split over the stores, the rest to the first. */
    private int quantityAt(JsonObject product, int storeIndex) {
        int n = arr(s.db, "stores").size();
        int stock = (int) num(product, "stock");
        return stock / n + (storeIndex == 0 ? stock % n : 0);
    }

    private Object storeDetails(Call c) throws Exception {
        JsonObject b = c.jsonObject();
        JsonObject p = shop.product(str(b, "productId"));
        double lat = num(b, "latitude"), lon = num(b, "longitude");
        List<JsonObject> stores = objects(arr(s.db, "stores"));
        JsonArray out = new JsonArray();
        List<JsonObject> byDistance = new ArrayList<>(stores);
        byDistance.sort(Comparator.comparingDouble(st -> PharmacyRoutes.distanceKm(lat, lon, num(st, "latitude"), num(st, "longitude"))));
        for (JsonObject st : byDistance) {
            int q = quantityAt(p, stores.indexOf(st));
            if (bool(b, "inStock") && q <= 0) continue;
            out.add(obj("quantity", q, "store", storeJson(st, PharmacyRoutes.distanceKm(lat, lon, num(st, "latitude"), num(st, "longitude")))));
        }
        return obj("id", str(p, "code"), "count", out.size(), "storeInventory", out);
    }

    private JsonObject storeJson(JsonObject st, double distance) {
        JsonObject a = st.getAsJsonObject("address");
        JsonArray times = new JsonArray();
        for (JsonObject h : objects(st.getAsJsonArray("regularHours"))) {
            times.add(obj("dayOfWeek", str(h, "dayOfWeek"), "openHour", str(h, "openingHour"), "closeHour", str(h, "closingHour"), "holiday", null));
        }
        return obj("storeId", str(st, "storeId"), "url", "/store/" + str(st, "storeId"), "distance", Math.round(distance * 10) / 10.0,
                "storeAddress", obj("id", str(st, "storeId"), "name", str(st, "storeName"), "line1", str(a, "line1"),
                        "town", str(a, "city"), "postalCode", str(a, "postalCode"), "phone", str(st, "phoneNumber")),
                "storeTimes", times);
    }

    private Object myStoreInventory(Call c) throws Exception {
        JsonObject b = c.jsonObject();
        JsonObject p = shop.product(str(b, "productId"));
        List<JsonObject> stores = objects(arr(s.db, "stores"));
        for (int i = 0; i < stores.size(); i++) {
            if (str(stores.get(i), "storeId").equals(str(b, "storeId").replaceAll("\\.0$", ""))) {
                int q = quantityAt(p, i);
                return obj("quantity", q, "message", "SUCCESS");
            }
        }
        throw new StandInServer.Fail(404, obj("message", "No store " + str(b, "storeId")));
    }

    private Object inStoreInventory(Call c) throws Exception {
        JsonObject b = c.jsonObject();
        String code = str(b, "productId") != null ? str(b, "productId") : str(b, "articleNumber");
        JsonObject p = shop.product(code);
        String selected = str(b, "storeId");
        List<JsonObject> stores = objects(arr(s.db, "stores"));
        JsonArray out = new JsonArray();
        Integer selectedQty = null;
        for (int i = 0; i < stores.size(); i++) {
            int q = quantityAt(p, i);
            if (str(stores.get(i), "storeId").equals(selected)) selectedQty = q;
            JsonObject st = stores.get(i);
            JsonObject a = st.getAsJsonObject("address");
            JsonObject store = storeJson(st, 0);
            store.addProperty("storeId", Integer.parseInt(str(st, "storeId")));
            store.addProperty("latitude", num(st, "latitude"));
            store.addProperty("longitude", num(st, "longitude"));
            store.add("storeAddress", obj("id", str(st, "storeId"), "name", str(st, "storeName"), "line1", str(a, "line1"), "town", str(a, "city"),
                    "province", str(a, "province"), "postalCode", str(a, "postalCode"), "phone", str(st, "phoneNumber")));
            out.add(obj("quantity", q, "store", store));
        }
        return obj("getItemStoreInventory", obj("count", out.size(), "id", code, "selectedStoreId", selected == null ? null : Integer.parseInt(selected),
                "selectedStoreQuantity", selectedQty, "storeInventory", out));
    }

    // ---------------------------------------------------------------- reviews

    private JsonObject reviewJson(JsonObject r, JsonObject product) {
        long created = java.time.LocalDate.parse(str(r, "date")).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        int id = Integer.parseInt(str(r, "id"));
        return obj("review_id", id, "ugc_id", id, "internal_review_id", id, "legacy_id", null,
                "details", obj("headline", str(r, "headline"), "comments", str(r, "comments"), "nickname", str(r, "nickname"),
                        "created_date", created, "product_page_id", str(product, "code"), "brand_name", shop.brandName(str(product, "brand")), "source", "web"),
                "badges", obj("is_staff_reviewer", false, "is_verified_buyer", bool(r, "verifiedBuyer"), "is_verified_reviewer", false),
                "media", reviewMedia(r, id),
                "metrics", obj("rating", (int) num(r, "rating"), "helpful_votes", (int) num(r, "helpful"), "not_helpful_votes", (int) num(r, "notHelpful"),
                        "helpful_score", (int) num(r, "helpful") - (int) num(r, "notHelpful")));
    }

    /** The review's images, as the reviews service lists its media. */
    private JsonArray reviewMedia(JsonObject r, int id) {
        JsonArray media = new JsonArray();
        if (r.has("images")) for (int i = 0; i < arr(r, "images").size(); i++)
            media.add(obj("id", id + "-" + (i + 1), "review_id", id, "uri", arr(r, "images").get(i).getAsString(), "type", "image"));
        return media;
    }

    private Object reviews(Call c) {
        JsonObject p = shop.product(c.param("pageId"));
        String search = c.query("search") == null ? "" : c.query("search").toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : objects(arr(s.db, "reviews"))) {
            if (!str(p, "code").equals(str(r, "product"))) continue;
            if (!search.isEmpty() && !(str(r, "headline") + " " + str(r, "comments")).toLowerCase(Locale.ROOT).contains(search)) continue;
            String filter = c.query("filters");
            if (filter != null && filter.startsWith("rating:") && !filter.substring(7).equals(String.valueOf((int) num(r, "rating")))) continue;
            list.add(r);
        }
        String sort = String.valueOf(c.query("sort")).toLowerCase(Locale.ROOT);
        if (sort.contains("rating")) list.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "rating")).reversed());
        else if (sort.contains("helpful")) list.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "helpful")).reversed());
        else list.sort(Comparator.comparing((JsonObject r) -> str(r, "date")).reversed());
        int from = c.queryInt("paging.from", 0);
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + 10); i++) out.add(reviewJson(list.get(i), p));
        int[] histogram = new int[5];
        double sum = 0;
        int count = 0;
        for (JsonObject r : objects(arr(s.db, "reviews"))) if (str(p, "code").equals(str(r, "product"))) {
            histogram[(int) num(r, "rating") - 1]++;
            sum += num(r, "rating");
            count++;
        }
        JsonObject rollup = obj("name", str(p, "name"), "average_rating", count == 0 ? 0 : Math.round(sum / count * 10) / 10.0, "review_count", count,
                "native_review_count", count, "syndicated_review_count", 0,
                "rating_histogram", json(List.of(histogram[0], histogram[1], histogram[2], histogram[3], histogram[4])));
        return obj("name", str(p, "name"), "paging", obj("total_results", list.size(), "pages_total", (list.size() + 9) / 10, "page_size", 10,
                        "current_page_number", from / 10 + 1, "next_page_url", null),
                "results", json(List.of(obj("page_id", str(p, "code"), "rollup", rollup, "reviews", out))));
    }

    private Object review(Call c) {
        JsonObject r = s.find("reviews", "id", c.param("reviewId"));
        if (r == null) throw new StandInServer.Fail(404, obj("errors", json(List.of(obj("message", "No review " + c.param("reviewId"))))));
        return obj("paging", obj("totalResults", 1, "pagesTotal", 1, "pageSize", 1, "currentPageNumber", 1, "nextPageUrl", ""),
                "results", json(List.of(reviewJson(r, shop.product(str(r, "product"))))));
    }

    private JsonObject reviewFor(JsonObject body) {
        JsonObject r = s.find("reviews", "id", str(body, "ugc_id"));
        if (r == null) throw new StandInServer.Fail(404, obj("status_code", 404, "message", "No review " + str(body, "ugc_id")));
        return r;
    }

    private JsonObject interaction(JsonObject body) {
        return obj("merchant_id", str(body, "merchant_id"), "ugc_id", str(body, "ugc_id"), "vote_type", str(body, "vote_type"),
                "flag_type", str(body, "flag_type"), "flag_comment", str(body, "flag_comment"), "contact_email", str(body, "contact_email"),
                "created_date", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString());
    }

    /** A helpful or unhelpful vote; one per review and merchant for the run. */
    private Object vote(Call c) throws Exception {
        JsonObject b = c.jsonObject();
        JsonObject r = reviewFor(b);
        String voter = "vote:" + str(b, "merchant_id");
        if (arr(r, "votes").contains(json(voter))) throw new StandInServer.Fail(409, obj("status_code", 409, "message", "Already voted"));
        arr(r, "votes").add(voter);
        String key = String.valueOf(str(b, "vote_type")).toLowerCase(Locale.ROOT).contains("un") ? "notHelpful" : "helpful";
        r.addProperty(key, (int) num(r, key) + 1);
        return obj("status_code", 200, "message", "Vote recorded", "interaction_data", interaction(b));
    }

    private Object flag(Call c) throws Exception {
        JsonObject b = c.jsonObject();
        JsonObject r = reviewFor(b);
        arr(r, "flags").add(b);
        return obj("status_code", 200, "interaction_data", interaction(b));
    }

    // ---------------------------------------------------------------- places

    private Object autocomplete(Call c) {
        String input = String.valueOf(c.query("input")).toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject st : objects(arr(s.db, "stores"))) {
            JsonObject a = st.getAsJsonObject("address");
            String text = str(a, "line1") + ", " + str(a, "city") + ", " + str(a, "province") + " " + str(a, "postalCode");
            if (input.isBlank() || text.toLowerCase(Locale.ROOT).contains(input) || str(st, "storeName").toLowerCase(Locale.ROOT).contains(input)) {
                out.add(obj("place_id", "place-" + str(st, "storeId"), "description", text,
                        "structured_formatting", obj("main_text", str(a, "line1"), "secondary_text", str(a, "city") + ", " + str(a, "province")),
                        "types", json(List.of("street_address", "geocode"))));
            }
        }
        return obj("predictions", out, "status", out.size() == 0 ? "ZERO_RESULTS" : "OK");
    }

    private Object placeDetails(Call c) {
        String id = String.valueOf(c.query("place_id")).replace("place-", "");
        JsonObject st = s.find("stores", "storeId", id);
        if (st == null) return obj("result", null, "status", "NOT_FOUND");
        JsonObject a = st.getAsJsonObject("address");
        return obj("status", "OK", "result", obj("place_id", "place-" + id, "name", str(a, "line1"),
                "formatted_address", str(a, "line1") + ", " + str(a, "city") + ", " + str(a, "province") + " " + str(a, "postalCode") + ", Canada",
                "geometry", obj("location", obj("lat", num(st, "latitude"), "lng", num(st, "longitude"))),
                "address_components", json(List.of(
                        obj("long_name", str(a, "line1"), "short_name", str(a, "line1"), "types", json(List.of("street_address"))),
                        obj("long_name", str(a, "city"), "short_name", str(a, "city"), "types", json(List.of("locality"))),
                        obj("long_name", str(a, "province"), "short_name", str(a, "province"), "types", json(List.of("administrative_area_level_1"))),
                        obj("long_name", str(a, "postalCode"), "short_name", str(a, "postalCode"), "types", json(List.of("postal_code")))))));
    }

    // ---------------------------------------------------------------- design tokens

    private Object designTokens() {
        JsonObject tokens = s.db.getAsJsonObject("designTokens");
        if (tokens == null) throw new StandInServer.Fail(404, obj("message", "No design tokens in the seed"));
        return tokens;
    }
}
