/*
 * Forwards each check change to the owning checkbox holder, together with the item string fixed at
 * construction, and does not pass the button itself.
 */
package app.pharmacy.ui

import android.widget.CompoundButton

class ToggleCheckListener(
  private val owner: CheckboxViewHolder,
  private val item: String
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(
    buttonView: CompoundButton,
    isChecked: Boolean
  ) {
    owner.onCheckedChange(item, isChecked)
  }
}
