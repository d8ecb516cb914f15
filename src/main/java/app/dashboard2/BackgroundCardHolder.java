/*
 * Paints a dashboard spacer row in one of two background colors. bind reads the main-background
 * flag from any of the three empty-space item types and hands it to applyBackground, which
 * resolves the color against the view's context.
 */
package app.dashboard2;

import android.view.View;

import com.allelin.shoppersdrugmart.R;

import app.dashboard.DashboardEmptySpaceItem;
import app.dashboard.DashboardEmptySpaceLargeItem;
import app.dashboard.DashboardEmptySpaceSmallItem;
import app.dashboard.DashboardItem;

public final class BackgroundCardHolder extends BaseCardHolder {
    public BackgroundCardHolder(View itemView) {
        super(itemView);
    }

    @Override public void bind(DashboardItem item) {
        boolean isMainBackground;
        if (item instanceof DashboardEmptySpaceItem) {
            isMainBackground = ((DashboardEmptySpaceItem) item).isMainBackgroundColor();
        } else if (item instanceof DashboardEmptySpaceLargeItem) {
            isMainBackground = ((DashboardEmptySpaceLargeItem) item).isMainBackgroundColor();
        } else if (item instanceof DashboardEmptySpaceSmallItem) {
            isMainBackground = ((DashboardEmptySpaceSmallItem) item).isMainBackgroundColor();
        } else {
            // Any other item type returns early, so the view keeps whatever background it already
            // had.
            return;
        }
        applyBackground(isMainBackground);
    }

    public final void applyBackground(boolean isMainBackground) {
        // true picks main_background and false picks the white color resource.
        int colorResId = isMainBackground ? R.color.main_background : R.color.SDM_White;
        itemView.setBackgroundColor(itemView.getContext().getColor(colorResId));
    }
}
