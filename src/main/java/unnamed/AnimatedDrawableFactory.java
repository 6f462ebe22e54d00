/*
 * Builds animated drawables for animated WebP images, and through the same fields assembles a
 * TransportEvent from named properties. The two-argument constructor wires providers from an
 * AdComponent and a SharedHolder into the Object fields, which createDrawable casts to the bitmap
 * creator, flag provider, caches and executors it needs. The no-argument constructor leaves every
 * field null for the builder path, where addMetadata and build read the same fields as event
 * properties. createDrawable chains an image backend, a frame cache, a renderer, a frame loader
 * and a preparer into an AnimationBackend, then wraps it in AutoStopBackend.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.facebook.animated.webp.WebPImage;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class AnimatedDrawableFactory implements ImageDrawableFactory {
    /**
     * Each field is typed Object and cast where it is used, so its meaning depends on the reader:
     * createDrawable treats the fields as providers and services, while addMetadata and build
     * treat them as transport-event properties.
     */
    public Object bitmapFactory;
    public Object executorService;
    public Object executor;
    public Object scheduledExecutor;
    public Object cacheKeyFactory;
    public Object flagTask;
    public Object prefetchFlag;
    public Object source;
    public Object widthLimit;
    public Object heightLimit;


    /**
     * Indexes 0 to 5 of source are wrapped as IndexedProviders and shared among several composite
     * providers. The component's executorProvider and contextSource feed most of them.
     */
    public AnimatedDrawableFactory(AdComponent component, SharedHolder source) {
        scheduledExecutor = component;
        this.source = source;
        IndexedProvider provider0 = new IndexedProvider(source, (byte) 0);
        executorService = new ProviderAdapter(provider0, (byte) 21);
        LazyProvider executorProvider = component.executorProvider;
        ContextSource contextSource = component.contextSource;
        executor = new PairProvider(executorProvider, contextSource, (byte) 10);
        IndexedProvider provider1 = new IndexedProvider(source, (byte) 1);
        IndexedProvider provider2 = new IndexedProvider(source, (byte) 2);
        IndexedProvider provider3 = new IndexedProvider(source, (byte) 3);
        bitmapFactory = new MultiProvider(contextSource, executorProvider, provider1, provider2, provider3, (byte) 15);
        cacheKeyFactory = new SingleProvider(contextSource, (byte) 11);
        LazyProvider scheduledProvider = component.scheduledExecutorProvider;
        flagTask = new TripleProvider(provider0, scheduledProvider, executorProvider, (byte) 25);
        IndexedProvider provider5 = new IndexedProvider(source, (byte) 5);
        prefetchFlag = new MultiProvider(scheduledProvider, provider3, provider0, executorProvider, provider5, (byte) 16);
        LazyProvider componentsProvider = component.componentsProvider;
        widthLimit = LazyProvider.of(new SingleProvider(componentsProvider, (byte) 15));
        IndexedProvider provider4 = new IndexedProvider(source, (byte) 4);
        LazyProvider gmsSignalsProvider = LazyProvider.of(GmsSignalsStep.INSTANCE);
        LazyProvider buildUrlProvider = LazyProvider.of(BuildUrlStep.INSTANCE);
        LazyProvider httpProvider = LazyProvider.of(HttpStep.INSTANCE);
        LazyProvider preProcessProvider = LazyProvider.of(PreProcessStep.INSTANCE);
        int mapSentinel = ProviderMap.sentinel;
        // LinkedHashMap keeps the four stage keys in insertion order, so iteration sees
        // GMS_SIGNALS, BUILD_URL, HTTP and PRE_PROCESS in turn.
        LinkedHashMap stageProviders = CollectionUtils.newLinkedHashMap(4);
        stageProviders.put(RequestStage.GMS_SIGNALS, gmsSignalsProvider);
        stageProviders.put(RequestStage.BUILD_URL, buildUrlProvider);
        stageProviders.put(RequestStage.HTTP, httpProvider);
        stageProviders.put(RequestStage.PRE_PROCESS, preProcessProvider);
        ProviderMap stageMap = new ProviderMap(stageProviders);
        LazyProvider pipelineProvider = LazyProvider.of(new TripleProvider(provider4, contextSource, stageMap, (byte) 9));
        int setSentinel = ProviderSet.sentinel;
        // The ProviderSet gets an empty first list and a one-element second list that holds only
        // the pipeline provider.
        List list = Collections.EMPTY_LIST;
        List pipelineProviders = new ArrayList<>(1);
        pipelineProviders.add(pipelineProvider);
        heightLimit = LazyProvider.of(new CombinedProvider(executorProvider, new SetProvider(new ProviderSet(list, pipelineProviders), (byte) 24)));
    }

    @Override
    public Drawable createDrawable(CloseableImage closeableImage) {
        FixedFrameLoader fallbackLoader = null;
        // Anything other than a CloseableAnimatedImage yields null, which matches the check in
        // supportsImage.
        if (!(closeableImage instanceof CloseableAnimatedImage)) {
            return null;
        }
        CloseableAnimatedImage animatedImage = (CloseableAnimatedImage) closeableImage;
        Bitmap.Config bitmapConfig = null;
        WebPImage webPImage;
        // Each read of imageResult holds the image's monitor. A null result leaves webPImage null,
        // so bitmapConfig later falls back to ARGB_8888.
        synchronized (animatedImage) {
            AnimatedImageResult currentResult = animatedImage.imageResult;
            if (currentResult == null) {
                webPImage = null;
            } else {
                webPImage = (WebPImage) currentResult.image;
            }
        }
        AnimatedImageResult imageResult;
        synchronized (animatedImage) {
            imageResult = animatedImage.imageResult;
        }
        // getClass() throws NullPointerException when the image has no result, before any backend
        // is built.
        imageResult.getClass();
        if (webPImage != null) {
            bitmapConfig = webPImage.a;
        }
        BitmapCreator bitmapCreator = (BitmapCreator) bitmapFactory;
        ValueProvider flags = (ValueProvider) flagTask;
        WebPImage frameImage = (WebPImage) imageResult.image;
        int width = frameImage.j();
        int height = frameImage.g();
        // The rect spans the whole frame, from the origin to the values that j() and g() return.
        Rect rect = new Rect(0, 0, width, height);
        AnimatedFactoryV2Impl animatedFactoryImpl = (AnimatedFactoryV2Impl) ((FactoryHolder) source).factory;
        FrameUtil frameUtil = animatedFactoryImpl.g;
        // FrameUtil is created once and stored on the shared AnimatedFactoryV2Impl, so later calls
        // reuse the same instance.
        if (frameUtil == null) {
            frameUtil = new FrameUtil((byte) 5);
            animatedFactoryImpl.g = frameUtil;
        }
        ImageBackend imageBackend = new ImageBackend(frameUtil, imageResult, rect, animatedFactoryImpl.d);
        CallbackWrapper backendWrapper = new CallbackWrapper(imageBackend);
        Integer num = 2;
        FrameCache frameCache;
        // The mode is fixed at 2, so the branch taken builds a KeyedFrameCache over an
        // AnimatedFrameCache with false. With this value, mode 1, mode 3 and the default are not
        // reached.
        int animatedImageBackendMode = num;
        if (animatedImageBackendMode != 1) {
            if (animatedImageBackendMode != 2) {
                if (animatedImageBackendMode != 3) {
                    frameCache = new DefaultFrameCache((byte) 11);
                } else {
                    SharedHolder indexedCache = new SharedHolder((byte) 9, false);
                    frameCache = indexedCache;
                    indexedCache.index = -1;
                }
            } else {
                FrameCacheKey cacheKey = new FrameCacheKey(imageResult.hashCode(), false);
                MemoryCache memoryCache = (MemoryCache) cacheKeyFactory;
                AnimatedFrameCache animatedCache = new AnimatedFrameCache(cacheKey, memoryCache);
                frameCache = new KeyedFrameCache(animatedCache, false);
            }
        } else {
            // Mode 1 differs from mode 2 only in passing true to KeyedFrameCache.
            FrameCacheKey cacheKey = new FrameCacheKey(imageResult.hashCode(), false);
            MemoryCache memoryCache = (MemoryCache) cacheKeyFactory;
            AnimatedFrameCache animatedCache = new AnimatedFrameCache(cacheKey, memoryCache);
            frameCache = new KeyedFrameCache(animatedCache, true);
        }
        FrameRenderer cacheBackend = new FrameRenderer(frameCache, imageBackend, (Boolean) flags.value);
        FramePreparer animationOptions = null;
        Integer num2 = 3;
        // num2 is 3, so this block always runs. A FixedFrameLoader built with 3 becomes the
        // fallback loader, and a FramePreparer is built.
        if (num2 > 0) {
            int intValue = num2;
            fallbackLoader = new FixedFrameLoader((byte) 0, intValue);
            // A config taken from the WebP image wins; without one, frames default to ARGB_8888.
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            ExecutorService executorService = (ExecutorService) this.executorService;
            // These getClass() calls throw NullPointerException if the creator, config or executor
            // is null, before any preparer field is set.
            bitmapCreator.getClass();
            bitmapConfig.getClass();
            executorService.getClass();
            FramePreparer preparer = new FramePreparer();
            preparer.bitmapCreator = bitmapCreator;
            preparer.renderer = cacheBackend;
            preparer.bitmapConfig = bitmapConfig;
            preparer.executor = executorService;
            // Each drawable gets its own preparer with an empty pendingFrames map, so no state is
            // shared between calls.
            preparer.pendingFrames = new SparseArray<>();
            animationOptions = preparer;
        }
        FrameLoader frameLoader;
        // flags.value is unboxed here and twice more, so a null Boolean throws. When it is true, a
        // BufferedFrameLoader is built from the source key, the width and height limit values and
        // the prefetch flag; otherwise the FixedFrameLoader from above is used.
        if ((Boolean) flags.value) {
            String sourceKey = (String) imageResult.sourceKey;
            Object sharedSettings = FrameLoaderSettings.shared;
            frameLoader = new BufferedFrameLoader(sourceKey, backendWrapper, cacheBackend, new FrameLoaderSettings(bitmapCreator, (Integer) ((ValueProvider) this.widthLimit).value, (Integer) ((ValueProvider) this.heightLimit).value), (Boolean) ((ValueProvider) this.prefetchFlag).value);
        } else {
            frameLoader = fallbackLoader;
        }
        BitmapCreator backendCreator = (BitmapCreator) this.bitmapFactory;
        boolean booleanValue = (Boolean) flags.value;
        // The backend receives the same wrapper and renderer that the loader was given, so the
        // loader and the backend draw through one frame cache.
        AnimationBackend animatedDrawableBackendImpl = new AnimationBackend(backendCreator, frameCache, backendWrapper, cacheBackend, booleanValue, frameLoader, animationOptions);
        TimeSource timeSource = (TimeSource) this.executor;
        ScheduledExecutorService scheduledService = (ScheduledExecutorService) this.scheduledExecutor;
        // The backend is passed to AutoStopBackend twice, together with the time source and
        // scheduled executor cast from the executor and scheduledExecutor fields.
        AutoStopBackend animatedBackend = new AutoStopBackend(animatedDrawableBackendImpl, animatedDrawableBackendImpl, timeSource, scheduledService);
        return new AnimatedDrawable(animatedBackend);
    }

    /**
     * Adds the pair to the map held in cacheKeyFactory. With no map set, it calls Errors.fail with
     * a message naming autoMetadata and stores nothing.
     */
    public void addMetadata(String key, String value) {
        HashMap hashMap = (HashMap) this.cacheKeyFactory;
        if (hashMap != null) {
            hashMap.put(key, value);
        } else {
            Errors.fail("Property \"autoMetadata\" has not been set");
        }
    }

    /**
     * Collects the names of the five required properties that are null, each preceded by a space.
     * For example, null source and executor give " transportName eventMillis" and the message
     * "Missing required properties: transportName eventMillis". scheduledExecutor, flagTask,
     * prefetchFlag, widthLimit and heightLimit may stay null. If Errors.fail returns, build
     * returns null.
     */
    public TransportEvent build() {
        String str = "";
        if ((String) this.source == null) {
            str = " transportName";
        }
        if ((EncodedPayload) this.executorService == null) {
            str = str.concat(" encodedPayload");
        }
        if ((Long) this.executor == null) {
            str = str.concat(" eventMillis");
        }
        if ((Long) this.bitmapFactory == null) {
            str = str.concat(" uptimeMillis");
        }
        if ((HashMap) this.cacheKeyFactory == null) {
            str = str.concat(" autoMetadata");
        }
        // Only when all five required properties are present is the event built.
        if (str.isEmpty()) {
            return new TransportEvent((String) this.source, (Integer) this.scheduledExecutor, (EncodedPayload) this.executorService, (Long) this.executor, (Long) this.bitmapFactory, (HashMap) this.cacheKeyFactory, (Integer) this.flagTask, (String) this.prefetchFlag, (byte[]) this.widthLimit, (byte[]) this.heightLimit);
        }
        Errors.fail("Missing required properties:".concat(str));
        return null;
    }

    @Override
    public boolean supportsImage(CloseableImage closeableImage) {
        return closeableImage instanceof CloseableAnimatedImage;
    }

    /**
     * All fields start null, so build reports all five required properties until they are set.
     */
    public AnimatedDrawableFactory() {}
}
