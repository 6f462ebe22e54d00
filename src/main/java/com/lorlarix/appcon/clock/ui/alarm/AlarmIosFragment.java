/*
 * Shows the stored alarms, the time left until the soonest enabled alarm and a set of permission
 * banners, and posts a next-alarm notification when an alarm is switched on. Alarms come from the
 * AlarmDao singleton and are read on the calling thread. onViewCreated wires views, listeners and
 * the swipe helper, and onResume reloads the list and rebuilds the adapter, so onViewCreated must
 * run first to set alarmsList and drawOverPermView. A receiver for the "setalarm" action is
 * registered in onResume and unregistered in onPause, and permission screens report back through
 * onActivityResult.
 */
package com.lorlarix.appcon.clock.ui.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.clock.utils.AppDatabase;
import unnamed.AlarmListReceiver;
import com.alnolor.base.BaseApplication;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import unnamed.AdapterCallback;
import unnamed.AlarmEntity;
import unnamed.AutoStartHelper;
import unnamed.CompatHelper;
import unnamed.CompatNotificationManager;
import unnamed.FilterController;
import unnamed.TaskRunnable3;
import unnamed.ItemTouchAttacher;
import unnamed.NavigationFinder;
import unnamed.NavigationController;
import unnamed.NotificationBuilder;
import unnamed.ParcelCodec;
import unnamed.PendingIntentBuilder;
import unnamed.PermissionClickHandler;
import unnamed.ServiceHandle;
import unnamed.ReceiverRegistrar;
import unnamed.SwipeCallback;
import unnamed.TextBuilders;
import unnamed.TaggedHolder2;
import unnamed.ViewModelHolder;
import unnamed.WidgetChooseAdapter;

/**
 * Passes itself to WidgetChooseAdapter, SwipeCallback, every click handler and AlarmListReceiver,
 * so those objects call back into this fragment's fields and methods.
 */
public class AlarmIosFragment extends Fragment implements AdapterCallback {
    public NavigationController binding;
    public WidgetChooseAdapter adapter;
    /**
     * Raw list of AlarmEntity read from the DAO; openEditAlarm indexes into it by position, and it
     * is replaced on each onViewCreated and onResume together with a new adapter over the same
     * list.
     */
    public ArrayList alarms;
    public RecyclerView alarmsList;
    public RelativeLayout autoStartPermView;
    public TextView editView;
    public RelativeLayout exactAlarmPermView;
    public RelativeLayout lockScreenPermView;
    public boolean isPaused;
    public TextView nextTimeView;
    /**
     * Clock text of the soonest enabled alarm, written by updateNextAlarmTime; it keeps this
     * default when no alarm qualifies, and scheduleAlarm puts it into the notification text.
     */
    public String nextAlarmTime = "12:30";
    /**
     * Counts scheduleAlarm calls for enabled alarms on this fragment instance; only the first call
     * posts the next-alarm notification.
     */
    public int notifyCount;
    public RelativeLayout notificationPermView;
    public RelativeLayout pinPermView;
    public RelativeLayout popupPermView;
    /**
     * View model obtained from the host activity and shared with the edit screen; openEditAlarm
     * writes time, song and alarm into it.
     */
    public FilterController sharedViewModel;

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the onResume registration and the onPause unregistration must stay paired.
     */
    public final AlarmListReceiver alarmReceiver = new AlarmListReceiver(this);
    public TextView agreeView;
    public RelativeLayout drawOverPermView;

    /**
     * Logs time and repeat mask only for entries that are both noRepeat and enabled; it reads
     * every alarm on the calling thread.
     */
    public static void logEnabledAlarms() {
        Iterator it = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAll().iterator();
        while (it.hasNext()) {
            AlarmEntity alarmEntity = (AlarmEntity) it.next();
            if (alarmEntity.noRepeat && alarmEntity.enabled) {
                Log.v("ClockDev", "alarm time " + alarmEntity.timeMinutes + "   " + alarmEntity.repeatDays);
            }
        }
    }

