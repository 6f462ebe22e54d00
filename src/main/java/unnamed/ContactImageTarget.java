package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralrefen.openlauncher.model.ContactItem;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;

public final class ContactImageTarget extends pw {
    public final ContactViewHolder holder;
    public final ContactItem contact;

    public ContactImageTarget(ContactViewHolder holder, ContactItem contact) {
        super((byte) 1);
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public final void b(Object resource, mi4 transition) {
        Drawable drawable = (Drawable) resource;
        ((ImageViewExt) holder.binding.avatar).setImageDrawable(drawable);
        ((TextViewExt) holder.binding.label).setVisibility(View.GONE);
    }

    @Override
    public final void e(Drawable placeholder) {
    }

    @Override
    public final void h(Drawable errorDrawable) {
        ((ImageViewExt) holder.binding.avatar).setImageDrawable(null);
        ((TextViewExt) holder.binding.label).setVisibility(View.VISIBLE);
        try {
            // Show the first letter of the contact name when no picture is available
            ((TextViewExt) holder.binding.label).setText(contact.getName().substring(0, 1));
        } catch (Exception ignored) {
        }
    }
}
