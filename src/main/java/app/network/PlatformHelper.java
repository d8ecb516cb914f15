/*
 * Detects the runtime once, when the class loads, and exposes a singleton that supplies a default
 * callback executor and invokes interface default methods through reflection. On Android the
 * subclass posts callbacks to the main thread and refuses default-method calls below API 26, while
 * the base class returns no executor. Both paths build a MethodHandles.Lookup, preferring a
 * private constructor that grants full access to the declaring class and falling back to the
 * caller's own lookup.
 */
package app.network;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class PlatformHelper {
    public static final PlatformHelper INSTANCE = findPlatform();

    private static PlatformHelper findPlatform() {
        // Android runtimes report "Dalvik" as java.vm.name; there a private lookup is tried only
        // from API 24 on, and on any other VM it is always tried.
        return "Dalvik".equals(System.getProperty("java.vm.name"))
                ? new Android(Build.VERSION.SDK_INT >= 24)
                : new PlatformHelper(true);
    }

    public final boolean allowPrivateLookup;
    public final Constructor<MethodHandles.Lookup> lookupConstructor;

    public PlatformHelper(boolean allowPrivateLookup) {
        this.allowPrivateLookup = allowPrivateLookup;
        Constructor<MethodHandles.Lookup> lookupConstructor = null;
        if (allowPrivateLookup) {
            try {
                // The (Class, int) constructor is not public, so setAccessible is needed; if the
                // constructor is missing, the field stays null and invokeDefaultMethod uses
                // MethodHandles.lookup() instead.
                lookupConstructor =
                        MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
                lookupConstructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
            }
        }
        this.lookupConstructor = lookupConstructor;
    }

    public Executor defaultExecutor() {
        return null;
    }

    public static final class Android extends PlatformHelper {
        public Android(boolean allowPrivateLookup) {
            super(allowPrivateLookup);
        }

        @Override
        public final Executor defaultExecutor() {
            return new MainThreadExecutor();
        }

        @Override
        public final Object invokeDefaultMethod(
                Class<?> declaringClass, Object object, Method method, Object... args)
                throws Throwable {
            if (Build.VERSION.SDK_INT < 26) {
                throw new UnsupportedOperationException(
                        "Calling default methods on API 24 and 25 is not supported");
            }
            return super.invokeDefaultMethod(declaringClass, object, method, args);
        }

        public static final class MainThreadExecutor implements Executor {
            public final Handler mainHandler =
                    new Handler(Looper.getMainLooper());

            @Override
            public final void execute(Runnable r) {
                // Each runnable runs later on the main looper, in the order it was posted.
                mainHandler.post(r);
            }
        }
    }

    public Object invokeDefaultMethod(Class<?> declaringClass, Object object, Method method, Object... args)
            throws Throwable {
        final Constructor<MethodHandles.Lookup> constructor = lookupConstructor;
        final MethodHandles.Lookup lookup =
                constructor != null
                        ? constructor.newInstance(declaringClass, -1)
                        : MethodHandles.lookup();
        return lookup.unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
    }
}
