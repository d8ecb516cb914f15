/*
 * Adds an optional ad unit to a map keyed by position, handing the value to an AdUnitCollector
 * built over that map and position.
 */
package app.productlist

import app.content.ContentfulAdUnit
import app.di5.Option

class ConditionalMapUpdater(private val map: HashMap<Int, ContentfulAdUnit>,
                            private val position: Int) : (Option<ContentfulAdUnit>) -> HashMap<Int, ContentfulAdUnit> {
    override fun invoke(option: Option<ContentfulAdUnit>): HashMap<Int, ContentfulAdUnit> {
        val collector = AdUnitCollector(map, position)
        // The collector runs only when the option holds a non-null value; an empty option skips
        // it.
        if (option.getOrNull() != null) {
            collector.invoke(option.get())
        }
        // Returns the same map instance it was given, whether or not the collector ran.
        return map
    }
}
