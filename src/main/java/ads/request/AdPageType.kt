package ads.request

/**
 * The page an ad slot is on; [value] is sent as the "pl" targeting key.
 */
enum class AdPageType(val value: String) {
    BRAND_PLP("bp"),
    MEAL_SOLUTION("ms"),
    CLP("clp"),
    DPT("dpt"),
    OFFER("off"),
    PDP("pdp"),
    PLP("plp"),
    SRL("srl"),
    USER_DASHBOARD("dash"),
    HOMESCREEN_PRODUCT("hppt"),
    EMPTY("empty"),
}
