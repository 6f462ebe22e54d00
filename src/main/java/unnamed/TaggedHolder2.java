/*
 * Holds one payload object chosen by the constructor, tagged with a kind byte, and implements many
 * unrelated callback, factory and task interfaces whose methods each cast payload to the type they
 * need, so an instance works only for the interfaces matching how it was built. The heavier paths
 * are find(), which drives connection plans until one succeeds or retrying stops; transform(), a
 * blocking HTTP exchange with conditional cache headers and a bounded retry loop; and accept(), a
 * one-way binder call. Checked exceptions from these escape undeclared through rethrowUnchecked.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsDock;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.zzata;
import com.google.android.gms.internal.ads.zzatf;
import com.google.android.gms.internal.ads.zzatn;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatz;
import com.google.android.gms.internal.ads.zzaua;
import com.google.android.gms.internal.ads.zzaub;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.alnolor.base.BaseApplication;
import com.launcher.launcher2022.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.premiumads.sdk.admob.PremiumRewardedAd;

public class TaggedHolder2 implements LoaderFactory, AssetFetcherFactory, SuccessContinuation, ResultCallback, CompletionObserver, ConnectionFinder, ServiceCall, VarargFunction, OnUserEarnedRewardListener, ValueListener, SubscribeAction, ViewAction, MenuCallback, ResetListener, AdRequestTransformer {

	/**
	 * Created lazily by getInstance and reused afterwards.
	 */
	public static TaggedHolder2 instance;
	/**
	 * Fallback source used by the default constructor branch when the reflective lookup fails.
	 */
	public static final MessageInfoProvider emptyTag = new MessageInfoProvider((byte) 1);
	public static final EmptyAdapter emptyAdapter = new EmptyAdapter((byte) 0);
	public final byte kind;
	/**
	 * Shared by every method; its runtime type depends on the constructor, and a mismatched cast
	 * throws ClassCastException.
	 */
	public Object payload;

	// The payload built here depends on the kind.
	public TaggedHolder2(byte b) {
		this.kind = b;
		switch (b) {

			case 2: {

				int capacity = BufferDefaults.capacity;
				Element[] elements = {LazyUnset.DEFAULT, emptyAdapter};
				CompositeElement composite = new CompositeElement(elements, (byte) 8);
				this.payload = composite;
				return;
			}

			case 8:

				this.payload = new ConcurrentHashMap<>(16);
				return;

			default: {

				ProtoRegistry registry = ProtoRegistry.EMPTY;
				MessageInfoSource source;
				try {
					// Reflection keeps the androidx protobuf factory optional: any failure, from a
					// missing class to an invocation error, falls back to emptyTag.
					source = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
				} catch (Exception unused) {
					source = emptyTag;
				}

				MessageInfoSource[] sources = {MessageInfoProvider.GENERATED, source};

				CompositeInfoSource composite = new CompositeInfoSource();
				composite.sources = sources;
				Charset cs = ProtoCharsets.UTF_8;
				this.payload = composite;
				return;
			}
		}
	}

	/**
	 * Creates the instance on first use with the app's private "inote" preferences as payload,
	 * then returns that same object; the kind-21 constructor builds no payload, so it is assigned
	 * here.
	 */
	public static TaggedHolder2 getInstance() {
		TaggedHolder2 current = instance;
		if (current == null) {
			Context context = BaseApplication.getInstance();
			current = new TaggedHolder2((byte) 21, false);
			current.payload = context.getSharedPreferences("inote", 0);
			instance = current;
		}
		return current;
	}

	@Override
	public PooledConnection find() {
		try {
			IOException ioException = null;
			// Loops until the call is canceled; each pass asks the planner for a plan and connects
			// it unless it is already ready.
			while (!((DefaultRoutePlanner) payload).call.canceled) {
				try {
					ConnectPlan response = ((DefaultRoutePlanner) payload).plan();
					if (!response.isReady()) {
						ConnectResult event = response.startConnect();
						// finishConnect runs only when startConnect produced neither a follow-up
						// plan nor a failure.
						if (event.nextPlan == null && event.failure == null) {
							event = response.finishConnect();
						}
						ConnectPlan followUp = event.nextPlan;
						Throwable failure = event.failure;
						if (failure != null) {
							// A failure that is not an IOException skips the handler below and
							// leaves through rethrowUnchecked.
							throw failure;
						}
						// A follow-up plan is pushed to the front of deferredPlans and the loop
						// repeats instead of returning.
						if (followUp != null) {
							((DefaultRoutePlanner) payload).deferredPlans.addFirst(followUp);
							continue;
						}
					}
					return response.handleSuccess();
				} catch (IOException ioException2) {
					// The first IOException is kept and later ones are attached as suppressed, so
					// the thrown exception carries each failed attempt.
					if (ioException == null) {
						ioException = ioException2;
					} else {
						ioException.addSuppressed(ioException2);
					}
					// canRetry(null) decides whether another plan is tried; if not, the
					// accumulated exception is thrown.
					if (!((DefaultRoutePlanner) payload).canRetry(null)) {
						throw ioException;
					}
				}
			}
			// Reached only after cancellation.
			Checks.fail("Canceled");
			return null;
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}

	@Override
	public void accept(Object client, Object task) {
		try {
			TaskCompletionSource<Void> completionSource = (TaskCompletionSource<Void>) task;
			BaseProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
			RequestParcel request = (RequestParcel) payload;
			final Parcel _data = Parcel.obtain();
			// The parcel holds the interface token, then an int 1 ahead of the request's fields,
			// the usual marker for a non-null parcelable.
			_data.writeInterfaceToken(proxy.descriptor);
			int marker = ParcelableHelper.initMarker;
			_data.writeInt(1);
			request.writeToParcel(_data, 0);
			try {
				// Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, so no reply parcel is used;
				// the data parcel is recycled even if transact throws.
				proxy.remote.transact(1, _data, null, 1);
			} finally {
				_data.recycle();
			}
			// The task completes with null once the call is dispatched; a RemoteException reaches
			// the caller unchecked instead.
			completionSource.setResult(null);
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}

	@Override
	public RoutePlanner getRoutePlanner() {
		return (DefaultRoutePlanner) payload;
	}

	@Override
	public void onSubscribe(Cancellation d) {
		Log.d("AlbumDetailRepository", "onSubscribe: Called");
	}

	@Override
	public Loader createLoader(LoaderRegistry registry) {
		// Kind 5 expects an AssetManager payload; every other kind expects Resources and gets a
		// loader built from the registry for Uri to AssetFileDescriptor.
		switch (kind) {
			case 5:

				return new UriLoader((AssetManager) payload, this, (byte) 0);

			default:

				return new UriLoader((Resources) payload, registry.build(Uri.class, AssetFileDescriptor.class));
		}
	}

	@Override
	public Object call(Object... obj) {
		PairFunction function = (PairFunction) payload;
		// Needs at least two arguments; extra ones are ignored, and fewer throw
		// ArrayIndexOutOfBoundsException.
		return function.call(obj[0], obj[1]);
	}

	@Override
	public void onComplete() {
		Log.d("AlbumDetailRepository", "onComplete: Called");
		// Clears the repository's loading flag; LiveData.setValue must run on the main thread.
		MutableLiveData itemSelector = ((AlbumRepository) payload).loading;
		itemSelector.setValue(Boolean.FALSE);
	}

	@Override
	public void setDockSize(int value) {
		Preferences.getInstance().put(R.string.pref_key__dock_size, value);
		Preferences.getInstance().setChanged(true);

		SettingsDock settingsDock = ((DockSizeHost) payload).activity;
		int state = SettingsDock.state;
		settingsDock.refresh();
	}

	public int getBackgroundColor() {
		try {
			// Color.parseColor throws on a malformed stored string and the catch falls back to
			// black; a payload that is not SharedPreferences also lands in the catch through its
			// ClassCastException.
			return Color.parseColor(((SharedPreferences) payload).getString("CONFIG_COLOR_BACKGROUND", "#000000"));
		} catch (Exception e) {
			return Color.parseColor("#000000");
		}
	}

	public int getTextColor() {
		try {
			return Color.parseColor(((SharedPreferences) payload).getString("CONFIG_COLOR_TEXT", "#ffffff"));
		} catch (Exception e) {
			return Color.parseColor("#ffffff");
		}
	}

	@Override
	public void applyToolbarMenu(MenuModel menu) {
		Toolbar toolbar = (Toolbar) this.payload;

		// Menu hooks prepare the menu only while the overflow menu is closed; the mode callback is
		// notified either way when one is set.
		if (!toolbar.isOverflowMenuShowing()) {
			for (MenuHook listener : MenuHookEntry.hooks) {
				((MenuHookEntry) listener).target.prepareMenu(menu);
			}
		}

		MenuModeCallback value = menu.callback;
		if (value != null)
			value.onMenuModeChanged(menu);
	}

	@Override
	public DataSource openAssetSource(AssetManager am, String path) {
		return new AssetPathSource(am, path, (byte) 0);
	}

	@Override
	public void onHomeClick(View v) {
		// Records the holder's item as the slide menu's last item, skipped when the home binding
		// or its slide menu child is missing.
		HomeViewHolder binding = Home.instance.binding;
		if (binding != null && binding.slideMenu.getSmChild() != null) {
			Home.instance.binding.slideMenu.getSmChild().setLastItem(((SlideItemHolder) payload).item);
		}
	}

	@Override
	public void onReset() {
	}

	@Override
	public void onActivityResult(Object o) {
		FragmentManager framentMng = (FragmentManager) payload;
		Map<String, Boolean> result = (Map<String, Boolean>) o;
		// Permission names and grant codes come from the same map, relying on its key set and
		// values iterating in the same order.
		String[] permissions = result.keySet().toArray(new String[0]);
		List<Boolean> resultValues = new ArrayList<>(result.values());
		final int[] grantResults = new int[resultValues.size()];
		for (int i = 0; i < resultValues.size(); i++) {
			// true maps to PERMISSION_GRANTED and false to PERMISSION_DENIED; a null value would
			// throw on unboxing.
			grantResults[i] = resultValues.get(i) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
		}
		// Results are matched to the oldest pending request; an empty queue or an unknown fragment
		// only logs a warning.
		PermissionRequest request = PermissionRequest.pending.pollFirst();
		if (request == null) {
			Log.w("FragmentManager", "No permissions were requested for " + this);
			return;
		}
		String who = request.who;
		int requestCode = request.requestCode;
		Fragment f = PermissionRequest.findFragment(framentMng, who);
		if (f == null) {
			Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
			return;
		}
		f.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onError(Throwable e) {
		Log.d("AlbumDetailRepository", "onError: Called" + e.getMessage());
	}

	@Override
	public void onUserEarnedReward(RewardItem rewardItem) {
		PremiumRewardedAd premiumRewardedAd = (PremiumRewardedAd) payload;
		// Forwards the reward only when the payload's c field is non-null.
		if (premiumRewardedAd.c != null) {
			premiumRewardedAd.c.onUserEarnedReward(rewardItem);
		}
	}

	@Override
	public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
		return false;
	}

	@Override
	public Task then(Object o) {
		AppSettings settings = (AppSettings) o;
		final TypedHolder pViewModel = (TypedHolder) payload;
		// Null settings end the chain with a completed task and no reports sent.
		if (settings == null) {
			Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
			return Tasks.forResult(null);
		}
		ReportController controller = (ReportController) pViewModel.second;
		ReportFilter filter = ReportController.reportFilter;
		// Pending events are logged before cached reports are sent on the worker's executor;
		// trySetResult completes reportsHandled without throwing if it was already completed.
		controller.logPendingEvents();
		controller.reportCoordinator.sendReports(null, (ReportExecutor) controller.worker.executor);
		controller.reportsHandled.trySetResult(null);
		return Tasks.forResult(null);
	}

	// Repeats the request until it succeeds or the retry state gives up.
	@Override
	public NetworkResult transform(TransformInput input) {
		NetworkRequest request = (NetworkRequest) input;
		try {
			Comparator comparator = String.CASE_INSENSITIVE_ORDER;
			long requestStart = SystemClock.elapsedRealtime();
			while (true) {
				byte[] responseContents;
				RawResponse httpResponse = null;
				responseContents = null;
				try {
					CacheEntry cacheEntry = request.getCacheEntry();
					Map hashMap;
					// Without a cache entry no conditional headers are sent; otherwise the ETag
					// becomes If-None-Match and a positive lastModified becomes If-Modified-Since.
					if (cacheEntry == null) {
						hashMap = Collections.EMPTY_MAP;
					} else {
						hashMap = new HashMap();
						String etag = cacheEntry.etag;
						if (etag != null)
							hashMap.put("If-None-Match", etag);
						long j = cacheEntry.lastModified;
						if (j > 0) {
							// HTTP date format in GMT; the US locale keeps day and month names in
							// English whatever the device locale.
							DateFormat format = new SimpleDateFormat(
									"EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
							format.setTimeZone(TimeZone.getTimeZone("GMT"));
							hashMap.put("If-Modified-Since", format.format(new Date(j)));
						}
					}
					httpResponse = PipelineBuilder.execute(request, hashMap);
					int statusCode = httpResponse.statusCode;
					List responseHeaders2 = Collections.unmodifiableList((ArrayList) httpResponse.headers);
					// A 304 answers from the cache: if getCacheEntry now returns null the result
					// has no body, otherwise the cached body is returned with merged headers.
					if (statusCode == 304) {
						SystemClock.elapsedRealtime();
						CacheEntry cachedEntry = request.getCacheEntry();
						if (cachedEntry == null) {
							return new NetworkResult(304, null, true, responseHeaders2);
						}
						// Header names sent by the server, compared ignoring case, win; cached
						// headers are added only for names the response lacks, taken from
						// allResponseHeaders or, when that is null, from the responseHeaders map.
						TreeSet treeSet = new TreeSet(comparator);
						if (!responseHeaders2.isEmpty()) {
							Iterator it = responseHeaders2.iterator();
							while (it.hasNext()) {
								treeSet.add(((Header) it.next()).name);
							}
						}
						List responseHeaders = new ArrayList(responseHeaders2);
						List list = cachedEntry.allResponseHeaders;
						if (list == null) {
							if (!cachedEntry.responseHeaders.isEmpty()) {
								for (Map.Entry entry : (Set<Map.Entry>) cachedEntry.responseHeaders.entrySet()) {
									if (!treeSet.contains(entry.getKey()))
										responseHeaders.add(new Header((String) entry.getKey(), (String) entry.getValue()));
								}
							}
						} else if (!cachedEntry.allResponseHeaders.isEmpty()) {
							for (Header header : (List<Header>) cachedEntry.allResponseHeaders) {
								if (!treeSet.contains(header.name)) {
									responseHeaders.add(header);
								}
							}
						}
						return new NetworkResult(304, cachedEntry.data, true, responseHeaders);
					}
					// The body is copied through a pooled 1024-byte buffer into a stream sized by
					// contentLength; the finally block closes the input, returns the buffer and
					// closes the output even when reading fails.
					InputStream inputStream = (InputStream) httpResponse.content;
					if (inputStream != null) {
						PooledOutputStream txrx = new PooledOutputStream((CameraCallbackHolder) payload, httpResponse.contentLength);
						byte[] buffer = null;
						byte[] contents;
						try {
							buffer = ((CameraCallbackHolder) payload).getBuffer(1024);
							while (true) {
								int count = inputStream.read(buffer);
								if (count == -1) {
									break;
								}
								txrx.write(buffer, 0, count);
							}
							contents = txrx.toByteArray();
						} finally {
							try {
								inputStream.close();
							} catch (IOException unused) {
								NetLog.verbose("Error occurred when closing InputStream");
							}
							((CameraCallbackHolder) payload).returnBuffer(buffer);
							txrx.close();
						}
						responseContents = contents;
					} else {
						responseContents = new byte[0];
					}
					long requestLifetime2 = SystemClock.elapsedRealtime() - requestStart;
					// Timing is logged when logging is enabled or more than 3000 ms have passed
					// since requestStart, which is set once before the loop, so retries add to it.
					if (NetLog.enabled || requestLifetime2 > 3000) {
						Object[] objArr = new Object[5];
						objArr[0] = request;
						objArr[1] = requestLifetime2;
						objArr[2] = responseContents != null ? responseContents.length : "null";
						objArr[3] = statusCode;
						objArr[4] = request.getRetryPolicy().retryCount;
						NetLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", objArr);
					}
					// Non-2xx codes become an IOException so the handler below sorts them with
					// transport errors; a 500 lands here, a 304 never does.
					if (statusCode < 200 || statusCode > 299) {
						throw new IOException();
					}
					SystemClock.elapsedRealtime();
					return new NetworkResult(statusCode, responseContents, false, responseHeaders2);
				} catch (IOException httpSocketTimeoutException) {
					zzaub failure;
					String str;
					// Socket timeouts are retried under the "socket" marker; a malformed URL is
					// logged and yields null; an exception with no response at all throws zzatp
					// immediately.
					if (httpSocketTimeoutException instanceof SocketTimeoutException) {
						failure = new zzaua();
						str = "socket";
					} else {
						if (httpSocketTimeoutException instanceof MalformedURLException) {
							AdLog.warn("Bad URL ".concat(String.valueOf(request.getUrl())), httpSocketTimeoutException);
							return null;
						}
						if (httpResponse == null) {
							throw new zzatp(httpSocketTimeoutException);
						}
						int statusCode2 = httpResponse.statusCode;
						NetLog.error("Unexpected response code %d for %s", new Object[]{statusCode2, request.getUrl()});
						// responseContents is non-null here only when the body was fully read in
						// this pass, so the server's code decides; otherwise the failure counts as
						// a network error and is retried.
						if (responseContents != null) {
							List list2 = Collections.unmodifiableList((ArrayList) httpResponse.headers);
							SystemClock.elapsedRealtime();
							if (list2 != null) {
								Map treeMap;
								if (list2.isEmpty()) {
									treeMap = Collections.EMPTY_MAP;
								} else {
									treeMap = new TreeMap(comparator);
									for (Header header : (List<Header>) list2) {
										treeMap.put(header.name, header.value);
									}
								}
							}
							if (list2 != null) {
								Collections.unmodifiableList(list2);
							}
							// 401 and 403 are retried as auth failures; any other 4xx throws
							// zzatf, and every remaining code, 5xx included, throws zzatz without
							// retry.
							if (statusCode2 != 401 && statusCode2 != 403) {
								if (statusCode2 >= 400 && statusCode2 <= 499) {
									throw new zzatf(0);
								}
								throw new zzatz(0);
							}
							failure = new zzata(0);
							str = "auth";
						} else {
							failure = new zzatn();
							str = "network";
						}
					}

					RetryState retryState = request.getRetryPolicy();
					int requestTimeout = request.getTimeoutMs();
					try {
						// Each failure bumps retryCount and doubles currentTimeoutMs, so 2500
						// becomes 5000; once the count passes 1 the failure is rethrown, so a
						// state starting at 0 allows one retry.
						retryState.retryCount++;
						int i = retryState.currentTimeoutMs;
						retryState.currentTimeoutMs = (int) (((float) i) * 1.0f) + i;
						if (retryState.retryCount > 1) {
							throw failure;
						}
					} catch (zzaub e) {
						// Marks the request with the failure kind before the failure escapes.
						request.addMarker(str + "-timeout-giveup [timeout=" + requestTimeout + "]");
						throw e;
					}
					request.addMarker(str + "-retry [timeout=" + requestTimeout + "]");
				}
			}
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}

	@Override
	public void call(Object o) {
		StreamSubscriber subscriber = (StreamSubscriber) o;
		subscriber.add(StreamSource.subscribe(subscriber, (StreamSource) payload));
	}

	public TaggedHolder2(Object payload, byte kind) {
		this.kind = kind;
		this.payload = payload;
	}

	public TaggedHolder2(PipelineBuilder pipelineBuilder) {
		this.kind = 29;
		// Kind 29 owns a fresh CameraCallbackHolder, the buffer pool that transform() draws from.
		this.payload = new CameraCallbackHolder((byte) 0);
	}

	public TaggedHolder2(RelativeLayout layout, ViewPager viewPager) {
		this.kind = 3;
		this.payload = viewPager;
	}

	public TaggedHolder2(Context context) {
		this.kind = 14;
		StringBuilder shared = TextBuffers.shared;
		ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
		// a seventh of the memory class (large heap aware), in bytes
		int cacheSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
				: activityManager.getMemoryClass()) * 1048576L / 7L);
		// For example, a memory class of 256 MB gives 268435456 / 7, truncated to 38347922 bytes.
		this.payload = new MemoryCache(cacheSize);
	}

	public TaggedHolder2(byte b, boolean noAnd) {
		this.kind = b;
	}

	public TaggedHolder2(Uri uri, ClipDescription description, Uri linkUri) {
		this.kind = 12;
		if (Build.VERSION.SDK_INT >= 25) {
			this.payload = new PlatformContentInfo(uri, description, linkUri);
		} else {
			this.payload = new FallbackContentInfo(uri, description, linkUri, (byte) 22);
		}
	}

	public TaggedHolder2(NamedThreadFactory threadFactory) {
		this.kind = 24;
		SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
		TimeUnit unit = TimeUnit.SECONDS;
		// No core threads plus a SynchronousQueue mean each task goes straight to an idle thread
		// or a new one, with no bound on count; idle threads exit after 60 seconds.
		this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}

}
