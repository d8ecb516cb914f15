/*
 * Part of the stand-in server (see StandInServer): the beauty shop's REST back end
 * (beauty/v2/shoppersdrugmart/...): products with search, sort, facets and paging, product
 * details, categories, brands, samples, users, addresses, carts and their entries, delivery modes,
 * gift cards, vouchers and payment details, orders, favourites and the gift-card key. Answers are
 * built from the seed's products and the carts, orders and addresses made during the run.
 */
package standin;

import static standin.StandInServer.arr;
import static standin.StandInServer.bool;
import static standin.StandInServer.json;
import static standin.StandInServer.money;
import static standin.StandInServer.num;
import static standin.StandInServer.obj;
import static standin.StandInServer.objects;
import static standin.StandInServer.round2;
import static standin.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Cipher;

final class ShopRoutes {
    static final String BASE = "beauty/v2/shoppersdrugmart/";

    private final StandInServer s;
    private final String giftCardKey;
    /** Opens the gift card PINs that the app encrypts with giftCardKey. */
    private final PrivateKey giftCardPinKey;

    private ShopRoutes(StandInServer s) {
        this.s = s;
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            KeyPair pair = gen.generateKeyPair();
            giftCardKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
            giftCardPinKey = pair.getPrivate();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(StandInServer s) {
        ShopRoutes r = new ShopRoutes(s);
        s.shop = r;
        // catalogue
        s.on("GET", BASE + "products", r::search);
        s.on("GET", BASE + "products/{id}", c -> r.productDetails(r.product(c.param("id")), c.tokenUser()));
        s.on("GET", BASE + "brands", c -> r.allBrands());
        s.on("GET", BASE + "categories/{id}/sub-categories", c -> r.subCategories(c.param("id")));
        s.on("GET", BASE + "samples", c -> r.samples());
        s.on("GET", "images/{name}", c -> Images.png(s, c.param("name")));
        // users
        s.on("GET", BASE + "users/{userId}", c -> r.profile(c.user(c.param("userId"))));
        s.on("DELETE", BASE + "users/{userId}/account", c -> r.deleteAccount(c.user(c.param("userId"))));
        s.on("GET", BASE + "users/{userId}/favourites", r::favourites);
        s.on("PUT", BASE + "users/{userId}/favourite/{productId}", r::setFavourite);
        s.on("PUT", BASE + "users/{userId}/colleague-discount/enable", c -> r.colleague(c, true));
        s.on("PUT", BASE + "users/{userId}/colleague-discount/disable", c -> r.colleague(c, false));
        s.on("POST", BASE + "users/{userId}/pco-membership/synchronize", r::syncPco);
        s.on("POST", BASE + "users/{userId}/consent-management", c -> r.remember(c, "consent"));
        s.on("POST", BASE + "emails/derm-request", c -> r.remember(c, "dermRequests"));
        // addresses
        s.on("GET", BASE + "users/{userId}/addresses", c -> r.addresses(c.user(c.param("userId"))));
        s.on("POST", BASE + "users/{userId}/addresses", r::addAddress);
        s.on("PATCH", BASE + "users/{userId}/addresses/{addressId}", r::editAddress);
        s.on("DELETE", BASE + "users/{userId}/addresses/{addressId}", r::deleteAddress);
        // payment details
        s.on("GET", BASE + "users/{userId}/paymentdetails", c -> r.payments(c.user(c.param("userId"))));
        s.on("POST", BASE + "users/{userId}/payment-details", c -> r.addPayment(c, false));
        s.on("POST", BASE + "users/{userId}/carts/current/payment-details", c -> r.addPayment(c, true));
        s.on("DELETE", BASE + "users/current/paymentdetails/{id}", r::deletePayment);
        // carts
        s.on("POST", BASE + "users/{userId}/carts", r::createCart);
        s.on("GET", BASE + "users/{userId}/carts/{cartId}", c -> r.cartJson(r.cart(c)));
        s.on("PUT", BASE + "users/{userId}/carts/{cartId}", c -> r.cartJson(r.cart(c)));
        s.on("POST", BASE + "users/{userId}/carts/{cartId}/entries", r::addEntry);
        s.on("PATCH", BASE + "users/{userId}/carts/{cartId}/entries", r::updateEntry);
        s.on("DELETE", BASE + "users/{userId}/carts/{cartId}/entries", r::removeEntry);
        s.on("POST", BASE + "users/{userId}/carts/{cartId}/samples", r::addSample);
        s.on("DELETE", BASE + "users/{userId}/carts/{cartId}/samples/{code}", r::removeSample);
        s.on("POST", BASE + "users/{userId}/carts/{cartId}/vouchers", r::addVoucher);
        s.on("DELETE", BASE + "users/{userId}/carts/{cartId}/vouchers/{voucherId}", r::removeVoucher);
        s.on("POST", BASE + "users/{userId}/carts/{cartId}/gift-cards", r::addGiftCard);
        s.on("PATCH", BASE + "users/{userId}/carts/{cartId}/gift-cards", r::patchGiftCard);
        s.on("DELETE", BASE + "users/{userId}/carts/{cartId}/gift-cards", r::deleteGiftCard);
        s.on("POST", BASE + "users/{userId}/carts/{cartId}/gift-card-payments", r::addGiftCardPayment);
        s.on("DELETE", BASE + "users/{userId}/carts/{cartId}/giftCardPaymentDetails", r::deleteGiftCardPayments);
        s.on("POST", BASE + "users/{userId}/carts/{cartId}/addresses/billing", c -> {
            r.cart(c).addProperty("billingProvince", c.query("province"));
            return null;
        });
        s.on("PUT", BASE + "users/current/carts/{cartId}/addresses/delivery", r::setDeliveryAddress);
        s.on("DELETE", BASE + "users/{userId}/carts/{cartId}/paymentdetails/{paymentMethodId}", r::removeCartPayment);
        s.on("PUT", BASE + "users/{userId}/carts/{cartId}/paymentdetails", r::selectCard);
        s.on("GET", BASE + "users/{userId}/carts/{cartId}/deliverymodes", r::deliveryModes);
        s.on("PUT", BASE + "users/current/carts/{cartId}/deliverymode", r::setDeliveryMode);
        s.on("PATCH", BASE + "users/{userId}/carts/{cartId}/giftOrder", r::giftOrder);
        s.on("PUT", BASE + "users/current/carts/current/redeem", r::redeem);
        s.on("PUT", BASE + "users/current/carts/current/beautyAdvisor", c -> {
            r.cart(c).add("beautyAdvisor", c.json());
            return null;
        });
        s.on("POST", BASE + "users/{userId}/carts/{cartId}/checkForThreeDS", r::checkThreeDS);
        s.on("GET", BASE + "gift-cards/crypto-key", c -> obj("key", r.giftCardKey, "version", 1, "expiry", null));
        // orders
        s.on("POST", BASE + "users/current/orders/json", r::placeOrder);
        s.on("POST", BASE + "users/current/orders/digital", r::placeOrder);
        s.on("GET", BASE + "users/{userId}/orders", r::orders);
        s.on("GET", BASE + "users/{userId}/orders/{code}", r::orderDetails);
        s.on("POST", BASE + "order/cancel/{orderId}", r::cancelOrder);
    }

    // ---------------------------------------------------------------- catalogue

    JsonObject product(String code) {
        JsonObject p = findProduct(code);
        if (p == null) throw new StandInServer.Fail(404, obj("errors", json(List.of(error("UnknownIdentifierError", "Product with code '" + code + "' not found")))));
        return p;
    }

    /** A product by its code or one of its variants' codes. */
    JsonObject findProduct(String code) {
        if (code == null) return null;
        JsonObject p = s.find("products", "code", code);
        if (p != null) return p;
        for (JsonObject q : objects(arr(s.db, "products"))) {
            if (q.has("variants")) for (JsonObject v : objects(q.getAsJsonArray("variants"))) {
                if (code.equals(str(v, "code"))) return q;
            }
        }
        return s.find("samples", "code", code);
    }

    static double effectivePrice(JsonObject p) {
        return p.has("salePrice") && !p.get("salePrice").isJsonNull() ? num(p, "salePrice") : num(p, "price");
    }

    JsonObject price(double v) {
        return obj("currencyIso", "CAD", "formattedValue", money(v), "priceType", "BUY", "value", round2(v), "endDate", null);
    }

    JsonObject image(JsonObject p) {
        return obj("format", "product", "imageType", "PRIMARY", "url", s.baseUrl() + "images/" + str(p, "code") + ".png",
                "altText", str(p, "name"), "galleryIndex", 0, "width", 515, "backgroundColor", null);
    }

    String brandName(String code) {
        JsonObject b = s.find("brands", "code", code);
        return b == null ? code : str(b, "name");
    }

    boolean inCategory(JsonObject p, String category) {
        for (String c = str(p, "category"); c != null; ) {
            if (c.equalsIgnoreCase(category)) return true;
            JsonObject cat = s.find("categories", "code", c);
            c = cat == null ? null : str(cat, "parent");
        }
        return false;
    }

    private boolean isFavourite(JsonObject user, JsonObject p) {
        return user != null && arr(user, "favourites").contains(json(str(p, "code")));
    }

    /** One product as the listing reads it (ProductDto). */
    JsonObject productDto(JsonObject p, JsonObject user) {
        int stock = (int) num(p, "stock");
        JsonObject o = obj("code", str(p, "code"), "name", str(p, "name"), "baseProduct", str(p, "code"),
                "brandCode", str(p, "brand"), "brandName", brandName(str(p, "brand")),
                "description", str(p, "description"), "size", str(p, "size"), "averageRating", num(p, "rating"),
                "reviewCount", (int) num(p, "reviewCount"), "numberOfReviews", (int) num(p, "reviewCount"),
                "baseOptimumPoints", (int) num(p, "points"), "bonusOptimumPoints", (int) num(p, "bonusPoints"),
                "price", price(num(p, "price")), "effectivePrice", price(effectivePrice(p)),
                "isOutOfStock", stock <= 0, "purchasable", stock > 0, "isFavouriteProduct", isFavourite(user, p),
                "maxOrderQuantity", 10, "maxAddToCartQuantity", 10, "stock", obj("stockLevel", stock, "stockLevelStatus", stock > 0 ? "inStock" : "outOfStock"),
                "images", json(List.of(image(p))), "url", "/p/" + str(p, "code"), "productType", "BEAUTY",
                "availableVariantCount", p.has("variants") ? p.getAsJsonArray("variants").size() : 0,
                "categories", json(List.of(obj("code", str(p, "category"), "name", categoryName(str(p, "category"))))));
        if (p.has("salePrice") && !p.get("salePrice").isJsonNull()) o.add("specialPrice", price(num(p, "salePrice")));
        return o;
    }

    String categoryName(String code) {
        JsonObject c = s.find("categories", "code", code);
        return c == null ? code : str(c, "name");
    }

    /**
     * Product search and listing. The query is "text:sort:facet:value:facet:value..." (any part
     * may be empty); facets are category (allCategories) and brand. Facet counts come from the
     * products that match the text.
     */
    private Object search(Call c) {
        String raw = c.query("query") == null ? "" : c.query("query");
        String[] parts = raw.split(":", -1);
        String text = parts[0].trim().toLowerCase(Locale.ROOT);
        String sort = c.query("sort") != null && !c.query("sort").isEmpty() ? c.query("sort") : (parts.length > 1 ? parts[1] : "relevance");
        Map<String, List<String>> filters = new LinkedHashMap<>();
        for (int i = 2; i + 1 < parts.length; i += 2) {
            filters.computeIfAbsent(parts[i], k -> new ArrayList<>()).add(parts[i + 1]);
        }
        List<JsonObject> matched = matchingText(text);
        List<JsonObject> filtered = filtered(matched, filters, sort);
        int pageSize = Math.max(1, c.queryInt("pageSize", 20));
        int page = Math.max(0, c.queryInt("currentPage", 0));
        int total = filtered.size();
        JsonArray products = new JsonArray();
        JsonObject user = c.tokenUser();
        for (int i = page * pageSize; i < Math.min(total, (page + 1) * pageSize); i++) products.add(productDto(filtered.get(i), user));
        JsonObject out = obj("freeTextSearch", parts[0], "pagination", obj("currentPage", page, "pageSize", pageSize, "sort", sort,
                        "totalPages", (total + pageSize - 1) / pageSize, "totalResults", total),
                "products", products, "combinedTotalProductCount", total,
                "currentSearchStateDTO", obj("query", obj("value", raw), "url", "/search?q=" + raw),
                "facets", json(List.of(facet("allCategories", "Category", matched, filters, raw), facet("brand", "Brand", matched, filters, raw))),
                "sorts", json(sorts(sort)), "breadcrumbs", new JsonArray(), "rmpCarouselProducts", new JsonArray());
        List<String> cat = filters.getOrDefault("allCategories", filters.get("category"));
        if (cat != null && !cat.isEmpty()) {
            out.addProperty("categoryCode", cat.get(0));
            out.addProperty("categoryName", categoryName(cat.get(0)));
        }
        if (total == 0 && !text.isEmpty()) out.add("spellingSuggestion", obj("query", text, "suggestion", null));
        return out;
    }

    /** The products whose name, brand, category or description hold every word of the text. */
    List<JsonObject> matchingText(String text) {
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject p : objects(arr(s.db, "products"))) {
            String hay = (str(p, "name") + " " + brandName(str(p, "brand")) + " " + categoryName(str(p, "category")) + " " + str(p, "description")).toLowerCase(Locale.ROOT);
            boolean textOk = true;
            for (String w : text.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!w.isEmpty() && !hay.contains(w)) textOk = false;
            if (textOk) matched.add(p);
        }
        return matched;
    }

