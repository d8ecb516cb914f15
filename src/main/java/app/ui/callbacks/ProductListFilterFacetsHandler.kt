/*
 * Saves the facet list under Product_List_Filter_Facets before popping to the start destination,
 * so the value is stored before leaving.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFilterFragment

class ProductListFilterFacetsHandler(private val d1: ProductListFilterFragment):Function1<List<Any?>,Unit> {
@Override
override fun invoke(result: List<Any?>):Unit {
    d1.setSavedValue(result,"Product_List_Filter_Facets")
    d1.popToStartDestination()
}
}
