/*
 * Shows a brand subcategory name with search highlighting: bindItem keeps the subCategory for the
 * click handler and sets the banner text to a styled copy of its name.
 */
package app.shop.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import app.beauty.BeautySubCategory
import app.productlist.model.AllBrandSubcategoryItem
import app.productlist.model.ListItem
import com.allelin.shoppersdrugmart.databinding.ViewHolderAllBrandsItemBinding

class HighlightTextViewHolder(
    private val view: View,
    private val onItemClick: (BeautySubCategory) -> Unit
) : GenericItemHolder(view) {
    private val binding = ViewHolderAllBrandsItemBinding.bind(view)
    /**
     * Null until an AllBrandSubcategoryItem is bound, and reset to null by any other item type;
     * clicks do nothing while it is null.
     */
    private var selectedItem: BeautySubCategory? = null

    init {
        view.setOnClickListener {

            selectedItem?.let { it1 -> onItemClick(it1) }
        }
    }

    override fun <T : ListItem> bindItem(item: T, searchText: String?) {

        selectedItem =
            (item as? AllBrandSubcategoryItem)?.subCategory

        // Other item types give an empty name, so the banner becomes empty.
        val (name, _) = ((item as? AllBrandSubcategoryItem)?.subCategory?.let {
            Pair(it.name, it)
        } ?: Pair("", null))

        val spannableString = SpannableString(name)
        // A single empty state set matches every state, so the span text is always black.
        val colorStates = arrayOf(intArrayOf())
        val textColors = intArrayOf(Color.BLACK)
        val lightTextCS =
            ColorStateList(colorStates, textColors)

        // Null or empty search text styles the whole name at normal weight; otherwise only the
        // first case-insensitive match is bolded.
        if (searchText.isNullOrEmpty()) {
            val span = TextAppearanceSpan(
                null,
                android.graphics.Typeface.NORMAL,
                -1,
                lightTextCS, null

            )
            spannableString.setSpan(span, 0, name.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } else {
            // Bold the first case-insensitive match of the search text
            val startIndex = name.indexOf(searchText, ignoreCase = true)
            val span = TextAppearanceSpan(
                null,
                android.graphics.Typeface.BOLD,
                -1,
                lightTextCS, null
            )
            // No match gives -1 and leaves the name unstyled. For example, name "Rosewater" with
            // search "WAT" gives startIndex 4, and the span covering 4 until 7 bolds "wat".
            if (startIndex >= 0) {
                spannableString.setSpan(
                    span,
                    startIndex,
                    startIndex + searchText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        this.binding.bannerText.text = spannableString
    }


}
