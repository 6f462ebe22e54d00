/*
 * Packs many unrelated small jobs into one Runnable: the byte type chosen at construction selects
 * a branch of run(), and first and second are cast to whatever classes that branch expects. The
 * branches cover finishing a billing override check from a done future, showing an overflow popup,
 * stopping an activity by reflection, RecyclerView change animations, camera flash, white balance
 * and error handling, settling work futures, tasks and continuations, wrapping executor runnables,
 * sign-in results, service connection setup, and loading HTML into a web view. A type paired with
 * objects of the wrong classes only fails when run() casts them, with a ClassCastException.
 * toString() gives its own description only for type 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.lorlarix.appcon.photo.ui.ImageAlbumFragment;
import com.lorlarix.appcon.photo.ui.notifications.GeneralAlbumFragment;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.launcher.launcher2022.R;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Runs one of many small actions; type selects the action and what first and second hold.
public final class DispatchRunnable4 implements Runnable {
    /**
     * Branch selector for run() and toString(); values 0 to 28 have their own cases in run(), and
     * any other value takes the default branch, which loads HTML into a web view.
     */
    public final byte type;
    /**
     * Its class depends on type, for example the View to scan for type 27 or the WebViewHolder for
     * the default branch.
     */
    public final Object first;
    /**
     * Its class also depends on type, for example the ContentFetcher for type 27 or the HTML
     * string for the default branch.
     */
    public final Object second;

    /**
     * Stores the arguments as given; nothing checks their classes until run() casts them for the
     * chosen branch.
     */
    public DispatchRunnable4(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    // Takes the two objects in the opposite order; the flag only selects this overload.
    public DispatchRunnable4(Object second, Object first, boolean reversed, byte type) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds a snapshot of the view's content using the fetcher's limits, skips a view whose tag
     * already equals the fetcher's content tag, and queues the snapshot when the scan found
     * something to keep. Any Exception is logged and reported instead of thrown, so a failing scan
     * does not escape run().
     */
    private final void fetchContent() {
        ContentFetcher fetcher = (ContentFetcher) this.second;
        View view = (View) this.first;
        try {
            ContentSnapshot snapshot = new ContentSnapshot(fetcher.maxContentLength, fetcher.maxWords, fetcher.maxDepth,
                    fetcher.minWords, fetcher.minLength, fetcher.maxTextViews, fetcher.maxImageViews,
                    fetcher.includeHidden);
            // The tracker is read under the holder's lock; with no tracker the context stays null
            // and the whole tag check is skipped, so the view is always scanned.
            ActivityTrackerHolder trackerHolder = zzt.zzg();
            Object lock;
            lock = trackerHolder.lock;
            Context context;
            synchronized (lock) {
                ActivityTracker tracker = trackerHolder.tracker;
                if (tracker != null) {
                    context = tracker.context;
                } else {
                    context = null;
                }
            }
            if (context != null) {
                String contentTag = fetcher.contentTag;
                // An empty or null content tag turns the skip off, so the view is scanned however
                // it is tagged.
                if (!TextUtils.isEmpty(contentTag)) {
                    Resources resources = context.getResources();
                    ConfigFlag flag = ConfigKeys.VIEW_TAG_ID_NAME;
                    // Skip views already tagged with the same content.
                    String tag = (String) view.getTag(resources.getIdentifier((String) zzba.zzc().getValue(flag), "id",
                            context.getPackageName()));
                    if (tag != null && tag.equals(contentTag)) {
                        return;
                    }
                }
            }
            ViewScanResult result = fetcher.scanView(view, snapshot);
            snapshot.finish();
            // A snapshot is kept only when the scan saw visible or text views and either the text
            // count or the snapshot's text length is nonzero; for example visibleCount 3,
            // textCount 0 and textLength 0 is dropped without queueing.
            if (result.visibleCount != 0 || result.textCount != 0) {
                int textCount = result.textCount;
                if (textCount != 0 || snapshot.textLength != 0) {
                    // With no text views, a snapshot equal to one already queued is discarded;
                    // contains() runs under the queue's lock. With text views the snapshot is
                    // added even when an equal one is already queued.
                    if (textCount == 0) {
                        CameraCallbackHolder queue = fetcher.snapshotQueue;
                        Object queueLock;
                        queueLock = queue.lock;
                        synchronized (queueLock) {
                            if (((LinkedList) queue.snapshots).contains(snapshot)) {
                                return;
                            }
                        }
                    }
                    fetcher.snapshotQueue.addSnapshot(snapshot);
                    return;
                }
            }
            return;
        } catch (Exception e) {
            int loggingFlag = zze.zza;
            zzo.zzg("Exception in fetchContentOnUIThread", e);
            zzt.zzh().reportException("ContentFetchTask.fetchContent", e);
            return;
        }
    }

    @Override
    public final void run() {
        byte type = this.type;
        int i = 1;
        int j = 0;
        switch (type) {
            // Completes a billing override check from a future that must already be done. A fast
            // failure, the cause of an ExecutionException or any other throwable goes to
            // onFailure; otherwise a positive Integer becomes a billing result that is logged and
            // passed to onResult, and zero or less runs onNoOverride.
            case 0:
                {
                    BillingOverrideCheck check = (BillingOverrideCheck) this.second;
                    Future future = (ObservableFuture) this.first;
                    if (future instanceof FastFailureFuture) {
                        Throwable failure = ((FastFailureFuture) future).fastFailure();
                        if (failure != null) {
                            check.onFailure(failure);
                            return;
                        }
                    }
                    Object value;
                    try {
                        // A future that is not done is reported through onFailure as an
                        // IllegalStateException, so get() is only reached on a completed future.
                        if (!future.isDone()) {
                            throw new IllegalStateException(Formats.lenientFormat("Future was expected to be done: %s", future));
                        }
                        // Wait through interrupts, then restore the interrupt flag.
                        while (true) {
                            try {
                                value = future.get();
                            } catch (InterruptedException e) {
                                // In this branch j serves as the swallowed-interrupt marker; it
                                // starts at 0 and becomes 1 once get() has been interrupted.
                                j = 1;
                                continue;
                            } catch (Throwable e) {
                                if (j != 0) {
                                    Thread.currentThread().interrupt();
                                }
                                throw e;
                            }
                            if (j != 0) {
                                Thread.currentThread().interrupt();
                            }
                            break;
                        }
                    } catch (ExecutionException e) {
                        check.onFailure(e.getCause());
                        return;
                    } catch (Throwable e) {
                        check.onFailure(e);
                        return;
                    }
                    Integer integer = (Integer) value;
                    int intValue = integer;
                    com.android.billingclient.api.p logger = check.logger;
                    // For example a value of 3 builds a result from 3 that is logged under the
                    // license tester event and accepted, while 0 or -1 runs onNoOverride instead.
                    if (intValue > 0) {
                        byte operation = check.operation;
                        BillingResult result = com.android.billingclient.api.q.a(integer,
                                "Billing override value was set by a license tester.");
                        logger.Z(operation, result, BillingEventType.LICENSE_TESTER_BILLING_OVERRIDE);
                        check.onResult.accept(result);
                    } else {
                        check.onNoOverride.run();
                    }
                    return;
                }
            // Opens a pending overflow popup. The menu's mode callback is told first; the popup is
            // then shown only if the presenter's menu view has a window token. Success from
            // tryShow(), or the fallback show at offset 0,0 when an anchor view exists, records
            // the popup on the presenter. pendingOpen is cleared on every path.
            case 1:
                {
                    OverflowMenuPopup popup = (OverflowMenuPopup) this.first;
                    OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.second;
                    MenuModel menu = presenter.menu;
                    if (menu != null) {
                        MenuModeCallback callback = menu.callback;
                        if (callback != null) {
                            callback.onMenuModeChange(menu);
                        }
                    }
                    View menuView = (View) presenter.menuView;
                    // A view without a window token is not attached to a window, so no popup is
                    // shown and overflowPopup is left as it was.
                    if (menuView != null && menuView.getWindowToken() != null) {
                        if (!popup.tryShow()) {
                            if (popup.anchorView != null) {
                                popup.show(0, 0, false, false);
                                presenter.overflowPopup = popup;
                            }
                        } else {
                            presenter.overflowPopup = popup;
                        }
                    }
                    presenter.pendingOpen = null;
                    return;
                }
            case 2:
                {
                    // Stops an activity through a reflected method, passing the thread object from
                    // first and the token from second. The form that takes a reason string is used
                    // when it was found; otherwise the form without a reason is called.
                    Object token = this.second;
                    Object thread = this.first;
                    try {
                        Method stopWithReason = ActivityRestarter.stopWithReason;
                        if (stopWithReason != null) {
                            stopWithReason.invoke(thread, token, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            ActivityRestarter.stopWithoutReason.invoke(thread, token, Boolean.FALSE);
                        }
                    } catch (RuntimeException e) {
                        // Only a plain RuntimeException whose message starts with "Unable to stop"
                        // is rethrown. Subclasses and other messages are swallowed silently, and
                        // every other throwable is logged and swallowed.
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null
                                && e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    } catch (Throwable e) {
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    }
                    return;
                }
            case 3:
                {
                    // Runs one batch of item change animations only if the batch was still
                    // pending. Removing it from pendingChanges first means a second run with the
                    // same batch does nothing.
                    FadeItemAnimator animatorOwner = (FadeItemAnimator) this.first;
                    ArrayList pendingChanges = animatorOwner.pendingChanges;
                    ArrayList changes = (ArrayList) this.second;
                    if (pendingChanges.remove(changes)) {
                        int size = changes.size();
                        while (j < size) {
                            Object o = changes.get(j);
                            j++;
                            ItemChange change = (ItemChange) o;
                            change.getClass();
                            ArrayList changeAnimations = animatorOwner.changeAnimations;
                            RecyclerView.ViewHolder oldHolder = change.oldHolder;
                            View oldView;
                            if (oldHolder != null) {
                                oldView = oldHolder.itemView;
                            } else {
                                oldView = null;
                            }
                            RecyclerView.ViewHolder newHolder = change.newHolder;
                            View newView;
                            if (newHolder != null) {
                                newView = newHolder.itemView;
                            } else {
                                newView = null;
                            }
                            // The old view moves by the distance from its start to its target and
                            // fades to transparent; for example fromX 10 and toX 40 give
                            // translationX 30.0.
                            if (oldView != null) {
                                if (oldHolder != null) {
                                    changeAnimations.add(oldHolder);
                                }
                                ViewPropertyAnimator animator = oldView.animate().setDuration(animatorOwner.changeDuration);
                                animator.translationX((float) change.toX - change.fromX);
                                animator.translationY((float) change.toY - change.fromY);
                                animator.alpha(0.0F)
                                        .setListener(new ItemChangeListener(animatorOwner, change, animator, oldView, (byte) 0))
                                        .start();
                            }
                            // The new view returns to zero translation and full opacity. Each
                            // holder is added to changeAnimations while it animates, and the
                            // listener's byte tells it whether it handles the old view (0) or the
                            // new view (1).
                            if (newView != null) {
                                RecyclerView.ViewHolder holder = change.newHolder;
                                if (holder != null) {
                                    changeAnimations.add(holder);
                                }
                                ViewPropertyAnimator animator = newView.animate();
                                animator.translationX(0.0F).translationY(0.0F).setDuration(animatorOwner.changeDuration)
                                        .alpha(1.0F)
                                        .setListener(new ItemChangeListener(animatorOwner, change, animator, newView, (byte) 1))
                                        .start();
                            }
                        }
                        // Clearing empties the batch list itself, which is already out of
                        // pendingChanges.
                        changes.clear();
                    }
                    return;
                }
            case 4:
                {
                    // Reads the camera's parameters, lets the engine apply the flash mode to them,
                    // and writes them back only when applyFlash returns true.
                    LegacyCameraEngine engine = (LegacyCameraEngine) this.second;
                    Camera.Parameters parameters = engine.camera.getParameters();
                    if (engine.applyFlash(parameters, (FlashMode) this.first)) {
                        engine.camera.setParameters(parameters);
                    }
                    return;
                }
            case 5:
                {
                    // Same pattern for white balance: the engine's shared request builder is
                    // updated and the request is reapplied only on a true return.
                    CameraEngineV2 engine = (CameraEngineV2) this.second;
                    if (engine.applyWhiteBalance(engine.requestBuilder, (WhiteBalanceValue) this.first)) {
                        engine.applyRequest();
                    }
                    return;
                }
            case 6:
                {
                    // Handles an error from a camera task. A CameraException whose field a is 1, 2
                    // or 3 first destroys the controller with false, and every CameraException
                    // then goes to the callback. Any other throwable destroys with true and is
                    // rethrown, directly when it is a RuntimeException and through sneakyThrow
                    // otherwise, so checked exceptions and errors also leave run().
                    CameraController controller = (CameraController) this.second;
                    Throwable error = (Throwable) this.first;
                    if (error instanceof CameraException) {
                        CameraException cameraException = (CameraException) error;
                        int reason = cameraException.a;
                        if (reason == 1 || reason == 2 || reason == 3) {
                            CameraController.LOG.log(3, "EXCEPTION:",
                                    "Got CameraException. Since it is unrecoverable, executing destroy(false).");
                            controller.destroy(0, false);
                        }
                        CameraController.LOG.log(3, "EXCEPTION:", "Got CameraException. Dispatching to callback.");
                        controller.callback.dispatchError(cameraException);
                    } else {
                        EngineLogger log = CameraController.LOG;
                        log.log(3, "EXCEPTION:", "Unexpected error! Executing destroy(true).");
                        controller.destroy(0, true);
                        log.log(3, "EXCEPTION:", "Unexpected error! Throwing.");
                        if (error instanceof RuntimeException) {
                            throw (RuntimeException) error;
                        }
                        ExceptionUtils.sneakyThrow(error);
                    }
                    return;
                }
            case 7:
                {
                    // Detaches the preview's view from its parent when the parent is a ViewGroup,
                    // then completes the task with null, so anything waiting on the task continues
                    // after removal.
                    View view = ((PreviewSurface) this.second).getView();
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    ((TaskCompletionSource) this.first).setResult(null);
                    return;
                }
            case 8:
                // Sends the camera exception to every listener; iterating a CopyOnWriteArrayList
                // walks a snapshot, so listeners added or removed meanwhile do not disturb the
                // loop.
                for (CameraEventListener listener : (CopyOnWriteArrayList<CameraEventListener>) ((CameraView) ((CameraViewHolder) this.second).view).r) {
                    listener.onCameraError((CameraException) this.first);
                }
                return;
            case 9:
                {
                    // One DragListener wraps the payload, and that same instance goes to every
                    // listener.
                    DragListener result = new DragListener((ResultPayload) this.first);
                    for (CameraEventListener listener : (CopyOnWriteArrayList<CameraEventListener>) ((CameraView) ((CameraViewHolder) this.second).view).r) {
                        listener.onResultAvailable(result);
                    }
                    return;
                }
            case 10:
                // Inside the block synchronized on the worker's field, a true flag completes the
                // worker's future with a RetryResult; otherwise that future is made to follow the
                // PendingFuture in first.
                synchronized (((ConstraintTrackingWorker) this.second).b) {
                    boolean constraintsUnmet = ((ConstraintTrackingWorker) this.second).c;
                    MutableFuture future;
                    try {
                        future = ((ConstraintTrackingWorker) this.second).d;
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    if (constraintsUnmet) {
                        future.set(new RetryResult());
                    } else {
                        future.setFuture((PendingFuture) this.first);
                    }
                }
                return;
            // Delivers the warmup bundle in first to the proxy's wrapped callback.
            case 11:
                ((CustomTabsCallbackProxy) this.second).callback.onWarmupCompleted((Bundle) this.first);
                return;
            case 12:
                {
                    // Like type 3, but the batch is animated without first checking that it is
                    // still pending, and is only cleared and removed from pendingChanges
                    // afterwards. Holders are added to changeAnimations without a null check
                    // because a non-null view can only come from a non-null holder.
                    CrossFadeItemAnimator animatorOwner = (CrossFadeItemAnimator) this.second;
                    ArrayList changes = (ArrayList) this.first;
                    int size = changes.size();
                    while (j < size) {
                        Object o = changes.get(j);
                        j++;
                        HolderChange change = (HolderChange) o;
                        ArrayList changeAnimations = animatorOwner.changeAnimations;
                        RecyclerView.ViewHolder oldHolder = change.oldHolder;
                        View view;
                        if (oldHolder == null) {
                            view = null;
                        } else {
                            view = oldHolder.itemView;
                        }
                        RecyclerView.ViewHolder newHolder = change.newHolder;
                        View itemView;
                        if (newHolder != null) {
                            itemView = newHolder.itemView;
                        } else {
                            itemView = null;
                        }
                        if (view != null) {
                            ViewPropertyAnimator animator = view.animate().setDuration(animatorOwner.changeDuration);
                            changeAnimations.add(change.oldHolder);
                            animator.translationX(change.toX - change.fromX);
                            animator.translationY(change.toY - change.fromY);
                            animator.alpha(0.0F)
                                    .setListener(new HolderChangeListener(animatorOwner, change, animator, view, (byte) 0))
                                    .start();
                        }
                        if (itemView != null) {
                            ViewPropertyAnimator animator = itemView.animate();
                            changeAnimations.add(change.newHolder);
                            animator.translationX(0.0F).translationY(0.0F).setDuration(animatorOwner.changeDuration)
                                    .alpha(1.0F)
                                    .setListener(new HolderChangeListener(animatorOwner, change, animator, itemView, (byte) 1))
                                    .start();
                        }
                    }
                    changes.clear();
                    animatorOwner.pendingChanges.remove(changes);
                    return;
                }
            // The special effect is completed before logging; second is used only in the verbose
            // log text.
            case 13:
                ((SpecialEffectInfo) this.first).completeSpecialEffect();
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager",
                            "Transition for operation " + this.second + "has completed");
                }
                return;
            case 14:
                {
                    // Delivers a loaded resource to one request. Under the request's lock and then
                    // the job's lock, it checks that the request is still registered with the
                    // direct executor, acquires the resource before onResourceReady, and then
                    // unregisters the request. The pending callback count is decremented whether
                    // or not the request was still registered.
                    ImageRequest request = (ImageRequest) this.first;
                    request.stateVerifier.throwIfRecycled();
                    synchronized (request.requestLock) {
                        synchronized ((LoadJob) this.second) {
                            CallbackList callbacks = ((LoadJob) this.second).callbacks;
                            ImageRequest callback = (ImageRequest) this.first;
                            // The CallbackEntry is built fresh, so the check depends on
                            // CallbackEntry equality with the entries already in the list.
                            if (callbacks.entries.contains(new CallbackEntry(callback, DirectExecutors.INSTANCE))) {
                                ((LoadJob) this.second).engineResource.acquire();
                                LoadJob job = (LoadJob) this.second;
                                ImageRequest target = (ImageRequest) this.first;
                                job.getClass();
                                try {
                                    target.onResourceReady(job.engineResource, job.dataSource);
                                } catch (Throwable e) {
                                    throw new CallbackFailure(e);
                                }
                                ((LoadJob) this.second).removeCallback((ImageRequest) this.first);
                            }
                            ((LoadJob) this.second).decrementPendingCallbacks();
                        }
                    }
                    return;
                }
            case 15:
                {
                    // Adds the album fragment into container_album with custom enter, exit, pop
                    // enter and pop exit animations, and puts the transaction on the back stack
                    // under an empty name so Back pops it. commit() schedules the transaction
                    // rather than running it at once.
                    FragmentManager fragmentManager = ((GeneralAlbumFragment) this.second).getFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setReorderingAllowed(true);
                    transaction.setCustomAnimations(R.anim.right_in_os14, R.anim.left_out_os14, R.anim.left_in_os14, R.anim.right_out_os14);
                    transaction.add(R.id.container_album, (ImageAlbumFragment) this.first, null);
                    transaction.addToBackStack("");
                    transaction.commit();
                    return;
                }
            case 16:
                // When the thread factory forbids network use, the current thread gets a
                // StrictMode policy whose penalty kills the process on network access, set before
                // the wrapped runnable starts. Anything the runnable throws is logged when the tag
                // allows error level and otherwise dropped, so it never leaves run().
                if (((ExecutorThreadFactory) this.second).preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build());
                }
                try {
                    ((Runnable) this.first).run();
                } catch (Throwable e) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                    }
                }
                return;
            case 17:
                {
                    // Resumes the continuation with the future's value. On failure the throwable's
                    // cause, or the throwable itself when it has none, either cancels the
                    // continuation for a CancellationException or resumes it with a FailureResult.
                    PendingContinuation continuation = (PendingContinuation) this.first;
                    try {
                        continuation.resumeWith(((PendingFuture) this.second).get());
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            cause = e;
                        }
                        if (e instanceof CancellationException) {
                            continuation.cancel(cause);
                        } else {
                            continuation.resumeWith(new FailureResult(cause));
                        }
                    }
                    return;
                }
            // Passes second to the consumer held in first.
            case 18:
                ((ValueConsumer) this.first).accept(this.second);
                return;
            case 19:
                {
                    // Runs the task in second and then always asks the executor to schedule its
                    // next task, even when the task throws, so a failing task does not stop the
                    // queue.
                    OrderedExecutor executor = (OrderedExecutor) this.first;
                    try {
                        ((Runnable) this.second).run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            case 20:
                {
                    // Runs the callable and settles the source's task with its result. A
                    // CancellationException marks the task cancelled and any other Exception sets
                    // it failed. Finding the task already completed is an error in both the result
                    // and the cancel paths; an Error from the callable is not caught here and
                    // leaves run().
                    TaskSource source = (TaskSource) this.first;
                    TaskImpl task = (TaskImpl) source.task;
                    try {
                        if (!task.trySetResult(((Callable) this.second).call())) {
                            throw new IllegalStateException("Cannot set the result of a completed task.");
                        }
                    } catch (CancellationException e) {
                        if (!task.trySetCanceled()) {
                            ErrorReporter.fail("Cannot cancel a completed task.");
                        }
                    } catch (Exception e) {
                        source.setException(e);
                    }
                    return;
                }
            case 21:
                {
                    // Finishes foreground setup for a worker. The future in first must yield
                    // non-null foreground info; then the worker is marked to run in the foreground
                    // and a ForegroundUpdateTask is queued on the notifier's executor. The
                    // runnable's future then follows that update future, and any failure, missing
                    // info included, fails that future instead of leaving run().
                    ForegroundWorkRunnable runnable = (ForegroundWorkRunnable) this.second;
                    MutableFuture future = runnable.future;
                    ListenableWorker worker = runnable.worker;
                    WorkSpecRecord workSpec = runnable.workSpec;
                    try {
                        ForegroundInfoData info = (ForegroundInfoData) ((MutableFuture) this.first).get();
                        if (info == null) {
                            String message = "Worker was marked important (" + workSpec.workerClassName
                                    + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(message);
                        }
                        WorkLogger.get().debug(ForegroundWorkRunnable.TAG, "Updating notification for " + workSpec.workerClassName);
                        worker.setRunInForeground(true);
                        ForegroundNotifier notifier = runnable.foregroundNotifier;
                        Context context = runnable.context;
                        UUID id = worker.getId();
                        MutableFuture updateFuture = new MutableFuture();
                        TaskExecutorRef taskExecutor = notifier.taskExecutor;
                        ForegroundUpdateTask updateTask = new ForegroundUpdateTask(notifier, updateFuture, id, info, context, (byte) 0);
                        ((BackgroundTaskExecutor) taskExecutor).execute(updateTask);
                        future.setFuture(updateFuture);
                    } catch (Throwable e) {
                        future.setException(e);
                    }
                    return;
                }
            case 22:
                {
                    // prepareDispatch runs before the handler is read. The payload goes out as a
                    // message with code 107 only when a handler exists; otherwise it is dropped.
                    MessageDispatcher dispatcher = (MessageDispatcher) this.second;
                    MessageDispatcher.prepareDispatch(dispatcher);
                    if (MessageDispatcher.getHandler(dispatcher) != null) {
                        MessageDispatcher.getHandler(dispatcher).obtainMessage(107, (DispatchPayload) this.first).sendToTarget();
                    }
                    return;
                }
            case 23:
                {
                    // Handles a sign-in response. A failed outer connection result, or a failed
                    // resolve result, goes to onSignInFailed. On success the account accessor
                    // binder is wrapped, using the local interface when queryLocalInterface
                    // returns one and a proxy otherwise. The sign-in client is disconnected on
                    // every path that returns normally.
                    ClientCallbacks coordinator = (ClientCallbacks) this.second;
                    TaskParcelable response = (TaskParcelable) this.first;
                    ConnectionResult connectionResult = response.connectionResult;
                    if (connectionResult.getErrorCode() == 0) {
                        AccountResolveResponse resolveResponse = response.resolveResponse;
                        Preconditions2.checkNotNull(resolveResponse);
                        ConnectionResult resolveResult = resolveResponse.connectionResult;
                        if (resolveResult.getErrorCode() != 0) {
                            String resultText = String.valueOf(resolveResult);
                            Exception trace = new Exception();
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText),
                                    trace);
                            coordinator.resultHandler.onSignInFailed(resolveResult);
                            coordinator.signInClient.disconnect();
                            return;
                        }
                        SignInResultHandler handler = coordinator.resultHandler;
                        IBinder binder = resolveResponse.accountAccessorBinder;
                        AccountAccessor accessor;
                        if (binder == null) {
                            accessor = null;
                        } else {
                            int version = BinderStubs.VERSION;
                            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (local instanceof AccountAccessor) {
                                accessor = (AccountAccessor) local;
                            } else {
                                accessor = new RemoteInterfaceProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 3);
                            }
                        }
                        Set scopes = coordinator.requestedScopes;
                        handler.getClass();
                        // The accessor and scopes are stored on the handler even when it is not
                        // yet connected, and getRemoteService is called at once only when it
                        // already is. A null accessor or scope set is treated as a failure
                        // carrying a ConnectionResult built with code 4.
                        if (accessor != null && scopes != null) {
                            handler.accountAccessor = accessor;
                            handler.scopes = scopes;
                            if (handler.connected) {
                                ((BaseServiceClient) (ApiClient) handler.client).getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            handler.onSignInFailed(new ConnectionResult(4, null, null));
                        }
                    } else {
                        coordinator.resultHandler.onSignInFailed(connectionResult);
                    }
                    coordinator.signInClient.disconnect();
                    return;
                }
            // Removes the pending request whose key is the string in second from the client that
            // owns the registration.
            case 24:
                {
                    ((HsdpClient) ((ListenerRegistration) this.first).owner).pendingRequests.remove((String) this.second);
                    return;
                }
            case 25:
                {
                    // Hands the scheduled task to the scheduler of the service reached through the
                    // holder's host.
                    PrefsHolderAlias holder = (PrefsHolderAlias) this.first;
                    ScheduledTask task = (ScheduledTask) this.second;
                    holder.getClass();
                    String tag = AudioUtils.TAG;
                    ((ServiceHost) holder.host).service.scheduler.schedule(task);
                    return;
                }
            case 26:
                {
                    // On the main thread this same runnable is posted to the owner's scheduler
                    // instead of running here. On any other thread the delayed task's time is
                    // reset and onExpired runs only if the task had been scheduled.
                    WorkerThreadOwner owner = (WorkerThreadOwner) this.first;
                    owner.checkInitialized();
                    if (ThreadChecks.isMainThread()) {
                        owner.getScheduler().post(this);
                    } else {
                        DelayedTask task = (DelayedTask) this.second;
                        // wasScheduled is 1 when scheduledTime was nonzero; for example 5000 gives
                        // 1 and onExpired runs. The time is zeroed first, so a later run finds 0
                        // and does not expire the task again.
                        int wasScheduled = task.scheduledTime == 0L ? 0 : i;
                        task.scheduledTime = 0L;
                        if (wasScheduled != 0) {
                            task.onExpired();
                        }
                    }
                    return;
                }
            case 27:
                fetchContent();
                return;
            case 28:
                {
                    // Finishes a service connection. The binder becomes the service interface, a
                    // line is logged for each registered client, a death recipient is linked to
                    // the service binder, and the binding flag is cleared. Every action queued
                    // during binding is then run and the queue cleared, all while holding the
                    // pendingActions monitor, so code that queues under that same lock waits until
                    // the queue is drained.
                    ServiceConnectionHolder holder = (ServiceConnectionHolder) this.first;
                    HpoaService manager = (HpoaService) holder.manager;
                    manager.service = (IInterface) ((InterfaceFactory) manager.interfaceFactory).asInterface((IBinder) this.second);
                    Log.i("ServiceConnMgrImpl", "notifyOnConnected");
                    for (HsdpClient client : (CopyOnWriteArrayList<HsdpClient>) manager.clients) {
                        client.getClass();
                        Log.i("HsdpClientImpl", "HSDP bound service connected");
                    }
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "linkToDeath");
                    }
                    try {
                        IInterface service = (IInterface) manager.service;
                        if (service == null) {
                            throw null;
                        }
                        ((IInterface) service).asBinder().linkToDeath((ServiceDeathRecipient) manager.deathRecipient, 0);
                    } catch (RemoteException e) {
                        Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
                    }
                    HpoaService connectedManager = (HpoaService) holder.manager;
                    connectedManager.binding = false;
                    // Run the actions that were queued while the service was still binding.
                    synchronized ((ArrayList) connectedManager.pendingActions) {
                        ArrayList pendingActions = (ArrayList) connectedManager.pendingActions;
                        int size = pendingActions.size();
                        while (j < size) {
                            Object action = pendingActions.get(j);
                            j++;
                            ((Runnable) action).run();
                        }
                        ((ArrayList) connectedManager.pendingActions).clear();
                    }
                    return;
                }
            default:
                {
                    // Loads the HTML string into the holder's web view as UTF-8 text/html; with no
                    // web view the HTML is discarded.
                    WebViewHolder holder = (WebViewHolder) this.first;
                    String html = (String) this.second;
                    AdWebView webView = holder.webView;
                    if (webView != null) {
                        webView.loadData(html, "text/html", "UTF-8");
                    }
                    return;
                }
        }
    }

    /**
     * For type 0 a ServiceHandle node holding the billing check is linked after the builder's
     * current tail, the tail moves to it, and the built string is returned; every other type uses
     * Object's default.
     */
    @Override
    public String toString() {
        switch (type) {
            case 0:
                {
                    DescriptionBuilder builder = new DescriptionBuilder(DispatchRunnable4.class.getSimpleName());
                    BillingOverrideCheck check = (BillingOverrideCheck) this.second;
                    ServiceHandle holder = new ServiceHandle((byte) 20, false);
                    ((ServiceHandle) builder.tail).next = holder;
                    builder.tail = holder;
                    holder.value = check;
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }
}
