/*
 * Lazily builds a targeting tree from experimentJson and caches it in treeHolder. The getter is
 * synchronized, so concurrent first reads parse only once. While the JSON is null the getter
 * returns null, and a JSONException, such as one from a missing conditionsData object, is logged
 * and also yields null.
 */
package targeting

import android.util.Log
import holder.TreeHolder
import org.json.JSONException
import org.json.JSONObject

abstract class SegmentTargeting {
    @JvmField
    var experimentJson: JSONObject? = null

    @JvmField
    var treeHolder: TreeHolder? = null

    /**
     * Thread safe get targeting tree
     */
    @get:Synchronized
    val targetingTree: TargetingTree?
        get() {
            try {
                val json = experimentJson
                // Once treeHolder is set, later changes to experimentJson are not parsed again.
                if (treeHolder == null && json != null) {
                    treeHolder = TreeHolder(2)
                    treeHolder!!.targetingTree = AppHelpers.parseConditionTree(
                        json.getJSONObject("conditionsData")
                    )
                }
                return if (treeHolder != null) treeHolder!!.targetingTree as TargetingTree? else null
            } catch (e: JSONException) {
                Log.e(
                    "Lanmetix SDK",
                    "Targeting segment has invalid structure can't be parsed for building targeting tree. " +
                            "No segments were applied for this experiment or feature flag"
                )
                return null
            }
        }
}
