/*
 * Glide target that fills a contact row's thumbnail: a loaded drawable replaces the letter
 * placeholder, and a failed load clears the image and shows the contact's first letter instead.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrefen.openlauncher.model.ContactItem;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;

public final class ContactImageTarget extends CustomTarget<Drawable> {
    public final ContactViewHolder holder;
    public final ContactItem contact;

    public ContactImageTarget(ContactViewHolder holder, ContactItem contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        ((ImageViewExt) holder.binding.ivThumbnail).setImageDrawable(drawable);
        ((TextViewExt) holder.binding.tvThumbnail).setVisibility(View.GONE);
    }

    /**
     * Nothing is released here, so the last drawable stays on the image view after the load is
     * cleared.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        ((ImageViewExt) holder.binding.ivThumbnail).setImageDrawable(null);
        ((TextViewExt) holder.binding.tvThumbnail).setVisibility(View.VISIBLE);
        // An empty name makes substring throw, and a null name throws as well; the exception is
        // swallowed and the letter view keeps whatever text it had.
        try {
            // Show the first letter of the contact name when no picture is available
            ((TextViewExt) holder.binding.tvThumbnail).setText(contact.getName().substring(0, 1));
        } catch (Exception ignored) {
        }
    }
}
