/*
 * Collects unrelated static helpers: a star-rating dialog gated by remote config, a stored status
 * and the time since a saved start time; readers that walk a Parcel of size-prefixed fields;
 * SQLite table checks and file-permission tightening; Julian-day and new-moon arithmetic; an HTTP
 * cacheability test; image-size checks; and a cached process-name lookup. Every Parcel reader
 * takes the size from the field header, decodes the value, then sets the position to start plus
 * size, so bytes the decoder left unread are skipped. The static fields hold rate-dialog state,
 * the cached process name and five named feature objects built once in the static initializer.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class AppHelper {
    public static boolean sessionFlag;

    // rate dialog state
    public static boolean rateDialogShown;
    /**
     * Star size and half margin in pixels, read from dimension resources at the start of every
     * showRateDialog call, before any early return.
     */
    public static float starSize;
    public static float starMargin;
    /**
     * Reset to 0 each time the dialog is about to be built.
     */
    public static byte rateDialogStatus;

    /**
     * Cache for getProcessName; null or empty means not resolved yet, so a failed lookup is tried
     * again on the next call.
     */
    public static String processName;

    public static final Android9Provider defaultFactory = new Android9Provider((byte) 9);
    public static final byte[] emptyBytes = new byte[0];
    public static final CodecWrapper defaultCodec = new CodecWrapper((byte) 18);
    public static final TelemetryClientName supportContextFeature;
    public static final TelemetryClientName[] allFeatures;

    static {
        // Slots are filled in order; supportContextFeature is kept in its own field and also sits
        // at index 2 of allFeatures.
        TelemetryClientName[] features = new TelemetryClientName[5];
        features[0] = new TelemetryClientName("name_ulr_private");
        features[1] = new TelemetryClientName("name_sleep_segment_request");
        supportContextFeature = new TelemetryClientName("support_context_feature_id");
        TelemetryClientName currentLocation = new TelemetryClientName("get_current_location");
        TelemetryClientName lastActivity = new TelemetryClientName("get_last_activity_feature_id");
        features[2] = supportContextFeature;
        features[3] = currentLocation;
        features[4] = lastActivity;
        allFeatures = features;
    }

    /**
     * Builds and shows a five-star rating dialog; force skips every gate and leaves the saved
     * start time alone. Any exception thrown while building it is logged and swallowed.
     */
    public static void showRateDialog(Activity activity, boolean force) {
        try {
            starSize = activity.getResources().getDimension(R.dimen.dialog_rate_ic_star);
            starMargin = activity.getResources().getDimension(R.dimen.dialog_rate_ic_star_margin_half);

            if (!force) {
                if (!RemoteConfigManager.get().ratingPopup()) return;

                // The stored status sets the wait since the saved start time: 0 means 1 h, 1 means
                // 12 h, 2 means 24 h, and any other value never shows the dialog automatically.
                int status = AppSettings.getInstance().getInt(R.string.pref_key_status_dialog_rate, 0);
                if (status == 0) {
                    // For status 0 the hour is waived once rateDialogShown is true; for example,
                    // started 30 minutes ago and not shown yet means return.
                    if (!rateDialogShown && (System.currentTimeMillis() - BaseSettings.getInstance().getTimeStartApp()) < 1000 * 60 * 60)
                        return;
                } else if (status == 1) {
                    // 12 h is 43,200,000 ms and 24 h below is 86,400,000 ms, both within int
                    // range.
                    if ((System.currentTimeMillis() - BaseSettings.getInstance().getTimeStartApp()) < 1000 * 60 * 60 * 12)
                        return;
                } else if (status == 2) {
                    if ((System.currentTimeMillis() - BaseSettings.getInstance().getTimeStartApp()) < 1000 * 60 * 60 * 24)
                        return;
                } else {
                    return;
                }

            }

            rateDialogStatus = 0;
            if (!force)
                BaseSettings.getInstance().setTimeStartApp(System.currentTimeMillis());

            DialogBuilder dialog = new DialogBuilder(activity);
            View content = activity.getLayoutInflater().inflate(R.layout.dialog_rate, null);
            dialog.setView(content);

            ImageView star[] = new ImageView[5];
            star[0] = content.findViewById(R.id.dialog_rate_star1);
            star[1] = content.findViewById(R.id.dialog_rate_star2);
            star[2] = content.findViewById(R.id.dialog_rate_star3);
            star[3] = content.findViewById(R.id.dialog_rate_star4);
            star[4] = content.findViewById(R.id.dialog_rate_star5);

            // Each button listener receives force; never and later share one listener class, told
            // apart by its byte argument.
            dialog.setNegativeButton(activity.getString(R.string.dialog_rate_button_never), new RateDialogButtonListener((byte) 0, force));
            dialog.setNeutralButton(activity.getString(R.string.dialog_rate_button_later), new RateDialogButtonListener((byte) 1, force));
            dialog.setPositiveButton(activity.getString(R.string.dialog_rate_button_submit), new RateDialogSubmitListener(activity, force));
            dialog.params.cancelable = false;
            dialog.create().show();

            LinearLayout llStar = content.findViewById(R.id.dialog_rate_ll_star);
            // The touch listener is set after show() and gets the five star views in order 1 to 5.
            llStar.setOnTouchListener(new RateStarTouchListener(star[0], star[1], star[2], star[3], star[4]));
        } catch (Exception e) {
            Log.e("dialog rate", e);
        }
    }

    /**
     * Moves past a field without decoding it, using the size from header i.
     */
    public static void skipField(Parcel p, int i) {
        int i2 = readSize(p, i);
        p.setDataPosition(p.dataPosition() + i2);
    }

    public static ResourceLoader createTaskWrapper(int i, LoaderSource source) {
        return new ResourceLoader(new NumberedKey(i), source, defaultFactory);
    }

    /**
     * Reads the object header int and requires its low 16 bits to equal the expected header tag.
     * It returns the absolute end position (start plus size), which callers later hand to
     * validateEndPosition. It throws ParseException if the tag differs, if the end overflows below
     * the start, or if it passes dataSize. Example: start 8, size 40 and dataSize 44 give end 48,
     * which is above 44, so it throws.
     */
    public static int readObjectHeader(Parcel p) {
        int i = p.readInt();
        int size = readSize(p, i);
        int i2 = p.dataPosition();
        if ((char) i != '\u4f45') {
            String valueOf = String.valueOf(Integer.toHexString(i));
            throw new SafeParcelReader.ParseException(valueOf.length() != 0 ? "Expected object header. Got 0x".concat(valueOf) : new String("Expected object header. Got 0x"), p);
        }
        int i3 = size + i2;
        if (i3 < i2 || i3 > p.dataSize()) {
            // The capacity only presizes the builder for the message text.
            int capacity = String.valueOf(i2).length() + 32 + String.valueOf(i3).length();
            String message = PairMessage.build(i2, i3, "Size read is invalid start=", " end=", new StringBuilder(capacity));
            throw new SafeParcelReader.ParseException(message, p);
        }
        return i3;
    }

    /**
     * Blocks until the future completes, calling get() again after each InterruptedException
     * instead of giving up. Before returning or rethrowing it sets the thread's interrupt flag
     * again, so callers still see the interruption. Failures from get(), such as
     * ExecutionException or cancellation, pass through unchanged.
     */
    public static Object getUninterruptibly(Future<?> future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object obj = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Reads the size from header i and throws unless it equals i2; the message gives the expected
     * size, the actual size and the actual size in hex.
     */
    public static void enforceFieldSize(Parcel p, int i, int i2) {
        int readSize = readSize(p, i);
        if (readSize != i2) {
            String hexString = Integer.toHexString(readSize);
            int capacity = String.valueOf(hexString).length() + (String.valueOf(i2).length() + 19 + String.valueOf(readSize).length() + 4) + 1;
            StringBuilder builder = new StringBuilder(capacity);
            MessageBuilder.appendPair(i2, readSize, "Expected size ", " got ", builder);
            throw new SafeParcelReader.ParseException(MessageSuffix.append(" (0x", hexString, ")", builder), p);
        }
    }

    /**
     * Makes sure table str exists with the columns named in str3. It runs str2 if SQLITE_MASTER
     * has no row of that name, reads the live column names and throws if any required name is
     * absent. It then runs the add statement for each optional column in strArr that is absent.
     * Leftover columns are only logged. With a null monitor nothing runs and NullChecks.fail is
     * called.
     */
    public static void ensureTableSchema(LogMonitor monitor, SQLiteDatabase db, String str, String str2, String str3, String[] strArr) {
        if (monitor != null) {
            Cursor cursor = null;
            boolean tableExists = false;
            try {
                cursor = db.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{str}, null, null, null);
                tableExists = cursor.moveToFirst();
            } catch (SQLiteException e) {
                monitor.warningLog.logWithArgs(str, e, "Error querying for table");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // the table is (re)created when it is missing or the lookup failed
            if (!tableExists) {
                db.execSQL(str2);
            }
            try {
                HashSet<String> hashSet = new HashSet<>();
                // LIMIT 0 returns no rows, but the cursor still reports the table's column names.
                Cursor rawQuery = db.rawQuery(new StringBuilder(str.length() + 22).append("SELECT * FROM ").append(str)
                        .append(" LIMIT 0").toString(), null);
                try {
                    Collections.addAll(hashSet, rawQuery.getColumnNames());
                } finally {
                    rawQuery.close();
                }
                // Names are matched exactly after a plain comma split, so spaces around commas in
                // str3 become part of the names.
                for (String str4 : str3.split(",")) {
                    // remove() both tests and consumes, so what is left after required and
                    // optional names are matched are the extra columns. A name listed twice in
                    // str3 fails the second time.
                    if (!hashSet.remove(str4)) {
                        throw new SQLiteException(new StringBuilder(str.length() + 35 + String.valueOf(str4).length())
                                .append("Table ").append(str).append(" is missing required column: ").append(str4).toString());
                    }
                }
                // strArr holds pairs of optional column name and the statement that adds it
                if (strArr != null) {
                    // strArr length must be even, because index i + 1 is read when name i is
                    // absent.
                    for (int i = 0; i < strArr.length; i += 2) {
                        if (!hashSet.remove(strArr[i])) {
                            db.execSQL(strArr[i + 1]);
                        }
                    }
                }
                if (!hashSet.isEmpty()) {
                    monitor.warningLog.logWithArgs(str, TextUtils.join(", ", hashSet), "Table has extra columns. table, columns");
                }
                return;
            } catch (SQLiteException e2) {
                // Any SQLiteException from the column steps, including the missing-column one
                // thrown above, is logged here and rethrown.
                monitor.errorLog.logWithArg(str, "Failed to verify columns on table that was just created");
                throw e2;
            }
        }
        NullChecks.fail("Monitor must not be null");
    }

    /**
     * Does nothing unless the logging flag is on; otherwise attaches a listener built from a
     * TaggedCallback for reporter to the wrapped future.
     */
    public static void addFutureListener(final ObservableFuture future, final EventReporter reporter) {
        if (!((Boolean) AdFlags.loggingFlag.get()).booleanValue()) {
            return;
        }
        ObservableFuture wrapped = FutureWrappers.wrap(future);
        wrapped.addListener(new ChangeAnimationRunnable(wrapped, new TaggedCallback(reporter, (byte) 7), (byte) 0), AdExecutors.direct);
    }

    /**
     * Same check and message as enforceFieldSize, but for a size the caller has already read.
     */
    public static void checkFieldSize(Parcel p, int i, int i2) {
        if (i != i2) {
            String hexString = Integer.toHexString(i);
            int capacity = String.valueOf(hexString).length() + (String.valueOf(i2).length() + 19 + String.valueOf(i).length() + 4) + 1;
            StringBuilder builder = new StringBuilder(capacity);
            MessageBuilder.appendPair(i2, i, "Expected size ", " got ", builder);
            throw new SafeParcelReader.ParseException(MessageSuffix.append(" (0x", hexString, ")", builder), p);
        }
    }

    /**
     * Clears read and write for everyone, then grants both back to the owner only. A step that
     * fails is logged and does not stop the others. The order matters: granting the owner first
     * and clearing for everyone afterwards would leave the owner without access too.
     */
    public static void restrictDatabasePermissions(LogMonitor monitor, SQLiteDatabase sQLiteDatabase) {
        if (monitor != null) {
            LogChannel log = monitor.warningLog;
            File file = new File(sQLiteDatabase.getPath());
            if (!file.setReadable(false, false)) {
                log.log("Failed to turn off database read permission");
            }
            if (!file.setWritable(false, false)) {
                log.log("Failed to turn off database write permission");
            }
            if (!file.setReadable(true, true)) {
                log.log("Failed to turn on database read permission for owner");
            }
            if (!file.setWritable(true, true)) {
                log.log("Failed to turn on database write permission for owner");
            }
            return;
        }
        NullChecks.fail("Monitor must not be null");
    }

    public static int classifyResponseCode(SignalRequest request) {
        // Subtracting 1 means raw values 1 and 2 map to 7, and every other value maps to 23.
        int zzg = zzv.zzg(request) - 1;
        return (zzg == 0 || zzg == 1) ? 7 : 23;
    }

    /**
     * Same flag gate and wrapping as addFutureListener, but the callback also carries record and
     * z.
     */
    public static void addFutureListenerWithFlag(final ObservableFuture future, final EventRecord record, final EventReporter reporter, final boolean z) {
        if (!((Boolean) AdFlags.loggingFlag.get()).booleanValue()) {
            return;
        }
        ObservableFuture wrapped = FutureWrappers.wrap(future);
        wrapped.addListener(new ChangeAnimationRunnable(wrapped, new ReportingCallback(record, reporter, z), (byte) 0), AdExecutors.direct);
    }

    /**
     * Like every read method below: a size of 0 returns null without moving, and otherwise the
     * position ends at start plus size, however much the decoder consumed.
     */
    public static Bundle readBundle(Parcel p, int i) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Bundle readBundle = p.readBundle();
        p.setDataPosition(dataPosition + readSize);
        return readBundle;
    }

    public static byte[] readByteArray(Parcel p, int i) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        byte[] createByteArray = p.createByteArray();
        p.setDataPosition(dataPosition + readSize);
        return createByteArray;
    }

    public static byte[][] readByteArrays(Parcel p, int i) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        // The field holds a count followed by that many byte arrays; a negative count makes the
        // array allocation throw.
        int readInt = p.readInt();
        byte[][] bArr = new byte[readInt][];
        for (int i2 = 0; i2 < readInt; i2++) {
            bArr[i2] = p.createByteArray();
        }
        p.setDataPosition(dataPosition + readSize);
        return bArr;
    }

    public static int[] readIntArray(Parcel p, int i) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        int[] createIntArray = p.createIntArray();
        p.setDataPosition(dataPosition + readSize);
        return createIntArray;
    }

    public static ArrayList<Integer> readIntegerList(Parcel p, int i) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList<Integer> arrayList = new ArrayList<>();
        // The field holds a count followed by that many ints, which are boxed into the list.
        int readInt = p.readInt();
        for (int i2 = 0; i2 < readInt; i2++) {
            arrayList.add(Integer.valueOf(p.readInt()));
        }
        p.setDataPosition(dataPosition + readSize);
        return arrayList;
    }

    public static Parcelable readParcelable(Parcel p, int i, Parcelable.Creator creator) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        // The creator decodes from the current position; the final setDataPosition corrects any
        // under-read.
        Parcelable parcelable = (Parcelable) creator.createFromParcel(p);
        p.setDataPosition(dataPosition + readSize);
        return parcelable;
    }

    public static String readString(Parcel p, int i) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String readString = p.readString();
        p.setDataPosition(dataPosition + readSize);
        return readString;
    }

    public static String[] readStringArray(Parcel p, int i) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String[] createStringArray = p.createStringArray();
        p.setDataPosition(dataPosition + readSize);
        return createStringArray;
    }

    public static ArrayList<String> readStringList(Parcel p, int i) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = p.createStringArrayList();
        p.setDataPosition(dataPosition + readSize);
        return createStringArrayList;
    }

    public static Object[] readTypedArray(Parcel p, int i, Parcelable.Creator creator) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Object[] createTypedArray = p.createTypedArray(creator);
        p.setDataPosition(dataPosition + readSize);
        return createTypedArray;
    }

    public static <T> ArrayList<T> readTypedList(Parcel p, int i, Parcelable.Creator<T> creator) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList<T> createTypedArrayList = p.createTypedArrayList(creator);
        p.setDataPosition(dataPosition + readSize);
        return createTypedArrayList;
    }

    /**
     * Any mismatch, ahead of or behind the end from readObjectHeader, throws.
     */
    public static void validateEndPosition(Parcel p, int i) {
        if (p.dataPosition() != i) {
            String message = MessageBuilder.appendLabelValue("Overread allowed size end=", i, new StringBuilder(String.valueOf(i).length() + 26));
            throw new SafeParcelReader.ParseException(message, p);
        }
    }

    /**
     * One step of the usual 31-multiplier hash, with null counted as 0. Example:
     * combineHash(combineHash(0, a), b) equals hash(a) * 31 + hash(b).
     */
    public static final int combineHash(int i, Object obj) {
        return (obj != null ? obj.hashCode() : 0) + (i * 31);
    }

    /**
     * k counts mean lunations from the reference epoch up to 31 December of year. If new moon k
     * falls with the sun's longitude in sector 9 or later (30-degree sectors, so 270 degrees and
     * up), new moon k - 1 is returned instead.
     */
    public static int getLunarMonthStart(int year) {
        int k = (int) Math.floor((double) ((toJulianDay(31, 12, year) - 2415021.076998695d) / 29.530588853d));
        int monthStartDay = getNewMoonJulianDay(k);
        int a = (int) Math.floor(getSunLongitude(monthStartDay) / 30);
        return (a < 9) ? monthStartDay : getNewMoonJulianDay(k - 1);
    }

    /**
     * Converts a calendar date to a Julian day number. a is 1 for January and February, which
     * count as months 13 and 14 of the year before. Days below 2299161 use the Julian-calendar
     * formula. Example: 1, 1, 2000 gives a = 1 and y = 6799, so julianDay = 2483641 and
     * gregorianDay = 2451545.
     */
    public static int toJulianDay(int dayOfMonth, int month, int year) {
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int julianDay = ((dayOfMonth + (((153 * ((month + (a * 12)) - 3)) + 2) / 5)) + (365 * y)) + (y / 4);
        int gregorianDay = ((julianDay - (y / 100)) + (y / 400)) - 32045;
        if (gregorianDay < 2299161) {
            return julianDay - 32083;
        }
        return gregorianDay;
    }

    /**
     * Returns the day of new moon k: a mean lunation time plus sine corrections from the sun and
     * moon anomalies and the moon's latitude argument, minus a time term chosen by t, then floored
     * after adding 0.5. The factors 0.01745…, 0.03490… and 0.05235… are π/180, 2π/180 and 3π/180,
     * which turn degree multiples into radians.
     */
    public static int getNewMoonJulianDay(int k) {
        double t = k / 1236.85d;
        double t2 = t * t;
        double t3 = t2 * t;
        double jd1 = Math.sin((132.87d * t + 166.56d - 0.009173d * t2) * 0.017453292519943295d) * 0.00033d
                + (1.178E-4d * t2 + (29.53058868d * k + 2415020.75933d) - 1.55E-7d * t3);
        double sa1 = 29.10535608d * k + 359.2242d - 3.33E-5d * t2 - 3.47E-6d * t3; // sun mean anomaly at k
        double ma = 1.236E-5d * t3 + (0.0107306d * t2 + (385.81691806d * k + 306.0253d)); // moon mean anomaly
        double f = k * 390.67050646d + 21.2964d - 0.0016528d * t2 - 2.39E-6d * t3; // moon argument of latitude
        double c1 = Math.sin(sa1 * 0.017453292519943295d) * (0.1734d - 3.93E-4d * t);
        c1 = Math.sin(0.03490658503988659d * sa1) * 0.0021d + c1 - Math.sin(ma * 0.017453292519943295d) * 0.4068d;
        c1 = Math.sin(0.03490658503988659d * ma) * 0.0161d + c1 - Math.sin(0.05235987755982989d * ma) * 4.0E-4d;
        c1 = Math.sin(0.03490658503988659d * f) * 0.0104d + c1
                - Math.sin((sa1 + ma) * 0.017453292519943295d) * 0.0051d
                - Math.sin((sa1 - ma) * 0.017453292519943295d) * 0.0074d;
        double f2 = f * 2.0d;
        c1 = Math.sin((f2 + sa1) * 0.017453292519943295d) * 4.0E-4d + c1
                - Math.sin((f2 - sa1) * 0.017453292519943295d) * 4.0E-4d
                - Math.sin((f2 + ma) * 0.017453292519943295d) * 6.0E-4d;
        c1 = Math.sin((f2 - ma) * 0.017453292519943295d) * 0.001d + c1;
        double extra;
        // t is k in units of 1236.85 lunations, so this longer polynomial covers lunations far
        // before the reference epoch.
        if (t < -11.0d) {
            extra = t2 * 2.261E-4d + (8.39E-4d * t + 0.001d) - 8.45E-6d * t3 - t * 8.1E-8d * t3;
        } else {
            extra = t2 * 2.62E-4d + (t * 2.65E-4d + -2.78E-4d);
        }
        // the result is shifted by 7/24 of a day
        return (int) Math.floor(jd1 + (Math.sin((ma * 2.0d + sa1) * 0.017453292519943295d) * 5.0E-4d + c1) - extra + 0.5d + 0.2916666666666667d);
    }

    /**
     * Returns the sun's longitude in degrees within [0, 360) for day jdn. Subtracting 0.5 and 7/24
     * undoes the same shift that getNewMoonJulianDay adds, and t counts Julian centuries from
     * 2451545.0.
     */
    public static double getSunLongitude(int jdn) {
        double t = (jdn - 0.5d - 0.2916666666666667d - 2451545.0d) / 36525.0d;
        double t2 = t * t;
        double m = 35999.0503d * t + 357.5291d - 1.559E-4d * t2 - 4.8E-7d * t * t2;
        double c = Math.sin(0.017453292519943295d * m) * (1.9146d - 0.004817d * t - t2 * 1.4E-5d);
        c = Math.sin(0.03490658503988659d * m) * (0.019993d - t * 1.01E-4d) + c;
        double sunLong = Math.sin(0.05235987755982989d * m) * 2.9E-4d + c + (3.032E-4d * t2 + (36000.76983d * t + 280.46645d));
        // Reduces the angle to [0, 360): 725.0 gives floor 2 and a result of 5.0, and -10.0 gives
        // floor -1 and a result of 350.0.
        return sunLong - (int) Math.floor(sunLong / 360.0d) * 360;
    }

    /**
     * Statuses 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 always pass the status
     * test. Statuses 302 and 307 pass only with an Expires header, a max-age, or public or private
     * in Cache-Control, and every other code fails. After that, no-store on either the response or
     * the request rules out caching.
     */
    public static boolean isResponseCacheable(okhttp3.Response response, okhttp3.Request request) {
        int i = response.code();
        if (!(i == 200 || i == 410 || i == 414 || i == 501 || i == 203 || i == 204)) {
            if (i == 302 || i == 307) {
                if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds() == -1 && !response.cacheControl().isPublic() && !response.cacheControl().isPrivate()) {
                    return false;
                }
            } else if (!(i == 308 || i == 404 || i == 405 || i == 300 || i == 301)) {
                return false;
            }
        }
        if (response.cacheControl().noStore()) {
            return false;
        }
        return !request.cacheControl().noStore();
    }

    /**
     * A null stream is treated as not large. ensureParsed runs before each read of a parsed field,
     * and for 90 or 270 degrees width and height are passed swapped.
     */
    public static final boolean isLargeRotatedImage(ResponseStream responseStream) {
        if (responseStream == null) {
            return false;
        }
        responseStream.ensureParsed();
        int rotation = responseStream.rotationDegrees;
        if (rotation != 90 && rotation != 270) {
            responseStream.ensureParsed();
            int width = responseStream.width;
            responseStream.ensureParsed();
            return isLargeImageSize(width, responseStream.height);
        }
        // rotated by a quarter turn: width and height swap
        responseStream.ensureParsed();
        int height = responseStream.height;
        responseStream.ensureParsed();
        return isLargeImageSize(height, responseStream.width);
    }

    public static final boolean isLargeImageSize(int w, int h) {
        // Scales each side by 4/3 and needs both to reach 2048: 1536 becomes 2048 and passes,
        // while 1535 becomes 2046 and fails.
        return (((int) (w * 1.3333334f)) >= 2048 && ((int) (h * 1.3333334f)) >= 2048);
    }

    /**
     * A boolean is stored as a 4-byte int, and any nonzero value reads as true.
     */
    public static boolean readBoolean(Parcel p, int i) {
        enforceFieldSize(p, i, 4);
        return p.readInt() != 0;
    }

    public static IBinder readBinder(Parcel p, int i) {
        int readSize = readSize(p, i);
        int dataPosition = p.dataPosition();
        if (readSize == 0) {
            return null;
        }
        IBinder readStrongBinder = p.readStrongBinder();
        p.setDataPosition(dataPosition + readSize);
        return readStrongBinder;
    }

    public static int readInt(Parcel p, int i) {
        // enforceFieldSize consumes the extended size int if there is one, leaving the position at
        // the value.
        enforceFieldSize(p, i, 4);
        return p.readInt();
    }

    public static long readLong(Parcel p, int i) {
        enforceFieldSize(p, i, 8);
        return p.readLong();
    }

    // the size sits in the upper 16 bits of the header unless they are all set; then it follows as an int
    public static int readSize(Parcel p, int i) {
        // Example: header 0x00080003 gives size 8, while header 0xFFFF0003 reads the size from the
        // next int.
        return (i & 0xFFFF0000) != 0xFFFF0000 ? (char) (i >> 16) : p.readInt();
    }

    /**
     * Returns the cached name if there is one; otherwise it tries Application.getProcessName on
     * API 28 and up, then ActivityThread.currentProcessName by reflection, with any failure giving
     * null. The raw name is cached, and colons are replaced only in the returned copy, so a name
     * like "app:remote" becomes "app_remote". A null or empty result is returned as it is.
     */
    public static String getProcessName() {
        String name;
        if (!TextUtils.isEmpty(processName)) {
            name = processName;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    processName = Application.getProcessName();
                } catch (Throwable ignored) {
                    processName = null;
                }
            } else {
                processName = null;
            }
            if (!TextUtils.isEmpty(processName)) {
                name = processName;
            } else {
                String result = null;
                try {
                    // Passing false loads the class without running its static initializer.
                    Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
                    Method getProcessName = activityThread.getDeclaredMethod("currentProcessName", new Class<?>[0]);
                    getProcessName.setAccessible(true);
                    Object invoked = getProcessName.invoke(null, new Object[0]);
                    if (invoked instanceof String) result = (String) invoked;
                } catch (Throwable ignored) {
                }
                processName = result;
                if (!TextUtils.isEmpty(result)) {
                    name = processName;
                } else {
                    name = processName;
                }
            }
        }
        if (!TextUtils.isEmpty(name) && name.contains(":")) {
            return name.replace(":", "_");
        }
        return name;
    }
}
