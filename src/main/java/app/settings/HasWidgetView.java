package app.settings;

/**
 * Implemented by settings types that can supply a widget view.
 */
public interface HasWidgetView {
  /**
   * Gets widget view.
   *
   * @return the widget view
   */
  androidx.appcompat.widget.h_2 getWidgetView();
}
