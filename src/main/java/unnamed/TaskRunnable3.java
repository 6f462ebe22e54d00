/*
 * Runs one of many unrelated small tasks, chosen by the kind byte, against the single target
 * object it holds. Each case casts target to the type its kind expects, so a kind paired with the
 * wrong target fails with a ClassCastException inside run. Several cases post this same runnable
 * again (banner pager, stopwatch, indeterminate progress bar, auto scroller), so one instance acts
 * as a repeating tick until its own stop condition holds. Other cases hand work to executors,
 * handlers or task chains and return at once. Kind 26 calls drainPending, which swaps and drains
 * lists kept under a shared lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.clock.ui.alarm.AlarmIosFragment;
import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.view.Desktop;
import com.ralrefen.openlauncher.widget.BannerTheme;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.ImageViewExt;
import com.launcher.launcher2022.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar.ProgressDirection;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Both fields are final, so the same instance can be posted again and again without carrying state
 * between runs.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the case in run. Values 0 to 28 have their own cases, and any other value takes the
     * default branch.
     */
    public final byte kind;
    /**
     * The object the chosen case works on; its required type depends on kind.
     */
    public final Object target;

    /**
     * Always builds kind 15. The location argument is not stored: case 15 only passes the camera
     * parameters to the engine's applyLocation.
     */
    public TaskRunnable3(LegacyCameraEngine engine, Location location) {
        this.kind = (byte) 15;
        this.target = engine;
    }

    /**
     * General constructor. The caller must pair kind with a target of the type that case casts it
     * to.
     */
    public TaskRunnable3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Used only by case 18, as a flag for the direction just set.
        int i;
        switch (this.kind) {
            case 0:
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) this.target;
                // This branch returns only when the thread is interrupted. It blocks until a
                // reference is enqueued, cleans it, and waits again.
                while (true) {
                    try {
                        referenceCleaner.clean((CleanupRef) ((ReferenceQueue) referenceCleaner.queue).remove());
                    } catch (InterruptedException unused) {
                        // InterruptedException clears the thread's interrupt status, so it is set
                        // again here before leaving the loop; code further up can still see the
                        // interrupt.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            // Saves the dialog's selected photos into its folder on the current thread, then
            // refreshes the dialog. The context comes from the dialog's host fragment.
            case 1:
                AddPhotoToAlbumsFragment photoDialog = (AddPhotoToAlbumsFragment) ((NotificationAdapterListener) this.target).target;
                Context context = ((androidx.fragment.app.Fragment) photoDialog.hostFragment).getContext();
                TypedHolder typedHolder = new TypedHolder((byte) 20);
                typedHolder.context = context;
                typedHolder.saveToGallery(photoDialog.folderName, photoDialog.selectedPhotos);
                photoDialog.refresh();
                return;
            // Same save as case 1, but through the constructor that also takes a callback, here an
            // ExceptionSafeTask built with kind 2.
            case 2:
                new TypedHolder(((PhotoTarget) this.target).view.getContext(), new ExceptionSafeTask(this, (byte) 2), (byte) 20).saveToGallery(((PhotoTarget) this.target).folderName, ((PhotoTarget) this.target).selectedPhotos);
                return;
            // Like case 2, but the context comes from the fragment's host fragment and the
            // callback is a FingerprintCallback built with kind 3.
            case 3:
                new TypedHolder(((androidx.fragment.app.Fragment) ((AddPhotoToAlbumsFragment) this.target).hostFragment).getContext(), new FingerprintCallback(this, (byte) 3), (byte) 20).saveToGallery(((AddPhotoToAlbumsFragment) this.target).folderName, ((AddPhotoToAlbumsFragment) this.target).selectedPhotos);
                return;
            // Resets the fragment's notify counter to zero.
            case 4:
                AlarmIosFragment alarmIosFragment = (AlarmIosFragment) this.target;
                alarmIosFragment.notifyCount = 0;
                return;
            case 5:
                Drawable drawable = (ScheduledDrawable) this.target;
                // Removes this runnable from the drawable's schedule before invalidating, so a
                // pending copy of the same callback does not fire as well.
                drawable.unscheduleSelf(this);
                drawable.invalidateSelf();
                return;
            case 6:
                // Clears the scheduled flag under the delegate's lock, since this run is that
                // scheduled check. The inactivity decision below is made while still holding the
                // lock.
                InactivityCheckDelegate delegate = (InactivityCheckDelegate) this.target;
                synchronized (delegate) {
                    delegate.checkScheduled = false;
                    // Nothing drawn for more than two seconds: report inactivity, otherwise check again later
                    if (delegate.clock.now() - delegate.lastDrawnTime > 2000L) {
                        InactivityHandler inactivityHandler = delegate.inactivityHandler;
                        // In stop mode only the stop listener is told, and nothing happens if none
                        // is set. Otherwise onInactive is called.
                        if (inactivityHandler.stopOnInactive) {
                            StopListener stopListener = (StopListener) inactivityHandler.stopListener;
                            if (stopListener != null) {
                                stopListener.onStop();
                            }
                        } else {
                            inactivityHandler.onInactive();
                        }
                    } else {
                        // Something was drawn in the last two seconds, so another check is
                        // scheduled instead of reporting.
                        delegate.scheduleInactivityCheck();
                    }
                }
                return;
            // Requests a redraw; postInvalidate may be called from a thread other than the UI
            // thread.
            case 7:
                ((AppItemView) this.target).postInvalidate();
                return;
            case 8:
                // One animation frame of auto scrolling. It returns without posting again when
                // animating is off, when the ramp-down after stopTime has passed, when
                // shouldAnimate says no, or when the animator was never started. Otherwise it
                // scrolls and posts itself for the next frame.
                AutoScroller autoScroller = (AutoScroller) this.target;
                ScrollTargetView targetView = autoScroller.target;
                ScrollAnimator scrollAnimator = autoScroller.scroller;
                if (autoScroller.animating) {
                    // A pending reset restarts the animator clock at the current time and sets
                    // stopTime to -1, so the time check below passes.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long resetTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollAnimator.startTime = resetTime;
                        scrollAnimator.stopTime = -1L;
                        scrollAnimator.lastDeltaTime = resetTime;
                        scrollAnimator.stopValue = 0.5f;
                    }
                    // A stopTime of zero or less means no stop was requested. Once a stop is set,
                    // frames continue for rampDownDuration more milliseconds.
                    if (scrollAnimator.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollAnimator.stopTime + scrollAnimator.rampDownDuration) {
                        if (autoScroller.shouldAnimate()) {
                            // Sends one synthetic ACTION_CANCEL (action 3) to the target view, so
                            // it drops any touch gesture in progress before scrolling starts.
                            if (autoScroller.needsCancel) {
                                autoScroller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                targetView.onTouchEvent(obtain);
                                obtain.recycle();
                            }
                            long lastTime = scrollAnimator.lastDeltaTime;
                            // A zero lastDeltaTime means start was never called, so no delta can
                            // be computed and this frame ends without posting again.
                            if (lastTime != 0) {
                                long animationTime = AnimationUtils.currentAnimationTimeMillis();
                                float value = scrollAnimator.getValueAt(animationTime);
                                long elapsed = animationTime - lastTime;
                                scrollAnimator.lastDeltaTime = animationTime;
                                // The step is elapsed × 4v(1 − v) × velocity, truncated to int.
                                // For example, v = 0.5 gives 1.0, so 16 ms at velocity 2.0 scrolls
                                // by 32; v = 0 or v = 1 gives 0.
                                autoScroller.listView.scrollListBy((int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollAnimator.velocity));
                                // Posts itself for the next frame; the cycle ends only through one
                                // of the returns above.
                                targetView.postOnAnimation(this);
                                return;
                            }
                            com.facebook.o.e("Cannot compute scroll delta before calling start()");
                            return;
                        }
                        autoScroller.animating = false;
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 9:
                // While the banner is visible (0 is View.VISIBLE), this advances the pager one
                // page every three seconds; arrowScroll(66) moves toward FOCUS_RIGHT. When the
                // banner is not visible nothing is posted, so the cycle stops.
                BannerTheme bannerTheme = (BannerTheme) this.target;
                if (bannerTheme.getVisibility() == 0) {
                    // Removing before posting keeps this path from piling up extra copies of the
                    // callback on the view.
                    bannerTheme.removeCallbacks(this);
                    bannerTheme.postDelayed(this, 3000L);
                    ((ViewPagerSMBanner) bannerTheme.binding.viewPager).arrowScroll(66);
                    return;
                }
                return;
            case 10:
                // Redraws the primary progress, then the secondary progress.
                BaseRoundCornerProgressBar baseRoundCornerProgressBar = (BaseRoundCornerProgressBar) this.target;
                baseRoundCornerProgressBar.drawPrimaryProgress();
                baseRoundCornerProgressBar.drawSecondaryProgress();
                return;
            case 11:
                // One settle step for the bottom sheet. isPosted is cleared so a new step can be
                // posted, and while the drag helper is still moving, continueSettling is called to
                // keep going.
                SettleTask settleTask = (SettleTask) this.target;
                settleTask.isPosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTask.behavior;
                androidx.customview.widget.ViewDragHelper dragHelper = settleTask.dragHelper;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTask.continueSettling(settleTask.targetState);
                    return;
                } else {
                    // State 2 is STATE_SETTLING. Once the helper has stopped, a sheet still in
                    // that state is set to the target state.
                    if (bottomSheetBehavior.getState() == 2) {
                        bottomSheetBehavior.setState(settleTask.targetState);
                        return;
                    }
                    return;
                }
            case 12:
                // Long-press handling for the edge panel: vibrate, mark the long press, widen the
                // window, then show the icon over the selected background. Any exception along the
                // way is logged and the press handling stops there.
                EdgePanelView panelView = (EdgePanelView) this.target;
                try {
                    BaseUtils.vibrate(panelView.getContext(), 24);
                    panelView.longPressed = true;
                    // The width must change in layoutParams before updateViewLayout, which applies
                    // the params to the window.
                    panelView.layoutParams.width = BaseUtils.genpx(panelView.getContext(), 78);
                    panelView.windowManager.updateViewLayout(panelView, panelView.layoutParams);
                    ((ImageViewExt) panelView.binding.icon).setVisibility(View.VISIBLE);
                    ((View) panelView.binding.background).setBackgroundResource(R.drawable.ccext_bg_selected);
                    return;
                } catch (Exception e) {
                    Log.e("runnableLongClick", e);
                    return;
                }
            case 13:
                // Reports the end of a focus attempt for the stored gesture and point, with
                // success false.
                CameraTask cameraTask = (CameraTask) this.target;
                ((LegacyCameraEngine) cameraTask.engine).callback.dispatchOnFocusEnd((Gesture) cameraTask.gesture, false, (PointF) cameraTask.point);
                return;
            case 14:
                // Cancels autofocus, then clears focus and metering areas only where the camera
                // supports at least one, applies the engine's focus defaults, and writes the
                // parameters back.
                CameraTask cameraTask2 = ((FocusResetTask) this.target).task;
                ((LegacyCameraEngine) cameraTask2.engine).camera.cancelAutoFocus();
                Camera.Parameters parameters = ((LegacyCameraEngine) cameraTask2.engine).camera.getParameters();
                int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
                int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
                // Passing null hands area selection back to the camera. This is skipped when the
                // camera reports a maximum of zero areas.
                if (maxNumFocusAreas > 0) {
                    parameters.setFocusAreas(null);
                }
                if (maxNumMeteringAreas > 0) {
                    parameters.setMeteringAreas(null);
                }
                ((LegacyCameraEngine) cameraTask2.engine).applyFocusDefaults(parameters);
                ((LegacyCameraEngine) cameraTask2.engine).camera.setParameters(parameters);
                return;
            case 15:
                LegacyCameraEngine legacyEngine = (LegacyCameraEngine) this.target;
                // Changes to a Camera.Parameters object take effect only when passed to
                // setParameters, so this case reads the parameters, lets the engine add location,
                // and writes them back.
                Camera.Parameters parameters2 = legacyEngine.camera.getParameters();
                legacyEngine.applyLocation(parameters2);
                legacyEngine.camera.setParameters(parameters2);
                return;
            case 16:
                // Starts a callback chain of two actions, run in list order: an engine action
                // first, then a basic action, both on the newer engine taken from the step's task.
                CameraEngineV2 modernEngine = (CameraEngineV2) ((CameraTask) ((CameraStep) this.target).task).engine;
                List list = Arrays.asList(new CaptureAction[]{new EngineAction(modernEngine, (byte) 0), new BasicAction((byte) 1)});
                new CaptureCallbackChain(list).start(modernEngine);
                return;
            case 17:
                // Picks the first pending frame whose runAt time has passed, but only when no
                // frame is already running. Setting running under the lock stops a concurrent run
                // from picking a second frame.
                TaskExecutor3 taskExecutor3 = (TaskExecutor3) this.target;
                CameraFrame dueFrame = null;
                synchronized (taskExecutor3.lock) {
                    if (!taskExecutor3.running) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Only the first due frame in queue order is taken; this loop does not
                        // remove it from pending.
                        for (CameraFrame frame : (ArrayDeque<CameraFrame>) taskExecutor3.pending) {
                            if (frame.runAt <= currentTimeMillis) {
                                dueFrame = frame;
                                break;
                            }
                        }
                        if (dueFrame != null) {
                            taskExecutor3.running = true;
                        }
                    }
                }
                if (dueFrame != null) {
                    TaskExecutor3 taskExecutor32 = (TaskExecutor3) this.target;
                    HandlerWorker worker = ((CameraController) taskExecutor32.source.controller).worker;
                    CameraFrameTask transactionTask = new CameraFrameTask(taskExecutor32, dueFrame, worker, (byte) 4);
                    // If this is already the worker's thread, the frame task runs at once;
                    // otherwise it is posted to the worker's handler so it runs there.
                    if (Thread.currentThread() == worker.thread) {
                        transactionTask.run();
                        return;
                    } else {
                        worker.handler.post(transactionTask);
                        return;
                    }
                }
                return;
            case 18:
                // In indeterminate mode, this flips direction and animates toward the matching
                // end. A switch to TO_RIGHT animates to 0, and a switch to TO_LEFT animates to the
                // maximum. Leaving indeterminate mode ends the repeats because nothing is posted.
                CircularProgressBar circularProgressBar = (CircularProgressBar) this.target;
                if (circularProgressBar.getIndeterminateMode()) {
                    Handler handler = circularProgressBar.getHandler();
                    // Without a handler no repeat is scheduled, but this run still flips the
                    // direction and animates.
                    if (handler != null) {
                        handler.postDelayed(this, 1500L);
                    }
                    ProgressDirection progressDirection = circularProgressBar.getProgressDirection();
                    ProgressDirection progressDirection2 = ProgressDirection.TO_RIGHT;
                    if (progressDirection == progressDirection2) {
                        progressDirection2 = ProgressDirection.TO_LEFT;
                    }
                    circularProgressBar.setProgressDirection(progressDirection2);
                    if (circularProgressBar.getProgressDirection() == ProgressDirection.TO_RIGHT) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        circularProgressBar.setProgressWithAnimation(0.0F);
                        return;
                    } else {
                        circularProgressBar.setProgressWithAnimation(circularProgressBar.getProgressMax());
                        return;
                    }
                }
                return;
            case 19:
                ClockHomeActivity clockHomeActivity = (ClockHomeActivity) ((TaggedDelegate) this.target).delegate;
                // Elapsed time is measured from startTime on the uptime clock and kept both as
                // elapsedTime and as pauseTime.
                clockHomeActivity.elapsedTime = SystemClock.uptimeMillis() - clockHomeActivity.startTime;
                long elapsedMillis = clockHomeActivity.elapsedTime;
                clockHomeActivity.pauseTime = elapsedMillis;
                // For example, 754321 ms gives 754 s, shown as 12 minutes and 34 seconds with a
                // fraction of 754321 / 10 % 100 = 32, so "12:34.32". Minutes are not capped, so 100
                // minutes shows as "100".
                int totalSeconds = (int) (elapsedMillis / 1000);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                int fraction = (int) (elapsedMillis / 10 % 100);
                String minutesText, secondsText, millisText;
                // Each part is padded to two digits: 0 becomes "00" and 7 becomes "07", while
                // values of ten or more are used as they are.
                if (minutes == 0) {
                    minutesText = "00";
                } else if (minutes / 10 == 0) {
                    minutesText = "0" + minutes;
                } else {
                    minutesText = String.valueOf(minutes);
                }
                if (seconds == 0) {
                    secondsText = "00";
                } else if (seconds / 10 == 0) {
                    secondsText = "0" + seconds;
                } else {
                    secondsText = String.valueOf(seconds);
                }
                if (fraction == 0) {
                    millisText = "00";
                } else if (fraction / 10 == 0) {
                    millisText = "0" + fraction;
                } else {
                    millisText = String.valueOf(fraction);
                }
                clockHomeActivity.viewModel.stopwatchTime.setValue(minutesText + ":" + secondsText + "." + millisText);
                // Every run posts itself again, so the displayed time updates about every 60 ms
                // for as long as the callback stays on the handler.
                clockHomeActivity.handler.postDelayed(this, 60L);
                return;
            case 20:
                // Starts a fetch only if canStart allows it. inProgress is set under the checker's
                // lock, so two runs cannot both start.
                ConnectionChecker connectionChecker = (ConnectionChecker) this.target;
                boolean canStart;
                synchronized (connectionChecker) {
                    canStart = connectionChecker.canStart();
                    if (canStart) {
                        synchronized (connectionChecker) {
                            connectionChecker.inProgress = true;
                        }
                    }
                }
                if (canStart) {
                    BackoffMetadata backoff = connectionChecker.metadataClient.getBackoffMetadata();
                    long nowMillis = System.currentTimeMillis();
                    // If the backoff end time is still in the future, retryLater is called instead
                    // of fetching.
                    if (new Date(nowMillis).before(backoff.endTime)) {
                        connectionChecker.retryLater();
                        return;
                    }
                    // The id and token requests run side by side. Tasks.whenAllComplete finishes
                    // even if one of them fails, after which TaskContinuation builds the next task
                    // from both. When that task finishes, ResultContinuation handles its outcome.
                    // Both steps run on the checker's executor.
                    Task[] streamTasks = new Task[1];
                    Task[] installationTasks = new Task[2];
                    InstallationsSource installations = (InstallationsSource) connectionChecker.installations;
                    Task idTask = installationTasks[0] = installations.getId();
                    Task tokenTask = installationTasks[1] = installations.getToken();
                    Task streamTask = streamTasks[0] = Tasks.whenAllComplete(installationTasks)
                            .continueWithTask(connectionChecker.executor, new TaskContinuation(connectionChecker, idTask, tokenTask, (byte) 1));
                    Tasks.whenAllComplete(streamTasks).continueWith(connectionChecker.executor, new ResultContinuation(connectionChecker, streamTask, (byte) 7));
                    return;
                }
                return;
            case 21:
                WorkerLoop workerLoop = (WorkerLoop) this.target;
                // Runs at most one queued runnable per call. In finally it then decrements the
                // worker count and starts another worker if items remain, so the queue keeps
                // draining even when the runnable throws.
                AtomicInteger atomicInteger = workerLoop.workerCount;
                String loopName = workerLoop.name;
                LinkedBlockingQueue linkedBlockingQueue = workerLoop.queue;
                try {
                    Runnable runnable = (Runnable) linkedBlockingQueue.poll();
                    if (runnable != null) {
                        runnable.run();
                    } else {
                        // An empty poll only logs; the count is still decremented in finally.
                        Logger.verbose(loopName, WorkerLoop.class, "%s: Worker has nothing to run");
                    }
                } finally {
                    int decrementAndGet = atomicInteger.decrementAndGet();
                    if (!linkedBlockingQueue.isEmpty()) {
                        workerLoop.startWorker();
                    } else {
                        Logger.verboseWithCount(loopName, WorkerLoop.class, "%s: worker finished; %d workers left", decrementAndGet);
                    }
                }
                return;
            case 22:
                // Hands the work to the worker class named in the input data once its constraints
                // hold. A missing class name, no created worker, or no stored work spec gives a
                // Failure; unmet constraints request a retry.
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.f, "No worker to delegate to.");
                    constraintTrackingWorker.d.h(new Failure());
                    return;
                }
                // The created worker is stored in e before the null check, and startWork below is
                // called on it.
                if ((constraintTrackingWorker.e = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.a)) == null) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.f, "No worker to delegate to.");
                    constraintTrackingWorker.d.h(new Failure());
                    return;
                }
                WorkSpecDao workSpecDao = WorkRuntime.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao();
                String uuid = constraintTrackingWorker.getId().toString();
                WorkSpec workSpec = workSpecDao.getWorkSpec(uuid);
                if (workSpec == null) {
                    constraintTrackingWorker.d.h(new Failure());
                    return;
                }
                WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                // Only this one work spec is tracked, so the check below concerns only this
                // worker's id.
                workConstraintsTracker.replace((Collection) Collections.singletonList(workSpec));
                if (workConstraintsTracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.f, MessageFormatter.join("Constraints met for delegate ", className));
                    try {
                        // The delegate's result future gets a listener on the background executor,
                        // so this case returns before the delegate finishes.
                        ObservableFuture startWork = constraintTrackingWorker.e.startWork();
                        startWork.addListener(new DispatchRunnable4(constraintTrackingWorker, startWork, false, (byte) 10), constraintTrackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable error) {
                        Throwable[] errors = {error};
                        WorkLogger workLogger = WorkLogger.get();
                        String tag = ConstraintTrackingWorker.f;
                        workLogger.debug(tag, Dispatch.join("Delegated worker ", className, " threw exception in startWork."), errors);
                        // Whether a thrown startWork gives a retry or a failure depends on c, read
                        // while holding b.
                        synchronized (constraintTrackingWorker.b) {
                            if (constraintTrackingWorker.c) {
                                WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                                constraintTrackingWorker.d.h(new RetryResult());
                            } else {
                                constraintTrackingWorker.d.h(new Failure());
                            }
                            return;
                        }
                    }
                }
                // Reached when the constraints are not all met.
                WorkLogger.get().debug(ConstraintTrackingWorker.f, Dispatch.join("Constraints not met for delegate ", className, ". Requesting retry."));
                constraintTrackingWorker.d.h(new RetryResult());
                return;
            case 23:
                // If the worker's future has been cancelled, its coroutine job is cancelled too;
                // otherwise nothing happens.
                if (((CoroutineWorker) this.target).getFuture$work_runtime_ktx_release().isCancelled()) {
                    ((kotlinx.coroutines.Job) ((CoroutineWorker) this.target).getJob$work_runtime_ktx_release()).cancel((java.util.concurrent.CancellationException) null);
                    return;
                }
                return;
            case 24:
                // Ends the container's transition for the view before marking the animation
                // complete.
                ViewTransition viewTransition = (ViewTransition) this.target;
                viewTransition.container.endViewTransition(viewTransition.view);
                viewTransition.animationInfo.complete();
                return;
            case 25:
                // Passes the target list with 4, the value of View.INVISIBLE, to
                // ViewUtils.setVisibility2.
                ViewUtils.setVisibility2((ArrayList) this.target, 4);
                return;
            case 26:
                drainPending();
                return;
            case 27:
                // Refreshes the launcher state only when a Home instance exists and is not paused.
                // It then passes the desktop's current page to its animation step, if one is set.
                Home home = Home.launcher;
                if (home != null && !home.paused) {
                    home.updateState();
                }
                Desktop desktop = (Desktop) this.target;
                AnimationStep animationStep = desktop.animationStep;
                if (animationStep != null) {
                    animationStep.setState(desktop.currentPage, false);
                    return;
                }
                return;
            case 28:
                // Removes the photo at the shared selectedIndex and refreshes both adapters. It
                // sets the pager adapter again so the pager reloads its pages before selecting
                // that index, which now holds the next photo. ViewPager clamps the index if it is
                // past the end.
                DetailImageFragment detailImageFragment = (DetailImageFragment) ((DetailHolder) this.target).fragment;
                detailImageFragment.photos.remove(CrashLogWriter.selectedIndex);
                detailImageFragment.pagerAdapter.notifyDataSetChanged();
                ((ViewPager) detailImageFragment.binding.viewPager).setAdapter(detailImageFragment.pagerAdapter);
                ((ViewPager) detailImageFragment.binding.viewPager).setCurrentItem(CrashLogWriter.selectedIndex);
                detailImageFragment.thumbnailAdapter.notifyDataSetChanged();
                return;
            default:
                // Same removal and refresh as case 28, reached for kind 29 and any other value,
                // with the fragment taken through a notification listener's holder.
                FragmentHolder fragmentHolder = (FragmentHolder) ((NotificationAdapterListener) this.target).target;
                ((DetailImageFragment) fragmentHolder.fragment).photos.remove(CrashLogWriter.selectedIndex);
                ((DetailImageFragment) fragmentHolder.fragment).pagerAdapter.notifyDataSetChanged();
                ((ViewPager) ((DetailImageFragment) fragmentHolder.fragment).binding.viewPager).setAdapter(((DetailImageFragment) fragmentHolder.fragment).pagerAdapter);
                ((ViewPager) ((DetailImageFragment) fragmentHolder.fragment).binding.viewPager).setCurrentItem(CrashLogWriter.selectedIndex);
                ((DetailImageFragment) fragmentHolder.fragment).thumbnailAdapter.notifyDataSetChanged();
                return;
        }
    }

    // Swaps the two lists under the lock, then runs and clears the swapped-out items
    private final void drainPending() {
        ArrayList listeners;
        // Only the swap happens under the lock. After it, pendingItems holds the old listeners
        // list and listeners holds the old pending list.
        synchronized (((AddPhotoToGalleryBinding) this.target).lock) {
            AddPhotoToGalleryBinding binding = (AddPhotoToGalleryBinding) this.target;
            ArrayList pending = (ArrayList) binding.pendingItems;
            listeners = (ArrayList) binding.listeners;
            binding.pendingItems = listeners;
            binding.listeners = pending;
        }
        // The size is read once, so only items present at the swap are run. They run outside the
        // lock, reading from pendingItems, which is the same swapped-in list.
        int size = listeners.size();
        int index = 0;
        ArrayList current;
        while (true) {
            current = (ArrayList) ((AddPhotoToGalleryBinding) this.target).pendingItems;
            if (index >= size) {
                break;
            }
            ((QueuedAction) current.get(index)).execute();
            index++;
        }
        // Clears the drained list so it is empty when the next swap reuses it.
        current.clear();
    }
}
