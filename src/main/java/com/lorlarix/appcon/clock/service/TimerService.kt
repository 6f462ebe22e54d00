/*
 * Runs as a foreground service that turns start intents into alarm and timer notifications.
 * onCreate posts a minimum-priority timer notification and enters the foreground. onStartCommand
 * then branches on its extras. An alarm_id loads that alarm from AppDatabase, switches it off if
 * it does not repeat, posts a high-priority alarm notification on a freshly created channel and
 * may open LockSceenAlarmActivity directly. A setStopWatch extra of "notifi1" or "notifi" posts
 * the expired-timer or running-timer notification, and since both use id 9999, each post replaces
 * the other.
 */
package com.lorlarix.appcon.clock.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationCompat

import com.lorlarix.appcon.clock.ClockHomeActivity
import com.lorlarix.appcon.clock.LockSceenAlarmActivity
import com.lorlarix.appcon.clock.receive.HideTimerReceivers
import com.lorlarix.appcon.clock.utils.AppDatabase
import com.alnolor.base.BaseApplication
import com.launcher.launcher2022.R

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import unnamed.AudioAttributesHelper
import unnamed.ChannelHelper
import unnamed.CompatNotificationManager
import unnamed.ForegroundHelper
import unnamed.NotificationBuilder
import unnamed.NotificationTask
import unnamed.ParcelCodec
import unnamed.ServiceHandle
import unnamed.SideChannelManager

class TimerService : Service() {

