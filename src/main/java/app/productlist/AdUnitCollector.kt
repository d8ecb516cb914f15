/*
 * Stores each ad unit it receives in the shared map under the position fixed at construction.
 */
package app.productlist

import app.content.ContentfulAdUnit

private class AdUnitCollector(private val adUnits: HashMap<Int, ContentfulAdUnit>, private val position: Int) : Function1<ContentfulAdUnit, Unit> {
    override fun invoke(adUnit: ContentfulAdUnit) {
        adUnits[position] = adUnit
    }
}
