/*
 * Dashboard card holder whose bind ignores the item, leaving its view unchanged.
 */
package app.dashboard2;

import android.view.View;

import app.dashboard.DashboardItem;

public final class EmptyCardHolder extends BaseCardHolder {
    public EmptyCardHolder(View itemView) {
        super(itemView);
    }
    @Override public void bind(DashboardItem item) {}
}
