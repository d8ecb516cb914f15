/*
 * Hands each emitted list of items to the fragment adapter's submitList, replacing the rows it
 * shows.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PcidAccountDetailFragment

class PcidAccountListHandler(private val fragment: PcidAccountDetailFragment) : Function1<List<DataSetUIItem>, Unit> {
    override fun invoke(p1: List<DataSetUIItem>) {
        fragment.adapter.submitList(p1)
    }
}
