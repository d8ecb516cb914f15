package app.ui.callbacks

import android.view.View

public object BooleanToVisibleOrGone : Function1<Boolean, Int> {
  /**
   * False maps to GONE, so hidden views take no layout space.
   */
  override fun invoke(it: Boolean) = if (it) View.VISIBLE else View.GONE
}
