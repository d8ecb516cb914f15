/*
 * Builds the flat map of session attributes that goes with each tracked action and state. It reads
 * the clock, the session language, the user and pharmacy profile, the loyalty member, the elevated
 * session, the biometric preference and the cart, and turns each into a plain string. Missing data
 * becomes an empty string or a fixed label, so no value in the map is null.
 */
package app.checkout.flow

import java.util.TimeZone
import auth.AuthLanguage
import java.util.Objects
import okio.ByteString.Companion.encodeUtf8
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import session.UserSessionData
import support.StoreTimeFormats

class SessionAttributesProvider(private val receiver: CheckoutFlow) : Function1<UserSessionData, Map<String, String>> {
    override fun invoke(userSessionData: UserSessionData): Map<String, String> {
        val p0 = userSessionData
        // Current time in the device's default time zone
        val timestampFormatter = StoreTimeFormats.timestampFormatter
        // A short id such as "PST" is replaced through ZoneId.SHORT_IDS with "America/Los_Angeles"
        // before ZoneId.of, which does not accept the short form; ids that are not in the map pass
        // through unchanged.
        val zoneId = TimeZone.getDefault().id
        Objects.requireNonNull(zoneId, "zoneId")
        val aliasMap = ZoneId.SHORT_IDS
        Objects.requireNonNull(aliasMap, "aliasMap")
        val alias = aliasMap[zoneId]
        val clock = Clock.system(ZoneId.of(alias ?: zoneId))
        val currentTimeMillis = System.currentTimeMillis()
        // floorDiv and floorMod split the milliseconds into whole seconds and a nanosecond part
        // that is never negative: 1234567 ms gives 1234 s and 567000000 ns, and -1 ms gives -1 s
        // and 999000000 ns.
        val epochSeconds = Math.floorDiv(currentTimeMillis, 1000L)
        val hitTimestamp = timestampFormatter.format(
            ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(epochSeconds, Math.floorMod(currentTimeMillis, 1000L) * 1000000L),
                clock.zone
            )
        )
        // Only FRENCH gives "french"; every other language gives "english".
        val language = when (receiver.schedulers.sessionManager.language) {
            AuthLanguage.FRENCH -> "french"
            else -> "english"
        }
        val user = p0.extendedSession
        val loginStatus = if (user.toNullable() != null) "true" else "false"
        // Gives the lowercase hex MD5 of the pcid's UTF-8 bytes, 32 characters, or an empty string
        // when there is no user or no pcid.
        val digitalId = user.toNullable()?.pcid?.let { it.encodeUtf8().md5().hex() } ?: ""
        val pcIdId = user.toNullable()?.pcid ?: ""
        val isLoggedIn = user.toNullable() != null
        val pharmacyProfile = p0.dRxUser.toNullable()
        // Checked in this order: no extended session means "guest" whatever the pharmacy profile
        // says; after that, the profile's presence and isVerified pick one of the other three
        // labels.
        val registrationStatus = if (!isLoggedIn) "guest"
            else if (pharmacyProfile == null) "no pharmacy account"
            else if (pharmacyProfile.isVerified) "verified user"
            else "unverified user"
        val loyaltyUser = user.toNullable()
        // Holds the member-since date when a loyalty member has one, and is empty otherwise; a
        // logged-in user with no date gets "new".
        val enrollments = listOfNotNull(p0.pcoMember.toNullable()?.memberSinceDate)
        // Two or more enrollments count as "existing", as does one that started over a year ago. A
        // start 13 months back gives "existing", 11 months gives "new". A member-since date that
        // dateFormatter cannot parse throws.
        val customerLoyalty = if (loyaltyUser == null) "unauthenticated"
            else if (enrollments.size > 1
                || enrollments.size == 1
                && LocalDate.parse(enrollments.single(), StoreTimeFormats.dateFormatter)
                    .plusYears(1L).compareTo(LocalDate.now()) < 0) "existing"
            else "new"
        // Uses the loyalty member's id as a string, or an empty string when there is no member or
        // id.
        val pcOptimumWalletId = p0.pcoMember.toNullable()?.id?.toString() ?: ""
        val pharmacyLogin = p0.elevatedSession.toNullable()
        val biometricsEnabled = p0.biometricPreference.toNullable()
        // Empty without an elevated session; "biometrics" only when the preference is true; a
        // false or missing preference gives "email".
        val pharmacyLoginMethod = if (pharmacyLogin == null) ""
            else if (biometricsEnabled != null && biometricsEnabled == true) "biometrics"
            else "email"
        val cart = p0.cart
        val cartId = cart.toNullable()?.code ?: ""
        val openCart = cart.toNullable()
        // A cart with 0 units is "empty" even though its code still fills cartId.
        val cartStatus = if (openCart != null && openCart.totalUnitCount > 0) "open" else "empty"
        val assortmentType = cart.toNullable()?.assortmentType ?: ""
        // Every key is always present; 12 entries, each a non-null string.
        return mapOf(
            "hitTimestamp" to hitTimestamp,
            "language" to language,
            "loginStatus" to loginStatus,
            "digitalId" to digitalId,
            "pcIdId" to pcIdId,
            "registrationStatus" to registrationStatus,
            "customerLoyalty" to customerLoyalty,
            "pcOptimumWalletId" to pcOptimumWalletId,
            "pharmacyLoginMethod" to pharmacyLoginMethod,
            "cartId" to cartId,
            "cartStatus" to cartStatus,
            "assortmentType" to assortmentType
        )
    }
}
