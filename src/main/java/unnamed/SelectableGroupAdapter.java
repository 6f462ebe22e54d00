package unnamed;

import java.util.List;

/** The Days tab: one section per day, whose items can be selected in selection mode. */
public class SelectableGroupAdapter extends GroupAdapter {
    public boolean selectionMode;

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        if (!selectionMode && groups != null) {
            for (List<MediaItem2> group : groups) TypedHolder.clearPendingFlags(group);
        }
    }

    @Override
    public boolean isSelectionMode() {
        return selectionMode;
    }

    @Override
    public String headerText(List<MediaItem2> group) {
        return group.isEmpty() ? "" : DateFormatter.formatDay(parse(group.get(0).dateTaken));
    }
}
