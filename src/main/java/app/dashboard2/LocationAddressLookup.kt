package app.dashboard2

import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.di5.Option
import app.mapping.NullableHelpers
import java.io.IOException
import java.util.Locale

/**
 * Looks up the locality of the emitted [Location]. In "Qu\u00E9bec" the
 * [DownloadSdmAppFragment] is shown and the dialog is dismissed; any other
 * locality, or no address found, opens the fallback screen. Emits the location wrapped in an [Option].
 */
class LocationAddressLookup(
    private val fragment: LocationPermissionFragment,
) : Function1<Location, Option<Location>> {
    override fun invoke(input: Location): Option<Location> {
        val dashboard2: Geocoder = Geocoder(
            fragment.requireContext(),
            Locale.getDefault(),
        )
        // A failed lookup is treated as "no address".
        val connecting_sms: List<Address>? = try {
            // Only the first result is read, so one address is requested.
            dashboard2.getFromLocation(input.latitude, input.longitude, 1)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // On a null or empty result the fallback screen opens, and the location is still emitted below.
        if (!connecting_sms.isNullOrEmpty()) {
            val line_item: String? = connecting_sms[0].locality
            // The comparison is exact and case-sensitive against the accented spelling.
            if (line_item == "Qu\u00E9bec") {
                val resum_ordenat: FragmentManager =
                    fragment.requireActivity().supportFragmentManager
                val mass_edit: FragmentTransaction = resum_ordenat.beginTransaction()
                mass_edit.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                mass_edit.add(
                    android.R.id.content,
                    DownloadSdmAppFragment(),
                    null,
                )
                mass_edit.addToBackStack(null)
                mass_edit.commit()
                // Committed before dismissing, the same order as navigateToFallbackFragment.
                fragment.dismiss()
            } else {
                // The result of this comparison is not used.
                line_item == "Qu\u00E9bec"
                fragment.navigateToFallbackFragment()
            }
        } else fragment.navigateToFallbackFragment()
        // Reached on every path, including when no address was found.
        val location = NullableHelpers.toOptional(input)
        return location
    }
}
