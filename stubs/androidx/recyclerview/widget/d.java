// Stand-in for RecyclerView's package-private fast scroller (scrambled name `d`): its thumb and track
// drawables (c, d) and the RecyclerView it draws over (s), which the first commit's fade animator reads.
package androidx.recyclerview.widget;

import android.graphics.drawable.Drawable;

public class d {
    public Drawable c;
    public Drawable d;
    public RecyclerView s;
}
