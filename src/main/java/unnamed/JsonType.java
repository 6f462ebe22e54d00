package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type of a class for Gson.fromJson(json, type): a ParameterizedType without type arguments,
 * owned by the enclosing class of a member class.
 */
public final class JsonType<T> implements ParameterizedType {
    private final Class<T> rawType;

    public JsonType(Class<T> rawType) {
        this.rawType = rawType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[0];
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return rawType.getEnclosingClass();
    }
}
