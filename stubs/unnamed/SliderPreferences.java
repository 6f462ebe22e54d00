// Stand-in for ColorPickerView's ColorPickerPreferenceManager under its caller's name (the library's has no public constructor or preferences field): the preferences the library keeps slider positions in (named by the package).
package unnamed;

import android.content.Context;

public class SliderPreferences {
    public static SliderPreferences instance;
    public final Object sharedPreferences;

    public SliderPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
