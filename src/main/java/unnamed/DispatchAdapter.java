/*
 * Lets one object stand in for many callback interfaces. A constructor stores a target and a kind
 * code. Interface methods cast target to the type they serve and forward to it, and call,
 * applyWindowInsets and onChanged first switch on kind. The Class constructor and newInstance
 * share two static fields, set up once by reflection, to allocate objects without running their
 * constructors. Other methods drive control-center settings, lock-screen notifications, alarm,
 * timer and photo screens, a bit-sliced state update, and screen capture, which keeps its
 * recorder, projection and display in shared RecorderState fields.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.clock.ui.alarm.EditAlarm;
import com.lorlarix.appcon.clock.ui.timer.TimerFragment;
import com.lorlarix.appcon.photo.ui.ImageAlbumFragment;
import com.lorlarix.appcon.photo.ui.yeuthich.FavourateFragment;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.ScreenRecorderActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsControlCenter;
import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;
import unnamed.RecorderService;
import com.ralrefen.openlauncher.widget.CCItemDb;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * One adapter serves many callback interfaces. `kind` picks the branch in methods that switch on
 * it, such as call, applyWindowInsets and onChanged. Every other method casts `target` to the
 * type it expects, so calling a method that does not match the constructor used throws
 * ClassCastException.
 */
public final class DispatchAdapter implements ValueObserver, ValueAction, LeakListener, PasscodeCallback, SubscriberFactory, SubscribeHandler, NotificationActions, UriFetcherFactory, HolderRecycledListener, CorruptionFallbackHandler, AlbumChangeListener, LastItemCallback, DismissCommand, InstanceFactory, ApiConnectionListener, CancelCallback, SwipeLockCallback, ControlCenterItemCallback, InsetsCallback, BlockTransform, EngineFailureCallback {
   /**
    * Shared by all instances: created together with newObjectMethod during the first Class-based
    * construction, then passed as the receiver whenever newInstance invokes that method.
    */
   public static BareObjectInputStream factory;
   /**
    * Reflective handle to ObjectInputStream.newObject with access checks turned off; while it is
    * null, the Class constructor performs the lookup.
    */
   public static Method newObjectMethod;
   /**
    * Fixed by the dedicated constructors (2, 29, 11, 15, 7) or taken as given by the (Object,
    * byte) constructor; only the switching methods read it.
    */
   public final byte kind;
   /**
    * The object that callbacks forward to; its runtime type has to match the cast in whichever
    * method is called, or ClassCastException follows.
    */
   public final Object target;

   /**
    * Rejects a null pager state up front, so getCount and getLimit never dereference a null
    * target.
    */
   public DispatchAdapter(PagerState pagerState) {
      this.kind = 2;
      if (pagerState != null) {
         this.target = pagerState;
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Only the request is kept as target, for onTick to report to; the engine factory is checked
    * for null but not stored.
    */
   public DispatchAdapter(JsEngineFactory engineFactory, JsEngineRequest request) {
      this.kind = 29;
      this.target = request;
      if (engineFactory == null) {
         throw new NullPointerException();
      }
   }

   /**
    * The lookup runs only while newObjectMethod is null, so the first Class-based instance pays
    * the reflection cost and later ones reuse the static method and stream.
    */
   public DispatchAdapter(Class type) {
      this.kind = 11;
      this.target = type;
      if (newObjectMethod == null) {
         try {
            // ObjectInputStream.newObject(Class, Class) creates an instance without running its constructor
            Class streamClass = ObjectInputStream.class;
            // The (Class, Class) parameter list matches the two arguments newInstance later
            // passes: the type to allocate and Object.class.
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = Class.class;
            parameterTypes[1] = Class.class;
            newObjectMethod = streamClass.getDeclaredMethod("newObject", parameterTypes);
            newObjectMethod.setAccessible(true);
            factory = new BareObjectInputStream();
         } catch (RuntimeException e) {
            Failures.propagate(e);
            throw null;
         } catch (NoSuchMethodException e) {
            Failures.propagate(e);
            throw null;
         } catch (IOException e) {
            Failures.propagate(e);
            throw null;
         }
      }
   }

   /**
    * General form for callers that choose the kind themselves; no null or type check happens here,
    * so a wrong target fails only when a method casts it.
    */
   public DispatchAdapter(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 15 pairs this instance with copyStream, which borrows its buffers from the stored pool.
    */
   public DispatchAdapter(ByteBufferPool pool) {
      this.kind = 15;
      Checks.check(Boolean.TRUE);
      this.target = pool;
   }

   /**
    * Builds a Handler on the main looper that is asynchronous where possible, so its messages are
    * not held back by synchronization barriers.
    */
   public DispatchAdapter() {
      this.kind = 7;
      Looper mainLooper = Looper.getMainLooper();
      Handler handler = null;
      // From Android P, asynchronous handlers can be created without reflection, and
      // AsyncHandlerFactory covers that path.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         handler = AsyncHandlerFactory.create(mainLooper);
      } else {
         try {
            // Before P, the three-argument constructor is hidden, so it is reached by reflection
            // with no callback and the async flag set to true.
            Class[] parameterTypes = new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
            handler = (Handler)Handler.class.getDeclaredConstructor(parameterTypes).newInstance(mainLooper, null, true);
         } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            handler = new Handler(mainLooper);
         } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
               throw (RuntimeException)cause;
            }

            if (cause instanceof Error) {
               throw (Error)cause;
            }

            ErrorRethrower.rethrow(cause);
            throw null;
         }
      }

