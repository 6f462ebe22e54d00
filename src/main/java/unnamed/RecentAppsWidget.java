/*
 * Builds a widget that shows recent apps in eight tiny app item slots and refreshes them when
 * asked over EventBus. initViews inflates the slot layout, binds its eight items into an
 * AppSlotsBinding, adds the result to this widget and registers for events. onMessageEvent then
 * reacts to the recent-apps update action by posting an EventRunnable to the view. The binding is
 * built only when every slot view is found.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrefen.openlauncher.widget.AppItemViewTiny;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public final class RecentAppsWidget extends BaseWidgetView {

    /**
     * Set by initViews only after all eight slots are bound.
     */
    public AppSlotsView recentView;

    public RecentAppsWidget(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        setBackgroundResource(R.drawable.home_search_rc_bg);
        AppSlotsView slots = new AppSlotsView(getContext());
        // The app list starts out empty.
        slots.apps = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) slots.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no root and not attached, so its layout params come from the explicit
        // addView call below.
        final View parent = inflater.inflate(R.layout.view_wgc_apps, null, false);
        // id always holds the slot being looked up, so on failure it names the first missing view;
        // if item3 is absent, the message uses item3's resource name.
        int id = R.id.item0;
        AppItemViewTiny item0 = (AppItemViewTiny) ViewFinder.findChildView(id, parent);
        if (item0 != null) {
            id = com.alnolor.base.R.id.item1;
            AppItemViewTiny item1 = (AppItemViewTiny) ViewFinder.findChildView(id, parent);
            if (item1 != null) {
                id = com.alnolor.base.R.id.item2;
                AppItemViewTiny item2 = (AppItemViewTiny) ViewFinder.findChildView(id, parent);
                if (item2 != null) {
                    id = com.alnolor.base.R.id.item3;
                    AppItemViewTiny item3 = (AppItemViewTiny) ViewFinder.findChildView(id, parent);
                    if (item3 != null) {
                        id = com.appnext.R.id.item4;
                        AppItemViewTiny item4 = (AppItemViewTiny) ViewFinder.findChildView(id, parent);
                        if (item4 != null) {
                            id = R.id.item5;
                            AppItemViewTiny item5 = (AppItemViewTiny) ViewFinder.findChildView(id, parent);
                            if (item5 != null) {
                                id = R.id.item6;
                                AppItemViewTiny item6 = (AppItemViewTiny) ViewFinder.findChildView(id, parent);
                                if (item6 != null) {
                                    id = R.id.item7;
                                    AppItemViewTiny item7 = (AppItemViewTiny) ViewFinder.findChildView(id, parent);
                                    if (item7 != null) {
                                        slots.binding = new AppSlotsBinding((ConstraintLayout) parent, item0, item1, item2, item3, item4, item5, item6, item7);
                                        // -1 is MATCH_PARENT in both directions, so the layout
                                        // fills the slot view and the slot view fills the widget.
                                        slots.addView(parent, new FrameLayout.LayoutParams(-1, -1));
                                        this.recentView = slots;
                                        addView(slots, new FrameLayout.LayoutParams(-1, -1));
                                        // Checking first keeps a repeated initViews from
                                        // registering the same subscriber twice.
                                        if (!EventBus.getDefault().isRegistered(this)) {
                                            EventBus.getDefault().register(this);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ";
        // Reached when any lookup returns null; the message carries the resource name of that id
        // and is handed to LengthCheckUtil.throwNullPointer.
        LengthCheckUtil.throwNullPointer(message.concat(parent.getResources().getResourceName(id)));
    }

    @OnBusEvent(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActionEvent event) {
        String action = event.action;
        // An event with a null action fails here with a NullPointerException.
        action.getClass();
        if (!action.equals("action_update_recent")) {
            return;
        }
        // The work is posted to this view's queue rather than run inline, passing the widget, the
        // event and mode byte 4.
        post(new EventRunnable(this, event, (byte)4));
    }
}
