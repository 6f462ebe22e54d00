package unnamed;

import android.content.Context;

/**
 * Reflection-based helpers. databaseBuilder: a builder for the Room-style database class named,
 * whose generated "_Impl" subclass build() instantiates.
 */
public final class ReflectionInvoker {
    private ReflectionInvoker() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new DatabaseBuilder(context.getApplicationContext(), klass, name);
    }

    /** A DataStore file: files/datastore/<name>. */
    public static java.io.File resolveFile(Context context, String name) {
        return new java.io.File(context.getApplicationContext().getFilesDir(), "datastore/" + name);
    }

    /**
     * Calls method on target (cast to klass; null for a static method) with args; a method that
     * can't be reached or throws gives null, as the billing wrappers that call this expect.
     */
    public static Object invoke(Class<?> klass, java.lang.reflect.Method method, Object target, Object... args) {
        try {
            return method.invoke(target == null ? null : klass.cast(target), args);
        } catch (IllegalAccessException | java.lang.reflect.InvocationTargetException e) {
            return null;
        }
    }
}