    List<JsonObject> filtered(List<JsonObject> matched, Map<String, List<String>> filters, String sort) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : matched) if (passes(p, filters)) out.add(p);
        out.sort(sorter(sort));
        return out;
    }

    private boolean passes(JsonObject p, Map<String, List<String>> filters) {
        for (Map.Entry<String, List<String>> f : filters.entrySet()) {
            boolean any = false;
            for (String v : f.getValue()) {
                switch (f.getKey()) {
                    case "allCategories": case "category": case "categoryCode": any |= inCategory(p, v) || v.equalsIgnoreCase(str(p, "brand")); break;
                    case "brand": case "brandName": case "brandCode": any |= v.equalsIgnoreCase(str(p, "brand")) || v.equalsIgnoreCase(brandName(str(p, "brand"))); break;
                    case "onSale": any |= p.has("salePrice") && !p.get("salePrice").isJsonNull(); break;
                    default: any = true;
                }
            }
            if (!any) return false;
        }
        return true;
    }

    private static Comparator<JsonObject> sorter(String sort) {
        String k = sort == null ? "" : sort.toLowerCase(Locale.ROOT);
        if (k.contains("price")) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(ShopRoutes::effectivePrice);
            return k.contains("desc") || k.contains("high") ? byPrice.reversed() : byPrice;
        }
        if (k.contains("name")) {
            Comparator<JsonObject> byName = Comparator.comparing(p -> str(p, "name"));
            return k.contains("desc") ? byName.reversed() : byName;
        }
        if (k.contains("rating") || k.contains("review")) return Comparator.comparingDouble((JsonObject p) -> num(p, "rating")).reversed();
        if (k.contains("new")) return Comparator.comparing((JsonObject p) -> str(p, "code")).reversed();
        // relevance: most reviewed first
        return Comparator.comparingDouble((JsonObject p) -> num(p, "reviewCount")).reversed();
    }

    static List<JsonObject> sorts(String selected) {
        List<JsonObject> out = new ArrayList<>();
        String[][] all = {{"relevance", "Relevance"}, {"price-asc", "Price: Low to High"}, {"price-desc", "Price: High to Low"},
                {"name-asc", "Name: A to Z"}, {"rating-desc", "Top Rated"}, {"newest", "Newest"}};
        for (String[] a : all) out.add(obj("code", a[0], "name", a[1], "selected", a[0].equals(selected)));
        return out;
    }

    private JsonObject facet(String code, String name, List<JsonObject> matched, Map<String, List<String>> filters, String raw) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject p : matched) {
            if (code.equals("brand")) counts.merge(str(p, "brand"), 1, Integer::sum);
            else {
                String cat = str(p, "category");
                counts.merge(cat, 1, Integer::sum);
                JsonObject c = s.find("categories", "code", cat);
                if (c != null && str(c, "parent") != null) counts.merge(str(c, "parent"), 1, Integer::sum);
            }
        }
        JsonArray values = new JsonArray();
        List<String> chosen = filters.getOrDefault(code, List.of());
        counts.forEach((v, n) -> {
            boolean sel = chosen.contains(v);
            String next = sel ? raw.replace(":" + code + ":" + v, "") : raw + (raw.isEmpty() ? "::" : "") + ":" + code + ":" + v;
            values.add(obj("code", v, "name", code.equals("brand") ? brandName(v) : categoryName(v), "count", n, "selected", sel,
                    "searchStateDTO", obj("query", obj("value", next), "url", "/search?q=" + next)));
        });
        return obj("code", code, "name", name, "category", code.equals("allCategories"), "multiSelect", true, "visible", true,
                "priority", code.equals("brand") ? 2 : 1, "values", values, "topValues", values);
    }

    /** One product's details page (BeautyProductResponse). */
    JsonObject productDetails(JsonObject p, JsonObject user) {
        int stock = (int) num(p, "stock");
        JsonArray variants = new JsonArray();
        if (p.has("variants")) for (JsonObject v : objects(p.getAsJsonArray("variants"))) {
            JsonObject vo = obj("code", str(v, "code"), "brandName", brandName(str(p, "brand")), "canBeGiftWrapped", true,
                    "editorialColor", str(v, "shade"), "maxOrderQuantity", 10, "normalizedColor", str(v, "shade"),
                    "priceData", price(num(p, "price")), "size", str(p, "size"), "stock", obj("stockLevel", stock),
                    "swatchColor", str(v, "color").replace("#", ""), "swatchImage", s.baseUrl() + "images/" + str(v, "code") + ".png",
                    "url", "/p/" + str(v, "code"), "variantApprovalStatus", "approved", "variantProductType", "COLOR", "selverelEnabled", bool(p, "tryOn"));
            if (p.has("salePrice") && !p.get("salePrice").isJsonNull()) vo.add("specialPrice", price(num(p, "salePrice")));
            variants.add(vo);
        }
        JsonObject o = obj("code", str(p, "code"), "baseProduct", str(p, "code"), "name", str(p, "name"),
                "brandCode", str(p, "brand"), "brandName", brandName(str(p, "brand")), "manufacturer", brandName(str(p, "brand")),
                "description", str(p, "description"), "averageRating", num(p, "rating"), "reviewCount", (int) num(p, "reviewCount"),
                "baseOptimumPoints", (int) num(p, "points"), "bonusOptimumPoints", (int) num(p, "bonusPoints"),
                "images", json(List.of(image(p))), "isFavouriteProduct", isFavourite(user, p), "maxOrderQuantity", 10,
                "price", price(num(p, "price")), "purchasable", stock > 0, "sample", s.find("samples", "code", str(p, "code")) != null,
                "stock", obj("stockLevel", stock), "swatchColor", str(p, "color").replace("#", ""), "url", "/p/" + str(p, "code"),
                "variantOptions", variants, "isScheduleThree", bool(p, "scheduleThree"), "selverelEnabled", bool(p, "tryOn"),
                "isDermSkincare", bool(p, "dermSkincare"),
                "productType", "BEAUTY", "badges", new JsonArray(), "potentialPromotions", new JsonArray(), "optimumPromotions", promotions(p));
        if (p.has("salePrice") && !p.get("salePrice").isJsonNull()) o.add("specialPrice", price(num(p, "salePrice")));
        return o;
    }

    /** The loyalty offers that apply to a product, as its optimum promotions. */
    private JsonArray promotions(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonObject of : objects(arr(s.db, "offers"))) {
            boolean applies = str(p, "code").equals(str(of, "product")) || (str(of, "category") != null && inCategory(p, str(of, "category")));
            if (applies) out.add(obj("title", str(of, "title"), "description", str(of, "description"), "promotionType", "Optimum Promotion", "endDate", str(of, "endDate")));
        }
        return out;
    }

    private JsonObject allBrands() {
        Map<String, JsonArray> groups = new java.util.TreeMap<>();
        for (JsonObject b : objects(arr(s.db, "brands"))) {
            String key = str(b, "name").substring(0, 1).toUpperCase(Locale.ROOT);
            groups.computeIfAbsent(key, k -> new JsonArray()).add(obj("code", str(b, "code"), "name", str(b, "name"), "analyticName", str(b, "code")));
        }
        JsonArray all = new JsonArray();
        groups.forEach((k, v) -> all.add(obj("key", k, "value", obj("subCategories", v))));
        return obj("allBrands", all);
    }

    private JsonObject subCategories(String id) {
        JsonArray out = new JsonArray();
        for (JsonObject c : objects(arr(s.db, "categories"))) {
            if (id.equalsIgnoreCase(String.valueOf(str(c, "parent"))) || ("root".equals(id) && str(c, "parent") == null)) {
                out.add(obj("code", str(c, "code"), "name", str(c, "name"), "analyticName", str(c, "code")));
            }
        }
        return obj("subCategories", out);
    }

    private JsonObject samples() {
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(arr(s.db, "samples"))) {
            out.add(obj("code", str(p, "code"), "name", str(p, "name"), "brandName", brandName(str(p, "brand")), "images", json(List.of(image(p)))));
        }
        return obj("products", out);
    }

    // ---------------------------------------------------------------- users

    private JsonObject profile(JsonObject u) {
        return obj("uid", str(u, "uid"), "customerId", str(u, "id"), "email", str(u, "email"), "firstName", str(u, "firstName"),
                "lastName", str(u, "lastName"), "pcid", str(u, "pcid"), "mfaStatus", false,
                "colleagueDiscount", bool(u, "colleagueDiscount"), "cdpEligible", bool(u, "cdpEligible"),
                "colleagueDiscountActive", bool(u, "colleagueDiscount"), "pcoNumber", u.getAsJsonObject("loyalty") == null ? null : str(u.getAsJsonObject("loyalty"), "memberId"));
    }

    private Object deleteAccount(JsonObject u) {
        u.addProperty("password", UUID.randomUUID().toString());
        u.addProperty("deleted", true);
        return obj("status", "DELETED");
    }

    private Object favourites(Call c) {
        JsonObject u = c.user(c.param("userId"));
        List<JsonObject> favs = new ArrayList<>();
        for (JsonElement code : arr(u, "favourites")) {
            JsonObject p = findProduct(code.getAsString());
            if (p != null) favs.add(p);
        }
        String text = c.query("queryParam") == null ? "" : c.query("queryParam").split(":")[0].toLowerCase(Locale.ROOT);
        favs.removeIf(p -> !text.isEmpty() && !str(p, "name").toLowerCase(Locale.ROOT).contains(text));
        favs.sort(sorter(c.query("sort")));
        int size = Math.max(1, c.queryInt("pageSize", 20));
        int page = Math.max(0, c.queryInt("currentPage", 0));
        JsonArray products = new JsonArray();
        for (int i = page * size; i < Math.min(favs.size(), (page + 1) * size); i++) products.add(productDto(favs.get(i), u));
        return obj("pagination", obj("currentPage", page, "pageSize", size, "totalPages", (favs.size() + size - 1) / size, "totalResults", favs.size()),
                "products", products);
    }

    private Object setFavourite(Call c) {
        JsonObject u = c.user(c.param("userId"));
        JsonObject p = product(c.param("productId"));
        JsonArray favs = arr(u, "favourites");
        favs.remove(json(str(p, "code")));
        if (Boolean.parseBoolean(c.query("isFavourite"))) favs.add(str(p, "code"));
        return null;
    }

    private Object colleague(Call c, boolean on) {
        JsonObject u = c.user(c.param("userId"));
        u.addProperty("colleagueDiscount", on);
        return obj("colleagueDiscountApplied", on);
    }

    private Object syncPco(Call c) throws Exception {
        JsonObject u = c.user(c.param("userId"));
        JsonObject loyalty = u.getAsJsonObject("loyalty");
        if (loyalty == null) throw new StandInServer.Fail(400, obj("errors", json(List.of(error("PcoMembershipError", "No PC Optimum membership")))));
        u.add("pcoSync", c.jsonObject());
        return obj("pcoNumber", str(loyalty, "memberId"), "synchronized", true);
    }

    private Object remember(Call c, String key) throws Exception {
        JsonObject u = c.user();
        arr(u, key).add(c.json());
        return null;
    }

    // ---------------------------------------------------------------- addresses

    private JsonObject addressJson(JsonObject a) {
        String region = str(a, "region");
        return obj("id", str(a, "id"), "firstName", str(a, "firstName"), "lastName", str(a, "lastName"), "line1", str(a, "line1"),
                "line2", str(a, "line2"), "phone", str(a, "phone"), "postalCode", str(a, "postalCode"), "town", str(a, "town"),
                "country", obj("isocode", "CA", "name", "Canada"),
                "region", obj("isocode", region, "name", region, "isoCodeShort", region.replace("CA-", ""), "isocodeShort", region.replace("CA-", ""), "countryIso", "CA"),
                "defaultAddress", bool(a, "default"), "shippingAddress", true, "visibleInAddressBook", true,
                "formattedAddress", str(a, "line1") + ", " + str(a, "town") + ", " + region.replace("CA-", "") + " " + str(a, "postalCode"));
    }

    private JsonObject addresses(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject a : objects(arr(u, "addresses"))) out.add(addressJson(a));
        return obj("addresses", out);
    }

    private JsonObject readAddress(JsonObject body, JsonObject into) {
        // The shop doesn't ship to Quebec: the partner brand serves those addresses.
        if (body.has("region") && body.get("region").isJsonObject() && "CA-QC".equals(str(body.getAsJsonObject("region"), "isocode"))) {
            JsonArray errors = new JsonArray();
            errors.add(obj("type", "ValidationError", "subject", "region", "reason", "QUEBEC_ADDRESS_SELECTED", "message", "Shipping to Quebec is not available."));
            throw new StandInServer.Fail(400, obj("errors", errors));
        }
        for (String k : List.of("firstName", "lastName", "line1", "line2", "phone", "postalCode", "town")) {
            if (body.has(k)) into.add(k, body.get(k));
        }
        if (body.has("region") && body.get("region").isJsonObject()) into.addProperty("region", str(body.getAsJsonObject("region"), "isocode"));
        List<String> missing = new ArrayList<>();
        for (String k : List.of("firstName", "lastName", "line1", "postalCode", "town", "region")) if (str(into, k) == null || str(into, k).isBlank()) missing.add(k);
        if (!missing.isEmpty()) {
            JsonArray errors = new JsonArray();
            for (String m : missing) errors.add(obj("type", "ValidationError", "subject", m, "subjectType", "parameter", "reason", "missing", "message", "This field is required."));
            throw new StandInServer.Fail(400, obj("errors", errors));
        }
        return into;
    }

    private Object addAddress(Call c) throws Exception {
        JsonObject u = c.user(c.param("userId"));
        JsonObject a = readAddress(c.jsonObject(), obj("id", s.newId("A")));
        arr(u, "addresses").add(a);
        return addressJson(a);
    }

    private JsonObject address(JsonObject u, String id) {
        for (JsonObject a : objects(arr(u, "addresses"))) if (id.equals(str(a, "id"))) return a;
        throw new StandInServer.Fail(404, obj("errors", json(List.of(error("UnknownIdentifierError", "Address not found: " + id)))));
    }

    private Object editAddress(Call c) throws Exception {
        JsonObject u = c.user(c.param("userId"));
        readAddress(c.jsonObject(), address(u, c.param("addressId")));
        return null;
    }

    private Object deleteAddress(Call c) {
        JsonObject u = c.user(c.param("userId"));
        arr(u, "addresses").remove(address(u, c.param("addressId")));
        return null;
    }

    // ---------------------------------------------------------------- payment details

    JsonObject paymentJson(JsonObject p) {
        return obj("id", str(p, "id"), "paymentType", str(p, "paymentType") == null ? "payment-card" : str(p, "paymentType"),
                "cardNumber", "************" + str(p, "last4"), "last4Digits", str(p, "last4"),
                "expiryMonth", str(p, "expiryMonth"), "expiryYear", str(p, "expiryYear"), "expired", expired(p),
                "cardType", obj("code", str(p, "cardType"), "name", str(p, "cardTypeName")), "defaultPayment", bool(p, "default"),
                "saved", true, "pcfMastercard", false);
    }

    private static boolean expired(JsonObject p) {
        try {
            LocalDate end = LocalDate.of(Integer.parseInt(str(p, "expiryYear")), Integer.parseInt(str(p, "expiryMonth")), 1).plusMonths(1);
            return !LocalDate.now().isBefore(end);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private JsonObject payments(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(arr(u, "paymentDetails"))) out.add(paymentJson(p));
        return obj("payments", out);
    }

    private Object addPayment(Call c, boolean toCart) throws Exception {
        JsonObject u = c.user(c.param("userId"));
        JsonObject b = c.jsonObject();
        if (str(b, "last4Digits") == null || str(b, "expiryMonth") == null || str(b, "expiryYear") == null) {
            throw new StandInServer.Fail(400, obj("errors", json(List.of(error("ValidationError", "Card details are incomplete")))));
        }
        String type = str(b, "cardType") == null ? "visa" : str(b, "cardType").toLowerCase(Locale.ROOT);
        JsonObject p = obj("id", s.newId("PD"), "cardType", type, "cardTypeName", type.startsWith("m") ? "Mastercard" : type.startsWith("a") ? "American Express" : "Visa",
                "last4", str(b, "last4Digits"), "expiryMonth", str(b, "expiryMonth"), "expiryYear", str(b, "expiryYear"),
                "default", bool(b, "defaultPayment") || arr(u, "paymentDetails").size() == 0);
        if (bool(p, "default")) for (JsonObject q : objects(arr(u, "paymentDetails"))) q.addProperty("default", false);
        if (bool(b, "saved") || !toCart) arr(u, "paymentDetails").add(p);
        if (toCart) currentCart(u).add("payment", p);
        return paymentJson(p);
    }

    private Object deletePayment(Call c) {
        JsonObject u = c.user();
        JsonArray list = arr(u, "paymentDetails");
        for (JsonObject p : objects(list)) if (c.param("id").equals(str(p, "id"))) {
            list.remove(p);
            return null;
        }
        throw new StandInServer.Fail(404, obj("errorCode", "404", "message", "Payment details not found", "type", "UnknownIdentifierError"));
    }

    // ---------------------------------------------------------------- carts

    private JsonObject newCart(JsonObject user) {
        JsonObject cart = obj("code", s.newId("0000"), "guid", UUID.randomUUID().toString(), "userId", user == null ? null : str(user, "id"),
                "entries", new JsonArray(), "samples", new JsonArray(), "vouchers", new JsonArray(), "giftCards", new JsonArray(),
                "giftCardPayments", new JsonArray(), "deliveryMode", null);
        arr(s.db, "carts").add(cart);
        return cart;
    }

    private JsonObject currentCart(JsonObject user) {
        for (JsonObject cart : objects(arr(s.db, "carts"))) {
            if (str(user, "id").equals(str(cart, "userId")) && !bool(cart, "ordered")) return cart;
        }
        return newCart(user);
    }

    /** The cart that a request's userId and cartId path values name ("current", a code or guid). */
    JsonObject cart(Call c) {
        String userId = c.param("userId") == null ? "current" : c.param("userId");
        String cartId = c.param("cartId") == null ? "current" : c.param("cartId");
        JsonObject user = "anonymous".equals(userId) ? null : c.user(userId);
        if (user != null && "current".equals(cartId)) return currentCart(user);
        for (JsonObject cart : objects(arr(s.db, "carts"))) {
            if (!cartId.equals(str(cart, "code")) && !cartId.equals(str(cart, "guid"))) continue;
            String owner = str(cart, "userId");
            if (user == null ? owner == null : str(user, "id").equals(owner)) {
                if (bool(cart, "ordered")) break;
                return cart;
            }
        }
        throw new StandInServer.Fail(400, cartError("CartError", "Cart not found.", "notFound", cartId));
    }

    static JsonObject error(String type, String message) {
        return obj("type", type, "message", message, "errorCode", null, "reason", null, "subject", null, "subjectType", null);
    }

    private static JsonObject cartError(String type, String message, String reason, String subject) {
        return obj("errors", json(List.of(obj("type", type, "message", message, "reason", reason, "subject", subject, "subjectType", "cart", "errorCode", reason))));
    }

    private Object createCart(Call c) {
        String userId = c.param("userId");
        JsonObject user = "anonymous".equals(userId) ? null : c.user(userId);
        JsonObject cart = user == null ? newCart(null) : currentCart(user);
        String merge = c.query("toMergeCartGuid");
        if (user != null && merge != null && !merge.isEmpty()) {
            for (JsonObject other : objects(arr(s.db, "carts"))) {
                if (merge.equals(str(other, "guid")) && str(other, "userId") == null && other != cart) {
                    for (JsonObject e : objects(arr(other, "entries"))) addQuantity(cart, str(e, "code"), (int) num(e, "quantity"));
                    other.addProperty("ordered", true);
                }
            }
        }
        return cartJson(cart);
    }

    private JsonObject entry(JsonObject cart, String code) {
        for (JsonObject e : objects(arr(cart, "entries"))) if (code.equals(str(e, "code"))) return e;
        return null;
    }

    /** Adds up to the stock and the order limit; returns the quantity actually added. */
    private int addQuantity(JsonObject cart, String code, int qty) {
        JsonObject p = product(code);
        JsonObject e = entry(cart, code);
        int have = e == null ? 0 : (int) num(e, "quantity");
        int target = Math.min(Math.min(have + qty, (int) num(p, "stock")), 10);
        int added = Math.max(0, target - have);
        if (added > 0) {
            if (e == null) {
                e = obj("code", code, "quantity", 0);
                arr(cart, "entries").add(e);
            }
            e.addProperty("quantity", target);
        }
        return added;
    }

    private Object addEntry(Call c) {
        JsonObject cart = cart(c);
        String code = c.query("code");
        int qty = c.queryInt("qty", 1);
        int added = addQuantity(cart, code, qty);
        JsonObject e = entry(cart, code);
        String status = added == qty ? "success" : added == 0 ? "noStock" : "lowStock";
        return obj("quantity", e == null ? 0 : (int) num(e, "quantity"), "quantityAdded", added, "statusCode", status);
    }

    private Object updateEntry(Call c) {
        JsonObject cart = cart(c);
        String code = c.query("productCode");
        JsonObject e = entry(cart, code);
        if (e == null) throw new StandInServer.Fail(400, cartError("CartEntryError", "Entry not found", "notFound", code));
        int qty = c.queryInt("qty", (int) num(e, "quantity"));
        int before = (int) num(e, "quantity");
        if (qty <= 0) {
            arr(cart, "entries").remove(e);
            return modify(0, -before, "success");
        }
        int allowed = Math.min(Math.min(qty, (int) num(product(code), "stock")), 10);
        e.addProperty("quantity", allowed);
        return modify(allowed, allowed - before, allowed == qty ? "success" : "lowStock");
    }

    private Object removeEntry(Call c) {
        JsonObject cart = cart(c);
        JsonObject e = entry(cart, c.query("productCode"));
        if (e == null) throw new StandInServer.Fail(400, cartError("CartEntryError", "Entry not found", "notFound", c.query("productCode")));
        arr(cart, "entries").remove(e);
        return modify(0, -(int) num(e, "quantity"), "success");
    }

    private JsonObject modify(int quantity, int added, String status) {
        return obj("pwpThresholdMet", false, "quantity", quantity, "quantityAdded", added, "entry", null, "statusCode", status);
    }

    private int maxSamples() {
        return 2;
    }

    private Object addSample(Call c) {
        JsonObject cart = cart(c);
        String code = c.query("code");
        if (s.find("samples", "code", code) == null) throw new StandInServer.Fail(400, cartError("SampleError", "Unknown sample", "notFound", code));
        JsonArray samples = arr(cart, "samples");
        if (!samples.contains(json(code))) {
            if (samples.size() >= maxSamples()) throw new StandInServer.Fail(400, cartError("SampleError", "You can choose up to " + maxSamples() + " samples.", "maxSamples", code));
            samples.add(code);
        }
        return null;
    }

    private Object removeSample(Call c) {
        arr(cart(c), "samples").remove(json(c.param("code")));
        return null;
    }

    private Object addVoucher(Call c) {
        JsonObject cart = cart(c);
        String code = c.query("voucherId");
        JsonObject v = null;
        for (JsonObject x : objects(arr(s.db, "vouchers"))) if (str(x, "code").equalsIgnoreCase(String.valueOf(code))) v = x;
        if (v == null) throw new StandInServer.Fail(400, cartError("VoucherOperationError", "The promo code " + code + " is not valid.", "invalid", code));
        if (!arr(cart, "vouchers").contains(json(str(v, "code")))) arr(cart, "vouchers").add(str(v, "code"));
        return null;
    }

    private Object removeVoucher(Call c) {
        JsonObject cart = cart(c);
        JsonArray vs = arr(cart, "vouchers");
        for (JsonElement e : vs) if (e.getAsString().equalsIgnoreCase(c.param("voucherId"))) {
            vs.remove(e);
            return null;
        }
        throw new StandInServer.Fail(400, cartError("VoucherOperationError", "Voucher not applied", "notFound", c.param("voucherId")));
    }

    private Object addGiftCard(Call c) {
        JsonObject cart = cart(c);
        int value = c.queryInt("value", 0);
        if (value < 5 || value > 500) throw new StandInServer.Fail(400, cartError("GiftCardError", "A gift card is worth $5 to $500.", "invalidAmount", c.query("code")));
        JsonObject g = obj("giftCardId", s.newId("GC"), "code", c.query("code"), "amount", value, "isVariable", true,
                "message", "", "recipientName", "", "recipientEmail", "", "senderName", "", "sentOnDate", "", "giftCardShipmentStatus", "");
        arr(cart, "giftCards").add(g);
        return obj("pwpThresholdMet", false, "quantity", 1, "quantityAdded", 1, "statusCode", "success", "entry", obj("giftCardDetails", g));
    }

    private JsonObject giftCard(JsonObject cart, String id) {
        for (JsonObject g : objects(arr(cart, "giftCards"))) if (String.valueOf(id).equals(str(g, "giftCardId"))) return g;
        throw new StandInServer.Fail(400, cartError("GiftCardError", "Gift card not found", "notFound", id));
    }

    private Object patchGiftCard(Call c) throws Exception {
        JsonObject cart = cart(c);
        JsonObject b = c.jsonObject();
        JsonObject g = giftCard(cart, str(b, "giftCardId"));
        for (String k : List.of("amount", "message", "recipientName", "recipientEmail", "senderName")) if (b.has(k)) g.add(k, b.get(k));
        return obj("pwpThresholdMet", false, "quantity", 1, "quantityAdded", 0, "statusCode", "success", "entry", obj("giftCardDetails", g));
    }

    private Object deleteGiftCard(Call c) {
        JsonObject cart = cart(c);
        JsonObject g = giftCard(cart, c.query("gift_card_id"));
        arr(cart, "giftCards").remove(g);
        return obj("pwpThresholdMet", false, "quantity", 0, "quantityAdded", -1, "statusCode", "success", "entry", obj("giftCardDetails", g));
    }

    private Object addGiftCardPayment(Call c) throws Exception {
        JsonObject cart = cart(c);
        JsonObject b = c.jsonObject();
        String number = str(b, "cardNumber");
        if (number == null || number.length() < 12 || str(b, "encryptedPin") == null || str(b, "encryptedPin").isEmpty()) {
            throw new StandInServer.Fail(400, cartError("GiftCardPaymentError", "The gift card number or PIN is not valid.", "invalid", "giftCard"));
        }
        // The seed's gift cards: the number, its PIN and its balance, each card once on a cart.
        JsonObject card = s.find("giftCards", "number", number);
        if (card == null) throw new StandInServer.Fail(400, cartError("GiftCardPaymentError", "The gift card number is not valid.", "CARD_NUMBER_INVALID", "giftCard"));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, giftCardPinKey);
        String pin = new String(cipher.doFinal(Base64.getDecoder().decode(str(b, "encryptedPin"))), StandardCharsets.UTF_8);
        if (!pin.equals(str(card, "pin"))) throw new StandInServer.Fail(400, cartError("GiftCardPaymentError", "The gift card PIN is not valid.", "CARD_PIN_INVALID", "giftCard"));
        for (JsonObject g : objects(arr(cart, "giftCardPayments"))) if (number.equals(str(g, "cardNumber"))) {
            throw new StandInServer.Fail(400, cartError("GiftCardPaymentError", "The gift card is already applied.", "DUPLICATE_GIFT_CARD", "giftCard"));
        }
        if (num(card, "balance") <= 0) throw new StandInServer.Fail(400, cartError("GiftCardPaymentError", "The gift card has no balance.", "NO_BALANCE_ON_CARD", "giftCard"));
        arr(cart, "giftCardPayments").add(obj("id", s.newId("GCP"), "cardNumber", number, "balance", num(card, "balance")));
        return null;
    }

    private Object deleteGiftCardPayments(Call c) {
        JsonObject cart = cart(c);
        List<String> ids = c.queryAll("paymentMethodIds");
        arr(cart, "giftCardPayments").asList().removeIf(e -> ids.contains(str(e.getAsJsonObject(), "id")));
        return null;
    }

    private Object setDeliveryAddress(Call c) {
        JsonObject cart = cart(c);
        JsonObject u = c.user();
        address(u, c.query("addressId"));
        cart.addProperty("deliveryAddressId", c.query("addressId"));
        return null;
    }

    private Object removeCartPayment(Call c) {
        JsonObject cart = cart(c);
        String id = c.param("paymentMethodId");
        if (cart.has("payment") && cart.get("payment").isJsonObject() && id.equals(str(cart.getAsJsonObject("payment"), "id"))) cart.remove("payment");
        arr(cart, "giftCardPayments").asList().removeIf(e -> id.equals(str(e.getAsJsonObject(), "id")));
        return null;
    }

    private Object selectCard(Call c) {
        JsonObject cart = cart(c);
        if (Boolean.parseBoolean(c.query("resetCartPayment"))) {
            cart.remove("payment");
            return null;
        }
        JsonObject u = c.user(c.param("userId"));
        for (JsonObject p : objects(arr(u, "paymentDetails"))) if (str(p, "id").equals(c.query("paymentDetailsId"))) {
            if (expired(p)) throw new StandInServer.Fail(400, obj("errors", json(List.of(error("PaymentError", "This card has expired.")))));
            cart.add("payment", p);
            return null;
        }
        throw new StandInServer.Fail(400, obj("errors", json(List.of(error("PaymentError", "Payment details not found.")))));
    }

    private JsonObject deliveryModeJson(JsonObject m, double subtotal) {
        double cost = deliveryCost(m, subtotal);
        // The app reads this value as a whole number of dollars; formattedValue carries the cents.
        JsonObject dc = obj("currencyIso", "CAD", "formattedValue", money(cost), "value", (int) Math.round(cost));
        return obj("code", str(m, "code"), "name", str(m, "name"), "description", str(m, "description"), "deliveryCost", dc, "applicableDeliveryCost", dc);
    }

    private static double deliveryCost(JsonObject m, double subtotal) {
        return m.has("freeOver") && subtotal >= num(m, "freeOver") ? 0 : num(m, "cost");
    }

    private Object deliveryModes(Call c) {
        JsonObject cart = cart(c);
        double subtotal = totals(cart).subtotal;
        JsonArray out = new JsonArray();
        for (JsonObject m : objects(arr(s.db, "deliveryModes"))) out.add(deliveryModeJson(m, subtotal));
        return obj("deliveryModes", out);
    }

    private Object setDeliveryMode(Call c) {
        JsonObject cart = cart(c);
        JsonObject m = s.find("deliveryModes", "code", c.query("deliveryModeId"));
        if (m == null) throw new StandInServer.Fail(400, obj("type", "DeliveryModeError", "message", "Unknown delivery mode", "errorCode", "400"));
        cart.addProperty("deliveryMode", str(m, "code"));
        return null;
    }

    private Object giftOrder(Call c) throws Exception {
        JsonObject cart = cart(c);
        JsonObject b = c.jsonObject();
        cart.addProperty("gift", bool(b, "gift"));
        cart.addProperty("giftWrap", bool(b, "giftWrap"));
        cart.addProperty("giftMessage", str(b, "giftMessage"));
        double cost = bool(b, "giftWrap") ? 5.0 : 0.0;
        return obj("giftWrapCost", cost, "giftWrapWarningMessage", bool(b, "giftWrap") ? "Gift wrap adds " + money(cost) + " to your order." : "");
    }

    private Object redeem(Call c) throws Exception {
        JsonObject u = c.user();
        JsonObject cart = currentCart(u);
        JsonObject b = c.jsonObject();
        int dollars = b.has("redeemValue") ? (int) num(b.getAsJsonObject("redeemValue"), "value") : 0;
        int points = (int) num(u.getAsJsonObject("loyalty"), "points");
        if (dollars < 0 || dollars * 1000 > points) throw new StandInServer.Fail(400, obj("errors", json(List.of(error("RedeemError", "Not enough points")))));
        cart.addProperty("redeemDollars", dollars);
        return null;
    }

    private Object checkThreeDS(Call c) throws Exception {
        JsonObject cart = cart(c);
        String id = str(c.jsonObject(), "paymentMethodId");
        boolean known = cart.has("payment") && cart.get("payment").isJsonObject() && String.valueOf(id).equals(str(cart.getAsJsonObject("payment"), "id"));
        // With nothing left for a card to pay (gift cards and points cover the total) there is no card to authenticate.
        Totals t = totals(cart);
        // A card whose issuer asks its holder to confirm (threeDsChallenge in the seed) gets the issuer's challenge.
        if (known && bool(cart.getAsJsonObject("payment"), "threeDsChallenge")) {
            return obj("result", "CHALLENGE_REQUIRED", "challenge_data", obj("challenge_url", s.baseUrl() + "acs/challenge",
                    "challenge_creq", Base64.getEncoder().encodeToString(("{\"cartId\":\"" + str(cart, "code") + "\",\"paymentMethodId\":\"" + id + "\"}").getBytes())));
        }
        return obj("result", known ? "ACCEPT" : t.giftCards >= t.total ? "NOT_REQUIRED" : "NOT_AVAILABLE", "challenge_data", null);
    }

    // ---------------------------------------------------------------- cart totals and JSON

    static final class Totals {
        double subtotal, discounts, delivery, tax, total, giftCards, redeemed;
        int units, basePoints, bonusPoints;
    }

    double taxRate(JsonObject cart) {
        String province = str(cart, "billingProvince");
        if (province == null && str(cart, "userId") != null) {
            JsonObject u = s.find("users", "id", str(cart, "userId"));
            province = str(u, "province");
        }
        JsonObject rates = s.db.getAsJsonObject("taxRates");
        return province != null && rates.has(province.replace("CA-", "")) ? num(rates, province.replace("CA-", "")) : num(rates, "ON");
    }

    Totals totals(JsonObject cart) {
        Totals t = new Totals();
        double undiscounted = 0;
        for (JsonObject e : objects(arr(cart, "entries"))) {
            JsonObject p = findProduct(str(e, "code"));
            int q = (int) num(e, "quantity");
            t.units += q;
            undiscounted += num(p, "price") * q;
            t.subtotal += effectivePrice(p) * q;
            t.basePoints += (int) num(p, "points") * q;
            t.bonusPoints += (int) num(p, "bonusPoints");
        }
        for (JsonObject g : objects(arr(cart, "giftCards"))) t.subtotal += num(g, "amount");
        t.discounts = undiscounted - t.subtotal;
        boolean freeShipping = false;
        for (JsonElement v : arr(cart, "vouchers")) {
            JsonObject vo = s.find("vouchers", "code", v.getAsString());
            if (vo == null) continue;
            t.discounts += round2(t.subtotal * num(vo, "percent") / 100.0);
            freeShipping |= bool(vo, "freeShipping");
        }
        double afterVouchers = t.subtotal - (t.discounts - (undiscounted - t.subtotal));
        JsonObject owner = str(cart, "userId") == null ? null : s.find("users", "id", str(cart, "userId"));
        if (bool(owner, "colleagueDiscount")) afterVouchers *= 0.7;
        JsonObject mode = s.find("deliveryModes", "code", str(cart, "deliveryMode"));
        t.delivery = mode == null || freeShipping ? 0 : deliveryCost(mode, t.subtotal);
        double wrap = bool(cart, "giftWrap") ? 5.0 : 0;
        t.tax = round2((afterVouchers + t.delivery + wrap) * taxRate(cart));
        t.redeemed = num(cart, "redeemDollars");
        t.total = round2(Math.max(0, afterVouchers + t.delivery + wrap + t.tax - t.redeemed));
        for (JsonObject g : objects(arr(cart, "giftCardPayments"))) t.giftCards += Math.min(num(g, "balance"), t.total - t.giftCards);
        t.subtotal = round2(t.subtotal);
        t.discounts = round2(t.discounts);
        return t;
    }

    JsonObject cartJson(JsonObject cart) {
        Totals t = totals(cart);
        JsonArray entries = new JsonArray();
        int n = 0;
        for (JsonObject e : objects(arr(cart, "entries"))) {
            JsonObject p = findProduct(str(e, "code"));
            int q = (int) num(e, "quantity");
            JsonObject product = obj("code", str(e, "code"), "baseProduct", str(p, "code"), "name", str(p, "name"), "brandName", brandName(str(p, "brand")),
                    "bonusOptimumPoints", (int) num(p, "bonusPoints"), "images", json(List.of(image(p))), "isFavouriteProduct", false,
                    "price", price(num(p, "price")), "size", str(p, "size"), "maxOrderQuantity", 10, "productType", "BEAUTY", "editorialColor", variantShade(p, str(e, "code")));
            if (p.has("salePrice") && !p.get("salePrice").isJsonNull()) product.add("specialPrice", price(num(p, "salePrice")));
            entries.add(obj("entryNumber", n++, "quantity", q, "product", product, "basePrice", price(effectivePrice(p)),
                    "totalPrice", price(effectivePrice(p) * q), "totalOldBasePrice", price(num(p, "price") * q), "gift", false, "giveAway", false,
                    "sample", false, "totalColleagueDiscount", 0, "bonusOptimumPoints", (int) num(p, "bonusPoints"),
                    "isOnSale", effectivePrice(p) < num(p, "price")));
        }
        JsonArray giftEntries = new JsonArray();
        for (JsonObject g : objects(arr(cart, "giftCards"))) {
            double amount = num(g, "amount");
            giftEntries.add(obj("entryNumber", n++, "quantity", 1, "gift", false, "giveAway", false, "sample", false, "totalColleagueDiscount", 0,
                    "isDigitalGiftCard", true, "giftCardDetails", g, "basePrice", price(amount), "totalPrice", price(amount),
                    "product", obj("code", str(g, "code"), "baseProduct", str(g, "code"), "name", "Digital Gift Card", "brandName", "Gift Cards", "isFavourite", false, "bonusOptimumPoints", 0,
                            "images", new JsonArray(), "price", price(amount), "productType", "GIFT_CARD")));
        }
        JsonArray vouchers = new JsonArray();
        for (JsonElement v : arr(cart, "vouchers")) {
            JsonObject vo = s.find("vouchers", "code", v.getAsString());
            double value = round2(t.subtotal * num(vo, "percent") / 100.0);
            vouchers.add(obj("code", str(vo, "code"), "voucherCode", str(vo, "code"), "name", str(vo, "name"), "description", str(vo, "name"),
                    "freeShipping", bool(vo, "freeShipping"), "value", num(vo, "percent"), "valueFormatted", money(value), "valueString", String.valueOf(value),
                    "appliedValue", price(value)));
        }
        JsonArray samples = new JsonArray();
        for (JsonElement code : arr(cart, "samples")) {
            JsonObject sp = s.find("samples", "code", code.getAsString());
            samples.add(obj("entryNumber", n++, "quantity", 1, "sample", true, "gift", false, "giveAway", true, "totalColleagueDiscount", 0,
                    "basePrice", price(0), "totalPrice", price(0), "product", obj("code", str(sp, "code"), "baseProduct", str(sp, "code"), "name", str(sp, "name"),
                            "brandName", brandName(str(sp, "brand")), "bonusOptimumPoints", 0, "images", json(List.of(image(sp))), "productType", "SAMPLE")));
        }
        entries.addAll(samples);
        JsonObject mode = s.find("deliveryModes", "code", str(cart, "deliveryMode"));
        JsonObject payment = cart.has("payment") && cart.get("payment").isJsonObject() ? paymentJson(cart.getAsJsonObject("payment")) : null;
        JsonArray paymentList = new JsonArray();
        if (payment != null) paymentList.add(payment);
        for (JsonObject g : objects(arr(cart, "giftCardPayments"))) {
            paymentList.add(obj("id", str(g, "id"), "paymentType", "gift-card", "cardNumber", str(g, "cardNumber"), "balanceAvailable", num(g, "balance"),
                    "amountToBeCharged", Math.min(num(g, "balance"), t.total)));
        }
        JsonObject user = str(cart, "userId") == null ? null : s.find("users", "id", str(cart, "userId"));
        JsonObject loyalty = user == null ? null : user.getAsJsonObject("loyalty");
        JsonArray taxes = new JsonArray();
        taxes.add(obj("taxRate", taxRate(cart) * 100, "taxType", "HST", "taxValue", price(t.tax)));
        JsonObject out = obj("code", str(cart, "code"), "guid", str(cart, "guid"), "store", "shoppersdrugmart", "entries", entries,
                "giftCardEntries", giftEntries, "appliedVouchers", vouchers, "outOfStockProducts", new JsonArray(),
                "baseOptimumPoints", String.valueOf(t.basePoints), "bonusOptimumPoints", String.valueOf(t.bonusPoints),
                "totalOptimumPoints", String.valueOf(t.basePoints + t.bonusPoints), "colleagueDiscountApplied", bool(user, "colleagueDiscount"),
                "gift", bool(cart, "gift"), "giftWrapCost", bool(cart, "giftWrap") ? 5.0 : 0.0, "pcInsiderFreeShipping", loyalty != null && bool(loyalty, "pcInsider"),
                "productDiscounts", price(t.discounts), "totalDiscounts", price(t.discounts), "subTotal", price(t.subtotal),
                "totalPrice", price(t.total), "taxes", taxes, "deliveryCost", price(t.delivery),
                "deliveryMode", mode == null ? null : obj("name", str(mode, "name"), "description", str(mode, "description"), "deliveryCost", price(t.delivery)),
                "emptyCart", arr(cart, "entries").size() == 0 && arr(cart, "giftCards").size() == 0, "maximumNumberOfSamples", maxSamples(),
                "numberOfSamplesSelected", arr(cart, "samples").size(), "showSamples", arr(cart, "entries").size() > 0,
                "totalUnitCount", t.units, "paymentInfo", payment, "payments", obj("payments", paymentList),
                "amountDue", round2(t.total - t.giftCards), "hasRecyclingFee", false, "assortmentType", "BEAUTY",
                "totalGiftCardAmountApplied", obj("currencyIso", "CAD", "endDate", "", "formattedValue", money(t.giftCards), "value", round2(t.giftCards)));
        if (loyalty != null) {
            int points = (int) num(loyalty, "points");
            JsonArray tiers = new JsonArray();
            for (int dollars : new int[] {10, 20, 50, 100}) {
                if (dollars * 1000 <= points) tiers.add(redeemTier(loyalty, dollars));
            }
            out.add("optimumAccountInfo", obj("loyaltyEcommIdentifier", str(loyalty, "memberId"), "supportedRedeemTiers", tiers));
            if (num(cart, "redeemDollars") > 0) out.add("optimumRedeemValue", redeemTier(loyalty, (int) num(cart, "redeemDollars")));
        }
        if (str(cart, "deliveryAddressId") != null && user != null) {
            for (JsonObject a : objects(arr(user, "addresses"))) if (str(a, "id").equals(str(cart, "deliveryAddressId"))) out.add("deliveryAddress", addressJson(a));
        }
        return out;
    }

    private JsonObject redeemTier(JsonObject loyalty, int dollars) {
        return obj("bonusTier", false, "loyaltyEcommIdentifier", str(loyalty, "memberId"), "loyaltyMemberId", str(loyalty, "memberId"),
                "name", "$" + dollars, "optimumPoints", String.valueOf(dollars * 1000),
                "redeemValue", obj("formattedValue", money(dollars), "value", dollars));
    }

    private static String variantShade(JsonObject p, String code) {
        if (p.has("variants")) for (JsonObject v : objects(p.getAsJsonArray("variants"))) if (code.equals(str(v, "code"))) return str(v, "shade");
        return null;
    }

    // ---------------------------------------------------------------- orders

    private Object placeOrder(Call c) throws Exception {
        JsonObject u = c.user();
        JsonObject b = c.jsonObject();
        String cartId = str(b, "cartId");
        JsonObject cart = null;
        for (JsonObject x : objects(arr(s.db, "carts"))) {
            if ((String.valueOf(cartId).equals(str(x, "code")) || String.valueOf(cartId).equals(str(x, "guid")) || "current".equals(cartId))
                    && str(u, "id").equals(str(x, "userId")) && !bool(x, "ordered")) cart = x;
        }
        if (cart == null) throw new StandInServer.Fail(400, cartError("CartError", "Cart not found.", "notFound", cartId));
        List<String> problems = new ArrayList<>();
        if (arr(cart, "entries").size() == 0 && arr(cart, "giftCards").size() == 0) problems.add("The cart is empty.");
        if (str(cart, "deliveryMode") == null) problems.add("Choose a delivery method.");
        if (str(cart, "deliveryAddressId") == null && arr(cart, "entries").size() > 0) problems.add("Choose a delivery address.");
        Totals t = totals(cart);
        boolean paid = cart.has("payment") || t.giftCards >= t.total || b.has("paymentWsDTO");
        if (!paid) problems.add("Choose a payment method.");
        for (JsonObject e : objects(arr(cart, "entries"))) {
            JsonObject p = findProduct(str(e, "code"));
            if (num(p, "stock") < num(e, "quantity")) problems.add(str(p, "name") + " is out of stock.");
        }
        if (!problems.isEmpty()) {
            JsonArray errors = new JsonArray();
            for (String m : problems) errors.add(obj("type", "CheckoutError", "message", m, "reason", "invalid", "subject", str(cart, "code"), "subjectType", "cart", "errorCode", "400"));
            throw new StandInServer.Fail(400, obj("errors", errors));
        }
        // A card whose stored payment subscription the processor refuses (subscriptionError in the seed) takes no order.
        if (cart.has("payment") && bool(cart.getAsJsonObject("payment"), "subscriptionError")) {
            JsonObject refused = obj("type", "PaymentError", "message", "The card's payment subscription was refused.", "reason", "PAYMENT_SUBSCRIPTION_ERROR");
            throw new StandInServer.Fail(400, obj("errors", json(List.of(refused))));
        }
        for (JsonObject e : objects(arr(cart, "entries"))) {
            JsonObject p = findProduct(str(e, "code"));
            p.addProperty("stock", num(p, "stock") - num(e, "quantity"));
        }
        JsonObject loyalty = u.getAsJsonObject("loyalty");
        if (loyalty != null) loyalty.addProperty("points", num(loyalty, "points") - num(cart, "redeemDollars") * 1000 + t.basePoints + t.bonusPoints);
        JsonObject order = obj("code", s.newId("5"), "guid", UUID.randomUUID().toString(), "userId", str(u, "id"),
                "placed", OffsetDateTime.now(ZoneOffset.UTC).toString(), "status", "SUBMITTED", "statusDisplay", "Order placed", "cart", cart.deepCopy(),
                "totals", StandInServer.GSON.toJsonTree(t));
        arr(s.db, "orders").add(order);
        cart.addProperty("ordered", true);
        return obj("code", str(order, "code"), "guid", str(order, "guid"), "totalOptimumPoints", String.valueOf(t.basePoints + t.bonusPoints));
    }

    private List<JsonObject> ordersOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(arr(s.db, "orders"))) if (str(u, "id").equals(str(o, "userId"))) out.add(0, o);
        return out;
    }

    private Object orders(Call c) {
        JsonObject u = c.user(c.param("userId"));
        List<JsonObject> all = ordersOf(u);
        int size = Math.max(1, c.queryInt("pageSize", 10));
        int page = Math.max(0, c.queryInt("currentPage", 0));
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            JsonObject o = all.get(i);
            out.add(obj("code", str(o, "code"), "guid", str(o, "guid"), "placed", str(o, "placed"), "status", str(o, "status"),
                    "statusDisplay", str(o, "statusDisplay"), "total", price(num(o.getAsJsonObject("totals"), "total"))));
        }
        return obj("orders", out, "pagination", obj("currentPage", page, "pageSize", size, "sort", "byDate", "totalPages", (all.size() + size - 1) / size, "totalResults", all.size()));
    }

    private JsonObject order(JsonObject u, String code) {
        for (JsonObject o : ordersOf(u)) if (code.equals(str(o, "code")) || code.equals(str(o, "guid"))) return o;
        throw new StandInServer.Fail(404, obj("errors", json(List.of(error("UnknownIdentifierError", "Order not found: " + code)))));
    }

    private Object orderDetails(Call c) {
        JsonObject u = c.user(c.param("userId"));
        JsonObject o = order(u, c.param("code"));
        JsonObject cart = cartJson(o.getAsJsonObject("cart"));
        JsonObject t = o.getAsJsonObject("totals");
        JsonArray entries = new JsonArray();
        for (JsonObject e : objects(cart.getAsJsonArray("entries"))) {
            JsonObject p = e.getAsJsonObject("product");
            p.addProperty("bonusOptimumPoints", (int) num(p, "bonusOptimumPoints"));
            entries.add(obj("basePrice", e.get("basePrice"), "totalPrice", e.get("totalPrice"), "quantity", e.get("quantity"), "product", p, "isOnSale", e.get("isOnSale")));
        }
        JsonObject out = obj("code", str(o, "code"), "created", str(o, "placed"), "status", str(o, "status"), "statusDisplay", str(o, "statusDisplay"),
                "colleagueDiscountApplied", cart.get("colleagueDiscountApplied"), "baseOptimumPoints", cart.get("baseOptimumPoints"),
                "bonusOptimumPoints", cart.get("bonusOptimumPoints"), "totalOptimumPoints", cart.get("totalOptimumPoints"),
                "deliveryAddress", cart.get("deliveryAddress"), "deliveryCost", cart.get("deliveryCost"), "deliveryMode", cart.get("deliveryMode"),
                "entries", entries, "giftCardEntries", cart.get("giftCardEntries"), "subTotal", cart.get("subTotal"), "taxes", cart.get("taxes"),
                "totalDiscounts", cart.get("totalDiscounts"), "totalItems", (int) num(t, "units"), "totalPrice", cart.get("totalPrice"),
                "totalTax", price(num(t, "tax")), "lifetimeCountOfOrders", ordersOf(u).size(), "hasRecyclingFee", false,
                "paymentMethodsInfo", cart.get("payments"));
        JsonElement pi = cart.get("paymentInfo");
        if (pi != null && pi.isJsonObject()) out.add("paymentInfo", obj("cardNumber", str(pi.getAsJsonObject(), "cardNumber"), "cardType", pi.getAsJsonObject().get("cardType")));
        return out;
    }

    private Object cancelOrder(Call c) {
        JsonObject u = c.user();
        JsonObject o = order(u, c.param("orderId"));
        if (!"SUBMITTED".equals(str(o, "status"))) {
            throw new StandInServer.Fail(400, obj("errorCode", "400", "message", "This order can no longer be cancelled.", "type", "OrderCancelError"));
        }
        o.addProperty("status", "CANCELLED");
        o.addProperty("statusDisplay", "Cancelled");
        for (JsonObject e : objects(arr(o.getAsJsonObject("cart"), "entries"))) {
            JsonObject p = findProduct(str(e, "code"));
            p.addProperty("stock", num(p, "stock") + num(e, "quantity"));
        }
        return obj("code", str(o, "code"), "status", "CANCELLED");
    }
}
