/*
 * Runs one of many small deferred jobs, picked by the kind byte and applied to a target object
 * that each branch casts to the type it expects, so a kind paired with the wrong target fails with
 * a ClassCastException. Many branches forward to a single call on the target. The larger ones load
 * grouped chat history and hand it to the UI through TaskRunnable, recreate an activity through
 * reflective hooks on older Android versions, re-save desktop and dock items whose page index has
 * drifted, and turn an app event request into conversion-API events that are queued, trimmed,
 * batched and POSTed. The queue in CapiTransformerRequests.transformedEvents is shared by every
 * kind-8 run, so a run may send events that earlier runs queued.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.ralrefen.openlauncher.activity.Home
import com.ralrefen.openlauncher.ai.AIHistoryActivity
import com.ralrefen.openlauncher.ai.data.AppDatabase
import com.ralrefen.openlauncher.ai.view.AIChatHistoryLayout
import com.ralrefen.openlauncher.model.App
import com.ralrefen.openlauncher.model.Item
import com.ralrefen.openlauncher.service.OverlayService
import com.ralrefen.openlauncher.view.Desktop
import com.ralrefen.openlauncher.view.DockNew
import com.ralrefen.openlauncher.widget.WidgetContainer
import com.facebook.LoggingBehavior
import com.alnolor.base.BaseApplication
import com.alnolor.base.ads.AdsAppOpen
import com.alnolor.base.ads.AdsListener
import com.alnolor.base.ads.AdsNative
import com.ironsource.mediationsdk.adquality.AdQualityBridge
import com.launcher.launcher2022.R
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Holds the object a branch acts on and the kind that selects the branch; both are fixed at
 * construction, so each call to run() repeats the same job on the same target.
 */
