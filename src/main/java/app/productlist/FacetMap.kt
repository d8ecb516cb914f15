package app.productlist

import app.actions.FilterCategoryTracking

/**
 * The filter category page's screen analytics, whatever the trigger.
 */
object FacetMap : (Unit) -> Any {
    override fun invoke(trigger: Unit): Any = FilterCategoryTracking.INSTANCE
}
