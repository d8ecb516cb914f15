/*
 * Holds the parsed sections of the feature-configuration JSON and turns them into the app's
 * ConfigFeature model. Each section's response type does its own conversion through toAppModel.
 * Here the only decision is what to use when a section is missing.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigBeauty
import app.model.ConfigFeature
import app.model.ConfigGooglePay
import app.model.ConfigMaintenance
import app.model.ConfigMedalliaAlwaysOn
import app.model.ConfigOneTrust
import app.model.ConfigPco
import app.model.ConfigPharmaprix
import app.model.ConfigRmpSponsoredProducts
import app.model.ConfigSalesforce
import app.model.ConfigSaveHierarchy
import app.model.ConfigSignIn
import com.squareup.moshi.JsonClass

/**
 * Moshi finds ConfigFeatureResponseJsonAdapter in this package by its name and uses it for this
 * type. Of all the sections, only pharmacy is declared non-null, so only that one is required.
 */
@JsonClass(generateAdapter = true)
data class ConfigFeatureResponse(
    val beauty: ConfigBeautyResponse?,
    val pharmacy: ConfigPharmacyResponse,
    val pco: ConfigPcoResponse?,
    val medallia: ConfigMedalliaResponse?,
    val signIn: ConfigSignInResponse?,
    val googlePay: ConfigGooglePayResponse?,
    val salesforce: ConfigSalesforceResponse?,
    val saveHierarchyOnSave: ConfigSaveHierarchyResponse?,
    val rmpSponsoredProducts: ConfigRmpSponsoredProductsResponse?,
    val pharmaprix: ConfigPharmaprixResponse?,
    val maintenance: ConfigMaintenanceResponse?,
    val oneTrust: ConfigOneTrustResponse?
) {
    /**
     * Pharmacy is always present, so it converts directly. Every other section falls back to a
     * default with fixed arguments when it is null. For example, JSON without "pco" yields
     * ConfigPco(false), and JSON without "maintenance" yields ConfigMaintenance(false, false,
     * false, false). The beauty default is not all false: it includes 100 and true among its
     * arguments. Keep each argument list in step with its model's constructor, because the
     * arguments are positional.
     */
    fun toAppModel(): ConfigFeature = ConfigFeature(
        beauty = beauty?.toAppModel() ?: ConfigBeauty(
            false, false, false, false, false, false, false, 100, false, false, true, false, false, false
        ),
        pharmacy = pharmacy.toAppModel(),
        pco = pco?.toAppModel() ?: ConfigPco(false),
        medallia = medallia?.toAppModel() ?: ConfigMedalliaAlwaysOn(false),
        signIn = signIn?.toAppModel() ?: ConfigSignIn(false, false),
        googlePay = googlePay?.toAppModel() ?: ConfigGooglePay(false),
        salesforce = salesforce?.toAppModel() ?: ConfigSalesforce(false),
        saveHierarchyOnSave = saveHierarchyOnSave?.toAppModel() ?: ConfigSaveHierarchy(false),
        rmpSponsoredProducts = rmpSponsoredProducts?.toAppModel() ?: ConfigRmpSponsoredProducts(
            false, false, false, false, false, false, false, false, false, false, false
        ),
        pharmaprix = pharmaprix?.toAppModel() ?: ConfigPharmaprix(false),
        maintenance = maintenance?.toAppModel() ?: ConfigMaintenance(false, false, false, false),
        oneTrust = oneTrust?.toAppModel() ?: ConfigOneTrust(false)
    )
}
