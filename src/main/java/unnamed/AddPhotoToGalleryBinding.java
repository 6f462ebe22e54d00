/*
 * Holds five untyped slots that the constructors fill and the methods read in unrelated roles: the
 * views of an inflated add-to-gallery dialog, a lock-guarded listener list with a main-thread
 * handler, an update request sent through a service client, a URL ping sender that retries, delays
 * or buffers, and a view-attach callback. Each method casts the slots to the types it needs, so it
 * works only on an instance built with matching objects; the int constructor leaves every slot
 * null.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzt;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.client.zzx;
import com.google.android.gms.ads.internal.zzg;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class AddPhotoToGalleryBinding implements ClientCall, zzg
{
	public static AddPhotoToGalleryBinding instance;
	public Object mainSection;
	public Object listeners;
	public Object handler;
	public Object lock;
	public Object pendingItems;

	/**
	 * Slot order differs from parameter order: obj goes to lock, obj2 to handler, obj3 to
	 * listeners, obj4 to pendingItems and obj5 to mainSection, and inflate relies on this mapping.
	 */
	public AddPhotoToGalleryBinding(Object obj, Object obj2, Object obj3, Object obj4, Object obj5)
	{
		this.lock = obj;
		this.handler = obj2;
		this.listeners = obj3;
		this.pendingItems = obj4;
		this.mainSection = obj5;
	}

	/**
	 * Builds the listener-holder form: a private monitor for removeListener, two empty lists, and
	 * a Handler on the main looper so anything posted through it runs on the UI thread.
	 */
	public AddPhotoToGalleryBinding()
	{
		this.lock = new Object();
		this.mainSection = new TaskRunnable3(this, (byte) 26);
		this.listeners = new ArrayList();
		this.pendingItems = new ArrayList();
		this.handler = new Handler(Looper.getMainLooper());
	}

	public AddPhotoToGalleryBinding(int i)
	{
	}

	/**
	 * Checks the required views in a fixed order, setting i to each ID before its check, so the
	 * failure message names the first missing view; a missing tvDone, for example, leaves i at
	 * R.id.tvDone. Only five found views are kept: the root, cccccc, imgThumb, rcvAllAlbums and
	 * tvCancel.
	 */
	public static AddPhotoToGalleryBinding inflate(LayoutInflater layoutInflater)
	{
		View root = layoutInflater.inflate(R.layout.dialog_add_photo_to_gallery, null, false);
		int i = R.id.barrierLeft;
		if(((Barrier) ViewFinder.findById(R.id.barrierLeft, root)) != null)
		{
			i = R.id.barrierRight;
			if(((Barrier) ViewFinder.findById(R.id.barrierRight, root)) != null)
			{
				i = R.id.cccccc;
				View cccccc = ViewFinder.findById(R.id.cccccc, root);
				if(cccccc != null)
				{
					i = R.id.constraintLayout;
					if(((ConstraintLayout) ViewFinder.findById(R.id.constraintLayout, root)) != null)
					{
						i = R.id.img_thumb;
						ImageView imgThumb = (ImageView) ViewFinder.findById(R.id.img_thumb, root);
						if(imgThumb != null)
						{
							i = R.id.rcvAllAlbums;
							RecyclerView rcvAllAlbums = (RecyclerView) ViewFinder.findById(R.id.rcvAllAlbums, root);
							if(rcvAllAlbums != null)
							{
								i = R.id.tvCancel;
								TextView tvCancel = (TextView) ViewFinder.findById(R.id.tvCancel, root);
								if(tvCancel != null)
								{
									i = R.id.tvCancelInvisible;
									if(((TextView) ViewFinder.findById(R.id.tvCancelInvisible, root)) != null)
									{
										i = R.id.tvDone;
										if(((TextView) ViewFinder.findById(R.id.tvDone, root)) != null)
										{
											i = R.id.tv_name;
											if(((TextView) ViewFinder.findById(R.id.tv_name, root)) != null)
											{
												i = R.id.tvTitle;
												if(((TextView) ViewFinder.findById(R.id.tvTitle, root)) != null)
												{
													return new AddPhotoToGalleryBinding((ConstraintLayout) root, cccccc, imgThumb, rcvAllAlbums, tvCancel);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		LengthCheckUtil.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
		return null;
	}

	/**
	 * Needs the no-argument constructor's lock and list; ArrayList.remove drops only the first
	 * equal entry and does nothing when the listener is absent.
	 */
	public void removeListener(ListenerEntry listener)
	{
		synchronized(this.lock)
		{
			((ArrayList) this.listeners).remove(listener);
		}
	}

	/**
	 * Expects a ServiceClient and a TaskCompletionSource, and hands the service a callback that
	 * pairs the completion source with the registration, context and source. The request gets the
	 * registration's key before requestUpdates is called, and that call holds the service object's
	 * monitor.
	 */
	@Override
	public void accept(Object obj, Object obj2)
	{
		ListenerRegistration registration = (KeyedListenerRegistration) this.lock;
		ClientContext clientContext = (ClientContext) this.handler;
		ListenerSource listenerSource = (ListenerSource) this.listeners;
		UpdateRequest request = (UpdateRequest) this.pendingItems;
		UpdateCallback updateCallback = (UpdateCallback) this.mainSection;
		ServiceClient client = (ServiceClient) obj;
		TaskCompletionSource completionSource = (TaskCompletionSource) obj2;

		TaskResultCallback resultCallback = new TaskResultCallback(completionSource,
				new AppInfo(
						(byte) 26,
						registration,
						clientContext,
						listenerSource,
						false
				));

		request.listenerKey = registration.key;

		synchronized(client.service)
		{
			client.service.requestUpdates(request, updateCallback, resultCallback);
		}
	}

	/**
	 * A null URL is always rejected, while an empty one is rejected only while rejectEmptyUrls is
	 * on, so "" with the flag off is still sent. Accepted URLs start at attempt 1 with no delay; a
	 * rejected submission or a NullPointerException becomes a permanent failure instead of being
	 * thrown.
	 */
	public FutureResult requestSafely(String str)
	{
		FutureResult result;
		boolean invalid = true;
		if(str != null && (!((Boolean) zzba.zzc().a(ConfigKeys.rejectEmptyUrls)).booleanValue() || !str.isEmpty()))
		{
			invalid = false;
		}
		if(invalid)
		{
			return SharedUtils.immediate(zzt.PERMANENT_FAILURE);
		}
		try
		{
			result = sendRequest(1, 0, str);
			return result;
		}
		catch(RejectedExecutionException | NullPointerException unused)
		{
			return SharedUtils.immediate(zzt.PERMANENT_FAILURE);
		}
	}

	/**
	 * i is the attempt number and j a delay in milliseconds. Once i exceeds config.zza(), the ping
	 * goes onto the offline buffer's serial executor and is reported as buffered, or it is
	 * reported as a retriable failure when there is no buffer or config.zzd() is false.
	 */
	public FutureResult sendRequest(int i, long j, String str)
	{
		zzx config = (zzx) this.lock;
		if(i > config.zza())
		{
			OfflinePingBuffer pingBuffer = (OfflinePingBuffer) this.pendingItems;
			if(pingBuffer == null || !config.zzd())
			{
				return SharedUtils.immediate(zzt.RETRIABLE_FAILURE);
			}
			OfflinePing ping = new OfflinePing("", 2, str, System.currentTimeMillis());
			SerialExecutor pingExecutor = pingBuffer.executor;
			pingExecutor.execute(new BufferTask(pingExecutor, ping, (byte) 6));
			return SharedUtils.immediate(zzt.BUFFERED);
		}
		String str2Full = str;
		// When enabled, the query is cleared, a parameter holding the attempt count is appended,
		// and Dispatch.join receives that URL, "&" and the original encoded query.
		if(((Boolean) zzba.zzc().a(ConfigKeys.appendRetryCount)).booleanValue())
		{
			Uri parse = Uri.parse(str);
			String encodedQuery = parse.getEncodedQuery();
			Uri.Builder builder = parse.buildUpon().clearQuery();
			builder.appendQueryParameter("", Integer.toString(i));
			String uri = builder.build().toString();
			StringBuilder stringBuilder = new StringBuilder(uri.length() + 1 + String.valueOf(encodedQuery).length());
			str2Full = Dispatch.join(uri, "&", encodedQuery, stringBuilder);
		}
		final String str3 = str2Full;

		// The retry callback gets the original str, not the rewritten str3.
		RetryCallback retryCallback = new RetryCallback(this, i, j, str);
		final ScheduledListeningExecutor executor = (ScheduledListeningExecutor) this.listeners;
		// A zero delay submits at once; otherwise the task is scheduled after j milliseconds and
		// wrapped so both paths go through retryCallback on the same executor.
		if(j == 0)
		{
			return SharedUtils.transform(executor.submit(new PingCallable(this, str3, (byte) 1)), retryCallback, executor);
		}
		PingCallable callable = new PingCallable(this, str3, (byte) 0);
		ListenableTask task = new ListenableTask(callable);
		return SharedUtils.transform(new ScheduledTaskFuture(task, executor.scheduler.schedule(task, j, TimeUnit.MILLISECONDS)), retryCallback, executor);
	}

	/**
	 * Extra parameters are attached only when attachSignals is on, a signal source exists and the
	 * URL passes one of the two checks; every other case calls zzc with null.
	 */
	public zzt fetchWithSignals(String str)
	{
		boolean booleanValue = ((Boolean) zzba.zzc().a(ConfigKeys.attachSignals)).booleanValue();
		String str2 = null;
		if(booleanValue)
		{
			SignalSource signalSource = (SignalSource) this.mainSection;
			if(signalSource != null && (com.google.android.gms.ads.internal.zzt.zzc().zzh(str) || com.google.android.gms.ads.internal.zzt.zzc().zzi(str)))
			{
				ByteBlob signal = signalSource.signal;
				if(signal != null)
				{
					// Flags 10 combine URL_SAFE (8) and NO_WRAP (2), giving URL-safe Base64
					// without line breaks; a missing signal still yields an empty, non-null map.
					str2 = Base64.encodeToString(signal.toByteArray(), 10);
				}
				HashMap hashMap = new HashMap();
				if(str2 != null)
				{
					hashMap.put((String) zzba.zzc().a(ConfigKeys.signalsParamName), str2);
				}
				return ((zzu) this.handler).zzc(str, hashMap);
			}
		}
		return ((zzu) this.handler).zzc(str, null);
	}

	/**
	 * Builds a controller for the attached view from the component's config and stores its binding
	 * in the binder slot under that slot's monitor. Only after that does the attach callback
	 * receive the controller's delegate.
	 */
	@Override
	public void zza(View view)
	{
		BinderSlot binderSlot = (BinderSlot)this.pendingItems;
		AdComponent component = (AdComponent)((ComponentHolder)this.mainSection).component;
		AdResponseInfo responseInfo = (AdResponseInfo)this.handler;
		AdRequestInfo requestInfo = (AdRequestInfo)this.listeners;
		ViewAttachCallback attachCallback = (ViewAttachCallback)this.lock;

		ListenerWrapper listenerWrapper = new ListenerWrapper(new ClickListener(component, requestInfo), null, (byte)1);
		EventListener eventListener = new EventListener(responseInfo, requestInfo, null);

		ViewConfig viewConfig = (ViewConfig)(BaseConfig)component.config;
		AdViewController controller = new AdViewController(viewConfig.owner, viewConfig.params, eventListener, listenerWrapper);

		ControllerBinding binding = new ControllerBinding(component, controller);

		synchronized(binderSlot)
		{
			binderSlot.binder = binding;
		}

		attachCallback.zzc(controller.toDelegate());
	}

	@Override
	public void zzb()
	{
	}

	@Override
	public void zzc()
	{
	}
}
