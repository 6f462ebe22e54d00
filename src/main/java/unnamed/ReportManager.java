/*
 * Serves several unrelated jobs through six untyped Object fields: each constructor fills them
 * with different objects, and each method casts them back to the types it needs. A method
 * therefore works only on an instance built by the matching constructor or factory. The create
 * factory sets it up for crash reports, which are enriched with logs, keys and rollouts and then
 * read from storage and passed to a queued transport. The ExecutorBundle constructor backs
 * immutable chaining of futures and the Context constructor backs URI building. The remaining
 * methods use the same fields for a reflective call chain, an H5 ad event string, an AdComponent
 * provider and a native ad load.
 */
package unnamed;

import android.accounts.Account;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzcl;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportManager implements ValueProvider {
    public static final SharedMemoryCache sharedMemoryCache = new SharedMemoryCache(((byte) 10));
    /**
     * Static slot for one shared instance; no method here reads or writes it.
     */
    public static ReportManager instance;

    /**
     * The meaning of this field and the five below depends on the constructor that filled them;
     * the constructor comments give each mapping.
     */
    public Object fileStore;
    public Object sessionHolder;
    public Object packageName;
    public Object subdirName;
    public Object executorBundle;
    public Object path;
    /** As the binding of a slide-menu settings row (IconPackViewHolder). */
    public Object root, dragHandle, actionButton, divider, icon;

    /**
     * Fills the fields for buildUri: fileStore "files" and subdirName "common" become the first
     * two path segments, sessionHolder is the account, path starts empty, executorBundle collects
     * fragment parameters and packageName becomes the URI authority.
     */
    public ReportManager(Context context) {
        this.fileStore = "files";
        subdirName = "common";
        sessionHolder = UriConstants.DEFAULT_ACCOUNT;
        path = "";
        FragmentSpec defaultSpec = FragmentSpecs.DEFAULT;
        executorBundle = new ListBuilder(4);
        packageName = context.getPackageName();
    }

    /**
     * Builds the crash-report setup: session data, persistence over envDataCache, a JSON transport
     * wrapped in a ReportQueue, and a ReportTransform over that queue. The result comes from the
     * six-argument constructor, so packageName holds the session data, fileStore the persistence,
     * subdirName the transform, sessionHolder the log holder, path the report context and
     * executorBundle the install environment.
     */
    public static ReportManager create(
            final Context context,
            final InstallEnvironment env,
            final EnvDataCache envDataCache,
            final SettingsProvider eventGDTLogger,
            final TypedHolder sessionHolder,
            final ReportContext build,
            final ConsentHandler consentHandler,
            final SettingsProvider settingsProvider,
            final BackgroundHandler backgroundHandler,
            final MetricsSource metrics,
            final FeatureFlagManager featureFlagManager
    ) {
        final SessionDataManager sdManager = new SessionDataManager(context, env, eventGDTLogger, consentHandler, settingsProvider);
        final ReportPersistence persistedData = new ReportPersistence(envDataCache, settingsProvider, metrics);
        final ReportSerializer serializer = ReportTransform.SERIALIZER;

        // TransportHub must be initialized with the context before getInstance is called on the
        // next line.
        TransportHub.initialize(context);
        final ReportTransport rawTransport = TransportHub.getInstance().newFactory(
                new Destination(ReportTransform.ENDPOINT, ReportTransform.ENDPOINT_KEY)).getTransport(
                "FIREBASE_CRASHLYTICS_REPORT", new EncodingName("json"), ReportTransform.TRANSFORM
        );
        final ReportQueue transport = new ReportQueue(rawTransport, settingsProvider.getSettings(), backgroundHandler);

        final ReportTransform reportTransform = new ReportTransform(transport);

        return new ReportManager(
                sdManager,
                persistedData,
                reportTransform,
                sessionHolder,
                build,
                env
        );
    }

    /**
     * Returns a copy of base with the current log text and the custom and internal keys attached;
     * base itself is only read.
     */
    public static Report enrichEvent(
            Report base,
            TypedHolder sessionHolder,
            ReportContext reportContext,
            Map<String, String> eventData
    ) {
        ReportBuilder reportBuilder = base.toBuilder();

        final String log = ((LogFileSource) sessionHolder.logSource).readLog();
        if (log != null) {
            reportBuilder.log = new LogData(log);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "No log data to include with this event.", null);
            }
        }

        Map<String, String> eventContext;
        // Custom keys live in a MetadataStore behind an AtomicMarkableReference; each read locks
        // the store while copying its values so the copy is taken under the store's own monitor.
        final MetadataHolder eventMetadata = (MetadataHolder) reportContext.customKeys;
        if (eventData.isEmpty()) {
            MetadataStore store = (MetadataStore) ((AtomicMarkableReference) eventMetadata.reference).getReference();
            synchronized (store) {
                eventContext = Collections.unmodifiableMap(new HashMap<>(store.values));
            }
        } else {
            MetadataStore eventMetadataStore =
                    (MetadataStore) ((AtomicMarkableReference) eventMetadata.reference).getReference();
            Map<String, String> broadcastMetadata;
            synchronized (eventMetadataStore) {
                broadcastMetadata = Collections.unmodifiableMap(new HashMap<>(eventMetadataStore.values));
            }

            // Event keys are merged onto a copy of the stored keys. Each key and value goes
            // through MetadataStore.truncate with limit 1024. A new key is added only while the
            // map has fewer than 64 entries, but an existing key is always overwritten. For
            // example, with 64 stored keys, an event carrying one stored key and one new key
            // updates the first and counts the second, giving "Ignored 1 keys".
            HashMap<String, String> context = new HashMap<>(broadcastMetadata);
            int keysToAdd = 0;
            for (Map.Entry<String, String> stringStringEntry : eventData.entrySet()) {
                String key = MetadataStore.truncate(1024,
                        stringStringEntry.getKey()
                );
                if (context.size() < 64 || context.containsKey(key)) {
                    String value = MetadataStore.truncate(1024,
                            stringStringEntry.getValue()
                    );
                    context.put(key, value);
                } else {
                    keysToAdd++;
                }
            }
            if (keysToAdd > 0) {
                Log.w("FirebaseCrashlytics", "Ignored " +
                        keysToAdd +
                        " keys when adding event specific keys. Maximum allowable: 1024", null);
            }

            eventContext = Collections.unmodifiableMap(context);
        }
        List<CustomAttribute> customAttributes = toSortedList(eventContext);
        MetadataStore eventMetadataStore =
                (MetadataStore) ((AtomicMarkableReference) ((MetadataHolder) reportContext.internalKeys).reference).getReference();
        Map<String, String> broadcastMetadata;
        synchronized (eventMetadataStore) {
            broadcastMetadata = Collections.unmodifiableMap(new HashMap<>(eventMetadataStore.values));
        }
        List<CustomAttribute> broadcastAttributes = toSortedList(broadcastMetadata);

        // The event details are rebuilt only when at least one list has entries; otherwise base's
        // details stay as they were.
        if (!customAttributes.isEmpty() || !broadcastAttributes.isEmpty()) {
            EventBuilder alger = base.details.toBuilder();
            alger.customAttributes = customAttributes;
            alger.internalKeys = broadcastAttributes;
            reportBuilder.details = alger.build();
        }
        return reportBuilder.build();
    }

    /**
     * Copies each rollout assignment into a built rollout. A null variantId, rolloutId or
     * parameterKey on any assignment reports the error and makes the whole call return null. With
     * no assignments, base is returned unchanged. Otherwise the report's rollouts are replaced by
     * the new list.
     */
    public static AbstractReport applyRollouts(Report base, ReportContext reportContext) {
        RolloutSource fabric = ((RolloutSource) reportContext.rolloutSource);
        List<RolloutAssignment> rolloutAssignments = fabric.getAssignments();

        List resultRolloutBuilders = new ArrayList<>();
        for (int i = 0; i < rolloutAssignments.size(); i++) {
            RolloutAssignment rolloutAssignment = rolloutAssignments.get(i);
            RolloutBuilder gemini = new RolloutBuilder();
            String variantId = ((RolloutItem) rolloutAssignment).variantId;
            if (variantId == null) {
                ErrorReporter.reportNull("Null variantId");
                return null;
            }
            String rolloutId = ((RolloutItem) rolloutAssignment).rolloutId;
            if (rolloutId == null) {
                ErrorReporter.reportNull("Null rolloutId");
                return null;
            }
            gemini.variant = new RolloutVariant(rolloutId, variantId);
            String parameterKey = ((RolloutItem) rolloutAssignment).parameterKey;
            if (parameterKey == null) {
                ErrorReporter.reportNull("Null parameterKey");
                return null;
            }
            gemini.parameterKey =
                    parameterKey;
            gemini.parameterValue =
                    ((RolloutItem) rolloutAssignment).parameterValue;
            gemini.templateVersion =
                    ((RolloutItem) rolloutAssignment).templateVersion;
            // Bit 0x01 of setFlags is set before build for each rollout.
            gemini.setFlags |= (byte) 0x01;
            resultRolloutBuilders.add(gemini.build());
        }

        if (resultRolloutBuilders.isEmpty()) {
            return base;
        }
        ReportBuilder reportBuilder = base.toBuilder();
        reportBuilder.rollouts = (new RolloutList(resultRolloutBuilders));
        return reportBuilder.build();
    }

    /**
     * Reads the stream to its end in 8192-byte chunks and decodes the bytes as UTF-8; an empty
     * stream gives "". Closing the BufferedInputStream at the end of the try block also closes the
     * caller's stream.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        try (
                BufferedInputStream stream = new BufferedInputStream(inputStream);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream()
        ) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = stream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            return outputStream.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * Turns each entry into a CustomAttribute and sorts the list with SelectableComparator. A null
     * key or value reports the error and returns null instead of a list. An empty map gives an
     * empty unmodifiable list.
     */
    public static List<CustomAttribute> toSortedList(final Map<String, String> map) {
        ArrayList<CustomAttribute> newList = new ArrayList<>();
        newList.ensureCapacity(map.size());
        for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
            final String key = stringStringEntry.getKey();
            if (key == null) {
                ErrorReporter.reportNull("Null key");
                return null;
            }
            final String value = stringStringEntry.getValue();
            if (value == null) {
                ErrorReporter.reportNull("Null value");
                return null;
            }
            newList.add(new CustomAttribute(key, value));
        }

        Collections.sort(newList, new SelectableComparator((byte) 11));
        return Collections.unmodifiableList(newList);
    }

    /**
     * Fills the fields for future chaining: executorBundle must not be null, packageName holds the
     * target object, fileStore the name, subdirName the input future, sessionHolder the scopes and
     * path the result future.
     */
    public ReportManager(ExecutorBundle bundle, Object sessionHolder, String name, PendingFuture inputFuture, List<String> scopes, PendingFuture resultFuture) {
        executorBundle = Objects.requireNonNull(bundle);
        this.packageName = sessionHolder;
        this.fileStore = name;
        this.subdirName = inputFuture;
        this.sessionHolder = scopes;
        this.path = resultFuture;
    }

    public ReportManager() {
    }

    /**
     * The start-time marker file's last-modified time marks the session start. Exit records older
     * than that are skipped, and the first later record that passes matches is returned, or null
     * when none does. File.lastModified returns 0 for a missing file, so then every record passes
     * the time check.
     */
    public ApplicationExitInfo findExitInfo(String sessionId, List<ApplicationExitInfo> allExitInfo, Predicate<ApplicationExitInfo> matches) {
        final File mark = ((ReportPersistence) fileStore).fileStore.getSessionFile(sessionId, "start-time");
        final long startTime = mark.lastModified();
        for (ApplicationExitInfo exitInfo : allExitInfo) {
            if (exitInfo.getTimestamp() < startTime) {
                continue;
            }

            if (matches.test(exitInfo)) {
                return exitInfo;
            }
        }
        return null;
    }

    public ReportManager(Object packageName, Object fileStore, Object subdirName, Object sessionHolder, Object path, Object executorBundle) {
        this.packageName = packageName;
        this.fileStore = fileStore;
        this.subdirName = subdirName;
        this.sessionHolder = sessionHolder;
        this.path = path;
        this.executorBundle = executorBundle;
    }

    public ReportManager(String value) {
        fileStore = value;
    }

    /**
     * Reflective chain in which fileStore is the class and the Method fields are called in order:
     * subdirName statically, sessionHolder with callback.argument, path with arguments, and
     * executorBundle on that result. A null at any step ends the chain with null.
     */
    public Object invokeMethodChain(
            ReflectiveCallback callback, ArrayList arguments
    ) {
        Class cls = (Class) fileStore;
        // When CallGuard.FAILED already contains this instance, no reflective call is made and
        // null is returned; any Throwable from the chain is passed to CallGuard.recordFailure.
        boolean failedBefore = CallGuard.FAILED.contains(this);
        try {
            if (!failedBefore) {
                Object holder = Reflection.invoke((Class) packageName, (Method) subdirName, null);
                if (holder != null) {
                    Object withArgument = Reflection.invoke(cls, (Method) sessionHolder, holder, callback.argument);
                    if (withArgument != null) {
                        Object withList = Reflection.invoke(cls, (Method) path, withArgument, arguments);
                        if (withList != null) {
                            Object result = Reflection.invoke(cls, (Method) executorBundle, withList);
                            return result;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            CallGuard.recordFailure(this, e);
        }
        return null;
    }

    /**
     * Stores the views in the shared fields: itemContainer in packageName, parentViewGroup in
     * fileStore, the table drag view in subdirName, its parent in sessionHolder, the page drag
     * view in path and pageViewGroup in executorBundle.
     */
    public ReportManager(RelativeLayout relativeLayout, View itemContainer, ViewGroup parentViewGroup,
                         View dragViewFromTable, ViewGroup dragViewParent, View dragViewFromPage, ViewGroup pageViewGroup) {
        packageName = itemContainer;
        fileStore = parentViewGroup;
        subdirName = dragViewFromTable;
        sessionHolder = dragViewParent;
        path = dragViewFromPage;
        executorBundle = pageViewGroup;
    }

    /**
     * Loads every stored report and sends either all of them, when apiKey is null, or only the one
     * whose file name equals apiKey. A file that fails to read or parse is logged and deleted. The
     * returned task completes when every per-report task has run its ErrorReporter continuation on
     * executor; when no report is selected, Tasks.whenAll returns an already completed task.
     */
    public Task sendReports(String apiKey, Executor executor) {
        final ReportPersistence dataManager = ((ReportPersistence) fileStore);
        List<File> persistedReports = dataManager.listReportFiles();
        List<StoredReport> persistedReportsWithSessionIds = new ArrayList<>();
        for (File reportFile : persistedReports) {
            try {
                String reportJson = ReportPersistence.readFile(reportFile);
                ReportData report = ReportSerializer.parse(reportJson);

                // The report file's name serves as the session id that apiKey is compared with.
                String sessionId = reportFile.getName();

                persistedReportsWithSessionIds.add(
                        new StoredReport(report, sessionId, reportFile)
                );
            } catch (IOException e) {
                Log.w("FirebaseCrashlytics", "Could not load report file " +
                        reportFile +
                        "; deleting", e);
                boolean fileDeleted = reportFile.delete();
            }
        }

        List<Task<?>> reportTasks = new ArrayList<>();
        for (StoredReport report : persistedReportsWithSessionIds) {
            if (apiKey == null || apiKey.equals(report.sessionId)) {
                final ReportTransform reportTransform = (ReportTransform) subdirName;
                final ReportData initialReport = report.report;
                String gdbKey = initialReport.installId;
                // When either the install id or the firebase id is missing, both are replaced with
                // freshly fetched ids, and the StoredReport is rebuilt around the updated data.
                boolean shouldAcceptReport = gdbKey == null || initialReport.firebaseId == null;
                ReportData andMoreAttributes;
                if (shouldAcceptReport) {
                    IdPair metadata = ((InstallEnvironment) executorBundle).fetchIds(true);
                    ReportDataBuilder attributesBuilder = initialReport.toBuilder();
                    attributesBuilder.installId = metadata.installId;
                    attributesBuilder = attributesBuilder.build().toBuilder();
                    attributesBuilder.firebaseId = metadata.firebaseId;
                    andMoreAttributes = attributesBuilder.build();
                    report = new StoredReport(andMoreAttributes, report.sessionId, report.file);
                }
                final ReportQueue notTransportEvent = reportTransform.reportQueue;
                boolean overrideRateLimits = apiKey != null;

                TaskCompletionSource<StoredReport> gdbEvent;
                ArrayBlockingQueue gemini = notTransportEvent.queue;
                // The size check and the enqueue happen under the queue's lock, so two callers
                // cannot both pass the capacity check for the last free slot.
                synchronized (gemini) {
                    gdbEvent = new TaskCompletionSource<>();
                    // With a non-null apiKey the report goes through the bounded queue. The task
                    // completes at once with the report whether it was enqueued or dropped, so
                    // callers do not wait for the upload. With a null apiKey, sendNow receives the
                    // completion source instead.
                    if (overrideRateLimits) {
                        ((AtomicInteger) notTransportEvent.counters.recordedCount).getAndIncrement();
                        if (notTransportEvent.queue.size() < notTransportEvent.capacity) {
                            CrashLogger.INSTANCE.debug("Enqueueing report: " + report.sessionId);
                            CrashLogger.INSTANCE.debug("Queue size: " + notTransportEvent.queue.size());
                            notTransportEvent.executor.execute(
                                    new ReportRunnable(notTransportEvent, report, gdbEvent, (byte) 8)
                            );
                            CrashLogger.INSTANCE.debug("Closing task for report: " + report.sessionId);
                            gdbEvent.trySetResult(report);
                        } else {
                            notTransportEvent.onQueueFull();
                            final String message = "Dropping report due to queue being full: " +
                                    report.sessionId;
                            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                                Log.d("FirebaseCrashlytics", message, null);
                            }
                            ((AtomicInteger) notTransportEvent.counters.droppedCount).getAndIncrement();
                            gdbEvent.trySetResult(report);
                        }
                    } else {
                        notTransportEvent.sendNow(
                                report, gdbEvent
                        );
                    }
                }

                Task<StoredReport> match = gdbEvent.getTask();
                reportTasks.add(match.continueWith(executor, new ErrorReporter(this)));
            }
        }
        return Tasks.whenAll(reportTasks);
    }

    /**
     * Builds a script call string "<handler>("h5adsEvent",<json>);", where the handler comes from
     * the H5_EVENT_HANDLER flag. putOpt leaves out null fields. If conversion throws, the error is
     * logged and the JSON built so far is still used.
     */
    public String buildH5AdsEvent() {
        ConfigFlag browserAppMuteStatus = ConfigFlags.H5_EVENT_HANDLER;
        String browserAppMuteStatusString = (String) zzba.zzc().a(browserAppMuteStatus);
        JSONObject eventJson = new JSONObject();
        try {
            eventJson.putOpt("objectId", (Long) packageName);
            eventJson.put("eventCategory", (String) fileStore);
            eventJson.putOpt("event", (String) subdirName);
            eventJson.putOpt("errorCode", (Integer) sessionHolder);
            eventJson.putOpt("rewardType", (String) path);
            eventJson.putOpt("rewardAmount", (Integer) executorBundle);
        } catch (JSONException e) {
            int i = zze.zza;
            zzo.zzi("Could not convert parameters to JSON.");
        }
        String params = eventJson.toString();
        // The builder is sized as handler length plus params length plus 16, the 14 characters of
        // ("h5adsEvent", plus the 2 of ");".
        String h5EventHtml = MessageFormatter.concat(new StringBuilder(String.valueOf(browserAppMuteStatusString)
                .length() + String.valueOf(params).length() + 16), browserAppMuteStatusString, "(\"h5adsEvent\",", params, ");");
        return h5EventHtml;
    }

    @Override
    public AdComponent provide() {
        Application application = (Application) ((ValueProvider) packageName).provide();
        ExtendedReportingListener enableExtendedReportingListener = (ExtendedReportingListener) ((ScopedProvider) fileStore).provide();

        Handler futureReadyActions = ThreadPools.MAIN_HANDLER;
        Checks.checkNotNull(futureReadyActions);
        BlockingClient blockingClient = ThreadPools.BLOCKING_CLIENT;
        Checks.checkNotNull(blockingClient);
        ReservedArea reservedArea = (ReservedArea) ((ValueProvider) subdirName).provide();
        LoadingIndicator loadingIndicator = ((IndicatorProvider) (ValueProvider) sessionHolder).provide();
        SlotWebViewHolder slotWebViewHolder = (SlotWebViewHolder) ((HolderProvider) path).provide();
        DirectServingResolver directServingResolver = (DirectServingResolver) ((ValueProvider) executorBundle).provide();
        return new AdComponent(application, enableExtendedReportingListener, futureReadyActions, blockingClient, reservedArea, loadingIndicator, slotWebViewHolder, directServingResolver);
    }

    /**
     * Starts a native ad load and returns true once the request is submitted; the outcome reaches
     * payload through LoadCallback. It returns false after queuing a FailureRunnable on the UI
     * executor when the app ID is required but absent (code 1) or adUnitId is null (code 0). Here
     * sessionHolder is the request description, fileStore the dispatcher, subdirName the context
     * and packageName the request-info builder.
     */
    public boolean loadNativeAd(zzm adRequest, String adUnitId, ConnectionState connectionState, LoadListener payload) {
        RequestDescription adRequestDescription = (RequestDescription) sessionHolder;
        ResponseCompiler responseCompiler = (ResponseCompiler) adRequestDescription.responseCompiler;
        RequestDispatcher requestDispatcher = (RequestDispatcher) fileStore;

        ConfigFlag cachingAllowed = ConfigFlags.PRELOAD_CLIENT;
        if (((Boolean) zzba.zzc().a(cachingAllowed)).booleanValue()) {
            zzay.zzc();
        }
        zzt.zzc();
        Context requestConfiguration = (Context) subdirName;
        if (zzs.zzK(requestConfiguration) && adRequest.zzs == null) {
            int level = zze.zza;
            zzo.zzf("Failed to load the ad because app ID is missing.");
            requestDispatcher.uiExecutor().execute(new FailureRunnable(this, (byte) 1));
            return false;
        }

        if (adUnitId == null) {
            int level = zze.zza;
            zzo.zzf("Ad unit ID should not be null for NativeAdLoader.");
            requestDispatcher.uiExecutor().execute(new FailureRunnable(this, (byte) 0));
            return false;
        }

        // A test request applies test mode to the context, and when the tracking flag is also on
        // it enables the dispatcher's test-mode tracker.
        boolean isTestRequest = adRequest.zzf;
        TestModeHelper.apply(requestConfiguration, isTestRequest);
        ConfigFlag testQueryId = ConfigFlags.TEST_REQUEST_TRACKING;
        if (((Boolean) zzba.zzc().a(testQueryId)).booleanValue() && isTestRequest) {
            ((TestModeTracker) requestDispatcher.testModeTracker.get()).setEnabled(true);
        }

        int requestId = ((NativeRequestState) connectionState).requestId;
        // both timing entries share one timestamp
        Long now = System.currentTimeMillis();
        Bundle bundle = BundleUtils.bundleOf(new Pair[]{new Pair<>("api-call", now),
                new Pair<>("dynamite-enter", now)});

        RequestInfoBuilder requestInfo = (RequestInfoBuilder) packageName;

        requestInfo.adRequest = adRequest;
        requestInfo.timings = bundle; requestInfo.requestId = requestId;
        RequestOptions preflightOptions = requestInfo.build();

        // The signal cache is keyed by the built request options, so requestInfo must be filled
        // before build is called above.
        SignalDataCache signalDataCache = SignalDataCache.create(requestConfiguration, RequestKeys.keyOf(preflightOptions), 8, adRequest);
        final zzcl extras = preflightOptions.extraInfo;
        if (extras != null) {
            responseCompiler.setExtras(extras);
        }

        RequestDispatcher futureAdLoader = requestDispatcher.parent;
        ContextBuilder gpsServices = new ContextBuilder();
        gpsServices.context = requestConfiguration;
        gpsServices.options = preflightOptions;
        ContextModule statsAllAdOrders = new ContextModule(gpsServices);
        ListenerBuilder requestPolled = new ListenerBuilder();
        requestPolled.setListener(responseCompiler, requestDispatcher.uiExecutor());
        ListenerModule signalPredisposition = new ListenerModule(requestPolled);
        SignalTimeout signalGenerationTimeout = (SignalTimeout) adRequestDescription.signalTimeout;
        zzbh adSizes = responseCompiler.getAdSizes();
        SignalModule wrappedAdInFlight = new SignalModule(signalGenerationTimeout, adSizes, (byte) 0);
        TaskHandle requestWaveMutex = new TaskHandle(null, (byte) 5);
        ConfigModule wrappedAdsConfigProvider = new ConfigModule((byte) 22);
        CacheModule acquisitionDatabase = new CacheModule((byte) 10);
        AdRequestComponent adRequestService =
                new AdRequestComponent(futureAdLoader, requestWaveMutex, wrappedAdInFlight, wrappedAdsConfigProvider,
                        signalPredisposition, statsAllAdOrders, acquisitionDatabase, null, null);
        RequestTrace requestResponseInfo;
        // The trace is created only when TraceFlags is enabled; otherwise LoadCallback receives
        // null for it.
        if ((Boolean) TraceFlags.ENABLED.get()) {
            requestResponseInfo = (RequestTrace) adRequestService.responseInfoProvider.get();
            requestResponseInfo.setFormat(8);
            requestResponseInfo.setRequestAgent(adRequest.zzp_2);
            requestResponseInfo.setRequestOrigin(adRequest.zzm);
        } else {
            requestResponseInfo = null;
        }

        RequestCounter networkRequestTracker = (RequestCounter)
                requestDispatcher.requestCounter.get();
        networkRequestTracker.record(1);

        final DirectExecutor directExecutor = DirectExecutors.DIRECT;
        BundleUtils.requireNonNull(directExecutor);
        ScheduledExecutorService delayIfListModified = (ScheduledExecutorService) requestDispatcher.scheduledExecutor.get();
        RequestManager requestManager = (RequestManager) adRequestService.requestManagerProvider.get();
        TaskFuture remoteDataCache = requestManager.submit(requestManager.createRequest());
        // The TimeoutTask replaces whatever executorBundle held, so after this call the field
        // refers to the submitted request's timeout wrapper.
        TimeoutTask observations = (TimeoutTask) (executorBundle = new TimeoutTask(directExecutor, delayIfListModified, remoteDataCache));
        LoadCallback cookieExpiry =
                new LoadCallback(this, (NativeLoadListener) payload, requestResponseInfo, signalDataCache, adRequestService);
        CallbackChain codepath = new CallbackChain(observations, cookieExpiry, (byte) 1);
        // The listener runs on the direct executor, in the thread that completes the request
        // future, and passes the result through the TimeoutTask and LoadCallback chain.
        remoteDataCache.addListener(new PreviewRunnable(remoteDataCache, codepath, (byte) 0), directExecutor);
        return true;
    }

    /**
     * Leaves this instance unchanged and returns a copy whose result future is path transformed by
     * limiter on the bundle's chain executor; the other fields carry over.
     */
    public ReportManager withInterceptor(Interceptor limiter) {
        ExecutorBundle originalExecutorBundle = (ExecutorBundle) executorBundle;
        ChainExecutor preceding = originalExecutorBundle.chainExecutor;

        PendingFuture current = (PendingFuture) path;
        PendingFuture apply = (PendingFuture) subdirName;
        return new ReportManager(originalExecutorBundle, packageName, (String) this.fileStore, apply,
                (List<String>) sessionHolder,
                FutureChains.transform(current, limiter, preceding)
        );
    }

    public ReportManager withRequestor(Requestor requestor) {
        // Wraps the requestor in an InterceptorAdapter so it can be chained like any other
        // interceptor.
        InterceptorAdapter otherInterceptor = new InterceptorAdapter(requestor, (byte) 13);
        return withInterceptor(otherInterceptor);
    }

    /**
     * Returns a copy whose result future is bounded by durationSeconds on the bundle's scheduler;
     * withTimeout(30) allows 30 seconds.
     */
    public ReportManager withTimeout(long durationSeconds) {
        ExecutorBundle originalExecutorBundle = (ExecutorBundle) executorBundle;
        ScheduledExecutorService scheduledExecutorService = originalExecutorBundle.scheduler;

        PendingFuture originalPath = (PendingFuture) path;
        PendingFuture apply = (PendingFuture) subdirName;
        List<String> scopes = (List<String>) sessionHolder;
        return new ReportManager(originalExecutorBundle, packageName, (String) fileStore, apply,
                scopes, FutureChains.withTimeout(originalPath, durationSeconds, TimeUnit.SECONDS, scheduledExecutorService)
        );
    }
    /**
     * Creates the TaskFuture for the result future, named by fileStore or, when that is null, by
     * the target's NamedTarget name. The task is registered with the bundle's tracker before
     * listeners are attached. Completion of the input future runs a LinkedRunnable, and completion
     * of the task forwards its result; both run on the sequential direct executor.
     */
    public TaskFuture startTask() {
        ExecutorBundle originalExecutorBundle = (ExecutorBundle) executorBundle;
        Object originalPackageName = packageName;
        String timestamp = (String) fileStore;

        if (timestamp == null) {
            timestamp = ((NamedTarget) originalPackageName).name;
        }

        PendingFuture originalComment = (PendingFuture) path;
        TaskFuture task = new TaskFuture(originalComment, originalPackageName, timestamp);

        originalExecutorBundle.tracker.track(new TaskHandle(task, (byte) 10));
        PendingFuture originalTitle = (PendingFuture) subdirName;
        LinkedRunnable timeOut = new LinkedRunnable(this, task, false, (byte) 16);
        DirectExecutor sequential = DirectExecutors.SEQUENTIAL;
        originalTitle.addListener(timeOut, sequential);
        ResultForwarder forwardResult = new ResultForwarder(this, task, false, (byte) 5);
        task.addListener(new PreviewRunnable(task, forwardResult, (byte) 0), sequential);
        return task;
    }

    /**
     * Fails through ArgumentChecks when module does not match MODULE_PATTERN or is one of
     * RESERVED_MODULES; only a passing name replaces subdirName.
     */
    public void setModule(String module) {
        ArgumentChecks.check(UriConstants.MODULE_PATTERN.matcher(module).matches(),
                "Module must match [a-z]+(_[a-z]+)*: %s", module);
        ArgumentChecks.check(!UriConstants.RESERVED_MODULES.contains(module),
                "Module name is reserved and cannot be used: %s", module);
        subdirName = module;
    }

    public void setPath(String path) {
        String string = path;
        // Only one leading slash is stripped: "/a/b" becomes "a/b", but "//a" becomes "/a".
        if (string.startsWith("/")) {
            string = string.substring(1);
        }
        Pattern modulePattern = UriConstants.MODULE_PATTERN;
        this.path = string;
    }

    public Uri buildUri() {
        String account_type = (String) fileStore;
        String enabledSyncs = (String) subdirName;
        Account account = AccountIds.SHARED_ACCOUNT;

        Account user = (Account) sessionHolder;
        // ':' joins type and name and '/' separates path segments, so either character in these
        // parts would make the account segment ambiguous.
        ArgumentChecks.check(user.type.indexOf(':') == -1, "Account type contains ':'.");
        ArgumentChecks.check(user.type.indexOf('/') == -1, "Account type contains '/'.");
        ArgumentChecks.check(user.name.indexOf('/') == -1, "Account name contains '/'.");
        String obfuscatedUser = AccountIds.SHARED_ACCOUNT.equals(user) ? "shared"
                : TextJoin.joinInto(user.type, ":", user.name,
                        new StringBuilder(String.valueOf(user.type).length() + 1 + String.valueOf(user.name).length()));
        String key_fingerprint = (String) path;
        // The builder capacity adds the lengths of every segment and its '/' separators before the
        // path is appended.
        int enabledSyncsLength = LengthMath.addLength(
                LengthMath.addLength(account_type.length() + 2, 1, enabledSyncs), 1, obfuscatedUser);

        StringBuilder str = new StringBuilder(enabledSyncsLength + key_fingerprint.length());
        BuilderAppends.appendAll(str, "/", account_type, "/", enabledSyncs);
        String encodedAuthority = MessageFormatter.concat(str, "/", obfuscatedUser, "/", key_fingerprint);
        // The fragment is the encoded form of the parameters collected in executorBundle's
        // ListBuilder.
        String obfuscatedParams = FragmentEncoder.encode(((ListBuilder) executorBundle).build());

        return new Uri.Builder().scheme("android").authority((String) packageName).path(encodedAuthority).encodedFragment(obfuscatedParams).build();
    }

}