    /**
     * The edit screen reads these values, so time is reset to 0, song cleared and the chosen alarm
     * set before navigating. index must be valid for alarms or get throws. A failed navigation is
     * swallowed, leaving the view model set even though the screen does not open.
     */
    public final void openEditAlarm(int index) {
        this.sharedViewModel.time.setValue(0);
        this.sharedViewModel.song.setValue(null);
        this.sharedViewModel.alarm.setValue((AlarmEntity) this.alarms.get(index));
        try {
            this.binding.navigateTo(R.id.action_alarm_ios_to_editAlarm);
        } catch (Exception ex) {}
    }

    /**
     * Finds the enabled alarm with the fewest minutes left and writes the remaining string plus
     * that duration into nextTimeView, and its clock text into nextAlarmTime. time holds the best
     * duration so far, starting at 10000 minutes, so only smaller results are shown.
     */
    public final void updateNextAlarmTime(Context context) {
        TextView textView;
        ArrayList list = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAll();
        Iterator it = list.iterator();
        int count = 0;
        int time = 10000;
        while (it.hasNext()) {
            AlarmEntity next = (AlarmEntity) it.next();
            if (next.enabled) {
                Calendar instance = Calendar.getInstance();
                // Calendar.MONDAY is 2; this does not change get(DAY_OF_WEEK), which the bit
                // mapping below reads.
                instance.setFirstDayOfWeek(2);
                // The calendar moves a day only when the current day does not qualify, so after a
                // match the later passes stay on that day with a larger index and never beat it.
                // Example: Monday at 10:00 (600), alarm at 480 with mask 127: Monday fails at
                // index 0 because 480 is not past 600, so the calendar moves on, and Tuesday
                // matches at index 1 with (480 - 600) + 1440 = 1320 minutes.
                for (int index = 0; index < 8; index++) {
                    // (d + 5) % 7 turns DAY_OF_WEEK into a bit index: Monday (2) gives bit 0 = 1,
                    // Saturday (7) gives bit 5 = 32 and Sunday (1) gives bit 6 = 64, the same
                    // layout onViewCreated writes into repeatDays.
                    boolean dayEnabled = (((int) Math.pow(2.0d, ((double) ((instance.get(7) + 5) % 7)) + 0.0d)) & next.repeatDays) != 0;
                    // Minute of day from HOUR_OF_DAY and MINUTE; adding days does not change it,
                    // so every pass uses the current time.
                    int hour = instance.get(11) * 60 + instance.get(12);
                    // Today counts only while the alarm time is still ahead; on later days any
                    // time counts.
                    if (dayEnabled && (next.timeMinutes > hour || index > 0)) {
                        int duration = (next.timeMinutes - hour) + (index * 1440);
                        if (duration < time) {
                            String remaining = context.getString(R.string.remaining);
                            if (nextTimeView != null) {
                                String durationText = ParcelCodec.formatDuration(context, duration);
                                nextTimeView.setText(remaining + " " + durationText);
                            }

                            // Receives timeMinutes times 60, and runs only when a new best is
                            // found, so it ends holding the soonest alarm's time.
                            this.nextAlarmTime = ParcelCodec.formatClockText(next.timeMinutes * 60).toString();
                            time = duration;
                        }
                    } else {
                        // Field 5 is DAY_OF_MONTH; add rolls over month and year ends.
                        instance.add(5, 1);
                    }
                }
            } else {
                // The text is cleared only when every alarm is disabled; with an empty list the
                // loop does not run and the text is left as is.
                count++;
                if (count == list.size() && (textView = this.nextTimeView) != null) {
                    textView.setText("");
                }
            }
        }
    }

