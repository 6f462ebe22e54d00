// Stand-in for the AppLovin ad SDK's mediation-debugger screen (not served).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
