// Stand-in for RxJava's Exceptions helpers: rethrow fatal errors, throw the collected ones.
package unnamed;

import java.util.List;

public final class ContinuationIntercepts {
    private ContinuationIntercepts() {
    }

    /** VirtualMachineError, ThreadDeath and LinkageError are never swallowed. */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /** Nothing for no errors, the error itself for one, all of them as suppressed for several. */
    public static void throwIfAny(List errors) {
        if (errors == null || errors.isEmpty()) {
            return;
        }
        Throwable first = (Throwable) errors.get(0);
        if (errors.size() == 1) {
            if (first instanceof RuntimeException) {
                throw (RuntimeException) first;
            }
            if (first instanceof Error) {
                throw (Error) first;
            }
            throw new RuntimeException(first);
        }
        RuntimeException composite = new RuntimeException("Multiple exceptions");
        for (Object error : errors) {
            composite.addSuppressed((Throwable) error);
        }
        throw composite;
    }
}
