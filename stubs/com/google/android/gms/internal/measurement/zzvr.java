// Stand-in for Firebase measurement's internal (play-services-measurement, not served here): the
// sentinel NullCheckingConsumer names.
package com.google.android.gms.internal.measurement;

public final class zzvr {
}
