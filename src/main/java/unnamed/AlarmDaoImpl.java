/*
 * Holds five untyped slots shared by several unrelated roles; each constructor fills them for one
 * role and each method casts them back to the types it needs. As an alarm DAO the slots hold a
 * TransactionalDatabase and statement adapters, and the insert, update, delete and read methods
 * run SQL in transactions and map cursor rows to AlarmEntity. As a saved-state store, h writes a
 * key into a copied map and pushes the value to live holders. As an ad-load step, zza and zzb
 * report an app open load to an AdLoadCallback2 and log an event, and b starts an AppLovin banner
 * request. bind builds an instance from a view's children.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorlarix.appcon.clock.utils.AppDatabase;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.AppLovinUtils;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AlarmDaoImpl
        implements ql, BannerLoadStep
{
    // What each slot holds depends on the constructor that was used.
    public final Object database;
    public final Object updateAdapter;
    public final Object insertionAdapter;
    public Object deleteByIntIdAdapter;
    public final Object deleteByLongIdAdapter;

    ////////////////////////////
    // constructors
    ////////////////////////////
    public AlarmDaoImpl(AppDatabase __db) {
        // The alarm methods g, i, c, d, e and f cast the slots to the types set here: every
        // adapter is built on the same database.
        database = __db;
        insertionAdapter = new AlarmInsertionAdapter(__db, (byte) 0);
        new AlarmUpdateAdapter(__db, (byte) 0);
        updateAdapter = new AlarmUpdateAdapter(__db, (byte) 1);
        // The two delete adapters differ only in their byte argument; c uses the one in
        // deleteByLongIdAdapter with a long id, and d uses the one in deleteByIntIdAdapter with an
        // int id.
        deleteByLongIdAdapter = new AlarmDeleteAdapter(__db, (byte) 0);
        deleteByIntIdAdapter = new AlarmDeleteAdapter(__db, (byte) 1);
    }
    public AlarmDaoImpl(Map map)
    {
        // A null map fails at once with a NullPointerException from throw null, before any slot is
        // set.
        if (map == null)
            throw null;
        // Copies the caller's map, so later writes made by h change this copy and not the caller's
        // map.
        database = new LinkedHashMap(map);
        // h looks up value holders by key in updateAdapter and deleteByLongIdAdapter, which start
        // empty here.
        insertionAdapter = new LinkedHashMap();
        updateAdapter = new LinkedHashMap();
        deleteByLongIdAdapter = new LinkedHashMap();
        // This is the last step, so all other slots are already assigned when the provider
        // receives this instance.
        deleteByIntIdAdapter = new SavedValuesProvider(this, (byte) 2);
    }

    public AlarmDaoImpl(Context context, en6 updateSource, en6 insertionSource, g47 extra)
    {
        super();
        Context appContext = context;
        // Prefers the application context, which outlives any single component, and falls back to
        // the given context when getApplicationContext returns null.
        if (context.getApplicationContext() != null)
            appContext = context.getApplicationContext();

        database = appContext;
        updateAdapter = updateSource;
        insertionAdapter = insertionSource;
        // deleteByIntIdAdapter stays null here, and zza, zzb and b dereference that slot, so those
        // methods need an instance built by another constructor.
        deleteByIntIdAdapter = null;
        deleteByLongIdAdapter = extra;
    }

    /**
     * Fills the same slots as the five-argument constructor, but deleteByIntIdAdapter comes first
     * in the parameter list, so callers must mind the order.
     */
    public AlarmDaoImpl(Object deleteByIntIdAdapter, Object database, Object insertionAdapter, Object updateAdapter, Object deleteByLongIdAdapter, boolean flag)
    {
        super();
        this.deleteByIntIdAdapter = deleteByIntIdAdapter;
        this.database = database;
        this.insertionAdapter = insertionAdapter;
        this.updateAdapter = updateAdapter;
        this.deleteByLongIdAdapter = deleteByLongIdAdapter;
    }

    /**
     * Stores each argument as given. For zza and zzb the slots must hold, in this order, an
     * AdLoadCallback2, an AdLoadEventBuilder (which may be null), an AdLoadEvent, an
     * AppOpenRequestConfig and an AppOpenLoader. For b they must hold a Context, a Bundle, an
     * AppLovinAdSize, an AdSize and an ol.
     */
    public AlarmDaoImpl(Object database, Object insertionAdapter, Object updateAdapter, Object deleteByLongIdAdapter, Object deleteByIntIdAdapter)
    {
        super();
        this.database = database;
        this.insertionAdapter = insertionAdapter;
        this.updateAdapter = updateAdapter;
        this.deleteByLongIdAdapter = deleteByLongIdAdapter;
        this.deleteByIntIdAdapter = deleteByIntIdAdapter;
    }

    public AlarmDaoImpl(RelativeLayout root, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, TextViewExt firstText, TextViewExt secondText)
    {
        // The three layouts and the two texts go into the slots in argument order.
        this.database = firstLayout;
        this.insertionAdapter = secondLayout;
        this.updateAdapter = thirdLayout;
        this.deleteByLongIdAdapter = firstText;
        this.deleteByIntIdAdapter = secondText;
    }

    ////////////////////////
    // override
    ////////////////////////

    @Override
    public void zza(Throwable throwable)
    {
        // Logs the failure only when flag R6 reads true from the zzba.zzc() flag source.
        DefaultedFlag key = AppOpenLoaderFlags.R6;
        if (((Boolean)zzba.zzc().a(key)).booleanValue()) {
            zze.zzb("App open ad failed to load", throwable);
        }
        // The pending request comes from loader.e. When there is none, the error is built without
        // the request's l value.
        AppOpenLoader loader = (AppOpenLoader)deleteByIntIdAdapter;
        PendingAdRequest listener = (PendingAdRequest)loader.e.zzd();
        com.google.android.gms.ads.internal.client.zze adError;
        if (listener == null) {
            adError = AdErrorFactory.r(throwable, null);
        } else {
            adError = AdErrorFactory.r(throwable, ((PendingAppOpenRequest)listener).zza().l);
        }
        // Everything below runs under the loader's lock, which zzb also takes, so a success and a
        // failure for one loader cannot interleave their updates to loader.j and the listeners.
        synchronized (loader) {
            // Clears loader.j before anyone is notified; zzb does the same.
            loader.j = null;
            // With a pending request, the error goes to that request's listener, and when flag B9
            // is on it also goes to a task queued on the loader.b executor. Without a request, the
            // error goes to loader.d, and zzo is called on the object reached from loader.b with
            // the stored request config.
            if (listener != null) {
                ((AdErrorListener)((PendingAppOpenRequest)listener).m.zzb()).o0(adError);
                DefaultedFlag dispatchKey = AppOpenLoaderFlags.B9;
                if (((Boolean)zzba.zzc().a(dispatchKey)).booleanValue()) {
                    loader.b.execute(new AdErrorDispatchTask(this, adError, (byte) 14));
                }
            } else {
                loader.d.o0(adError);
                loader.b((AppOpenRequestConfig) deleteByLongIdAdapter).zzh().zza().f.zzo();
            }
            // Records the error code adError.zza under this tag before the caller's callback runs.
            AdErrorLog.p(adError.zza, "AppOpenAdLoader.onFailure", throwable);
            ((AdLoadCallback2) database).onAdFailed();
            AdLoadEventBuilder builder;
            // Logging takes the builder path when AdLoadEventSwitch.c is on and a builder was
            // supplied; otherwise the event is filled in and sent through loader.h. Both paths
            // mark the event false.
            if ((Boolean)AdLoadEventSwitch.c.d() && (builder = (AdLoadEventBuilder) insertionAdapter) != null) {
                builder.f(adError);
                AdLoadEvent request = (AdLoadEvent) updateAdapter;
                request.a(throwable);
                request.zzd(false);
                builder.a(request);
                builder.h();
            } else {
                AdLoadEventSender sender = loader.h;
                AdLoadEvent request = (AdLoadEvent) updateAdapter;
                request.b(adError);
                request.a(throwable);
                request.zzd(false);
                sender.b(request.zzm());
            }
        }
    }

    @Override
    public void zzb(Object result) {
        // The loader is cast from deleteByIntIdAdapter, and the result is cast to LoadedAppOpenAd.
        AppOpenLoader loader = (AppOpenLoader) deleteByIntIdAdapter;
        LoadedAppOpenAd loadedAd = (LoadedAppOpenAd) result;
        synchronized (loader) {
            // Calls b on the loaded ad first, and skips that call when the result is null.
            if (loadedAd != null) {
                loadedAd.b();
            }
            loader.j = null;
            // With flag B9 on, the ad's event target gets loader.d as its dispatcher, so later
            // events from the ad reach the same dispatcher that zza uses when there is no pending
            // request.
            DefaultedFlag key = AppOpenLoaderFlags.B9;
            if (((Boolean) zzba.zzc().a(key)).booleanValue()) {
                LoadedAdConfig config = loadedAd.g.a;
                AppOpenErrorDispatcher dispatch = loader.d;
                ((LoadedAdEventTarget) config.b).d = dispatch;
            }
            ((AdLoadCallback2) database).onAdLoaded(loadedAd);
            AdLoadEventBuilder builder;
            // Mirrors the failure logging in zza: the builder path records loadedAd.a.b and
            // loadedAd.f.a, and the sender path sets the same two values on the event. Both paths
            // mark the event true.
            if ((Boolean)AdLoadEventSwitch.c.d() && (builder = (AdLoadEventBuilder) insertionAdapter) != null) {
                builder.e(loadedAd.a.b);
                builder.g(loadedAd.f.a);
                AdLoadEvent request = (AdLoadEvent) updateAdapter;
                request.zzd(true);
                builder.a(request);
                builder.h();
            } else {
                AdLoadEventSender sender = loader.h;
                AdLoadEvent request = (AdLoadEvent) updateAdapter;
                request.f(loadedAd.a.b);
                request.zzi(loadedAd.f.a);
                request.zzd(true);
                sender.b(request.zzm());
            }
        }
    }

    @Override
    public void b() {
        final AppLovinBannerHolder adViewHolder;
        // banner.d.getClass() throws NullPointerException when d is null, before any SDK work
        // starts.
        ol banner = (ol) deleteByIntIdAdapter;
        banner.d.getClass();
        // Stores on the banner the SDK instance for the context in database and the zone id from
        // the Bundle in insertionAdapter; later steps read both from there.
        banner.b = AppLovinSdk.getInstance( (Context) database);
        banner.c = AppLovinUtils.retrieveZoneId((Bundle) insertionAdapter);
        final AppLovinAdSize appLovinAdSize = (AppLovinAdSize) updateAdapter;
        Log.d("", "Requesting banner of size " + appLovinAdSize + " for zone: " + banner.c);
        // Reads deleteByIntIdAdapter again, which gives the same banner, and null-checks e in the
        // same way as d.
        banner = (ol) deleteByIntIdAdapter;
        banner.e.getClass();
        final AppLovinSdk appLovinSdk = banner.b;
        final com.google.android.gms.ads.AdSize adSize = (com.google.android.gms.ads.AdSize) deleteByLongIdAdapter;
        final Context context = (Context) database;
        // Sizes the container from the requested AdSize in pixels for this context; for example, a
        // 320x50 size on a density-2 screen gives 640x100.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adSize.getWidthInPixels(context), adSize.getHeightInPixels(context));
        final FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(layoutParams);
        // The holder is stored on banner.a before the listeners are set, because the listener
        // calls that follow reach the view through banner.a.b.
        banner.a = adViewHolder = new AppLovinBannerHolder(appLovinSdk, appLovinAdSize, frameLayout, context);
        ((AppLovinAdView) adViewHolder.b).setAdDisplayListener(banner);
        ((AppLovinAdView) banner.a.b).setAdClickListener(banner);
        ((AppLovinAdView) banner.a.b).setAdViewEventListener(banner);
        // A non-empty zone id loads an ad for that zone; an empty or null id loads by size only.
        // The banner receives the result either way.
        if (!TextUtils.isEmpty((CharSequence)banner.c)) {
            ((AppLovinSdk) appLovinSdk).getAdService().loadNextAdForZoneId(banner.c, banner);
        } else {
            ((AppLovinSdk)appLovinSdk).getAdService().loadNextAd(appLovinAdSize, banner);
        }
    }

    //////////////////////////////
    // alarm table and saved values
    //////////////////////////////

    public ArrayList getAll() {
        // getAll, getAlarm, insert, update and delete only forward to e, f, g, i and d; the
        // long-id delete c has no such public name.
        return e();
    }

    public AlarmEntity getAlarm(int id) {
        return f(id);
    }

    public void insert(AlarmEntity... alarmEntityArr) {
        g(alarmEntityArr);
    }

    public void update(AlarmEntity... alarmEntityArr) {
        i(alarmEntityArr);
    }

    public void delete(int id) {
        d(id);
    }

    /**
     * Inserts all the given entities in one transaction, with assertNotSuspendingTransaction
     * checked first, outside the transaction. setTransactionSuccessful is reached only if insert
     * returns normally, so an exception leaves the transaction unmarked while endTransaction still
     * runs.
     */
    public void g(AlarmEntity ... alarmEntityArr){
        final TransactionalDatabase db = (TransactionalDatabase) this.database;
        db.assertNotSuspendingTransaction() ;
        db.beginTransaction();
        try {
            ((AlarmInsertionAdapter)this.insertionAdapter) .insert(alarmEntityArr);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Acquires one statement from the adapter and reuses it for every entity, binding and then
     * executing it for each one. The statement is released even if a bind throws, and the
     * transaction is marked successful only after that. An empty array acquires and releases the
     * statement without executing anything.
     */
    public void i(AlarmEntity... alarmEntityArr) {
        final TransactionalDatabase db = (TransactionalDatabase) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final AlarmUpdateAdapter updateAdapter = (AlarmUpdateAdapter) this.updateAdapter;
            final CompiledStatement statement = updateAdapter.acquire();
            try {
                for (final AlarmEntity alarmEntity : alarmEntityArr) {
                    updateAdapter.bind(statement, alarmEntity);
                    statement.A();
                }
            } finally {
                updateAdapter.release(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Binds the long id at parameter 1 (SQL parameters count from 1) before the transaction
     * starts. The statement is released only after endTransaction, in the same finally block.
     */
    public void c(final long id) {
        final TransactionalDatabase db = (TransactionalDatabase) this.database;
        db.assertNotSuspendingTransaction();
        final SharedStatement deleteAdapter = (AlarmDeleteAdapter) this.deleteByLongIdAdapter;
        final CompiledStatement statement = deleteAdapter.acquire();
        statement.c(1, id);
        db.beginTransaction();
        try {
            statement.A();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAdapter.release(statement);
        }
    }

    /**
     * Follows the same steps as c, but with an int id and the adapter held in
     * deleteByIntIdAdapter.
     */
    public void d(int id) {
        final TransactionalDatabase db = (TransactionalDatabase) this.database;
        db.assertNotSuspendingTransaction();
        final SharedStatement deleteAdapter = (AlarmDeleteAdapter) deleteByIntIdAdapter;
        final CompiledStatement statement = deleteAdapter.acquire();
        statement.c(1, id);
        db.beginTransaction();
        try {
            statement.A();
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
            deleteAdapter.release(statement);
        }
    }

    public AlarmEntity f(int id) {
        // The count of 1 matches the single ? placeholder, which the next call binds to id.
        final BoundQuery sqlQuery = BoundQuery.a(1, "SELECT * FROM alarm WHERE id = ? ");
        sqlQuery.c(1, id);
        final TransactionalDatabase db = (TransactionalDatabase) this.database;
        db.assertNotSuspendingTransaction();
        final Cursor query = db.query(sqlQuery, null);
        try {
            // Column indices are looked up once by name, so the mapping below does not depend on
            // the order of the table's columns.
            final int idColumn = CursorColumns.p(query, "id");
            final int checkRamdomColumn = CursorColumns.p(query, "checkRamdom");
            final int daysColumn = CursorColumns.p(query, "days");
            final int imageUriColumn = CursorColumns.p(query, "imageUri");
            final int isEnabledColumn = CursorColumns.p(query, "isEnabled");
            final int labelColumn = CursorColumns.p(query, "label");
            final int powerAlarmColumn = CursorColumns.p(query, "powerAlarm");
            final int randomBeforeColumn = CursorColumns.p(query, "randomBefore");
            final int repeatOneColumn = CursorColumns.p(query, "repeatOne");
            final int soundTitleColumn = CursorColumns.p(query, "soundTitle");
            final int soundUriColumn = CursorColumns.p(query, "soundUri");
            final int timeInMinutesColumn = CursorColumns.p(query, "timeInMinutes");
            final int timeRamdomColumn = CursorColumns.p(query, "timeRamdom");
            final int timeSnoozeColumn = CursorColumns.p(query, "timeSnooze");
            final int var1Column = CursorColumns.p(query, "var1");
            final int var2Column = CursorColumns.p(query, "var2");
            final int var3Column = CursorColumns.p(query, "var3");
            final int vibrateColumn = CursorColumns.p(query, "vibrate");
            final int checkSnoozeColumn = CursorColumns.p(query, "checkSnooze");
            AlarmEntity alarmEntity;
            // moveToFirst is false when no row matches, and the method then returns null rather
            // than throwing.
            if (query.moveToFirst()) {
                // vibrate starts true and is cleared only when the stored value is 0. Any other
                // value, such as 2, counts as true, as it does for the other flag columns.
                boolean vibrate = true;
                final boolean checkRamdom = query.getInt(checkRamdomColumn) != 0;
                final int days = query.getInt(daysColumn);
                String imageUri;
                // Text columns are read only when they are not NULL, so a NULL stays a Java null.
                if (query.isNull(imageUriColumn)) {
                    imageUri = null;
                }
                else {
                    imageUri = query.getString(imageUriColumn);
                }
                final boolean isEnabled = query.getInt(isEnabledColumn) != 0;
                String label;
                if (query.isNull(labelColumn)) {
                    label = null;
                }
                else {
                    label = query.getString(labelColumn);
                }
                final boolean powerAlarm = query.getInt(powerAlarmColumn) != 0;
                final boolean randomBefore = query.getInt(randomBeforeColumn) != 0;
                final boolean repeatOne = query.getInt(repeatOneColumn) != 0;
                String soundTitle;
                if (query.isNull(soundTitleColumn)) {
                    soundTitle = null;
                }
                else {
                    soundTitle = query.getString(soundTitleColumn);
                }
                String soundUri;
                if (query.isNull(soundUriColumn)) {
                    soundUri = null;
                }
                else {
                    soundUri = query.getString(soundUriColumn);
                }
                final int timeInMinutes = query.getInt(timeInMinutesColumn);
                final int timeRamdom = query.getInt(timeRamdomColumn);
                final int timeSnooze = query.getInt(timeSnoozeColumn);
                String var1Value;
                if (query.isNull(var1Column)) {
                    var1Value = null;
                }
                else {
                    var1Value = query.getString(var1Column);
                }
                String var2Value;
                if (query.isNull(var2Column)) {
                    var2Value = null;
                }
                else {
                    var2Value = query.getString(var2Column);
                }
                String var3Value;
                if (query.isNull(var3Column)) {
                    var3Value = null;
                }
                else {
                    var3Value = query.getString(var3Column);
                }
                if (query.getInt(vibrateColumn) == 0) {
                    vibrate = false;
                }
                final boolean checkSnooze = query.getInt(checkSnoozeColumn) != 0;
                // The constructor takes the fields in its own order, not column order, so check it
                // before adding a column.
                alarmEntity = new AlarmEntity(timeInMinutes, days, isEnabled, vibrate, soundTitle, soundUri, imageUri, timeSnooze, label, repeatOne, checkRamdom, timeRamdom, randomBefore, powerAlarm, var1Value, var2Value, var3Value, checkSnooze);
                // id is set after construction because the constructor has no id parameter.
                alarmEntity.id = query.getInt(idColumn);
            }
            else {
                alarmEntity = null;
            }
            return alarmEntity;
        }
        finally {
            // The cursor is closed and the query's d() is called on every exit, including when a
            // read throws.
            query.close();
            sqlQuery.d();
        }
    }

    public ArrayList e() {
        // The count is 0 because there are no placeholders. Rows come back sorted by
        // timeInMinutes, so a value of 60 comes before 480.
        final BoundQuery sqlQuery = BoundQuery.a(0, "SELECT * FROM  alarm ORDER BY timeInMinutes ASC");
        final TransactionalDatabase db = (TransactionalDatabase) this.database;
        db.assertNotSuspendingTransaction();
        final Cursor query = db.query(sqlQuery, null);
        try {
            final int idColumn = CursorColumns.p(query, "id");
            final int checkRamdomColumn = CursorColumns.p(query, "checkRamdom");
            final int daysColumn = CursorColumns.p(query, "days");
            final int imageUriColumn = CursorColumns.p(query, "imageUri");
            final int isEnabledColumn = CursorColumns.p(query, "isEnabled");
            final int labelColumn = CursorColumns.p(query, "label");
            final int powerAlarmColumn = CursorColumns.p(query, "powerAlarm");
            final int randomBeforeColumn = CursorColumns.p(query, "randomBefore");
            final int repeatOneColumn = CursorColumns.p(query, "repeatOne");
            final int soundTitleColumn = CursorColumns.p(query, "soundTitle");
            final int soundUriColumn = CursorColumns.p(query, "soundUri");
            final int timeInMinutesColumn = CursorColumns.p(query, "timeInMinutes");
            final int timeRamdomColumn = CursorColumns.p(query, "timeRamdom");
            final int timeSnoozeColumn = CursorColumns.p(query, "timeSnooze");
            final int var1Column = CursorColumns.p(query, "var1");
            final int var2Column = CursorColumns.p(query, "var2");
            final int var3Column = CursorColumns.p(query, "var3");
            final int vibrateColumn = CursorColumns.p(query, "vibrate");
            final int checkSnoozeColumn = CursorColumns.p(query, "checkSnooze");
            // The list is presized to the row count; an empty table gives an empty list, never
            // null.
            final ArrayList list = new ArrayList(query.getCount());
            // moveToNext starts from before the first row, so each row is visited once.
            while (query.moveToNext()) {
                final boolean checkRamdom = query.getInt(checkRamdomColumn) != 0;
                final int days = query.getInt(daysColumn);
                String imageUri;
                if (query.isNull(imageUriColumn)) {
                    imageUri = null;
                }
                else {
                    imageUri = query.getString(imageUriColumn);
                }
                final boolean isEnabled = query.getInt(isEnabledColumn) != 0;
                String label;
                if (query.isNull(labelColumn)) {
                    label = null;
                }
                else {
                    label = query.getString(labelColumn);
                }
                final boolean powerAlarm = query.getInt(powerAlarmColumn) != 0;
                final boolean randomBefore = query.getInt(randomBeforeColumn) != 0;
                final boolean repeatOne = query.getInt(repeatOneColumn) != 0;
                String soundTitle;
                if (query.isNull(soundTitleColumn)) {
                    soundTitle = null;
                }
                else {
                    soundTitle = query.getString(soundTitleColumn);
                }
                String soundUri;
                if (query.isNull(soundUriColumn)) {
                    soundUri = null;
                }
                else {
                    soundUri = query.getString(soundUriColumn);
                }
                final int timeInMinutes = query.getInt(timeInMinutesColumn);
                final int timeRamdom = query.getInt(timeRamdomColumn);
                final int timeSnooze = query.getInt(timeSnoozeColumn);
                String var1Value;
                if (query.isNull(var1Column)) {
                    var1Value = null;
                }
                else {
                    var1Value = query.getString(var1Column);
                }
                String var2Value;
                if (query.isNull(var2Column)) {
                    var2Value = null;
                }
                else {
                    var2Value = query.getString(var2Column);
                }
                String var3Value;
                if (query.isNull(var3Column)) {
                    var3Value = null;
                }
                else {
                    var3Value = query.getString(var3Column);
                }
                // Uses the same mapping as f, but reads vibrate and checkSnooze inline: 0 is false
                // and anything else is true.
                final AlarmEntity alarmEntity = new AlarmEntity(timeInMinutes, days, isEnabled, query.getInt(vibrateColumn) != 0, soundTitle, soundUri, imageUri, timeSnooze, label, repeatOne, checkRamdom, timeRamdom, randomBefore, powerAlarm, var1Value, var2Value, var3Value, query.getInt(checkSnoozeColumn) != 0);
                alarmEntity.id = query.getInt(idColumn);
                list.add(alarmEntity);
            }
            return list;
        }
        finally {
            query.close();
            sqlQuery.d();
        }
    }

    /**
     * Needs database, updateAdapter and deleteByLongIdAdapter to be LinkedHashMaps, as the Map
     * constructor sets them. s.getClass() rejects a null key with NullPointerException before any
     * write. The value is stored under s, then pushed to the holder under s in each of the two
     * maps wherever one exists.
     */
    public void h(final String s, final Object o) {
        s.getClass();
        final LinkedHashMap values = (LinkedHashMap) database;
        values.put(s, o);
        final SavedStateValue valueHolder = (SavedStateValue)((LinkedHashMap) this.updateAdapter).get(s);
        if (valueHolder != null) {
            valueHolder.h(o);
        }
        final SavedStateValue otherValueHolder = (SavedStateValue)((LinkedHashMap) this.deleteByLongIdAdapter).get(s);
        if (otherValueHolder != null) {
            otherValueHolder.h(o);
        }
    }

    ////////////////////////
    // binding
    ////////////////////////

    public static AlarmDaoImpl bind(final View view) {
        // missingId tracks the view being looked up, so when a find returns null the error names
        // that ID; for example, a missing img_share reports img_share.
        int missingId = R.id.img_delete;
        final ImageView imgDelete = (ImageView) ViewFinder.find(R.id.img_delete, view);
        if (imgDelete != null) {
            missingId = R.id.img_more;
            final ImageView imgMore = (ImageView) ViewFinder.find(R.id.img_more, view);
            if (imgMore != null) {
                missingId = R.id.img_share;
                final ImageView imgShare = (ImageView) ViewFinder.find(R.id.img_share, view);
                if (imgShare != null) {
                    missingId = R.id.tv_count_itemSelect;
                    final TextView tvCountItemSelect = (TextView) ViewFinder.find(R.id.tv_count_itemSelect, view);
                    if (tvCountItemSelect != null) {
                        // Uses the five-argument constructor: the root goes to database,
                        // img_delete, img_more and img_share go to insertionAdapter, updateAdapter
                        // and deleteByLongIdAdapter, and the count text goes to
                        // deleteByIntIdAdapter. A root that is not a ConstraintLayout fails the
                        // cast.
                        return new AlarmDaoImpl((ConstraintLayout)view, imgDelete, imgMore, imgShare, tvCountItemSelect);
                    }
                }
            }
        }
        // Reports the missing resource by its full name and returns null, so callers must check
        // the result.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
