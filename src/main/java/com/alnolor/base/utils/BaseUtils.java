/*
 * Stateless static helpers: unit conversion by display density, UTF-8 text files read through one
 * shared read loop, date and duration formatting, text normalizing for search, and intents for
 * links, the store, sharing, vibration and the keyboard. Failures are handled differently:
 * writeTxtFile and gotoUrl log and return, isInstalled returns false, and the readers and copyFile
 * throw IOException to the caller.
 */
package com.alnolor.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers of the base library: units, text files, time formatting, accents, store links and input.
 */
public class BaseUtils {

    /** dp to px, rounded. */
    public static int genpx(Context context, float dp) {
        // Rounds to the nearest pixel; example: 16 dp at density 2.75 is 44 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static float convertPixelsToDp(float px, Context context) {
        // The inverse of genpx without rounding: 44 px at density 2.75 gives 16.0.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static void writeTxtFile(File file, String text) {
        // Overwrites any existing file; try-with-resources closes the stream even when the write
        // fails.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The error is logged and swallowed, so the caller gets no sign that the write failed.
            Log.e("writeTxtFile " + file, e);
        }
    }

    public static String readTxtFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // Decoded as UTF-8; the stream is closed on return and on error.
            return readAll(in);
        }
    }

    public static String readFileFromAsset(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return readAll(in);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Reads until read returns -1; bytes are gathered first and decoded once at the end, so a
        // multi-byte character split across two 8192-byte reads still decodes whole.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    /** Copies the stream to the file at path and closes the stream. */
    public static void copyFile(InputStream in, String path) throws IOException {
        // Declaring the given stream as a resource closes it too, even when the output file can't
        // be opened.
        try (InputStream input = in; OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static String getTime(long time, String pattern) {
        // Uses the device's default time zone and locale, so month names and day names follow the
        // device.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String getTime(TimeZone timeZone, long time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Only the zone differs from the other overload, so a time can be shown in, say, UTC
        // whatever the device's zone.
        format.setTimeZone(timeZone);
        return format.format(new Date(time));
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    public static String convertTimeToString2(int seconds) {
        // Example: 3725 gives h 1, m 2, s 5, so "1:02:05"; 125 gives "2:05"; 9 gives "0:09", as
        // minutes are not padded below an hour.
        int h = seconds / 3600, m = (seconds % 3600) / 60, s = seconds % 60;
        if (h > 0) {
            // Locale.US keeps ASCII digits whatever the device's locale.
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%d:%02d", m, s);
    }

    /**
     * Drops diacritics ("Điện thoại" becomes "Dien thoai"), then lowercases and trims when asked, so search
     * terms and labels compare alike.
     */
    public static String removeAccent(String s, boolean lowerCase, boolean trim) {
        if (s == null) {
            return "";
        }
        // NFD splits each accented letter into a base letter and combining marks, which the regex
        // deletes; đ and Đ are letters of their own with no decomposition, so they are mapped by
        // hand.
        String result = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .replace('đ', 'd').replace('Đ', 'D');
        if (lowerCase) {
            // Locale.ROOT avoids locale-specific case rules such as the Turkish dotted i.
            result = result.toLowerCase(Locale.ROOT);
        }
        if (trim) {
            result = result.trim();
        }
        return result;
    }

    /** Trims whitespace including no-break spaces, which String.trim keeps. */
    public static String trimExt(String s) {
        // Java's \s does not match U+00A0 by default, hence the explicit class; null stays null,
        // while removeAccent turns it into an empty string.
        return s == null ? null : s.replaceAll("^[\\s\\u00A0]+|[\\s\\u00A0]+$", "");
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    public static void gotoUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets a context that isn't an activity, such as the application, start the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("gotoUrl " + url, e);
        }
    }

    /** The store page of packageName: the market app, else the web store. */
    public static void gotoStore(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Falls back to the web page when no app handles market links; if that fails too,
            // gotoUrl logs it.
            gotoUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void shareText(Context context, String text, String subject, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        // An activity starts the chooser in its own task; any other context needs NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void vibrate(Context context, int millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // VibrationEffect needs API 26; millis must be positive, as createOneShot rejects 0 or
            // less.
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    /** Hides the soft keyboard shown for view and takes the focus from it. */
    public static void goneKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token comes from the view, so the view must be attached to a window for the
            // keyboard to hide.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }
}
