/*
 * A single callback object whose byte kind decides which behaviour runs and what the untyped
 * delegate is cast to, spanning unrelated interfaces: big-endian reads from a ByteBuffer,
 * RecyclerView child bounds, menu and drag callbacks, observers for clock and photo screens,
 * notification actions, a database driver and service binding. Each constructor fixes kind and
 * delegate together, and most methods cast delegate with as, so calling a method on an instance
 * built for another purpose throws ClassCastException. Service binding tracks connections in the
 * ConcurrentHashMap that kind 1 creates, and getInstance returns one shared instance of that kind.
 * The campaign-id path (handleUrl, processIntent, getPreferences) reads SharedPreferences from the
 * lazy value that any other single-byte kind creates.
 */
package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlarix.appcon.clock.ClockHomeActivity
import com.lorlarix.appcon.clock.ui.alarm.EditAlarm
import com.lorlarix.appcon.clock.ui.timer.TimerFragment
import com.lorlarix.appcon.photo.PhotosActivity
import com.lorlarix.appcon.photo.ui.DetailImageFragment
import com.lorlarix.appcon.photo.ui.ImageAlbumFragment
import com.lorlarix.appcon.photo.view.ZoomingRecyclerView
import com.ralrefen.openlauncher.activity.Home
import com.ralrefen.openlauncher.activity.WeatherActivity
import com.ralrefen.openlauncher.service.NotificationServiceCustom
import java.io.EOFException as EndOfFileException
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.tasks.OnFailureListener
import com.alnolor.base.utils.Tasks
import com.launcher.launcher2022.R

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

import org.json.JSONObject

/**
 * Multi-purpose callback whose behaviour is selected by [kind]; [delegate] holds the object it acts on.
 */
