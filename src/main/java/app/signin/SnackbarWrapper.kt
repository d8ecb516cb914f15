/*
 * Wraps a TSnackbar built once in the constructor and exposes setters for its icons, colors, top
 * margin, text gravity and tap-to-dismiss. The color and icon setters take () -> Int suppliers
 * returning resource ids, which are resolved against the snackbar's view context. Setters change
 * the snackbar in place, so they are called before dismiss(), which displays it.
 */
package app.signin

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.androidadvance.topsnackbar.TSnackbar
import com.allelin.shoppersdrugmart.R
import durations.SnackbarDurations

class SnackbarWrapper(view:View,message:CharSequence, duration:Int){
    val snackbar :TSnackbar

    init{
        // The integer duration goes through SnackbarDurations.toTSnackbarDuration rather than
        // straight to TSnackbar.
        snackbar = TSnackbar.make(view,message, SnackbarDurations.toTSnackbarDuration(duration))
    }

    fun setActionListener(){
        // Tapping the message text, not the whole bar, dismisses it; the ?. means no listener is
        // set if there is no snackbar_text child.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.setOnClickListener { snackbar.dismiss() }
    }

    fun setLeftIcon(drawableId:() -> Int){
        // The icon is sized 24 in TSnackbar's units, and 50 pixels of padding separate it from the
        // message; the cast throws if the view is not a SnackbarLayout.
        snackbar.setIconLeft(drawableId(), 24f)
        (snackbar.view as TSnackbar.SnackbarLayout).messageView
            .compoundDrawablePadding = 50
    }

    fun setRightIcon(drawableId:() -> Int){
        // Same icon size and 50-pixel padding as the left icon.
        snackbar.setIconRight(drawableId(), 24f)
        (snackbar.view as TSnackbar.SnackbarLayout).messageView
            .compoundDrawablePadding = 50
    }

    fun setBackgroundColor(color:()-> Int){
        // color() must return a color resource id; ContextCompat.getColor turns it into the ARGB
        // value the view needs and throws on an invalid id.
        snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.view.context, color()))
    }



    /**
     * The snackbar's parent (a CoordinatorLayout, or the window's content) takes the margin. The
     * left, right and bottom margins are reset to 0.
     */
    fun setTopMargin(topMargin:Int){
        // Edits the existing layout params object in place; the cast throws if the params are not
        // margin params.
        val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, topMargin, 0, 0)
    }


    // Shows the snackbar.
    fun dismiss() {
        snackbar.show()
    }

    fun setTextColor(color:()-> Int){
        // As with the background, the supplier returns a resource id, resolved here with the text
        // view's own context.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.apply { setTextColor(ContextCompat.getColor(context, color())) }
    }

    fun setGravity2(gravity:()-> Int){
        // gravity() returns Gravity flags, applied only to the message text inside the bar.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.gravity = gravity()
    }
}
