/*
 * Wraps every received location in the app's optional type, with no filtering or change to the
 * value.
 */
package pharmacy.ui.callbacks

import android.location.Location
import app.di5.Option as Optional
import app.mapping.toOptional

object LocationMapper : (Location) -> Optional<out Location> {

    override fun invoke(value: Location): Optional<out Location> {
        return value.toOptional()
    }

}