class TaggedDelegate : MenuPresenterCallback,
    ByteSourceReader,
    ChildBoundsCallback,
    SubscriberOperator,
    ChannelProvider,
    MediaViewListener,
    VarargFunction,
    NotificationItemListener,
    DragCallback,
    ActivityResultListener,
    ValueObserver,
    StateListener,
    DatabaseDriver,
    AlbumItemListener,
    OnFailureListener {
    /**
     * Selector tested by the when branches: 13 picks the PendingDrag path, 16 the LockScreenView
     * path, 3 the direct album search, and 6, 9, 10 and 14 pick observer behaviour; any unmatched
     * value falls to the else branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Object the methods act on; its runtime type must match the cast in whichever method is
     * called, for example ByteBuffer for the byte readers or the connection map for bindService.
     */
    @JvmField
    val delegate: Any

    /**
     * Kind 25 wraps a view: on API 30 and above the delegate is a KeyboardControllerApi30 whose
     * view field is also set, below that an ExceptionSafeTask, both built with 24.
     */
    constructor(e: View) {
        this.kind = 25.toByte()
        this.delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            KeyboardControllerApi30(e, 24.toByte()).also { it.view = e }
        } else {
            ExceptionSafeTask(e, 24.toByte())
        }
    }

    /**
     * Serves ByteSourceReader; order() changes the passed buffer itself, so the caller's buffer
     * stays big-endian after this call, matching getUInt16, which puts the first byte high.
     */
    constructor(b: ByteBuffer) {
        this.kind = 8.toByte()
        this.delegate = b
        b.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Kind 26 makes this a DatabaseDriver whose open checks requested names against this helper.
     */
    constructor(b: DatabaseOpenHelper) {
        this.kind = 26.toByte()
        this.delegate = b
    }

    /**
     * General form where the caller chooses both values, so the pair must agree with the methods
     * later called on it.
     */
    constructor(d: Any, b: Byte) {
        this.kind = b
        this.delegate = d
    }

    /**
     * Kind 1 gets an empty connection map for the bind and unbind methods; any other value gets a
     * lazy value from CampaignPreferencesProvider.INSTANCE that getPreferences later unwraps as
     * SharedPreferences.
     */
    constructor(b1: Byte) {
        this.kind = b1
        this.delegate = when (b1) {
            1.toByte() -> ConcurrentHashMap<Any, Any>()
            else -> Lazies.create(CampaignPreferencesProvider.INSTANCE)
        }
    }

    private fun idle() {}

    private fun skipMessage(message: Album) {}

    private fun dropMessage(message: Album) {}

    override fun afterDrag(view: View) {
        when (kind) {
            13.toByte() -> {
                // Kind 13 keeps its own grid and item, so the dragged view passed in is not used
                // in this branch.
                val drag = delegate as PendingDrag
                drag.grid.setLastItem(drag.item)
            }
            else -> {
                // Every kind other than 13 logs and then records the dragged view itself as the
                // handler's last item.
                com.alnolor.base.utils.Log.v("afterDrag")
                (delegate as ItemDragHandler).setLastItem(view)
            }
        }
    }

    /**
     * Returning true on every call lets the parent intercept touches at the edge, whatever kind
     * this is.
     */
    override fun allowParentInterceptOnEdge(): Boolean {
        return true
    }

    fun bindService(context: Context, intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
        // Uses the context's class name as the caller name, which only appears in the
        // duplicate-binding warning, and passes no executor, so the plain bindService overload is
        // used.
        return bindService(context, context.javaClass.name, intent, connection, flags, null)
    }

    fun bindService(
        context: Context,
        callerName: String,
        intent: Intent,
        connection: ServiceConnection,
        flags: Int,
        executor: Executor?
    ): Boolean {
        // Only instances of kind 1 hold this map; each tracked connection maps to itself, so the
        // map works as a set of bound connections.
        val connections = delegate as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        val component: ComponentName? = intent.component
        if (component != null) {
            // The stopped-package check runs only for explicit intents; an intent without a
            // component skips it and goes straight to binding.
            val packageName = component.packageName
            "com.google.android.gms" == packageName
            // 0x200000: the target package is in the stopped state
            val stopped = try {
                (AppPackageLookup.forContext(context).getApplicationInfo(0, packageName).flags and 0x200000) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                // A package that cannot be found counts as not stopped, so binding is still
                // attempted and the platform reports the failure.
                false
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                return false
            }
        }
        val bound: Boolean
        // DirectServiceConnection instances are never recorded, so their bind result is returned
        // as is and nothing needs removing on failure.
        if (connection !is DirectServiceConnection) {
            // putIfAbsent keeps the first mapping; binding the same connection again only logs a
            // warning and still calls bindService.
            val existing = connections.putIfAbsent(connection, connection)
            if (existing != null && connection !== existing) {
                Log.w(
                    "ConnectionTracker",
                    String.format(
                        "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                        connection,
                        callerName,
                        intent.action
                    )
                )
            }
            bound = try {
                // The executor overload exists from API 29; below that, or with no executor, the
                // executor is ignored and callbacks use the plain overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                    context.bindService(intent, flags, executor, connection)
                } else {
                    context.bindService(intent, connection, flags)
                }
            } catch (e: Throwable) {
                // Removing before rethrowing keeps the map from listing a connection the platform
                // never bound.
                connections.remove(connection, connection)
                throw e
            }
            // A false result also removes the entry, so unbindService later takes the untracked
            // path for this connection.
            if (!bound) {
                connections.remove(connection, connection)
                return false
            }
        } else {
            bound = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                context.bindService(intent, flags, executor, connection)
            } else {
                context.bindService(intent, connection, flags)
            }
        }
        return bound
    }

    override fun call(o1: Any?): Any? {
        // Wires a new subscriber chain: the group wraps the incoming child, holds both the outer
        // and inner subscriber, and is added to the child before the inner subscriber is
        // subscribed to the delegate stream.
        val item = o1 as ChildSubscriber
        val group = SubscriberGroup(item, false)
        val outer = OuterSubscriber(group, group, 2.toByte())
        val subscriber = InnerSubscriber(outer, 3.toByte())
        group.add(outer)
        group.add(subscriber)
        item.add(group)
        (delegate as SourceStream).subscribe(subscriber)
        // The caller receives the outer subscriber, not the inner one that the stream feeds.
        return outer
    }

    override fun call(vararg os: Any?): Any? {
        // Only a call with exactly seven arguments reaches the SevenArgFunction delegate, in
        // order; any other count returns null after the call below.
        if (os.size == 7) {
            return (delegate as SevenArgFunction).call(os[0], os[1], os[2], os[3], os[4], os[5], os[6])
        }
        com.facebook.o.e("Func7 expecting 7 arguments.")
        return null
    }

    override fun disableSwipeAndRefresh() {
        when (kind) {
            // Kind 13 ignores this request; other kinds act only when Home.instance and its
            // binding both exist.
            13.toByte() -> {}
            else -> {
                val home = Home.instance
                if (home != null) {
                    val binding = home.binding
                    if (binding != null) {
                        binding.desktop.setSwipeEnable(false)
                        // Swipe is disabled first, then the desktop is laid out again.
                        Home.instance.binding.desktop.refreshLayout()
                    }
                }
            }
        }
    }

    /**
     * Returns the delegate layout manager's child at that index, which may be null when no child
     * exists there.
     */
    override fun getChildViewAt(i: Int): View? = (delegate as RecyclerView.LayoutManager).getChildAt(i)

    override fun getContentHeight(): Int {
        val layoutManager = delegate as RecyclerView.LayoutManager
        // Usable height ends above the bottom padding; for example a height of 1200 with padding
        // 48 gives 1152.
        return layoutManager.height - layoutManager.paddingBottom
    }

    override fun getDecoratedBottomWithMargin(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        // Adds the bottom margin below the decorated bottom; a decorated bottom of 300 with margin
        // 8 gives 308.
        return (delegate as RecyclerView.LayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    override fun getDecoratedTopWithMargin(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        // Subtracts the top margin, so a decorated top of 40 with a top margin of 8 gives 32.
        return (delegate as RecyclerView.LayoutManager).getDecoratedTop(view) - layoutParams.topMargin
    }

    override fun getPaddingTopValue() = (delegate as RecyclerView.LayoutManager).paddingTop

    fun getPreferences(): SharedPreferences? {
        // Once this instance is listed in reportedObjects, it returns null without touching the
        // lazy value.
        if (CrashReporter.reportedObjects.contains(this)) {
            return null
        }
        try {
            // Reading value creates the preferences on first use; any failure, including a wrong
            // cast, is reported and yields null.
            return (delegate as LazyValue).value as SharedPreferences
        } catch (th: Throwable) {
            CrashReporter.reportError(this, th)
            return null
        }
    }

    @Throws(EndOfFileException::class)
    override fun getUInt16(): Int {
        // Reads two bytes high first; bytes 0x12 then 0x34 give 0x1234, or 4660, and an exhausted
        // buffer throws EOFException from either read.
        val high = readUnsignedByte().toInt() shl 8
        return readUnsignedByte().toInt() or high
    }

    fun handleUrl(activity: Activity) {
        val crashing = CrashReporter.reportedObjects.contains(this)
        try {
            if (!crashing) {
                // Nothing happens when the activity's intent carries no data URI or this instance
                // is already reported.
                val data = activity.intent.data
                if (data != null) {
                    processIntent(activity.intent, data)
                    return
                }
            }
            return
        } catch (e: Throwable) {
            CrashReporter.reportError(this, e)
            return
        }
    }

    override fun invokeWithMessage(message: Album) {
    }

    override fun onActivityResult(result: Any?) {
        val data = result as androidx.activity.result.ActivityResult
        // The delegate must be the PhotosActivity that registered this result listener.
        val activity: FragmentActivity = delegate as PhotosActivity
        // -1 is Activity.RESULT_OK. The album is reloaded only when the top fragment is an
        // ImageAlbumFragment.
        if (data.resultCode == -1) {
            // Only the last fragment in the manager's list is checked, so an album further down is
            // not reloaded.
            val fragment = activity.supportFragmentManager.fragments.last() as Fragment
            if (fragment is ImageAlbumFragment) {
                fragment.reload()
            }
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            6.toByte() -> {
                val state = value as String
                val activity = delegate as ClockHomeActivity
                if (state == "running") {
                    // The window's keep-screen-on flag is held while running and cleared on pause.
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    // A display of 00:00.00 means a fresh start; otherwise the start time is moved
                    // back by the time already elapsed, so 5000 ms elapsed at uptime 100000 gives
                    // a start of 95000 and counting resumes.
                    if ((activity.viewModel.stopwatchTime.getValue() as String) == "00:00.00") {
                        activity.startTime = SystemClock.uptimeMillis()
                    } else {
                        activity.startTime = SystemClock.uptimeMillis() - activity.elapsedTime
                    }
                    // The first tick is posted after 60 ms; the pause and reset branches remove
                    // all pending callbacks to stop it.
                    activity.handler.postDelayed(TaskRunnable3(this, 19.toByte()), 60L)
                } else if (state == "pause") {
                    activity.window.clearFlags(128)
                    activity.handler.removeCallbacksAndMessages(null)
                } else {
                    // Any state other than running or pause stops ticking and resets the display
                    // to zero, which also makes the next run a fresh start.
                    activity.handler.removeCallbacksAndMessages(null)
                    activity.viewModel.stopwatchTime.setValue("00:00.00")
                }
            }

            9.toByte() -> {
                val list = value as List<MediaItem2>?
                val fragment = delegate as DetailImageFragment
                // Only source type 3 reacts to list updates; a null list or any other mode leaves
                // the pager unchanged.
                if (list != null) {
                    val sourceType = fragment.mode
                    val images = fragment.photos
                    if (sourceType == 3) {
                        // An empty list closes the multi-select panel, shows the empty view and
                        // tries to leave the screen; a failing popBackStack is ignored.
                        if (list.size == 0) {
                            (fragment.activity as PhotosActivity).hideMultiSelectPanel()
                            fragment.binding.emptyView.visibility = View.VISIBLE
                            try {
                                fragment.fragmentManager!!.popBackStack()
                            } catch (e: Exception) {
                            }
                            return
                        }
                        fragment.binding.emptyView.visibility = View.GONE
                        // The photos list is refilled in place so the pager adapter, which reads
                        // it, sees the new contents.
                        images.clear()
                        images.addAll(list)
                        // Bottom buttons are refreshed for the position held in
                        // CrashLogWriter.currentPosition before the pager is notified.
                        fragment.updateBottomButtons(CrashLogWriter.currentPosition)
                        fragment.pagerAdapter.notifyDataSetChanged()
                    }
                }
            }

            10.toByte() -> {
                // The observed number is shown as minutes, so 10 becomes 10 Mins.
                val minutes = value as Int?
                (delegate as EditAlarm).tv_snooze_edit.text = "$minutes Mins"
            }

            14.toByte() -> {
                val list = value as List<MediaItem2>?
                val fragment = delegate as ImageAlbumFragment
                // A null or empty list only hides the empty state and leaves the items and grid as
                // they were.
                if (list != null && list.size != 0) {
                    val mode = fragment.mode
                    // Mode 1 takes the videos list from the view model rather than the observed
                    // list, mode 2 filters screenshots from it, and mode 3 changes only the title.
                    if (mode == 1) {
                        fragment.items = fragment.viewModel.videos.getValue()
                        (fragment.binding.titleText as TextView).text = fragment.context!!.getString(R.string.video)
                    } else if (mode == 2) {
                        fragment.items = MediaFilters.filterScreenshots(list)
                        (fragment.binding.titleText as TextView).text = fragment.context!!.getString(R.string.screenshot)
                    } else if (mode == 3) {
                        (fragment.binding.titleText as TextView).text = fragment.context!!.getString(R.string.recenlty)
                    }
                    val albumName = fragment.albumName
                    if (albumName != null) {
                        // A set album name overrides any mode choice above, and the appended
                        // AddPlaceholder means the size check below sees at least one item in that
                        // case.
                        fragment.items = MediaFilters.filterByAlbum(albumName, list)
                        (fragment.binding.titleText as TextView).text = fragment.albumName
                        fragment.items.add(AddPlaceholder())
                    }
                    val size = fragment.items.size
                    val binding = fragment.binding
                    // The empty state and action text switch on the final item count: zero shows
                    // Add with the empty state, any other count shows Select.
                    if (size == 0) {
                        (binding.actionText as TextView).text = fragment.getString(R.string.add)
                        ((fragment.binding.emptyState as EmptyStateBinding).root as ConstraintLayout).visibility = View.VISIBLE
                    } else {
                        (binding.actionText as TextView).text = fragment.getString(R.string.select_text)
                        ((fragment.binding.emptyState as EmptyStateBinding).root as ConstraintLayout).visibility = View.GONE
                    }
                    val grid: RecyclerView = fragment.binding.grid as ZoomingRecyclerView
                    // A fresh grid manager with the configured column count is installed before
                    // the adapter is bound.
                    grid.layoutManager = GridLayoutManager(fragment.context, GridSettings.columnCount.toInt())
                    fragment.bindAdapter()
                } else {
                    ((fragment.binding.emptyState as EmptyStateBinding).root as ConstraintLayout).visibility = View.GONE
                }
            }

            else -> {
                // For every other kind the value is a timer state, and only running is treated
                // differently from everything else.
                val running = (value as String) == "running"
                val fragment = delegate as TimerFragment
                if (running) {
                    fragment.timerText.setTextColor(Color.parseColor("#FFFFFF"))
                    fragment.pickerLayout.visibility = View.GONE
                    fragment.pickerContainer.visibility = View.GONE
                    fragment.progressBar.visibility = View.VISIBLE
                    fragment.cancelButton.visibility = View.VISIBLE
                } else {
                    // Non-running states restore the start button, picker and colors and hide the
                    // progress bar and cancel button.
                    fragment.startButton.setTextColor(Color.parseColor("#67b67d"))
                    fragment.timerText.setTextColor(Color.parseColor("#514F4F"))
                    fragment.startButton.setBackgroundResource(R.drawable.start_backgroud)
                    fragment.startButton.text = fragment.getString(R.string.start)
                    fragment.pickerLayout.visibility = View.VISIBLE
                    fragment.pickerContainer.visibility = View.VISIBLE
                    fragment.progressBar.visibility = View.GONE
                    fragment.cancelButton.visibility = View.GONE
                }
            }
        }
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // Closing a submenu also closes its root menu before the host's callback, if any, is told.
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (delegate as MenuPresenterHost).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun onComplete(view: MediaView) {
        // Only completion is forwarded to the mediation callback, and only when one is set; the
        // other media events are ignored.
        val callback: MediationNativeAdCallback? = (delegate as NativeAdMapper).adCallback
        callback?.onVideoComplete()
    }

    override fun onEnterFullscreen(view: MediaView) {}

    override fun onExitFullscreen(view: MediaView) {}

    override fun onFailure(e: Exception) {
        // A failed location lookup falls back to the activity's default location after logging.
        ErrorLogger.logError(e, StringBuilder("onFailure get location "))
        (delegate as WeatherActivity).loadDefaultLocation()
    }

    override fun onFullscreenBackground(view: MediaView) {}

    override fun onFullscreenForeground(view: MediaView) {}

    override fun onMenuItemSelected(pn: MenuModel): Boolean {
        val host = delegate as MenuPresenterHost
        // Selecting the host's own menu returns false; a submenu records its item id as the open
        // submenu and returns whatever the callback returns, or false without one.
        return if (pn !== host.menu) {
            host.openSubMenuId = (pn as SubMenuModel).menuItem.itemId
            host.callback?.onMenuItemSelected(pn) ?: false
        } else false
    }

    override fun onPause(view: MediaView) {}

    override fun onPlay(view: MediaView) {}

    override fun onStateChanged(z: Boolean) {
        (delegate as ControlCenterView).post(DispatchTask(2.toByte(), fl(delegate as ControlCenterView, 7.toByte()), z))
    }

    override fun onVolumeChange(view: MediaView, f: Float) {}

    override fun open(s: String): DatabaseConnection {
        val helper = delegate as DatabaseOpenHelper
        val databaseName = helper.databaseName
        // A helper without a database name only accepts the request for an in-memory database.
        if (databaseName == null) {
            if (s != ":memory:") {
                error("This driver is configured to open an in-memory database but a file-based named '$s' was requested.")
            }
        } else if (databaseName != s && databaseName.substringAfterLast('/') != s.substringAfterLast('/')) {
            error("This driver is configured to open a database named '${helper.databaseName}' but '$s' was requested.")
        }
        // Every accepted request returns a new connection over the helper's writable database.
        return HelperConnection(helper.writableDatabase)
    }

    @Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel {
        // Opens a new stream on the delegate file for each call; a missing file throws
        // FileNotFoundException.
        return FileInputStream(delegate as File).channel
    }

    override fun openNotificationSettings(notification: StatusBarNotification) {
        when (kind) {
            16.toByte() -> {
                val view = delegate as LockScreenView
                val intent = Intent()
                // From API 26 the package is passed in the platform extra; older versions take
                // app_package and app_uid, and the uid lookup throws if the package is gone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", notification.packageName)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", notification.packageName)
                    intent.putExtra("app_uid", view.context.packageManager.getApplicationInfo(notification.packageName, 0).uid)
                }
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a view's context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The settings screen starts only if some activity resolves the intent; the lock
                // screen is dismissed either way.
                if (intent.resolveActivity(view.context.packageManager) != null) {
                    view.context.startActivity(intent)
                }
                view.dismissLockScreen()
            }
            else -> {
                // Non-16 kinds run the same steps for the notification center and hide it instead
                // of dismissing the lock screen.
                val view = delegate as NotificationCenterView
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", notification.packageName)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", notification.packageName)
                    intent.putExtra("app_uid", view.context.packageManager.getApplicationInfo(notification.packageName, 0).uid)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (intent.resolveActivity(view.context.packageManager) != null) {
                    view.context.startActivity(intent)
                }
                view.setShown(false)
            }
        }
    }

    fun processIntent(intent: Intent, uri: Uri) {
        // Reported instances return at once, and each stage below checks again so a report made
        // midway skips later reads.
        if (CrashReporter.reportedObjects.contains(this)) {
            return
        }
        try {
            // Campaign ids come from the link's query first, then from the intent extras
            var campaignIds: String? = null
            if (!CrashReporter.reportedObjects.contains(this)) {
                try {
                    // The query parameter holds JSON, and campaign_ids is read from it; a parse
                    // failure is only logged and leaves the value null.
                    val appLinkData = uri.getQueryParameter("al_applink_data")
                    if (appLinkData != null) {
                        try {
                            campaignIds = JSONObject(appLinkData).getString("campaign_ids")
                        } catch (e: Exception) {
                            Log.d("AppLinkManager", "Fail to parse Applink data from Uri")
                        }
                    }
                } catch (e: Throwable) {
                    CrashReporter.reportError(this, e)
                }
            }
            if (campaignIds == null) {
                // The bundle extra with the same name is consulted only when the URI gave nothing.
                var fromExtras: String? = null
                if (!CrashReporter.reportedObjects.contains(this)) {
                    try {
                        val bundleExtra = intent.getBundleExtra("al_applink_data")
                        if (bundleExtra != null) {
                            fromExtras = bundleExtra.getString("campaign_ids")
                        }
                    } catch (e: Throwable) {
                        CrashReporter.reportError(this, e)
                    }
                }
                campaignIds = fromExtras
            }
            // Campaign ids are saved only when one of the two sources supplied them; a null
            // preferences object throws here and the outer catch reports it.
            if (campaignIds != null) {
                getPreferences()!!.edit().putString("campaign_ids", campaignIds).apply()
            }
        } catch (e: Throwable) {
            CrashReporter.reportError(this, e)
        }
    }

    override fun readIntoBuffer(i: Int, buffer: ByteArray): Int {
        val buffer2 = delegate as ByteBuffer
        // Copies at most i bytes into the start of the array; with 3 bytes remaining and i of 10
        // it copies 3 and returns 3, and the next call returns -1.
        val min = Math.min(i, buffer2.remaining())
        // Zero is reported as -1, so a request for zero bytes also returns -1 even when bytes
        // remain.
        if (min == 0) {
            return -1
        }
        buffer2[buffer, 0, min]
        return min
    }

    @Throws(EndOfFileException::class)
    override fun readUnsignedByte(): Short {
        val buffer = delegate as ByteBuffer
        return if (buffer.remaining() < 1) {
            throw EndOfFileException()
        } else (buffer.get().toInt() and 255).toShort()
    }

    override fun reloadNotifications() {
        when (kind) {
            16.toByte() -> {
                val view = delegate as LockScreenView
                // Loading runs while holding the view's lock, so concurrent reloads on the same
                // view take turns.
                synchronized(view) {
                    view.loadNotifications()
                }
            }
            else -> {
                val view = delegate as NotificationCenterView
                synchronized(view) {
                    // The notification center only schedules its reload through Tasks.call while
                    // holding the lock.
                    Tasks.call("initNotification", WindowFocusRunnable(view, 0.toByte()))
                }
            }
        }
    }

    override fun sendNotificationContentIntent(notification: StatusBarNotification) {
        when (kind) {
            16.toByte() -> {
                try {
                    if (notification.notification.contentIntent != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            // On API 34 and above the content intent is sent with options that
                            // allow starting an activity from the background.
                            val bundle: Bundle = PendingIntentOptions.allowBackgroundActivityStart(
                                ActivityOptions.makeBasic()
                            ).toBundle()
                            notification.notification.contentIntent.send(bundle)
                        } else {
                            notification.notification.contentIntent.send()
                        }
                    }
                    (delegate as LockScreenView).dismissLockScreen()
                    NotificationServiceCustom.myService.cancelNotification(notification.key)
                } catch (e: Exception) {
                    ErrorLogger.logError(e, StringBuilder("send pending intent "))
                }
            }
            else -> {
                try {
                    if (notification.notification.contentIntent != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            val bundle: Bundle = PendingIntentOptions.allowBackgroundActivityStart(
                                ActivityOptions.makeBasic()
                            ).toBundle()
                            notification.notification.contentIntent.send(bundle)
                        } else {
                            notification.notification.contentIntent.send()
                        }
                    }
                    (delegate as NotificationCenterView).setShown(false)
                    NotificationServiceCustom.myService.cancelNotification(notification.key)
                } catch (e2: Exception) {
                    ErrorLogger.logError(e2, StringBuilder("send pending intent "))
                }
            }
        }
    }

    override fun showSearchResults(t: Album) {
        when (kind) {
            3.toByte() -> {
                (delegate as AddPhotoToAlbumsFragment).showSearchResults(t)
            }
            else -> {
                // Other kinds show the chosen album in place: the title becomes the album name,
                // the album list is hidden and the photo grid is shown.
                val picker = delegate as AddPhotoToAlbumsFragment
                ((picker.binding as DetailBinding).tvTitle as TextView).text = t.name
                ((picker.binding as DetailBinding).rcvAllAlbums as RecyclerView).visibility = View.GONE
                ((picker.binding as DetailBinding).rcvPhotoAlbums as RecyclerView).visibility = View.VISIBLE
                val images = picker.viewModel.images.getValue() as List<MediaItem2>
                // Images are filtered by album name from the view model's current list, shown
                // three per row, and scrolled to the last one.
                val arrayList = MediaFilters.filterByAlbum(t.name, images)
                val adapter = ThumbnailAdapter(arrayList, picker.context, picker)
                ((picker.binding as DetailBinding).rcvPhotoAlbums as RecyclerView).adapter = adapter
                ((picker.binding as DetailBinding).rcvPhotoAlbums as RecyclerView).layoutManager =
                    GridLayoutManager(picker.context, 3)
                ((picker.binding as DetailBinding).rcvPhotoAlbums as RecyclerView).scrollToPosition(arrayList.size - 1)
            }
        }
    }

    override fun skip(j: Long): Long {
        val buffer = delegate as ByteBuffer
        // Advances by the smaller of j and the bytes remaining; with 5 remaining, skip(8) moves 5
        // and returns 5.
        val min = Math.min(buffer.remaining().toLong(), j).toInt()
        buffer.position(buffer.position() + min)
        return min.toLong()
    }

    fun unbindService(context: Context, connection: ServiceConnection) {
        val connections = delegate as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        // Tracked connections are unbound using the stored instance, and the finally block removes
        // the entry even if unbinding throws.
        if (connection !is DirectServiceConnection && connections.containsKey(connection)) {
            try {
                val tracked = connections[connection] as ServiceConnection
                try {
                    context.unbindService(tracked)
                } catch (e: IllegalArgumentException) {
                } catch (e: IllegalStateException) {
                } catch (e: NoSuchElementException) {
                }
            } finally {
                connections.remove(connection)
            }
            return
        }
        // Untracked and DirectServiceConnection instances are unbound directly; errors from
        // connections that are not bound are ignored.
        try {
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        } catch (e: NoSuchElementException) {
        }
    }

    companion object {
        @JvmField
        @Volatile
        var sharedInstance: TaggedDelegate? = null

        @JvmField
        @Volatile
        var trackerInstance: TaggedDelegate? = null

        @JvmField
        val DEFAULT_HANDLER = TaggedHandler(5.toByte())

        @JvmField
        val LOCK = Any()

        @JvmStatic
        fun getInstance(): TaggedDelegate {
            // The check is repeated inside the lock, so two threads racing here create only one
            // instance; the volatile field makes it visible to both.
            if (trackerInstance == null) {
                synchronized(LOCK) {
                    if (trackerInstance == null) {
                        trackerInstance = TaggedDelegate(1.toByte())
                    }
                }
            }
            val tracker = trackerInstance
            // The field is never cleared by getInstance, so this check only guards against another
            // writer setting it back to null.
            Checks.checkNotNull(tracker)
            return tracker!!
        }
    }
}
