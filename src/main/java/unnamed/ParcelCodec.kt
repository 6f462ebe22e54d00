/*
 * Encodes values into Android Parcels as tagged fields and gathers unrelated static helpers: a
 * prefix trie builder for byte-string options, a suspend helper that runs a block inside a
 * database transaction, clock and duration formatting, weekly alarm scheduling, Play store
 * intents, default-launcher checking and EditText tinting. The Parcel writers share one pattern.
 * beginHeader writes a header with a placeholder size, the payload is written, and finishHeader
 * goes back and fills in the real size, so these calls must be paired on the same Parcel with no
 * repositioning in between. buildOptions sorts and prunes the options before handing them to the
 * recursive buildTree. showNextAlarmNotice finds the next enabled weekday and hands the delay to
 * scheduleAlarmClock, which uses createAlarmPendingIntent.
 */
package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.lorlarix.appcon.clock.LockSceenAlarmActivity
import com.lorlarix.appcon.clock.receive.AlarmReceivers
import com.lorlarix.appcon.clock.receive.HideAlarmReceivers
import com.ralrefen.openlauncher.service.OverlayService
import com.alnolor.base.utils.Log
import com.launcher.launcher2022.R

import io.paperdb.Paper

import java.io.File
import java.util.Calendar
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.math.pow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Subclasses supply an adapter type and may supply a null value; everything else lives in the
 * companion as static helpers callable from Java.
 */
abstract class ParcelCodec {

    abstract fun getAdapter(): AdapterType

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun getNullValue(): Int? = null

