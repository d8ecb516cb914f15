/*
 * Handles key presses on a row of a BindingViewHolder list. One key code selects the row, and
 * another lets the first row hand focus out of the list.
 */
package app.ui.lists;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import config.ThemeProperties;

import screens.ListScreenController;

public final class ItemKeyListener implements View.OnKeyListener {
  public final BindingViewHolder adapter;
  public final BindingViewHolder.ItemHolder holder;

  public ItemKeyListener(
      BindingViewHolder adapter,
      BindingViewHolder.ItemHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final boolean onKey(View view, int i, KeyEvent event) {
    boolean z;
    // When d_2.a gives 22, selectedPosition is set before onItemSelected runs, so the listener
    // already sees this row. The row then takes the selected colors and the key is consumed.
    if (com.onetrust.otpublishers.headless.UI.Helper.d_2.a(i, event) == 22) {
      this.adapter.selectedPosition = this.holder.getAdapterPosition();
      ((ListScreenController) this.adapter.listener).onItemSelected();
      ThemeProperties theme =
          this.adapter.theme;
      this.holder.title
          .setTextColor(Color.parseColor(theme.uiConfig.itemColors.selectedTextColor));
      int backGround = Color.parseColor(theme.uiConfig.itemColors.selectedBackgroundColor);
      this.holder.container.setBackgroundColor(backGround);
      z = true;
    } else if (this.holder.getAdapterPosition() != 0
        || com.onetrust.otpublishers.headless.UI.Helper.d_2.a(i, event) != 25) {
      // Returning false leaves the key unconsumed. The only other consumed case is code 25 on the
      // row at position 0, which calls onTopItemExit.
      z = false;
    } else {
      ((ListScreenController) this.adapter.listener).onTopItemExit();
      z = true;
    }
    return z;
  }
}
