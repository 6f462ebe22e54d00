// Stand-in for Firebase encoders' JsonDataEncoderBuilder settings: the encoders by class and the fallback.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EncoderConfig {
    public final Map<Class<?>, Object> encoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object defaultEncoder;
    public boolean skipNulls;
}
