/*
 * Callback contract that receives a throwable reported to whoever holds the handler.
 */
package app.errors2;

public interface ErrorHandler {
    void onError(Throwable error);
}
