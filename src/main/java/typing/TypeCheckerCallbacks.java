/*
 * Declares a callback contract: lifecycle methods such as start, stop, reset and dispose, setters
 * for a binding and a callback, and operations that read, update or restore annotation sets.
 */
package typing;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface TypeCheckerCallbacks {
    void bind(Binding binding);

    void clear();

    void close();

    void dispose();

    void finish();

    void flush();

    Set<ClassId> getAnnotations();

    boolean isActive();

    boolean isEnabled();

    void reset();

    void restore(LinkedHashSet values);

    void setCallback(Callback callback);

    void start();

    void stop();

    void update(Set<? extends TypeAnnotation> annotations);
}
