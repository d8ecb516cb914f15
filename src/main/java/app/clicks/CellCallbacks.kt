package app.clicks

import androidx.recyclerview.widget.RecyclerView
import cart.response.SampleProduct
import com.allelin.shoppersdrugmart.databinding.FreeSampleItemCellBinding

/**
 * The holder of one free-sample cell: its binding, and what a tap on an unselected cell
 * ([onItemClick], add) and on a selected cell ([onProductClick], remove) does.
 */
class CellCallbacks(
    val binding: FreeSampleItemCellBinding,
    clickHandler: (SampleProduct) -> Unit,
    selectHandler: (SampleProduct) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val onItemClick: (SampleProduct) -> Unit = clickHandler
    val onProductClick: (SampleProduct) -> Unit = selectHandler
}
