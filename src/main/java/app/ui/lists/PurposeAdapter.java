/*
 * Shows each string of a JSON array as one RecyclerView row, with text colored by a single color
 * string. Rows are bound by index into the array, so the row count and contents follow the array
 * directly. Errors raised while binding a row are caught and handed to j_2.h instead of
 * propagating.
 */
package app.ui.lists;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.R;

import helpers.ViewInflater;

import org.json.JSONArray;

public final class PurposeAdapter extends RecyclerView.Adapter<PurposeAdapter.PurposeViewHolder> {
  public final Context context;
  public final JSONArray purposes;
  public final String textColor;

  public PurposeAdapter(
      Context context,
      JSONArray purposes,
      String textColor) {
    this.context = context;
    this.purposes = purposes;
    this.textColor = textColor;
  }

  @Override
  public final int getItemCount() {
    // The row count equals the array length, so an empty array shows no rows.
    return this.purposes.length();
  }

  @Override
  public final void onBindViewHolder(PurposeViewHolder holder, int position) {
    // Turning off recycling keeps a holder from being reused at another position, so the divider
    // hidden for row 0 never stays hidden on a later row, since nothing re-shows it.
    holder.setIsRecyclable(false);
    TextView textView = holder.text;
    try {
      if (position == 0) {
        holder.divider.setVisibility(View.GONE);
      }
      holder.header.setVisibility(View.VISIBLE);
      com.onetrust.otpublishers.headless.UI.Helper.f_2
          .k(this.context, textView,
              this.purposes.getString(position));
      // Color.parseColor throws IllegalArgumentException for an unparsable textColor. The catch
      // absorbs it after the text has already been set, so the row shows with its default color.
      textView.setTextColor(Color.parseColor(this.textColor));
    } catch (Exception e) {
      androidx.appcompat.app.j_2.h(e,
          new StringBuilder("error while rendering purpose items in Vendor detail screen "), 6,
          "OneTrust");
    }
  }

  @Override
  public final PurposeViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    return new PurposeViewHolder(
        ViewInflater.inflate(parent, R.layout.ot_iab_illustration_details_purpose_tv_item,
            parent, false));
  }

  /**
   * Looks up the text, header and divider views once per inflated row, so binding doesn't repeat
   * the searches.
   */
  public static final class PurposeViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;
    public final RelativeLayout header;
    public final View divider;

    public PurposeViewHolder(View itemView) {
      super(itemView);
      this.text =
          itemView.findViewById(R.id.iab_illustration_purpose_item);
      this.header =
          itemView.findViewById(R.id.iab_illustration_item_header);
      this.divider =
          itemView.findViewById(R.id.iab_illustration_purpose_item_divider);
    }
  }
}
