/*
 * Builds a bottom sheet for BeautyPdpFragment, with an optional title and two rows that each have
 * an icon and a label, but does not show it. A click on either row runs that row's callback, if
 * there is one, through a type 0 listener and then dismisses the sheet. The caller must call
 * show() on the returned dialog.
 */
package app.ui.helpers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.interop.getStringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

fun createBeautyBottomSheet(
    fragment: BeautyPdpFragment,
    title: Int?,
    buttonOneIcon: Int,
    buttonOneText: Int,
    buttonOneClick: (() -> Unit)?,
    buttonTwoIcon: Int,
    buttonTwoText: Int,
    buttonTwoClick: (() -> Unit)?
): BottomSheetDialog {

    // requireContext throws if the fragment is not attached to a context.
    val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
    val dialogView = fragment.context?.let {
        // The throwaway ConstraintLayout acts as parent so the inflated root gets its layout
        // params, and false keeps the view from being attached to it.
        fragment.layoutInflater.inflate(
            R.layout.bottom_sheet_dialog,
            ConstraintLayout(it),
            false
        )
    }

    dialogView?.let { view ->
        val bottomSheetTitle = view.findViewById<TextView>(R.id.bottom_sheet_title)
        // A null title hides the title view with GONE instead of leaving an empty line.
        title?.let {
            bottomSheetTitle.text = getStringRes(it, view)
        } ?: run { bottomSheetTitle.visibility = View.GONE }

        // Both rows use the same child ids, so each icon and text is looked up inside its own row
        // rather than in the whole view.
        val row1 = view.findViewById<View>(R.id.bottom_sheet_button_1)
        val row2 = view.findViewById<View>(R.id.bottom_sheet_button_2)

        row1.findViewById<ImageView>(R.id.bottom_sheet_button_icon).setImageResource(buttonOneIcon)
        row1.findViewById<TextView>(R.id.bottom_sheet_button_text).text = getStringRes(buttonOneText, view)

        row2.findViewById<ImageView>(R.id.bottom_sheet_button_icon).setImageResource(buttonTwoIcon)
        row2.findViewById<TextView>(R.id.bottom_sheet_button_text).text = getStringRes(buttonTwoText, view)

        row1.setOnClickListener(PrimaryClickListener(0, buttonOneClick, bottomSheetDialog))
        row2.setOnClickListener(SecondaryClickListener(0, buttonTwoClick, bottomSheetDialog))
    }

    // The content view is set only when the layout was inflated.
    dialogView?.let { bottomSheetDialog.setContentView(it) }

    return bottomSheetDialog
}
