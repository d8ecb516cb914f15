package app.errors;

/**
 * Exception that is thrown when an array retrieved from Contentful is less than a specific size.
 */
public final class ContentfulSizeException extends Exception {
  public final String message;

  /**
   * @param size size value included in the message
   * @param message additional message, appended when not null
   */
  public ContentfulSizeException(
    final Integer size,
    String message) {
    // The required minimum in the text is fixed at 3, and size is placed after the second
    // propertyName label.
    String baseMessage = "Acme Contentful exception. Less than minimum size query response. { queryName: fetchFeatureTiles, propertyName: children}{ required size: "+ 3 +", propertyName: " + size +"}";
    String supressedMessage;

    // A non-null message leaves supressedMessage null, which selects the appended form below, and
    // a null message yields the base text alone.
    if (message != null)
    {
      supressedMessage = null;
    }
    else
    {
      supressedMessage = baseMessage;
    }

    this.message = supressedMessage == null
        ? baseMessage + " The following message was also provided: " + message
        : supressedMessage;
  }

  @Override
  public final String getMessage() {
    return this.message;
  }
}
