/*
 * Keeps an in-memory set of per-event parameter rules and a set of flagged event names, both
 * parsed from a cached remote settings JSON object. loadRules fills both; until it has run,
 * getMatchedRuleType finds nothing and eventNames is empty. Once CrashGuard has reported this
 * object, both methods return at once, and both catch failures so that callers get null or nothing
 * instead of an exception.
 */
package app.tracking.rules

import android.util.Log
import app.context.AppContext
import app.promo.JsonUtils
import app.promo.RemoteConfigRepository
import fensatix.CrashGuard
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

object RuleCache {
    val TAG = RuleCache::class.java.canonicalName
    private val rules = ArrayList<Rule>()
    val eventNames: CopyOnWriteArraySet<String> = CopyOnWriteArraySet<String>()
    private var isLoaded = false

    fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
        if (CrashGuard.isReported(this)) return null
        try {
            try {
                // Iterates over a copy taken under the same lock that loadRules holds, so a reload
                // cannot change the list mid-loop; for example, with a rule for "purchase" whose
                // restrictive_param is {"email":"pii"}, a lookup of ("purchase", "email") returns
                // "pii".
                for (rule in synchronized(rules) { ArrayList(rules) }) {
                    if (rule == null) continue
                    if (eventName != rule!!.eventName) continue
                    for (key in rule.restrictiveParams.keys) {
                        // Only a key equal to paramName matches, so a null paramName never finds a
                        // value; the first matching rule wins.
                        if (!paramName.equals(key)) continue
                        return rule.restrictiveParams[key]
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            return null
        } catch (t: Throwable) {
            CrashGuard.reportCrash(RuleCache, t)
            return null
        }
    }

    /**
     * Rebuilds the restrictive parameter rules and the processed event names
     * from the JSON held by the cached remote settings entry.
     */
    fun loadRules(): Unit {

        if (CrashGuard.isReported(this)) return

        val rulesJson: JSONObject = try {
            // Reads the cached entry without refreshing it; if there is no entry or its value is
            // empty, the method returns before the lock and leaves the earlier rules and names in
            // place.
            RemoteConfigRepository.getEntry(
                AppContext.get(),
                refresh = false
            )?.takeIf { it.value?.isNotEmpty() == true }?.let { entry ->
                entry.value.let { rawValue ->
                    JSONObject(rawValue)
                }
            } ?: return
        } catch (e: Exception) {
            return
        } catch (t: Throwable) {
            CrashGuard.reportCrash(RuleCache, t)
            return
        }

        synchronized(rules) {
        try {
            rules.clear()
        } catch (e: Exception) {
            return
        } catch (t: Throwable) {
            CrashGuard.reportCrash(RuleCache, t)
            return
        }

        try {
            // eventNames is a CopyOnWriteArraySet, so readers can iterate it without this lock
            // while it is cleared and rebuilt here.
            eventNames.clear()
            rulesJson.keys().forEach { key ->
                val eval = rulesJson.getJSONObject(key)
                if (eval != null) {
                    val restrictiveParams = eval.optJSONObject("restrictive_param")
                    val rule = Rule(key, HashMap())
                    // An event becomes a rule only when it has a restrictive_param object, while
                    // an event that has process_event_name is added to eventNames either way; an
                    // exception partway through keeps whatever was added before it.
                    if (restrictiveParams != null) {
                        rule.restrictiveParams = JsonUtils.toMap(restrictiveParams)
                        rules.add(rule)
                    }
                    if (eval.has("process_event_name")) {
                        eventNames.add(key)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashGuard.reportCrash(RuleCache, t)
        }
        }
    }

    private class Rule(var eventName: String, var restrictiveParams: Map<String, String>)
}
