package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers

/**
 * puts a title entry holding the number of offers
 * in front of the list of offers
 */
object OffersListMerger : (List<*>) -> List<*> {
    override fun invoke(type: List<*>): List<*> {
        // The title holds the offer count: three offers give title "3" followed by the three
        // entries, and an empty list yields only the title "0".
        val section = listOf(listOf(PDPOffers.OffersTitle(type.size.toString())), type)
        return section.flatten()
    }
}
