package app.model

/**
 * Feature configuration, one entry per feature.
 */
data class ConfigFeature(
    val beauty: ConfigBeauty,
    val pharmacy: ConfigPharmacy,
    val pco: ConfigPco,
    val medallia: ConfigMedalliaAlwaysOn,
    val signIn: ConfigSignIn,
    val googlePay: ConfigGooglePay,
    val salesforce: ConfigSalesforce,
    val saveHierarchyOnSave: ConfigSaveHierarchy,
    val rmpSponsoredProducts: ConfigRmpSponsoredProducts,
    val pharmaprix: ConfigPharmaprix,
    val maintenance: ConfigMaintenance,
    val oneTrust: ConfigOneTrust
)
