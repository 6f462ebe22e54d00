// Stand-in for an internal class of the AppLovin MAX mediation (not served, obfuscated h): lambdas o and g; no adapter runs here.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class h {
    public static void o(h owner, MaxAdapter.OnCompletionListener listener, MaxAdapterInitializationParameters parameters, Activity activity) {
    }

    public static void g(h owner, MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity) {
    }
}
