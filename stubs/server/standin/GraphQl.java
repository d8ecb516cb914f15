/*
 * Part of the stand-in server (see StandInServer): the GraphQL back end of the app's Apollo
 * operations (content entries, banners, page layouts, category product lists, base products).
 * A small executor: it parses the posted query (fields, aliases, arguments, variables, fragments
 * and inline fragments), resolves the root fields from the seed's content entries and products,
 * and returns exactly the fields that were selected.
 */
package standin;

import static standin.StandInServer.arr;
import static standin.StandInServer.json;
import static standin.StandInServer.money;
import static standin.StandInServer.num;
import static standin.StandInServer.obj;
import static standin.StandInServer.objects;
import static standin.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GraphQl {
    /** One selection: a field (with alias, arguments, sub-selections) or a fragment use. */
    private static final class Sel {
        String alias, name, typeCondition, spread;
        Map<String, Object> args = new LinkedHashMap<>();
        List<Sel> children;
    }

    private final StandInServer s;
    private String src;
    private int pos;
    private final Map<String, List<Sel>> fragments = new HashMap<>();
    private final Map<String, String> fragmentTypes = new HashMap<>();
    private JsonObject variables;

    private GraphQl(StandInServer s) {
        this.s = s;
    }

    static void install(StandInServer s) {
        s.on("POST", "ecommerce", c -> new GraphQl(s).execute(c.jsonObject()));
        s.on("POST", "graphql", c -> new GraphQl(s).execute(c.jsonObject()));
    }

    private Object execute(JsonObject request) {
        String query = str(request, "query");
        if (query == null) {
            return obj("errors", json(List.of(obj("message", "PersistedQueryNotSupported"))));
        }
        variables = request.has("variables") && request.get("variables").isJsonObject() ? request.getAsJsonObject("variables") : new JsonObject();
        src = query;
        pos = 0;
        List<Sel> operation = null;
        String wanted = str(request, "operationName");
        while (skip() < src.length()) {
            String word = peek() == '{' ? "query" : name();
            if (word.equals("fragment")) {
                String fname = name();
                expectWord("on");
                fragmentTypes.put(fname, name());
                fragments.put(fname, selections());
            } else {
                String opName = peek() == '{' || peek() == '(' ? null : name();
                if (peek() == '(') skipBalanced('(', ')');
                List<Sel> sels = selections();
                if (operation == null || (wanted != null && wanted.equals(opName))) operation = sels;
            }
        }
        JsonObject data = new JsonObject();
        JsonArray errors = new JsonArray();
        for (Sel root : expand(operation, null)) {
            JsonElement value;
            try {
                value = resolveRoot(root);
            } catch (StandInServer.Fail f) {
                errors.add(obj("message", f.getMessage(), "path", json(List.of(key(root)))));
                value = JsonNull.INSTANCE;
            }
            data.add(key(root), root.children == null ? value : project(root.children, value));
        }
        JsonObject out = obj("data", data);
        if (errors.size() > 0) out.add("errors", errors);
        return out;
    }

    // ---------------------------------------------------------------- resolvers

    private JsonElement resolveRoot(Sel f) {
        switch (f.name) {
            case "contentfulEntry": {
                String type = (String) f.args.get("contentTypeId");
                String component = (String) f.args.get("componentId");
                for (JsonObject e : objects(arr(s.db, "content"))) {
                    boolean typeOk = type == null || type.isEmpty() || type.equals(str(e, "contentTypeId"));
                    if (typeOk && String.valueOf(component).equals(str(e, "componentId"))) return entry(e);
                }
                return JsonNull.INSTANCE;
            }
            case "contentfulEntryById": {
                JsonObject e = s.find("content", "id", (String) f.args.get("id"));
                return e == null ? JsonNull.INSTANCE : entry(e);
            }
            case "categoryProductList":
                return categoryProductList(f.args);
            case "baseProduct": {
                JsonObject p = s.shop.findProduct((String) f.args.get("id"));
                if (p == null) return JsonNull.INSTANCE;
                JsonArray crumbs = new JsonArray();
                for (String c = str(p, "category"); c != null; ) {
                    JsonObject cat = s.find("categories", "code", c);
                    crumbs.asList().add(0, obj("__typename", "BreadCrumb", "name", str(cat, "name"), "url", "/c/" + c));
                    c = str(cat, "parent");
                }
                return obj("__typename", "BaseProduct", "id", str(p, "code"), "breadCrumbs", crumbs);
            }
            default:
                throw new StandInServer.Fail(400, "Cannot query field \"" + f.name + "\" on type \"Query\"");
        }
    }

    /** A content entry with its child entries and products filled in. */
    private JsonObject entry(JsonObject e) {
        JsonObject out = absolute(e.deepCopy()).getAsJsonObject();
        out.addProperty("__typename", "ContentfulEntry");
        JsonArray children = new JsonArray();
        for (JsonElement id : arr(e, "childIds")) {
            JsonObject child = s.find("content", "id", id.getAsString());
            if (child != null) children.add(entry(child));
        }
        out.add("children", children);
        JsonArray products = new JsonArray();
        for (JsonElement code : arr(e, "productCodes")) {
            JsonObject p = s.shop.findProduct(code.getAsString());
            if (p != null) products.add(product(p));
        }
        out.add("products", products);
        if (out.has("headline") && out.get("headline").isJsonPrimitive()) out.add("headline", obj("__typename", "Headline", "headline", out.get("headline")));
        return out;
    }

    /** Seed image paths ("images/x.png") made absolute under this server. */
    private JsonElement absolute(JsonElement v) {
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("images/")) return new JsonPrimitive(s.baseUrl() + v.getAsString());
        if (v.isJsonArray()) for (int i = 0; i < v.getAsJsonArray().size(); i++) v.getAsJsonArray().set(i, absolute(v.getAsJsonArray().get(i)));
        if (v.isJsonObject()) for (String k : v.getAsJsonObject().keySet()) v.getAsJsonObject().add(k, absolute(v.getAsJsonObject().get(k)));
        return v;
    }

    private static JsonObject price(double v) {
        return obj("__typename", "Price", "formattedPrice", money(v), "numericalPrice", v);
    }

    private JsonObject product(JsonObject p) {
        boolean sale = ShopRoutes.effectivePrice(p) < num(p, "price");
        return obj("__typename", "Product", "id", str(p, "code"), "name", str(p, "name"), "brandName", s.shop.brandName(str(p, "brand")),
                "rating", num(p, "rating"), "reviewCount", (int) num(p, "reviewCount"), "badges", new JsonArray(),
                "optimumPoints", obj("__typename", "OptimumPoints", "base", (int) num(p, "points"), "bonus", (int) num(p, "bonusPoints")),
                "smallThumbnail", s.baseUrl() + "images/" + str(p, "code") + ".png", "isOutOfStock", num(p, "stock") <= 0,
                "isFavourite", false, "holidayGiftValue", null, "price", price(num(p, "price")),
                "salePrice", sale ? price(ShopRoutes.effectivePrice(p)) : null, "priceRange", null, "sponsoredCreative", null, "productType", "BEAUTY");
    }

    private JsonObject categoryProductList(Map<String, Object> args) {
        String category = (String) args.get("categoryId");
        JsonObject cat = s.find("categories", "code", category);
        if (cat == null) throw new StandInServer.Fail(404, "No category " + category);
        String queryParam = args.get("queryParam") == null ? "" : (String) args.get("queryParam");
        String[] parts = queryParam.split(":", -1);
        Map<String, List<String>> filters = new LinkedHashMap<>();
        filters.put("allCategories", List.of(category));
        for (int i = 2; i + 1 < parts.length; i += 2) filters.computeIfAbsent(parts[i], k -> new ArrayList<>()).add(parts[i + 1]);
        String sort = args.get("sort") == null ? "relevance" : (String) args.get("sort");
        List<JsonObject> list = s.shop.filtered(s.shop.matchingText(parts[0]), filters, sort);
        int size = args.get("pageSize") == null ? 20 : Math.max(1, ((Number) args.get("pageSize")).intValue());
        int page = args.get("page") == null ? 0 : ((Number) args.get("page")).intValue();
        JsonArray products = new JsonArray();
        for (int i = page * size; i < Math.min(list.size(), (page + 1) * size); i++) products.add(product(list.get(i)));
        Map<String, Integer> brands = new LinkedHashMap<>();
        for (JsonObject p : s.shop.filtered(s.shop.matchingText(parts[0]), Map.of("allCategories", List.of(category)), sort)) brands.merge(str(p, "brand"), 1, Integer::sum);
        JsonArray brandFilters = new JsonArray();
        List<String> chosen = filters.getOrDefault("brand", List.of());
        brands.forEach((b, n) -> brandFilters.add(obj("__typename", "Filter", "code", b, "name", s.shop.brandName(b), "count", n,
                "isSelected", chosen.contains(b), "shadeIconUrl", null)));
        JsonArray sorts = new JsonArray();
        for (JsonObject so : ShopRoutes.sorts(sort)) sorts.add(obj("__typename", "Sort", "value", str(so, "code"), "name", str(so, "name"), "selected", so.get("selected")));
        JsonArray crumbs = new JsonArray();
        for (String c = category; c != null; ) {
            JsonObject x = s.find("categories", "code", c);
            crumbs.asList().add(0, obj("__typename", "Breadcrumb", "name", str(x, "name"), "url", "/c/" + c));
            c = str(x, "parent");
        }
        return obj("__typename", "CategoryProductList", "categoryName", str(cat, "name"), "categoryType", str(cat, "parent") == null ? "L1" : "L2",
                "products", products, "filterGroups", json(List.of(obj("__typename", "FilterGroup", "name", "Brand", "code", "brand", "filters", brandFilters))),
                "pagination", obj("__typename", "Pagination", "currentPage", page, "pageSize", size, "totalPages", (list.size() + size - 1) / size, "totalResults", list.size()),
                "sorts", sorts, "rmpData", null, "breadcrumbs", crumbs);
    }

    // ---------------------------------------------------------------- projection

    private static String key(Sel f) {
        return f.alias != null ? f.alias : f.name;
    }

    /** The fields of a selection set that apply to a value, with fragments opened. */
    private List<Sel> expand(List<Sel> sels, JsonObject value) {
        List<Sel> out = new ArrayList<>();
        for (Sel sel : sels) {
            if (sel.name != null) out.add(sel);
            else {
                String type = sel.spread != null ? fragmentTypes.get(sel.spread) : sel.typeCondition;
                List<Sel> inner = sel.spread != null ? fragments.get(sel.spread) : sel.children;
                if (inner != null && applies(type, value)) out.addAll(expand(inner, value));
            }
        }
        return out;
    }

    private static boolean applies(String type, JsonObject value) {
        if (type == null || value == null) return true;
        String actual = str(value, "__typename");
        return actual == null || type.equals(actual) || value.has("__implements") && value.getAsJsonArray("__implements").contains(new JsonPrimitive(type));
    }

    private JsonElement project(List<Sel> sels, JsonElement value) {
        if (value == null || value.isJsonNull()) return JsonNull.INSTANCE;
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : value.getAsJsonArray()) out.add(project(sels, e));
            return out;
        }
        if (!value.isJsonObject()) return value;
        JsonObject o = value.getAsJsonObject();
        JsonObject out = new JsonObject();
        for (Sel f : expand(sels, o)) {
            if (out.has(key(f))) continue;
            if (f.name.equals("__typename")) {
                out.addProperty(key(f), str(o, "__typename") == null ? "Object" : str(o, "__typename"));
                continue;
            }
            JsonElement v = o.get(f.name);
            out.add(key(f), f.children == null ? (v == null ? JsonNull.INSTANCE : v) : project(f.children, v));
        }
        return out;
    }

    // ---------------------------------------------------------------- parsing

    private int skip() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '#') {
                while (pos < src.length() && src.charAt(pos) != '\n') pos++;
            } else if (Character.isWhitespace(c) || c == ',') {
                pos++;
            } else {
                break;
            }
        }
        return pos;
    }

    private char peek() {
        skip();
        return pos < src.length() ? src.charAt(pos) : 0;
    }

    private String name() {
        skip();
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) pos++;
        if (start == pos) throw new StandInServer.Fail(400, "Syntax error at " + pos);
        return src.substring(start, pos);
    }

    private void expect(char c) {
        if (peek() != c) throw new StandInServer.Fail(400, "Expected '" + c + "' at " + pos);
        pos++;
    }

    private void expectWord(String w) {
        if (!name().equals(w)) throw new StandInServer.Fail(400, "Expected " + w + " at " + pos);
    }

    private void skipBalanced(char open, char close) {
        int depth = 0;
        do {
            char c = src.charAt(pos++);
            if (c == open) depth++;
            else if (c == close) depth--;
            else if (c == '"') while (src.charAt(pos++) != '"') if (src.charAt(pos - 1) == '\\') pos++;
        } while (depth > 0);
    }

    private List<Sel> selections() {
        expect('{');
        List<Sel> out = new ArrayList<>();
        while (peek() != '}') {
            Sel sel = new Sel();
            if (src.startsWith("...", pos)) {
                pos += 3;
                if (peek() == '{') {
                    sel.children = selections();
                } else {
                    String word = name();
                    if (word.equals("on")) {
                        sel.typeCondition = name();
                        directives();
                        sel.children = selections();
                    } else {
                        sel.spread = word;
                        directives();
                    }
                }
            } else {
                String first = name();
                if (peek() == ':') {
                    pos++;
                    sel.alias = first;
                    sel.name = name();
                } else {
                    sel.name = first;
                }
                if (peek() == '(') sel.args = arguments();
                directives();
                if (peek() == '{') sel.children = selections();
            }
            out.add(sel);
        }
        pos++;
        return out;
    }

    private void directives() {
        while (peek() == '@') {
            pos++;
            name();
            if (peek() == '(') arguments();
        }
    }

    private Map<String, Object> arguments() {
        expect('(');
        Map<String, Object> out = new LinkedHashMap<>();
        while (peek() != ')') {
            String n = name();
            expect(':');
            out.put(n, value());
        }
        pos++;
        return out;
    }

    private Object value() {
        char c = peek();
        if (c == '$') {
            pos++;
            JsonElement v = variables.get(name());
            if (v == null || v.isJsonNull()) return null;
            if (v.isJsonPrimitive()) {
                JsonPrimitive p = v.getAsJsonPrimitive();
                return p.isNumber() ? (Object) p.getAsNumber() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
            }
            return v;
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            pos++;
            while (src.charAt(pos) != '"') {
                if (src.charAt(pos) == '\\') pos++;
                b.append(src.charAt(pos++));
            }
            pos++;
            return b.toString();
        }
        if (c == '[' || c == '{') {
            int start = pos;
            skipBalanced(c, c == '[' ? ']' : '}');
            return src.substring(start, pos);
        }
        if (c == '-' || Character.isDigit(c)) {
            int start = pos;
            while (pos < src.length() && "-+.eE0123456789".indexOf(src.charAt(pos)) >= 0) pos++;
            String t = src.substring(start, pos);
            return t.contains(".") || t.contains("e") || t.contains("E") ? (Object) Double.parseDouble(t) : (Object) Long.parseLong(t);
        }
        String word = name();
        return word.equals("true") ? Boolean.TRUE : word.equals("false") ? Boolean.FALSE : word.equals("null") ? null : word;
    }
}
