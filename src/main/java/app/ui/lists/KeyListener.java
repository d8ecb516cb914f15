/*
 * Uses the same key rules as ItemKeyListener, but reads the selected position, listener and theme
 * from a BookAppointmentViewModel owner. Selecting a row paints it with the theme's selected text
 * and background colors.
 */
package app.ui.lists;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import config.ThemeProperties;

import screens.ListScreenController;

public final class KeyListener implements View.OnKeyListener {
  public final BookAppointmentViewModel owner;
  public final BookAppointmentViewModel.ItemHolder holder;

  public KeyListener(
      BookAppointmentViewModel owner,
      BookAppointmentViewModel.ItemHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  /**
   * Selects the item on key code 22 and leaves the list from the first item on key code 25.
   * */
  @Override
  public final boolean onKey(View view, int i, KeyEvent event) {
    boolean z;

      if (com.onetrust.otpublishers.headless.UI.Helper.d_2.a(i, event) == 22) {
          // The position is stored before onItemSelected is called, so any read of
          // owner.selectedPosition during that call already returns this row.
          this.owner.selectedPosition = this.holder.getAdapterPosition();
          ((ListScreenController) this.owner.listener).onItemSelected();
          ThemeProperties theme =
                  this.owner.theme;
          this.holder.title
                  .setTextColor(Color.parseColor(theme.uiConfig.itemColors.selectedTextColor));
          int backGround = Color.parseColor(theme.uiConfig.itemColors.selectedBackgroundColor);
          this.holder.container.setBackgroundColor(backGround);
          z = true;
      } else if (this.holder.getAdapterPosition() != 0
              || com.onetrust.otpublishers.headless.UI.Helper.d_2.a(i, event) != 25) {
          // Exiting needs both position 0 and code 25. Code 25 on any other row, or any code other
          // than 22, returns false so the view's default handling still runs.
          z = false;
      } else {
          ((ListScreenController) this.owner.listener).onTopItemExit();
          z = true;
      }
    return z;
  }
}