class DispatchRunnable3(val target: Any, val kind: Byte) : Runnable {
    override fun run() {
        // The Byte is widened to Int before matching; kinds 0 to 28 have their own branches, and
        // every other value, negative ones included, reaches the final else branch, which treats
        // the target as a DropdownController.
        when (this.kind.toInt()) {
            0 -> {
                val layout = this.target as AIChatHistoryLayout
                // Groups are collected here and handed to the layout once, after the loop, so the
                // layout receives one complete list rather than partial updates.
                val groups = ArrayList<ChatGroup>()
                // The first query uses this dao's database; each per-session query below fetches
                // the dao from AppDatabase again.
                val dao = AppDatabase.getInstance().chatDao()
                // filterId is read once, so every session lookup in this run uses the same value.
                val filterId = layout.filterId
                // A kind-1 ChatQuery with the filter yields session ids; each id is then passed to
                // a kind-0 ChatQuery that loads that session's messages.
                for (sessionId in QueryHelper.execute(
                    dao.database as DatabaseHandle,
                    true,
                    false,
                    ChatQuery(1.toByte(), filterId)
                ) as List<Int>) {
                    // Each session starts a fresh ChatGroup whose messages list is filled from
                    // that session's query.
                    val group = ChatGroup()
                    group.messages.addAll(
                        QueryHelper.execute(
                            AppDatabase.getInstance().chatDao().database as DatabaseHandle,
                            true,
                            false,
                            ChatQuery(0.toByte(), sessionId)
                        ) as List<Nothing>
                    )
                    // A session is kept only when it has two or more messages; for example a
                    // session holding a single message is dropped and one holding three is kept.
                    if (group.messages.size > 1) {
                        groups.add(group)
                    }
                }

                // Posting through the layout puts the hand-off on the layout's message queue,
                // where TaskRunnable kind 3 receives the finished list.
                layout.post(TaskRunnable(layout, groups, 3.toByte()))
            }
            1 -> {
                val activity = this.target as AIHistoryActivity
                // Same session query as kind 0, but with -1 as its argument and no per-session
                // message loading.
                val sessions = QueryHelper.execute(
                    AppDatabase.getInstance().chatDao().database as DatabaseHandle,
                    true,
                    false,
                    ChatQuery(1.toByte(), -1)
                ) as List<*>
                // runOnUiThread delivers the raw session list to the activity through TaskRunnable
                // kind 4, running it at once if this is already the UI thread.
                activity.runOnUiThread(TaskRunnable(activity, sessions, 4.toByte()))
            }
            2 -> {
                val activity = this.target as Activity
                // An activity that is already finishing is left alone and not recreated.
                if (!activity.isFinishing) {
                    // The main handler and the relaunch method are read before the version check;
                    // the handler receives the posts made around the reflective relaunch.
                    val handler = ActivityRecreation.mainHandler
                    val relaunchMethod = ActivityRecreation.relaunchMethod
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 the platform recreate() is used directly, with no reflection.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // Relaunch through the activity thread when the reflective hooks exist, otherwise recreate()
                        if ((sdkInt != 26 && sdkInt != 27 || relaunchMethod != null) &&
                            (ActivityRecreation.stopMethod != null || ActivityRecreation.stopMethodLegacy != null)
                        ) {
                            // Any throw in this block, including the rethrow after a failed
                            // relaunch, lands in the catch below and ends in the plain recreate(),
                            // so the activity is recreated in either case.
                            try {
                                // The reflective path needs both the activity's token and its
                                // activity thread; a null from either field falls through to
                                // recreate().
                                val token = ActivityRecreation.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreation.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        // The callbacks are registered on the application before
                                        // the relaunch, so they receive the lifecycle events it
                                        // causes; TokenDispatchRunnable kind 1 is posted on the
                                        // main handler with the same callbacks and the token.
                                        val callbacks = RecreationCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        handler.post(TokenDispatchRunnable(callbacks, token, 1.toByte()))
                                        try {
                                            // On API 26 and 27 the relaunch method is invoked on
                                            // the activity thread with the token and fixed
                                            // arguments, and the enclosing condition ensures
                                            // relaunchMethod is non-null there; other pre-28
                                            // versions call recreate() inside this same guarded
                                            // block.
                                            if (sdkInt == 26 || sdkInt == 27) {
                                                relaunchMethod.invoke(
                                                    activityThread, token, null, null, 0, false,
                                                    null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } catch (e: Throwable) {
                                            // The same CallbackDispatchRunnable kind 2 is posted
                                            // on failure as on success, so the registered
                                            // callbacks get their follow-up on both paths before
                                            // the error propagates.
                                            handler.post(CallbackDispatchRunnable(application, callbacks, 2.toByte()))
                                            throw e
                                        }
                                        handler.post(CallbackDispatchRunnable(application, callbacks, 2.toByte()))
                                        // Returning skips the fallback recreate() below, which
                                        // would otherwise rebuild the activity a second time.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Reached when the reflective hooks are missing, a field read gave null,
                        // or the reflective path threw.
                        activity.recreate()
                    }
                }
            }
            3 -> {
                AdQualityBridge.a(this.target as AdQualityBridge)
            }
            4 -> {
                (this.target as AdapterHolder).adapter.notifyDataSetChanged()
            }
            5 -> {
                AdsAppOpen.dispatchShowComplete(this.target as AdsListener)
            }
            6 -> {
                (this.target as AdsNative).loadAd()
            }
            7 -> {
                (this.target as App).cacheIconDefault()
            }
            8 -> {
                // The request's b value is split on '/'. Only a path with exactly two parts is
                // processed; for example "123/activities" gives two parts, while a path with no
                // slash gives one and is only reported.
                val request = this.target as com.facebook.w
                val graphPath: String? = request.b
                val pathComponents: List<String>? = graphPath?.split("/")

                if (pathComponents != null && pathComponents.size == 2) {
                    val url: String
                    // The URL has the form baseUrl/capi/endpointId/events. If the credentials have
                    // not been assigned, the lateinit access throws and the run ends after
                    // reporting it, before anything is queued or sent.
                    try {
                        url = CapiTransformerRequests.credentials.baseUrl + "/capi/" +
                            CapiTransformerRequests.credentials.endpointId + "/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        com.facebook.c.h(
                            LoggingBehavior.DEVELOPER_ERRORS,
                            "CAPITransformerWebRequests",
                            "\n Credentials not initialized Error when logging: \n%s",
                            e
                        )
                        return
                    }

                    // When request.c is null nothing is converted and events stays null, so the
                    // send block below is skipped.
                    val graphObject: JSONObject? = request.c
                    var events: List<Map<String, Any?>>? = null
                    if (graphObject != null) {
                        // The parameters copy the map built from the JSON object and then gain
                        // custom_events from request.e, so an existing custom_events key in the
                        // JSON is overwritten.
                        val parameters = LinkedHashMap<String, Any?>(com.facebook.internal.g0.h(graphObject))
                        parameters["custom_events"] = request.e

                        val builder = StringBuilder()
                        for (key in parameters.keys) {
                            builder.append(key)
                            builder.append(" : ")
                            builder.append(parameters[key])
                            builder.append(System.getProperty("line.separator"))
                        }
                        synchronized(com.facebook.p.b_3) {}

                        // The field loop fills four buckets: user data, app data, transformed
                        // custom events, and pass-through fields such as data processing options.
                        val userData = LinkedHashMap<String, Any?>()
                        val appData = LinkedHashMap<String, Any?>()
                        val customEvents = ArrayList<Map<String, Any?>>()
                        val restOfData = LinkedHashMap<String, Any?>()
                        // eventType is read from the event parameter and is expected to be a
                        // String.
                        val eventType = parameters["event"] as String
                        // 1 = app install, 2 = custom app events, 3 = anything else (not transformed)
                        val eventKind: Int
                        if (eventType == "MOBILE_APP_INSTALL") {
                            eventKind = 1
                        } else if (eventType == "CUSTOM_APP_EVENTS") {
                            eventKind = 2
                        } else {
                            eventKind = 3
                        }

                        // Events of any other type skip field sorting entirely and end with no
                        // events to send.
                        if (eventKind != 3) {
                            // Each parameter is matched against AppEventField by fieldName in a
                            // linear scan that takes the first match; keys with no match go to the
                            // else branch that handles custom events and processing options.
                            for ((key, value) in parameters) {
                                var field: AppEventField? = null
                                for (candidate in AppEventField.values()) {
                                    if (candidate.fieldName == key) {
                                        field = candidate
                                        break
                                    }
                                }

                                if (field != null) {
                                    // Mapped fields are sorted by section: a nonzero section whose
                                    // ordinal is 1 goes to appData, one whose ordinal is 0 goes to
                                    // userData, and a zero section, any other ordinal or a missing
                                    // mapping drops the field.
                                    val mapping = CapiFieldMappings.topLevelMappings[field]
                                    if (mapping != null) {
                                        val section = mapping.section
                                        if (section != 0) {
                                            val sectionOrdinal = EnumOrdinals.ordinalOf(section)
                                            if (sectionOrdinal != 0) {
                                                if (sectionOrdinal == 1) {
                                                    // The mapping is looked up again and only its target
                                                    // is used; a target of 0 has no field name, so the
                                                    // value is not copied.
                                                    val appDataMapping = CapiFieldMappings.topLevelMappings[field]
                                                    if (appDataMapping != null) {
                                                        val fieldTarget = appDataMapping.target
                                                        if (fieldTarget != 0) {
                                                            appData[EnumRawValues.topLevelFieldName(fieldTarget)] = value
                                                        }
                                                    }
                                                }
                                            } else if (field == AppEventField.USER_DATA) {
                                                // USER_DATA carries a JSON object as a string; its
                                                // entries are merged directly into userData rather
                                                // than nested, and a string that is not valid JSON
                                                // is ignored.
                                                try {
                                                    userData.putAll(com.facebook.internal.g0.h(JSONObject(value as String)))
                                                } catch (e: JSONException) {
                                                    synchronized(com.facebook.p.b_3) {}
                                                }
                                            } else {
                                                // Any other user-data field is stored under the name
                                                // topLevelFieldName gives for its target, again only
                                                // when that target is nonzero.
                                                val userDataMapping = CapiFieldMappings.topLevelMappings[field]
                                                if (userDataMapping != null) {
                                                    val fieldTarget = userDataMapping.target
                                                    if (fieldTarget != 0) {
                                                        userData[EnumRawValues.topLevelFieldName(fieldTarget)] = value
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A key with no AppEventField reaches custom-event parsing
                                    // only when eventKind is 2, the key is custom_events and its
                                    // value is a String; failing any one of these tests sends it
                                    // to the option check instead.
                                    val isCustomEvents = key == "custom_events"
                                    val isString = value is String
                                    if (eventKind != 2 || !isCustomEvents || !isString) {
                                        // only data processing options are passed through
                                        var option = 0
                                        // The candidates from EnumOrdinals.valuesOf(3) are
                                        // compared by name; for example a key
                                        // "data_processing_options_country" matches and is copied
                                        // unchanged into restOfData, while a key such as "foo"
                                        // leaves option at 0 and is dropped. The continue then
                                        // skips custom-event parsing.
                                        for (candidate in EnumOrdinals.valuesOf(3)) {
                                            val optionKey = when (candidate) {
                                                1 -> "data_processing_options"
                                                2 -> "data_processing_options_country"
                                                3 -> "data_processing_options_state"
                                                else -> throw NullPointerException()
                                            }
                                            if (optionKey == key) {
                                                option = candidate
                                                break
                                            }
                                        }
                                        if (option != 0) {
                                            restOfData[key] = value
                                        }
                                        continue
                                    }

                                    // The custom_events string is parsed as a JSON array whose
                                    // elements, as returned by g0.g, are each cast to String and
                                    // parsed as a JSON object; one bad element discards the whole
                                    // set, because parseFailed blocks the transform.
                                    val rawEvents = value as String
                                    val parsedEvents = ArrayList<Map<String, Any?>>()
                                    var transformedEvents: ArrayList<Map<String, Any?>>? = null
                                    var parseFailed = false
                                    try {
                                        val jsonEvents = com.facebook.internal.g0.g(JSONArray(rawEvents))
                                        for (jsonEvent in jsonEvents) {
                                            parsedEvents.add(com.facebook.internal.g0.h(JSONObject(jsonEvent as String)))
                                        }
                                    } catch (e: JSONException) {
                                        synchronized(com.facebook.p.b_3) {}
                                        parseFailed = true
                                    }

                                    // An empty array also leaves transformedEvents null, so
                                    // nothing is added to customEvents.
                                    if (!parseFailed && parsedEvents.isNotEmpty()) {
                                        transformedEvents = ArrayList()
                                        for (event in parsedEvents) {
                                            val customData = LinkedHashMap<String, Any?>()
                                            val transformedEvent = LinkedHashMap<String, Any?>()
                                            // Each key of a parsed event is matched against
                                            // CustomEventField by rawValue; keys with no field or
                                            // no mapping are left out of the transformed event.
                                            for (eventKey in event.keys) {
                                                var eventField: CustomEventField? = null
                                                for (candidate in CustomEventField.values()) {
                                                    if (candidate.rawValue == eventKey) {
                                                        eventField = candidate
                                                        break
                                                    }
                                                }

                                                val eventMapping = CapiFieldMappings.customEventMappings[eventField]
                                                if (eventField != null && eventMapping != null) {
                                                    val fieldTarget = eventMapping.target
                                                    val section = eventMapping.section
                                                    // Section 3 fields go into custom_data with a
                                                    // normalized value, section 0 fields are written at
                                                    // the top level, and fields in other sections are
                                                    // dropped.
                                                    if (section != 0) {
                                                        if (section == 3) {
                                                            customData[EnumRawValues.customEventFieldName(fieldTarget)] =
                                                                CapiFieldMappings.normalizeValue(event[eventKey]!!, eventKey)
                                                        }
                                                    } else {
                                                        try {
                                                            val fieldName = EnumRawValues.customEventFieldName(fieldTarget)
                                                            // The event name is written under its mapped field
                                                            // name. It is replaced by the standard name when
                                                            // standardEventNames has an entry for it, or by an
                                                            // empty string when that entry is null, and continue
                                                            // then skips the time check for this key.
                                                            if (eventField == CustomEventField.EVENT_NAME &&
                                                                event[eventKey] as String? != null
                                                            ) {
                                                                var eventName = event[eventKey] as String
                                                                if (CapiFieldMappings.standardEventNames.containsKey(eventName)) {
                                                                    val standardName = CapiFieldMappings.standardEventNames[eventName]
                                                                    eventName = if (standardName != null) standardName.mappedName else ""
                                                                }
                                                                transformedEvent[fieldName] = eventName
                                                                continue
                                                            }

                                                            // The event time is stored, normalized, only when
                                                            // the value casts to Int; a value of another type
                                                            // throws ClassCastException, which is caught so only
                                                            // this key is lost. Other top-level fields are not
                                                            // written.
                                                            if (eventField == CustomEventField.EVENT_TIME &&
                                                                event[eventKey] as Int? != null
                                                            ) {
                                                                transformedEvent[fieldName] =
                                                                    CapiFieldMappings.normalizeValue(event[eventKey]!!, eventKey)
                                                            }
                                                        } catch (e: ClassCastException) {
                                                            // The exception is passed to ThrowableText.describe
                                                            // and otherwise ignored, so the loop goes on with
                                                            // the next key.
                                                            ThrowableText.describe(e)
                                                            synchronized(com.facebook.p.b_3) {}
                                                        }
                                                    }
                                                }
                                            }

                                            // custom_data is attached only when at least one
                                            // section-3 field was found, so an event with none
                                            // carries no empty object.
                                            if (customData.isNotEmpty()) {
                                                transformedEvent["custom_data"] = customData
                                            }
                                            // Every parsed event yields one transformed entry; if
                                            // none of its keys mapped, that entry is an empty map.
                                            transformedEvents.add(transformedEvent)
                                        }
                                    }

                                    if (transformedEvents != null) {
                                        customEvents.addAll(transformedEvents)
                                    }
                                }
                            }
                        }

                        if (eventKind != 3) {
                            val installTimestamp = parameters["install_timestamp"]
                            // These fields are shared by every outgoing event: action_source fixed
                            // to app, the user and app data maps, and any kept processing options.
                            val commonFields = LinkedHashMap<String, Any?>()
                            commonFields["action_source"] = "app"
                            commonFields["user_data"] = userData
                            commonFields["app_data"] = appData
                            commonFields.putAll(restOfData)
                            // eventKind is mapped through EnumOrdinals.ordinalOf. Ordinal 1 turns
                            // each transformed custom event into an outgoing event, ordinal 0
                            // builds a single install event, and any other result sends nothing.
                            val kindOrdinal = EnumOrdinals.ordinalOf(eventKind)
                            if (kindOrdinal != 0) {
                                if (kindOrdinal == 1 && customEvents.isNotEmpty()) {
                                    val mergedEvents = ArrayList<Map<String, Any?>>()
                                    events = mergedEvents
                                    // Custom event keys are applied after the common fields, so
                                    // the event's value wins on a clash; for example a custom
                                    // event with its own action_source would replace app.
                                    for (customEvent in customEvents) {
                                        val mergedEvent = LinkedHashMap<String, Any?>()
                                        mergedEvent.putAll(commonFields)
                                        mergedEvent.putAll(customEvent)
                                        mergedEvents.add(mergedEvent)
                                    }
                                } else {
                                    events = null
                                }
                            } else if (installTimestamp != null) {
                                // An install event is built only when install_timestamp is
                                // present; it carries that value as event_time under the fixed
                                // name MobileAppInstall.
                                val installEvent = LinkedHashMap<String, Any?>()
                                installEvent.putAll(commonFields)
                                installEvent["event_name"] = "MobileAppInstall"
                                installEvent["event_time"] = installTimestamp
                                events = listOf(installEvent)
                            } else {
                                events = null
                            }
                        } else {
                            events = null
                        }
                    }

                    // New events join the end of the shared queue before trimming and batching, so
                    // a batch is taken from the front and may hold events from earlier runs rather
                    // than this run's.
                    if (events != null) {
                        CapiTransformerRequests.transformedEvents.addAll(events)
                        // keep at most 1000 queued events, dropping the oldest
                        val overflow = Math.max(0, CapiTransformerRequests.transformedEvents.size - 1000)
                        // For example 995 queued plus 12 new gives 1007, so the first 7 are
                        // dropped and 1000 remain.
                        if (overflow > 0) {
                            CapiTransformerRequests.transformedEvents =
                                CapiTransformerRequests.transformedEvents.drop(overflow) as kotlin.collections.MutableList<Map<String, Any?>>
                        }

                        // send up to 10 queued events per request
                        val batchSize = Math.min(CapiTransformerRequests.transformedEvents.size, 10)
                        val queued = CapiTransformerRequests.transformedEvents
                        // With 23 queued, batchSize is 10, so events 0 to 9 are copied into batch
                        // and then cleared from the queue, leaving 13 for later runs. slice
                        // returns a new list, so clearing the range afterwards does not empty
                        // batch.
                        val batch = queued.slice(0..batchSize - 1)
                        CapiTransformerRequests.transformedEvents.subList(0, batchSize).clear()

                        // The body holds the batch as data together with the access key.
                        val payload = JSONArray(batch)
                        val body = LinkedHashMap<String, Any?>()
                        body["data"] = payload
                        body["accessKey"] = CapiTransformerRequests.credentials.accessKey
                        val logArgs = arrayOfNulls<Any>(3)
                        logArgs[0] = url
                        logArgs[1] = request
                        // The logged copy is parsed from the request's text, so setting accessKey
                        // to <redacted> there leaves the sent body unchanged; the copy is printed
                        // with an indent of 2.
                        val requestJson = JSONObject(body as Map<*, *>)
                        val loggedJson = JSONObject(requestJson.toString())
                        loggedJson.put("accessKey", "<redacted>")
                        logArgs[2] = loggedJson.toString(2)
                        com.facebook.c.h(
                            LoggingBehavior.APP_EVENTS,
                            "CAPITransformerWebRequests",
                            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                            *logArgs
                        )
                        val requestBody = requestJson.toString()
                        val headers = Collections.singletonMap("Content-Type", "application/json")
                        // ResponseHandler kind 0 is built with the batch and later receives the
                        // response text and status code.
                        val callback = ResponseHandler(batch, 0.toByte())

                        var openedConnection: HttpURLConnection? = null
                        try {
                            val connection = URL(url).openConnection() as HttpURLConnection
                            openedConnection = connection
                            connection.requestMethod = "POST"

                            for (key in headers.keys) {
                                connection.setRequestProperty(key, headers[key])
                            }

                            // doOutput follows the method, so with POST set above it is true and
                            // the body can be written.
                            connection.doOutput =
                                connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                            // The connect timeout is 60000 ms, that is 60 seconds.
                            connection.connectTimeout = 60000

                            // The writer encodes the body as UTF-8; use closes it after the write,
                            // and the buffered stream is closed after that.
                            val outputStream = BufferedOutputStream(connection.outputStream)
                            BufferedWriter(OutputStreamWriter(outputStream, "UTF-8")).use { writer ->
                                writer.write(requestBody)
                                writer.flush()
                            }
                            outputStream.close()

                            val response = StringBuilder()
                            // The response body is read only when the status code is in
                            // successCodes; for any other code responseText stays empty, but the
                            // code is still reported and passed on.
                            if (CapiTransformerRequests.successCodes.contains(connection.responseCode)) {
                                BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        response.append(line)
                                    }
                                }
                            }

                            val responseText = response.toString()
                            com.facebook.c.h(
                                LoggingBehavior.APP_EVENTS,
                                "CAPITransformerWebRequests",
                                "\nResponse Received: \n%s\n%s",
                                responseText,
                                connection.responseCode
                            )
                            // The callback gets the response text and the HTTP status code.
                            callback.invoke(responseText, connection.responseCode)
                        } catch (e: UnknownHostException) {
                            // UnknownHostException is caught before the IOException it extends, so
                            // a failed host lookup reaches the callback as status 503 with no
                            // text.
                            com.facebook.c.h(
                                LoggingBehavior.APP_EVENTS,
                                "CAPITransformerWebRequests",
                                "Connection failed, retrying: \n%s",
                                e.toString()
                            )
                            callback.invoke(null, 503)
                        } catch (e: IOException) {
                            // Other I/O errors are only passed to c.h, and the callback is not
                            // called.
                            com.facebook.c.h(
                                LoggingBehavior.DEVELOPER_ERRORS,
                                "CAPITransformerWebRequests",
                                "Send to server failed: \n%s",
                                e.toString()
                            )
                        } finally {
                            // Once a connection was opened it is disconnected whatever the
                            // outcome; if openConnection threw, openedConnection is still null and
                            // nothing happens here.
                            openedConnection?.disconnect()
                        }
                    }
                } else {
                    // Paths that do not split into exactly two parts are reported with the
                    // request, and nothing is queued or sent.
                    com.facebook.c.h(
                        LoggingBehavior.DEVELOPER_ERRORS,
                        "CAPITransformerWebRequests",
                        "\n GraphPathComponents Error when logging: \n%s",
                        request
                    )
                }
            }
            9 -> {
                val controller = this.target as PanelController
                // Acts only when a launcher Home instance exists: the panel from the controller's
                // binding becomes the launcher panel and is scaled to 1.3 in both axes, while the
                // home content is scaled to 0.96.
                val home = Home.launcher
                if (home != null) {
                    home.panel = controller.binding.panel as ScalablePanel
                    home.panel.scaleX = 1.3f
                    Home.launcher.panel.scaleY = 1.3f
                    val homeLayout = Home.launcher.homeLayout
                    // In this branch the content scaling is skipped when homeLayout is null.
                    if (homeLayout != null) {
                        homeLayout.contentView.scaleX = 0.96f
                        Home.launcher.homeLayout.contentView.scaleY = 0.96f
                    }
                }
            }
            10 -> {
                val controller = this.target as PanelController
                val home = Home.launcher
                if (home != null) {
                    // Same panel setup and the same scale values as kind 9.
                    home.panel = controller.binding.panel as ScalablePanel
                    home.panel.scaleX = 1.3f
                    Home.launcher.panel.scaleY = 1.3f
                    Home.launcher.homeLayout.contentView.scaleX = 0.96f
                    Home.launcher.homeLayout.contentView.scaleY = 0.96f
                }
            }
            11 -> {
                AppLovinFullscreenActivity.d(this.target as AppLovinFullscreenActivity)
            }
            12 -> {
                AppLovinNativeAdImpl.e(this.target as AppLovinNativeAdImpl)
            }
            13 -> {
                // The listener is read once, so the null check and the call use the same value.
                val loader = (this.target as AppManager).listener
                if (loader != null) {
                    loader.onAppInitialized()
                }
            }
            14 -> {
                // The target is a list of item ids; widgets whose item intValue is in the list are
                // removed from their container and added again.
                val ids = this.target as ArrayList<*>

                try {
                    // Each matching widget is added back on the page index where it was found,
                    // taken from indexOf on the desktop's pages.
                    for (page in Home.launcher.homeLayout.desktop.pages) {
                        for (view in page.allCells) {
                            if (view is WidgetContainer) {
                                val item = view.item
                                if (ids.contains(item.intValue)) {
                                    page.removeView(view)
                                    val desktop = Home.launcher.homeLayout.desktop
                                    desktop.addItemToPage(item, desktop.pages.indexOf(page))
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }

                // The slide menu pass has its own try, so a failure on the desktop does not stop
                // it; matching widgets there are added back at position 0.
                try {
                    for (view in Home.launcher.homeLayout.slideMenu.smChild.allCells) {
                        if (view is WidgetContainer) {
                            val item = view.item
                            if (ids.contains(item.intValue)) {
                                Home.launcher.homeLayout.slideMenu.smChild.removeView(view)
                                Home.launcher.homeLayout.slideMenu.smChild.addItemAt(item, 0)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            15 -> {
                // Work proceeds only with more than one active subscription. The subscription in
                // slot index 1, the second slot counting from 0, gets its own TelephonyManager,
                // which is posted to the control center as ViewDispatchRunnable kind 10.
                val context = (this.target as SimInfoTask).context
                try {
                    val subscriptionManager =
                        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                    // A null subscription list throws at !!; that error, a missing permission or
                    // an empty second slot is swallowed by the catch, and the control center is
                    // then not updated.
                    if (subscriptionManager.activeSubscriptionInfoList!!.size > 1) {
                        val subscriptionId =
                            subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1).subscriptionId
                        val telephonyManager = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                            .createForSubscriptionId(subscriptionId)
                        // Both the service instance and its control center must exist; otherwise
                        // the TelephonyManager is discarded.
                        val overlayService = OverlayService.overlayService
                        if (overlayService != null) {
                            val controlCenter = overlayService.controlCenter
                            if (controlCenter != null) {
                                controlCenter.post(ViewDispatchRunnable(controlCenter, telephonyManager, 10.toByte()))
                            }
                        }
                    }
                } catch (e: Throwable) {
                }
            }
            16 -> {
                BaseApplication.fetchCountryIpInfo(this.target as BaseApplication)
            }
            17 -> {
                val slider = this.target as BrightnessSlideBar
                // sliderX is the right-most selector position, the slider width minus the selector
                // child's width; for example 500 - 40 = 460.
                val sliderX: Int = slider.width - slider.getChildAt(0).width
                if (slider.preferenceName != null) {
                    val context = slider.context
                    // SliderPreferences is created once and stored in its instance field, so later
                    // runs reuse it.
                    var preferences = SliderPreferences.instance
                    if (preferences == null) {
                        preferences = SliderPreferences(context)
                        SliderPreferences.instance = preferences
                    }

                    val preferenceName = slider.preferenceName
                    // The saved x is read under the preference name plus _SLIDER_BRIGHTNESS and
                    // defaults to the right-most position. Half the selector width is added before
                    // updateSelectorX, so with a 40-wide selector a saved 100 becomes 120.
                    val savedX = (preferences.sharedPreferences as SharedPreferences).getInt(
                        preferenceName + "_SLIDER_BRIGHTNESS",
                        sliderX
                    )
                    slider.updateSelectorX(slider.getChildAt(0).width / 2 + savedX)
                } else {
                    // Without a preference name the selector is placed straight at the right-most
                    // x.
                    slider.getChildAt(0).x = sliderX.toFloat()
                }
            }
            18 -> {
                ((this.target as VisibilityController).holder.view as View).visibility = View.VISIBLE
            }
            19 -> {
                (this.target as androidx.recyclerview.widget.RecyclerView.LayoutManager).requestLayout()
            }
            20 -> {
                (this.target as StateController).applyState(true)
            }
            21 -> {
                val task = this.target as GuardedTask
                // The task is skipped once GuardedTask's class is in reportedObjects; a throw from
                // execute is handed to reportError with that class instead of escaping run().
                if (!CrashReporter.reportedObjects.contains(GuardedTask::class.java)) {
                    try {
                        task.execute()
                    } catch (e: Throwable) {
                        CrashReporter.reportError(GuardedTask::class.java, e)
                    }
                }
            }
            22 -> {
                val colorPickerView = this.target as ColorPickerView
                // The color listener is fired with the current color and true, then the flag view,
                // if there is one, is refreshed with the color envelope.
                colorPickerView.fireColorListener(colorPickerView.color, true)
                colorPickerView.flagView?.onRefresh(colorPickerView.colorEnvelope)
            }
            23 -> {
                val holder = this.target as PendingRunnableHolder
                // The pending runnable is cleared only after it returns; if it throws, the field
                // keeps it.
                val pending = holder.pendingRunnable
                if (pending != null) {
                    pending.run()
                    holder.pendingRunnable = null
                }
            }
            24 -> {
                (this.target as DeferredTask).run()
            }
            25 -> {
                (this.target as ControllerHolder).controller.refresh()
            }
            26 -> {
                // Page numbers come from each page's current position in pages. An item whose
                // stored page differs gets the new page and the Desktop container type and is
                // saved with its children, while items that already match are not written; for
                // example an item stored on page 2 that now sits in pages[1] is saved with page 1.
                val desktop = this.target as Desktop
                for (page in desktop.pages) {
                    for (view in page.allCells) {
                        if (view.tag is Item) {
                            val item = view.tag as Item
                            val correctPage = desktop.pages.indexOf(page)
                            if (item.page != correctPage) {
                                item.page = correctPage
                                item.itemPosition = ContainerType.Desktop
                                HomeDatabase.getInstance().saveItemWithChildren(item)
                            }
                        }
                    }
                }
            }
            27 -> {
                showSuccessToast()
            }
            28 -> {
                syncDockItemPages()
            }
            else -> {
                // The popup state is read once and given both to updatePopupState and to
                // popupShowing, so both see the same value.
                val controller = this.target as DropdownController
                val isShowing = controller.textView.isPopupShowing
                controller.updatePopupState(isShowing)
                controller.popupShowing = isShowing
            }
        }
    }

    private fun showSuccessToast() {
        // The toast uses the fragment's activity and a string resource; any exception, for example
        // from a fragment that is no longer attached, is swallowed so run() does not fail.
        val fragment = (target as ModuleDispatcher).fragment
        try {
            Toast.makeText(
                fragment.activity,
                fragment.resources.getString(R.string.successss),
                Toast.LENGTH_SHORT
            ).show()
        } catch (_: Exception) {
        }
    }

    private fun syncDockItemPages() {
        // Same page resync as kind 26 on the desktop, applied to the dock's pages with
        // ContainerType.Dock.
        val dock = target as DockNew
        for (page in dock.pages) {
            for (view in page.allCells) {
                if (view.tag is Item) {
                    val item = view.tag as Item
                    val correctPage = dock.pages.indexOf(page)
                    if (item.page != correctPage) {
                        item.page = correctPage
                        item.itemPosition = ContainerType.Dock
                        HomeDatabase.getInstance().saveItemWithChildren(item)
                    }
                }
            }
        }
    }
}
