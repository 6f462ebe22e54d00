/*
 * Edits an alarm's time of day and options. onCreateView inflates the layout, finds the views,
 * gives each row, the cancel and save buttons, the snooze switch and the minute picker a listener
 * built from this fragment and a distinct byte code, then seeds the pickers with the current clock
 * time. onViewCreated fetches the navigation controller and the activity-wide view model and
 * observes its repeatDays, alarm and song values. onPause saves the picked time into the view
 * model as minutes of the day, and onResume reads it back, so the choice is restored when this
 * screen resumes.
 */
package com.lorlarix.appcon.clock.ui.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.launcher.launcher2022.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.suke.widget.SwitchButton;

import java.util.Calendar;

import unnamed.ActivityManagerHolder;
import unnamed.AlarmClickListener;
import unnamed.AlarmEntity;
import unnamed.NavigationController;
import unnamed.NavigationFinder;
import unnamed.DispatchAdapter;
import unnamed.FilterController;
import unnamed.FingerprintCallback;
import unnamed.TaggedHolder2;
import unnamed.TaggedWrapper;
import unnamed.ViewModelHolder;

public class EditAlarm extends Fragment  {

    public NumberPicker nbp_hours;
    public NumberPicker nbp_minutes;
    public TextView tv_repeat;
    public TextView cancel_alarm, title_edit, label_edit, tv_snooze_edit, song_title_edit, save_alarm;
    public RelativeLayout repeat, rl_label, rl_sound, clt_snooze;
    public NavigationController navController;
    public FilterController viewModel;
    public AlarmEntity mAlarmEntity;
    public SwitchButton switch_snooze_config;
    /**
     * Set once onPause has written the pickers into the view model, so that onResume restores even
     * a stored 0, which is 00:00.
     */
    private boolean timeStored;

    public EditAlarm() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_alarm, container, false);


        repeat = rootView.findViewById(R.id.repaet);
        rl_label = rootView.findViewById(R.id.rl_label);
        rl_sound = rootView.findViewById(R.id.rl_sound);
        clt_snooze = rootView.findViewById(R.id.clt_snooze);
        nbp_hours = rootView.findViewById(R.id.nbp_hours);
        nbp_minutes = rootView.findViewById(R.id.nbp_minutes);
        tv_repeat = rootView.findViewById(R.id.tv_repeat);
        title_edit = rootView.findViewById(R.id.title_edit);
        label_edit = rootView.findViewById(R.id.label_edit);
        tv_snooze_edit = rootView.findViewById(R.id.tv_snooze_edit);
        song_title_edit = rootView.findViewById(R.id.song_title_edit);
        switch_snooze_config = rootView.findViewById(R.id.switch_snooze_config);


        switch_snooze_config.setOnCheckedChangeListener(new ActivityManagerHolder(this, (byte) 9));


        nbp_hours.setSelectedTextColor(TaggedHolder2.getInstance().getTextColor());
        nbp_minutes.setSelectedTextColor(TaggedHolder2.getInstance().getTextColor());


        repeat.setOnClickListener(new AlarmClickListener(this, (byte) 0));

        rl_label.setOnClickListener(new AlarmClickListener(this, (byte) 1));

        rl_sound.setOnClickListener(new AlarmClickListener(this, (byte) 2));

        clt_snooze.setOnClickListener(new AlarmClickListener(this, (byte) 3));
        cancel_alarm = rootView.findViewById(R.id.cancel_alarm);
        save_alarm = rootView.findViewById(R.id.save_alarm);
        cancel_alarm.setOnClickListener(new AlarmClickListener(this, (byte) 4));
        nbp_minutes.setOnValueChangedListener(new ActivityManagerHolder(this, (byte) 8));

        save_alarm.setOnClickListener(new AlarmClickListener(this, (byte) 5));

        // These start values last only until onResume, which runs after onCreateView and replaces
        // them with the stored time when one exists.
        Calendar firstCalendar = Calendar.getInstance();

        nbp_hours.setValue(firstCalendar.get(Calendar.HOUR_OF_DAY));
        nbp_minutes.setValue(firstCalendar.get(Calendar.MINUTE));

        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Worked example: 7 on the hour picker and 30 on the minute picker give 7 * 60 + 30 = 450.
        int hours = nbp_hours.getValue() * 60;

        int minutes = nbp_minutes.getValue();
        int totalMinutes = hours + minutes;
        // viewModel is assigned in onViewCreated, which runs before onPause can be reached.
        viewModel.time.setValue(totalMinutes);
        timeStored = true;
    }

    @Override
    public final void onResume() {
        // Any exception here, such as unboxing a null stored time, is swallowed, and the pickers
        // keep the values they already show.
        try {
            // The stored time is in minutes of the day
            if (timeStored || (int) viewModel.time.getValue() != 0) {
                // A stored 0 counts as unset until timeStored is true; otherwise a stored 450
                // splits into 450 / 60 = 7 hours and 450 % 60 = 30 minutes.
                nbp_hours.setValue((int) viewModel.time.getValue() / 60);
                nbp_minutes.setValue((int) viewModel.time.getValue() % 60);

            }
        } catch (Exception ignored) {

        }

        super.onResume();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lookups need the created view and the attached activity; the view model comes from
        // the activity, so other screens that fetch it the same way share its values.
        navController = NavigationFinder.findNavigationController(view);
        viewModel = (FilterController) ViewModelHolder.from(requireActivity()).getViewModel();

        // Observers use the view lifecycle owner, so they stop receiving updates once this
        // fragment's view is destroyed.
        viewModel.repeatDays.observe(getViewLifecycleOwner(), new TaggedWrapper(this, (byte) 8));

        viewModel.alarm.observe(getViewLifecycleOwner(), new DispatchAdapter(this, (byte) 9));

        viewModel.song.observe(getViewLifecycleOwner(), new FingerprintCallback(this, (byte) 10));


    }

}
