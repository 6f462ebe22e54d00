/*
 * Sets one accessibility property on a View, chosen by type: 1 is a CharSequence description,
 * while 0 and the default case are Boolean states. On an SDK at least minSdkVersion the value goes
 * straight to AccessibilityPropertyApi. Otherwise the value is kept as a view tag under key, and
 * only a change from the current tag installs an accessibility delegate, writes the tag and sends
 * a notification carrying eventType.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class ViewTagCompat {
    public final int key;
    public final Class valueClass;
    public final byte eventType;
    public final byte minSdkVersion;
    public final byte type;

    /**
     * eventType and minSdkVersion are cast to byte, so they must lie within -128 to 127 to keep
     * their values; an SDK level such as 28 is kept unchanged.
     */
    public ViewTagCompat(int key, Class valueClass, int eventType, int minSdkVersion, byte type) {
        this.type = type;
        this.key = key;
        this.valueClass = valueClass;
        this.eventType = (byte) eventType;
        this.minSdkVersion = (byte) minSdkVersion;
    }

    public final void setTagIfChanged(View view, Object value) {
        boolean changed;
        int sdk = Build.VERSION.SDK_INT;
        byte type = this.type;
        byte minSdk = this.minSdkVersion;
        Object current;
        if (sdk >= minSdk) {
            // The platform supports the property directly
            switch (type) {
                case 0:
                    AccessibilityPropertyApi.setPrimaryState(view, (Boolean) value);
                    return;
                case 1:
                    AccessibilityPropertyApi.setDescription(view, (CharSequence) value);
                    return;
                default:
                    AccessibilityPropertyApi.setSecondaryState(view, (Boolean) value);
                    return;
            }
        } else if (Build.VERSION.SDK_INT >= minSdk) {
            switch (type) {
                case 0:
                    current = AccessibilityPropertyApi.getPrimaryState(view);
                    break;
                case 1:
                    current = AccessibilityPropertyApi.getDescription(view);
                    break;
                default:
                    current = AccessibilityPropertyApi.getSecondaryState(view);
                    break;
            }
        } else {
            // A tag of another class reads as null.
            Object tag = view.getTag(this.key);
            if (this.valueClass.isInstance(tag)) {
                current = tag;
            } else {
                current = null;
            }
        }
        switch (type) {
            case 0:
                // A null Boolean counts as false, so setting FALSE over a missing tag is not a
                // change.
                Boolean previous = (Boolean) current;
                Boolean next = (Boolean) value;
                if ((previous != null && previous.booleanValue()) == (next != null && next.booleanValue())) {
                    changed = false;
                    break;
                } else {
                    changed = true;
                    break;
                }
            case 1:
                // TextUtils.equals treats two nulls as equal and otherwise compares contents.
                changed = !TextUtils.equals((CharSequence) current, (CharSequence) value);
                break;
            default:
                Boolean previousFlag = (Boolean) current;
                Boolean nextFlag = (Boolean) value;
                if ((previousFlag != null && previousFlag.booleanValue()) == (nextFlag != null && nextFlag.booleanValue())) {
                    changed = false;
                    break;
                } else {
                    changed = true;
                    break;
                }
        }
        if (changed) {
            View.AccessibilityDelegate delegate = ViewCompatHelper.getAccessibilityDelegate(view);
            DelegateCompat delegateCompat = null;
            // An existing DelegateBridge is unwrapped to its compat and any other delegate is
            // wrapped. With no delegate at all, a new DelegateCompat is installed.
            if (delegate != null) {
                if (delegate instanceof DelegateBridge) {
                    delegateCompat = ((DelegateBridge) delegate).compat;
                } else {
                    delegateCompat = new DelegateCompat(delegate);
                }
            }
            ViewCompatHelper.setAccessibilityDelegate(view, delegateCompat == null ? new DelegateCompat() : delegateCompat);
            // The stored tag becomes the value that the next call compares against.
            view.setTag(this.key, value);
            ViewCompatHelper.notifyPropertyChanged(this.eventType, view);
        }
    }
}
