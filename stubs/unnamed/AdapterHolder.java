// Stand-in for a renamed internal of a copied library: holds a list's adapter.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterHolder {
    public RecyclerView.Adapter<?> adapter;
}
