/*
 * Base for dashboard card holders: subclasses draw one DashboardItem in bind, and the constructor
 * only passes the view up.
 */
package app.dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.DashboardItem;

public abstract class BaseCardHolder extends RecyclerView.ViewHolder {
    public abstract void bind(DashboardItem item);
    public BaseCardHolder(View itemView) { super(itemView); }
}
