/*
 * Packages a deferred call as a Runnable that can be posted or executed later. Every secondary
 * constructor only reorders its arguments into the five stored slots, and run switches on opcode
 * to cast those slots back to the types each branch needs. Most branches forward straight to a
 * static method of a library class. Opcodes 1, 2, 6, 7, 14 and 15 carry their own logic: syncing
 * the launcher's app list after a package change, scheduling a transport event, running reflective
 * queries through a proxy listener, writing session user metadata, and classifying view text.
 * Because the slots are untyped, the constructor used and the opcode must agree; a mismatch only
 * shows up as a ClassCastException when run executes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.os.Build
import android.os.Parcelable
import android.os.UserManager
import android.util.Log
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.MaxAdListener
import com.ralrefen.openlauncher.activity.Home
import com.ralrefen.openlauncher.model.App
import com.alnolor.base.ads.AdsInter
import com.ironsource.Ge
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.mbridge.msdk.config.component.load.LoadCpt
import com.mbridge.msdk.config.component.wei.WeiCpt
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

// Deferred call: the opcode selects which target is invoked with the stored arguments.
class TaskDispatcher private constructor(
    val opcode: Byte,
    val target: Any?,
    val value: Any?,
    val context: Any?,
    val extra: Any?
) : java.lang.Runnable {

    /**
     * Fixes the opcode at 12, whose branch reads value and extra as strings and context as the
     * activity.
     */
    constructor(target: MaxFullscreenAdImpl?, value: String?, extra: String?, context: Activity?) :
        this(12, target, value, context, extra)

    /**
     * The remaining constructors take the opcode from the caller. Overload resolution follows the
     * static argument types, so the same five values can land in different slots: with plain Any
     * arguments the second one becomes context here, but it becomes extra if the third argument is
     * typed as Activity.
     */
    constructor(target: com.applovin.impl.mediation.h?, extra: Any?, value: Any?, context: Activity?, opcode: Byte) :
        this(opcode, target, value, context, extra)

    /**
     * Second argument goes to extra and fourth to value, unlike the constructor below, which
     * stores them in context and extra.
     */
    constructor(target: Any?, extra: Any?, context: Activity?, value: Any?, opcode: Byte) :
        this(opcode, target, value, context, extra)

    /**
     * Picked whenever no more specific overload matches the static types of the arguments.
     */
    constructor(target: Any?, context: Any?, extra: Any?, value: Any?, opcode: Byte) :
        this(opcode, target, value, context, extra)

    /**
     * The String-typed third argument is stored as value.
     */
    constructor(target: Any?, context: Any?, value: String?, extra: Any?, opcode: Byte) :
        this(opcode, target, value, context, extra)

    /**
     * The String-typed second argument is stored as value.
     */
    constructor(target: Any?, value: String?, context: Any?, extra: Any?, opcode: Byte) :
        this(opcode, target, value, context, extra)

    /**
     * The leading String is stored as value, and the Parcelable is stored as extra.
     */
    constructor(value: String?, target: Any?, context: Any?, extra: Parcelable?, opcode: Byte) :
        this(opcode, target, value, context, extra)

    /**
     * Each branch casts the slots itself. A slot holding the wrong type throws ClassCastException
     * here, not at construction.
     */
    override fun run() {
        // Byte.toInt sign-extends, so negative opcodes and any value above 28 fall to the else
        // branch.
        when (opcode.toInt()) {
            0 -> {
                // The argument order of the call differs from slot order, so every branch lists
                // its casts explicitly.
                AdsInter.invokeLoadingOverlayShow(target as com.alnolor.base.ads.AdsInter?, context as android.app.Activity?, extra as com.alnolor.base.ads.AdsListener?, value as String?)
            }
            1 -> {
                // In this branch value is the broadcast action, target the Context, the context
                // slot the package name and extra the broadcast intent. The non-null cast on value
                // throws if no action was stored.
                val action = value as String
                val context = target as Context
                val packageName = this.context as String?
                val intent = extra as Intent?
                if (action == Intent.ACTION_PACKAGE_ADDED) {
                    // Collects the launchable activities of the changed package from every user
                    // profile, so work-profile copies are included.
                    val appManager = AppManager.getInstance(context)
                    val apps = java.util.ArrayList<App>()
                    val packageManager = appManager.context
                    // "launcherapps" and "user" are the string values of the Context service-name
                    // constants for LauncherApps and UserManager.
                    val launcherApps = packageManager.getSystemService("launcherapps") as LauncherApps
                    // LauncherApps.getProfiles needs API 26; older devices take the profile list
                    // from UserManager instead.
                    val users = if (Build.VERSION.SDK_INT >= 26) {
                        launcherApps.profiles
                    } else {
                        val userManager = packageManager.getSystemService("user") as UserManager
                        userManager.userProfiles
                    }
                    for (u in users) {
                        val infos = launcherApps.getActivityList(packageName, u)
                        for (info in infos) {
                            val app = App(info, u)
                            // Deduplication relies on App.equals, so an activity reported twice is
                            // added once.
                            if (!apps.contains(app)) apps.add(app)
                        }
                    }
                    val installedApps = java.util.ArrayList(apps)
                    // EXTRA_REPLACING is set when the add is an update of an installed package.
                    // The !! operators throw if the intent or its extras are missing.
                    if (intent!!.extras!!.getBoolean(Intent.EXTRA_REPLACING)) {
                        // Treated as a replacement only if every collected activity is already
                        // known by package and class. An empty list makes all() true, so nothing
                        // is refreshed and nothing is added.
                        val isReplacing = installedApps.all {
                            AppManager.getInstance(context).findAppByPackageAndClass(it.packageName, it.className) != null
                        }

                        // For a known set the entries are swapped in place so icons refresh.
                        // Otherwise the package is removed and re-added as a whole.
                        if (isReplacing) {
                            val appManager = AppManager.getInstance(context)
                            // update itemIcons
                            appLoop@ for (app in installedApps) {
                                // Only the first entry with the same package and class is
                                // replaced, because of the break.
                                for (pkg in appManager.apps) {
                                    if (pkg.packageName == app.packageName && pkg.className == app.className) {
                                        appManager.apps[appManager.apps.indexOf(pkg)] = app
                                        break
                                    }
                                }

                                for (pkg in appManager.showApps) {
                                    if (pkg.packageName == app.packageName && pkg.className == app.className) {
                                        appManager.showApps[appManager.showApps.indexOf(pkg)] = app
                                        break
                                    }
                                }

                                // This return leaves run entirely, not just the current app, so
                                // later apps in installedApps are not refreshed.
                                if (!appManager.apps.contains(app)) return
                                val homeListener = appManager.listener
                                if (homeListener != null) {
                                    // Assumes the listener's target is the Home activity; the
                                    // binding is null when its views are not set up.
                                    val home = homeListener.target as Home
                                    val binding = home.binding
                                    if (binding != null) {
                                        // update itemicons of workspace
                                        val desktopLayout = binding.desktop
                                        // Failures on desktop pages are swallowed so that the dock
                                        // and the app drawer still get refreshed.
                                        try {
                                            for (page in desktopLayout.pages) {
                                                page.refreshItemIcons(app, null)
                                            }
                                        } catch (ignored: Exception) {
                                        }

                                        // update itemicons of dock
                                        for (page in binding.dock.pages) {
                                            // The dock refresh has no guard of its own, so an
                                            // exception here leaves run.
                                            page.refreshItemIcons(app, null)
                                        }

                                        // update itemicons in app drawer
                                        val appLibrary = binding.appLibrary
                                        try {
                                            // A null appLibrary throws inside the outer try and
                                            // skips the drawer update for this app.
                                            if (appLibrary!!.data != null) {
                                                val positionChanged =
                                                    java.util.ArrayList<Int?>()
                                                // Any item that is not an App makes the cast throw.
                                                // That jumps to the next app and skips the
                                                // list-adapter update below.
                                                for (category in appLibrary.data!!.categories) {
                                                    for (item in category.apps) {
                                                        try {
                                                            val tmpApp = item as App
                                                            if (app == tmpApp) {
                                                                category.apps[category.apps.indexOf(tmpApp)] = app
                                                                category.refreshIcons(appLibrary.context)
                                                                // Records the index of the category. A category
                                                                // holding the app twice is recorded twice.
                                                                positionChanged.add(appLibrary.data!!.categories.indexOf(category))
                                                            }
                                                        } catch (ignored: Exception) {
                                                            continue@appLoop
                                                        }
                                                    }
                                                }
                                                // The refresh is posted to the view's thread only
                                                // when at least one category changed.
                                                if (positionChanged.size > 0) {
                                                    try {
                                                        appLibrary.post(
                                                            LibraryRefreshTask(
                                                                appLibrary,
                                                                positionChanged,
                                                                2.toByte()
                                                            )
                                                        )
                                                    } catch (ignored: Exception) {
                                                        continue@appLoop
                                                    }
                                                }
                                            }
                                            // Ends as the index of the last adapter item matching
                                            // the app, or -1 when none matches.
                                            var position = -1
                                            try {
                                                // Without an adapter there is nothing to notify, so
                                                // the loop moves on to the next app.
                                                if (appLibrary.listAdapter == null) continue@appLoop
                                                for (i in appLibrary.listAdapter!!.items.indices) {
                                                    val appItem =
                                                        appLibrary.listAdapter!!.items[i] as AppItem
                                                    if (app == appItem.app) {
                                                        appLibrary.listAdapter!!.items[i] =
                                                            AppItem(app)
                                                        position = i
                                                    }
                                                }
                                                // No match means no notify is posted for this app.
                                                if (position == -1) continue@appLoop
                                            } catch (ignored: Exception) {
                                                continue@appLoop
                                            }
                                            // Only the single recorded position is posted. Earlier
                                            // matches in the same scan were replaced but are not
                                            // notified.
                                            appLibrary.post(LibraryNotifyTask(appLibrary, position, 0.toByte()))
                                        } catch (ignored: Exception) {
                                        }
                                    }
                                }
                            }
                        } else {
                            // Some activities are new, for example an update that adds a launcher
                            // activity, so the package's entries are rebuilt from the fresh list.
                            val appManager = AppManager.getInstance(
                                context
                            )
                            appManager.removePackage(packageName)
                            appManager.addApps(installedApps)
                        }
                    } else {
                        // Fresh install: the collected activities are simply added.
                        AppManager.getInstance(context)
                            .addApps(installedApps)
                    }
                } else if (action == Intent.ACTION_PACKAGE_FULLY_REMOVED) {
                    // FULLY_REMOVED is not sent during updates, so removal here is never followed
                    // by a re-add. Other actions are ignored.
                    AppManager.getInstance(context)
                        .removePackage(packageName)
                }
            }
            2 -> {
                // In this branch target is the scheduler, context the request, extra the callback
                // and value the event, which may be null.
                val scheduler = target as TransportScheduler
                val request = context as EventRequest
                val backendName = request.backendName
                val callback = extra as ScheduleCallback
                val event = value as TransportEvent?
                val logger = TransportScheduler.LOGGER
                try {
                    // Lookup is by the request's backend name. Every path below calls the callback
                    // once: with an exception on failure, or with null on success.
                    val backend = scheduler.backendRegistry.getBackend(backendName)
                    if (backend == null) {
                        val message =
                            "Transport backend '" + backendName + "' is not registered"
                        // For a backend named "x", the warning and the exception both read
                        // "Transport backend 'x' is not registered".
                        logger.warning(message)
                        callback.onScheduled(IllegalArgumentException(message))
                        return
                    }
                    // The event is decorated by the backend before the critical section runs. A
                    // throw from decoration or from the guard reaches the catch and is passed to
                    // the callback.
                    scheduler.guard.runCriticalSection(ConsentUpdateListener(scheduler, request, (backend as MetadataBackend).decorate(event), 3.toByte()))
                    callback.onScheduled(null as Exception?)
                } catch (e: java.lang.Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onScheduled(e)
                }
            }
            3 -> {
                // Plain forward: the four slots are cast to that method's parameter types.
                com.ironsource.Fa.b(target as com.ironsource.Fa?, context as com.ironsource.L2?, extra as com.ironsource.f3?, value as Long?)
            }
            4 -> {
                com.ironsource.Ge.p(target as Ge?, context as android.content.Context?, extra as com.ironsource.Ae?, value as Ge.b?)
            }
            5 -> {
                // The stored String value is passed first here, ahead of target.
                com.applovin.impl.sdk.utils.ImageViewUtils.b(value as String?, target as com.applovin.impl.sdk.l?, context as android.widget.ImageView?, extra as android.net.Uri?)
            }
            6 -> {
                // In this branch target is the client, context the completion runnable, extra the
                // query type and value the list.
                val client = target as LegacyQueryClient
                val runnable = context as java.lang.Runnable?
                val queryType = extra as QueryType?
                val list = value as java.util.ArrayList<Any>?
                val clazz = LegacyQueryClient::class.java
                val reportedObjects = CrashReporter.reportedObjects
                // The branch does nothing while CrashReporter.reportedObjects contains this
                // client's class.
                if (!reportedObjects.contains(clazz)) {
                    try {
                        val args = arrayOfNulls<Any>(2)
                        val listenerClass = client.listenerClass
                        // Builds a dynamic proxy for the listener interface, loaded through that
                        // interface's own class loader, so the client can be called without
                        // compile-time access to the type. Calls to it go to the handler holding
                        // client and runnable.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader, arrayOf(listenerClass),
                            ReflectiveProxyHandlerB(client, runnable, 1.toByte())
                        )
                        // Parameters come first and the listener second, spread into the
                        // reflective call on the client instance.
                        args[0] = client.paramsBuilder.build(queryType, list)
                        args[1] = listener
                        ReflectionInvoker.invoke(client.clientClass,
                            client.queryMethod, client.getClient(), *args)
                    } catch (th: Throwable) {
                        // Catching Throwable also covers Errors and exceptions from the reflective
                        // invoke.
                        CrashReporter.reportError(clazz, th)
                    }
                }
            }
            7 -> {
                // Same flow as opcode 6, except that the runnable is passed to the handler wrapped
                // in an array.
                val client = target as QueryClient
                val runnable = context as java.lang.Runnable?
                val queryType = extra as QueryType?
                val list = value as java.util.ArrayList<Any>?
                val clazz = QueryClient::class.java
                val reportedObjects = CrashReporter.reportedObjects
                if (!reportedObjects.contains(clazz)) {
                    try {
                        val listenerClass = client.listenerClass
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader, arrayOf(listenerClass),
                            ReflectiveProxyHandlerB(client, arrayOf<Any?>(runnable), 2.toByte()))
                        val params = client.buildParams(queryType, list)
                        // A null result from buildParams skips the query silently; nothing is
                        // reported.
                        if (params != null) {
                            ReflectionInvoker.invoke(client.clientClass,
                                client.queryMethod, client.getClient(), params, listener)
                        }
                    } catch (th: Throwable) {
                        CrashReporter.reportError(clazz, th)
                    }
                }
            }
            8 -> {
                // Plain forward of the four slots.
                com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter.a(target as IronSourceNativeAdAdapter?, context as org.json.JSONObject?, extra as NativeAdSmashListener?, value as String?)
            }
            9 -> {
                com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd.b(target as com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd?, context as com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData?, extra as com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder?, value as AdInfo?)
            }
            10 -> {
                com.mbridge.msdk.config.component.load.LoadCpt.h(target as LoadCpt?, value as String?, context as com.mbridge.msdk.config.component.load.model.a?, extra as com.mbridge.msdk.config.component.base.b?)
            }
            11 -> {
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.r(target as com.applovin.impl.mediation.ads.MaxFullscreenAdImpl?, context as android.app.Activity?, extra as android.content.Context?, value as com.applovin.impl.i?)
            }
            12 -> {
                // Counterpart of the opcode-12 constructor: value and extra are the two strings.
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.m(target as com.applovin.impl.mediation.ads.MaxFullscreenAdImpl?, value as String?, extra as String?, context as android.app.Activity?)
            }
            13 -> {
                com.applovin.impl.mediation.MediationServiceImpl.d(target as com.applovin.impl.mediation.MediationServiceImpl?, context as com.applovin.impl.g3?, extra as Long?, value as MaxAdListener?)
            }
            14 -> {
                // In this branch value is the session id, context the key map and extra the
                // rollout list. Both casts are non-null and throw on a missing slot.
                val userMetadata = target as UserMetadata
                val sessionId = value as String?
                val map = context as Map<*, *>
                val list = extra as List<*>
                val metadataStore = userMetadata.metadataStore as MetadataStore
                val userId = userMetadata.userId as AtomicMarkableReference<*>
                // The user-id file is written only when the reference is non-null; the mark bit is
                // not read.
                if (userId.reference as String? != null) {
                    val reference = userId.reference as String?
                    val file = metadataStore.fileStore.getSessionFile(sessionId, "user-data")
                    var writer: BufferedWriter? = null
                    try {
                        // For a reference "u1" the written content is the JSON form of
                        // {"userId":"u1"}.
                        val json = UserIdJson()
                        json.put("userId", reference)
                        val content = json.toString()
                        // The writer is created inside try, so a failure to open the file is
                        // caught. It is closed in finally even when writing fails.
                        writer = BufferedWriter(OutputStreamWriter(FileOutputStream(file), MetadataStore.CHARSET))
                        writer.write(content)
                        writer.flush()
                    } catch (e: java.lang.Exception) {
                        // Failures are only logged, so key data and rollouts are still written
                        // below.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e)
                    } finally {
                        IoUtils.closeQuietly(writer, "Failed to close user metadata file.")
                    }
                }
                // An empty map or list skips the corresponding write.
                if (!map.isEmpty()) {
                    metadataStore.writeKeyData(sessionId, map, false)
                }
                if (!list.isEmpty()) {
                    metadataStore.writeRollouts(sessionId, list)
                }
            }
            15 -> {
                // In this branch target is the view's JSON, value its text, context the task and
                // extra the history key.
                val viewData = target as JSONObject?
                val text = value as String?
                val task = context as ViewEventTask?
                val historyKey = extra as String?
                if (!CrashReporter.reportedObjects.contains(ViewEventTask::class.java)) {
                    try {
                        // The inner catch swallows every Exception, so the outer handler only
                        // reports Errors and other Throwables.
                        try {
                            val appName = com.facebook.internal.g0.m(
                                com.facebook.p.a()
                            ).lowercase()
                            val denseFeatures = FeatureExtractor.getDenseFeatures(appName, viewData)
                            // A null task makes the !! throw, and the inner catch swallows it.
                            val textFeature = FeatureExtractor.getTextFeature(text, task!!.viewText, appName)
                            // Without dense features the model is not run and no history is
                            // recorded.
                            if (denseFeatures != null) {
                                val predictions = ModelRunner.predict(2, arrayOf(denseFeatures), arrayOf(textFeature))
                                if (predictions != null) {
                                    // The first prediction is always added to the history; only
                                    // labels other than "other" are logged as events.
                                    val label = predictions[0]
                                    PredictionHistory.add(historyKey, label)
                                    if (label != "other") {
                                        EventLogger.logEvent(label, text, denseFeatures)
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    } catch (th: Throwable) {
                        CrashReporter.reportError(ViewEventTask::class.java, th)
                    }
                }
            }
            16 -> {
                // Plain forward of the four slots.
                com.mbridge.msdk.config.component.wei.WeiCpt.i(target as WeiCpt?, context as com.mbridge.msdk.config.component.wei.model.a?, extra as ComponentWebView?, value as com.mbridge.msdk.config.component.base.b?)
            }
            17 -> {
                // Target is cast to a different class from the one that owns the called method.
                com.ironsource.Za.k(target as com.ironsource.Xc?, context as com.unity3d.mediation.rewarded.LevelPlayReward?, value as String?, extra as com.ironsource.W0.a?)
            }
            18 -> {
                // Extra is passed first and target third, matching the method's parameter order.
                com.applovin.impl.privacy.cmp.a.f(extra as com.applovin.impl.m0?, value as com.applovin.impl.privacy.cmp.a.a_2?, target as com.applovin.impl.privacy.cmp.a?, context as com.google.android.ump.FormError?)
            }
            19 -> {
                // Opcodes 19 and 20 call same-named methods; the casts select which overload runs.
                com.vungle.ads.internal.load.c.a(target as java.io.File?, context as com.vungle.ads.internal.load.c?, extra as com.vungle.ads.internal.downloader.l?, value as com.vungle.ads.internal.load.i?)
            }
            20 -> {
                // The argument types differ from opcode 19, which selects the other overload.
                com.vungle.ads.internal.load.c.a(target as com.vungle.ads.internal.downloader.l?, context as com.vungle.ads.internal.load.i?, extra as com.vungle.ads.internal.load.c?, value as com.vungle.ads.internal.downloader.c?)
            }
            21 -> {
                // Plain forward of the four slots.
                com.applovin.impl.sdk.d.b(target as com.applovin.impl.sdk.d?, context as java.io.File?, extra as com.applovin.impl.sdk.d.c?, value as com.applovin.impl.sdk.d.a?)
            }
            22 -> {
                // Opcodes 22 and 23 pass the activity and a Uri; only the type of extra differs.
                com.applovin.impl.g1.c(target as com.applovin.impl.g1?, extra as com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl?, context as android.app.Activity?, value as android.net.Uri?)
            }
            23 -> {
                com.applovin.impl.g1.d(target as com.applovin.impl.g1?, extra as com.applovin.impl.adview.a?, context as android.app.Activity?, value as android.net.Uri?)
            }
            24 -> {
                // Extra is the completion listener and value the initialization parameters.
                com.applovin.impl.mediation.h.o(target as com.applovin.impl.mediation.h?, extra as com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener?, value as com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters?, context as android.app.Activity?)
            }
            25 -> {
                // Extra carries the response parameters and value the ad format.
                com.applovin.impl.mediation.h.g(target as com.applovin.impl.mediation.h?, extra as com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters?, value as com.applovin.mediation.MaxAdFormat?, context as android.app.Activity?)
            }
            26 -> {
                // Plain forward of the four slots.
                com.applovin.impl.i2.a(target as com.applovin.impl.i2?, value as String?, context as com.applovin.impl.h2?, extra as org.json.JSONObject?)
            }
            27 -> {
                // Value and extra are both strings, passed in that order.
                com.applovin.impl.j.a(target as com.applovin.impl.j?, context as com.applovin.impl.j.b?, value as String?, extra as String?)
            }
            28 -> {
                // Value is the view observer and extra the container ViewGroup.
                com.applovin.impl.r2.c(target as com.applovin.impl.r2?, context as android.app.Activity?, value as com.applovin.adview.AppLovinFullscreenAdViewObserver?, extra as android.view.ViewGroup?)
            }
            else -> {
                // Catch-all for unmatched opcodes. Context must hold a String and extra a
                // Throwable, or the cast throws.
                com.applovin.impl.s1.e(target as com.applovin.impl.s1?, value as String?, context as String?, extra as Throwable?)
            }
        }
    }
}
