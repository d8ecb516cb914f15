package app.network;

/**
 * Receives the outcome of a {@link Call}.
 */
public interface ResponseCallback<T> {

    /**
     * Invoked when a response was received for {@code call}.
     */
    void onResponse(Call<T> call, NetworkResponse<T> response);

    /**
     * Invoked when {@code call} failed with {@code t}.
     */
    void onFailure(Call<T> call, Throwable t);
}
