/*
 * Pushes each clicked drug card into the MyPrescriptionsAdapter's itemClicks subject, so one
 * callback serves every card.
 */
package app.familymembers

import pharmacy.autopay.ListItem

internal class ItemSelectionHandler(
    private val adapter: MyPrescriptionsAdapter,
) : Function1<ListItem.DrugCardItem, Unit> {
    override fun invoke(item: ListItem.DrugCardItem) {
        adapter.itemClicks.subject.accept(item)
    }
}
