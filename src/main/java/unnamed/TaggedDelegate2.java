/*
 * Implements many callback interfaces in one class. The byte kind picks a branch where methods
 * share a signature, and the untyped target holds the object each callback acts on, cast at call
 * time. It covers profile-installer result logging, video thumbnail lookup, zoom slider handling,
 * latch countdown on task completion, observer forwarding, onboarding paging, default-launcher
 * results and album loading. Each kind must be paired with a target of the type the called method
 * casts to, or that cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager.widget.ViewPager;

import com.lorlarix.appcon.clock.ui.stopwatch.StopwatchFragment;
import com.lorlarix.appcon.photo.ui.DetailAlbumFragment;
import com.lorlarix.appcon.photo.ui.notifications.GeneralAlbumFragment;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.activity.start.OnboardingActivity;
import com.ralrefen.openlauncher.activity.tmp.ActivitySetDefaultLauncher;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class TaggedDelegate2 implements ThumbnailQuery, ArgumentFunction, ZoomSliderListener, OnCompleteListener, InstallDiagnosticsCallback, PageNavigator, TimeEditListener, ValueProvider, AlbumLoadAction, LauncherResultListener, ValueObserver, SubscribeAction, StopCallback {
    /**
     * Thumbnail queries return only the _data column.
     */
    public static final String[] dataProjection = {"_data"};
    public static final LogContext LOG_CONTEXT = new LogContext();
    /**
     * Read by call, get, onChanged and onDefaultLauncherResult to choose a branch; wrapNonNull
     * uses 12 and the Context constructor uses 29.
     */
    public final byte kind;
    public Object target;



    /**
     * A null instance goes to LengthCheckUtil.throwNullPointer. Otherwise the instance is wrapped
     * with kind 12, so get() hands it back unchanged.
     */
    public static TaggedDelegate2 wrapNonNull(Object instance)
    {
        if (instance == null)
        {
            LengthCheckUtil.throwNullPointer("instance cannot be null");
            return null;
        }
        return new TaggedDelegate2(instance, (byte) 12);
    }

    public static void printLoggingError(String message, LogEntry entry) {
        StringBuilder builder = new StringBuilder();
        // The entry's timestamp is in nanoseconds
        Date date = new Date(entry.timestampNanos / 1000000L);
        // Dividing by 1,000,000 gives epoch milliseconds, for example 1,500,000,000 ns becomes
        // 1500 ms; it is printed with milliseconds and the zone offset.
        builder.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        builder.append(": logging error [");
        LogSite logSite = entry.logSite;
        // The message is printed only when the entry has a log site; without one,
        // LengthCheckUtil.throwIllegalState is called instead.
        if (logSite != null) {
            AppUtils.appendLogSite(1, logSite, builder);
            StringBuilder line = builder.append("]: ").append(message);
            System.err.println(line);
            System.err.flush();
            return;
        }
        LengthCheckUtil.throwIllegalState("cannot request log site information prior to postProcess()");
    }


    @Override
    public void call(Object emitter) {
        // The downstream gets the forwarding observer through onSubscribe before the source is
        // subscribed, so it holds its handle before any item is forwarded.
        ForwardingObserver forwarding = new ForwardingObserver((DownstreamObserver) emitter, (byte) 0);

        ((DownstreamObserver) emitter).onSubscribe(forwarding);

        ((SourcePublisher) target).subscribe(forwarding);
    }

    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onInstallResult(int res, Object err) {
        // Codes with no case, such as 9, keep the default label.
        String type = "";

        switch (res) {
            case 1:
                type = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                type = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                type = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                type = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                type = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 7:
                type = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                type = "RESULT_PARSE_EXCEPTION";
                break;
            case 6:
                type = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 11:
                type = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            case 10:
                type = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
        }
        // Profile not found, IO and parse failures carry a throwable
        if (res == 6
                || res == 7
                || res == 8) {
            Log.e("ProfileInstaller", type, (Throwable) err);
        } else {
            Log.d("ProfileInstaller", type);
        }

        ((ProfileInstallReceiver) target).setResultCode(res);

    }

    @Override
    public void stop() {
        // Stores the slider's current value as the zoom level, then runs PostDelayedTask kind 2
        // after 2000 ms. The Handler binds to the calling thread's looper.
        CameraOverlayController module = (CameraOverlayController) this.target;
        module.zoomLevel = module.slidrView.getCurrentValue();
        new Handler().postDelayed(new PostDelayedTask(module, (byte) 2), 2000L);
    }

    @Override
    public void applyZoom(float value) {
        CameraOverlayController module = (CameraOverlayController) this.target;
        // Scale the slider value down by ten for the camera zoom
        module.cameraView.setZoom(value / 10f);
        // The label gets the same scaled value, for example a slider value of 25 sets zoom 2.5 on
        // both.
        module.updateLabelLayout(value / 10f);
    }

    @Override
    public Object call(Object... args) {
        // Kind 19 passes args[0] to args[5] to a six-argument function, and any other kind passes
        // args[0] to args[4] to a five-argument one; fewer args throws
        // ArrayIndexOutOfBoundsException.
        switch (kind){
            case 19:
                return ((SixArgFunction)target).call(args[0], args[1],  args[2],  args[3], args[4], args[5]);
        }
        return ((FiveArgFunction)target).call(args[0], args[1],  args[2],  args[3], args[4]);
    }

    @Override
    public Object get() {
        // Kind 12 returns the target itself. Otherwise the target is another ValueProvider whose
        // value, cast to TypefaceCache, goes into a new ComponentHolder on every call.
        switch (kind){
            case 12: return target;
        }
        return new ComponentHolder( (TypefaceCache) ((ValueProvider)target).get() );
    }


    @Override
    public void onChanged(Object value) {
        // Kind 10 shows the size of the filtered list in the count text. Any other kind unboxes
        // the value into lapCount, so a null value throws NullPointerException.
        switch (kind){
            case 10:
                List list = (List) value;
                ((GeneralAlbumFragment)target).binding.countText.setText("" + AppPreferences.filterItems(list).size());
                return;
        }
        ((StopwatchFragment)target).lapCount = (Integer) value;
    }


    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The last path segment is bound as the video id through the ? placeholder. The selection
        // also limits rows to mini thumbnails.
        String id = uri.getLastPathSegment();
        return ((ContentResolver) target).query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                dataProjection,
                MediaStore.Video.Thumbnails.KIND + " = "
                        + MediaStore.Video.Thumbnails.MINI_KIND + " AND "
                        + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                new String[]{
                        id
                }, null);
    }

    @Override
    public void onDefaultLauncherResult(int resultCode) {
        // For kind 2, results 1 and 2 open the home screen, and the activity finishes for any
        // code. Other kinds post TaggedRunnable kind 5, holding this and the result code, onto
        // Home's UI thread.
        switch (kind){
            case 2:
                Activity self1 = (ActivitySetDefaultLauncher) target;
                if (resultCode == 1) {
                    LauncherUtils.openHomeScreen(self1);
                } else if (resultCode == 2) {
                    LauncherUtils.openHomeScreen(self1);
                }
                self1.finish();
                break;
            default:
                Home self = (Home) this.target;
                self.runOnUiThread(new TaggedRunnable(this, resultCode, (byte) 5));
                break;

        }
    }

    @Override
    public void loadAlbumItems() {
        // The target's first item is the album fragment and its third is the album to load.
        MultiClickListener t = (MultiClickListener)target;
        AlbumViewModel viewModel = ((DetailAlbumFragment) t.first).viewModel;
        TaggedAction action = new TaggedAction((byte) 8);
        Album album = (Album) t.third;
        AlbumRepository repository = viewModel.repository;
        ResultHandler resultHandler = new ResultHandler(action);
        // The loading flag is posted true before the query is built, so it is raised even if
        // subscription later fails.
        repository.loading.postValue(Boolean.TRUE);
        AlbumQuery query = new AlbumQuery(repository, album, (byte) 0);
        CallableSource source = new CallableSource(query);
        WorkScheduler scheduler = SchedulerPool.io;
        // Fails with "scheduler is null" when SchedulerPool.io has not been set.
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Run the query on the worker scheduler and deliver the result on the main thread
        new SubscribeOnSource(source, scheduler, (byte) 1).observeOn(MainThreadScheduler.get()).subscribe(new LoadObserver(repository, resultHandler));
    }

    @Override
    public void onTimeEdit(int code) {
        // The code argument is ignored, and every edit refreshes the layout.
        revealPanel();
    }

    public void revealPanel() {
        SettingsLSLayout layout = (SettingsLSLayout) this.target;
        layout.updateSelection();
        layout.updatePreview();
        // Only slide the panel in when it is fully hidden below its own height
        if (layout.binding.llEdit.getTranslationY() != layout.binding.llEdit.getHeight()) {
            return;
        }
        // The panel is placed again at its own height before being shown, then animated to 0 so it
        // slides up into place. setListener(null) stops any earlier listener from firing.
        View panel = layout.binding.llEdit;
        panel.setTranslationY(panel.getHeight());
        layout.binding.llEdit.setVisibility(View.VISIBLE);
        layout.binding.llEdit.animate().translationY(0.0F).setListener(null).start();
    }

    public void showNextPage() {
        OnboardingActivity activity = (OnboardingActivity) this.target;
        // binding.payload must be a ViewPager for either cast to succeed.
        int currentItem = ((ViewPager) activity.binding.payload).getCurrentItem();
        // Index 4 is the last onboarding page
        if (currentItem == 4) {
            activity.openNextScreen();
            return;
        }
        ViewPager pager = (ViewPager) activity.binding.payload;
        // Moves forward one page with smooth scrolling, for example from page 2 to page 3.
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    /**
     * Creates a default target by kind: 8 gets an ArrayList, 9 null, 14 a 500 ms Debouncer and 26
     * a CopyOnWriteArrayList. Any other kind gets an ArrayDeque.
     */
    public TaggedDelegate2(byte kind) {
        this.kind = kind;

        switch (kind) {
            case 8: target = new ArrayList<>();break;
            case 9: target = null;break;
            case 14: target = new Debouncer(500L);break;
            case 26:target = new CopyOnWriteArrayList<>();break;
            default:
                target = new ArrayDeque<>();
        }
    }

    public TaggedDelegate2(Context context, Executor executor) {
        kind = 29;
        // Tasks.call submits QueuedTask kind 3 to the executor here, so the work starts at
        // construction and the target holds its Task.
        target = Tasks.call(executor, new QueuedTask(context, (byte) 3));
    }

    /**
     * Pairs any target with any kind, with no checks, so the caller must match them to the methods
     * that will be invoked.
     */
    public TaggedDelegate2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

}
