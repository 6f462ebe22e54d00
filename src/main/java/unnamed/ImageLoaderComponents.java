/*
 * Builds and holds the fixed set of parts an image pipeline needs, taken from a triple whose first
 * item is a Context, second a TypedHolder and third a SharedMemoryCache. Two process-wide
 * singletons are created lazily under class locks, and some slots point to the same object:
 * fallbackCache is primaryCache, and all three dispatchers are one shared instance. The Pipeline
 * is made last and given this holder, so it sees every other field already set.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public final class ImageLoaderComponents {
    public final Pipeline pipeline;
    public final Context context;
    public final ConsentRequestExtras mediaFactory;
    public final DecoderFactory decoderFactory;
    public final PrimaryCache primaryCache;
    public final SharedMemoryCache fallbackHelper;
    public final PrimaryCache fallbackCache;
    public final Clock clock;
    public final AssetUtils imageSettings;
    public final SharedMemoryCache sharedMemoryCache;
    public final ActivityManagerHolder activityManagerWrapper;
    public final CameraViewHolder cameraViewHolder;
    public final SessionCallback timeoutPolicy;
    public final ScaleMode scaleMode;
    public final ProtoFieldInfoB protoFieldInfo;
    public final BitmapBudget bitmapBudget;
    public final boolean enabled;
    public final DispatcherHolder primaryDispatcher;
    public final DispatcherHolder secondaryDispatcher;
    public final DispatcherHolder tertiaryDispatcher;
    public final DragListener executorPool;
    public final boolean verbose;
    public final BottomBarBinding requestQueue;

    public ImageLoaderComponents(TaggedHolder nt) {
        PlatformSupport.ensureInitialized();
        TypedHolder typedHolder = (TypedHolder)nt.second;
        this.cameraViewHolder = new CameraViewHolder(typedHolder);
        // The activity service must exist: when it is null, the error is reported and construction
        // fails.
        Object obj = ((Context)nt.first).getSystemService("activity");
        if (obj == null) {
            ErrorReporter.report("Required value was null.");
            throw null;
        }
        ActivityManager activityManager = (ActivityManager)obj;
        this.activityManagerWrapper = new ActivityManagerHolder(activityManager, (byte)7);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        SharedMemoryCache sharedCache;
        // Locking on the class means constructors running at the same time still end up with one
        // shared cache.
        synchronized (SharedMemoryCache.class) {
            sharedCache = SharedMemoryCache.instance;
            if (sharedCache == null) {
                sharedCache = new SharedMemoryCache((byte)0);
                SharedMemoryCache.instance = sharedCache;
            }
        }
        this.sharedMemoryCache = sharedCache;
        this.context = (Context)nt.first;
        this.scaleMode = ScaleMode.AUTO;
        this.decoderFactory = new DecoderFactory((byte)8);
        ProtoFieldInfoB fieldInfo;
        // Same lazy single-instance pattern as the shared cache above.
        synchronized (ProtoFieldInfoB.class) {
            fieldInfo = ProtoFieldInfoB.instance;
            if (fieldInfo == null) {
                fieldInfo = new ProtoFieldInfoB((byte)0);
                ProtoFieldInfoB.instance = fieldInfo;
            }
        }
        this.protoFieldInfo = fieldInfo;
        this.mediaFactory = PlatformSupport.defaultMediaFactory;
        Context appContext = (Context)nt.first;
        PlatformSupport.ensureInitialized();
        KeyMapBuilder keyMapBuilder = new KeyMapBuilder(appContext, (byte)16);
        this.primaryCache = new PrimaryCache(keyMapBuilder);
        this.imageSettings = AssetUtils.getInstance();
        PlatformSupport.ensureInitialized();
        this.timeoutPolicy = new SessionCallback((byte)6, 30000);
        DecoderFactory queueFactory = new DecoderFactory((byte)12);
        // The request queue wraps an inner queue, and that inner queue's settings supply the
        // bitmap budget size further down.
        BottomBarBinding innerQueue = new BottomBarBinding(queueFactory);
        this.requestQueue = new BottomBarBinding(innerQueue);
        this.executorPool = new DragListener((byte)23);
        // All three dispatcher slots hold the same shared INSTANCE.
        this.primaryDispatcher = DispatcherHolder.INSTANCE;
        this.secondaryDispatcher = this.primaryDispatcher;
        this.tertiaryDispatcher = this.secondaryDispatcher;
        this.enabled = true;
        // Falling back reuses the primary cache object instead of creating a second one.
        this.fallbackCache = this.primaryCache;
        // The inner queue's settings must be a DisplaySettings, otherwise this cast throws.
        int budgetSize = ((DisplaySettings)innerQueue.settings).size;
        this.bitmapBudget = new BitmapBudget(budgetSize);
        this.verbose = true;
        this.fallbackHelper = (SharedMemoryCache)nt.third;
        this.clock = new Clock((byte)7);
        PipelineBuilder pipelineBuilder = new PipelineBuilder((byte)8);
        // Created after every other field is assigned, because the pipeline receives this holder.
        this.pipeline = new Pipeline(pipelineBuilder, this);
        PlatformSupport.ensureInitialized();
    }
}
