/*
 * Builds one page from the integer "position" argument, which indexes three parallel resource
 * arrays, so it must be 0 to 4. Next forwards to delegate, which the host must set before the
 * first click, and the view from NativeAdsManager.getOnboardingAds is placed in the flAds
 * container.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnolor.base.ads.AdsNative;
import com.launcher.launcher2022.R;

/**
 * An onboarding page (positions 0, 2 and 4): picture, title and text of its position, a native ad
 * under them, and Next, which goes to the next page or, on the last, ends the onboarding.
 */
public class PrimaryPageFragment extends Fragment {
    /**
     * TITLES, MESSAGES and IMAGES are read at the same index, so they must keep the same length
     * and order.
     */
    public static final int[] TITLES = {R.string.onboarding_title_0, R.string.onboarding_title_1, R.string.onboarding_title_2,
            R.string.onboarding_title_3, R.string.onboarding_title_4};
    public static final int[] MESSAGES = {R.string.onboarding_msg_0, R.string.onboarding_msg_1, R.string.onboarding_msg_2,
            R.string.onboarding_msg_3, R.string.onboarding_msg_4};
    public static final int[] IMAGES = {R.drawable.onboarding_image_0, R.drawable.onboarding_image_1, R.drawable.onboarding_image_2,
            R.drawable.onboarding_image_3, R.drawable.onboarding_image_4};
    public TaggedDelegate2 delegate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_page, container, false);
        // requireArguments throws IllegalStateException without an arguments bundle; a missing
        // "position" entry gives null, and unboxing it throws NullPointerException.
        int position = (Integer) requireArguments().getSerializable("position");
        ((ImageView) view.findViewById(R.id.ivImage)).setImageResource(IMAGES[position]);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(TITLES[position]);
        ((TextView) view.findViewById(R.id.tvMsg)).setText(MESSAGES[position]);
        view.findViewById(R.id.tvNext).setOnClickListener(v -> delegate.showNextPage());
        ((FrameLayout) view.findViewById(R.id.flAds)).addView(getAds());
        return view;
    }

    public AdsNative getAds() {
        return NativeAdsManager.getOnboardingAds();
    }
}
