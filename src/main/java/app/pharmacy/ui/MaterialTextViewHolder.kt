/*
 * Exposes a refill title binding and passes its root view, cast to a MaterialTextView, as the item
 * view.
 */
package app.pharmacy.ui

import app.ui.binding.RequestRefillTitleBinding
import com.google.android.material.textview.MaterialTextView

class MaterialTextViewHolder(
  val binding: RequestRefillTitleBinding
) : GenericViewHolder(binding.rootView as MaterialTextView)
