/*
 * Binds the points row: base, bonus and total points each go through the same cart_points template
 * into the primary, tertiary and quinary texts. Other row types are ignored.
 */
package app.cart.ui

import android.text.SpannableStringBuilder
import androidx.collection.e_2
import app.cart2.CartRowItem
import app.context.Replacement
import app.ui.binding.ItemRowBinding
import com.allelin.shoppersdrugmart.R

internal class CartPointsViewHolder(val viewBinding: ItemRowBinding) : BaseItemHolder(viewBinding.root) {
	override fun bind(item: CartRowItem) {
		if (item is CartRowItem.OptimumPointsItem) {
			with(viewBinding) {
				primaryText.text = buildPointsText(item.baseOptimumPoints)
				tertiaryText.text = buildPointsText(item.bonusOptimumPoints)
				quinaryText.text = buildPointsText(item.totalOptimumPoints)
			}
		}
	}

	/**
	 * Pairs the key_points placeholder with the given points string and passes both, with the
	 * template, to e_2.m.
	 */
	fun buildPointsText(points: String): SpannableStringBuilder =
		e_2.m(
			formatItemText(R.string.cart_points),
			Replacement(
				placeHolder = formatItemText(R.string.key_points),
				value = points
			)
		)
}
