package app.flow;

public final class WrappedException extends Exception {

  public WrappedException() {
  }

  public WrappedException(String message) {
    super(message);
  }

  public WrappedException(Throwable cause) {
    super(cause);
  }
}
