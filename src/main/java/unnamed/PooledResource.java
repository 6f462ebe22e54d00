/*
 * Holds a bitmap resource in one of two modes that share the same two fields. In mode 0, resource
 * is the bitmap and source is the hy passed in. a() passes the bitmap to source.d, the size comes
 * from BitmapSizes.m, and initialize calls prepareToDraw. In mode 1, resource is the Resources and
 * source is the wrapped resource. Every get() builds a new BitmapDrawable around the wrapped
 * bitmap, while a(), getSize() and initialize() are forwarded to the wrapped resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

// kind 0 holds a pooled bitmap, kind 1 wraps another resource as a BitmapDrawable
public final class PooledResource implements RecyclableResource, InitializableResource {

    public final byte kind;
    public final Object resource;
    public final Object source;

    public PooledResource(hy bitmapPool, Bitmap bitmap) {
        this.kind = 0;
        NotNullCheck.j(bitmap, "Bitmap must not be null");
        this.resource = bitmap;
        NotNullCheck.j(bitmapPool, "BitmapPool must not be null");
        this.source = bitmapPool;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                ((hy) this.source).d((Bitmap) this.resource);
                return;
            default:
                ((RecyclableResource) this.source).a();
                return;
        }
    }

    @Override
    public final Class c() {
        switch (kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (Bitmap) resource;
            default:
                // A new drawable is built on each call from the wrapped resource's current bitmap,
                // so repeated calls do not return the same object.
                return new BitmapDrawable((Resources) resource, (Bitmap) ((RecyclableResource) source).get());
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                return BitmapSizes.m(bitmap);
            default:
                // Reports the wrapped bitmap's size, since the drawable adds no pixel data of its
                // own.
                return ((RecyclableResource) source).getSize();
        }
    }

    @Override
    public final void initialize() {
        switch (kind) {
            case 0:
                ((Bitmap) resource).prepareToDraw();
                return;
            default:
                RecyclableResource wrapped = (RecyclableResource) source;
                // Forwarded only when the wrapped resource supports initialize; otherwise this
                // does nothing.
                if (wrapped instanceof InitializableResource) {
                    ((InitializableResource) wrapped).initialize();
                    return;
                }
                return;
        }
    }

    /**
     * A null bitmap gives null instead of failing the constructor's argument check.
     */
    public static PooledResource obtain(hy bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new PooledResource(bitmapPool, bitmap);
    }

    public PooledResource(Resources resources, RecyclableResource wrapped) {
        this.kind = 1;
        NotNullCheck.j(resources, "Argument must not be null");
        this.resource = resources;
        NotNullCheck.j(wrapped, "Argument must not be null");
        this.source = wrapped;
    }
}
