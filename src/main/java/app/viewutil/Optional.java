/*
 * Minimal optional holder: the no-argument constructor makes an empty one, isPresent tests for a
 * value, and get throws NoSuchElementException when empty.
 */
package app.viewutil;

import java.util.NoSuchElementException;

public final class Optional<T> {
    public final T value;

    public Optional() {
        this.value = null;
    }

    /**
     * A null argument throws NullPointerException, so an empty instance can come only from the
     * no-argument constructor.
     */
    public Optional(T t) {
        if (t != null) {
            this.value = t;
            return;
        }
        throw new NullPointerException("value for optional is empty.");
    }

    public final T get() {
        T t = this.value;
        if (t != null) {
            return t;
        }
        throw new NoSuchElementException("No value present");
    }

    public final boolean isPresent() {
        return this.value != null;
    }
}
