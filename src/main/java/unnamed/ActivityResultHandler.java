package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * The result of an activity launched through registerForActivityResult (a picked photo's Uri, a
 * list of them ...).
 */
public interface ActivityResultHandler extends ActivityResultCallback<Object> {
}
