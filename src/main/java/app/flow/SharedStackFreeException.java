package app.flow;

public final class SharedStackFreeException extends StackFreeException {

    public static final SharedStackFreeException INSTANCE = new SharedStackFreeException();

    static {
        INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
    }
}
