/*
 * One listener serves every row of the repeat-days screen, and the byte kind fixed at construction
 * picks its action. A tap either pops the navigation back stack or passes one of the fragment's
 * day check views to its toggleCheck.
 */
package unnamed;

import android.view.View;

import com.lorlarix.appcon.clock.ui.alarm.RepeatIosFragment;

/**
 * RepeatIosFragment's rows: 0 back, 1 to 7 toggle Monday to Sunday.
 */
public final class RepeatClickListener implements View.OnClickListener {
    public final RepeatIosFragment fragment;
    public final byte kind;

    public RepeatClickListener(RepeatIosFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // requireActivity throws if the fragment is no longer attached, so a late back tap
                // fails instead of navigating.
                NavigationFinder.findNavigationController(fragment.requireActivity()).popBackStack();
                return;
            case 1:
                fragment.toggleCheck(fragment.check_mon);
                return;
            case 2:
                fragment.toggleCheck(fragment.check_tue);
                return;
            case 3:
                fragment.toggleCheck(fragment.check_wed);
                return;
            case 4:
                fragment.toggleCheck(fragment.check_thu);
                return;
            case 5:
                fragment.toggleCheck(fragment.check_fri);
                return;
            case 6:
                fragment.toggleCheck(fragment.check_sat);
                return;
            // Every kind outside 0 to 6 lands here, so 7 toggles Sunday, and so would any other
            // value.
            default:
                fragment.toggleCheck(fragment.check_sun);
        }
    }
}
