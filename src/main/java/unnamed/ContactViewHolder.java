/*
 * A row of the contact search list that listens to its own call and message buttons and tells them
 * apart by the view clicked. A click reads the row's ContactItem and starts a dial or SMS intent
 * for its number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.utils.Log;
import com.ralrefen.openlauncher.model.ContactItem;

import java.util.ArrayList;

/**
 * One contact of the home search (WidgetChooseAdapter kind 1): the call button dials it, the
 * message button writes to it.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final WidgetChooseAdapter adapter;
    public final BottomBarBinding binding;

    public ContactViewHolder(WidgetChooseAdapter adapter, BottomBarBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.ivCall.setOnClickListener(this);
        binding.ivSms.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int position = getAdapterPosition();
        // A removed or stale row yields an out-of-range position such as NO_POSITION (-1), and the
        // click is dropped.
        if (position < 0 || position >= ((ArrayList) this.adapter.items).size()) {
            return;
        }
        String number = ((ContactItem) ((ArrayList) this.adapter.items).get(position)).getPhoneNumber();
        // Any view other than ivCall counts as the message button. Both intents only prefill:
        // nothing is dialled or sent by itself.
        Intent intent = view == binding.ivCall ? new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))
                : new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        // NEW_TASK allows the start from a view context that need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            // With no app to handle the intent, the start throws, and the error is logged instead
            // of crashing.
            Log.e("contact action", e);
        }
    }
}
