package unnamed;

import java.lang.reflect.Constructor;

/**
 * Stands in for the reflective class factory DefaultClassFactory extends: it looks up the class's
 * no-argument constructor (which may be missing) and makes instances with it.
 */
public abstract class ClassFactory {
    public final Constructor constructor;

    public ClassFactory(Class cls) throws NoSuchMethodException {
        this.constructor = cls.getDeclaredConstructor();
        this.constructor.setAccessible(true);
    }
}
