/*
 * Implements many single-method callback interfaces in one class, and each method forwards its
 * call to target. Each method casts target, and often its arguments, to the types that callback
 * expects, then calls a static helper or a method on that object. Where one interface method
 * serves several uses, kind chooses the branch, and unlisted values fall to the default branch.
 * Methods without a switch ignore kind. A kind that does not match the target's real type fails
 * with ClassCastException at the cast.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.photo.PhotosActivity;
import com.lorlarix.appcon.photo.ui.RecentDeleteFragment;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.activity.settings.SettingsLSWallpaper;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaperAddNew;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaperHome;
import com.ralrefen.openlauncher.activity.start.SplashActivity;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.alnolor.base.utils.Tasks;
import com.ironsource.B;
import com.ironsource.C;
import com.ironsource.E;
import com.ironsource.Gc;
import com.ironsource.I;
import com.launcher.launcher2022.R;
import com.mbridge.msdk.config.component.vc.VCCpt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Dispatches to one of several callbacks, selected by {@code kind}.
 */
public final class SwitchDelegate implements FinishCallback, DeferredProviderHandler, ActivityResultHandler, GuardedSection, OnApplyWindowInsetsListener, EventListener.Factory, Continuation, com.mbridge.msdk.config.activity.backdispatcher.b, OnCompleteListener, com.mbridge.msdk.config.component.info.provider.listener.a, ValueFunction, OnSuccessListener, com.adjust.sdk.sig.r0, com.applovin.impl.sdk.d.b, MaxAdapter.OnCompletionListener, com.applovin.impl.x4.b, E, Gc, ValueObserver, com.ironsource.kg {

    /**
     * Discriminator fixed at construction; only the methods that switch on it read it.
     */
    public final byte kind;
    /**
     * Receiver of every forwarded call; its expected type depends on both the method called and
     * kind.
     */
    public final Object target;

    public SwitchDelegate(Object obj, byte discriminator) {
        this.kind = discriminator;
        this.target = obj;
    }