    companion object {

        /**
         * Shared between checkDefaultLauncher calls. It is true once this app was seen as the
         * default home app, and reset to false after the request to become default again has been
         * sent.
         */
        @JvmField
        var launcherChecked: Boolean = false

        @JvmField
        val EMPTY_BYTE: SharedMemoryCache = SharedMemoryCache(9.toByte())

        @JvmField
        val CLIENT_TELEMETRY: TelemetryClientName = TelemetryClientName("CLIENT_TELEMETRY")

        @JvmField
        val CLIENT_NOTIFICATION_TELEMETRY: TelemetryClientName =
            TelemetryClientName("CLIENT_NOTIFICATION_TELEMETRY")

        /**
         * Holds the same two instances as the fields above, in that order, so identity comparisons
         * against either field still match elements of this array.
         */
        @JvmField
        val TELEMETRY_CLIENTS: Array<TelemetryClientName> =
            arrayOf(CLIENT_TELEMETRY, CLIENT_NOTIFICATION_TELEMETRY)

        @JvmField
        val TAGGED_HANDLER: TaggedHandler = TaggedHandler(19.toByte())

        @JvmField
        val DEFAULT_MARKER: MarkerValue = MarkerValue(1.toByte())

        /**
         * Packs the field mask into the low 16 bits and the payload size into the high 16 bits of
         * a single int. A mask using bits above 15 would mix with the size, and a size over 65535
         * would be cut off.
         */
        @JvmStatic
        fun writeShortHeader(parcel: Parcel, headerMask: Int, size: Int) {
            parcel.writeInt(headerMask or (size shl 16))
        }

        // Writes a field header with a placeholder size and returns where the payload starts.
        @JvmStatic
        fun beginHeader(parcel: Parcel, headerMask: Int): Int {
            // Sets the high 16 bits to all ones in place of an inline size, so a reader knows the
            // real size is in the next int. That next int is the zero placeholder, which
            // finishHeader overwrites.
            parcel.writeInt(-0x10000 or headerMask)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        // Back-patches the size placeholder written by beginHeader.
        @JvmStatic
        fun finishHeader(parcel: Parcel, dataStart: Int) {
            val currentPos = parcel.dataPosition()
            val dataSize = currentPos - dataStart
            // The placeholder int sits just before dataStart. For example, if the header starts at
            // 0, dataStart is 8; a 12-byte payload ends at 20, so 12 is written at position 4, and
            // the position is then restored to 20 so later writes append.
            parcel.setDataPosition(dataStart - 4)
            parcel.writeInt(dataSize)
            parcel.setDataPosition(currentPos)
        }

        @JvmStatic
        fun writeBinder(parcel: Parcel, headerMask: Int, value: IBinder?) {
            // A null value writes nothing, not even a header, so the field is simply absent from
            // the Parcel; every writer below follows this rule.
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            parcel.writeStrongBinder(value)
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel, headerMask: Int, value: Bundle?) {
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            parcel.writeBundle(value)
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun writeByteArray(parcel: Parcel, headerMask: Int, value: ByteArray?) {
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            parcel.writeByteArray(value)
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun writeByteArrays(parcel: Parcel, headerMask: Int, value: Array<ByteArray?>?) {
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            val count = value.size
            // The element count comes first so a reader knows how many byte arrays follow; a null
            // element is passed on to Parcel.writeByteArray as it is.
            parcel.writeInt(count)
            for (i in 0 until count) {
                parcel.writeByteArray(value[i])
            }
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun writeIntArray(parcel: Parcel, headerMask: Int, value: IntArray?) {
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            parcel.writeIntArray(value)
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun writeIntList(parcel: Parcel, value: List<Int>?, headerMask: Int) {
            // Writes the count and then each Int in order. Unlike the other writers, the mask is
            // the last parameter here.
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            val size = value.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                parcel.writeInt(value[i])
            }
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, headerMask: Int, value: Parcelable?, parcelableFlags: Int) {
            // The Parcelable writes itself directly inside the field's size bracket, so
            // finishHeader records exactly the bytes it produced.
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            value.writeToParcel(parcel, parcelableFlags)
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, headerMask: Int, value: Array<out Parcelable?>?, parcelableFlags: Int) {
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            val count = value.size
            parcel.writeInt(count)
            for (i in 0 until count) {
                val item = value[i]
                // A null element takes a single 0 int, which a reader can tell apart from a
                // present element.
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    val lengthPos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val beforeStart = parcel.dataPosition()
                    item.writeToParcel(parcel, parcelableFlags)
                    val afterEnd = parcel.dataPosition()
                    // The 1 written above is only a placeholder. It is overwritten with the item's
                    // byte length, so a reader can skip the item; for example, an item writing 16
                    // bytes leaves 16 in that slot.
                    parcel.setDataPosition(lengthPos)
                    parcel.writeInt(afterEnd - beforeStart)
                    parcel.setDataPosition(afterEnd)
                }
            }
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun writeParcelableList(parcel: Parcel, value: List<Parcelable?>?, headerMask: Int) {
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            val size = value.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                val item = value[i]
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    val lengthPos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val beforeStart = parcel.dataPosition()
                    // Same layout as writeParcelableArray, but every item is written with flags 0,
                    // whatever the caller wants.
                    item.writeToParcel(parcel, 0)
                    val afterEnd = parcel.dataPosition()
                    parcel.setDataPosition(lengthPos)
                    parcel.writeInt(afterEnd - beforeStart)
                    parcel.setDataPosition(afterEnd)
                }
            }
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, headerMask: Int, value: String?) {
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            parcel.writeString(value)
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun writeStringArray(parcel: Parcel, headerMask: Int, value: Array<String>?) {
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            parcel.writeStringArray(value)
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun writeStringList(parcel: Parcel, value: List<String>?, headerMask: Int) {
            if (value == null) return
            val dataStart = beginHeader(parcel, headerMask)
            parcel.writeStringList(value)
            finishHeader(parcel, dataStart)
        }

        @JvmStatic
        fun nextIndex(currentIndex: Int): Int = when (currentIndex) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            8 -> 9
            9 -> 10
            10 -> 11
            11 -> 12
            12 -> 13
            13 -> 14
            else -> 0
        }

        @JvmStatic
        fun decodeZigZag(value: Int): Int = value.ushr(1) xor -(value and 1)

        @JvmStatic
        fun buildFromKeys(keys: Set<KeyItem>): ResourceLoader? {
            val builder = ResourceLoader()
            builder.sentinel = DEFAULT_MARKER
            for (key in keys) {
                @Suppress("UNCHECKED_CAST")
                val repeating = builder.repeating as HashMap<KeyItem, Any?>
                @Suppress("UNCHECKED_CAST")
                val single = builder.single as HashMap<KeyItem, Any?>
                // Each key is removed from the other map before it is inserted, so a key can never
                // sit in both maps.
                when (key.repeating) {
                    true -> {
                        val value = ResourceLoader.repeatMarker
                        if (key.repeating) {
                            single.remove(key)
                            repeating.put(key, value)
                        } else {
                            ErrorReporter.reportError("key must be repeating")
                            return null
                        }
                    }
                    false -> {
                        val value = ResourceLoader.singleMarker
                        repeating.remove(key)
                        single.put(key, value)
                    }
                }
            }
            return builder
        }

        @JvmStatic
        fun mixHash(value: Int): Int {
            var h = value
            h *= -862048943
            h = Integer.rotateLeft(h, 15)
            return h * 461845907.toInt()
        }

        @JvmStatic
        fun hashObject(obj: Any?): Int = mixHash(obj?.hashCode() ?: 0)

        // Recursively encodes the sorted options in [from, to) as a trie of ints into buffer.
        @JvmStatic
        fun buildTree(
            offset: Long,
            buffer: TrieBuffer,
            start: Int,
            options: ArrayList<OptionEntry>,
            from: Int,
            to: Int,
            flags: ArrayList<Int>,
        ) {
            // Preconditions are that the range is non-empty, that options[from, to) are sorted,
            // and that each option has at least start bytes. A failure is reported and the node is
            // left unwritten.
            if (from >= to) {
                ErrorReporter.reportError("Failed requirement.")
                return
            }

            for (i in from until to) {
                val b = options[i]
                if (!(b.length() >= start)) {
                    ErrorReporter.reportError("Failed requirement.")
                    return
                }
            }

            var pos = from
            var first = options[pos]
            val last = options[to - 1]
            val prefixLen: Int

            // If the first option ends exactly at start, its index becomes this node's "match so
            // far" value and it leaves the branching; otherwise -1 marks that no option ends here.
            if (start == first.length()) {
                prefixLen = flags[pos]
                pos++
                first = options[pos]
            } else {
                prefixLen = -1
            }

            val firstByte = first.byteAt(start)
            val lastByte = last.byteAt(start)

            // When the options differ at byte start, a select node is written: the count of
            // distinct bytes, prefixLen, the distinct bytes in ascending order, then one result
            // per byte.
            if (firstByte != lastByte) {
                var table = 1
                run {
                    var i = pos + 1
                    while (i < to) {
                        if (options[i - 1].byteAt(start) != options[i].byteAt(start)) {
                            table++
                        }
                        i++
                    }
                }

                // The int position where this node's children will begin. buffer.size counts
                // bytes, so size/4 gives the ints already written. Add the parent offset, 2 header
                // ints and 2 ints per distinct byte. For example, an empty buffer at offset 0 with
                // 3 distinct bytes places the children at int 8.
                val footerSize = buffer.size / 4L + offset + 2L + table * 2

                buffer.writeVarInt(table)
                buffer.writeVarInt(prefixLen)

                run {
                    var i = pos
                    while (i < to) {
                        val ch = options[i].byteAt(start)
                        // Since the options are sorted, equal bytes at start are adjacent, so a
                        // byte is written only where it differs from the one before it.
                        if (i == pos || ch != options[i - 1].byteAt(start)) {
                            buffer.writeVarInt(ch.toInt() and 0xFF)
                        }
                        i++
                    }
                }

                val subBuilder = TrieBuffer()
                run {
                    var i = pos
                    while (i < to) {
                        val b = options[i]
                        val ch = b.byteAt(start)
                        var end = i + 1
                        while (end < to && ch == options[end].byteAt(start)) {
                            end++
                        }

                        // A byte shared by a single option that ends right after it maps straight
                        // to that option's index; any other group gets a child node.
                        if (i + 1 == end && start + 1 == b.length()) {
                            buffer.writeVarInt(flags[i])
                        } else {
                            val nodeOffset = subBuilder.size / 4L + footerSize
                            // Child offsets are stored negated so a reader can tell them from
                            // option indices, which are never negative.
                            buffer.writeVarInt(nodeOffset.toInt() * -1)
                            buildTree(footerSize, subBuilder, start + 1, options, i, end, flags)
                        }
                        i = end
                    }
                }

                // Children go into a separate buffer during the loop, because the results written
                // above must come before them; the buffer is then appended in one piece.
                buffer.writeBuffer(subBuilder)
                return
            }

            // All remaining options share byte start, so a scan node is written instead: the
            // negated length of the common run, prefixLen, the run's bytes, then a single result.
            val commonPrefixLen = minOf(first.length(), last.length())
            var prefixEnd = start

            while (prefixEnd < commonPrefixLen && first.byteAt(prefixEnd) == last.byteAt(prefixEnd)) {
                prefixEnd++
            }

            // Children start after the existing ints, the offset, 2 header ints, one int per run
            // byte and the single result int.
            val footerSize = buffer.size / 4L + offset + 2L + (prefixEnd - start) + 1L

            buffer.writeVarInt((prefixEnd - start) * -1)
            buffer.writeVarInt(prefixLen)

            run {
                var i = start
                while (i < prefixEnd) {
                    buffer.writeVarInt(first.byteAt(i).toInt() and 0xFF)
                    i++
                }
            }

            // With one option left, the run must reach its end, and its index is the result;
            // otherwise the check failure is reported.
            if (pos + 1 == to) {
                val completeMatchLen = options[pos].length()
                if (prefixEnd == completeMatchLen) {
                    buffer.writeVarInt(flags[pos])
                } else {
                    ErrorReporter.reportFailedCheck("Check failed.")
                }
            } else {
                val newSubBuilder = TrieBuffer()
                // The fresh buffer is empty here, so the child offset equals footerSize.
                val nodeOffset = newSubBuilder.size / 4L + footerSize
                buffer.writeVarInt(nodeOffset.toInt() * -1)
                buildTree(footerSize, newSubBuilder, prefixEnd, options, pos, to, flags)
                buffer.writeBuffer(newSubBuilder)
            }
        }

        @JvmStatic
        suspend fun runInTransaction(database: DatabaseHolder, block: suspend () -> Any?): Any? {
            if (database.inCompatibilityMode() && database.`isOpenInternal$room_runtime`() &&
                database.inTransaction()
            ) {
                return block()
            }

            if (coroutineContext[TransactionKey.key] == null) {
                return block()
            }

            val outer: suspend () -> Any? = { block() }
            val transactionContext = coroutineContext[TransactionElement.key]?.transactionContext

            // An element already in the coroutine context lets the block run in that scope with no
            // new executor thread.
            if (transactionContext != null) {
                return TransactionRunner.runInScope(transactionContext, outer)
            }

            // No transaction context yet: run the block on the database's transaction executor.
            return suspendCancellableCoroutine { cont ->
                try {
                    // TransactionTask receives the continuation and resumes it with the block's
                    // outcome; the caller stays suspended, and can be cancelled, until then.
                    database.getTransactionExecutor().execute(
                        TransactionTask(10.toByte(), cont, database, outer, false)
                    )
                } catch (rejected: RejectedExecutionException) {
                    // A full or shut-down executor is turned into an IllegalStateException
                    // delivered through the continuation, so the caller's await throws it.
                    cont.resumeWith(
                        Result.failure(
                            IllegalStateException(
                                "Unable to acquire a thread to perform the database transaction.",
                                rejected
                            )
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun formatClockText(timeInSeconds: Int): SpannableString {
            val is24h = (ServiceHandle.getInstance().preferences as SharedPreferences).getBoolean("24h", true)
            val hour = timeInSeconds / 3600 % 24
            val minute = timeInSeconds / 60 % 60
            val second = timeInSeconds % 60

            val hh: String

            // The first formatTimeParts call discards its result; only the value assigned to hh is
            // returned.
            if (!is24h) {
                formatTimeParts(hour, minute, second, is24h)
                // Hour 0 and hour 12 are shown as 12; 13 to 23 as 1 to 11.
                hh = if (hour % 12 != 0) {
                    formatTimeParts(hour % 12, minute, second, is24h)
                } else {
                    formatTimeParts(12, minute, second, is24h)
                }
                return SpannableString(hh)
            }

            formatTimeParts(hour, minute, second, is24h)
            // In 24-hour mode both branches pass the hour unchanged, so hour 0 shows as "00".
            hh = if (hour != 0) {
                formatTimeParts(hour, minute, second, is24h)
            } else {
                formatTimeParts(0, minute, second, is24h)
            }
            return SpannableString(hh)
        }

        @JvmStatic
        fun formatTimeParts(hours: Int, minutes: Int, seconds: Int, is24h: Boolean): String {
            val h = if (is24h) "%02d" else "%01d"
            return String.format("$h:%02d", hours, minutes)
        }

        @JvmStatic
        fun formatDuration(context: Context, totalMinutes: Int): String {
            val totalSeconds = totalMinutes * 60
            val days = totalSeconds / 86400
            val hours = (totalSeconds % 86400) / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            val result = StringBuilder()

            if (days > 0) {
                val dayStr = String.format(context.resources.getQuantityString(R.plurals.days, days, days))
                result.append("$dayStr, ")
            }
            if (hours > 0) {
                val hourStr = String.format(context.resources.getQuantityString(R.plurals.hours, hours, hours))
                result.append("$hourStr, ")
            }
            if (minutes > 0) {
                val minuteStr = String.format(context.resources.getQuantityString(R.plurals.minutes, minutes, minutes))
                result.append("$minuteStr, ")
            }
            if (seconds > 0) {
                val secondStr = String.format(context.resources.getQuantityString(R.plurals.seconds, seconds, seconds))
                result.append(secondStr)
            }

            // Removes the separator left after the last unit when the seconds part is empty.
            return result.toString().removeSuffix(", ")
        }

        @JvmStatic
        fun buildOptions(vararg options: OptionEntry): OptionSet? {
            if (options.isEmpty()) {
                // With no options, the trie holds a one-node header, 0 and -1, and the option
                // array is empty.
                return OptionSet(emptyArray(), intArrayOf(0, -1))
            }

            @Suppress("UNCHECKED_CAST")
            val sortedCopy = ArrayUtils.toArrayList(options as Array<Any?>) as ArrayList<OptionEntry>
            SortHelper.sortByOrder(sortedCopy)

            // value[k] is the caller-order index of the k-th sorted option; it is filled in by
            // looking each original option up in the sorted copy.
            val value = ArrayList<Int>(sortedCopy.size)
            for (i in sortedCopy.indices) value.add(-1)

            var index = 0
            for (option in options) {
                val sortedIndex = CrashReportBuilder.indexOfOption(sortedCopy, option)
                value[sortedIndex] = index
                index++
            }

            // After sorting, an empty option would come first, so this check of index 0 covers the
            // whole list.
            if (sortedCopy[0].length() <= 0) {
                ErrorReporter.reportError("the empty byte string is not a supported option")
                return null
            }

            // Drop options that are shadowed by an earlier-listed shorter prefix.
            var outerIndex = 0
            while (outerIndex < sortedCopy.size) {
                val prefix = sortedCopy[outerIndex]
                var innerIndex = outerIndex + 1

                while (innerIndex < sortedCopy.size) {
                    val candidate = sortedCopy[innerIndex]
                    // The break relies on the sort putting every option that starts with prefix
                    // right after it.
                    if (!candidate.regionMatches(0, prefix, prefix.length())) {
                        break
                    }

                    if (candidate.length() == prefix.length()) {
                        ErrorMessages.fail(candidate, "duplicate option: ")
                        return null
                    }

                    // A longer option listed after its own prefix could never be chosen, because
                    // the prefix matches first, so it is dropped. For example, with ["ab", "abc"],
                    // "abc" has index 1, which is greater than 0, and is removed. With ["abc",
                    // "ab"] it is kept.
                    if (value[innerIndex] > value[outerIndex]) {
                        sortedCopy.removeAt(innerIndex)
                        value.removeAt(innerIndex)
                    } else {
                        innerIndex++
                    }
                }
                outerIndex++
            }

            val trie = TrieBuffer()
            // buildTree receives the parallel lists as they are, so each pruning step had to
            // remove the same position from both lists.
            buildTree(0L, trie, 0, sortedCopy, 0, sortedCopy.size, value)

            // The trie is read back int by int into a fixed array of size/4 entries.
            val trieBytes = IntArray((trie.size / 4L).toInt())
            for (i in trieBytes.indices) {
                trieBytes[i] = trie.readInt()
            }

            return OptionSet(options.copyOf(), trieBytes)
        }

        @JvmStatic
        fun checkDefaultLauncher(context: Context) {
            var current = "android"
            try {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                val defaultLauncher = context.packageManager.resolveActivity(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                current = defaultLauncher!!.activityInfo.packageName
            } catch (e: Exception) {
            }

            // The request is sent only on a change: this app was seen as default on an earlier
            // call and now another real package is, so repeated calls do not repeat it.
            if (current == context.packageName) {
                launcherChecked = true
            } else if (current != "android" &&
                current.contains(".") &&
                launcherChecked
            ) {
                Log.v("show request default launcher")
                OverlayService.startServiceExt(context, "ACTION_REQUEST_DEFAULT_LAUNCHER")
                launcherChecked = false
            }
        }

        @JvmStatic
        fun loadFavourites(): List<*> {
            return try {
                if (Paper.book().read<Any>("Favourate") == null) {
                    ArrayList<Any>()
                } else {
                    Paper.book().read<Any>("Favourate") as List<*>
                }
            } catch (e: Exception) {
                ArrayList<Any>()
            }
        }

        @JvmStatic
        fun showNextAlarmNotice(context: Context, alarm: AlarmEntity) {
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY

            // The range gives eight iterations, so today's weekday is checked again a week later
            // when today's time has already passed.
            for (day in 0..7) {
                val calendarDay = calendar[Calendar.DAY_OF_WEEK]
                // DAY_OF_WEEK puts Sunday at 1 and Monday at 2, so this maps Monday to bit 0 and
                // Sunday to bit 6 of repeatDays. For example, Tuesday (3) gives (3+5)%7 = 1, which
                // is flag 2.
                val today = (calendarDay + 5) % 7
                val dayFlag = 2.0.pow(today).toInt()
                val repeatDay = (alarm.repeatDays and dayFlag) != 0

                val currentMinutes = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]

                if (repeatDay) {
                    val timeOfDay = alarm.timeMinutes
                    // Example: now is Monday 22:00 (1320) and the alarm is a Tuesday-only alarm at
                    // 07:30 (450). Monday's bit is clear. On day 1, minutes = 1440 + 450 - 1320 =
                    // 570, which is 9 h 30 min. The time of day stays the same after calendar.add,
                    // so currentMinutes is valid on every iteration.
                    if (timeOfDay > currentMinutes || day > 0) {
                        val minutesUntilAlarm = day * 1440 + (timeOfDay - currentMinutes)
                        val secondsUntilAlarm = minutesUntilAlarm * 60 - calendar[Calendar.SECOND]

                        // If scheduling fails, nothing is shown.
                        if (!scheduleAlarmClock(context, alarm, secondsUntilAlarm)) {
                            return
                        }

                        val formattedDuration = String.format(
                            context.resources.getString(R.string.alarm_goes_off_in),
                            formatDuration(context, minutesUntilAlarm)
                        )

                        // A non-Activity context, or one that is finishing or destroyed, gets no
                        // toast, but the alarm remains scheduled.
                        if (context is Activity) {
                            if (!context.isFinishing && !context.isDestroyed) {
                                Toast.makeText(context, formattedDuration, Toast.LENGTH_SHORT).show()
                            }
                        }
                        return
                    }
                }

                calendar.add(Calendar.DATE, 1)
            }
        }

        @JvmStatic
        fun scheduleAlarmClock(context: Context, alarm: AlarmEntity, delaySeconds: Int): Boolean {
            val delayText: String
            if (delaySeconds <= 60) {
                delayText = ScreenMath.withSuffix(delaySeconds, " s")
            } else {
                val minutes = delaySeconds / 60
                if (minutes <= 60) {
                    delayText = "$minutes m ${delaySeconds - minutes * 60} s"
                } else {
                    val hours = minutes / 60
                    if (hours <= 24) {
                        delayText = "$hours h ${minutes - hours * 60} m"
                    } else {
                        val days = hours / 24
                        delayText = if (days <= 7) {
                            StringHelper.appendWithSuffix(
                                " m",
                                minutes - hours * 60,
                                StringBuilder().append(days).append(" d ").append(hours - days * 24).append(" h ")
                            )
                        } else {
                            val weeks = days / 7
                            if (weeks < 5) ScreenMath.withSuffix(weeks, " w") else "null"
                        }
                    }
                }
            }
            Log.d("iniServiceClock $alarm   $delayText")

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // The trigger time is an absolute wall-clock time that many seconds from now.
            val timeInMillis = System.currentTimeMillis() + delaySeconds * 1000
            val alarmId = alarm.id

            val showIntent = Intent(context, LockSceenAlarmActivity::class.java)
            showIntent.putExtra("alarm_id", alarmId)

            // Using a fixed request code with FLAG_UPDATE_CURRENT means every call reuses one show
            // PendingIntent and replaces its alarm_id extra with the latest alarm.
            val showPI = PendingIntent.getActivity(
                context,
                9996,
                showIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmPI = createAlarmPendingIntent(context, alarm)

            try {
                // Any exception from the system call is logged and reported as false, and
                // showNextAlarmNotice then stops.
                alarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(timeInMillis, showPI),
                    alarmPI
                )
            } catch (e: Exception) {
                Log.d("setAlarmClock failed $e")
                return false
            }
            return true
        }

        @JvmStatic
        fun createAlarmPendingIntent(context: Context, alarm: AlarmEntity): PendingIntent {
            val intent = Intent(context, AlarmReceivers::class.java)
            intent.putExtra("alarm_id", alarm.id)
            return PendingIntent.getBroadcast(
                context,
                alarm.id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        @JvmStatic
        fun ensureFile(parentPath: String, child: String): File {
            var parent = File(parentPath)
            if (parent.isFile) {
                parent.delete()
            }
            if (!parent.exists()) {
                parent.mkdirs()
            }
            return File(parent, child)
        }

        @JvmStatic
        fun ensureTempFile(parentPath: String, child: String): File {
            var parent = File(parentPath)
            if (parent.isFile) {
                parent.delete()
            }
            if (!parent.exists()) {
                parent.mkdirs()
            }
            return File(parent, FileNameHelper.appendExtension(child, ".temp"))
        }

        @JvmStatic
        fun buildOverlayIntent(
            url: String,
            campaign: String,
            packageRef: String,
            extras: Map<*, *>?,
        ): Intent {
            val intent = Intent(Intent.ACTION_VIEW, buildPlayUri(url, campaign, extras))
            intent.setPackage("com.android.vending")
            intent.putExtra("overlay", true)
            intent.putExtra("callerId", packageRef)
            intent.putExtra("hsdp_caller_source", "hpoa")
            return intent
        }

        @JvmStatic
        fun buildPlayUri(url: String, campaign: String, extras: Map<*, *>?): Uri {
            val builder = Uri.Builder()
                .scheme("https")
                .authority("play.google.com")
                .path("d")
                .appendQueryParameter("id", url)
                .appendQueryParameter("referrer", campaign)

            extras?.forEach { (tag, value) ->
                val param = tag as String
                if (param != "id" && param != "referrer") {
                    builder.appendQueryParameter(param, value as String)
                }
            }

            return builder.build()
        }

        @JvmStatic
        fun buildPlayStoreIntent(url: String, campaign: String, extras: Map<*, *>?): Intent {
            val builder = Uri.Builder()
                .scheme("https")
                .authority("play.google.com")
                .path("store/apps/details")
                .appendQueryParameter("id", url)
                .appendQueryParameter("referrer", campaign)

            extras?.forEach { (tag, value) ->
                val param = tag as String
                if (param != "id" && param != "referrer") {
                    builder.appendQueryParameter(param, value as String)
                }
            }

            val intent = Intent(Intent.ACTION_VIEW, builder.build())
            intent.setPackage("com.android.vending")
            return intent
        }

        @JvmStatic
        fun tintEditText(editText: EditText, color: Int) {
            // The first matching state wins, so the empty set, which matches anything, must stay
            // last. Disabled, or neither pressed nor focused, gets colorControlNormal; every other
            // state gets the given color.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_pressed, -android.R.attr.state_focused),
                intArrayOf()
            )

            val colors = intArrayOf(
                ColorResolver.resolve(editText.context, androidx.appcompat.R.attr.colorControlNormal, 0),
                ColorResolver.resolve(editText.context, androidx.appcompat.R.attr.colorControlNormal, 0),
                color
            )

            val colorStateList = ColorStateList(states, colors)

            // AppCompat views take the tint through their support setter.
            if (editText is androidx.appcompat.widget.AppCompatEditText) {
                editText.setSupportBackgroundTintList(colorStateList)
            } else {
                editText.setBackgroundTintList(colorStateList)
            }

            // Cursor tint goes through private TextView/Editor fields.
            try {
                val drawable = arrayOfNulls<Drawable>(2)
                // The cursor resource id and the editor object are read by reflection, and the
                // editor's mCursorDrawable is replaced with a two-element array of tinted copies.
                val fCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                fCursorDrawableRes.isAccessible = true
                val mCursorDrawableRes = fCursorDrawableRes.getInt(editText)
                val fEditor = TextView::class.java.getDeclaredField("mEditor")
                fEditor.isAccessible = true
                val mEditor = fEditor[editText]
                val fCursorDrawable = mEditor.javaClass.getDeclaredField("mCursorDrawable")
                fCursorDrawable.isAccessible = true
                drawable[0] = editText.context.getDrawable(mCursorDrawableRes)
                drawable[1] = editText.context.getDrawable(mCursorDrawableRes)
                val mode = PorterDuff.Mode.SRC_IN
                drawable[0]!!.setColorFilter(color, mode)
                drawable[1]!!.setColorFilter(color, mode)
                fCursorDrawable[mEditor] = drawable
            } catch (noSuchFieldException: NoSuchFieldException) {
                android.util.Log.d("MDTintHelper", "Device issue with cursor tinting: " + noSuchFieldException.message)
                noSuchFieldException.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        @JvmStatic
        fun createHideAlarmIntent(context: Context, alarm: AlarmEntity): PendingIntent {
            val intent = Intent(context, HideAlarmReceivers::class.java)
            intent.putExtra("alarm_id", alarm.id)
            return PendingIntent.getBroadcast(
                context,
                alarm.id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        @JvmStatic
        fun cancelDefaultNotification(context: Context) {
            val manager = context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
            if (manager != null) {
                (manager as NotificationManager).cancel(9999)
            }
        }

        @JvmStatic
        fun stopAlarm(context: Context, id: Int) {
            val manager = context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
            if (manager != null) {
                EventBus.getDefault().post(StopAlarmEvent("stopAlarm"))
                (manager as NotificationManager).cancel(id)
            } else {
                // The fallback lookup uses the given context, not the application context; the
                // event is not posted on this path.
                val notificationManager = context.getSystemService(NotificationManager::class.java)
                notificationManager?.cancel(id)
            }
        }
    }
}
