/*
 * Lets the user pick the weekdays on which an alarm repeats. Each day row has a check image, and
 * its visibility (VISIBLE or INVISIBLE) is the selection state. Row clicks go to
 * RepeatClickListener objects built with codes 1 to 7, and the back row uses code 0. toggleCheck
 * flips one image and calls updateRepeat, which rebuilds a bitmask from all seven images (Monday 1
 * up to Sunday 64) and writes it, plus the noRepeat flag, to the view model and to its alarm if
 * one is present. onViewCreated runs the mapping in reverse to show the saved selection.
 */
package com.lorlarix.appcon.clock.ui.alarm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AlarmEntity;
import unnamed.FilterController;
import unnamed.RepeatClickListener;
import unnamed.ViewModelHolder;

public class RepeatIosFragment extends Fragment {


    /**
     * Rows and check images are declared in the same Monday-to-Sunday order; rl_sar is the
     * Saturday row paired with check_sat.
     */
    public RelativeLayout rl_mon, rl_tue, rl_wed, rl_thu, rl_fri, rl_sar, rl_sun;

    public ImageView check_mon, check_tue, check_wed, check_thu, check_fri, check_sat, check_sun;


    public FilterController viewModel;

    public RepeatIosFragment() {
    }

    /**
     * Checking a day clears noRepeat before the mask is rebuilt; unchecking leaves it to
     * updateRepeat, which sets it once the last day is cleared. viewModel must already be set by
     * onViewCreated.
     */
    public final void toggleCheck(ImageView imageView) {

        if (imageView.getVisibility() == View.INVISIBLE) {

            viewModel.noRepeat.setValue(false);
            imageView.setVisibility(View.VISIBLE);
            updateRepeat();

        } else {
            imageView.setVisibility(View.INVISIBLE);
            updateRepeat();

        }


    }



    public final void updateRepeat() {

        // Each checked day adds its bit to the repeat mask
        int temp = 0;
        // Worked example: Monday, Wednesday and Friday checked give 1 + 4 + 16 = 21.
        if (check_mon.getVisibility() == View.VISIBLE) temp += 1;
        if (check_tue.getVisibility() == View.VISIBLE) temp += 2;
        if (check_wed.getVisibility() == View.VISIBLE) temp += 4;
        if (check_thu.getVisibility() == View.VISIBLE) temp += 8;
        if (check_fri.getVisibility() == View.VISIBLE) temp += 16;
        if (check_sat.getVisibility() == View.VISIBLE) temp += 32;
        if (check_sun.getVisibility() == View.VISIBLE) temp += 64;

        // This code only ever sets the images to VISIBLE or INVISIBLE, so all seven INVISIBLE
        // means no day is chosen; temp is already 0 then, and noRepeat becomes true.
        if (check_mon.getVisibility() == View.INVISIBLE &&
                check_tue.getVisibility() == View.INVISIBLE &&
                check_wed.getVisibility() == View.INVISIBLE &&
                check_thu.getVisibility() == View.INVISIBLE &&
                check_fri.getVisibility() == View.INVISIBLE &&
                check_sat.getVisibility() == View.INVISIBLE &&
                check_sun.getVisibility() == View.INVISIBLE) {
            viewModel.noRepeat.setValue(true);
            temp = 0;
        }

        viewModel.repeatDays.setValue(temp);


        // The alarm object is changed in place and then set again, because setValue dispatches to
        // observers even when the same object is passed.
        if (viewModel.alarm.getValue() != null) {
            AlarmEntity alarm = (AlarmEntity) viewModel.alarm.getValue();
            // When reached through toggleCheck, noRepeat is false whenever at least one day is
            // checked, because checking a day clears it first.
            if (viewModel.noRepeat.getValue().equals(true)) {
                alarm.noRepeat = true;
            } else {
                alarm.noRepeat = false;
            }

            alarm.repeatDays = temp;
            viewModel.alarm.setValue(alarm);

        }

    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repeat_ios, container, false);
        rl_mon = view.findViewById(R.id.rl_mon);
        rl_tue = view.findViewById(R.id.rl_tue);
        rl_wed = view.findViewById(R.id.rl_wed);
        rl_thu = view.findViewById(R.id.rl_thu);
        rl_fri = view.findViewById(R.id.rl_fri);
        rl_sar = view.findViewById(R.id.rl_sar);
        rl_sun = view.findViewById(R.id.rl_sun);

