/*
 * Builds an icon-pack APK with aapt during the test and installs it in Robolectric's package
 * manager with its own Resources. The setup selects it in AppSettings before each test. The tests
 * check how IconPackManager composes an icon from the pack's back, mask and upon images at the
 * appfilter's scale, and how it picks back or back1 for an item. They also check that a restarted
 * Home draws its icons through the pack, and that uninstalling the active pack resets the theme
 * settings and schedules an alarm. freshSingletons clears process-wide singletons so that later
 * lookups are built with this test's Application. withoutExit turns System.exit into a
 * SecurityException, which it swallows.
 */
package com.ralrefen.openlauncher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;

import com.alnolor.base.utils.BaseSettings;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import javax.imageio.ImageIO;

import unnamed.AppManager;
import unnamed.AppSettings;
import unnamed.DispatchHolder;
import unnamed.IconDrawable;

/** An installed theme package looked up and reset (IconPackManager); ThemeStoreJobsTest applies it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackManagerTest {
    /**
     * The theme's package name, and the one app that the appfilter maps to a pack drawable.
     */
    public static final String PKG = "com.example.theme.ocean", NOTES = "com.demo.notes";
    /**
     * ARGB colours with an FF alpha byte, so every one is opaque and pixel reads compare exactly.
     */
    static final int BLUE = 0xFF0000FF, YELLOW = 0xFFFFFF00, RED = 0xFFFF0000, GREEN = 0xFF00FF00, PINK = 0xFFFF00FF;

    /** Builds the theme package with aapt (appfilter, raw theme JSON and font, drawables) and installs it. */
    public static void installPack() throws Exception {
        // Sources and the APK go under target/themepack, relative to the working directory.
        File dir = new File("target/themepack"), res = new File(dir, "res"), apk = new File(dir, "pack.apk");
        write(new File(dir, "AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + PKG + "\"/>");
        // The appfilter names the back, back1, mask and upon drawables and a 0.5 scale, and maps
        // the Notes main activity to the notes drawable.
        write(new File(res, "xml/appfilter.xml"), "<resources><iconback a=\"back\"/><iconback1 a=\"back1\"/><iconmask a=\"mask\"/><iconupon a=\"upon\"/>"
                + "<scale factor=\"0.5\"/><item component=\"ComponentInfo{" + NOTES + "/" + NOTES + ".Main}\" drawable=\"notes\"/></resources>");
        write(new File(res, "raw/theme.json"), "{\"label_color\":\"#FF112233\",\"fontChange\":true,\"notification\":{\"item_title_color\":\"#FF445566\"},"
                + "\"configApply\":{\"usingFont\":true},\"dock\":{\"background\":{\"background_style\":-2,\"background_color\":\"#FF0000FF\",\"background_color1\":\"#FF00FF00\"}},"
                + "\"widget\":[{\"packageName\":\"com.launcher.launcher2022\",\"className\":\"com.ralrefen.openlauncher.widgets.receiver.Battery21Provider\","
                + "\"page\":0,\"x\":0,\"y\":2,\"spanX\":2,\"spanY\":1}]}");
        write(new File(res, "raw/font_regular.ttf"), "font");
        // The backs and the Notes icon are 16 px and fully coloured; mask and upon are 8 px with
        // one half coloured.
        png(res, "back", BLUE, 0, 16);
        png(res, "back1", YELLOW, 0, 16);
        png(res, "notes", PINK, 0, 16);
        png(res, "mask", BLUE, 1, 8);
        png(res, "upon", GREEN, 2, 8);
        // aapt has to be on the PATH and the framework APK at this path; -I includes that APK so
        // android: attributes resolve. A nonzero exit fails the test.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-0", "", "-M", dir + "/AndroidManifest.xml", "-S", res.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start().waitFor());
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        // Only the package info is installed here; its resources come next.
        shadowOf(app.getPackageManager()).installPackage(info);
        AssetManager assets = AssetManager.class.newInstance();
        assets.addAssetPath(apk.getAbsolutePath());
        // Registers these Resources under PKG in the shadow's map, so lookups of the package's
        // resources reach the built APK.
        ShadowPackageManager.resources.put(PKG, new Resources(assets, app.getResources().getDisplayMetrics(), app.getResources().getConfiguration()));
    }

    /**
     * Creates the parent folders first, then writes the text as UTF-8, replacing any older file.
     */
    static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }

    /** A size x size PNG of one colour: whole (half 0), left half (1) or top half (2), the rest clear. */
    static void png(File res, String name, int color, int half, int size) throws Exception {
        // Pixels outside the coloured half get 0, which is fully clear. For size 8 and half 1,
        // columns 0 to 3 take the colour and columns 4 to 7 stay clear.
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < size; x++)
            for (int y = 0; y < size; y++)
                image.setRGB(x, y, half == 1 && x >= size / 2 || half == 2 && y >= size / 2 ? 0 : color);
        new File(res, "drawable").mkdirs();
        ImageIO.write(image, "png", new File(res, "drawable/" + name + ".png"));
    }

    /** Runs the action with System.exit (the launcher's restart) refused rather than ending the test JVM. */
    public static void withoutExit(Runnable action) {
        // Kept so that finally can restore it.
        SecurityManager old = System.getSecurityManager();
        // Allows every permission check except exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            action.run();
        } catch (RuntimeException e) {
            // Walks the cause chain. A SecurityException anywhere in it is the refused exit and is
            // swallowed; reaching the end of the chain without one rethrows the original
            // exception.
            for (Throwable t = e; !(t instanceof SecurityException); t = t.getCause()) if (t.getCause() == null) throw e;
        } finally {
            // Restored even on failure, so later tests run with the previous security manager.
            System.setSecurityManager(old);
        }
    }

    /** The process-wide singletons start over with this test's application. */
    static void freshSingletons() {
        // Each of these classes keeps its singleton in a static field named instance; nulling it
        // makes the next lookup build a new one for the current Application.
        for (Class<?> c : new Class<?>[] {AppSettings.class, ThemeSettings.class, IconPackManager.class, BaseSettings.class, AppManager.class, unnamed.HomeDatabase.class, Home.class})
            ReflectionHelpers.setStaticField(c, "instance", null);
        ReflectionHelpers.setStaticField(ThemeSettings.class, "sharedPreferences", null); // opened again, as in a new process
    }

    /**
     * An app item for the appfilter's Notes activity at column x of row 0.
     */
    static Item notes(int x) {
        Item item = Item.newAppItem(new App("Notes", NOTES, NOTES + ".Main"));
        item.x = x;
        item.y = 0;
        return item;
    }

    @Before
    public void installAndSelectThePack() throws Exception {
        // the Application's own app-list load ends first: a second load beside it places the apps twice
        com.ralrefen.openlauncher.activity.HomeTest.await(() -> AppManager.getInstance(RuntimeEnvironment.getApplication()).ready);
        // After the wait, the singletons are cleared, and the pack is then built, installed and
        // chosen in AppSettings.
        freshSingletons();
        installPack();
        AppSettings.get().setIconPack(PKG);
    }

    @Test
    public void iconsAreComposedFromBackScaledIconMaskAndUponAndBacksFollowTheCell() {
        IconPackManager pack = IconPackManager.get();
        // A plain red 96 x 96 square serves as the app icon.
        ShapeDrawable red = new ShapeDrawable();
        red.setIntrinsicWidth(96);
        red.setIntrinsicHeight(96);
        red.getPaint().setColor(RED);
        // The 0.5 scale shrinks the red square to 48 px, so (88, 60) falls on the blue back. The
        // mask's coloured left half, scaled to 96, removes icon pixels with x below 48, so (34,
        // 62) shows the back while (62, 62) keeps red. The upon's top half puts green at y 10.
        Bitmap icon = ((BitmapDrawable) pack.getIcon(red, pack.back)).getBitmap();
        assertEquals(96, icon.getWidth());
        assertEquals(BLUE, icon.getPixel(88, 60)); // back, beside the half-size icon
        assertEquals(RED, icon.getPixel(62, 62)); // icon
        assertEquals(BLUE, icon.getPixel(34, 62)); // icon masked out
        assertEquals(GREEN, icon.getPixel(62, 10)); // upon

        Item item = notes(1);
        // Column 1 gets back1.
        assertSame(pack.back1, pack.getBack(item));
        item.x = 2; // remembered per component
        assertSame(pack.back1, pack.getBack(item));
        item.x = -1;
        // Column -1 gets the plain back.
        assertSame(pack.back, pack.getBack(item));
        // With backs turned off in ThemeSettings, getIcon returns an IconDrawable instead of a
        // composed BitmapDrawable.
        ThemeSettings.get().usingBack(false);
        assertTrue(pack.getIcon(red, pack.back) instanceof IconDrawable);
    }

    /** After Apply the launcher restarts: a new process (fresh singletons, the pack selected) starts Home. */
    @Test
    public void aRestartedHomeDrawsItsAppIconsThroughThePack() throws Exception {
        com.ralrefen.openlauncher.al.AppLibraryTest.installApp(RuntimeEnvironment.getApplication(), "org.zeta.maps"); // not in the appfilter
        Home home = com.ralrefen.openlauncher.al.AppLibraryTest.startHome(NOTES);
        // The maps app is not in the appfilter, so its icon is composed, with the back behind it
        // and the upon on top.
        Bitmap maps = iconOnHome(home, "org.zeta.maps");
        assertTrue(maps.getPixel(88, 60) == BLUE || maps.getPixel(88, 60) == YELLOW); // back or back1, as its cell gives
        assertEquals(GREEN, maps.getPixel(62, 10)); // upon
        // The Notes app draws the pack's pink drawable, checked at its centre.
        assertEquals(PINK, iconOnHome(home, NOTES).getPixel(48, 48)); // the pack's own icon
        assertNotNull(AppManager.getInstance(home).findAppByPackageAndClass(home.getPackageName(), // a built-in screen too
                com.ralrefen.openlauncher.ai.AIActivity.class.getName()).getIconDefault());
    }

    static Bitmap iconOnHome(Home home, String pkg) throws Exception {
        // Waits until some desktop page holds a cell tagged with pkg whose AppItemView has its
        // icon set.
        unnamed.AppItemView view = com.ralrefen.openlauncher.activity.HomeTest.await(() -> {
            for (unnamed.CellContainer page : home.binding.desktop.getPages())
                for (android.view.View v : page.getAllCells())
                    if (pkg.equals(((Item) v.getTag()).getPackageName()) && ((unnamed.AppItemView) v).icon != null) return (unnamed.AppItemView) v;
            return null;
        });
        // Drawn at 96 x 96, the size the composition test uses, so the same pixel positions apply.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        view.icon.setBounds(0, 0, 96, 96);
        view.icon.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void uninstallingTheActivePackResetsTheLauncherAndRestartsIt() {
        Application app = RuntimeEnvironment.getApplication();
        IconPackManager.init(false, false, false);
        // Records a back position for the Notes component, so the reset below has a stored value
        // to clear.
        IconPackManager.get().getBack(notes(1));
        AppManager.getInstance(app).init();
        // The listener gets a Home activity that is built but not created.
        AppManager.getInstance(app).setListener(new DispatchHolder(Robolectric.buildActivity(Home.class).get(), (byte) 0));

        withoutExit(() -> {
            // The removal of the active pack leads to the reset and the restart, and withoutExit
            // refuses the restart's exit.
            shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageRemoved(PKG);
            shadowOf(Looper.getMainLooper()).idle();
        });
        // The icon pack falls back to the launcher's own package name.
        assertEquals(app.getPackageName(), AppSettings.get().getIconPack());
        assertEquals(-1, AppSettings.get().getLabelColor());
        // The back position stored above is gone.
        assertEquals(-1, ThemeSettings.get().positionBack(NOTES + "_" + NOTES + ".Main"));
        assertFalse(IconPackManager.get().customIconPack());
        // A scheduled alarm is what is left for the restart.
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }
}