    /**
     * Rechecks the permission a settings screen returned from, chosen by request code: 123 exact
     * alarms, 124 battery optimisation, 122 notifications. A granted permission hides its banner,
     * and other codes are ignored. It reads banner fields set in onViewCreated.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Log.d("ClockDev", "onActivityResult ------ " + i + "  " + i2);
        if (i == 123) {
            AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
            // Before Android 12 (S) canScheduleExactAlarms does not exist, so the banner is hidden
            // without asking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                this.exactAlarmPermView.setVisibility(View.GONE);
            } else if (alarmManager.canScheduleExactAlarms()) {
                this.exactAlarmPermView.setVisibility(View.GONE);
            } else {
                this.exactAlarmPermView.setVisibility(View.VISIBLE);
            }
        } else if (i == 124) {
            // The banner hides once the system reports this app's own package as exempt from
            // battery optimisation.
            if (((PowerManager) getContext().getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(getContext().getPackageName())) {
                this.pinPermView.setVisibility(View.GONE);
            } else {
                this.pinPermView.setVisibility(View.VISIBLE);
            }
        } else if (i == 122) {
            // Same test as the initial check in onViewCreated, so the banner reflects the choice
            // made in settings.
            boolean notificationsEnabled = new CompatNotificationManager(requireContext()).manager.areNotificationsEnabled();
            if (notificationsEnabled) {
                this.notificationPermView.setVisibility(View.GONE);
            } else {
                this.notificationPermView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The file check runs before any getInstance call, so it sees whether the database existed
        // before this start; only then is one default alarm inserted.
        if (!getContext().getDatabasePath("iclock.db").getAbsoluteFile().exists()) {
            AppDatabase.getInstance(getContext());
            AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().insert(new AlarmEntity(810, 127, false, true, "Default", "android.resource://" + BaseApplication.getInstance().getPackageName() + "/raw/rada", "0", 10, "Alarm", false, false, 0, true, false, "", "", "", true));
        }
        AppDatabase.getInstance(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_alarm_ios, viewGroup, false);
        getContext().getSharedPreferences("inote", Context.MODE_PRIVATE);
        ((TextView) inflate.findViewById(io.paperdb.R.id.text)).setTextColor(TaggedHolder2.getInstance().getTextColor());
        return inflate;
    }

    @Override
    public final void onResume() {
        Log.d("ClockDev", "onResume fragment alarm ios");
        // Registering on each resume and undoing it in onPause means the receiver gets "setalarm"
        // broadcasts only while the fragment is resumed.
        IntentFilter intentFilter = new IntentFilter("setalarm");
        // Android 13 (Tiramisu) and later register through CompatHelper; older versions use
        // ReceiverRegistrar with a null fourth argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CompatHelper.registerReceiver(getActivity(), this.alarmReceiver, intentFilter);
        } else {
            ReceiverRegistrar.register(getActivity(), this.alarmReceiver, intentFilter, null);
        }
        logEnabledAlarms();
        // Reloading and building a new adapter on each resume makes changes from the edit screen
        // show up; alarmsList must already be set by onViewCreated.
        this.alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAll();
        // The preferences write that follows sets isVibrate to true on every resume, overriding
        // any stored false.
        getContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        ((SharedPreferences) ServiceHandle.getInstance().preferences).edit().putBoolean("isVibrate", true).apply();
        this.adapter = new WidgetChooseAdapter(getContext(), this.alarms, this);
        this.alarmsList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.alarmsList.setAdapter(this.adapter);
        // The draw-over-apps permission can change in system settings while the user is away, so
        // its banner is rechecked on every resume; drawOverPermView is only found in
        // onViewCreated.
        boolean canDrawOver = Settings.canDrawOverlays(getContext());
        if (canDrawOver) {
            this.drawOverPermView.setVisibility(View.GONE);
        } else {
            this.drawOverPermView.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        getActivity().unregisterReceiver(this.alarmReceiver);
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Set first because openEditAlarm and the click handlers read the navigation controller
        // and the shared view model.
        this.binding = NavigationFinder.findNavigationController(view);
        this.sharedViewModel = (FilterController) ViewModelHolder.from(requireActivity()).getViewModel();
        this.alarms = new ArrayList();
        logEnabledAlarms();
        this.alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAll();
        getContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        this.adapter = new WidgetChooseAdapter(getContext(), this.alarms, this);
        // First assignment of alarmsList; onResume uses it later.
        this.alarmsList = view.findViewById(R.id.alarms_list_ios);
        this.alarmsList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.alarmsList.setAdapter(this.adapter);
        ImageView addFab = view.findViewById(io.paperdb.R.id.add);
        this.editView = view.findViewById(R.id.edit);
        this.nextTimeView = view.findViewById(R.id.tv_time_next);
        this.notificationPermView = view.findViewById(R.id.rr_access_per);
        this.agreeView = view.findViewById(R.id.tv_agree);
        // One handler class serves every clickable view here, each with this fragment and its own
        // byte tag, 0 to 11 with no repeats.
        this.editView.setOnClickListener(new PermissionClickHandler(this, (byte) 9));
        this.agreeView.setOnClickListener(new PermissionClickHandler(this, (byte) 10));
        addFab.setOnClickListener(new PermissionClickHandler(this, (byte) 11));
        // Swipe gestures on list rows go to SwipeCallback, attached to the RecyclerView through
        // ItemTouchAttacher.
        SwipeCallback swipeCallback = new SwipeCallback(this, getContext());
        new ItemTouchAttacher(swipeCallback).attachTo(this.alarmsList);
        // Runs before the noRepeat rewrite below, so the remaining-time text uses the masks as
        // stored.
        updateNextAlarmTime(requireContext());
        Iterator it = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAll().iterator();
        while (it.hasNext()) {
            AlarmEntity alarmEntity = (AlarmEntity) it.next();
            // Each noRepeat alarm gets exactly one weekday bit (Monday 1 through Sunday 64):
            // today's bit if its time is still ahead, otherwise tomorrow's, and the entry is saved
            // at once.
            if (alarmEntity.noRepeat) {
                Calendar calendar = Calendar.getInstance();
                int dayOfWeek = calendar.get(7);
                int nowMinutes = calendar.get(11) * 60 + calendar.get(12);
                // 16 is Friday's bit and stays the result when no branch replaces it: today is
                // Friday with the time ahead, or Thursday with it passed.
                int mask = 16;
                int dayBit;
                if (alarmEntity.timeMinutes > nowMinutes) {
                    // Alarm is still ahead today: use today's weekday bit (Monday = 1 ... Sunday = 64)
                    dayBit = dayOfWeek == 2 ? 1 : 0;
                    if (dayOfWeek == 3) {
                        dayBit = 2;
                    }
                    if (dayOfWeek == 4) {
                        dayBit = 4;
                    }
                    if (dayOfWeek == 5) {
                        dayBit = 8;
                    }
                    // Sunday (1) gives 64 and Saturday (7) gives 32; Monday to Thursday use
                    // dayBit, for example Wednesday (4) gives 4.
                    if (dayOfWeek == 1) {
                        mask = 64;
                    } else if (dayOfWeek == 7) {
                        mask = 32;
                    } else if (dayOfWeek != 6) {
                        mask = dayBit;
                    }
                } else {
                    // Alarm time has passed today: use tomorrow's weekday bit
                    dayBit = dayOfWeek != 2 ? 0 : 2;
                    if (dayOfWeek == 3) {
                        dayBit = 4;
                    }
                    if (dayOfWeek == 4) {
                        dayBit = 8;
                    }
                    // Sunday rolls to Monday's 1, Saturday to Sunday's 64 and Friday to Saturday's
                    // 32. Example: Thursday at 09:00 with the alarm at 08:00 keeps 16.
                    if (dayOfWeek == 1) {
                        mask = 1;
                    } else if (dayOfWeek == 7) {
                        mask = 64;
                    } else if (dayOfWeek == 6) {
                        mask = 32;
                    } else if (dayOfWeek != 5) {
                        mask = dayBit;
                    }
                }
                alarmEntity.repeatDays = mask;
                AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().update(alarmEntity);
            }
        }
        // onActivityResult reads exactAlarmPermView and pinPermView, so it depends on this method
        // having assigned them.
        this.exactAlarmPermView = view.findViewById(R.id.rr_access_clock_per);
        view.findViewById(R.id.tv_agreeClock).setOnClickListener(new PermissionClickHandler(this,  (byte) 1));
        this.pinPermView = view.findViewById(R.id.rr_access_pin_per);
        view.findViewById(R.id.tv_agreePin).setOnClickListener(new PermissionClickHandler(this,  (byte) 2));
        boolean notificationsEnabled = new CompatNotificationManager(requireContext()).manager.areNotificationsEnabled();
        if (notificationsEnabled) {
            this.notificationPermView.setVisibility(View.GONE);
        } else {
            this.notificationPermView.setVisibility(View.VISIBLE);
        }
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            this.exactAlarmPermView.setVisibility(View.GONE);
        } else if (alarmManager.canScheduleExactAlarms()) {
            this.exactAlarmPermView.setVisibility(View.GONE);
        } else {
            this.exactAlarmPermView.setVisibility(View.VISIBLE);
        }
        this.autoStartPermView = view.findViewById(R.id.rlAccessAutoStart);
        view.findViewById(R.id.tvAgreeAutoStart).setOnClickListener(new PermissionClickHandler(this, (byte) 3));
        view.findViewById(R.id.ivCloseAutoStart).setOnClickListener(new PermissionClickHandler(this, (byte) 4));
        // The auto-start banner shows only if some installed package is on the helper's whitelist
        // and isSupported returns true; the first match ends the scan.
        AutoStartHelper instance = (AutoStartHelper) AutoStartHelper.lazyInstance.getValue();
        Context requireContext = getContext();
        // getClass on a null context throws NullPointerException, so this fails early when the
        // fragment has no context.
        requireContext.getClass();
        boolean showAutoStart = false;
        Iterator it2 = requireContext.getPackageManager().getInstalledApplications(0).iterator();
        while (it2.hasNext()) {
            ApplicationInfo applicationInfo = (ApplicationInfo) it2.next();
            if (instance.whitelist.contains(applicationInfo.packageName) && AutoStartHelper.isSupported(requireContext, false, false)) {
                // The stored flag defaults to true, so the banner shows until false is written
                // under pref_auto_start_gone.
                showAutoStart = ((SharedPreferences) ServiceHandle.getInstance().preferences).getBoolean("pref_auto_start_gone", true);
                break;
            }
        }
        if (showAutoStart) {
            this.autoStartPermView.setVisibility(View.VISIBLE);
        } else {
            this.autoStartPermView.setVisibility(View.GONE);
        }
        // Exemption is checked for this app's own package name; the banner shows while it is not
        // exempt.
        if (((PowerManager) getContext().getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(getContext().getPackageName())) {
            this.pinPermView.setVisibility(View.GONE);
        } else {
            this.pinPermView.setVisibility(View.VISIBLE);
        }

        this.lockScreenPermView = view.findViewById(R.id.rlAccessOnLockScreen);
        view.findViewById(R.id.tvAgreeOnLockScreen).setOnClickListener(new PermissionClickHandler(this, (byte) 5));
        view.findViewById(R.id.ivCloseOnLockScreen).setOnClickListener(new PermissionClickHandler(this, (byte) 6));
        // Same default-true rule as the auto-start flag: the lock-screen banner shows unless false
        // is stored.
        boolean showLockScreen = ((SharedPreferences) ServiceHandle.getInstance().preferences).getBoolean("pref_on_lock_screen_gone", true);
        if (showLockScreen) {
            this.lockScreenPermView.setVisibility(View.VISIBLE);
        } else {
            this.lockScreenPermView.setVisibility(View.GONE);
        }

        this.popupPermView = view.findViewById(R.id.rlAccessPopupBackground);
        view.findViewById(R.id.tvAgreePopupBackground).setOnClickListener(new PermissionClickHandler(this, (byte) 7));
        view.findViewById(R.id.ivClosePopupBackground).setOnClickListener(new PermissionClickHandler(this, (byte) 8));
        boolean showPopup = ((SharedPreferences) ServiceHandle.getInstance().preferences).getBoolean("pref_popup_background_gone", true);
        if (!showPopup) {
            this.popupPermView.setVisibility(View.GONE);
        } else {
            this.popupPermView.setVisibility(View.VISIBLE);
        }

        this.drawOverPermView = view.findViewById(R.id.rlDrawOver);
        // drawOverPermView gets its visibility in onResume, which runs after this method.
        view.findViewById(R.id.tvAgreeDrawOver).setOnClickListener(new PermissionClickHandler(this, (byte) 0));
    }

    /**
     * For an enabled alarm it refreshes the remaining-time text, posts the next-alarm notification
     * on the first call only, then always calls showNextAlarmNotice. For a disabled alarm it
     * removes the alarm's notification, refreshes the text and cancels its pending system alarm.
     */
    public final void scheduleAlarm(Context context, AlarmEntity alarmEntity) {
        if (alarmEntity.enabled) {
            updateNextAlarmTime(context);
            // Builds "[", the next_alarm string, "] " and then nextAlarmTime, which the call just
            // above has updated.
            String charSequence2 = TextBuilders.concat("[", context.getResources().getString(R.string.next_alarm), "] ").append(this.nextAlarmTime).toString();
            this.notifyCount++;
            if (this.notifyCount == 1) {
                // cancelAll removes every notification this app posted, so the new one is the only
                // one left.
                context.getSystemService(NotificationManager.class).cancelAll();
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                String string = context.getString(R.string.alarm);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The sound is cleared so the channel stays
                    // silent. Channel settings are fixed once the channel exists, so changing them
                    // needs a new id.
                    NotificationChannel notificationChannel = new NotificationChannel("next_time_channelss", string, NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.setSound(null, null);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                NotificationBuilder builder = new NotificationBuilder(context, "next_time_channelss");
                Notification notification = builder.notification;
                notification.icon = R.drawable.ic_alarm_off;
                builder.contentTitle = NotificationBuilder.wrap(context.getString(R.string.alarm));
                builder.text = NotificationBuilder.wrap(charSequence2);
                // Vibration waits 100 ms and then vibrates 250 ms; the LED stays on 500 ms and off
                // 5000 ms.
                notification.vibrate = new long[]{100L, 250L};
                notification.ledARGB = -256;
                notification.ledOnMS = 500;
                notification.ledOffMS = 5000;
                // Clears bit 1 and then sets it, so FLAG_SHOW_LIGHTS (value 1) ends up on whatever
                // the earlier flags were.
                notification.flags = (notification.flags & -2) | 1;
                builder.setFlag(16, true);
                builder.color = context.getColor(com.alnolor.base.R.color.white);
                PendingIntentBuilder pendingIntentBuilder = new PendingIntentBuilder(context);
                // Both intents target ClockHomeActivity and are added intent2 first, then intent,
                // so the pending intent carries two entries for the same activity.
                final Intent intent = new Intent(context, ClockHomeActivity.class);
                final Intent intent2 = new Intent(context, ClockHomeActivity.class);
                ComponentName component = intent2.getComponent();
                if (component == null) {
                    component = intent2.resolveActivity(pendingIntentBuilder.context.getPackageManager());
                }
                if (component != null) {
                    pendingIntentBuilder.addComponent(component);
                }
                pendingIntentBuilder.intents.add(intent2);
                pendingIntentBuilder.intents.add(intent);
                builder.contentIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? pendingIntentBuilder.getPendingIntent() : pendingIntentBuilder.getPendingIntent();
                // The alarm id doubles as the notification id, which is what the disabled branch
                // cancels.
                notificationManager.notify(alarmEntity.id, builder.build());
                // Runs TaskRunnable3 with tag 4 after 200 ms on the current thread's looper; new
                // Handler() needs a looper, so this must be called on a looper thread such as the
                // main thread.
                new Handler().postDelayed(new TaskRunnable3(this, (byte) 4), 200);
            }
            // Runs on every enabled call, including later ones that skip the notification.
            ParcelCodec.showNextAlarmNotice(context, alarmEntity);
            alarmEntity.var1.equals("1");
            return;
        }
        // The notification posted under this alarm's id is removed.
        Object systemService = getContext().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (systemService != null) {
            ((NotificationManager) systemService).cancel(alarmEntity.id);
        }
        updateNextAlarmTime(requireContext());
        AlarmManager systemService2 = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        if (systemService2 != null) {
            // AlarmManager.cancel removes alarms whose PendingIntent matches this one, so
            // createAlarmPendingIntent must build it the same way as when the alarm was set.
            systemService2.cancel(ParcelCodec.createAlarmPendingIntent(getContext(), alarmEntity));
        }
    }
}
