/*
 * Base for holders that draw one PDPOffers value in bind; the constructor only passes the view up.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers;

public abstract class BaseOffersHolder extends RecyclerView.ViewHolder {
    public abstract void bind(PDPOffers item);
    public BaseOffersHolder(View itemView) { super(itemView); }
}
