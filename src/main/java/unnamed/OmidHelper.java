/*
 * A multipurpose helper whose instances differ only by a byte type tag; createKey, readConfigValue
 * and dispatchEvent switch on that tag, and shared tagged instances sit in static fields. Static
 * utilities decode base64 and hex text into OptionEntry byte holders, map OMID owner, render-event
 * and creative strings to enums, and run OMID calls so that a RuntimeException is reported instead
 * of thrown. Instance methods gate OMID session work behind the OMID_ENABLED flag, compute window
 * metrics for a UI context, create a SHA-256 digest holder or a database open helper, and
 * serialize key parameters for three key kinds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.ralrefen.openlauncher.activity.Home;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.measurement.AppMeasurementReceiver;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class OmidHelper implements ValueProvider, WindowMetricsSource, SuccessContinuation, OpenHelperFactory, InstanceFactory, DoneListener, FlagSupplier, TypeLookup, ParamsSerializer, ConfigValueSupplier, EventDispatcher, OmidSessionFactory, ComponentFactory {
    public static OmidHelper sharedInstance;
    /**
     * Shared instances, one per tag; the tag fixed here decides which branch the switching methods
     * take.
     */
    public static final OmidHelper TAG_1 = new OmidHelper((byte) 1);
    public static final OmidHelper TAG_2 = new OmidHelper((byte) 2);
    public static final OmidHelper TAG_3 = new OmidHelper((byte) 3);
    public static final OmidHelper TAG_4 = new OmidHelper((byte) 4);
    public static final OmidHelper TAG_17 = new OmidHelper((byte) 17);
    public static final OmidHelper TAG_18 = new OmidHelper((byte) 18);
    public static final OmidHelper TAG_19 = new OmidHelper((byte) 19);
    public static final OmidHelper TAG_20 = new OmidHelper((byte) 20);
    public static final OmidHelper TAG_21 = new OmidHelper((byte) 21);
    public static final OmidHelper TAG_22 = new OmidHelper((byte) 22);
    public static final OmidHelper TAG_24 = new OmidHelper((byte) 24);
    public static final OmidHelper TAG_26 = new OmidHelper((byte) 26);
    public static final OmidHelper TAG_28 = new OmidHelper((byte) 28);
    public static final OmidHelper TAG_29 = new OmidHelper((byte) 29);
    /**
     * Set once by a constructor and read by createKey, readConfigValue and dispatchEvent.
     */
    public final byte type;

    public OmidHelper(byte type) {
        this.type = type;
    }

    /**
     * The receiver argument is not read; it only selects tag 27.
     */
    public OmidHelper(AppMeasurementReceiver appMeasurementReceiver) {
        this.type = (byte) 27;
    }

    /**
     * Decodes standard or URL-safe base64, skipping interior whitespace, into an OptionEntry. Null
     * is returned when an unexpected character appears or a single character is left over. A null
     * argument throws NullPointerException at getClass().
     */
    public static OptionEntry decodeBase64(String base64String) {
        base64String.getClass();
        byte[] decodeTable = Base64Table.ALPHABET;
        int length = base64String.length();
        // Ignore trailing padding and whitespace.
        while (length > 0) {
            char c = base64String.charAt(length - 1);
            if (c == 61 || c == 10 || c == 13 || c == 32 || c == 9) {
                length--;
            } else {
                break;
            }
        }
        // Capacity is length * 6 / 8 in long arithmetic: 7 significant characters give 42 bits, so
        // 5 bytes. Interior whitespace is counted in length, which can leave the array longer than
        // needed.
        byte[] bytes = new byte[(int) ((length * 6L) / 8L)];
        int outputIndex = 0;
        int buffer = 0;
        int bitsInBuffer = 0;
        boolean error = false;
        for (int i = 0; i < length; i++) {
            char c = base64String.charAt(i);
            int value;
            // A–Z map to 0–25, a–z to 26–51 (97 - 71 = 26), digits to 52–61 (48 + 4 = 52). Both
            // the standard and URL-safe forms of the last two symbols map to 62 and 63.
            if ('A' <= c && c < '[') {
                value = c - 'A';
            } else if ('a' <= c && c < '{') {
                value = c - 'G';
            } else if ('0' <= c && c < ':') {
                value = c + 4;
            } else if (c == '+' || c == '-') {
                value = 62;
            } else if (c == '/' || c == '_') {
                value = 63;
            } else {
                // Interior whitespace is skipped without being counted. Any other character,
                // including an '=' that is not trailing, stops decoding with an error.
                if (c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    error = true;
                    break;
                }
                continue;
            }
            // bitsInBuffer counts characters, six bits each, so every fourth character completes
            // 24 bits, written out as three bytes from the top down. buffer is never cleared; the
            // byte casts keep only the latest group's bits.
            buffer = (buffer << 6) | value;
            bitsInBuffer++;
            if (bitsInBuffer % 4 == 0) {
                int i4 = outputIndex + 1;
                bytes[outputIndex] = (byte) (buffer >> 16);
                outputIndex = i4 + 1;
                bytes[i4] = (byte) (buffer >> 8);
                bytes[outputIndex] = (byte) buffer;
                outputIndex++;
            }
        }
        // One leftover character holds 6 bits, too few for a byte, and marks an error. Two hold 12
        // bits and yield one byte. Three hold 18 bits, are padded by six zero bits and yield two
        // bytes. Example: 6 characters give one full group plus 2 left, so 3 + 1 = 4 bytes.
        switch (bitsInBuffer % 4) {
            case 1:
                error = true;
                break;
            case 2:
                // Shifting the 12 leftover bits left 12 and then right 16 puts their top 8 bits in
                // the low byte; the low 4 bits are dropped.
                bytes[outputIndex] = (byte) ((buffer << 12) >> 16);
                outputIndex++;
                break;
            case 3:
                buffer <<= 6;
                int i0 = outputIndex + 1;
                bytes[outputIndex] = (byte) (buffer >> 16);
                outputIndex = i0 + 1;
                bytes[i0] = (byte) (buffer >> 8);
                break;
        }
        if (error) {
            bytes = null;
        }
        if (bytes != null) {
            // A shorter copy is made only when fewer bytes were written than allocated, as when
            // interior whitespace was counted in length.
            if (outputIndex != bytes.length) {
                bytes = Arrays.copyOf(bytes, outputIndex);
            }
            return new OptionEntry(bytes);
        }
        return null;
    }

    /**
     * Decodes an even-length hex string, two characters per byte, high nibble first. For digit
     * values 10 and 15 this gives (10 << 4) + 15 = 175, stored as byte -81. Odd length is passed
     * to Checks.fail, and null is returned if that call returns.
     */
    public static OptionEntry decodeHex(String hexString) {
        hexString.getClass();
        if (hexString.length() % 2 != 0) {
            Checks.fail("Unexpected hex string: ".concat(hexString));
            return null;
        }
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = ColorResolver.hexDigitValue(hexString.charAt(i * 2));
            int low = ColorResolver.hexDigitValue(hexString.charAt((i * 2) + 1));
            bytes[i] = (byte) (low + (high << 4));
        }
        return new OptionEntry(bytes);
    }

    /**
     * Wraps the string's UTF-8 bytes and stores the original text in the entry's utf8 field.
     */
    public static OptionEntry fromUtf8(String text) {
        text.getClass();
        OptionEntry hashCode = new OptionEntry(Objects.requireNonNull(text.getBytes(TextCharsets.UTF_8)));
        hashCode.utf8 = text;
        return hashCode;
    }

    /**
     * Checks offset 0 and count length against the array size, then builds the entry from
     * ByteArrays.copyRange over the whole array. A null array throws NullPointerException already
     * at bytes.length.
     */
    public static OptionEntry wrap(byte[] bytes) {
        OptionEntry emptyData = OptionEntry.EMPTY;
        int length = bytes.length;
        bytes.getClass();
        ArrayBounds.checkOffsetAndCount(bytes.length, 0L, length);
        return new OptionEntry(ByteArrays.copyRange(0, length, bytes));
    }

    /**
     * Exact, case-sensitive match. Null or unknown text gives NONE rather than failing, because
     * the literal's equals accepts null.
     */
    public static OmidOwner parseOwner(String owner) {
        if ("native".equals(owner)) {
            return OmidOwner.NATIVE;
        }
        if ("javascript".equals(owner)) {
            return OmidOwner.JAVASCRIPT;
        }
        return OmidOwner.NONE;
    }

    /**
     * The switch on the string's hash is confirmed by equals, so another string with a colliding
     * hash still ends at UNSPECIFIED. A null event throws NullPointerException at hashCode().
     */
    public static OmidImpressionType parseRenderEvent(String event) {
        switch (event.hashCode()) {
            case -1104128070:
                if (event.equals("beginToRender")) {
                    return OmidImpressionType.BEGIN_TO_RENDER;
                }
                break;
            case 1318088141:
                if (event.equals("definedByJavascript")) {
                    return OmidImpressionType.DEFINED_BY_JAVASCRIPT;
                }
                break;
            case 1988248512:
                if (event.equals("onePixel")) {
                    return OmidImpressionType.ONE_PIXEL;
                }
                break;
        }
        return OmidImpressionType.UNSPECIFIED;
    }

    /**
     * Uses the same hash-then-equals lookup as parseRenderEvent, but an unknown name gives null
     * instead of a fallback constant.
     */
    public static OmidCreativeType parseImpressionType(String type) {
        switch (type.hashCode()) {
            case -382745961:
                if (type.equals("htmlDisplay")) {
                    return OmidCreativeType.HTML_DISPLAY;
                }
                return null;
            case 112202875:
                if (type.equals("video")) {
                    return OmidCreativeType.VIDEO;
                }
                return null;
            case 714893483:
                if (type.equals("nativeDisplay")) {
                    return OmidCreativeType.NATIVE_DISPLAY;
                }
                return null;
        }
        return null;
    }

    /**
     * Returns the call's result. A RuntimeException is reported under the label "omid exception"
     * and turned into null, so callers must treat null as failure. Errors are not caught.
     */
    public static final Object callSafely(OmidCallable omidCallable) {
        try {
            return omidCallable.call();
        } catch (RuntimeException e) {
            zzt.zzh().reportException("omid exception", e);
            return null;
        }
    }

    /**
     * Counterpart of callSafely without a result: a RuntimeException from the runnable is reported
     * and swallowed.
     */
    public static final void runSafely(Runnable omidRunnable) {
        try {
            omidRunnable.run();
        } catch (RuntimeException e) {
            zzt.zzh().reportException("omid exception", e);
        }
    }

    @Override
    public final WindowMetricsInfo createUiContext(Home context, ActivityScaleProvider scaleHelper) {
        Context baseContext = context;
        while (true) {
            boolean isActivity = baseContext instanceof Activity;
            boolean isKeyboard = baseContext instanceof InputMethodService;
            // The loop stops at the first Activity or InputMethodService, at a non-wrapper, or at
            // a wrapper whose base context is null.
            if (!isActivity && !isKeyboard && (baseContext instanceof ContextWrapper) && ((ContextWrapper) baseContext).getBaseContext() != null) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
                baseContext.getClass();
            } else {
                if (isActivity) {
                    return createActivityContext((Activity) baseContext, scaleHelper);
                }
                if (baseContext instanceof InputMethodService) {
                    Object displayObject = context.getSystemService("window");
                    displayObject.getClass();
                    Display display = ((WindowManager) displayObject).getDefaultDisplay();
                    display.getClass();
                    Point point = new Point();
                    display.getRealSize(point);
                    // The bounds always start at 0,0 and span the display's real size, not a
                    // window's size.
                    Rect rect = new Rect(0, 0, point.x, point.y);
                    return new WindowMetricsInfo(rect, scaleHelper.getScaleFactor(context));
                }
                // A wrapper whose base is null throws IllegalArgumentException. A plain Context
                // goes to ErrorReporter.rejectArgument, and null is returned only if that call
                // returns.
                if (baseContext instanceof ContextWrapper) {
                    throw new IllegalArgumentException(context + " is not a UiContext");
                }
                ErrorReporter.rejectArgument(context, " is not a UiContext", "Context ");
                return null;
            }
        }
    }

    @Override
    public final boolean hasType(Class clazz) {
        return false;
    }

    @Override
    public final SchemaInfo getType(Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            ExceptionUtils.rethrow(e);
            return null;
        }
    }

    @Override
    public OpenHelper create(OpenHelperImpl factoryParams) {
        return new FrameworkOpenHelper((Context) factoryParams.context, (String) factoryParams.name, (OpenHelperCallback) factoryParams.callback, factoryParams.noBackup);
    }

    @Override
    public final WindowMetricsInfo createActivityContext(Activity activity, ActivityScaleProvider scaleProvider) {
        ImageProvider.DEFAULT.getClass();
        Rect rect = ProviderSelector.selectProvider().computeBounds(activity);
        WindowBoundsHolder rect2 = new WindowBoundsHolder(rect);
        float scaleFactor = scaleProvider.getScaleFactor(activity);
        return new WindowMetricsInfo(rect2, scaleFactor);
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }

    @Override
    public Object provideExecutor(DeleteBarBinding injectorModule) {
        Object runnableDispatcher = injectorModule.resolve(new QualifiedType(BackgroundExecutorTag.class, Executor.class));
        runnableDispatcher.getClass();
        return DisplayUtils.wrap((Executor) runnableDispatcher);
    }

    @Override
    public ProtoSerialization createKey(AdapterType keyTemplate) throws GeneralSecurityException {
        PrefixType str;
        // The instance's type tag selects which key kind is serialized.
        switch (type) {
            case 26:
                KmsEnvelopeParams params = (KmsEnvelopeParams) keyTemplate;
                SerializerRegistration serializer = KmsEnvelopeSerialization.PARAMETERS_SERIALIZER;
                KmsEnvelopeVariant bool = params.variant;
                // Only the PREFIXED and UNPREFIXED variants map to a prefix type; any other
                // variant raises GeneralSecurityException.
                if (KmsEnvelopeVariant.PREFIXED == bool) {
                    str = PrefixType.PREFIXED;
                } else if (KmsEnvelopeVariant.UNPREFIXED == bool) {
                    str = PrefixType.UNPREFIXED;
                } else {
                    throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(bool)));
                }
                return ProtoSerialization.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", str, KmsEnvelopeSerialization.toKeyFormat(params).serialize());
            case 28:
                HmacParams validator = (HmacParams) keyTemplate;
                EnumMapper hashMapper = HmacSerialization.HASH_TYPE_MAPPER;
                PrefixType prefixType = HmacSerialization.toPrefixType(validator.variant);
                ProtoBuilder formatBuilder = HmacKeyFormatProto.newBuilder();
                ProtoBuilder builder = HmacParamsProto.newBuilder();
                int tagSize = validator.tagSize;
                // copyOnWrite comes before each write to builder.instance. This is the
                // protobuf-lite builder step that makes the instance writable.
                builder.copyOnWrite();
                ((HmacParamsProto) builder.instance).setTagSize(tagSize);
                EnumMapper switchNode = HmacSerialization.HASH_TYPE_MAPPER;
                HashTypeProto keyBytes = (HashTypeProto) switchNode.toProto(validator.hashType);
                builder.copyOnWrite();
                ((HmacParamsProto) builder.instance).setHash(keyBytes);
                // The HMAC params, tag size and hash, are built first and then nested into the key
                // format together with the key size.
                HmacParamsProto hmacParams = (HmacParamsProto) builder.build();
                formatBuilder.copyOnWrite();
                ((HmacKeyFormatProto) formatBuilder.instance).setParams(hmacParams);
                int entry = validator.keySize;
                formatBuilder.copyOnWrite();
                ((HmacKeyFormatProto) formatBuilder.instance).setKeySize(entry);
                HmacKeyFormatProto hash = (HmacKeyFormatProto) formatBuilder.build();
                return ProtoSerialization.create("type.googleapis.com/google.crypto.tink.HmacKey", prefixType, hash.serialize());
            default:
                Ed25519Params verifier = (Ed25519Params) keyTemplate;
                SerializerRegistration executor = Ed25519Serialization.PARAMETERS_SERIALIZER;
                PrefixType keyBytes2 = Ed25519Serialization.toPrefixType(verifier.variant);
                // The Ed25519 key format is the empty default message, so only the variant's
                // prefix type varies with the template.
                return ProtoSerialization.create("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", keyBytes2, Ed25519KeyFormatProto.getDefaultInstance().serialize());
        }
    }

    /**
     * Returns false, after logging, when the OMID_ENABLED flag is off. Otherwise it runs the
     * activation call through callSafely, so a thrown RuntimeException or a null result also
     * yields false.
     */
    public final boolean isOmidEnabled(Context context) {
        if (!((Boolean) zzba.zzc().getValue(ConfigKeys.OMID_ENABLED)).booleanValue()) {
            int logTag = zze.zza;
            zzo.zzi("Omid flag is disabled");
            return false;
        }
        Boolean bool = (Boolean) callSafely(new OmidActivateCall(context));
        return bool != null && bool.booleanValue();
    }

    /**
     * The version string is returned only while the OMID_ENABLED flag is on; otherwise the result
     * is null.
     */
    public final String getOmidVersion() {
        if (!((Boolean) zzba.zzc().getValue(ConfigKeys.OMID_ENABLED)).booleanValue()) {
            return null;
        }
        return "a.1.5.2-google_20241009";
    }

    /**
     * Needs both the OMID_ENABLED flag and DisplayUtils.current.active. If either is off, or the
     * creation call throws, the result is null. OmidCreateSessionCall takes verificationParameters
     * first, then omidPartnerName.
     */
    public final OmidSessionHandle createSession(int omidPartnerName, int verificationParameters, WebView webView, String customReferenceData, String omidJsServiceSrc, String contentUrl) {
        if (((Boolean) zzba.zzc().getValue(ConfigKeys.OMID_ENABLED)).booleanValue() && DisplayUtils.current.active) {
            return (OmidSessionHandle) callSafely(new OmidCreateSessionCall(verificationParameters, omidPartnerName, webView, customReferenceData, omidJsServiceSrc, contentUrl));
        }
        return null;
    }

    public final void registerSession(OmidAdSession view) {
        // Gated by the same two checks as createSession; when either fails, nothing runs.
        if (((Boolean) zzba.zzc().getValue(ConfigKeys.OMID_ENABLED)).booleanValue() && DisplayUtils.current.active) {
            runSafely(new OmidSessionAction(view, (byte) 0));
        }
    }

    @Override
    public void onDone() {
    }

    /**
     * Unlike registerSession, this is not gated by the flag; runSafely reports and swallows a
     * RuntimeException.
     */
    public final void registerView(OmidAdSession impressionId, View bannerView) {
        runSafely(new HpoaStartRunnable(impressionId, bannerView, (byte) 12));
    }

    @Override
    public final Task then(Object nextStep) {
        Void unused = (Void) nextStep;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final Object readConfigValue() {
        switch (this.type) {
            case 17: {
                List flags = MeasurementFlagList.FLAGS;
                UploadFlagProvider.INSTANCE.get();
                return (int) ((Long) UploadFlagValues.FACTORY.createLong(69, 1000L, "measurement.upload.max_error_events_per_day").get()).longValue();
            }
            case 18: {
                List flags = MeasurementFlagList.FLAGS;
                UploadFlagProvider.INSTANCE.get();
                return (int) ((Long) UploadFlagValues.FACTORY.createLong(47, 5000L, "measurement.sgtm.upload.max_queued_batches").get()).longValue();
            }
            case 19: {
                List flags = MeasurementFlagList.FLAGS;
                UploadFlagProvider.INSTANCE.get();
                return (int) ((Long) UploadFlagValues.FACTORY.createLong(76, 6L, "measurement.upload.retry_count").get()).longValue();
            }
            case 22: {
                List flags = MeasurementFlagList.FLAGS;
                UploadFlagProvider.INSTANCE.get();
                return (int) ((Long) UploadFlagValues.FACTORY.createLong(67, 100L, "measurement.upload.max_bundles").get()).longValue();
            }
            default: {
                List flags = MeasurementFlagList.FLAGS;
                AttributionFlagProvider.INSTANCE.get();
                return (Boolean) AttributionFlagValues.FACTORY.createBoolean(6, "measurement.rb.attribution.service", true).get();
            }
        }
    }

    @Override
    public final void dispatchEvent(Object multipartConsumer) {
        switch (this.type) {
            case 20:
                ((zzr) multipartConsumer).zzdz();
                return;
            default:
                AdAction action = (AdAction) multipartConsumer;
                action.perform();
                return;
        }
    }
}
