/*
 * Holds a region's country code, ISO codes and name, all of them mutable.
 */
package app.beauty

data class UserProfileRegion(
    var countryIso: String,
    var isocode: String,
    var isoCodeShort: String,
    var name: String
)
