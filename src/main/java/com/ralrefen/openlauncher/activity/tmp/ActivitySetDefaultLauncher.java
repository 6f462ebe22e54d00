// The screen that asks to become the default launcher. The first commit names it (TaggedDelegate2 kind 2 opens the
// home screen on its result and finishes it) but lacks it, and nothing starts it, so it holds no more than that.
package com.ralrefen.openlauncher.activity.tmp;

import android.app.Activity;

public class ActivitySetDefaultLauncher extends Activity {
}