    @Override
    public final Object a(Object obj) {
        // Kind 18 passes obj through unchanged; every other kind unboxes obj as an Integer, so a
        // null obj there throws NullPointerException.
        switch (this.kind) {
            case 18:
                return com.adjust.sdk.sig.d.a((com.adjust.sdk.sig.d) this.target, obj);
            default:
                return com.adjust.sdk.sig.e2.a((com.adjust.sdk.sig.l2) this.target, ((Integer) obj).intValue());
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 15 treats target as an AdRequestContext; any other kind treats it as a c3 instance,
        // with obj passed as an m5 in both cases.
        switch (this.kind) {
            case 15:
                return com.applovin.impl.sdk.ad.b.A((AdRequestContext) this.target, (com.applovin.impl.m5) obj);
            default:
                return com.applovin.impl.c3.t((com.applovin.impl.c3) this.target, (com.applovin.impl.m5) obj);
        }
    }

    @Override
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public final void onFinished() {
        SplashActivity activity = (SplashActivity) this.target;
        activity.proceed();
    }

    @Override
    public final void handle(ComponentProvider provider) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
        // Looks up the default remote-config instance through the provider and takes its rollouts
        // handler.
        RolloutsSubscriptionHandler handler = ((RemoteConfigComponent) (RemoteConfigInterface) provider.get()).getDefault().rolloutsHandler;
        ((Set) handler.subscribers).add(subscriber);
        Task task = ((ConfigCache) handler.activeConfigs).get();
        // The success listener runs on the handler's executor and receives the handler, this task
        // and the subscriber, which was added to the set just before.
        task.addOnSuccessListener((Executor) handler.executor, new TripleSwitchDelegate(handler, task, subscriber, (byte) 8));
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public final Object execute() {
        // Kind 7 clears the dropped-event records and stamps the upload time; any other kind
        // reschedules uploads.
        switch (this.kind) {
            case 7: {
                LogEventStore store = (LogEventStore) ((MetricsUploader) this.target).metricsStore;
                SQLiteDatabase database = store.getDatabase();
                // Both statements share one transaction; endTransaction in the finally block
                // commits only after setTransactionSuccessful, so a failure in either statement
                // rolls back both.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The time comes from the store's own clock at the moment of execution and is
                    // put straight into the SQL text as a number.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                SchedulerInitializer initializer = (SchedulerInitializer) this.target;
                // The contexts are read inside a store transaction run by a kind-6 delegate;
                // scheduling happens after that transaction has returned them, with arguments 1
                // and false for each.
                for (UploadContext context : (Iterable<UploadContext>) ((LogEventStore) initializer.eventStore).inTransaction(new StatelessSwitchDelegate((byte) 6))) {
                    ((UploadScheduler) initializer.scheduler).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kinds 2, 3, 4 and 6 handle media-picker results for specific screens; any other kind
        // passes the result to a ResultFunction.
        switch (this.kind) {
            case 2: {
                SettingsLSWallpaper wallpaper = (SettingsLSWallpaper) this.target;
                List list = (List) obj;
                // An empty selection only logs. A non-empty one shows the progress bar (0 is
                // View.VISIBLE) and hands the activity and the list to Tasks.call through a
                // kind-16 pair delegate.
                if (!list.isEmpty()) {
                    ((ProgressBar) wallpaper.binding.progressBar).setVisibility(0);
                    Tasks.call(new PairSwitchDelegate(wallpaper, list, (byte) 16));
                    com.alnolor.base.utils.Log.d("Number of items selected: " + list.size());
                } else {
                    com.alnolor.base.utils.Log.d("No media selected");
                }
                break;
            }
            case 3: {
                ComponentActivity activity = (SettingsWallpaperAddNew) this.target;
                Uri uri = (Uri) obj;
                // A null Uri means nothing was picked, so the only effect is a log line.
                if (uri != null) {
                    com.alnolor.base.utils.Log.d("Selected URI: " + uri);
                    Intent intent = new Intent(activity, SettingsLSLayout.class);
                    // The same Uri string goes in as both url and urlSmall with style 1, and
                    // request code 125 routes the answer back to this activity's result handler;
                    // kind 6 does the same from ThemeActivity.
                    intent.putExtra("url", uri.toString());
                    intent.putExtra("urlSmall", uri.toString());
                    intent.putExtra("style", 1);
                    activity.startActivityForResult(intent, 125);
                } else {
                    com.alnolor.base.utils.Log.d("No media selected");
                }
                break;
            }
            case 4: {
                SettingsWallpaperHome home = (SettingsWallpaperHome) this.target;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    com.alnolor.base.utils.Log.d("Selected URI: " + uri);
                    // Glide loads the picked image as a bitmap, keeps the source data in its disk
                    // cache and delivers it to a WallpaperTarget bound to this screen.
                    com.bumptech.glide.Glide.with(home).asBitmap().load(uri)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(new WallpaperTarget(home));
                } else {
                    com.alnolor.base.utils.Log.d("No media selected");
                }
                break;
            }
            case 6: {
                ComponentActivity activity = (ThemeActivity) this.target;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    com.alnolor.base.utils.Log.d("Selected URI: " + uri);
                    Intent intent = new Intent(activity, SettingsLSLayout.class);
                    intent.putExtra("url", uri.toString());
                    intent.putExtra("urlSmall", uri.toString());
                    intent.putExtra("style", 1);
                    activity.startActivityForResult(intent, 125);
                } else {
                    com.alnolor.base.utils.Log.d("No media selected");
                }
                break;
            }
            default:
                ((ResultFunction) this.target).invoke((ActivityResultData) obj);
                break;
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 11:
                // Kind 11 releases the wakeful intent once the task completes, whether it
                // succeeded or failed. Other kinds complete the pending result with null, and
                // trySetResult does nothing if it is already set.
                WakeLockHelper.completeWakefulIntent((Intent) this.target);
                break;
            default:
                ((PendingResult) this.target).completionSource.trySetResult(null);
                break;
        }
    }

    @Override
    public final void onCompletion(MaxAdapter.InitializationStatus status, String statusMessage) {
        com.applovin.impl.mediation.f.b((com.applovin.impl.x4) this.target, status, statusMessage);
    }

    @Override
    public final void onSuccess(Object obj) {
        com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) this.target, (AppSetIdInfo) obj);
    }

