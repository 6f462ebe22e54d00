// Stand-in for RecyclerView.ViewHolder under its obfuscated name s (androidx.recyclerview, as the copied
// item animators and ItemViewHolder name it): it is that view holder.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class s extends RecyclerView.ViewHolder {
    public s(View itemView) {
        super(itemView);
    }
}