    /**
     * Returns null, so clients cannot bind, and the service is driven through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Puts the service in the foreground once per instance, before the first onStartCommand is
     * delivered.
     */
    override fun onCreate() {
        super.onCreate()
        // Request code 2210 keeps this PendingIntent apart from the alarm (keyed by alarm id) and
        // timer-stop (9999) intents. Intents with the same request code and target would overwrite each
        // other's extras under FLAG_UPDATE_CURRENT.
        val notificationIntent = Intent(this, ClockHomeActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 2210,
            notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id is the localized timer string, the same value the channel below is
        // created with, so the two ids match in any locale.
        val builder = NotificationBuilder(this, getString(R.string.timer))
        builder.notification.icon = R.drawable.ic_timer_on
        builder.contentTitle = NotificationBuilder.limitLength(getString(R.string.timer))
        // Minimum priority keeps this notification low in the shade before API 26; from API 26 the
        // IMPORTANCE_MIN channel below plays that role.
        builder.priority = NotificationCompat.PRIORITY_MIN
        builder.contentIntent = pendingIntent
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)

        // Channels exist only from API 26, and this one is registered before startForeground posts
        // the notification that refers to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelHelper.prepare()
            val channel = NotificationChannel(
                getString(R.string.timer),
                getString(R.string.timer),
                NotificationManager.IMPORTANCE_MIN
            )
            channel.description = getString(R.string.timer)
            val notificationManager =
                getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(channel)
        }
        val notification = builder.build()
        // From API 34 the foreground start goes through ForegroundHelper; earlier versions call
        // startForeground directly with notification id 112233.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundHelper.startForeground(
                this, notification
            )
        } else {
            startForeground(112233, notification)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopForeground(false) takes the service out of the foreground but leaves its
        // notification showing.
        stopForeground(false)
        stopSelf()
        Log.i("nhiemvu9x","vao2")
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.w("AlnoLorC", "onStartCommand " + intent.action)
        // Stops the service on action_STOP, but the method does not return here, so the extras
        // below are still processed for the same intent.
        if ("action_STOP" == intent.action) {
            stopForeground(false)
            stopSelf()
        }
        // A value of -1 means alarm_id was absent, which sends the intent to the timer branch
        // instead.
        val alarmId = intent.getIntExtra("alarm_id", -1)
        if (alarmId != -1) {
            Log.d("AlnoLorM", "alarm_id " + alarmId)
            val alarmEntity =
                AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAlarm(
                    alarmId
                )
            if (alarmEntity != null) {
                // A one-shot alarm is switched off and saved before its notification is built, so
                // it stays disabled after firing. Repeating alarms keep their enabled state.
                if (alarmEntity.enabled && alarmEntity.noRepeat) {
                    alarmEntity.enabled = false
                    AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao()
                        .update(alarmEntity)
                }
                com.alnolor.base.utils.Log.d("initConfigAlarmNotifi " + alarmEntity.id)
                val idAlarm = alarmEntity.id
                val notificationIntentClock =
                    Intent(this, LockSceenAlarmActivity::class.java)
                notificationIntentClock.putExtra("alarm_id", idAlarm)
                // Each alarm uses its own id as request code, so FLAG_UPDATE_CURRENT only replaces
                // the extras of that alarm's own PendingIntent, and every alarm notification's tap
                // and full-screen intent carry their own alarm_id.
                val pendingIntentClock: PendingIntent = PendingIntent.getActivity(
                    this, idAlarm,
                    notificationIntentClock,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                // The value "silent" is replaced by an empty string before being used as the
                // sound. Any other URI is granted for reading to com.android.systemui, so the
                // system UI process can open it when playing the sound. A failed grant is ignored.
                var soundUri = alarmEntity.soundUri
                if (soundUri.equals("silent")) {
                    soundUri = ""
                } else {
                    try {
                        grantUriPermission(
                            "com.android.systemui", Uri.parse(soundUri),
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (ex: Exception) {
                        /*ignored*/
                    }
                }
                // A time-based id gives every firing its own new channel. Because a channel's
                // sound, vibration and importance cannot be changed once created, this lets the
                // current alarm's sound and vibrate setting take effect. For example, a firing at
                // 1234 ms yields alarm_channel_1234.
                val channelId = "alarm_channel_" + System.currentTimeMillis()
                // An empty label falls back to the generic alarm string, used for both the channel
                // name and the title.
                val channelName = if (alarmEntity.label.isNotEmpty()) alarmEntity.label
                else resources.getString(R.string.alarmss)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // These attributes route the channel sound as an alarm on the alarm stream,
                    // and FLAG_AUDIBILITY_ENFORCED asks the system to keep it audible.
                    val audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setLegacyStreamType(AudioManager.STREAM_ALARM)
                        .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED).build()
                    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val channel = NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    // Bypassing Do Not Disturb and the lights apply to this new channel only;
                    // vibration follows the alarm's own setting.
                    channel.setBypassDnd(true)
                    channel.enableLights(true)
                    channel.lightColor = 0xFF0000
                    channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                    channel.enableVibration(alarmEntity.vibrate)

                    // If setting the parsed URI throws, the channel falls back to the default
                    // sound URI from ServiceHandle.
                    try {
                        channel.setSound(Uri.parse(soundUri), audioAttributes)
                    } catch (e: Exception) {
                        channel.setSound(
                            Uri.parse(
                                ServiceHandle.getInstance().getDefaultSoundUri()
                            ), audioAttributes
                        )
                    }

                    manager.createNotificationChannel(channel)
                }
                val pendingIntentHide = ParcelCodec.createHideAlarmIntent(this, alarmEntity)
                val mBuilder = NotificationBuilder(this, channelId)
                mBuilder.contentTitle = NotificationBuilder.limitLength(channelName)
                // Local wall-clock time in seconds, including daylight saving
                val calendar = Calendar.getInstance()
                val inDaylightTime = TimeZone.getDefault().inDaylightTime(Date())
                val rawOffset = calendar.timeZone.rawOffset
                // The offset is the raw zone offset in milliseconds, plus the DST saving while
                // daylight time is in effect. For example, rawOffset 3,600,000 and dstSavings
                // 3,600,000 give 7,200,000, so epoch millis 10,000,000 become (10,000,000 +
                // 7,200,000) / 1000 = 17,200 seconds for formatClockText.
                val offset = if (inDaylightTime) rawOffset + TimeZone.getDefault().dstSavings else rawOffset
                mBuilder.contentText = NotificationBuilder.limitLength(
                    ParcelCodec.formatClockText(((calendar.timeInMillis + offset) / 1000L).toInt())
                )
                mBuilder.color = getColor(com.alnolor.base.R.color.white)
                mBuilder.notification.icon = R.drawable.ic_alarm_on
                mBuilder.notification.`when` = System.currentTimeMillis()
                // The first value is the delay and the rest alternate on and off: wait 0.5 s, buzz
                // 0.5 s, pause 5.5 s, buzz 0.5 s, pause 0.5 s. With vibration off there is none.
                mBuilder.notification.vibrate = if (alarmEntity.vibrate) longArrayOf(
                    500, 500, 5500, 500, 500
                ) else null
                mBuilder.contentIntent = pendingIntentClock
                // Sound, stream type and audio attributes set on the notification itself govern
                // playback before API 26; from API 26 the channel's sound is used instead.
                mBuilder.notification.sound = Uri.parse(soundUri)
                mBuilder.notification.audioStreamType = AudioManager.STREAM_ALARM
                mBuilder.notification.audioAttributes = AudioAttributesHelper.build(
                    AudioAttributesHelper.setLegacyStreamType(
                        AudioAttributesHelper.setContentType(
                            AudioAttributesHelper.createBuilder(),
                            AudioAttributes.CONTENT_TYPE_SONIFICATION
                        ), AudioManager.STREAM_ALARM
                    )
                )

                // The dismiss action fires the PendingIntent that
                // ParcelCodec.createHideAlarmIntent built for this alarm.
                mBuilder.addAction(
                    R.drawable.ic_cross_vector, pendingIntentHide,
                    resources.getString(R.string.dismiss)
                )
                mBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                mBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
                mBuilder.category = NotificationCompat.CATEGORY_ALARM
                mBuilder.visibility = NotificationCompat.VISIBILITY_PUBLIC
                mBuilder.priority = NotificationCompat.PRIORITY_HIGH
                // The same PendingIntent serves as both tap target and full-screen intent, so on a
                // locked device the system can launch LockSceenAlarmActivity for this alarm
                // directly.
                mBuilder.fullScreenIntent = pendingIntentClock
                mBuilder.setFlag(Notification.FLAG_HIGH_PRIORITY, true)
                mBuilder.setDefaults(Notification.DEFAULT_LIGHTS)
                // Registers a plain high-importance channel under channelId only if no channel
                // with that id exists yet. A channel created above keeps its sound and vibration
                // settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val notificationManager =
                            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                        if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                            val mChannel = NotificationChannel(
                                channelId,
                                channelName, NotificationManager.IMPORTANCE_HIGH
                            )
                            mChannel.description = channelName
                            notificationManager.createNotificationChannel(mChannel)
                        }
                    }
                }
                val notification = mBuilder.build()
                val notificationManagerCompat = CompatNotificationManager(this)
                // The side-channel flag is read from the built notification's extras, and a
                // missing Bundle or key counts as false.
                val extras: Bundle? = NotificationCompat.getExtras(notification)
                val useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel")
                // Side-channel notifications are handed to the shared handler instead of being posted directly
                if (useSideChannel) {
                    val task = NotificationTask(packageName, idAlarm, notification)
                    // The shared SideChannelManager is created lazily under
                    // CompatNotificationManager.lock, so callers that take the lock share one
                    // instance. The task is then queued to its handler as message 0.
                    synchronized(CompatNotificationManager.lock) {
                        if (CompatNotificationManager.sideChannelManager == null) {
                            CompatNotificationManager.sideChannelManager = SideChannelManager(applicationContext)
                        }
                        CompatNotificationManager.sideChannelManager!!.handler.obtainMessage(0, task)
                            .sendToTarget()
                    }
                    // After queueing, any notification posted directly under the alarm id with a
                    // null tag is cancelled.
                    notificationManagerCompat.notificationManager.cancel(null, idAlarm)
                } else {
                    // Posted with a null tag and the alarm id, so a second firing of the same
                    // alarm replaces its earlier notification.
                    notificationManagerCompat.notificationManager.notify(null, idAlarm, notification)
                }
            }

            // Runs whenever alarm_id is present, even if no entity was found. With overlay
            // permission, the alarm screen starts directly in a new, cleared task, and any
            // exception from the check or the launch is swallowed.
            try {
                if (Settings.canDrawOverlays(this)) {
                    val intentClock = Intent(this, LockSceenAlarmActivity::class.java)
                    intentClock.putExtra("alarm_id", alarmId)
                    intentClock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intentClock)
                }
            } catch (e: Exception) {
            }
        } else {
            // A missing setStopWatch extra becomes an empty string, which matches neither branch,
            // so nothing is posted.
            val s = intent.getStringExtra("setStopWatch") ?: ""
            if (s == "notifi1") {
                val pm =
                    applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                // Wake locks are taken only when the screen is off. The full lock with
                // ACQUIRE_CAUSES_WAKEUP turns the screen on, and ON_AFTER_RELEASE keeps it on
                // briefly after release. The partial lock keeps the CPU running. Both pass a 10000
                // ms timeout, so each releases itself after 10 seconds.
                val b = pm.isScreenOn
                Log.e("screen on......", "" + b)
                if (!b) {
                    val wl = pm.newWakeLock(
                        (PowerManager.FULL_WAKE_LOCK
                                or PowerManager.ACQUIRE_CAUSES_WAKEUP
                                or PowerManager.ON_AFTER_RELEASE), "MyLock"
                    )
                    wl.acquire(10000)
                    val wl_cpu =
                        pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock")
                    wl_cpu.acquire(10000)
                }
                val stringBefore = getString(R.string.time_expired)
                Log.w("AlnoLorM", "setNotification $stringBefore")
                val timerString = getString(R.string.timer)
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE)
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_ALARM)
                    .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED).build()
                val mgr = notificationManager as NotificationManager
                // The expiry sound is the raw resource named rada in the application's package,
                // addressed through an android.resource URI.
                val uriAlarm = "android.resource://" + BaseApplication.getInstance().packageName + "/raw/rada"
                // The id timer_channel1 is fixed, so the sound set here applies only when the
                // channel is first created; later calls leave the existing channel's sound
                // unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_HIGH //Set the importance level
                    val channel =
                        NotificationChannel("timer_channel1", timerString, importance)
                    try {
                        channel.setSound(Uri.parse(uriAlarm), audioAttributes)
                    } catch (e: Exception) {
                        channel.setSound(Uri.parse(ServiceHandle.getInstance().getDefaultSoundUri()), audioAttributes)
                    }

                    mgr.createNotificationChannel(channel)
                }
                // Built with a null channel id; channelId is set to timer_channel1 further down,
                // before build.
                val r = NotificationBuilder(applicationContext, null)
                r.contentTitle = NotificationBuilder.limitLength(timerString)
                r.contentText = NotificationBuilder.limitLength(stringBefore)
                r.notification.icon = R.drawable.ic_timer_on
                r.setFlag(Notification.FLAG_ONGOING_EVENT, true)
                r.setFlag(Notification.FLAG_AUTO_CANCEL, false)
                r.notification.sound = Uri.parse(uriAlarm)
                r.notification.audioStreamType = AudioManager.STREAM_ALARM
                r.notification.audioAttributes = AudioAttributesHelper.build(
                    AudioAttributesHelper.setLegacyStreamType(
                        AudioAttributesHelper.setContentType(
                            AudioAttributesHelper.createBuilder(),
                            AudioAttributes.CONTENT_TYPE_SONIFICATION
                        ), AudioManager.STREAM_ALARM
                    )
                )
                r.category = NotificationCompat.CATEGORY_ALARM
                // setDefaults(0) turns off the default sound, vibration and lights, so only the
                // explicit alarm sound is used.
                r.setDefaults(0)
                r.channelId = "timer_channel1"
                r.visibility = NotificationCompat.VISIBILITY_PUBLIC

                val dissmis = getString(com.alnolor.base.R.string.stop)
                val hideIntent =
                    Intent(applicationContext, HideTimerReceivers::class.java)
                // The stop action broadcasts to HideTimerReceivers with request code 9999,
                // distinct from the 2210 activity intent.
                val piFinal = PendingIntent.getBroadcast(
                    applicationContext, 9999, hideIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                r.addAction(R.drawable.ic_cross_vector, piFinal, dissmis)
                r.onlyAlertOnce = false

                val notification = r.build()
                // FLAG_INSISTENT repeats the sound until the notification is cancelled or the
                // shade is opened. FLAG_NO_CLEAR and FLAG_ONGOING_EVENT keep it from being cleared
                // or swiped. These flags are ORed onto the built notification, so the builder's
                // own flags are kept.
                notification.flags = notification.flags or (Notification.FLAG_NO_CLEAR
                        or Notification.FLAG_INSISTENT or Notification.FLAG_ONGOING_EVENT)
                // Id 9999 is shared with the running-timer notification, so the expired notice
                // replaces it.
                mgr.notify(9999, notification)
            } else if (s == "notifi") {
                // The running-timer text comes from the value extra; when that extra is absent,
                // the notification shows "...".
                val dismiss = intent.getStringExtra("value")
                val timerString = getString(R.string.timer)
                val notificationManager = getSystemService(NotificationManager::class.java)!!
                // A low-importance channel with no sound or vibration, so frequent updates stay
                // silent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_LOW //Set the importance level
                    val channel = NotificationChannel("timer_channel", timerString, importance)
                    channel.setSound(null, null)
                    channel.enableVibration(false)
                    notificationManager.createNotificationChannel(channel)
                }
                val r = NotificationBuilder(this, "timer_channel")
                r.contentTitle = NotificationBuilder.limitLength(timerString)
                r.contentText = NotificationBuilder.limitLength(if (dismiss == null) "..." else dismiss)
                r.notification.icon = R.drawable.ic_timer_on
                r.setFlag(Notification.FLAG_ONGOING_EVENT, true)
                r.setFlag(Notification.FLAG_AUTO_CANCEL, false)
                r.category = NotificationCompat.CATEGORY_ALARM
                r.visibility = NotificationCompat.VISIBILITY_PUBLIC
                // onlyAlertOnce stops repeated posts under id 9999 from alerting again after the
                // first.
                r.onlyAlertOnce = true
                r.priority = NotificationCompat.PRIORITY_LOW
                try {
                    // A failure to post is logged and does not stop the service.
                    notificationManager.notify(9999, r.build())
                } catch (e: Exception) {
                    android.util.Log.e("TimerService", "Failed to update notification", e)
                }
            }
        }
        // With START_NOT_STICKY, a killed service is not recreated until a new start intent
        // arrives.
        return START_NOT_STICKY
    }
}