      this.target = handler;
   }

   /**
    * Moves an item from the available list to the selected list, capped at 8 selected items. At 8,
    * a toast is shown and nothing changes, not even the changed flag. A moved item gets status 1
    * and its new index as position: with 3 already selected, it lands at position 3. An item that
    * is not in available is left untouched, yet changed is still set and the header visibility is
    * refreshed.
    */
   @Override
   public void addControlCenterItem(ControlCenterItem item) {
      SettingsControlCenter settings = (SettingsControlCenter)this.target;
      ArrayList available = settings.availableItems;
      ArrayList selected = settings.selectedItems;
      if (selected.size() >= 8) {
         Toast.makeText(settings, settings.getString(R.string.control_center_settings_max_8), Toast.LENGTH_SHORT).show();
         return;
      }

      settings.changed = true;
      if (available.contains(item)) {
         available.remove(item);
         settings.availableAdapter.notifyDataSetChanged();
         selected.add(item);
         item.setStatus(1);
         item.setPosition(selected.indexOf(item));
         settings.selectedAdapter.notifyDataSetChanged();
      }

      // The available header is shown while at least one item remains and hidden once the list is
      // empty.
      int size = available.size();
      ControlCenterSettingsBinding binding = settings.binding;
      if (size > 0) {
         ((TextViewExt)binding.availableTitle).setVisibility(View.VISIBLE);
         return;
      }

      ((TextViewExt)binding.availableTitle).setVisibility(View.GONE);
   }

   /**
    * Kind 4 rebinds a bottom sheet dialog to the new insets, and any other kind treats target as a
    * coordinator host. Both branches return the insets unchanged, so nothing is consumed here.
    */
   @Override
   public InsetsState applyWindowInsets(View view, InsetsState insets) {
      switch (this.kind) {
         case 4:
            SheetDialog sheet = (SheetDialog)this.target;
            // The previous inset callback is detached before a new one is built, so repeated inset
            // passes do not pile up callbacks on the behavior.
            if (sheet.insetsCallback != null) {
               sheet.behavior.removeBottomSheetCallback(sheet.insetsCallback);
            }

            sheet.insetsCallback = new SheetInsetsCallback(sheet.container, insets);
            sheet.insetsCallback.attach(sheet.getWindow());
            BottomSheetBehavior behavior = sheet.behavior;
            SheetInsetsCallback callback = sheet.insetsCallback;
            // Material's addBottomSheetCallback adds the callback only when it is not there yet.
            behavior.addBottomSheetCallback(callback);

            return insets;
         default:
            InsetsImpl impl = insets.impl;
            CoordinatorHost layout = (CoordinatorHost)this.target;
            // Work happens only when the insets differ from the stored ones; equal insets skip the
            // draw-flag update and requestLayout.
            if (!Objects.equals(layout.n, insets)) {
               boolean willNotDrawDefault = false;
               layout.n = insets;
               boolean flag;
               // The o flag records whether a top inset exists: a top inset of 63 gives true, and
               // 0 gives false.
               if (insets.getTopInset() > 0) {
                  flag = true;
               } else {
                  flag = false;
               }

               layout.o = flag;
               // The view is marked as not drawing only when there is no top inset and no
               // background; with either one, it keeps drawing.
               flag = willNotDrawDefault;
               if (!layout.o) {
                  flag = willNotDrawDefault;
                  if (layout.getBackground() == null) {
                     flag = true;
                  }
               }

               layout.setWillNotDraw(flag);
               if (!impl.isConsumed()) {
                  int childCount = layout.getChildCount();

                  for (int i = 0; i < childCount; i++) {
                     View child = layout.getChildAt(i);
                     WeakHashMap viewTags = ViewSupport.viewTags;
                     if (child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
                        break;
                     }
                  }
               }

               layout.requestLayout();
            }

            return insets;
      }
   }

   /**
    * Creates a fetcher for the uri over the stored content resolver; the byte argument is always 0
    * here.
    */
   @Override
   public UriFetcher openUriSource(Uri uri) {
      return new ContentUriFetcher((ContentResolver)this.target, uri, (byte)0);
   }

   /**
    * When the behavior's v check accepts the view, the view is slid a full width off screen and
    * made transparent, and true is returned. Otherwise false is returned and the view is left
    * alone.
    */
   @Override
   public boolean swipeDismissView(View view) {
      SwipeBehavior behavior = (SwipeBehavior)this.target;
      if (behavior.v(view)) {
         WeakHashMap viewTags = ViewSupport.viewTags;
         byte rtl = 1;
         if (view.getLayoutDirection() != 1) {
            rtl = 0;
         }

         // Direction is mirrored for right-to-left layouts. The view moves left by its width when
         // d is 0 in RTL or d is 1 in LTR, and right in every other case. A 400-pixel-wide view
         // with d 0 in LTR is offset by +400.
         byte direction = behavior.d;
         int offset;
         if ((direction != 0 || rtl == 0) && (direction != 1 || rtl != 0)) {
            offset = view.getWidth();
         } else {
            offset = -view.getWidth();
         }

         view.offsetLeftAndRight(offset);
         view.setAlpha(0.0F);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void onCancel() {
      ((androidx.fragment.app.a0)this.target).a();
   }

   /**
    * Handles a rejected JS engine reference. The flag read through zzba chooses between reporting
    * a failure, labelled and carrying an IllegalStateException, and a plain onRejected call;
    * exactly one of the two runs.
    */
   @Override
   public void onTick() {
      zze.zza("Rejecting reference for JS Engine.");
      AdsFlag flag = AdsFlags.reportJsEngineFailure;
      boolean enabled = (Boolean)zzba.zzc().a(flag);
      EngineResultSink sink = (JsEngineRequest)this.target;
      if (enabled) {
         IllegalStateException error = new IllegalStateException("Unable to create JS engine reference.");
         sink.onFailure("SdkJavascriptFactory.createNewReference.FailureCallback", error);
      } else {
         sink.onRejected();
      }
   }

   /**
    * The index is passed through unchanged as the suspension cause.
    */
   @Override
   public void notifyIndex(int index) {
      ((ConnectionListener)this.target).onConnectionSuspended(index);
   }

   /**
    * Kind 1 ignores value and runs the pending action. Any other kind expects value to be an error
    * observer and hands it the Throwable stored as target.
    */
   @Override
   public void call(Object value) {
      switch (this.kind) {
         case 1:
            ((PendingAction)this.target).call();
            return;
         default:
            ((ErrorObserver)value).onError((Throwable)this.target);
      }
   }

   /**
    * Both getters read straight from the pager state's delegate on each call; nothing is cached
    * here.
    */
   public int getCount() {
      return ((PagerState)this.target).delegate.count();
   }

   public int getLimit() {
      return ((PagerState)this.target).delegate.limit();
   }

   /**
    * Copies input to output in chunks of at most 16384 bytes until read returns -1. Empty input
    * returns at once and writes nothing, and a read of 0 writes nothing and loops again. The
    * buffer goes back to the pool in finally, even when a read or write throws. Neither stream is
    * closed here.
    */
   public void copyStream(InputStream input, OutputStream output) throws IOException {
      BufferPool pool = (ByteBufferPool)this.target;
      byte[] buffer = (byte[])pool.get(16384);
      try {
         while (true) {
            int read = input.read(buffer, 0, 16384);
            if (read == -1) {
               return;
            }

            output.write(buffer, 0, read);
         }
      } finally {
         pool.release(buffer);
      }
   }

   /**
    * Returns whatever the fallback function produces for the exception, so the fallback decides
    * what replaces the corrupted data.
    */
   @Override
   public Object handleCorruption(CorruptionException exception) {
      return ((FallbackFunction)this.target).invoke(exception);
   }

   /**
    * Logs a reference that was finalized without being closed: the identity hashes of this adapter
    * and of the reference in hex, the held value's class name (or a placeholder when the value is
    * null), and the captured stack.
    */
   @Override
   public void reportUnclosed(ManagedReference reference, Throwable stack) {
      ((SharedMemoryCache)this.target).getClass();
      Object value = reference.value();
      String typeName;
      if (value != null) {
         typeName = value.getClass().getName();
      } else {
         typeName = "<value is null>";
      }

      // A null stack prints as an empty string rather than the text "null".
      LeakLog.warn("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", System.identityHashCode(this), System.identityHashCode(reference), typeName, stack == null ? "" : Log.getStackTraceString(stack));
   }

   @Override
   public void noop() {
   }

   /**
    * Calling getClass only dereferences the target, so a null target throws NullPointerException
    * and nothing else happens.
    */
   @Override
   public void noopClass() {
      ((SharedMemoryCache)this.target).getClass();
   }

   @Override
   public void noopScroll(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
   }

   /**
    * The source is ignored; the returned subscription wraps this adapter itself.
    */
   @Override
   public SubscriptionHandle createSubscriber(SubscriptionSource source) {
      return new ForwardingSubscription(this);
   }

   @Override
   public void dismissPanel() {
      ((LockScreenView) this.target).dismissLockScreen();
   }

   /**
    * Fires the notification's content intent when it has one, then closes the lock screen and
    * cancels the notification by key. From Android 14, the intent is sent with options from
    * ActivityOptionsHelper that allow a background launch. Any exception, whether from sending,
    * dismissing or cancelling, is logged and skips the remaining steps.
    */
   @Override
   public void sendContentIntent(StatusBarNotification notification) {
      try {
         if (notification.getNotification().contentIntent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
               Bundle options = ActivityOptionsHelper.allowBackgroundLaunch(ActivityOptions.makeBasic()).toBundle();
               notification.getNotification().contentIntent.send(options);
            } else {
               notification.getNotification().contentIntent.send();
            }
         }

         ((LockScreenView) this.target).dismissLockScreen();
         NotificationServiceCustom.myService.cancelNotification(notification.getKey());
      } catch (Exception e) {
         StringBuilder message = new StringBuilder();
         message.append("send pending intent ");
         ErrorLogger.log(e, message);
      }
   }

   /**
    * Opens the system notification settings for the posting app. From Android O, the package goes
    * in the standard extra; older releases get the package and uid under legacy keys. The activity
    * starts only if one resolves, so a missing settings screen does not throw, and the lock screen
    * closes in either case.
    */
   @Override
   public void openNotificationSettings(StatusBarNotification notification) {
      Intent intent = new Intent();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
         intent.putExtra("android.provider.extra.APP_PACKAGE", notification.getPackageName());
      } else {
         intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
         intent.putExtra("app_package", notification.getPackageName());
         intent.putExtra("app_uid", notification.getUid());
      }

      // NEW_TASK is required because the start goes through the panel's context, which need not be
      // an activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      LockScreenView panel = (LockScreenView) this.target;
      if (intent.resolveActivity(panel.getContext().getPackageManager()) != null) {
         panel.getContext().startActivity(intent);
      }

      panel.dismissLockScreen();
   }

   /**
    * Turns off and cancels the desktop swipe on the current Home, and does nothing when there is
    * no Home instance or its views are not set yet.
    */
   @Override
   public void disableHomeSwipe() {
      Home home = Home.instance;
      if (home != null) {
         HomeViewHolder views = home.views;
         if (views != null) {
            views.desktop.setSwipeEnable(false);
            Home.instance.views.desktop.cancelSwipe();
         }
      }
   }

   /**
    * Allocates the target class through ObjectInputStream.newObject with Object.class as the
    * constructor class. None of the target's own constructors or field initializers run, and
    * type.cast confirms the result type. It returns null only if Failures.propagate returns
    * normally.
    */
   @Override
   public Object newInstance() {
      try {
         Object[] arguments = new Object[2];
         Class type = (Class)this.target;
         arguments[0] = type;
         arguments[1] = Object.class;
         return type.cast(newObjectMethod.invoke(factory, arguments));
      } catch (IllegalAccessException | InvocationTargetException | RuntimeException e) {
         Failures.propagate(e);
      }

      return null;
   }

   /**
    * The bundle is ignored; its arrival is reported as a plain connection.
    */
   @Override
   public void onBundleReady(Bundle bundle) {
      ((ConnectionListener)this.target).onConnected();
   }

   @Override
   public void onChanged(Object value) {
      switch (this.kind) {
         case 8: {
            // The viewer's thumbnail strip came to rest on an item: the pager turns to it.
            com.lorlarix.appcon.photo.ui.DetailImageFragment viewer = (com.lorlarix.appcon.photo.ui.DetailImageFragment) this.target;
            int position = (Integer) value;
            // The shared currentPosition keeps the pager from being set again to the page it
            // already shows, and the binding check skips the update when no binding exists.
            if (position != CrashLogWriter.currentPosition && viewer.binding != null) {
               CrashLogWriter.currentPosition = position;
               ((androidx.viewpager.widget.ViewPager) viewer.binding.photoPager).setCurrentItem(position, false);
            }
            break;
         }
         case 9:
            AlarmEntity entry = (AlarmEntity)value;
            EditAlarm editor = (EditAlarm)this.target;
            // A non-null entry fills the editor from an existing alarm; null leads to the defaults
            // for a new one.
            if (entry != null) {
               editor.mAlarmEntity = entry;
               editor.label_edit.setText(entry.label);
               String sound = editor.mAlarmEntity.soundTitle;
               // The stored title "Default" is replaced by the localized default label; any other
               // title is shown as stored.
               if (sound.equals("Default")) {
                  sound = editor.getString(R.string.defaultt);
               } else {
                  sound = editor.mAlarmEntity.soundTitle;
               }

               editor.song_title_edit.setText(sound);
               editor.title_edit.setText(editor.getString(R.string.edit_alarm));
               // timeMinutes is split between the hour and minute pickers: 450 gives 7 and 30.
               editor.nbp_hours.setValue(entry.timeMinutes / 60);
               editor.nbp_minutes.setValue(entry.timeMinutes % 60);
               editor.viewModel.noRepeat.setValue(editor.mAlarmEntity.noRepeat);
               editor.viewModel.repeatDays.setValue(editor.mAlarmEntity.repeatDays);
               // The snooze label is the minute count, a space and the localized unit; 5 becomes
               // "5 " followed by the mins string.
               StringBuilder snoozeLabel = new StringBuilder();
               snoozeLabel.append(editor.mAlarmEntity.snoozeMinutes);
               snoozeLabel.append(" ");
               snoozeLabel.append(editor.getString(R.string.mins));
               editor.tv_snooze_edit.setText(snoozeLabel.toString());
               // The entry's snooze flag is also saved under the "snooze" key; apply writes it
               // without blocking this thread.
               ServiceHandle clockPrefs = ServiceHandle.getInstance();
               boolean snooze = editor.mAlarmEntity.snoozeEnabled;
               ((SharedPreferences) clockPrefs.preferences).edit().putBoolean("snooze", snooze).apply();
               if (editor.mAlarmEntity.snoozeEnabled) {
                  editor.clt_snooze.setVisibility(View.VISIBLE);
               } else {
                  editor.clt_snooze.setVisibility(View.GONE);
               }

               editor.switch_snooze_config.setChecked(editor.mAlarmEntity.snoozeEnabled);
            } else {
               editor.switch_snooze_config.setChecked(true);
               if (((Boolean)editor.viewModel.noRepeat.getValue()).equals(Boolean.TRUE)) {
                  editor.viewModel.repeatDays.setValue(0);
                  editor.tv_repeat.setText(editor.getString(R.string.nerver));
               }

               // The song, label and snooze observers follow the view lifecycle and are registered
               // only on this branch, not when an existing alarm is loaded.
               editor.viewModel.song.observe(editor.getViewLifecycleOwner(), new FingerprintCallback(editor, (byte)10));
               editor.viewModel.labelInput.observe(editor.getViewLifecycleOwner(), new FingerprintCallback(editor, (byte)11));
               editor.viewModel.snoozeSetting.observe(editor.getViewLifecycleOwner(), new TaggedDelegate(editor, (byte)10));
            }
            break;
         case 10:
            // Kind 10: a non-null list replaces the fragment's images and gets a fresh grid
            // adapter. The empty view is visible for a null or empty list and hidden otherwise.
            List images = (List)value;
            FavourateFragment fragment = (FavourateFragment)this.target;
            if (images != null) {
               fragment.viewModel.repository.getClass();
               fragment.images = images;
               FragmentActivity activity = fragment.getActivity();
               List items = fragment.images;
               ListenerBridge listener = new ListenerBridge(this, (byte)11);
               GridAdapter adapter = new GridAdapter((byte)7);
               adapter.context = activity;
               adapter.items = items;
               adapter.listener = listener;
               ((RecyclerView)fragment.binding.recyclerView).setAdapter(adapter);
               RecyclerView recyclerView = (RecyclerView)fragment.binding.recyclerView;
               Object spanLookup = GridLayoutManager.DEFAULT_SPAN_COUNT;
               // Three columns, so 7 images fill two rows plus one cell; the next line scrolls to
               // index size minus one, which is 6 for 7 images.
               recyclerView.setLayoutManager(new GridLayoutManager(fragment.getContext(), 3));
               ((RecyclerView)fragment.binding.recyclerView).scrollToPosition(fragment.images.size() - 1);
            }

            if (images != null && !images.isEmpty()) {
               ((TextView)fragment.binding.emptyView).setVisibility(View.GONE);
            } else {
               ((TextView)fragment.binding.emptyView).setVisibility(View.VISIBLE);
            }
            break;
         default:
            // Default kind: status "1" resets the timer to the picker screen with a start button,
            // "2" shows pause, and any other string shows resume.
            String status = (String)value;
            TimerFragment timer = (TimerFragment)this.target;
            // Only "1" hides the progress bar and countdown text and shows the pickers again; the
            // other two states change just the button.
            if (status.equals("1")) {
               timer.timerText.setTextColor(Color.parseColor("#514F4F"));
               timer.startButton.setText(timer.getString(R.string.start));
               timer.startButton.setTextColor(Color.parseColor("#67b67d"));
               timer.pickerLayout.setVisibility(View.VISIBLE);
               timer.pickerContainer.setVisibility(View.VISIBLE);
               timer.progressBar.setVisibility(View.GONE);
               timer.timerText.setVisibility(View.GONE);
               timer.startButton.setBackgroundResource(R.drawable.start_backgroud);
            } else if (status.equals("2")) {
               timer.startButton.setTextColor(Color.parseColor("#D5942F"));
               timer.startButton.setText(timer.getString(R.string.pause));
               timer.startButton.setBackgroundResource(R.drawable.resume_backgroud);
            } else {
               timer.startButton.setTextColor(Color.parseColor("#67b67d"));
               timer.startButton.setText(timer.getString(R.string.resume));
               timer.startButton.setBackgroundResource(R.drawable.start_backgroud);
            }
      }
   }

   // Bit-sliced mixing round over the cipher state words; the byte arrays are not read.
   @Override
   public void permuteState(byte[] input, byte[] output) {
      // Words are read and overwritten in place in a fixed order, and several are read early and
      // rewritten later in the same pass. For example, word70 is read into t111 and replaced near
      // the end, so moving any statement changes the result.
      CipherState state = (CipherState)this.target;
      int t0 = state.word1;
      int w2 = state.word2;
      int t1 = ~w2;
      int t2 = state.word3;
      state.word1 = t0 & t1 ^ t2;
      int t3 = ~t2;
      int w4 = state.word4;
      int t4 = w4 & t3 ^ t2;
      int t5 = state.word5;
      // The chained assignment stores the new word6 and keeps it in t6 for later terms.
      int t6 = state.word6 = ~state.word7 & t5 ^ state.word8 ^ state.word6;
      int t7 = ~t5;
      int t8 = state.word9 & t7;
      int w10 = state.word10;
      int t9 = t8 ^ w10 ^ state.word11;
      int t10 = state.word12;
      int t11 = t9 | t10;
      int w13 = state.word13;
      int t12 = w13 ^ t11;
      int t13 = state.word14;
      int t14 = t13 ^ (t9 | t13);
      int t15 = state.word15;
      int t16 = ~t14 & t15;
      int t17 = state.word16;
      int t18 = ~(t17 ^ t9) & t15;
      int w17 = state.word17;
      int t19 = ~t9;
      int t20 = w17 & t19;
      int t21 = t15 & t20;
      int t22 = w13 ^ t9;
      int t23 = state.word18;
      int t24 = t23 & t19;
      int t25 = t15 & (t23 ^ t24);
      int t26 = t17 ^ t24;
      int t27 = state.word19 & t19;
      int t28 = state.word20 ^ t27;
      int t29 = t13 & t19 ^ t16 ^ state.word21;
      int t30 = t17 ^ t11;
      int t31 = state.word22 | t9;
      int t32 = state.word23 ^ t31;
      int w24 = state.word24;
      int t33 = t9 | w24;
      int t34 = state.word25 | t9;
      int t35 = state.word26 ^ t34;
      int w27 = state.word27;
      int t36 = w27 & t19;
      int w28 = state.word28;
      int t37 = w28 ^ t36;
      int t38 = w24 ^ ~t33 & t15;
      int t39 = w24 & t19;
      int t40 = w13 & t19;
      int t41 = t23 ^ t11;
      int t42 = state.word29 & t19;
      int t43 = state.word30 ^ t42;
      int t44 = state.word31 & t19;
      int t45 = state.word32 ^ t44;
      int t46 = ~t37 & t15;
      int w33 = state.word33;
      int t47 = ~w33;
      int w34 = state.word34;
      int t48 = t37 ^ (t10 ^ t40 | t15);
      int t49 = t22 ^ t15 & (w17 ^ t39);
      int t50 = w27 ^ (t9 | w27);
      int w35 = state.word35;
      int t51 = t29 ^ w34 & ~((w33 | t33 ^ ~t50 & t15) ^ (t12 ^ t18)) ^ w35;
      // word7 receives t51 only after its old value was used for t6; later terms use t51.
      state.word7 = t51;
      int t52 = t50 & t15;
      int t53 = state.word36 | t9;
      int t54 = state.word37 ^ t53;
      int t55 = state.word38 & t19;
      int t56 = state.word39 ^ t55;
      int t57 = state.word40 | t9;
      int t58 = state.word41 ^ t57;
      int t59 = state.word42 = t30 ^ t15 & (w28 ^ t9) ^ (w33 | (t23 ^ t17 & t19) & ~t15 ^ t10)
            ^ w34 & (t38 ^ (t26 ^ t15 & (w27 ^ t36)) & t47) ^ state.word42;
      // Compound assignment: the new word43 folds in its previous value, and t60 keeps the result
      // for later terms.
      int t60 = state.word43 ^= t49 ^ (w33 | t40 ^ t46) ^ w34 & ~(t14 ^ t25 ^ (t20 ^ t52) & t47);
      int t61 = state.word44 = t48 ^ (w33 | w13 ^ t36 ^ t15 & (w13 ^ t39)) ^ w34 & (t26 ^ t21 ^ (w33 | t41 ^ t52)) ^ state.word44;
      int t62 = w10 ^ state.word45 & t5 ^ state.word46;
      int t63 = t2 & t62;
      state.word10 = w2 & t63 ^ t63;
      int t64 = t4 ^ w2 & (w4 & t63);
      int t65 = ~t63 & t62;
      int t66 = state.word48;
      int t67 = t2 ^ w4 & ~t65;
      int t68 = w4 & (t62 & t3);
      state.word47 = t67 ^ (w2 | t68);
      int t69 = t68 & t1;
      int t70 = t62 | t2;
      int t71 = ~t66;
      state.word32 = t70 ^ (t63 ^ w4 & t62) & t1;
      int t72 = t4 & t1;
      int t73 = w2 & ~(w4 & t70);
      int t74 = ~t62;
      int t75 = t70 & t74;
      int t76 = t2 ^ w4 & ~t70;
      int t77 = t70 ^ w4 & ~t75;
      state.word16 = t67 ^ w2 & ~t77;
      int t78 = t62 ^ t68;
      state.word41 = t78 ^ w2 & t77;
      int t79 = t2 ^ t62;
      int t80 = t79 ^ w4;
      int t81 = t2 & t74;
      int t82 = t81 & t1;
      int t83 = t62 & t71;
      state.word39 = t65 ^ t82;
      int t84 = (t81 ^ w4 & t79) & t1;
      int t85 = t4 ^ t82;
      int t86 = t63 ^ w4 & t81;
      state.word45 = t86 ^ t86 & t1;
      int t87 = ~state.word49 & t5;
      int t88 = (w2 | t75 ^ w4) ^ t63;
      int t89 = state.word50 ^ t87 ^ state.word51;
      int t90 = ~(t7 & state.word52 ^ state.word53) & state.word54 ^ state.word55;
      // t91 holds the old word56, which is folded in again when word56 is rewritten from t210.
      int t91 = state.word56;
      int t92 = state.word57 ^ (t90 | t91) ^ state.word58;
      state.word58 = t92;
      int t93 = state.word59;
      int t94 = t92 | t93;
      int t95 = ~t92;
      int t96 = t93 & t95;
      int w60 = state.word60;
      int t97 = t93 ^ t94;
      int t98 = state.word61 ^ state.word62 ^ state.word63;
      int t99 = ~w60;
      int t100 = state.word64 | t98;
      int t101 = state.word65 ^ t100;
      int t102 = state.word66;
      int t103 = ~t98;
      int t104 = t101 ^ (state.word67 ^ t102 & t103 | w35) ^ state.word68;
      state.word68 = t104;
      int t105 = t62 ^ t104;
      int t106 = t66 | t105;
      int t107 = t105 & t3;
      int t108 = t105 ^ t83 | t2;
      int t109 = t104 & t71;
      int w69 = state.word69;
      int t110 = t104 & w69;
      int t111 = state.word70;
      int t112 = t111 & t110;
      int t113 = ~(t104 ^ t112);
      int t114 = ~t104;
      int t115 = w69 & t114;
      int t116 = t111 & ~(~t115 & w69);
      int t117 = t62 & t114;
      int t118 = t117 & t71;
      int t119 = (t117 ^ t105 & t71) & t3;
      int t120 = t66 | t104;
      int t121 = t62 | t104;
      int t122 = (t121 ^ t66) & t3;
      int t123 = t66 | t121;
      int t124 = t2 & (t62 ^ t123);
      int t125 = t121 & t114;
      int t126 = (t125 ^ t106) & t3;
      int t127 = state.word71;
      int t128 = t105 ^ t120;
      int t129 = t110 ^ t89 & (t115 ^ t116);
      int t130 = t89 & t113;
      int t131 = t121 & t71;
      int t132 = t62 ^ t131;
      int t133 = t121 ^ t118;
      int t134 = ~((t104 ^ (t66 | t125)) & t3) & t127;
      int t135 = t133 ^ state.word72;
      int t136 = state.word73;
      int t137 = (t133 ^ t119 ^ ~(t105 ^ t131) & t127) & t136;
      int t138 = ~(t104 ^ t109 ^ t107) & t127;
      int t139 = t104 & ~w69;
      int t140 = w69 | t139;
      int t141 = t111 & t140;
      int t142 = w69 | t104;
      int t143 = t111 & ~t142;
      int t144 = t104 ^ w69;
      int t145 = t111 & t144;
      int w74 = state.word74;
      int t146 = ~w74;
      int t147 = t89 & ~t144;
      int t148 = t139 ^ t141;
      int t149 = t148 ^ t89 & (w69 ^ t141) ^ (t140 ^ t112 ^ t147) & t146;
      int t150 = t129 ^ (w74 | t143 ^ t147);
      int t151 = t148 ^ t89 & ~(t115 ^ t143) ^ (w69 ^ t143 ^ t89 & ~(w69 ^ t145)) & t146;
      int t152 = t151 ^ (t150 | t127) ^ t5;
      state.word5 = t152;
      int t153 = t151 ^ t127 & t150 ^ t98;
      state.word75 = t153;
      int t154 = state.word76;
      int t155 = t144 ^ t111 ^ t130 ^ (w74 | t142 ^ t141 ^ t89 & (t104 ^ t145));
      int t156 = t155 ^ ~t149 & t127 ^ t154;
      state.word76 = t156;
      int t157 = state.word77 = t155 ^ t149 & ~t127 ^ state.word77;
      int w78 = state.word78;
      int t158 = ~w78;
      int t159 = t157 & t158;
      state.word65 = w78 ^ t159;
      int t160 = t157 & w78;
      state.word79 = w78 ^ t160;
      int t161 = t104 ^ t120;
      int t162 = t128 ^ (t2 | t109) ^ t127 ^ t137 ^ state.word80;
      state.word80 = t162;
      int t163 = w78 | t162;
      int t164 = ~t162;
      int t165 = w78 & t162;
      int t166 = w78 ^ t162;
      int t167 = w78 & t164;
      int t168 = t104 & t74;
      int t169 = t105 ^ t168 & t71;
      int t170 = t104 & t62;
      int t171 = t104 & ~t170;
      int t172 = t66 | t171;
      int w81 = state.word81;
      int t173 = t97 & t99;
      int t174 = t92 & t99;
      int t175 = state.word81 = t169 ^ t122 ^ t127 & ~(t161 ^ (t104 ^ t172 | t2)) ^ t136 & ~(t66 ^ (t168 ^ t123 | t2) ^ t138)
            ^ w81;
      int t176 = state.word82 ^ (t132 ^ (t2 | t105 ^ t172) ^ t127 & (t169 ^ t108)
            ^ t136 & ~(t170 ^ t126 ^ t127 & ~(t105 ^ t109 ^ (t2 | t171))));
      state.word82 = t176;
      int t177 = t51 | t176;
      int w83 = state.word83;
      int t178 = ~w83;
      int t179 = t135 ^ t134 ^ t136 & ~(t124 ^ t127 & (t123 ^ (t2 | t170))) ^ state.word84;
      state.word84 = t179;
      int t180 = ~t179 & t156;
      int t181 = t98 | state.word85;
      int t182 = state.word86 ^ t181;
      int t183 = t98 | state.word87;
      int t184 = state.word88 ^ t183 | w35;
      int t185 = t98 | state.word89;
      int t186 = state.word90 ^ t185;
      int t187 = state.word91 & t103;
      int t188 = state.word92 ^ t187 ^ t182 & ~w35 ^ state.word93;
      state.word93 = t188;
      int t189 = t93 | t188;
      int t190 = t189 ^ t92;
      int t191 = ~t93;
      int t192 = t188 & t191;
      int t193 = ~t192 & t188;
      int t194 = w27 & (t97 ^ (w60 | t193 ^ t96));
      int t195 = w27 & (t192 ^ t92 ^ t173);
      int t196 = w60 | (t92 | t192);
      int t197 = t93 ^ t188;
      int t198 = t197 & t95;
      int t199 = t192 ^ t198;
      int t200 = t93 & t188;
      int t201 = t200 ^ t94;
      int t202 = t93 & ~t188;
      int t203 = t188 | t202;
      int t204 = t202 & t95;
      int t205 = t92 ^ w60 & ~(t189 ^ t204);
      int t206 = state.word94 ^ (t190 ^ t203 & t99 ^ w27 & ~(t197 ^ t173) ^ (w33 | t202 ^ t204 ^ t200 & t95 & t99 ^ w27 & t202));
      state.word94 = t206;
      int t207 = t202 ^ t92;
      int t208 = state.word95 = t207 ^ (w60 | t197 ^ t198) ^ t195 ^ (t93 ^ t199 & t99 ^ w27 & (t207 ^ t201 & w60)) & t47 ^ state.word95;
      int t209 = t197 ^ t174 ^ w27 & ~(t207 ^ (w60 | t201));
      int t210 = t209 ^ (t203 & t95 ^ t193 ^ t196 ^ t194) & t47 ^ t91;
      state.word56 = t210;
      int t211 = t179 & ~t206;
      int t212 = t176 & t210;
      int t213 = t179 & t206;
      int t214 = ~t51;
      int t215 = t176 ^ t210;
      int t216 = t215 ^ t51;
      int t217 = t51 | t215;
      int t218 = w83 | t210 ^ t217;
      int t219 = ~t212;
      int t220 = t175 | t210;
      state.word62 = t220;
      state.word91 = t220;
      int t221 = t176 | t210;
      int t222 = t51 | t221;
      int t223 = ~t210;
      int t224 = t51 | t221 & t223;
      state.word96 = t220;
      int t225 = t210 & ~t176;
      int t226 = t225 & t214;
      int t227 = t225 ^ t226;
      int t228 = t227 & t178;
      state.word97 = t220;
      int t229 = t176 & t223;
      int t230 = t229 & t214;
      int t231 = t209 ^ w33 & ~(t205 ^ w27 & (t199 ^ (w60 | t202))) ^ state.word98;
      state.word98 = t231;
      int t232 = w83 | t225 ^ t217;
      int t233 = t231 | t157;
      int t234 = (t176 ^ t230) & t178;
      int w99 = state.word99;
      state.word23 = t59 & ~(t157 ^ t233 | w99);
      int t235 = t157 & ~t231;
      state.word30 = t59 & ~(~w99 & t235);
      state.word53 = t233;
      state.word88 = t233;
      state.word57 = (t157 ^ t231) & w99;
      state.word100 = t235;
      int t236 = state.word101 & t103 ^ state.word102 ^ t184 ^ state.word103;
      state.word103 = t236;
      int t237 = t43 ^ ~t28 & t236 ^ state.word104;
      state.word104 = t237;
      state.word19 = t153 | t237;
      int t238 = state.word105 ^ (t35 ^ t236 & t56);
      state.word105 = t238;
      int t239 = ~t238;
      int t240 = t238 | t206;
      int t241 = t206 & t239 & t156;
      int t242 = ~(t179 & t239) & t156;
      int w106 = state.word106;
      int t243 = w106 | t238;
      int t244 = ~t166;
      int t245 = t238 ^ t206;
      int t246 = ~w106;
      int t247 = t245 ^ t213 ^ t156;
      int t248 = t238 & t206;
      int t249 = ~t248;
      int t250 = t206 & t249;
      int t251 = (t238 ^ ~(t250 ^ t179 & t245) & t156) & w99;
      int t252 = t250 ^ t213;
      int t253 = t179 & ~t250;
      int t254 = ~t156;
      int t255 = t156 | t252;
      int t256 = t156 & ~(t250 ^ t179);
      int t257 = t248 ^ t179;
      int t258 = t240 ^ t179 & ~t245 ^ t156 & ~t257;
      int t259 = w99 & t258;
      int t260 = ~t258 & w99;
      int t261 = t179 & t248;
      int t262 = t248 ^ t261;
      int t263 = ~(t262 ^ t156 & ~t252) & w99;
      int t264 = t248 ^ t211;
      int t265 = t156 & t264;
      int t266 = w99 & (t240 ^ t265);
      int t267 = t156 | t264;
      int t268 = t179 & t249;
      int t269 = w99 & (t268 ^ t242);
      int t270 = ~(t262 ^ t180) & w99;
      state.word107 = t58 ^ t236 & ~t45 ^ state.word107;
      int t271 = state.word108;
      int t272 = t78 ^ t73;
      int t273 = t76 ^ t84;
      int t274 = t80 ^ t72;
      int t275 = t78 ^ t69;
      int t276 = t67 ^ t69;
      int t277 = t32 ^ t236 & ~t54 ^ t271;
      state.word108 = t277;
      int t278 = ~(t250 ^ t268 ^ t265) & w99;
      int t279 = ~t277;
      int t280 = state.word36 = t157 & t279;
      int t281 = w78 | t277;
      state.word109 = t281 ^ t157;
      state.word110 = w78 ^ t157 & t277;
      int t282 = t277 ^ w78;
      state.word111 = t282;
      int t283 = t157 & t282;
      state.word85 = t277 ^ t283;
      state.word101 = t277 ^ t157 & ~t282;
      int t284 = t277 & t158;
      state.word112 = t284 ^ t160;
      state.word113 = t284 ^ t283;
      state.word25 = t157 & t284 ^ t284;
      state.word40 = t284 ^ t157 & ~t281;
      int t285 = w78 & t279;
      int t286 = ~t285;
      int t287 = t157 & t286;
      state.word49 = w78 ^ t287;
      state.word114 = t285 ^ t159;
      state.word115 = t287;
      int t288 = w78 & t286;
      state.word116 = t288;
      int t289 = t157 & ~t288;
      state.word117 = t285 ^ t289;
      state.word118 = t289;
      state.word119 = t277 ^ t289;
      state.word120 = t281 ^ t289;
      state.word22 = t288 ^ t280;
      state.word31 = w78 ^ t157 & t285;
      state.word121 = t285 ^ t287;
      int t290 = t186 ^ ((t98 | state.word122) ^ state.word123 | w35) ^ state.word124;
      state.word124 = t290;
      int t291 = state.word125;
      int t292 = ~t291;
      state.word18 = (t275 ^ t88 & t290) & t292;
      state.word126 = t274 ^ ~t276 & t290;
      int t293 = t93 | t290;
      int t294 = t290 & t99;
      int t295 = t294 & t191;
      int t296 = t6 & (t294 ^ t295 ^ t294 & t1);
      int t297 = w2 & (~t294 & t290 ^ t293);
      int t298 = t293 & t1;
      int t299 = t290 | w2;
      int t300 = w60 ^ t290;
      int t301 = t6 & ~(t300 ^ (t93 | t300) ^ t299);
      int t302 = t300 & t1;
      state.word63 = t300 ^ t295 ^ w2 ^ t6 & (t293 ^ w2 & ~(w60 ^ t300 & t191));
      int t303 = t240 ^ t261;
      int t304 = t210 & t219;
      int t305 = t212 & t214;
      int t306 = t303 ^ t255 ^ t251;
      int t307 = t264 ^ t252 & t254 ^ t263;
      int t308 = t238 ^ t243;
      int t309 = t229 ^ t226;
      int t310 = t212 ^ t230;
      int t311 = t212 ^ t224;
      int t312 = t273 & t290 ^ t272;
      int t313 = t210 ^ t222;
      int t314 = t212 ^ t221 & t214;
      int t315 = t221 ^ t222;
      int t316 = t215 ^ t305;
      int t317 = t177 & t178;
      int t318 = state.word127;
      int t319 = t318 | t300 ^ t297 ^ t296;
      int t320 = w60 & ~t290;
      int t321 = (state.word128 ^ t320) & t1;
      int t322 = t93 | t320;
      int t323 = t320 & t191;
      int t324 = ~t318;
      int t325 = t300 ^ t93 ^ (w2 | t320 ^ t323) ^ t6 & (t322 ^ t321) ^ (t320 ^ w2 & ~t320 ^ t6 & ~t322) & t324 ^ state.word129;
      state.word129 = t325;
      int t326 = t304 ^ t305;
      state.word90 = t310 ^ (t325 | t326) ^ t232;
      int t327 = ~t325;
      state.word130 = t314 ^ (t217 | t325) ^ t234;
      state.word92 = t224 ^ t315 & t327 ^ t218;
      state.word8 = t216 ^ t325 & ~t313 ^ t317;
      state.word50 = (w83 | t309 ^ (t216 | t325)) ^ (t315 ^ t325 & ~t316);
      state.word131 = t216 ^ t311 & t327 ^ (t314 ^ t325 & ~t177) & t178;
      state.word86 = t311 ^ t325 & t215 ^ (w83 | t325 & t210 ^ t326);
      state.word132 = t227 ^ t325 & t227 ^ t228;
      int t328 = w60 | t290;
      int t329 = t6 & ~(t328 ^ t323 ^ t298);
      int t330 = w2 & ~(t93 | t328);
      int t331 = t312 ^ (t64 ^ t290 & ~t85) & t292 ^ state.word133;
      state.word133 = t331;
      int t332 = t307 ^ ~t306 & t331 ^ t291;
      state.word134 = t332;
      int t333 = t308 & t331;
      int t334 = t290 ^ (w2 | t320) ^ t301;
      int t335 = t328 ^ t93 ^ t302;
      int t336 = t238 & t246;
      int t337 = t247 ^ t269 ^ ~(t264 ^ t267 ^ t266) & t331 ^ w27;
      state.word27 = t337;
      int t338 = ~t331;
      int t339 = t60 & ~(t238 ^ t308 & t338);
      state.word135 ^= t331 & ~(t262 ^ t260) ^ (t303 ^ t257 & t254 ^ t259);
      // word70 is replaced here using t111, the value read from it earlier in the pass.
      int t340 = state.word70 = t331 & ~(t250 ^ t253 ^ t241 ^ t270) ^ (t303 ^ t256 ^ t278) ^ t111;
      int t341 = t331 & ~t336;
      int t342 = t300 ^ (t290 | t320) & t191 ^ t299 ^ t329 ^ t319 ^ state.word136;
      state.word136 = t342;
      int t343 = t342 & t238;
      int t344 = w106 | t343;
      int t345 = t343 ^ w106;
      int t346 = (t331 & ~t345 ^ t342) & t60;
      int t347 = t238 & ~t343;
      int t348 = t331 | t345;
      int t349 = t342 & t239;
      int t350 = t238 | t342;
      int t351 = w106 | t350;
      int t352 = t342 ^ t238;
      state.word102 = t60 & ~(t347 ^ t347 & t338) ^ (t350 ^ (w106 | t352) ^ t341) ^ t152 & (t351 ^ t333 ^ t339) ^ t6;
      int t353 = t352 ^ w106;
      int t354 = (t342 ^ t351) & t338 ^ t353 ^ t60 & ~(t331 & ~t347 ^ t342);
      int t355 = ((t331 | t342 ^ t350 & t246) ^ t60 & ~(t352 & t246 ^ t347 ^ t331 & ~t243)) & ~t152 ^ t354 ^ t62;
      state.word46 = t355;
      int t356 = t332 & t355;
      int t357 = ~(t60 & ~(t336 ^ t347 ^ (t349 ^ t336) & t331) ^ (t331 & ~(t352 ^ (w106 | t350 & t239)) ^ t353)) & t152
            ^ t354 ^ t9;
      state.word11 = t357;
      int t358 = t237 & t244;
      int t359 = t162 & t158;
      int t360 = t337 | t357;
      state.word137 = t360;
      int t361 = t337 ^ t357;
      int t362 = ~t337;
      int t363 = t357 & t362;
      state.word12 = t363;
      int t364 = t337 & ~t357;
      state.word138 = t364;
      // word38 was read into t55 earlier, so overwriting it now does not affect that term.
      int t365 = state.word38 = t337 & t357;
      state.word51 = t238 & ~t342 ^ t344 ^ t331 ^ t346 ^ ~(t238 ^ t349 & t246 & t331 ^ t60 & ~(t353 ^ t348)) & t152 ^ t89;
      int t366 = w60 & t290;
      int t367 = t366 & t191;
      int t368 = t335 ^ t6 & ~(t290 ^ (w60 ^ t367 | w2)) ^ t334 & t324 ^ state.word139;
      state.word139 = t368;
      int t369 = ~t363;
      int t370 = t368 | t237;
      state.word35 = ~t153 & t370;
      int t371 = ~t368;
      state.word52 = t237 & t371;
      int t372 = t368 | t165;
      state.word140 = t237 ^ t370;
      int t373 = t166 & t371;
      state.word141 = t370;
      int t374 = t167 ^ t163 & t371;
      int t375 = t162 ^ t373;
      int t376 = t237 & t375;
      int t377 = t165 & t371;
      int t378 = ~(t162 ^ t377) & t237;
      int t379 = ~t61;
      int t380 = t163 ^ ~t377 & t237 ^ t208 & (t358 ^ t374);
      int t381 = t61 & ~t380;
      int t382 = t375 ^ (t165 ^ (t368 | t163)) & ~t237 ^ t208 & (t162 ^ t372 ^ t358);
      int w142 = state.word142;
      int t383 = t374 ^ (t237 | t373) ^ t208 & ~(t166 ^ t373 ^ t376);
      // Nested assignment: word142 is updated first, and word9 then takes that new value masked
      // with t340.
      state.word9 = (state.word142 = t383 ^ (t382 | t61) ^ w142) & t340;
      int t384 = state.word33 = t61 & t382 ^ t383 ^ w33;
      int t385 = t357 & t369;
      int t386 = t357 | t364;
      int t387 = t384 & t364;
      state.word29 = t361 ^ t387;
      int t388 = state.word143 = t384 & ~t360;
      state.word122 = t384 & ~t364 ^ t360;
      int t389 = t380 & t379;
      int t390 = t359 ^ t372 ^ t378;
      int t391 = t163 & t164;
      state.word72 = t386 ^ t388;
      int t392 = t384 & t386;
      state.word144 = t337 ^ t392;
      state.word37 = t386 ^ t384 & ~t361;
      state.word21 = t361 ^ t392;
      int t393 = t384 & ~t385;
      state.word28 = t357 ^ t393;
      state.word123 = t384 & t337;
      state.word145 = t357 ^ t384 & t362;
      state.word146 = t361 ^ t384 & t369;
      state.word147 = t384 & t357;
      int t394 = t384 & t365;
      state.word148 = t386 ^ t394;
      state.word149 = t392;
      state.word150 = t364 ^ t393;
      state.word66 = t363 ^ t384 & t363;
      state.word55 = t387;
      state.word17 = t357 ^ t384;
      state.word151 = t357 ^ t394;
      int t395 = t208 & ~(t391 ^ t377 ^ t376) ^ t390;
      state.word87 = t395 ^ t381 ^ t318;
      int t396 = t395 ^ t389 ^ t2;
      state.word3 = t396;
      int t397 = ~t396;
      // word89 is set first, and word152 keeps it masked with t332.
      state.word152 = (state.word89 = t355 & t397) & t332;
      int t398 = state.word13 = t332 & t396;
      int t399 = t397 & t332;
      int t400 = t396 & t355 & t332;
      int t401 = t355 ^ t396;
      state.word67 = t401;
      state.word61 = t398 ^ t401;
      state.word153 = ~t401 & t332 ^ t396;
      state.word154 = t401 ^ t356;
      state.word155 = t401 ^ t400;
      state.word128 = t396 ^ t399;
      int t402 = ~t355 & t396;
      state.word156 = t402;
      int t403 = ~t402;
      state.word20 = t332 & t403 ^ t396;
      state.word64 = t400 ^ t402;
      state.word24 = t402 ^ t399;
      // word158 is written first, and word157 takes it XORed with t402.
      state.word157 = (state.word158 = ~(t396 & t403) & t332) ^ t402;
      int t404 = t332 & t402;
      state.word159 = t355 ^ t404;
      state.word160 = t404;
      state.word161 = t402 ^ t332;
      state.word162 = (t396 | t355) ^ t399;
      state.word163 = t367;
      state.word164 = t366 ^ t330;
      state.word26 = t366 & t1;
   }

   @Override
   public void refreshAlbum() {
      ((ImageAlbumFragment)this.target).reload();
   }

   @Override
   public void setLastItemView(View view) {
      ((ItemDragHandler)this.target).setLastItem(view);
   }

   /**
    * All three passcode callbacks put the text into the message view only when that view exists;
    * the code argument of showPasscodeStatus is not used.
    */
   @Override
   public void showPasscodeHint(String text) {
      TextView messageView = ((AppLockPassActivity)this.target).messageView;
      if (messageView != null) {
         messageView.setText(text);
      }
   }

   @Override
   public void showPasscodeMessage(String text) {
      TextView messageView = ((AppLockPassActivity)this.target).messageView;
      if (messageView != null) {
         messageView.setText(text);
      }
   }

   @Override
   public void showPasscodeStatus(int code, String text) {
      TextView messageView = ((AppLockPassActivity)this.target).messageView;
      if (messageView != null) {
         messageView.setText(text);
      }
   }

   @Override
   public void unLock() {
      AppLockPassActivity activity = (AppLockPassActivity)this.target;
      int mode = AppLockPassActivity.mode;
      activity.unlockApp();
   }

   /**
    * Continues capture after the permission answer. A refusal clears the saved grant, stops the
    * recorder service and shows a failure toast. A grant with type 0 takes a screenshot, and any
    * other type records video. RecorderState shares the recorder, projection, display and status
    * with other code; status becomes 1 once prepared and 2 once started.
    */
   public void toggleScreenRecording(boolean granted) {
      ScreenRecorderActivity activity = (ScreenRecorderActivity)this.target;
      com.alnolor.base.utils.Log.v("onCheck screen recorder " + granted + " type " + activity.type);
      if (granted) {
         if (activity.type == 0) {
            // A hide event for the touch button is posted with a 4000 ms delay, and its shown flag
            // is cleared before the capture is scheduled.
            EventBus hub = EventBus.getDefault();
            ActionEvent event = new ActionEvent();
            event.sticky = false;
            event.action = "action_hide_touch_button_delay";
            event.delay = 4000;
            hub.post(event);
            RecorderState.touchButtonShown = false;
            Handler handler = new Handler();
            String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Screenshots";
            // File names come from the current time in the pattern yyy-MM-dd_kk_mm_ss, where kk
            // runs from 1 to 24.
            String time = BaseUtils.getTime(System.currentTimeMillis(), "yyy-MM-dd_kk_mm_ss");
            String path = FileNameHelper.join(directory, "/", time, ".jpg");
            // Without a projection, the foreground recorder service is started first, and a
            // failure to start it is ignored.
            if (RecorderState.projection == null) {
               try {
                  ServiceStarter.startForeground(activity, new Intent(activity, RecorderService.class));
               } catch (Exception e) {
               }
            }

            // The capture runs 1000 ms later through a Handler bound to the calling thread's
            // looper.
            handler.postDelayed(new CaptureTask((byte)4, activity, path, handler, time, false), 1000L);
         } else {
            String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/ScreenRecorder";
            String time = BaseUtils.getTime(System.currentTimeMillis(), "yyy-MM-dd_kk_mm_ss");
            String path = FileNameHelper.join(directory, "/", time, ".mp4");
            // Video is recorded at the display's real size and density, for example 1080 by 2400.
            int densityDpi = activity.getResources().getDisplayMetrics().densityDpi;
            WindowManager windowManager = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            int width = size.x;
            int height = size.y;

            try {
               RecorderState.recorder = new MediaRecorder();
               ParcelFileDescriptor descriptor = null;
               // The audio preference defaults to on. Audio source and encoder settings are
               // applied only when it is on, and they are split around setOutputFormat because
               // MediaRecorder needs sources before the format and encoders after it.
               if (Preferences.get().getBoolean(R.string.pref_key__enable_audio_recorder, true)) {
                  RecorderState.recorder.setAudioSource(1);
               }

               RecorderState.recorder.setVideoSource(2);
               RecorderState.recorder.setOutputFormat(2);
               if (Preferences.get().getBoolean(R.string.pref_key__enable_audio_recorder, true)) {
                  RecorderState.recorder.setAudioEncoder(1);
                  RecorderState.recorder.setAudioChannels(2);
                  RecorderState.recorder.setAudioEncodingBitRate(128000);
                  RecorderState.recorder.setAudioSamplingRate(44100);
               }

               RecorderState.recorder.setVideoEncoder(2);
               RecorderState.recorder.setVideoSize(width, height);
               // The bitrate is five times the pixel count: 1080 by 2400 gives 12,960,000 bit/s.
               RecorderState.recorder.setVideoEncodingBitRate(width * height * 5);
               RecorderState.recorder.setVideoFrameRate(30);
               // From Android Q, the file is created through MediaStore under
               // Movies/ScreenRecorder and written through a file descriptor; mime_type is added
               // only from R. Older releases write straight to path.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  ContentValues values = new ContentValues();
                  values.put("title", time);
                  values.put("_display_name", time);
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                     values.put("mime_type", "video/mp4");
                  }

                  values.put("relative_path", Environment.DIRECTORY_MOVIES + File.separator + "ScreenRecorder");
                  // The inserted uri is kept in RecorderState for code that finishes the
                  // recording.
                  RecorderState.outputUri = activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                  descriptor = activity.getContentResolver().openFileDescriptor(RecorderState.outputUri, "rw");
                  RecorderState.recorder.setOutputFile(descriptor.getFileDescriptor());
               } else {
                  RecorderState.recorder.setOutputFile(path);
               }

               RecorderState.recorder.setOnErrorListener(new RecorderErrorListener(activity, (byte)1));
               RecorderState.recorder.prepare();
               if (descriptor != null) {
                  descriptor.close();
               }
               RecorderState.status = 1;
            } catch (Exception e) {
               com.alnolor.base.utils.Log.e("mediaRecorder init", e);
               RecorderState.stop(activity);
               return;
            }

            if (RecorderState.projection == null) {
               try {
                  ServiceStarter.startForeground(activity, new Intent(activity, RecorderService.class));
               } catch (Exception e) {
               }

               // An existing projection is reused. Otherwise it is built from the saved grant with
               // result code RESULT_OK.
               RecorderState.projection = ((MediaProjectionManager)activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE)).getMediaProjection(Activity.RESULT_OK, RecorderState.resultData);
            }

            // A new projection callback bound to this output path is registered on every recording
            // start.
            RecorderState.projectionCallback = new ProjectionCallback(activity, path);
            RecorderState.projection.registerCallback(RecorderState.projectionCallback, (Handler)null);

            try {
               // A virtual display left from an earlier session is released before a new one
               // mirrors the screen into the recorder's surface.
               if (RecorderState.virtualDisplay != null) {
                  RecorderState.virtualDisplay.release();
                  RecorderState.virtualDisplay = null;
               }

               RecorderState.virtualDisplay = RecorderState.projection.createVirtualDisplay("screencap", width, height, densityDpi, 16, RecorderState.recorder.getSurface(), (VirtualDisplay.Callback)null, (Handler)null);
            } catch (Exception e) {
               com.alnolor.base.utils.Log.e("virtualDisplay init", e);
               RecorderState.stop(activity);
               return;
            }

            try {
               Home home = Home.instance;
               // Normally the record prompt starts recording through RecordingStarter. If Home is
               // null, recording starts here directly.
               if (home != null) {
                  home.views.recordPrompt.show(new RecordingStarter(activity), true);
               } else {
                  RecorderState.recorder.start();
                  RecorderState.status = 2;
                  OverlayService.startServiceExt(activity, "ACION_DRAW_WATERMARK");
               }
            } catch (Exception e) {
               com.alnolor.base.utils.Log.e("screen recording", e);

               try {
                  RecorderState.recorder.start();
                  RecorderState.status = 2;
                  OverlayService.startServiceExt(activity, "ACION_DRAW_WATERMARK");
                  return;
               } catch (Exception startError) {
                  RecorderState.stop(activity);
                  return;
               }
            }

            // The control center's recorder tile loses its listener and gets a ViewTask posted;
            // errors here are swallowed and leave the recording running.
            try {
               if (OverlayService.overlayService != null && OverlayService.overlayService.controlCenter != null) {
                  CCItemDb recorderItem = OverlayService.overlayService.controlCenter.getCcRecorder();
                  recorderItem.listener = null;
                  recorderItem.post(new ViewTask(recorderItem, (byte)2));
               }
            } catch (Exception e) {
            }
         }
      } else {
         // Clearing resultData keeps a later attempt from building a projection out of the refused
         // grant.
         RecorderState.resultData = null;
         activity.stopService(new Intent(activity, RecorderService.class));
         Toast.makeText(activity, R.string.screen_shot_cap_fail, Toast.LENGTH_SHORT).show();
      }
   }
}
