/*
 * Inflates the order-history product row and resolves its children by id into typed fields for
 * price, bonus points, brand, colour, size, quantity, status, image and recycling text. inflate
 * performs each lookup in a fixed order inside one labelled block. The first null breaks out of
 * the block, and the shared code after it turns the last id tried into its resource name and
 * throws a NullPointerException. Only when every lookup succeeds does inflate cast the root to
 * ConstraintLayout and call the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderHistoryProductBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView bonusPointsText;

  public final TextView brandNameText;

  public final TextView colorText;

  /**
   * Kept as a plain View, and inflate does not cast it, so a view of any class with this id binds.
   * The same holds for separatorView.
   */
  public final View discontinuedContainer;

  public final TextView priceText;

  public final TextView statusText;

  public final ImageView productImage;

  public final TextView nameText;

  public final View separatorView;

  public final TextView quantityText;

  /**
   * Uses the app's clickable text view class, so the recycling description can be driven through
   * that class's methods without a cast.
   */
  public final SDMClickableTextView recyclingDescription;

  public final TextView sizeText;

  public final TextView skuText;

  public final TextView specialPriceText;

  /**
   * Stores the views as given, with no checks. inflate is the path that ensures none of them is
   * null.
   */
  public OrderHistoryProductBinding(ConstraintLayout rootView,
      TextView bonusPointsText, TextView brandNameText,
      TextView colorText, View discontinuedContainer,
      TextView priceText, TextView statusText,
      ImageView productImage, TextView nameText,
      View separatorView, TextView quantityText,
      SDMClickableTextView recyclingDescription, TextView sizeText,
      TextView skuText, TextView specialPriceText) {
    this.rootView = rootView;
    this.bonusPointsText = bonusPointsText;
    this.brandNameText = brandNameText;
    this.colorText = colorText;
    this.discontinuedContainer = discontinuedContainer;
    this.priceText = priceText;
    this.statusText = statusText;
    this.productImage = productImage;
    this.nameText = nameText;
    this.separatorView = separatorView;
    this.quantityText = quantityText;
    this.recyclingDescription = recyclingDescription;
    this.sizeText = sizeText;
    this.skuText = skuText;
    this.specialPriceText = specialPriceText;
  }

  public static OrderHistoryProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, the row is returned unattached, and parent only supplies layout
    // params for its root.
    View rootView = inflater.inflate(R.layout.list_item_order_history_details_product, parent, false);
    // id is first assigned inside the block. Java's definite-assignment rules accept this because
    // every break comes after an assignment.
    int id;
    missingId: {
      id = R.id.bonus_points_textview;
      // Each lookup casts to the expected widget class, so a view with the right id but another
      // class throws ClassCastException rather than the NullPointerException below.
      TextView bonusPointsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsText == null) {
        break missingId;
      }

      id = R.id.brand_name_textView;
      TextView brandNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandNameText == null) {
        break missingId;
      }

      id = R.id.color_text_view;
      TextView colorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.discontinued_container_image;
      View discontinuedContainer = ViewBindings.findChildViewById(rootView, id);
      if (discontinuedContainer == null) {
        break missingId;
      }

      // The guideline is required, and a missing one throws like any other view. It is not kept,
      // because the constructor has no parameter for it.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_discontinued_status;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.product_imageview;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_text_view;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.product_separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.quantity_text_view;
      TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.recycling_description;
      SDMClickableTextView recyclingDescription =
          (SDMClickableTextView) ViewBindings.findChildViewById(rootView, id);
      if (recyclingDescription == null) {
        break missingId;
      }

      id = R.id.size_text_view;
      TextView sizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.sku_text_view;
      TextView skuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      id = R.id.special_price_textview;
      TextView specialPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialPriceText == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order. Many arguments are TextView,
      // so a swap would still compile.
      return new OrderHistoryProductBinding((ConstraintLayout) rootView, bonusPointsText,
          brandNameText, colorText, discontinuedContainer, priceText, statusText, productImage,
          nameText, separatorView, quantityText, recyclingDescription, sizeText, skuText,
          specialPriceText);
    }
    // Reached only through a break. getResourceName returns the id's full resource name, so the
    // message shows which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The root view, under the name that the view holders read. */
  public ConstraintLayout getRootLayout() {
    return getRoot();
  }
}
