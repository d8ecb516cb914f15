/*
 * Reports a selected filter list to the fragment under the request code's name from its args. It
 * then sets the header from the list's size and the category string.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FilterSelectionFragment

class FilterSelectionListener(val receiver: FilterSelectionFragment) : kotlin.jvm.functions.Function1<kotlin.collections.List<Any>, kotlin.Unit> {
  override fun invoke(selectedList: kotlin.collections.List<Any>) {
    receiver.setSelectionResult(selectedList, receiver.args.filterSelectionViewData.requestCode.name)
    val headerPrefix = receiver.getString(receiver.args.filterSelectionViewData.category)
    receiver.setHeaderText(selectedList.count(), headerPrefix)
  }
}
