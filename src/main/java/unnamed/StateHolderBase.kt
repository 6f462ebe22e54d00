/*
 * Shared base for several unrelated roles that keep all their state in the single untyped backing
 * field: prompt callbacks, loader factory, service component, emoji grid builder, shimmer
 * settings, executor registry, object pool, cache and write checks. Which constructor ran decides
 * what backing holds. Each method casts backing to the type it expects, so a method whose role
 * does not match the constructor fails with ClassCastException or NullPointerException. The emoji,
 * shimmer, cache and write-check methods call members that throw here, so a subclass must override
 * those first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.emoji2.emojipicker.EmojiView
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.logging.Level

abstract class StateHolderBase : LoaderFactory, PromptListener, ServiceComponent {
    // The members below that throw AbstractMethodError belong to the other roles: a subclass
    // overrides those of its own, and calling another fails as it did in the merged class.

    @JvmField
    var backing: Any? = null

    open fun getState(): HolderState = throw AbstractMethodError()

    open fun getDefaultColumns(): Int {
        return 6
    }

    open fun getDefaultRows(): Int {
        return 3
    }

    /**
     * A null backing is reported as an uninitialised lateinit property instead of a cast failure.
     */
    open fun getTemplate(): Array<IntArray> {
        val template = backing as Array<IntArray>?
        if (template != null) return template
        throw UninitializedPropertyAccessException("lateinit property template has not been initialized")
    }

    open fun getStyleClassName(): String {
        return "androidx.core.app.NotificationCompat\$BigPictureStyle"
    }

    /**
     * Wraps backing, which must be a SourceOpener, in a new SourceLoader on each call; registry is
     * not read.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return SourceLoader(backing as SourceOpener, 2)
    }

    /**
     * These service accessors always throw here, so only a subclass that overrides them can act as
     * a ServiceComponent.
     */
    override fun getScheduler(): TaskScheduler {
        throw NullPointerException()
    }

    override fun getServiceWorker(): ServiceWorker {
        throw NullPointerException()
    }

    override fun getServiceContext(): Context {
        throw NullPointerException()
    }

    override fun getStatusValues(): StatusValues {
        throw NullPointerException()
    }

    override fun getServiceMetadata(): ServiceMetadata {
        throw NullPointerException()
    }

    open fun spaceLeft2(): Int {
        throw UnsupportedOperationException(
            "spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer."
        )
    }

    /**
     * The digest lives in the companion field and is shared by all instances. On first use it is
     * created while holding a lock on backing, which must not be null. If MD5 is unavailable, null
     * is returned and creation is tried again on the next call.
     */
    open fun getMd5Digest(): MessageDigest? {
        var md: MessageDigest? = null
        synchronized(backing!!) {
            md = digest
            if (md == null) {
                for (i in 0..1) {
                    try {
                        digest = MessageDigest.getInstance("MD5")
                    } catch (e: NoSuchAlgorithmException) {
                        // ignore
                    }
                }
                return digest
            }
            return md
        }
    }

    /**
     * Backing must be a ConcurrentHashMap, such as the one the byte constructor makes for 15. A
     * miss builds a value with createValue and publishes it with putIfAbsent, so racing callers
     * all get the first stored value.
     */
    open fun getOrPutCached(
        functionWithLifecycle: CacheKey,
        trackingDataLoader: CrashReportBuilder,
    ): Any? {
        val cache = backing as ConcurrentHashMap<Any?, Any?>
        val cached = cache.get(functionWithLifecycle)
        return if (cached != null) {
            cached
        } else {
            val created = createValue()
            // Only the caller whose value was stored clears placeholders from the tracker; a
            // losing caller drops its own value.
            val previous = cache.putIfAbsent(functionWithLifecycle, created)
            return if (previous == null) {
                val count = trackingDataLoader.getItemCount()
                // Walking down from the last index keeps removals from shifting items not yet
                // checked, e.g. with placeholders at 1 and 3, index 3 goes first and 1 still
                // points at its item.
                for (index in count - 1 downTo 0) {
                    if (CacheMarkers.PLACEHOLDER.equals(trackingDataLoader.getItem(index))) {
                        trackingDataLoader.removeItem(index)
                    }
                }
                created
            } else {
                previous
            }
        }
    }

    /**
     * The prompt callbacks forward the bundle unchanged to the PromptListener held in backing.
     */
    override fun onDismissed(bundle: Bundle) {
        val callback = backing as PromptListener
        callback.onDismissed(bundle)
    }

    override fun onError(bundle: Bundle) {
        val callback = backing as PromptListener
        callback.onError(bundle)
    }

    open fun isLoggable(level: Level): Boolean {
        return true
    }

    /**
     * Holds this instance's lock while handing each key and the event to that key's executor as a
     * new EventRunnable; the runnables may finish after this returns, in any order.
     */
    @Synchronized
    open fun notifyListeners(event: ListenerEvent) {
        val listeners = backing as HashMap<Any?, Any?>?
        for ((key, value) in listeners!!) {
            val executor = value as Executor
            executor.execute(EventRunnable(event, key, 7))
        }
    }

    /**
     * Holds at most 20 pooled objects; once full, further items are dropped, not queued.
     */
    open fun enqueue(item: PooledObject) {
        val emptyDeque = backing as ArrayDeque<Any?>
        if (emptyDeque.size < 20) {
            emptyDeque.offer(item)
        }
    }

    /**
     * spaceLeft2 always throws here, so this works only when overridden; e.g. 4 bytes left is
     * reported as too little, -2 as too much, and 0 returns quietly.
     */
    open fun checkWriteComplete() {
        if (spaceLeft2() > 0) {
            ErrorReporter.invalidState("Did not write as much data as expected.")
            return
        }
        if (spaceLeft2() >= 0) return
        ErrorReporter.invalidState("Wrote more data than expected.")
    }

    open fun logInternalError(e: RuntimeException, entry: LogEntry) {
        Log.e("AbstractAndroidBackend", "Internal logging error", e)
    }

    /**
     * Backing must be a ServiceHost whose worker passes checkInitialized before it is released.
     */
    open fun releaseHandle() {
        val worker = (backing as ServiceHost).worker
        ServiceHost.checkInitialized(worker)
        worker.releaseHandle()
    }

    override fun onShown(bundle: Bundle) {
        val callback = backing as PromptListener
        callback.onShown(bundle)
    }

    /**
     * Picks backing by code: 6 creates the com.facebook.shimmer.c object that buildShimmerParams
     * and applyAttributes use; 13 a SharedState; 10 a plain object that getMd5Digest can lock; 15
     * the map for getOrPutCached; anything else the 20-slot deque for enqueue.
     */
    constructor(b: Byte) {
        backing =
            if (b.toInt() != 6) when (b.toInt()) {
                13 -> SharedState()
                10 -> Any()
                15 -> ConcurrentHashMap<Any, Any>()
                else -> ArrayDeque<Any?>(20)
            } else {
                com.facebook.shimmer.c()
            }
    }

    constructor(view: View) {
        backing = WeakReference(view)
    }

    /**
     * Fills the map that notifyListeners reads; putExecutor takes the same monitor again, which
     * JVM monitors allow. An equal key from a later holder replaces the earlier executor.
     */
    constructor(set: Set<ExecutorHolder>) {
        backing = HashMap<Any?, Any?>()
        synchronized(this) {
            for (holder in set) {
                synchronized(this) { putExecutor(holder.value, holder.executor) }
            }
        }
    }

    constructor(host: ServiceHost) {
        Preconditions2.checkNotNull(host)
        backing = host
    }

    constructor(value: Any) {
        backing = value
    }

    constructor()

    companion object {
        // Byte count of the value written as a varint.
        @JvmStatic
        fun sizeBucket(i: Int): Int {
            // Each 7 bits add a byte: 0 and 127 give 1, 128 gives 2 ((352 - 216) >>> 6), and a
            // negative value has no leading zeros, giving 5.
            return (352 - java.lang.Integer.numberOfLeadingZeros(i) * 9) ushr 6
        }

        @JvmStatic
        fun sizeBucketLong(l: Long): Int {
            // For longs, 0 gives 1, 128 gives 2 ((640 - 504) >>> 6), and negatives give 10.
            return (640 - java.lang.Long.numberOfLeadingZeros(l) * 9) ushr 6
        }

        @JvmField
        var digest: MessageDigest? = null
    }

    /**
     * Shares the instance lock with notifyListeners, so registering and notifying never
     * interleave.
     */
    @Synchronized
    open fun putExecutor(key: Any?, executor: Executor) {
        val executors = backing as HashMap<Any?, Any?>
        executors.put(key, executor)
    }

    open fun getContext(): Context = throw AbstractMethodError()

    open fun clearState(): Unit = throw AbstractMethodError()

    open fun setCount(count: Int): Unit = throw AbstractMethodError()

    open fun setLabel(label: String): Unit = throw AbstractMethodError()

    /**
     * Adds one horizontal wrap-content row to the grid container per template row. A 0 entry makes
     * a blank EmojiView, and n above 0 shows getEmojiList()[n - 1] with the click listener, so row
     * [0, 1, 3] gives a blank, the first emoji and the third.
     */
    open fun populateEmojiGrid() {
        for (row in getTemplate()) {
            val layout = LinearLayout(getContext())
            layout.orientation = 0
            layout.layoutParams = LinearLayout.LayoutParams(-2, -2)
            for (i in row) {
                val view: View
                if (i == 0) {
                    view = EmojiView(getContext(), null)
                } else {
                    val emojiView = EmojiView(getContext(), null)
                    emojiView.willDrawVariantIndicator = false
                    emojiView.emoji = getEmojiList()[i - 1] as CharSequence
                    emojiView.setOnClickListener(createClickListener())
                    // Only the cell for the first emoji gets a ViewRunnable posted, which runs
                    // later on the container's queue rather than inside this loop.
                    if (i == 1) {
                        getGridContainer().post(ViewRunnable(emojiView, 2))
                    }
                    view = emojiView
                }
                // Every cell takes the template view's current size, so an unmeasured template
                // gives zero-sized cells.
                view.layoutParams = ViewGroup.LayoutParams(getTemplateView().width, getTemplateView().height)
                layout.addView(view)
            }
            getGridContainer().addView(layout)
        }
    }

    open fun prepare() {}

    open fun finish() {}

    open fun getTemplateView(): View = throw AbstractMethodError()

    open fun getEmojiList(): List<*> = throw AbstractMethodError()

    open fun getGridContainer(): LinearLayout = throw AbstractMethodError()

    open fun getCount(): Int = throw AbstractMethodError()

    /**
     * Fills the four-entry b and a arrays of the backing object in place and returns that object.
     * With f false the colors run e, d, d, e and the stops are centred: k = 0.5 and l = 0.2 give
     * 0.15, 0.2495, 0.7505 and 0.85. With f true the colors run d, d, e, e and the same k and l
     * give 0, 0.5, 0.7 and 1.
     */
    open fun buildShimmerParams(): com.facebook.shimmer.c {
        val shimmer = backing as com.facebook.shimmer.c
        val colors = shimmer.b
        if (!shimmer.f) {
            colors[0] = shimmer.e
            colors[1] = shimmer.d
            colors[2] = shimmer.d
            colors[3] = shimmer.e
        } else {
            colors[0] = shimmer.d
            colors[1] = shimmer.d
            colors[2] = shimmer.e
            colors[3] = shimmer.e
        }
        val positions = shimmer.a
        if (!shimmer.f) {
            positions[0] = Math.max((1.0f - shimmer.k - shimmer.l) / 2.0f, 0.0f)
            positions[1] = Math.max((1.0f - shimmer.k - 0.001f) / 2.0f, 0.0f)
            positions[2] = Math.min((shimmer.k + 1.0f + 0.001f) / 2.0f, 1.0f)
            positions[3] = Math.min((shimmer.k + 1.0f + shimmer.l) / 2.0f, 1.0f)
            return shimmer
        }
        positions[0] = 0.0f
        positions[1] = Math.min(shimmer.k, 1.0f)
        positions[2] = Math.min(shimmer.k + shimmer.l, 1.0f)
        positions[3] = 1.0f
        return shimmer
    }

    open fun createClickListener(): View.OnClickListener = throw AbstractMethodError()

    open fun setStartTime(time: Long): Unit = throw AbstractMethodError()

    /**
     * Copies only the attributes present in the array, keeping current values for absent ones. A
     * negative duration, delay, dropoff, width, height, intensity or ratio is reported and null is
     * returned at once, with the fields set before it already changed. Otherwise the result comes
     * from createBuilder.
     */
    open fun applyAttributes(array: TypedArray): StateHolderBase? {
        val shimmer = backing as com.facebook.shimmer.c
        if (array.hasValue(3)) {
            shimmer.n = array.getBoolean(3, shimmer.n)
        }
        if (array.hasValue(0)) {
            shimmer.o = array.getBoolean(0, shimmer.o)
        }
        if (array.hasValue(1)) {
            // Replaces only the top byte with the clamped fraction times 255 and keeps the low 24
            // bits, e.g. 0.3 gives 76 and 1.5 clamps to 255.
            shimmer.e = ((Math.min(1.0f, Math.max(0.0f, array.getFloat(1, 0.3f))) * 255.0f).toInt() shl 24) or
                (shimmer.e and 0xffffff)
        }
        if (array.hasValue(11)) {
            shimmer.d = ((Math.min(1.0f, Math.max(0.0f, array.getFloat(11, 1.0f))) * 255.0f).toInt() shl 24) or
                (0xffffff and shimmer.d)
        }
        if (array.hasValue(7)) {
            val duration = array.getInt(7, shimmer.s.toInt()).toLong()
            if (duration < 0L) {
                ErrorReporter.invalidArgument(MessageText.withLong(duration, "Given a negative duration: "))
                return null
            }
            shimmer.s = duration
        }
        if (array.hasValue(14)) {
            shimmer.q = array.getInt(14, shimmer.q)
        }
        if (array.hasValue(15)) {
            val delay = array.getInt(15, shimmer.t.toInt()).toLong()
            if (delay < 0L) {
                ErrorReporter.invalidArgument(MessageText.withLong(delay, "Given a negative repeat delay: "))
                return null
            }
            shimmer.t = delay
        }
        if (array.hasValue(16)) {
            shimmer.r = array.getInt(16, shimmer.r)
        }
        if (array.hasValue(5)) {
            // Values 1 to 3 are kept as they are; anything else, negatives included, becomes 0.
            shimmer.c = when (array.getInt(5, shimmer.c)) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        }
        if (array.hasValue(17)) {
            shimmer.f = array.getInt(17, if (shimmer.f) 1 else 0) == 1
        }
        if (array.hasValue(6)) {
            val dropoff = array.getFloat(6, shimmer.l)
            if (dropoff < 0.0f) {
                com.facebook.o.f("Given invalid dropoff value: ", dropoff)
                return null
            }
            shimmer.l = dropoff
        }
        if (array.hasValue(9)) {
            val width = array.getDimensionPixelSize(9, shimmer.g)
            if (width < 0) {
                ErrorReporter.invalidArgument(MessageText.withInt("Given invalid width: ", width))
                return null
            }
            shimmer.g = width
        }
        if (array.hasValue(8)) {
            val height = array.getDimensionPixelSize(8, shimmer.h)
            if (height < 0) {
                ErrorReporter.invalidArgument(MessageText.withInt("Given invalid height: ", height))
                return null
            }
            shimmer.h = height
        }
        if (array.hasValue(13)) {
            val intensity = array.getFloat(13, shimmer.k)
            if (intensity < 0.0f) {
                com.facebook.o.f("Given invalid intensity value: ", intensity)
                return null
            }
            shimmer.k = intensity
        }
        if (array.hasValue(19)) {
            val widthRatio = array.getFloat(19, shimmer.i)
            if (widthRatio < 0.0f) {
                com.facebook.o.f("Given invalid width ratio: ", widthRatio)
                return null
            }
            shimmer.i = widthRatio
        }
        if (array.hasValue(10)) {
            val heightRatio = array.getFloat(10, shimmer.j)
            if (heightRatio < 0.0f) {
                com.facebook.o.f("Given invalid height ratio: ", heightRatio)
                return null
            }
            shimmer.j = heightRatio
        }
        if (array.hasValue(18)) {
            shimmer.m = array.getFloat(18, shimmer.m)
        }
        return createBuilder()
    }

    open fun createBuilder(): StateHolderBase = throw AbstractMethodError()

    open fun setEmojiSet(emojis: Set<*>): Unit = throw AbstractMethodError()

    open fun setEndTime(time: Long): Unit = throw AbstractMethodError()

    open fun createValue(): Any? = throw AbstractMethodError()

    open fun bindModel(model: DetailAlbumBinding): Unit = throw AbstractMethodError()

    open fun setPadding(padding: Int): Unit = throw AbstractMethodError()

    open fun writeString(tag: Int, value: String): Unit = throw AbstractMethodError()

    open fun writeNestedMessage(tag: Int, value: MessageValue): Unit = throw AbstractMethodError()

    open fun writeMessage(value: LogEntry): Unit = throw AbstractMethodError()

    open fun writeMessageSet(value: MessageValue): Unit = throw AbstractMethodError()

    open fun hasRemaining(): Boolean = throw AbstractMethodError()

    open fun writeRawByte(value: Byte): Unit = throw AbstractMethodError()

    open fun writeRawBytes(tag: Int, value: ByteArray): Unit = throw AbstractMethodError()

    open fun writeInt32(tag: Int, value: Int): Unit = throw AbstractMethodError()

    open fun writeInt64(tag: Int, value: Long): Unit = throw AbstractMethodError()

    open fun writeUInt32(tag: Int, value: Int): Unit = throw AbstractMethodError()

    open fun writeFixed32(tag: Int, value: Int): Unit = throw AbstractMethodError()

    open fun writeFixed64(tag: Int, value: Long): Unit = throw AbstractMethodError()

    open fun writeSFixed32(tag: Int, value: Int): Unit = throw AbstractMethodError()

    open fun writeSFixed64(tag: Int, value: Long): Unit = throw AbstractMethodError()

    open fun getCapacity(): Int = throw AbstractMethodError()

    open fun reset(): Unit = throw AbstractMethodError()

    open fun getPosition(): Int = throw AbstractMethodError()

    open fun writeBool(tag: Int, value: Boolean): Unit = throw AbstractMethodError()

    open fun setTag(tag: Int): Unit = throw AbstractMethodError()

    open fun writeBytes(offset: Int, length: Int, value: ByteArray): Unit = throw AbstractMethodError()

    open fun setHandler(handler: WriteHandler): Unit = throw AbstractMethodError()
}
