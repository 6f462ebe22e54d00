/*
 * Adapts a WebView support-library profile store boundary object to the ProfileStore interface.
 * Each operation first checks the profile feature flag and throws the unsupported-operation
 * exception when it is off; otherwise it forwards to the boundary interface, and profile results
 * come back as InvocationHandlers that are proxied to ProfileBoundaryInterface and wrapped in a
 * DragListener tagged 19.
 */
package unnamed;

import androidx.webkit.ProfileStore;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class ProfileStoreImpl implements ProfileStore {
    public final ProfileStoreBoundaryInterface mBoundaryInterface;
    public static ProfileStoreImpl cached = null;

    @Override
    public final WebProfile getOrCreateProfile(String name) {
        if (FeatureFlags.profileFeature.isSupported()) {
            // createProxy is given ProfileBoundaryInterface.class and the handler returned by the
            // boundary, and its result is cast to that interface before wrapping.
            ProfileBoundaryInterface iface =
                    (ProfileBoundaryInterface)
                            PermissionHelper.createProxy(
                                    ProfileBoundaryInterface.class,
                                    this.mBoundaryInterface.getOrCreateProfile(name));
            return new DragListener(iface, (byte) 19);
        } else {
            throw FeatureFlags.unsupportedOperation();
        }
    }

    @Override
    public final WebProfile getProfile(String name) {
        if (FeatureFlags.profileFeature.isSupported()) {
            InvocationHandler handler = this.mBoundaryInterface.getProfile(name);
            // When the boundary returns no handler for the name, null is returned rather than a
            // wrapped profile.
            return (handler == null) ? null : new DragListener((ProfileBoundaryInterface)
                            PermissionHelper.createProxy(ProfileBoundaryInterface.class, handler), (byte)19);
        } else {
            throw FeatureFlags.unsupportedOperation();
        }
    }

    @Override
    public final List getAllProfileNames() {
        if (FeatureFlags.profileFeature.isSupported()) {
            // The boundary's list is returned directly, without copying or wrapping.
            return this.mBoundaryInterface.getAllProfileNames();
        } else {
            throw FeatureFlags.unsupportedOperation();
        }
    }

    @Override
    public final boolean deleteProfile(String name) {
        if (FeatureFlags.profileFeature.isSupported()) {
            // The boundary's boolean result is returned unchanged.
            return this.mBoundaryInterface.deleteProfile(name);
        } else {
            throw FeatureFlags.unsupportedOperation();
        }
    }

    public ProfileStoreImpl(ProfileStoreBoundaryInterface boundaryInterface) {
        this.mBoundaryInterface = boundaryInterface;
    }
}
