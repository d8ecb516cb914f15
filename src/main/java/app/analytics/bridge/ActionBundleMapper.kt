/*
 * Converts the data map of a DataRecord or a MeasuredDataRecord into an Android Bundle through the
 * injected converter. Any other DataHolder, or a record whose data is null, yields null.
 */
package app.analytics.bridge

import android.os.Bundle
import app.model2.DataHolder
import app.model2.DataHolder.DataRecord
import app.model2.DataHolder.MeasuredDataRecord
import app.modules.MapToBundleMapper

class ActionBundleMapper(private val converter: MapToBundleMapper) {

    fun toBundle(action: DataHolder): Bundle? {
        return when (action) {
            is DataRecord -> action.data?.let(converter)
            is MeasuredDataRecord -> action.data?.let(converter)
            else -> null
        }
    }

}
