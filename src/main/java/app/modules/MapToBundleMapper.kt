/*
 * Converts a string-keyed map into an Android Bundle, turning each list into a parcelable list of
 * nested Bundles built by recursion.
 */
package app.modules

import android.os.Bundle

class MapToBundleMapper : (Map<String, Any>) -> Bundle {
    override fun invoke(map: Map<String, Any>): Bundle {
        val bundle = Bundle()
        // Values of other types, such as Boolean, are silently skipped.
        map.forEach { (key, value) ->
            when (value) {
                is String -> bundle.putString(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Int -> bundle.putInt(key, value)
                is List<*> -> bundle.putParcelableArrayList(
                    key,
                    ArrayList(value.map { this(it as Map<String, Any>) })
                )
            }
        }
        return bundle
    }
}
