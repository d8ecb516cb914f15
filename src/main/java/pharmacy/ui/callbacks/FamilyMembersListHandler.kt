package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment

class FamilyMembersListHandler(
  public val fragment: ManageFamilyMembersFragment,
) : Function1<List<*>, Unit> {
  /**
   * The cast is unchecked, so a wrong element type fails only when that element is used.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(it: List<*>) {
    // the list holds the adapter's own item type
    fragment.adapter.submitList(it as List<Nothing>)
  }
}
