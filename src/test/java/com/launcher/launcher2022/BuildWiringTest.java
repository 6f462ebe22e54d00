/*
 * Checks under Robolectric that the build's manifest, R classes and linked resources fit together.
 * The Application must report the expected package, a layout must inflate, and the app's R id for
 * the loading view must equal the base library's.
 */
package com.launcher.launcher2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fails when the build's resource wiring breaks: the manifest, R and the linked resources. */
@RunWith(RobolectricTestRunner.class)
public class BuildWiringTest {

    @Test
    public void appResourcesLoadAndALayoutInflates() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.launcher.launcher2022", app.getPackageName());
        // Inflation throws if the layout resource was not linked into the app, so this line alone
        // checks the resource linking.
        View root = LayoutInflater.from(app).inflate(R.layout.loading_overlay, null);
        assertNotNull(root.findViewById(com.alnolor.base.R.id.llLoading));
        // Equal ids mean code using either R class finds the same view in this layout.
        assertEquals(R.id.llLoading, com.alnolor.base.R.id.llLoading);
    }
}
