package app.flow;

public abstract class StackFreeException extends Exception {

    public static final boolean IS_SUREFIRE_TEST =
            System.getProperty("surefire.test.class.path") != null;

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }

}
