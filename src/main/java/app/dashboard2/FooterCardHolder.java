/*
 * Dashboard card holder exposing a VIEW_TYPE constant; its bind ignores the item and changes
 * nothing.
 */
package app.dashboard2;

import android.view.View;

import app.dashboard.DashboardItem;

public final class FooterCardHolder extends BaseCardHolder {
    public static final int VIEW_TYPE = 0;

    public FooterCardHolder(View itemView) {
        super(itemView);
    }

    @Override public void bind(DashboardItem item) {}
}