        check_mon = view.findViewById(R.id.check_mon);
        check_tue = view.findViewById(R.id.check_tue);
        check_wed = view.findViewById(R.id.check_wed);
        check_thu = view.findViewById(R.id.check_thu);
        check_fri = view.findViewById(R.id.check_fri);
        check_sat = view.findViewById(R.id.check_sat);
        check_sun = view.findViewById(R.id.check_sun);

        view.findViewById(R.id.back_sound_ll).setOnClickListener(new RepeatClickListener(this, (byte) 0));

        rl_mon.setOnClickListener(new RepeatClickListener(this, (byte) 1));
        rl_tue.setOnClickListener(new RepeatClickListener(this, (byte) 2));
        rl_wed.setOnClickListener(new RepeatClickListener(this, (byte) 3));
        rl_thu.setOnClickListener(new RepeatClickListener(this, (byte) 4));
        rl_fri.setOnClickListener(new RepeatClickListener(this, (byte) 5));
        rl_sar.setOnClickListener(new RepeatClickListener(this, (byte) 6));
        rl_sun.setOnClickListener(new RepeatClickListener(this, (byte) 7));

        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (FilterController) ViewModelHolder.from(requireActivity()).getViewModel();
        Context context = getContext();
        int days = (Integer) viewModel.repeatDays.getValue();
        ArrayList<Integer> xxx = new ArrayList<>();
        // The bit values follow the same Monday-first order as the images; a mask of 21 matches
        // bits 1, 4 and 16, so indices 0, 2 and 4 are collected and the Monday, Wednesday and
        // Friday checks are shown.
        int[] array = {1, 2, 4, 8, 16, 32, 64};
        String repeat_num = "";

        // The string array needs an entry at every index whose bit is set in days, or get throws.
        String[] s2 = context.getResources().getStringArray(R.array.week_days_short);
        ArrayList<String> myArrays = new ArrayList<String>(Arrays.asList(s2));
        int j = 0;
        for (int i = 0; i < 7; i++) {
            if ((array[i] & days) != 0) {
                repeat_num = new StringBuilder(repeat_num).append(myArrays.get(j)).append(", ").toString();
                xxx.add(j);
            }
            j++;
        }

        // Only VISIBLE is set here; images for days outside the mask keep whatever visibility the
        // layout gives them.
        for (int i = 0; i < xxx.size(); i++) {

            if (xxx.get(i) == 0)
                check_mon.setVisibility(View.VISIBLE);
            if (xxx.get(i) == 1)
                check_tue.setVisibility(View.VISIBLE);
            if (xxx.get(i) == 2)
                check_wed.setVisibility(View.VISIBLE);
            if (xxx.get(i) == 3)
                check_thu.setVisibility(View.VISIBLE);
            if (xxx.get(i) == 4)
                check_fri.setVisibility(View.VISIBLE);
            if (xxx.get(i) == 5)
                check_sat.setVisibility(View.VISIBLE);
            if (xxx.get(i) == 6)
                check_sun.setVisibility(View.VISIBLE);

        }

        // noRepeat overrides the mask, hiding every check even when days is nonzero.
        if (viewModel.noRepeat.getValue().equals(true)) {
            check_mon.setVisibility(View.INVISIBLE);
            check_tue.setVisibility(View.INVISIBLE);
            check_wed.setVisibility(View.INVISIBLE);
            check_thu.setVisibility(View.INVISIBLE);
            check_fri.setVisibility(View.INVISIBLE);
            check_sat.setVisibility(View.INVISIBLE);
            check_sun.setVisibility(View.INVISIBLE);
        }
    }
}
