package ads.request

/**
 * The store banners that ads are bought for, in the numbering of [StoreUtils] (the first is 1);
 * DEFAULT_STORE has no slug.
 */
enum class AdStore {
    LOBLAWS,
    ZEHRS,
    REAL_CANADIAN_SUPERSTORE,
    ATLANTIC_SUPERSTORE,
    PROVIGO,
    NO_FRILLS,
    YOUR_INDEPENDENT_GROCER,
    VALU_MART,
    MAXI,
    NEWFOUNDLAND_GROCERY_STORES,
    FORTINOS,
    EXTRA_FOODS,
    INDEPENDENT_CITY_MARKET,
    SHOPPERS_DRUG_MART,
    PHARMAPRIX,
    PC_OPTIMUM,
    DEFAULT_STORE;

    fun getStoreSlug(): String? = StoreUtils.getStoreSlug(ordinal + 1)

    fun getStoreCode(): String = StoreUtils.getStoreCode(ordinal + 1)
}
