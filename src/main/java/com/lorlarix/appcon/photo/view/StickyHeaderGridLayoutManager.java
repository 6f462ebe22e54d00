/*
 * Lays out a grid in sections and, through an item decoration added on attach, draws the header of
 * the section on top over the rows. Both the span lookup and drawStickyHeader learn about sections
 * only through SectionAdapter, so with any other adapter the grid is plain and nothing sticks. The
 * sticky header's holder is made and bound outside the RecyclerView's own recycling, kept in
 * stickyHolder, and bound again only when the header position changes. getStickyHeaderHeight reads
 * the height that view got in the last drawStickyHeader call.
 */
package com.lorlarix.appcon.photo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DisplayUtils;
import unnamed.SnapScroller;

/**
 * A grid of sections, each a header row over its items, whose current section's header stays on
 * top while the section scrolls (pushed up by the next one). b gives the span of each view type
 * (headers the full width), i is the gap kept above the sticky header.
 */
public class StickyHeaderGridLayoutManager extends GridLayoutManager {
    /** What the adapter tells about its sections. */
    public interface SectionAdapter {
        /**
         * True for positions that start a section; the span lookup gives such rows the full width.
         */
        boolean isHeader(int position);

        /**
         * Position of the header that owns the given position; a negative value means none, and
         * then no header is drawn.
         */
        int headerPositionFor(int position);
    }

    public DisplayUtils b;
    public int i;
    public RecyclerView.ViewHolder stickyHolder;
    /**
     * Header position last bound into stickyHolder; -1 means nothing is bound yet, so the first
     * draw always binds.
     */
    public int stickyPosition = -1;

    public StickyHeaderGridLayoutManager(int spanCount) {
        super((Context) null, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // attached is set only in onAttachedToWindow, so spans asked for before that find
                // no adapter and come out 1.
                RecyclerView.Adapter<?> adapter = attached == null ? null : attached.getAdapter();
                if (adapter instanceof SectionAdapter && ((SectionAdapter) adapter).isHeader(position)) {
                    return getSpanCount();
                }
                if (b == null || adapter == null) {
                    return 1;
                }
                // Other rows take the depth reported for their view type, capped at the span
                // count; for example, a reported 5 in a 3-column grid gives 3.
                return Math.min(getSpanCount(), b.getDepth(adapter.getItemViewType(position)));
            }
        });
    }

    public RecyclerView attached;
    /**
     * onDrawOver runs after the children are drawn, so the header paints over the rows beneath it.
     */
    private final RecyclerView.ItemDecoration stickyDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            drawStickyHeader(canvas, parent);
        }
    };

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        attached = view;
        // Removing first keeps a second attach from registering the decoration twice and drawing
        // the header twice.
        view.removeItemDecoration(stickyDecoration);
        view.addItemDecoration(stickyDecoration);
    }

    /** The height the sticky header takes over the item at the position (0 outside sections). */
    public int getStickyHeaderHeight(int position) {
        RecyclerView.Adapter<?> adapter = attached == null ? null : attached.getAdapter();
        // Before any header is drawn, or when the adapter has no sections, only the gap i is
        // returned.
        if (!(adapter instanceof SectionAdapter) || stickyHolder == null) {
            return i;
        }
        return i + stickyHolder.itemView.getHeight();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        SnapScroller scroller = new SnapScroller((byte) 1, recyclerView.getContext(), this);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @SuppressWarnings("unchecked")
    private void drawStickyHeader(Canvas canvas, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof SectionAdapter) || getChildCount() == 0) {
            return;
        }
        int first = findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        // The section is the one that owns the first visible row, so the header changes as soon as
        // that row belongs to the next section.
        int header = ((SectionAdapter) adapter).headerPositionFor(first);
        if (header < 0) {
            return;
        }
        // A new holder is made only when the header's view type differs; otherwise the held one is
        // reused.
        if (stickyHolder == null || stickyHolder.getItemViewType() != adapter.getItemViewType(header)) {
            stickyHolder = adapter.createViewHolder(parent, adapter.getItemViewType(header));
        }
        // Binding is skipped while the same header stays on top, so frames do not bind again each
        // time.
        if (stickyPosition != header) {
            adapter.bindViewHolder(stickyHolder, header);
            stickyPosition = header;
        }
        View view = stickyHolder.itemView;
        // The header is never a child of the RecyclerView, so it is measured and laid out by hand:
        // full parent width, and its fixed height when its layout params give one, otherwise as
        // tall as it asks.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        }
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The next section's header pushes this one up: with i = 0, a 40-pixel header and the next
        // header's top at 25, top becomes 25 - 40 = -15, so the old header slides out as the new
        // one comes in.
        int top = i;
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            int position = getPosition(child);
            if (position > header && ((SectionAdapter) adapter).isHeader(position)) {
                top = Math.min(top, child.getTop() - view.getMeasuredHeight());
                // The loop stops at the first child that is a later header.
                break;
            }
        }
        canvas.save();
        canvas.translate(0, top);
        view.draw(canvas);
        canvas.restore();
    }
}
