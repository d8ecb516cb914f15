/*
 * Reads and writes ConfigFeatureResponse as a Moshi JSON object. Each of the twelve sections is
 * handed to an adapter for its type, and these adapters are obtained from the Moshi instance when
 * the class is built. fromJson matches every name in the object against one options table by
 * index, stores the decoded section in a local, and skips names it does not know. Pharmacy is the
 * only required section: it throws when pharmacy is JSON null or missing, while the other sections
 * may be absent or null. toJson emits the twelve names in declaration order.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigFeatureResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigFeatureResponse>() {
    /**
     * The position of each string here is the index selectName returns, and the when branches in
     * fromJson depend on it. For example, "pco" is at index 2 and so reaches branch 2. Inserting
     * or reordering names without renumbering those branches would put values in the wrong fields.
     * Names not in this table come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beauty", "pharmacy", "pco",
        "medallia", "signIn", "googlePay", "salesforce", "saveHierarchyOnSave",
        "rmpSponsoredProducts", "pharmaprix", "maintenance", "oneTrust")

    /**
     * Each section adapter is requested with no qualifier annotations. The property name is passed
     * along with the type.
     */
    private val nullableConfigBeautyResponseAdapter: JsonAdapter<ConfigBeautyResponse?> =
        moshi.adapter(ConfigBeautyResponse::class.java, emptySet(), "beauty")

    /**
     * The adapter is typed non-null, but fromJson still checks its result for null. A JSON null is
     * rejected there rather than being allowed to reach the non-null constructor parameter.
     */
    private val configPharmacyResponseAdapter: JsonAdapter<ConfigPharmacyResponse> =
        moshi.adapter(ConfigPharmacyResponse::class.java, emptySet(),
            "pharmacy")

    private val nullableConfigPcoResponseAdapter: JsonAdapter<ConfigPcoResponse?> =
        moshi.adapter(ConfigPcoResponse::class.java, emptySet(), "pco")

    private val nullableConfigMedalliaResponseAdapter: JsonAdapter<ConfigMedalliaResponse?> =
        moshi.adapter(ConfigMedalliaResponse::class.java, emptySet(),
            "medallia")

    private val nullableConfigSignInResponseAdapter: JsonAdapter<ConfigSignInResponse?> =
        moshi.adapter(ConfigSignInResponse::class.java, emptySet(), "signIn")

    private val nullableConfigGooglePayResponseAdapter: JsonAdapter<ConfigGooglePayResponse?> =
        moshi.adapter(ConfigGooglePayResponse::class.java, emptySet(),
            "googlePay")

    private val nullableConfigSalesforceResponseAdapter: JsonAdapter<ConfigSalesforceResponse?> =
        moshi.adapter(ConfigSalesforceResponse::class.java, emptySet(),
            "salesforce")

    private val nullableConfigSaveHierarchyResponseAdapter:
            JsonAdapter<ConfigSaveHierarchyResponse?> = moshi.adapter(
                ConfigSaveHierarchyResponse::class.java, emptySet(),
                "saveHierarchyOnSave")

    private val nullableConfigRmpSponsoredProductsResponseAdapter:
            JsonAdapter<ConfigRmpSponsoredProductsResponse?> = moshi.adapter(
                ConfigRmpSponsoredProductsResponse::class.java, emptySet(),
                "rmpSponsoredProducts")

    private val nullableConfigPharmaprixResponseAdapter:
            JsonAdapter<ConfigPharmaprixResponse?> = moshi.adapter(
                ConfigPharmaprixResponse::class.java, emptySet(), "pharmaprix")

    private val nullableConfigMaintenanceResponseAdapter:
            JsonAdapter<ConfigMaintenanceResponse?> = moshi.adapter(
                ConfigMaintenanceResponse::class.java, emptySet(), "maintenance")

    private val nullableConfigOneTrustResponseAdapter:
            JsonAdapter<ConfigOneTrustResponse?> = moshi.adapter(
                ConfigOneTrustResponse::class.java, emptySet(), "oneTrust")

    /**
     * Every local starts as null, so a key that never appears leaves its section null. If a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ConfigFeatureResponse {
        var beauty: ConfigBeautyResponse? = null
        var pharmacy: ConfigPharmacyResponse? = null
        var pco: ConfigPcoResponse? = null
        var medallia: ConfigMedalliaResponse? = null
        var signIn: ConfigSignInResponse? = null
        var googlePay: ConfigGooglePayResponse? = null
        var salesforce: ConfigSalesforceResponse? = null
        var saveHierarchy: ConfigSaveHierarchyResponse? = null
        var rmpSponsored: ConfigRmpSponsoredProductsResponse? = null
        var pharmaprix: ConfigPharmaprixResponse? = null
        var maintenance: ConfigMaintenanceResponse? = null
        var oneTrust: ConfigOneTrustResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name when it matches an option. On -1 the name is still
            // unread, which is why that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> beauty = nullableConfigBeautyResponseAdapter.fromJson(reader)
                1 -> {
                    pharmacy = configPharmacyResponseAdapter.fromJson(reader)
                    if (pharmacy == null) {
                        // An explicit "pharmacy": null fails here at once. A missing pharmacy key
                        // is reported separately after the loop.
                        throw Util.unexpectedNull("pharmacy", "pharmacy", reader)
                    }
                }
                2 -> pco = nullableConfigPcoResponseAdapter.fromJson(reader)
                3 -> medallia = nullableConfigMedalliaResponseAdapter.fromJson(reader)
                4 -> signIn = nullableConfigSignInResponseAdapter.fromJson(reader)
                5 -> googlePay = nullableConfigGooglePayResponseAdapter.fromJson(reader)
                6 -> salesforce = nullableConfigSalesforceResponseAdapter.fromJson(reader)
                7 -> saveHierarchy = nullableConfigSaveHierarchyResponseAdapter.fromJson(reader)
                8 -> rmpSponsored =
                        nullableConfigRmpSponsoredProductsResponseAdapter.fromJson(reader)
                9 -> pharmaprix = nullableConfigPharmaprixResponseAdapter.fromJson(reader)
                10 -> maintenance = nullableConfigMaintenanceResponseAdapter.fromJson(reader)
                11 -> oneTrust = nullableConfigOneTrustResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace can only be consumed after hasNext has returned false. It must come
        // before the missing-property check so the reader is positioned past the object.
        reader.endObject()

        if (pharmacy == null) {
            // This is reached only when the pharmacy key never appeared. The thrown error differs
            // from the unexpected-null error raised inside the loop.
            throw Util.missingProperty("pharmacy", "pharmacy", reader)
        }
        // The arguments are positional and must follow the constructor's declaration order. The
        // local saveHierarchy fills saveHierarchyOnSave, and rmpSponsored fills
        // rmpSponsoredProducts.
        return ConfigFeatureResponse(beauty, pharmacy, pco, medallia, signIn,
            googlePay, salesforce, saveHierarchy, rmpSponsored, pharmaprix,
            maintenance, oneTrust)
    }

    /**
     * A null value is rejected instead of being written. The error text points callers to nullSafe
     * for nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigFeatureResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names go out in the same order as the options table and the constructor. Each name is
        // written before the adapter that writes its value.
        writer.beginObject()
        writer.name("beauty")
        nullableConfigBeautyResponseAdapter.toJson(writer, value_.beauty)
        writer.name("pharmacy")
        // The pharmacy value comes from a non-null property, so this adapter is never handed null
        // here.
        configPharmacyResponseAdapter.toJson(writer, value_.pharmacy)
        writer.name("pco")
        nullableConfigPcoResponseAdapter.toJson(writer, value_.pco)
        writer.name("medallia")
        nullableConfigMedalliaResponseAdapter.toJson(writer, value_.medallia)
        writer.name("signIn")
        nullableConfigSignInResponseAdapter.toJson(writer, value_.signIn)
        writer.name("googlePay")
        nullableConfigGooglePayResponseAdapter.toJson(writer, value_.googlePay)
        writer.name("salesforce")
        nullableConfigSalesforceResponseAdapter.toJson(writer, value_.salesforce)
        writer.name("saveHierarchyOnSave")
        nullableConfigSaveHierarchyResponseAdapter.toJson(writer, value_.saveHierarchyOnSave)
        writer.name("rmpSponsoredProducts")
        nullableConfigRmpSponsoredProductsResponseAdapter.toJson(writer, value_.rmpSponsoredProducts)
        writer.name("pharmaprix")
        nullableConfigPharmaprixResponseAdapter.toJson(writer, value_.pharmaprix)
        writer.name("maintenance")
        nullableConfigMaintenanceResponseAdapter.toJson(writer, value_.maintenance)
        writer.name("oneTrust")
        nullableConfigOneTrustResponseAdapter.toJson(writer, value_.oneTrust)
        writer.endObject()
    }

    /**
     * The capacity of 43 matches the literal exactly: 20 characters of "GeneratedJsonAdapter", 21
     * of "ConfigFeatureResponse", and 2 parentheses. The builder therefore never grows.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(ConfigFeatureResponse)")
    }
}
