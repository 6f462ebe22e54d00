/*
 * Feeds the App Library's category grid. Each row is a CategoryFolder inflated from
 * item_app_library_category and given the owning AppLibrary when created. Whenever the recycler
 * shows or reuses a row, it binds that folder to the AppCategory at the row's position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.al.AppLibrary;
import com.ralrefen.openlauncher.al.CategoryFolder;

import java.util.ArrayList;

/**
 * The App Library's categories, one folder each.
 */
public final class AppLibraryData extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AppLibrary library;
    public ArrayList<AppCategory> categories = new ArrayList<>();

    public AppLibraryData(AppLibrary library) {
        this.library = library;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryFolder folder = (CategoryFolder) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_app_library_category, parent, false);
        // Set when the folder is created, not when it is bound, so a reused folder keeps the same
        // library.
        folder.library = library;
        return new RecyclerView.ViewHolder(folder) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CategoryFolder) holder.itemView).bind((AppCategory) categories.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the categories list as it stands.
        return categories.size();
    }
}
