/*
 * RecyclerView item animator that queues add, remove, move and change requests and plays them in
 * phases when runPendingAnimations runs. Each animate method ends any running animation for the
 * holder, sets the view's start translation or alpha, and records the holder in one of four
 * pending lists. runPendingAnimations starts removals at once. Moves and changes follow after 120
 * ms when removals exist, and additions wait for the removals plus the longer of the move and
 * change durations. While they wait, batches are staged in movesList, changesList and
 * additionsList. The end methods snap views to their final state and report completion.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class DefaultItemAnimatorBase extends SimpleItemAnimator {
    /**
     * Holders queued by animateRemove until runPendingAnimations starts them.
     */
    public final ArrayList pendingRemovals = new ArrayList();
    /**
     * Holders queued by animateAdd, already set to their start state by preAnimateAddImpl.
     */
    public final ArrayList pendingAdditions = new ArrayList();
    /**
     * MoveInfo records from animateMove; each view is already offset back to its old position.
     */
    public final ArrayList pendingMoves = new ArrayList();
    /**
     * ChangeInfo records pairing an old and a new holder from animateChange.
     */
    public final ArrayList pendingChanges = new ArrayList();

    /**
     * Staged batches, each a copy of pendingAdditions taken in runPendingAnimations; a batch is
     * removed once emptied.
     */
    public final ArrayList additionsList = new ArrayList();
    /**
     * Staged batches of MoveInfo records, copied from pendingMoves.
     */
    public final ArrayList movesList = new ArrayList();
    /**
     * Staged batches of ChangeInfo records, copied from pendingChanges.
     */
    public final ArrayList changesList = new ArrayList();

    /**
     * Holders with animators in flight. isRunning checks these lists and endAnimations cancels
     * their view animators.
     */
    public final ArrayList addAnimations = new ArrayList();
    public final ArrayList moveAnimations = new ArrayList();
    /**
     * Filled in runPendingAnimations as each removal animator starts.
     */
    public final ArrayList removeAnimations = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();

    @Override
    public final void endAnimation(RecyclerView.ViewHolder holder) {
        holder.getClass();
        View view = holder.itemView;
        view.getClass();
        // Cancelling first stops the animator from moving the view after it is snapped to its
        // final values.
        view.animate().cancel();
        ArrayList arrayList = this.pendingMoves;
        int i = arrayList.size();
        while (true) {
            // Loops walk backward, so removing index i does not shift the entries not yet visited.
            i--;
            if (i < 0) {
                break;
            } else {
                Object obj = arrayList.get(i);
                obj.getClass();
                if (((MoveInfo) obj).holder == holder) {
                    View view2 = holder.itemView;
                    view2.getClass();
                    // A move is animated toward zero translation, so zero is its final position.
                    view2.setTranslationY(0.0f);
                    View view3 = holder.itemView;
                    view3.getClass();
                    view3.setTranslationX(0.0f);
                    dispatchAnimationFinished(holder);
                    arrayList.remove(i);
                }
            }
        }
        ArrayList arrayList2 = this.pendingChanges;
        // Change records are cleared one side at a time; a record is removed only when both of its
        // holders have been ended.
        endChangeAnimationIfNecessary(arrayList2, holder);
        if (this.pendingRemovals.remove(holder)) {
            View view4 = holder.itemView;
            view4.getClass();
            // Pending removals and additions have not started, so the view is restored through
            // ViewHelper before being reported finished.
            ViewHelper.resetView(view4);
            dispatchAnimationFinished(holder);
        }
        if (this.pendingAdditions.remove(holder)) {
            View view5 = holder.itemView;
            view5.getClass();
            ViewHelper.resetView(view5);
            dispatchAnimationFinished(holder);
        }
        ArrayList arrayList3 = this.changesList;
        int i2 = arrayList3.size();
        while (true) {
            i2--;
            if (i2 < 0) {
                break;
            } else {
                Object obj2 = arrayList3.get(i2);
                obj2.getClass();
                ArrayList arrayList4 = (ArrayList) obj2;
                endChangeAnimationIfNecessary(arrayList4, holder);
                // Drops a change batch once every record in it has been removed.
                if (arrayList4.isEmpty()) {
                    arrayList3.remove(i2);
                }
            }
        }
        ArrayList arrayList5 = this.movesList;
        int i3 = arrayList5.size();
        while (true) {
            i3--;
            if (i3 >= 0) {
                Object obj3 = arrayList5.get(i3);
                obj3.getClass();
                ArrayList arrayList6 = (ArrayList) obj3;
                int i4 = arrayList6.size();
                while (true) {
                    i4--;
                    if (i4 >= 0) {
                        Object obj4 = arrayList6.get(i4);
                        obj4.getClass();
                        if (((MoveInfo) obj4).holder == holder) {
                            View view6 = holder.itemView;
                            view6.getClass();
                            view6.setTranslationY(0.0f);
                            View view7 = holder.itemView;
                            view7.getClass();
                            view7.setTranslationX(0.0f);
                            dispatchAnimationFinished(holder);
                            arrayList6.remove(i4);
                            if (arrayList6.isEmpty()) {
                                arrayList5.remove(i3);
                            }
                            // Only the first match in each move batch is handled before moving to
                            // the next batch.
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        ArrayList arrayList7 = this.additionsList;
        int i5 = arrayList7.size();
        while (true) {
            i5--;
            if (i5 >= 0) {
                Object obj5 = arrayList7.get(i5);
                obj5.getClass();
                ArrayList arrayList8 = (ArrayList) obj5;
                if (arrayList8.remove(holder)) {
                    View view8 = holder.itemView;
                    view8.getClass();
                    ViewHelper.resetView(view8);
                    dispatchAnimationFinished(holder);
                    if (arrayList8.isEmpty()) {
                        arrayList7.remove(i5);
                    }
                }
            } else {
                // Drops the holder from every in-flight list so isRunning no longer counts it.
                this.removeAnimations.remove(holder);
                this.addAnimations.remove(holder);
                this.changeAnimations.remove(holder);
                this.moveAnimations.remove(holder);
                // Reports all finished only if this holder was the last running work.
                dispatchFinishedWhenDone();
                return;
            }
        }
    }

    @Override
    public final void endAnimations() {
        ArrayList arrayList = this.pendingMoves;
        int i = arrayList.size();
        while (true) {
            i--;
            if (i < 0) {
                break;
            }
            Object obj = arrayList.get(i);
            obj.getClass();
            MoveInfo moveInfo = (MoveInfo) obj;
            RecyclerView.ViewHolder holder = moveInfo.holder;
            View view = holder.itemView;
            view.getClass();
            view.setTranslationY(0.0f);
            View view2 = holder.itemView;
            view2.getClass();
            view2.setTranslationX(0.0f);
            dispatchAnimationFinished(holder);
            arrayList.remove(i);
        }
        ArrayList arrayList2 = this.pendingRemovals;
        int i2 = arrayList2.size();
        while (true) {
            i2--;
            if (i2 < 0) {
                break;
            }
            Object obj2 = arrayList2.get(i2);
            obj2.getClass();
            // Pending removals are only reported; animateRemove already restored their views
            // before queuing them.
            dispatchAnimationFinished((RecyclerView.ViewHolder) obj2);
            arrayList2.remove(i2);
        }
        ArrayList arrayList3 = this.pendingAdditions;
        int i3 = arrayList3.size();
        while (true) {
            i3--;
            if (i3 < 0) {
                break;
            }
            Object obj3 = arrayList3.get(i3);
            obj3.getClass();
            RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) obj3;
            View view3 = holder2.itemView;
            view3.getClass();
            ViewHelper.resetView(view3);
            dispatchAnimationFinished(holder2);
            arrayList3.remove(i3);
        }
        ArrayList arrayList4 = this.pendingChanges;
        int i4 = arrayList4.size();
        while (true) {
            i4--;
            if (i4 < 0) {
                break;
            }
            Object obj4 = arrayList4.get(i4);
            obj4.getClass();
            ChangeInfo changeInfo = (ChangeInfo) obj4;
            RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
            if (oldHolder != null) {
                endChangeAnimation(changeInfo, oldHolder);
            }
            RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
            if (newHolder != null) {
                endChangeAnimation(changeInfo, newHolder);
            }
        }
        // endChangeAnimation only nulls the holder fields, so the records are removed here in one
        // step.
        arrayList4.clear();
        // If the pending clears leave nothing running, the staged and in-flight lists are already
        // empty and the rest of the work is skipped.
        if (!isRunning()) {
            return;
        }
        ArrayList arrayList5 = this.movesList;
        int i5 = arrayList5.size();
        while (true) {
            i5--;
            if (i5 < 0) {
                break;
            }
            Object obj5 = arrayList5.get(i5);
            obj5.getClass();
            ArrayList arrayList6 = (ArrayList) obj5;
            int i6 = arrayList6.size();
            while (true) {
                i6--;
                if (i6 < 0) {
                    break;
                }
                Object obj6 = arrayList6.get(i6);
                obj6.getClass();
                MoveInfo moveInfo2 = (MoveInfo) obj6;
                RecyclerView.ViewHolder holder4 = moveInfo2.holder;
                View view4 = holder4.itemView;
                view4.getClass();
                view4.setTranslationY(0.0f);
                View view5 = holder4.itemView;
                view5.getClass();
                view5.setTranslationX(0.0f);
                dispatchAnimationFinished(holder4);
                arrayList6.remove(i6);
                if (arrayList6.isEmpty()) {
                    // Drops the emptied move batch from the staged list.
                    arrayList5.remove(arrayList6);
                }
            }
        }
        ArrayList arrayList7 = this.additionsList;
        int i7 = arrayList7.size();
        while (true) {
            i7--;
            if (i7 < 0) {
                break;
            }
            Object obj7 = arrayList7.get(i7);
            obj7.getClass();
            ArrayList arrayList8 = (ArrayList) obj7;
            int i8 = arrayList8.size();
            while (true) {
                i8--;
                if (i8 < 0) {
                    break;
                }
                Object obj8 = arrayList8.get(i8);
                obj8.getClass();
                RecyclerView.ViewHolder holder5 = (RecyclerView.ViewHolder) obj8;
                View view6 = holder5.itemView;
                view6.getClass();
                // Additions end at full alpha and zero Y translation, the state animateAddImpl
                // animates toward.
                view6.setAlpha(1.0f);
                view6.setTranslationY(0.0f);
                dispatchAnimationFinished(holder5);
                // The size check skips the removal when the batch has already shrunk below i8,
                // which avoids an IndexOutOfBoundsException.
                if (i8 < arrayList8.size()) {
                    arrayList8.remove(i8);
                }
                if (arrayList8.isEmpty()) {
                    arrayList7.remove(arrayList8);
                }
            }
        }
        ArrayList arrayList9 = this.changesList;
        int i9 = arrayList9.size();
        while (true) {
            i9--;
            if (i9 < 0) {
                break;
            }
            Object obj9 = arrayList9.get(i9);
            obj9.getClass();
            ArrayList arrayList10 = (ArrayList) obj9;
            int i10 = arrayList10.size();
            while (true) {
                i10--;
                if (i10 < 0) {
                    break;
                }
                Object obj10 = arrayList10.get(i10);
                obj10.getClass();
                ChangeInfo changeInfo2 = (ChangeInfo) obj10;
                RecyclerView.ViewHolder oldHolder2 = changeInfo2.oldHolder;
                if (oldHolder2 != null) {
                    endChangeAnimation(changeInfo2, oldHolder2);
                }
                RecyclerView.ViewHolder newHolder2 = changeInfo2.newHolder;
                if (newHolder2 != null) {
                    endChangeAnimation(changeInfo2, newHolder2);
                }
                boolean isEmpty = arrayList10.isEmpty();
                if (isEmpty) {
                    arrayList9.remove(arrayList10);
                }
            }
        }
        // Stops animators that are still running for in-flight holders, then reports the whole
        // animator finished.
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);
        dispatchAnimationsFinished();
    }

    @Override
    public final boolean isRunning() {
        ArrayList arrayList = this.pendingAdditions;
        boolean isEmpty = arrayList.isEmpty();
        return (isEmpty ? 1 : 0) == 0 || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.moveAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.addAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.movesList.isEmpty() || !this.additionsList.isEmpty() || !this.changesList.isEmpty();
    }

    @Override
    public final void runPendingAnimations() {
        ArrayList arrayList = this.pendingRemovals;
        boolean removalsPending = !arrayList.isEmpty();
        ArrayList arrayList2 = this.pendingMoves;
        int movesEmpty = arrayList2.isEmpty() ? 1 : 0;
        ArrayList arrayList3 = this.pendingChanges;
        boolean changesPending = !arrayList3.isEmpty();
        ArrayList arrayList4 = this.pendingAdditions;
        boolean additionsPending = !arrayList4.isEmpty();
        // With all four queues empty, nothing is scheduled.
        if (removalsPending || movesEmpty == 0 || additionsPending || changesPending) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
                holder.getClass();
                // Removals start immediately and are tracked as in flight.
                animateRemoveImpl(holder);
                this.removeAnimations.add(holder);
            }
            arrayList.clear();
            if (movesEmpty == 0) {
                // The moves are copied into a new batch so pendingMoves can be cleared and
                // refilled while this batch waits.
                ArrayList firstList = new ArrayList(arrayList2);
                this.movesList.add(firstList);
                arrayList2.clear();
                MoveListRunnable moveRunnable = new MoveListRunnable(this, firstList, (byte) 3);
                // When removals run, moves wait 120 ms, matching the fixed removal duration in
                // animateRemoveImpl. The delay is posted on the first moved view.
                if (removalsPending) {
                    View itemView = ((MoveInfo) firstList.get(0)).holder.itemView;
                    itemView.getClass();
                    itemView.postOnAnimationDelayed(moveRunnable, 120L);
                } else {
                    moveRunnable.run();
                }
            }
            if (changesPending) {
                ArrayList changesList = new ArrayList(arrayList3);
                this.changesList.add(changesList);
                arrayList3.clear();
                ChangeListRunnable dispatchRunnable = new ChangeListRunnable(this, changesList, (byte) 3);
                if (removalsPending) {
                    // The delayed start is posted on the first change's old view, so that change
                    // must have an old holder or getClass throws.
                    RecyclerView.ViewHolder holder2 = ((ChangeInfo) changesList.get(0)).oldHolder;
                    holder2.getClass();
                    holder2.itemView.postOnAnimationDelayed(dispatchRunnable, 120L);
                } else {
                    dispatchRunnable.run();
                }
            }
            if (additionsPending) {
                ArrayList addedList = new ArrayList(arrayList4);
                this.additionsList.add(addedList);
                arrayList4.clear();
                AddListRunnable addRunnable = new AddListRunnable(this, addedList, (byte) 3);
                // For example, with move duration 250 and change duration 300 plus pending
                // removals, additions wait max(250, 300) + 120 = 420 ms. With only removals
                // pending, they wait 120 ms.
                if (movesEmpty == 0 || changesPending || removalsPending) {
                    // additions start after the removals and after the longer of the moves and changes
                    long moveDelay = (long)(movesEmpty == 0 ? getMoveDuration() : 0);
                    long changeDelay = (long)(changesPending ? getChangeDuration() : 0);
                    long removeDelay = (long)(removalsPending ? 120L : 0);
                    long longestDelay = Math.max(moveDelay, changeDelay);
                    View addView = ((RecyclerView.ViewHolder) addedList.get(0)).itemView;
                    addView.getClass();
                    addView.postOnAnimationDelayed(addRunnable, longestDelay + removeDelay);
                } else {
                    addRunnable.run();
                }
            }
        }
    }

    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder item) {
        endAnimation(item);
        View view = item.itemView;
        view.getClass();
        ViewHelper.resetView(view);
        preAnimateAddImpl(item);
        this.pendingAdditions.add(item);
        return true;
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder holder, RecyclerView.ViewHolder holder2, int i, int i2, int i3, int i4) {
        holder2.getClass();
        if (holder == holder2) {
            return animateMove(holder, i, i2, i3, i4);
        }
        View view = holder.itemView;
        view.getClass();
        float translationX = view.getTranslationX();
        View view2 = holder.itemView;
        view2.getClass();
        float translationY = view2.getTranslationY();
        View view3 = holder.itemView;
        view3.getClass();
        float alpha = view3.getAlpha();
        endAnimation(holder);
        // The offset is net of any translation already applied. Example: from y=100 to y=300 with
        // translationY 20 gives 300 - 100 - 20 = 180, so the new view starts at translationY -180.
        int i5 = (int) (((float) (i3 - i)) - translationX);
        int i6 = (int) (((float) (i4 - i2)) - translationY);
        View view4 = holder.itemView;
        view4.getClass();
        // endAnimation may have reset the old view, so the values captured before it are restored.
        view4.setTranslationX(translationX);
        View view5 = holder.itemView;
        view5.getClass();
        view5.setTranslationY(translationY);
        View view6 = holder.itemView;
        view6.getClass();
        view6.setAlpha(alpha);
        endAnimation(holder2);
        View view7 = holder2.itemView;
        view7.getClass();
        view7.setTranslationX((float) (-i5));
        View view8 = holder2.itemView;
        view8.getClass();
        view8.setTranslationY((float) (-i6));
        View view9 = holder2.itemView;
        view9.getClass();
        // The new view starts fully transparent.
        view9.setAlpha(0.0f);
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = holder;
        changeInfo.newHolder = holder2;
        changeInfo.fromX = i;
        changeInfo.fromY = i2;
        changeInfo.toX = i3;
        changeInfo.toY = i4;
        this.pendingChanges.add(changeInfo);
        return true;
    }

    @Override
    public final boolean animateMove(RecyclerView.ViewHolder holder, int i, int i2, int i3, int i4) {
        View view = holder.itemView;
        view.getClass();
        View view2 = holder.itemView;
        view2.getClass();
        int translationX = (int) view2.getTranslationX();
        View view3 = holder.itemView;
        view3.getClass();
        int translationY = (int) view3.getTranslationY();
        endAnimation(holder);
        // Example: from x=10 with translationX 5 to x=40 gives 40 - 15 = 25, so the view is set to
        // translationX -25 and appears at 15.
        int i5 = i3 - (translationX + i);
        int i6 = i4 - (translationY + i2);
        // With no displacement, the holder is reported finished at once and false is returned, so
        // no pending animation is needed.
        if (i5 == 0 && i6 == 0) {
            dispatchAnimationFinished(holder);
            return false;
        }
        if (i5 != 0) {
            view.setTranslationX((float) (-i5));
        }
        if (i6 != 0) {
            view.setTranslationY((float) (-i6));
        }
        MoveInfo moveInfo = new MoveInfo();
        moveInfo.holder = holder;
        // The recorded start includes the translation that was on the view before endAnimation.
        moveInfo.fromX = translationX + i;
        moveInfo.fromY = translationY + i2;
        moveInfo.toX = i3;
        moveInfo.toY = i4;
        this.pendingMoves.add(moveInfo);
        return true;
    }

    @Override
    public final boolean animateRemove(RecyclerView.ViewHolder item) {
        endAnimation(item);
        View view = item.itemView;
        view.getClass();
        ViewHelper.resetView(view);
        this.pendingRemovals.add(item);
        return true;
    }

    /**
     * Animates to zero Y translation and full alpha over the add duration, staggered by adapter
     * position. Example: position 3 with add duration 120 gives a delay of 3 × 120 / 4 = 90 ms.
     */
    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        holder.getClass();
        View view = holder.itemView;
        view.getClass();
        ViewPropertyAnimator animation = view.animate();
        animation.translationY(0.0f);
        animation.alpha(1.0f);
        animation.setDuration(getAddDuration());
        animation.setInterpolator(animation.getInterpolator());
        animation.setListener(new ItemAnimatorListener(this, (androidx.recyclerview.widget.s) holder, (byte) 0));
        // Math.abs keeps the delay non-negative for a negative position. Example: -1 × 120 / 4 =
        // -30 becomes 30 ms.
        long startDelay = (long) holder.getAdapterPosition();

        animation.setStartDelay(Math.abs(startDelay * getAddDuration() / 4));
        animation.start();
    }

    /**
     * Slides the view up by a quarter of its height and fades it out over a fixed 120 ms,
     * staggered by old position. Example: old position 4 gives 4 × 120 / 4 = 120 ms. Later phases
     * in runPendingAnimations wait a flat 120 ms that does not include this stagger.
     */
    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        holder.getClass();
        View view = holder.itemView;
        view.getClass();
        ViewPropertyAnimator animation = view.animate();
        View view2 = holder.itemView;
        view2.getClass();
        animation.translationY(-(view2.getHeight() * 0.25f));
        animation.alpha(0.0f);
        animation.setDuration(120L);
        animation.setInterpolator(animation.getInterpolator());
        animation.setListener(new ItemAnimatorListener(this, (androidx.recyclerview.widget.s) holder, (byte) 1));
        long oldPosition = (long) holder.getOldPosition();
        animation.setStartDelay(Math.abs(oldPosition * 120L / 4));
        animation.start();
    }

    /**
     * Reports all finished only when isRunning finds nothing left.
     */
    public final void dispatchFinishedWhenDone() {
        if (isRunning()) {
            return;
        }
        dispatchAnimationsFinished();
    }

    /**
     * Ends the holder's side of each change record. A record is removed only when it matched and
     * both of its holders are now null.
     */
    public final void endChangeAnimationIfNecessary(ArrayList arrayList, RecyclerView.ViewHolder holder) {
        int i = arrayList.size();
        while (true) {
            i--;
            if (i >= 0) {
                ChangeInfo changeInfo = (ChangeInfo) arrayList.get(i);
                if (endChangeAnimation(changeInfo, holder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                    arrayList.remove(changeInfo);
                }
            } else {
                return;
            }
        }
    }

    /**
     * Returns false when the holder is in neither field. Otherwise it clears the matching field,
     * checking newHolder first, snaps the view to full alpha and zero translation, and dispatches
     * finished.
     */
    public final boolean endChangeAnimation(ChangeInfo changeInfo, RecyclerView.ViewHolder holder) {
        if (changeInfo.newHolder == holder) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder != holder) {
            return false;
        } else {
            changeInfo.oldHolder = null;
        }
        holder.getClass();
        View view = holder.itemView;
        view.getClass();
        view.setAlpha(1.0f);
        View view2 = holder.itemView;
        view2.getClass();
        view2.setTranslationX(0.0f);
        View view3 = holder.itemView;
        view3.getClass();
        view3.setTranslationY(0.0f);
        dispatchAnimationFinished(holder);
        return true;
    }
    /**
     * Sets the add start state: shifted up by a quarter of the view height and transparent.
     * Example: height 200 gives translationY -50.
     */
    public void preAnimateAddImpl(RecyclerView.ViewHolder item) {
        View view = item.itemView;
        view.getClass();
        View view2 = item.itemView;
        view2.getClass();
        view.setTranslationY(-(view2.getHeight() * 0.25f));
        View view3 = item.itemView;
        view3.getClass();
        view3.setAlpha(0.0f);
    }
    /**
     * Cancels the view animator of each holder in the list without removing the holder.
     */
    public static void cancelAll(ArrayList arrayList) {
        int i = arrayList.size();
        while (true) {
            i--;
            if (i >= 0) {
                Object obj = arrayList.get(i);
                obj.getClass();
                View view = ((RecyclerView.ViewHolder) obj).itemView;
                view.getClass();
                view.animate().cancel();
            } else {
                return;
            }
        }
    }



    /**
     * With change animations unsupported, RecyclerView passes the same holder as old and new, so
     * animateChange handles it as a move.
     */
    public DefaultItemAnimatorBase() {
        new DecelerateInterpolator();
        setSupportsChangeAnimations(false);
    }
}
