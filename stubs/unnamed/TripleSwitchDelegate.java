// Stand-in for a renamed internal of Firebase (Components / Remote Config / Crashlytics; not served);
// a multi-kind success listener over three values (kind 8: a rollouts subscriber told the active configs).
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TripleSwitchDelegate implements OnSuccessListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TripleSwitchDelegate(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
