package app.pharmacy.refill

import androidx.appcompat.app.j0_2
import j0.n0_2
import java.util.NoSuchElementException

/** Maps a name to the matching entry of a 13-entry set; throws when none matches. */
object FindByNameMapper : (String) -> Any? {
    override fun invoke(name: String): Any? {
        // The first match wins, so later duplicate names are ignored.
        for (entry in n0_2.b(13)) {
            if (j0_2.d(entry) == name) {
                return j0_2.g(entry)
            }
        }
        // No match throws instead of returning null.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }
}
