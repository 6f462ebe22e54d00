/*
 * Wraps location calls over a shared client base. getLastLocation hands an executor carrying the
 * request to executeTask. requestLocationUpdates binds a listener holder to a looper and registers
 * a register/unregister pair. removeLocationUpdates posts a keyed removal message to the manager's
 * handler and returns a continued task. The listener holder type's simple name ties the register
 * and remove paths together, and the static block builds three named API descriptors.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FusedLocationClient extends ClientBase {

    public FusedLocationClient(Context context, Activity activity, CameraViewHolder api, ClientSettings settings, MainThreadHolder mainThreadHolder) {
        super(context, activity, api, settings, mainThreadHolder);
    }

    public static final CameraViewHolder NOTIFICATION_API;
    public static final CameraViewHolder TELEMETRY_API;
    public static final CameraViewHolder MESSAGING_API;

    static {
        // Each descriptor gets its own pair of helper objects; the first helper's byte is 5 in all
        // three and the second's differs (2, 3, 5).
        OmidHelper omidHelper1 = new OmidHelper((byte) 5);
        CrashLogWriter crashLogWriter1 = new CrashLogWriter((byte) 2);
        NOTIFICATION_API = new CameraViewHolder("ClientNotification.API", crashLogWriter1, omidHelper1);
        OmidHelper omidHelper2 = new OmidHelper((byte) 5);
        CrashLogWriter crashLogWriter2 = new CrashLogWriter((byte) 3);
        TELEMETRY_API = new CameraViewHolder("ClientTelemetry.API", crashLogWriter2, omidHelper2);
        OmidHelper omidHelper3 = new OmidHelper((byte) 5);
        CrashLogWriter crashLogWriter3 = new CrashLogWriter((byte) 5);
        MESSAGING_API = new CameraViewHolder("CloudMessaging.API", crashLogWriter3, omidHelper3);
    }

    /**
     * The request reaches executeTask only inside the executor, and the caller gets whatever Task
     * executeTask builds from these options.
     */
    public Task getLastLocation(LastLocationRequest request) {

        TaskOptions options = TaskOptions.create();

        options.features = new TelemetryClientName[]{ParcelCodec.telemetryClient};
        // Automatic resolution is off here, unlike requestLocationUpdates, which turns it on.
        options.autoResolve = false;
        options.executor = new LocationExecutor(request, (byte) 29);

        return executeTask(2, options.build());
    }

    public Task removeLocationUpdates(LocationListenerHolder listener) {
        String simpleName = LocationListenerHolder.class.getSimpleName();
        Preconditions2.checkNotEmpty(simpleName, "Listener type must not be empty");
        // The key uses the same simple-name string that requestLocationUpdates gives its
        // ListenerHolder.
        ListenerKey key = new ListenerKey(listener, simpleName);
        ApiManager apiManager = super.manager;

        // getClass on a null manager throws NullPointerException, so nothing is attached or posted
        // when the manager is missing.
        apiManager.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();

        apiManager.attachTask(taskCompletionSource, 0, this);
        RegistrationTask task = new RegistrationTask(key, taskCompletionSource);
        Handler handler = apiManager.handler;
        // Message code 13 carries the task and the manager's generation value as read now, and the
        // handler processes it later on its looper.
        Message message = handler.obtainMessage(13, new RegistrationMessage(task, apiManager.generation.get(), this));

        handler.sendMessage(message);
        // Callers get the continuation built with the byte-15 object, not the raw
        // completion-source task.
        return taskCompletionSource.getTask().continueWith(new Android10Provider((byte) 15));
    }

    public void requestLocationUpdates(LocationRequest request, LocationListenerHolder listener, Looper looper) {
        // Only the request comes from the caller; every other field takes a fixed default, with
        // Long.MAX_VALUE as the last argument.
        LocationRequestInternal internalRequest = new LocationRequestInternal(request,
                LocationRequestInternal.DEFAULT_NAME, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        Looper loop;

        // With no looper given, the calling thread's looper is used, and Looper.myLooper() is null
        // on a thread that never called Looper.prepare().
        if (looper != null) {
            loop = looper;
        } else {
            Preconditions2.checkState("Can't create handler inside thread that has not called Looper.prepare()", Looper.myLooper() != null);
            loop = Looper.myLooper();
        }

        String simpleName = LocationListenerHolder.class.getSimpleName();
        Preconditions2.checkNotNull(loop, "Looper must not be null");
        ListenerHolder holder = new ListenerHolder(loop, listener, simpleName);

        ListenerRegistration registration = new ListenerRegistration();
        registration.holder = holder;
        registration.enabled = true;

        // The register call captures this client, the registration, listener, request and holder,
        // and the registration object itself serves as the unregister call.
        AddPhotoToGalleryBinding binding = new AddPhotoToGalleryBinding(this, registration, listener, internalRequest, holder);
        RegistrationBuilder builder = new RegistrationBuilder();
        builder.autoResolve = true;
        builder.registerCall = binding;
        builder.unregisterCall = registration;
        builder.listenerHolder = holder;
        builder.methodKey = 2436;

        RegistrationMethods methods = builder.build();
        registerListener(methods);
    }
}
