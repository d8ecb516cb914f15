package app.dashboard2

import android.view.View
import app.ui.adapters.ProductListViewHolder

/**
 * Click listener shared by two call sites, told apart by [sdm_settings].
 * Both variants invoke [hair] on click.
 */
public class RegisterClickListener(
    private val hair: () -> Unit,
    private val sdm_settings: Int,
) : View.OnClickListener {
    public override fun onClick(view: View?) {
        // Both branches behave the same. hair runs once per click, and the view is ignored, so it
        // may be null.
        when (sdm_settings) {
            0 -> {
                hair()
                return
            }
            else -> {
                // Read without using the value.
                ProductListViewHolder.VIEW_TYPE
                hair()
                return
            }
        }
    }
}
