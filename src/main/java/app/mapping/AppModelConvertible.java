package app.mapping;

/**
 * Data object that can be converted to an application model.
 *
 * @param <AppModel> the application model type to which this object can be transformed.
 */
public interface AppModelConvertible<AppModel> {
  /**
   * Builds the application model from this object's data.
   */
  AppModel toAppModel();
}
