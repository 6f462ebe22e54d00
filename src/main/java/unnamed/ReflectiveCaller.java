/*
 * ReflectiveTask variant that invokes a reflected Method and writes its result into a shared
 * SignalsBuilder, with mode choosing the behaviour. Mode 0 caches the method's first successful
 * Long in the static volatile cachedId under double-checked locking and copies it into the builder
 * on every call. Any other mode first clears the result name, number and text, then invokes the
 * method and copies its three-element array into them. Builder writes hold the builder's monitor,
 * and every Throwable is rethrown unwrapped.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveCaller extends ReflectiveTask {
    public final byte mode;

    public ReflectiveCaller(String str, String str2, SignalsBuilder builder, ReflectionContext context, ReflectionOptions options, byte b) {
        super(str, str2, builder, context, options);
        this.mode = b;
    }

    public final void invokeAndStore(Method method, SignalsBuilder builder) {
        try {
            switch (this.mode) {
                case 0:
                    // The volatile read skips the lock once a value is cached, and the second
                    // check inside the lock stops two threads from both invoking the method.
                    if (cachedId == null) {
                        Object obj = lock;
                        synchronized (obj) {
                            if (cachedId == null) {
                                Long l = (Long) method.invoke("", null);
                                // A null result throws NullPointerException here before caching,
                                // so cachedId stays null and the next call tries again.
                                l.getClass();
                                cachedId = l;
                            }
                        }
                    }
                    synchronized (builder) {
                        // Read again under the builder lock; if nothing is cached yet, the builder
                        // is left untouched.
                        if (cachedId != null) {
                            long longValue = cachedId.longValue();
                            builder.copyOnWrite();
                            ((SignalsMessage) builder.instance).setCachedId(longValue);
                        }
                    }
                    break;
                default:
                    // Clearing first means that if invoke throws, the builder holds empty values
                    // instead of a previous result.
                    synchronized (builder) {
                        builder.copyOnWrite();
                        ((SignalsMessage) builder.instance).setResultName("");
                        builder.copyOnWrite();
                        ((SignalsMessage) builder.instance).setResultNumber(0L);
                        builder.copyOnWrite();
                        ((SignalsMessage) builder.instance).setResultText("");
                    }
                    // Expects elements 0, 1 and 2 to be a String, a Long and a String; a shorter
                    // array or other types fail with an unchecked exception, which reaches
                    // rethrow.
                    Object[] objArr = (Object[]) method.invoke("", null);
                    objArr.getClass();
                    synchronized (builder) {
                        String name = (String) objArr[0];
                        builder.copyOnWrite();
                        ((SignalsMessage) builder.instance).setResultName(name);
                        long number = ((Long) objArr[1]).longValue();
                        builder.copyOnWrite();
                        ((SignalsMessage) builder.instance).setResultNumber(number);
                        String text = (String) objArr[2];
                        builder.copyOnWrite();
                        ((SignalsMessage) builder.instance).setResultText(text);
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this outer throw is never reached and only ends the catch
            // block.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates as is.
        throw (T) thrown;
    }

    public static volatile Long cachedId = null;
    public static final Object lock = new Object();
}
