/*
 * List item wrapping one beauty subcategory, also handed to ListItem.
 */
package app.productlist.model

import app.beauty.BeautySubCategory

data class AllBrandSubcategoryItem(
    val subCategory: BeautySubCategory
) : ListItem(
    subCategory
)
