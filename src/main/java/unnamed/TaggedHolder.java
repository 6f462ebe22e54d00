/*
 * Groups several unrelated helpers in one class: each constructor sets a byte kind and fills the
 * three untyped slots first, second and third, and each method casts those slots to the types it
 * expects. A method therefore works only on an instance built by the matching constructor. For
 * example, the image readers need the pool, parser list and rewinder set up by the
 * ParcelFileDescriptor constructor, and the SystemIdInfo queries need the WorkDatabase_Impl
 * constructor. Among these roles are building a launcher item view from settings and theme paints,
 * probing image headers, storing and scheduling transport uploads, toggling alarms and building
 * debug strings. Static helpers log wrong-thread calls and record app set ID usage in preferences.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.text.TextPaint;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import com.lorlarix.appcon.clock.ui.alarm.AlarmIosFragment;
import com.lorlarix.appcon.clock.utils.AppDatabase;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.view.TextViewExt;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.Adler32;

// Multi-purpose holder whose behaviour is selected by {@code kind}.
public final class TaggedHolder implements AppSetIdClient, ResourceConverter, SourcePair, ToggleListener, ImageReader,
        ValueProvider, SystemIdInfoStore, InstanceFactory {
    public static final LockObject lock;
    public static final RetryAction backgroundPolicy;
    public static final RetryAction blockingPolicy;
    public static TaggedHolder sInstance;
    /**
     * Fixed at construction; get() and toString() switch on it, so the same call gives different
     * results for different kinds.
     */
    public final byte kind;
    /**
     * These three slots are public and mutable. bindItem replaces third, and appendValue moves
     * third along the list, so their meaning depends on kind and on earlier calls.
     */
    public Object first;
    public Object second;
    public Object third;

    static {
        lock = new LockObject();
        backgroundPolicy = new RetryAction(2, -9223372036854775807L);
        blockingPolicy = new RetryAction(3, -9223372036854775807L);
    }

    /**
     * Kind 9: builds an AppItemView whose label and badge paints come from AppSettings and the
     * icon pack theme, keeps the context in first and the view in second, and applies the iconSize
     * argument last.
     */
    public TaggedHolder(Context context, int iconSize) {
        this.kind = 9;
        this.first = context;

        AppItemView view = new AppItemView(context, null);

        view.badgeX = 0f;
        view.badgeY = 0f;
        // The flag value 1 is Paint.ANTI_ALIAS_FLAG, as it is for the two Paints below.
        TextPaint textPaint = new TextPaint(1);

        view.textPaint = textPaint;
        Paint badgePaint = new Paint(1);
        view.badgePaint = badgePaint;
        Paint badgeTextPaint = new Paint(1);
        view.badgeTextPaint = badgeTextPaint;

        // The border paint stays null unless the theme's badge edge size is positive.
        view.badgeBorderPaint = null;
        view.showLabel = true;
        view.touching = false;
        view.clockTask = new TaskRunnable3(view, (byte) 7);

        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Starts from the settings icon size; the constructor argument is applied through
        // setIconSize only after everything else is set up.
        view.iconSize = AppSettings.getInstance().getIconSize();

        view.setHapticFeedbackEnabled(false);
        view.setWillNotDraw(false);
        view.setDrawingCacheEnabled(true);
        view.setWillNotCacheDrawing(false);

        float labelTextSize = AppSettings.getInstance().getLabelTextSize();

        textPaint.setTextSize(labelTextSize);
        int labelColor = AppSettings.getInstance().getLabelColor();
        textPaint.setColor(labelColor);

        textPaint.setTypeface(BaseTypeface.getMedium());

        // Its only effect is a NullPointerException if Application.instance is not yet set.
        Application.instance.getClass();
        textPaint.setLetterSpacing(0.03f);

        int badgeColor = IconPackManager.get().themeConfig.badge.getBackground_color();

        badgePaint.setColor(badgeColor);

        // Badge digits scale with the icon, e.g. an icon size of 92 gives a text size of 92 / 4.6
        // = 20.
        float textPx = AppSettings.getInstance().getIconSize() / 4.6f;
        badgeTextPaint.setTextSize(textPx);
        int numberColor = IconPackManager.get().themeConfig.badge.getNumber_color();

        badgeTextPaint.setColor(numberColor);
        int typefacePath = IconPackManager.get().themeConfig.badge.number_typeface;
        Typeface typeface = BaseTypeface.getTypeface(typefacePath);

        badgeTextPaint.setTypeface(typeface);

        if (IconPackManager.get().themeConfig.badge.getEdge_size() > 0) {
            Paint badgeEdgeColor = new Paint(1);
            view.badgeBorderPaint = badgeEdgeColor;
            int edgeColor = IconPackManager.get().themeConfig.badge.getEdge_color();

            badgeEdgeColor.setColor(edgeColor);

            view.badgeBorderPaint.setStyle(Paint.Style.STROKE);

            Context viewContext = view.getContext();
            // The theme edge size goes through BaseUtils.genpx before it is used as the stroke
            // width.
            float genpx = BaseUtils.genpx(viewContext, IconPackManager.get().themeConfig.badge.getEdge_size());

            view.badgeBorderPaint.setStrokeWidth(genpx);
        }

        // The view is stored before setIconSize runs, so anything reached from that call already
        // sees the finished holder.
        this.second = view;

        view.setIconSize(iconSize);
    }

    /**
     * Asks ThreadCheck variant 0 whether the current thread is suitable. On a wrong thread it only
     * writes a debug log that includes the thread name; it never throws.
     */
    public static final void checkBackgroundThread() {
        ThreadCheck threadCheck = new ThreadCheck((byte) 0);

        Boolean invoke = (Boolean) threadCheck.invoke();

        if (invoke.booleanValue() == false) {
            Thread thread = Thread.currentThread();

            String name = thread.getName();

            StringBuilder sb = new StringBuilder();
            sb.append("Must be called on a background thread, was called on ");
            sb.append(name);
            sb.append(".");
            String msg = sb.toString();

            // Level 3 is Log.DEBUG, so nothing is written unless debug logging is enabled for this
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
        }
    }

    /**
     * Same as checkBackgroundThread, but it uses ThreadCheck variant 1 and the blocking-thread
     * message.
     */
    public static final void checkBlockingThread() {
        ThreadCheck threadCheck = new ThreadCheck((byte) 1);

        Boolean invoke = (Boolean) threadCheck.invoke();

        if (invoke.booleanValue() == false) {
            Thread thread = Thread.currentThread();

            String name = thread.getName();

            StringBuilder sb = new StringBuilder();
            sb.append("Must be called on a blocking thread, was called on ");
            sb.append(name);
            sb.append(".");
            String msg = sb.toString();

            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
        }
    }

    /**
     * Both the read and the write of the last-used timestamp go through this private preferences
     * file.
     */
    public static final SharedPreferences getAppSetIdPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /**
     * Writes the current time synchronously. A failed commit is logged with the package name and
     * turns into a StorageException. Anything thrown inside, including that exception, reaches the
     * caller unchanged through rethrowUnchecked.
     */
    public static final void storeLastUsedTime(Context context) {
        try {
            SharedPreferences prefs = getAppSetIdPrefs(context);

            long currentTimeMillis = System.currentTimeMillis();

            // commit() is used instead of apply() because its boolean result is needed to detect
            // the failed write.
            boolean committed = prefs.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit();

            if (!committed) {
                final String packageName = context.getPackageName();

                String concat = String.valueOf(packageName);
                // String.valueOf turns a null package name into "null", so only an empty name
                // takes the branch that omits it.
                if (concat.length() != 0) {
                    concat = "Failed to store app set ID last used time for App ".concat(concat);
                } else {
                    concat = new String("Failed to store app set ID last used time for App ");
                }

                Log.e("AppSet", concat);
                throw new StorageException("Failed to store the app set ID last used time.");
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw is never reached; it only lets the
            // compiler see that the catch block ends.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public DataSupplier getSupplier() {
        // Returns the supplier that the CodecConfig constructor stored in second; the cast
        // requires it to be a CachedSupplier.
        return (CachedSupplier) this.second;
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options opts) throws IOException {
        // Kind 19: rewinding first makes the decode start at byte 0 even after header probing has
        // consumed the descriptor.
        ParcelFileDescriptorRewinder imageHeaderParserUtils = (ParcelFileDescriptorRewinder) this.third;

        FileDescriptor descriptor = imageHeaderParserUtils.rewindAndGet().getFileDescriptor();
        return BitmapFactory.decodeFileDescriptor(descriptor, null, opts);
    }

    @Override
    public void recycle() {
    }

    /**
     * Note the argument order: the value comes first here, but appendBoolean takes the key first.
     */
    public void appendInt(int value, String key) {
        String stringValue = String.valueOf(value);
        this.appendValue(stringValue, key);
    }

    public void appendBoolean(String key, boolean value) {
        String stringValue = String.valueOf(value);
        this.appendValue(stringValue, key);
    }

    /**
     * Appends to a singly linked list with its head sentinel in second and its tail in third. Only
     * the String constructor (kind 23) puts a LinkedValueHolder in third; on any other kind this cast
     * fails.
     */
    public void appendValue(Object value, String key) {
        // The node is linked after the current tail. The empty head made by the String constructor
        // stays in front, and toString skips it.
        LinkedValueHolder holder = new LinkedValueHolder((byte) 25);

        Object tail = this.third;
        ((LinkedValueHolder) tail).next = holder;
        // Moving the tail forward keeps entries in insertion order for toString.
        this.third = holder;
        holder.value = value;
        holder.name = key;
    }

    @Override
    public int getOrientation() throws IOException {
        ArrayList parsers = (ArrayList) this.second;
        ParcelFileDescriptorRewinder imageReader = (ParcelFileDescriptorRewinder) this.third;
        BytePool options = (BytePool) this.first;

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);

            BufferedImageStream is = null;
            int orientation;
            try {
                is = new BufferedImageStream(new FileInputStream(imageReader.rewindAndGet().getFileDescriptor()), options);
                orientation = parser.getOrientation(is, options);
            } finally {
                if (is != null) {
                    is.release();
                }
                // Rewinds the descriptor so the next parser reads from the start.
                imageReader.rewindAndGet();
            }

            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 25: {
                AppContextHolder contextHolder = (AppContextHolder) ((ValueProvider) this.first).get();
                TimeSource timeSource = (TimeSource) ((ValueProvider) this.second).get();
                UptimeSource uptimeSource = (UptimeSource) ((ValueProvider) this.third).get();
                return new BackendContextFactory(contextHolder, timeSource, uptimeSource);
            }
            default: {
                // Two separate ProtoFieldInfoA instances of variant 14 are created, one for each
                // constructor argument.
                ProtoFieldInfoA fieldInfo = new ProtoFieldInfoA((byte) 14);

                ProtoFieldInfoA historyStore = new ProtoFieldInfoA((byte) 14);

                EventStoreConfig config = (EventStoreConfig) ((ValueProvider) this.first).get();

                DetailBinding binding = (DetailBinding) ((BindingProvider) this.second).get();

                CodecConfig codecConfig = (CodecConfig) ((CodecProvider) this.third).get();

                return new StoreComponents(fieldInfo, historyStore, config, binding, codecConfig);
            }
        }
    }

    @Override
    public Task getAppSetIdInfo() {
        TaskCompletionSource source = new TaskCompletionSource<>();

        Object executor = this.third;
        Runnable runnable = new TaskRunnable(this, source, (byte) 21);
        ((ExecutorService) executor).execute(runnable);
        return source.getTask();
    }

    @Override
    public DataSubscriber getSubscriber() {
        // Returns the DecoderSubscriber that the CodecConfig constructor stored in third.
        return (DecoderSubscriber) this.third;
    }

    /**
     * Collects the names of the missing required fields: backendName in first and priority in
     * third. With both null the report reads "Missing required properties: backendName priority".
     * The extras in second are optional and may be null.
     */
    public TransportContext buildTransportContext() {
        String msg = "";

        String backendName = (String) this.first;
        if (backendName == null) {
            msg = msg.concat(" backendName");
        }

        Priority priority = (Priority) this.third;
        if (priority == null) {
            msg = msg.concat(" priority");
        }

        boolean complete = msg.isEmpty();

        TransportContext transportContext = null;
        // If ErrorReporter.reportMissing returns normally, the method returns null instead of a
        // TransportContext.
        if (complete != true) {
            ErrorReporter.reportMissing("Missing required properties:".concat(msg));
        } else {
            byte[] extras = (byte[]) this.second;
            transportContext = new TransportContext((String) this.first, extras, (Priority) this.third);
        }

        return transportContext;
    }

    @Override
    public RecyclableResource transform(RecyclableResource resource, TranscodeOptions options) {
        Drawable drawable = (Drawable) resource.get();

        if (drawable instanceof BitmapDrawable) {
            Clock2 clock2 = (Clock2) this.second;

            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            PooledResource obtain = PooledResource.obtain((hy) this.first, bitmap);

            return clock2.transcode(obtain, options);

        } else if (drawable instanceof AnimatedDrawable) {
            AssetUtils assetUtils = (AssetUtils) this.third;
            return (RecyclableResource) assetUtils.transcode(resource, options);
        } else {
            return null;
        }
    }

    @Override
    public ImageType getImageType() throws IOException {
        ArrayList parsers = (ArrayList) this.second;
        ParcelFileDescriptorRewinder imageReader = (ParcelFileDescriptorRewinder) this.third;
        BytePool options = (BytePool) this.first;

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);

            BufferedImageStream is = null;
            ImageType type;
            try {
                is = new BufferedImageStream(new FileInputStream(imageReader.rewindAndGet().getFileDescriptor()), options);
                type = parser.getType(is);
            } finally {
                if (is != null) {
                    is.release();
                }
                // Rewinds the descriptor so the next parser reads from the start.
                imageReader.rewindAndGet();
            }

            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageType.UNKNOWN;
    }

    /**
     * Kind 26: looks up one SystemIdInfo row by work_spec_id and returns null when nothing
     * matches.
     */
    public SystemIdInfo findSystemIdInfo(String workSpecId) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;

        BoundQuery acquire = BoundQuery.a(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");

        if (workSpecId == null) {
            acquire.e(1, null);
        } else {
            acquire.e(1, workSpecId);
        }

        workDatabase_Impl.assertNotSuspendingTransaction();
        SystemIdInfo systemIdInfo = null;
        Cursor cursor = workDatabase_Impl.query(acquire, null);
        try {
            // Column indexes are looked up by name, so the result does not depend on column order.
            int workSpecIdIndex = CursorColumns.p(cursor, "work_spec_id");

            int systemIdIndex = CursorColumns.p(cursor, "system_id");
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(workSpecIdIndex);
                int systemId = cursor.getInt(systemIdIndex);

                systemIdInfo = new SystemIdInfo(id, systemId);
            }
        } finally {
            // The cursor is closed and the query released in finally, so both happen even if
            // reading a column throws.
            cursor.close();
            acquire.d();
        }

        return systemIdInfo;
    }

    @Override
    public void updateSelection(boolean enabled) {
        AlarmViewHolder holder = (AlarmViewHolder) this.first;

        TextView labelView = holder.tvTitle;
        TextView timeView = holder.tvTime;
        TextView idView = holder.tvDate;

        if (holder.toggleSwitch.isChecked()) {
            idView.setTextColor(TaggedHolder2.getInstance().getTextColor());
            labelView.setTextColor(Color.parseColor("#FFFFFF"));
            timeView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // Off rows get white text with alpha 0x73, about 45% opacity, instead of solid white.
            labelView.setTextColor(Color.parseColor("#73FFFFFF"));
            idView.setTextColor(Color.parseColor("#73FFFFFF"));
            timeView.setTextColor(Color.parseColor("#73FFFFFF"));
        }

        AdapterCallback callback = (AdapterCallback) ((WidgetChooseAdapter) this.third).callback;
        AlarmEntity[] alarms = new AlarmEntity[1];
        int alarmId = ((AlarmEntity) this.second).id;
        idView.getText().toString();
        timeView.getText().toString();
        AlarmIosFragment fragment = (AlarmIosFragment) callback;

        // Reloads the alarm by id instead of using the bound object. getAlarm must return a row,
        // or the next line throws NullPointerException.
        AlarmEntity alarm = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAlarm(alarmId);
        alarm.enabled = enabled;
        alarms[0] = alarm;

        // The DAO update takes an array, so the single alarm is wrapped in a one-element array.
        AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().update(alarms);

        // The list is reread after the update so the new adapter shows the stored state, not the
        // old bound objects.
        fragment.alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAll();

        Context context = fragment.getContext();
        ArrayList alarmList = fragment.alarms;
        // A new adapter and layout manager are installed on every toggle and replace the previous
        // ones.
        fragment.adapter = new WidgetChooseAdapter(context, alarmList, fragment);

        RecyclerView alarmsList = fragment.alarmsList;
        alarmsList.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.alarmsList.setAdapter(fragment.adapter);
        // requireContext() throws IllegalStateException if the fragment is no longer attached by
        // the time the toggle is handled.
        fragment.scheduleAlarm(fragment.requireContext(), alarm);
    }

    public void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
        // The insert runs in a transaction. If it throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the insert back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            AlarmInsertionAdapter adapter = (AlarmInsertionAdapter) this.second;

            adapter.insert(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Binds the id to parameter 1 of the shared delete statement and executes it in a transaction;
     * the statement is released in finally so later calls can acquire it again.
     */
    public void deleteSystemIdInfo(String workSpecId) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
        database.assertNotSuspendingTransaction();

        SharedStatement statement = (AlarmDeleteAdapter) this.third;
        CompiledStatement acquire = statement.acquire();

        if (workSpecId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workSpecId);
        }

        database.beginTransaction();
        try {
            acquire.A();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(acquire);
        }
    }

    /**
     * Derives a stable job id from the package name, backend name, priority and extras, so the
     * same transport context always maps to the same JobScheduler job, and scheduling again
     * replaces that job.
     */
    public void scheduleJob(TransportContext transportContext, int attemptNumber, boolean force) {
        SchedulerConfig config = (SchedulerConfig) this.third;

        Context context = (Context) this.first;
        ComponentName serviceComponent = new ComponentName(context, JobInfoSchedulerService.class);

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        Adler32 checksum = new Adler32();
        checksum.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));

        String backendName = transportContext.backendName;
        checksum.update(backendName.getBytes(Charset.forName("UTF-8")));

        ByteBuffer buffer = ByteBuffer.allocate(4);
        Priority priority = transportContext.priority;
        // The priority is hashed as its integer mapping in four big-endian bytes from the
        // ByteBuffer.
        checksum.update(buffer.putInt(PriorityMapping.toInt(priority)).array());

        byte[] extras = transportContext.extras;
        if (extras != null) {
            checksum.update(extras);
        }

        // getValue() gives an unsigned 32-bit checksum in a long; the int cast wraps large values,
        // e.g. 0xFFFFFFFF becomes -1.
        int jobId = (int) checksum.getValue();

        // With force set, the pending-job check is skipped and the job is always scheduled again.
        if (!force) {
            // Skips scheduling when a pending job with the same id already covers this attempt.
            Iterator<JobInfo> iterator = jobScheduler.getAllPendingJobs().iterator();
            while (iterator.hasNext()) {
                JobInfo jobInfo = iterator.next();
                // getInt returns 0 when a pending job has no attemptNumber extra.
                int pendingAttempt = jobInfo.getExtras().getInt("attemptNumber");

                if (jobInfo.getId() == jobId) {
                    if (pendingAttempt >= attemptNumber) {
                        Logging.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
                        return;
                    }
                    // A matching job with a lower attempt number stops the search; the new
                    // schedule replaces it.
                    break;
                }
            }
        }

        // Reads the backend's stored next request time for this backend name and priority; with no
        // row the value is 0.
        Cursor cursor = ((EventStore) this.second).getDatabase()
                .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                        new String[]{backendName, String.valueOf(PriorityMapping.toInt(priority))});

        Long nextRequestMs;
        try {
            if (cursor.moveToNext()) {
                nextRequestMs = cursor.getLong(0);
            } else {
                nextRequestMs = 0L;
            }
        } finally {
            cursor.close();
        }

        long nextCallTime = nextRequestMs;

        JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent);
        // The minimum delay comes from the config and depends on priority, stored next request
        // time and attempt number.
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextCallTime, attemptNumber));

        // A ConfigValue must be registered for every priority passed in, or this lookup fails.
        Set flags = ((ConfigValue) config.configs.get(priority)).flags;

        if (flags.contains(SchedulerFlag.NETWORK_UNMETERED)) {
            // 2 is JobInfo.NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY.
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }

        if (flags.contains(SchedulerFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }

        if (flags.contains(SchedulerFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }

        PersistableBundle bundle = new PersistableBundle();
        // The attemptNumber stored here is what the pending-job check above reads back on later
        // calls.
        bundle.putInt("attemptNumber", attemptNumber);
        bundle.putString("backendName", backendName);
        bundle.putInt("priority", PriorityMapping.toInt(priority));
        if (extras != null) {
            // Flag 0 is Base64.DEFAULT, because a PersistableBundle cannot hold a byte array.
            String encoded = Base64.encodeToString(extras, 0);
            bundle.putString("extras", encoded);
        }
        builder.setExtras(bundle);

        // The delay is computed a second time only for this log message.
        Object[] args = {transportContext, jobId, config.getScheduleDelay(priority, nextCallTime, attemptNumber),
                nextRequestMs, attemptNumber};

        String tag = Logging.getTag("JobInfoScheduler");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    args));
        }

        jobScheduler.schedule(builder.build());
    }

    /**
     * A null name is reported instead of stored, and first keeps its previous value.
     */
    public void setBackendName(String name) {
        if (name != null) {
            this.first = name;
        } else {
            ErrorReporter.reportNull("Null backendName");
        }
    }

    /**
     * Kind 9: every bind replaces the click handler in third and sets a new long-click listener on
     * the same view.
     */
    public void bindItem(Item item, int index, ItemActionListener onClickListener) {
        AppItemView appItemView = (AppItemView) this.second;

        Context context = appItemView.getContext();

        this.third = new ItemClickHandler(context, appItemView, item, index, onClickListener);

        appItemView.setOnLongClickListener(new ItemLongClickListener(this, onClickListener, item, index));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Prints only the non-null parts, e.g. an action alone gives "NavDeepLinkRequest{
            // action=VIEW }".
            case 22: {
                String mimeType = (String) this.third;
                String action = (String) this.second;

                StringBuilder sb = new StringBuilder();
                sb.append("NavDeepLinkRequest{");

                Uri uri = (Uri) this.first;

                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                if (action != null) {
                    sb.append(" action=");
                    sb.append(action);
                }
                if (mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append(mimeType);
                }
                sb.append(" }");
                return sb.toString();
            }
            case 23: {
                // Prints the name and then the entries in insertion order, e.g. a holder named
                // "Foo" after appendInt(3, "n") and appendBoolean("b", true) gives "Foo{n=3,
                // b=true}". An entry with a null name prints only its value.
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.first);
                sb.append('{');

                // The walk starts after the empty head node, so a holder with no entries prints
                // "Foo{}".
                LinkedValueHolder holder = (LinkedValueHolder) ((LinkedValueHolder) this.second).next;
                String separator = "";
                while (holder != null) {
                    Object value = holder.value;
                    sb.append(separator);

                    String name = (String) holder.name;
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Prints array contents, dropping the brackets of the wrapping array.
                        String text = Arrays.deepToString(new Object[]{value});
                        // For example, an int array {1, 2} becomes "[[1, 2]]", and this line keeps
                        // "[1, 2]".
                        sb.append(text, 1, text.length() - 1);
                    } else {
                        sb.append(value);
                    }

                    holder = (LinkedValueHolder) holder.next;
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 9: the touch listener receives this holder, so it can reach the view and the click
     * handler through the slots.
     */
    public void attachTouchListener() {
        AppItemView appItemView = (AppItemView) this.second;

        appItemView.setOnTouchListener(new ItemTouchListener(this, (byte) 0));
    }

    /**
     * The ViewGroup argument is not stored; only the three views are kept, in order.
     */
    public TaggedHolder(ViewGroup viewGroup, View view, View view2, View view3, byte b) {
        this.kind = b;
        this.first = view;
        this.second = view2;
        this.third = view3;
    }

    /**
     * Stores the three objects exactly as given, for kinds that have no dedicated constructor,
     * such as 25 used by get().
     */
    public TaggedHolder(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public TaggedHolder(byte b) {
        this.kind = b;
        switch (this.kind) {
            // Kind 29 starts with two empty immutable lists in first and second.
            case 29:
                this.first = Collections.EMPTY_LIST;
                this.second = Collections.EMPTY_LIST;
                return;
            default:
                String description = AudioUtils.description;
                final String threadName = "ExoPlayer:Loader:ProgressiveMediaPeriod";
                // Any other kind gets a single-thread executor whose threads use the given name,
                // wrapped as a LoaderExecutor in first.
                NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, (byte) 2);

                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(threadFactory);

                LoaderExecutor loaderExecutor = new LoaderExecutor(newSingleThreadExecutor, (byte) 1);
                this.first = loaderExecutor;
                return;
        }
    }

    public TaggedHolder(Context context, byte b) {
        this.kind = b;
        switch (this.kind) {
            // Kind 18 builds a TypedHolder from a pager callback set to FALSE and a
            // ProtoFieldInfoD, plus a SharedMemoryCache.
            case 18:
                TypedHolder typedHolder = new TypedHolder((byte) 25);
                Boolean valueOf = Boolean.FALSE;
                PagerCallback pagerCallback = new PagerCallback(valueOf, (byte) 25);
                typedHolder.first = pagerCallback;
                typedHolder.second = new ProtoFieldInfoD((byte) 12);
                this.second = typedHolder;
                this.third = new SharedMemoryCache((byte) 11);
                this.first = context;
                return;
            default:
                // The default kind keeps a scheduler in second and a worker executor in third;
                // getAppSetIdInfo later runs its work on that worker.
                this.second = Executors.newSingleThreadScheduledExecutor();
                this.third = Executors.newSingleThreadExecutor();
                this.first = context;
                ((ScheduledExecutorService) this.second).scheduleAtFixedRate(new PeriodicTask(this, (byte) 5), 0, 86400, TimeUnit.SECONDS);
                return;
        }
    }

    /**
     * Kind 26: the insert and delete adapters are bound to the same database that the query
     * methods use.
     */
    public TaggedHolder(WorkDatabase_Impl database) {
        this.kind = 26;
        this.first = database;
        this.second = new AlarmInsertionAdapter(database, (byte) 5, false);

        this.third = new AlarmDeleteAdapter(database, (byte) 5);
    }

    public TaggedHolder(ExecutorService backgroundExecutorService,
                        ExecutorService blockingExecutorService) {
        this.kind = 1;
        // These calls throw NullPointerException at once if either executor is null.
        backgroundExecutorService.getClass();
        blockingExecutorService.getClass();

        // First and second are separate queues over the same background executor; third queues
        // work on the blocking executor.
        this.first = new WorkerQueue(backgroundExecutorService);

        this.second = new WorkerQueue(backgroundExecutorService);
        Tasks.forResult(null);
        this.third = new WorkerQueue(blockingExecutorService);
    }

    public TaggedHolder(CodecConfig codecConfig) {
        this.kind = 11;
        // Kind 11: keeps the config and derives the supplier and the subscriber from its encoder
        // and decoder.
        this.first = codecConfig;
        this.second = SupplierFactory.create((DataEncoder) codecConfig.encoder);
        DataDecoder decoder = (DataDecoder) codecConfig.decoder;

        this.third = new DecoderSubscriber(decoder);
    }

    public TaggedHolder(RelativeLayout themeText, ImageView holder, RelativeLayout onBind,
                        TextViewExt imageDim) {
        // Kind 3: the onBind layout is not stored.
        this.kind = 3;
        this.first = themeText;
        this.second = holder;
        this.third = imageDim;
    }

    /**
     * Kind 22: captures the intent's data URI, action and MIME type for toString.
     */
    public TaggedHolder(Intent intent) {
        Uri uri = intent.getData();
        this.kind = 22;
        String action = intent.getAction();
        String type = intent.getType();
        this.first = uri;
        this.second = action;
        this.third = type;
    }

    public TaggedHolder(WidgetChooseAdapter adapter, AlarmViewHolder holder, AlarmEntity alarm) {
        this.kind = 8;
        this.third = adapter;
        this.first = holder;
        this.second = alarm;
    }

    /**
     * Kind 23: the head is also the tail, so appendValue can link directly after it.
     */
    public TaggedHolder(String str) {
        LinkedValueHolder head = new LinkedValueHolder((byte) 25);
        this.kind = 23;
        this.second = head;
        this.third = head;
        this.first = str;
    }

    public TaggedHolder(ParcelFileDescriptor parcelFileDescriptor, ArrayList list,
                        BytePool arrayPool) {
        this.kind = 19;

        // Only the pool is checked for null; the parser list and the descriptor are stored as
        // given.
        CrashReportBuilder.checkNotNull(arrayPool, "Argument must not be null");
        this.first = arrayPool;
        this.second = list;

        ParcelFileDescriptorRewinder imageHeaderParserUtils = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        this.third = imageHeaderParserUtils;
    }

    public TaggedHolder(ContinuationElement element, ContinuationKey continuationKey, ContinuationContext continuationContext) {
        // Kind 16: the element, key and context are stored in reverse slot order.
        this.kind = 16;
        this.third = element;
        this.second = continuationKey;
        this.first = continuationContext;
    }

    /**
     * All three slots stay null, and the boolean is not used.
     */
    public TaggedHolder(byte b, boolean bb) {
        this.kind = b;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked, so any Throwable is thrown as is,
        // without wrapping.
        throw (T) thrown;
    }
}