    @Override
    public final Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return com.vungle.ads.internal.ui.l.a((com.vungle.ads.internal.ui.l) this.target, view, insets);
    }

    @Override
    public final void onChanged(Object obj) {
        RecentDeleteFragment fragment = (RecentDeleteFragment) this.target;
        List list = (List) obj;
        ArrayList items = fragment.items;
        // A null list changes nothing at all, not even the visibility updates below.
        if (list != null) {
            // The adapter is given this same list object, so refilling it in place updates the
            // adapter's data too.
            items.clear();
            items.addAll(list);
            SwitchAdapter adapter = fragment.adapter;
            if (adapter != null) {
                // An existing adapter leaves selection mode before it redraws with the new items.
                adapter.selecting = false;
                adapter.notifyDataSetChanged();
            } else {
                // First delivery: builds a kind-3 adapter over the shared list, shows it in a
                // three-column grid and scrolls to the last item.
                FragmentActivity activity = fragment.getActivity();
                FragmentCallback callback = new FragmentCallback(fragment, (byte) 0);
                SwitchAdapter newAdapter = new SwitchAdapter((byte) 3);
                newAdapter.items = items;
                newAdapter.activity = activity;
                newAdapter.listener = callback;
                fragment.adapter = newAdapter;
                ((RecyclerView) fragment.binding.recyclerView).setAdapter(newAdapter);
                RecyclerView recyclerView = (RecyclerView) fragment.binding.recyclerView;
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.getContext(), 3));
                ((RecyclerView) fragment.binding.recyclerView).scrollToPosition(items.size() - 1);
                ((ConstraintLayout) ((IncludedLayoutBinding) fragment.binding.includedLayout).root).setVisibility(8);
            }
            int size = items.size();
            RecentDeleteBinding binding = fragment.binding;
            // With no items the empty message shows and the action text is hidden (8 is
            // View.GONE). Otherwise the action reads as select and the empty message is hidden.
            if (size == 0) {
                ((TextView) binding.actionText).setText(fragment.getString(R.string.add));
                ((TextView) fragment.binding.emptyText).setVisibility(0);
                ((TextView) fragment.binding.actionText).setVisibility(8);
            } else {
                ((TextView) binding.actionText).setVisibility(0);
                ((TextView) fragment.binding.actionText).setText(fragment.getString(R.string.select_text));
                ((TextView) fragment.binding.emptyText).setVisibility(8);
            }
            ((ConstraintLayout) ((IncludedLayoutBinding) fragment.binding.includedLayout).root).setVisibility(8);
            ((PhotosActivity) fragment.getActivity()).navView.setVisibility(0);
        }
    }

    @Override
    public final B a(C networkSettings, I instanceState) {
        return com.ironsource.hc.l((com.ironsource.hc) this.target, networkSettings, instanceState);
    }

    @Override
    public final void a() {
        VCCpt.i((VCCpt) this.target);
    }

    @Override
    public final void a(Action daemon) {
        // Kind 28 hands the daemon to a Handler target; any other kind hands it to an ironsource
        // thread object.
        switch (this.kind) {
            case 28:
                com.ironsource.lg.b((Handler) this.target, daemon);
                break;
            default:
                com.ironsource.lg.d((com.ironsource.environment.thread.b) this.target, daemon);
                break;
        }
    }

    @Override
    public final void a(com.applovin.impl.sdk.d.a adapterResponse) {
        com.applovin.impl.sdk.e.d((com.applovin.impl.sdk.e) this.target, adapterResponse);
    }

    @Override
    public final void a(Map map) {
        com.mbridge.msdk.config.component.info.provider.a.a((com.mbridge.msdk.config.component.info.provider.a) this.target, map);
    }

    @Override
    public final void a(boolean z) {
        com.ironsource.j9.c((com.ironsource.j9) this.target, z);
    }

    @Override
    public final void a(boolean bl, Object object, Object object2) {
        // The two untyped arguments are cast to t2 and Exception, so arguments of other types
        // throw ClassCastException.
        com.applovin.impl.h6.e((com.applovin.impl.h6) this.target, bl, (com.applovin.impl.t2) object, (Exception) object2);
    }
}
