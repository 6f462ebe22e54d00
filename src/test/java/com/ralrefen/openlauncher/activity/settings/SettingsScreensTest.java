/*
 * Robolectric tests that open the launcher's settings screens, click their rows and then check two
 * things: the stored preference and the screen or activity that reads it. The first test starts
 * Home from a HOME intent with apps installed. It changes desktop columns, dark mode, status bar,
 * clock format and font, and pauses and resumes Home so it picks up the new values. The other
 * tests check default switch states, that a recreated screen keeps its switches, that a language
 * choice is stored and schedules a relaunch, and that the control center editor saves a change to
 * the database. Rows are found by their child index in a screen's container, so the order in which
 * each screen adds its rows is something these tests depend on.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.LocaleHelper;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.HomeTest;
import com.ralrefen.openlauncher.theme.IconPackManagerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

import unnamed.AppSettings;
import unnamed.ControlCenterViewHolder;

/** Job: settings screens show the stored values; a change is stored and takes effect where it is read. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * Gets the value TextView of the row at child index row in the screen's container. An index
     * past the last child returns a null child, so the lookup throws a NullPointerException
     * instead of returning null.
     */
    static TextView value(SettingsActivityBase screen, int row) {
        return screen.container.getChildAt(row).findViewById(R.id.tvValue);
    }

    @Test
    public void screensShowStoredValuesAndChangesTakeEffect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Apps must be installed before Home starts so its desktop has the HomeTest.PKG icon that
        // the next steps wait for.
        HomeTest.installAndLoadApps();
        ActivityController<Home> homeController = Robolectric.buildActivity(Home.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        Home home = homeController.get();
        // Waits for that icon so Home's first load has finished before any setting changes
        // underneath it.
        assertNotNull(HomeTest.await(() -> HomeTest.icon(home, HomeTest.PKG)));

        // desktop columns: the row shows the count; a new one rebuilds Home's grid when it comes back
        int columns = AppSettings.get().getColumnCount();
        // Row 0 of the desktop screen is the column count, shown as plain digits.
        SettingsDesktop desktop = Robolectric.buildActivity(SettingsDesktop.class).setup().get();
        assertEquals(String.valueOf(columns), value(desktop, 0).getText().toString());
        // Clicking the row opens the number picker dialog, and getLatestDialog returns the dialog
        // shown most recently.
        desktop.container.getChildAt(0).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.tool_dialog_number_picker_numberPicker)).setValue(columns - 1);
        // OK both stores the picked value and refreshes the row. For example, with 5 columns the
        // picker is set to 4, so the store holds 4 and the row reads "4".
        picker.findViewById(R.id.tool_dialog_number_picker_tvOk).performClick();
        assertEquals(columns - 1, AppSettings.get().getColumnCount());
        assertEquals(String.valueOf(columns - 1), value(desktop, 0).getText().toString());
        // Pausing and then resuming runs Home's resume path, where it reads the new column count
        // and rebuilds its grid.
        homeController.pause().resume();
        // Waits until page 0 has the new width and the app icon has been placed again on the
        // rebuilt grid.
        assertNotNull(HomeTest.await(() -> home.binding.desktop.getPages().get(0).countX == columns - 1
                && HomeTest.icon(home, HomeTest.PKG) != null));

        // dark mode
        SettingsDarkMode dark = Robolectric.buildActivity(SettingsDarkMode.class).setup().get();
        // With the stored mode not dark, the light box starts out checked.
        assertTrue(dark.binding.lightCheckBox.isChecked());
        dark.binding.darkCheckBox.performClick();
        assertTrue(AppSettings.get().isDarkMode());

        // 24h clock
        SettingsOthers others = Robolectric.buildActivity(SettingsOthers.class).setup().get();
        // status bar off: the running Home hides it when it comes back
        others.container.getChildAt(2).performClick();
        // The click on row 2 above turned the status bar off. Home applies this only when it
        // resumes, and it makes the layout INVISIBLE rather than GONE.
        homeController.pause().resume();
        assertEquals(View.INVISIBLE, ((View) home.binding.statusBar.views.statusLayout).getVisibility());
        // Row 0's switch mirrors the stored 24-hour flag, and one click flips both the switch and
        // the stored value.
        boolean h24 = AppSettings.get().is24HourFormat();
        Switch toggle = others.container.getChildAt(0).findViewById(R.id.swItem);
        assertEquals(h24, toggle.isChecked());
        others.container.getChildAt(0).performClick();
        assertEquals(!h24, AppSettings.get().is24HourFormat());

        // font: a row opens its preview, applying it makes it the current font, marked on the list
        ActivityController<SettingsFonts> fontsController = Robolectric.buildActivity(SettingsFonts.class).setup();
        SettingsFonts fonts = fontsController.get();
        // Row 1 of the fonts list stands for entry 1 of BaseTypeface.getAlls(), so the list keeps
        // that order.
        BaseTypeface.STYLE style = BaseTypeface.getAlls().get(1);
        fonts.container.getChildAt(1).performClick();
        // The row click starts the detail screen and passes the font's enum name in the "font"
        // extra.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(style.name(), detail.getStringExtra("font"));
        // The preview is built from that same started intent, just as the real launch would build
        // it.
        SettingsFontsDetail preview = Robolectric.buildActivity(SettingsFontsDetail.class, detail).setup().get();
        // The last row of the preview is the apply row, which stores the font as the current one.
        preview.container.getChildAt(preview.container.getChildCount() - 1).performClick();
        assertEquals(style.name(), BaseSettings.getInstance().currentFont());
        // Resuming the fonts screen redraws its rows, and the marker on row 1 becomes visible for
        // the newly current font.
        fontsController.pause().resume();
        assertEquals(View.VISIBLE, value(fonts, 1).getVisibility());
    }

    /** The iOS 26 switches show what the app uses: on, by default. */
    @Test
    public void ios26SwitchesShowTheLookInUse() {
        // Both flags are read from the defaults, since nothing in this test has stored them.
        SettingsiOS26 screen = Robolectric.buildActivity(SettingsiOS26.class).setup().get();
        assertTrue(AppSettings.get().isUsing26Icons() && AppSettings.get().isOs26Style());
        assertTrue(((Switch) screen.container.getChildAt(0).findViewById(R.id.swItem)).isChecked());
        assertTrue(((Switch) screen.container.getChildAt(1).findViewById(R.id.swItem)).isChecked());
    }

    /** A recreated screen (rotation) keeps each switch's own state and stored setting. */
    @Test
    public void recreatingASettingsScreenKeepsEachSwitch() {
        // recreate() destroys and rebuilds the activity the way a configuration change does.
        ActivityController<SettingsOthers> controller = Robolectric.buildActivity(SettingsOthers.class).setup();
        controller.recreate();
        assertTrue(AppSettings.get().getBoolean(R.string.pref_key__animation, true));
        // Row 1 is the animation switch, and after the rebuild it must still match the stored
        // value, which defaults to true.
        assertTrue(((Switch) controller.get().container.getChildAt(1).findViewById(R.id.swItem)).isChecked());
    }

    @Test
    public void languageRowStoresAnotherLanguageAndRestartsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the cached singletons makes the next getInstance calls build fresh settings
        // objects, so the language starts out as "en".
        ReflectionHelpers.setStaticField(BaseSettings.class, "instance", null);
        ReflectionHelpers.setStaticField(AppSettings.class, "instance", null);
        BaseSettings.getInstance().language("en");
        SettingsLanguage screen = Robolectric.buildActivity(SettingsLanguage.class).setup().get();
        // A row's index equals the language's index in getAllLanguages(), so that list's order
        // decides the row positions.
        int en = LocaleHelper.getAllLanguages().indexOf(new Locale("en"));
        int fr = LocaleHelper.getAllLanguages().indexOf(new Locale("fr"));
        assertEquals(View.VISIBLE, value(screen, en).getVisibility()); // the current one is marked
        assertEquals(View.GONE, value(screen, fr).getVisibility());
        IconPackManagerTest.withoutExit(() -> screen.container.getChildAt(fr).performClick()); // restartApp() ends with System.exit(0)
        assertEquals("fr", BaseSettings.getInstance().language());
        // The restart schedules an alarm whose PendingIntent carries a HOME intent, and the shadow
        // AlarmManager returns that intent.
        Intent relaunch = shadowOf(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation).getSavedIntent();
        assertTrue(relaunch.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void controlCenterAddsAControlByItsNameAndSavesIt() {
        SettingsControlCenter screen = Robolectric.buildActivity(SettingsControlCenter.class).setup().get();
        RecyclerView selected = screen.findViewById(R.id.rcSelected);
        RecyclerView available = screen.findViewById(R.id.rcAvailable);
        // The click is needed first because the selected list is already full, so one control has
        // to go back before another can be added.
        selected.findViewHolderForAdapterPosition(0).itemView.performClick(); // 8 is the most: one goes back
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the lists lay out again
        // After the removal, position 0 of the available list has to be the Contacts control.
        ControlCenterViewHolder contacts = (ControlCenterViewHolder) available.findViewHolderForAdapterPosition(0);
        assertEquals("Contacts", contacts.name.getText().toString());
        contacts.itemView.performClick();
        // Leaving the screen with unsaved changes asks for confirmation, and the positive button
        // saves the changes.
        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the save posted to the main looper before the database is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The added control is expected to fill the eighth slot (index 7) of the stored control
        // center items.
        assertEquals(9, com.ralrefen.openlauncher.Application.instance.getDatabase().loadControlCenterItems().get(7).getId());
    }
}
