/*
 * Recolors a list row when it gains or loses focus, taking colors from the adapter's theme. On
 * focus gain it also notifies the adapter's listener and records the row as the adapter's selected
 * position.
 */
package app.ui.lists;

import android.graphics.Color;
import android.view.View;

import config.ThemeProperties;

import screens.ListScreenController;

public final class FocusListener implements View.OnFocusChangeListener {
  public final BindingViewHolder adapter;
  public final String label;
  public final BindingViewHolder.ItemHolder holder;

  public FocusListener(
      BindingViewHolder adapter,
      String label,
      BindingViewHolder.ItemHolder holder) {
    this.adapter = adapter;
    this.label = label;
    this.holder = holder;
  }

  /**
   * Applies the focused or default colors to the item and reports a gained focus to the listener.
   * */
  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    final ThemeProperties theme =
        this.adapter.theme;
    // On gain, focusLocked is cleared before onItemFocused receives this row's label.
    if (hasFocus) {
      ((ListScreenController) this.adapter.listener)
          .focusLocked = false;
      ((ListScreenController) this.adapter.listener).onItemFocused(
          this.label);
      this.holder.title.setTextColor(Color.parseColor(theme.uiConfig.itemColors.focusedTextColor));
      int backGroundColor = Color.parseColor(theme.uiConfig.itemColors.focusedBackgroundColor);
      this.holder.container.setBackgroundColor(backGroundColor);
      // A position of -1 means the holder isn't bound to a row, so selectedPosition changes only
      // for a real position that differs from the stored one.
      if (this.holder.getAdapterPosition() != -1
              && this.holder.getAdapterPosition() != this.adapter.selectedPosition) {
        this.adapter.selectedPosition = this.holder.getAdapterPosition();
        return;
      }
      return;
    }
    // Losing focus only restores the default colors and leaves selectedPosition and the listener
    // untouched.
    this.holder.title.setTextColor(Color.parseColor(theme.uiConfig.itemColors.defaultTextColor));
    int backGroundColor2 = Color.parseColor(theme.uiConfig.itemColors.defaultBackgroundColor);
    this.holder.container.setBackgroundColor(backGroundColor2);
  }
}
