/*
 * Binds a tappable section header. Every tap on the root calls productClickListener, whatever item
 * was bound, and bind touches the title only for a SectionHeaderItem.
 */
package app.pharmacy.ui

import android.widget.FrameLayout
import app.ui.binding.LabelBinding
import pharmacy.autopay.ComponentItem
import items.SectionHeaderItem

internal class SectionHeaderViewHolder(private val viewBinding: LabelBinding, productClickListener: () -> Unit) :
    BaseDetailViewHolder(itemView = viewBinding.root as FrameLayout){

    companion object {
        val VIEW_TYPE = 0
    }

    init {
        (viewBinding.root as FrameLayout).setOnClickListener {
            productClickListener()
        }
    }

    override fun bind(item: ComponentItem) {
        // Other item types leave the title unchanged.
        when (item) {
            is SectionHeaderItem -> {
                viewBinding.apply {
                    titleText.apply {
                        setText(0)
                    }
                }
            }
            else -> {
            }
        }
    }

}
