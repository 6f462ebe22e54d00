/*
 * Builds the countdown timer screen: three number pickers for hours, minutes and seconds, start,
 * cancel and song buttons, a circular progress bar and the remaining-time text. The pickers are
 * seeded from the seconds total held by the ServiceHandle singleton, and startTimer writes the
 * picker total back there while setting a state value on the view model. Four view-model streams
 * are observed so the screen can follow timer changes.
 */
package com.lorlarix.appcon.clock.ui.timer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.launcher.launcher2022.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.shawnlin.numberpicker.NumberPicker;

import unnamed.ActivityManagerHolder;
import unnamed.FilterController;
import unnamed.FingerprintCallback;
import unnamed.NotificationAdapterListener;
import unnamed.PagerCallback;
import unnamed.ServiceHandle;
import unnamed.TaggedDelegate;
import unnamed.TaggedHolder2;
import unnamed.TaggedWrapper;
import unnamed.TimerClickListener;
import unnamed.ViewBindingHolder;
import unnamed.ViewBinder;
import unnamed.ViewModelHolder;
import unnamed.DispatchAdapter;

public class TimerFragment extends Fragment {


    public ViewBindingHolder binding;
    public FilterController viewModel;
    public NumberPicker hoursPicker;
    public NumberPicker minutesPicker;
    public NumberPicker secondsPicker;
    public TextView cancelButton;
    public TextView startButton;
    public TextView timerText;
    public RelativeLayout pickerLayout;
    public LinearLayout pickerContainer;
    public CircularProgressBar progressBar;
    public RelativeLayout songLayout;
    public TextView songTitleText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_timer, container, false);
        hoursPicker = inflate.findViewById(R.id.nbp_hours_timer);
        minutesPicker = inflate.findViewById(R.id.nbp_min_timer);
        secondsPicker = inflate.findViewById(R.id.nbp_sec_timer);
        cancelButton = inflate.findViewById(R.id.cancel_timer);
        startButton = inflate.findViewById(R.id.btn_start_timer);
        pickerLayout = inflate.findViewById(R.id.ll_gonne);
        pickerContainer = inflate.findViewById(R.id.rl_gonne2);
        progressBar = inflate.findViewById(R.id.circularProgressBar);
        songLayout = inflate.findViewById(R.id.choose_song);
        timerText = inflate.findViewById(R.id.tv_timer);
        songTitleText = inflate.findViewById(R.id.song_title_timer);
        // Fetched here in onCreateView, before the observers registered below need it, rather than
        // in onViewCreated.
        viewModel = (FilterController) ViewModelHolder.from(requireActivity()).getViewModel();
        hoursPicker.setSelectedTextColor(TaggedHolder2.getInstance().getTextColor());
        minutesPicker.setSelectedTextColor(TaggedHolder2.getInstance().getTextColor());
        secondsPicker.setSelectedTextColor(TaggedHolder2.getInstance().getTextColor());
        // Start, cancel and song area share one listener class with byte arguments 0, 1 and 2,
        // while each picker gets its own change listener.
        startButton.setOnClickListener(new TimerClickListener(this, (byte) 0));
        cancelButton.setOnClickListener(new TimerClickListener(this, (byte) 1));
        songLayout.setOnClickListener(new TimerClickListener(this, (byte) 2));
        hoursPicker.setOnValueChangedListener(new NotificationAdapterListener(this));
        minutesPicker.setOnValueChangedListener(new ActivityManagerHolder(this, (byte) 25));
        secondsPicker.setOnValueChangedListener(new PagerCallback(this, (byte) 26));
        // A stored title equal to "Default" is shown as the localized default string; any other
        // title is shown as stored.
        songTitleText.setText(ServiceHandle.getInstance().getSongTitle().equals("Default") ? getString(R.string.defaultt) : ServiceHandle.getInstance().getSongTitle());
        // Splits the stored total seconds across the pickers, e.g. 3723 gives 3723/3600 = 1 hour,
        // (3723/60)%60 = 62%60 = 2 minutes and 3723%60 = 3 seconds.
        hoursPicker.setValue(ServiceHandle.getInstance().getTimerSeconds() / 3600);
        minutesPicker.setValue((ServiceHandle.getInstance().getTimerSeconds() / 60) % 60);
        secondsPicker.setValue(ServiceHandle.getInstance().getTimerSeconds() % 60);
        viewModel.timerRemaining.observe(getViewLifecycleOwner(), new TaggedWrapper(this, (byte) 22));
        viewModel.timerProgress.observe(getViewLifecycleOwner(), new FingerprintCallback(this, (byte) 27));
        viewModel.timerState.observe(getViewLifecycleOwner(), new DispatchAdapter(this, (byte) 23));
        viewModel.timerStatus.observe(getViewLifecycleOwner(), new TaggedDelegate(this, (byte) 27));

        return inflate;

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding = ViewBinder.bind(view);
    }

    /**
     * Reads the pickers into one total and picks a state value by comparing the start button's
     * current label with the localized start and pause strings; every path saves the total and
     * then posts "running" to the timer status.
     */
    public final void startTimer() {
        // Inverse of the split in onCreateView: 1 h, 2 min, 3 s gives 3600 + 120 + 3 = 3723
        // seconds.
        int i = (hoursPicker.getValue() * 3600) + (minutesPicker.getValue() * 60) + secondsPicker.getValue();
        // Only the start label also hides both picker layouts (GONE) and shows the timer text
        // (VISIBLE).
        if (startButton.getText().equals(getString(R.string.start))) {
            viewModel.timerState.setValue("2");
            ServiceHandle.getInstance().setTimerSeconds(i);
            pickerLayout.setVisibility(8);
            pickerContainer.setVisibility(8);
            timerText.setVisibility(0);
        } else if (startButton.getText().equals(getString(R.string.pause))) {
            viewModel.timerState.setValue("3");
            ServiceHandle.getInstance().setTimerSeconds(i);
        } else {
            viewModel.timerState.setValue("2");
            ServiceHandle.getInstance().setTimerSeconds(i);
        }
        // Posted after the branch, so it follows whichever state value was set above.
        viewModel.timerStatus.postValue("running");

    }
}
