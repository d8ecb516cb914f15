/*
 * Resolves themed values from styled attribute arrays. The color and drawable helpers prefer a
 * resource id loaded through AppCompatResources. They fall back to the array's own getter when the
 * index has no value, no resource id, or AppCompatResources returns null. The dimension helper
 * follows a theme attribute reference one step.
 */
package theme

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.appcompat.widget.TintTypedArray
import androidx.appcompat.content.res.AppCompatResources

object ThemeAttributes {
    /**
     * The result is null only when the fallback array getter also finds nothing at the index.
     */
    @JvmStatic
    fun resolveColorStateList(
        context: Context,
        typedArray: TypedArray,
        index: Int
    ): ColorStateList? = typedArray.takeIf { it.hasValue(index) }
        ?.getResourceId(index, Resources.ID_NULL)
        ?.takeIf { themeResId -> themeResId != Resources.ID_NULL }
        ?.let { themeResId -> AppCompatResources.getColorStateList(context, themeResId) }
        ?: typedArray.getColorStateList(index)

    /**
     * Follows the same chain as resolveColorStateList, but reads the id from the wrapped
     * TypedArray and falls back to the TintTypedArray's own getter.
     */
    @JvmStatic
    fun resolveColorStateListFromHolder(
        context: Context,
        styleHolder: TintTypedArray,
        index: Int
    ): ColorStateList? {
        return styleHolder.wrappedTypeArray.takeIf { themeHolderTypedArray ->
            themeHolderTypedArray.hasValue(index)
        }
            ?.getResourceId(index, Resources.ID_NULL)
            ?.takeIf { themeResId -> themeResId != Resources.ID_NULL }
            ?.let { themeResId -> AppCompatResources.getColorStateList(context, themeResId) }
            ?: styleHolder.getColorStateList(index)
    }

    /**
     * An attribute reference holds an attribute id in its data, which is looked up in the context
     * theme; the temporary array is recycled after reading. Any other entry is read directly, with
     * fallbackValue used when it is absent.
     */
    @JvmStatic
    fun resolveDimensionPixelSize(
        context: Context,
        theme: TypedArray,
        index: Int,
        fallbackValue: Int
    ): Int {
        val typedValue = TypedValue()
        return if (theme.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE)
            context.theme.obtainStyledAttributes(intArrayOf(typedValue.data))
                .run { getDimensionPixelSize(0, fallbackValue).also { recycle() } }
        else theme.getDimensionPixelSize(index, fallbackValue)
    }

    @JvmStatic
    fun resolveDrawable(context: Context, typedArray: TypedArray, index: Int): Drawable? =
        typedArray.takeIf { it.hasValue(index) }
            ?.getResourceId(index, Resources.ID_NULL)
            ?.takeIf { it != Resources.ID_NULL }
            ?.let { AppCompatResources.getDrawable(context, it) }
            ?: typedArray.getDrawable(index)

    /**
     * The check is inclusive, so a scale of exactly 1.3 counts as large while 1.15 does not.
     */
    @JvmStatic
    fun isLargeFontScale(context: Context): Boolean =
        context.resources.configuration.fontScale >= 1.3f
}
