/*
 * A parcelable record of a title, subtitle, url, details, three references, an active flag and
 * three timestamps, built either from all its values or by copying another instance. writeToParcel
 * writes every field under its own numbered tag, 2 through 12, between a beginHeader call and the
 * matching finishHeader call. CREATOR supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator((byte) 22);
    public final ParcelableRef primaryRef;
    public final long expiresAt;
    public final ParcelableRef tertiaryRef;
    public String title;
    public String subtitle;
    public ParcelableDetails details;
    public long createdAt;
    public boolean active;
    public String url;
    public long updatedAt;
    public ParcelableRef secondaryRef;

    /**
     * Copies every field by assignment, so details and the three ParcelableRef objects are shared
     * with src rather than duplicated; a change made through either instance to one of those
     * objects is seen by both.
     */
    public ParcelableState(final ParcelableState src) {
        Preconditions2.checkNotNull(src);
        title = src.title;
        subtitle = src.subtitle;
        details = src.details;
        createdAt = src.createdAt;
        active = src.active;
        url = src.url;
        primaryRef = src.primaryRef;
        updatedAt = src.updatedAt;
        secondaryRef = src.secondaryRef;
        expiresAt = src.expiresAt;
        tertiaryRef = src.tertiaryRef;
    }

    @Override
    public final void writeToParcel(final Parcel _dest, final int _flags) {
        // beginHeader returns an offset that finishHeader needs at the end, so every field write
        // must sit between the two calls.
        final int _offset = ParcelCodec.beginHeader(_dest, 20293);
        ParcelCodec.writeString(_dest, 2, title);
        ParcelCodec.writeString(_dest, 3, subtitle);
        ParcelCodec.writeParcelable(_dest, 4, details, _flags);
        final long i = createdAt;
        // Primitive fields get a short header giving their tag and byte size, 8 for a long and 4
        // for an int, followed directly by the raw value.
        ParcelCodec.writeShortHeader(_dest, 5, 8);
        _dest.writeLong(i);
        // The boolean travels as an int, 1 for true and 0 for false, under tag 6.
        final int j = active ? 1 : 0;
        ParcelCodec.writeShortHeader(_dest, 6, 4);
        _dest.writeInt(j);
        ParcelCodec.writeString(_dest, 7, url);
        ParcelCodec.writeParcelable(_dest, 8, primaryRef, _flags);
        final long k = updatedAt;
        ParcelCodec.writeShortHeader(_dest, 9, 8);
        _dest.writeLong(k);
        ParcelCodec.writeParcelable(_dest, 10, secondaryRef, _flags);
        ParcelCodec.writeShortHeader(_dest, 11, 8);
        // expiresAt is written straight from the field, without the local copy the other longs
        // use; the bytes written are the same either way.
        _dest.writeLong(expiresAt);
        ParcelCodec.writeParcelable(_dest, 12, tertiaryRef, _flags);
        ParcelCodec.finishHeader(_dest, _offset);
    }

    public ParcelableState(final String title, final String subtitle, final ParcelableDetails details, final long createdAt, final boolean active, final String url, final ParcelableRef primaryRef, final long updatedAt, final ParcelableRef secondaryRef, final long expiresAt, final ParcelableRef tertiaryRef) {
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
        this.createdAt = createdAt;
        this.active = active;
        this.url = url;
        this.primaryRef = primaryRef;
        this.updatedAt = updatedAt;
        this.secondaryRef = secondaryRef;
        this.expiresAt = expiresAt;
        this.tertiaryRef = tertiaryRef;
    }

}
