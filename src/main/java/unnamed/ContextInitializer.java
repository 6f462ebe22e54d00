/*
 * Three-step setup and teardown contract, each step given an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextInitializer {
    void prepare(Context context);

    void initialize(Context context);

    void release(Context context);
}
