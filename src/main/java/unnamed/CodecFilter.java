/*
 * One small strategy object per mode byte, serving several callback interfaces. It serializes a
 * PSS public key into key data and ranks media codecs by their names.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class CodecFilter
        implements ClientCall, KeySerializer, CodecScorer, EventHandler {
    public static final CodecFilter MODE_ZERO = new CodecFilter((byte) 0);
    public static final CodecFilter MODE_ONE = new CodecFilter((byte) 1);
    public static final CodecFilter MODE_FOUR = new CodecFilter((byte) 4);
    public final byte mode;

    public CodecFilter(byte mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        TaskCompletionSource taskCompletionSource =
                (TaskCompletionSource) obj2;
        ApiClientImpl client = (ApiClientImpl) obj;
        int level = ClientSettings.level;
    }

    /**
     * The argument must be a PssPublicKey or the cast throws. Key bytes, output prefix (from the
     * parameters' variant) and id requirement all come from that key, paired with its fixed type
     * URL and the asymmetric-public material kind.
     */
    @Override
    public SerializedKey createKeyData(ParcelCodec vl) throws GeneralSecurityException {
        PssPublicKey keyFormat = (PssPublicKey) vl;
        return SerializedKey.create("type.googleapis.com/" + "google.crypto.tink.RsaSsaPssPublicKey", PssProtoConverter.toProtoKey(keyFormat).toBytes(), KeyMaterialKind.ASYMMETRIC_PUBLIC, PssProtoConverter.toOutputPrefix(keyFormat.parameters.variant), keyFormat.idRequirement);
    }


    /**
     * Names starting with either of the two prefixes rank 1, and the single raw decoder name ranks
     * -1 below API 26; everything else ranks 0. For example, "c2.android.mp3.decoder" ranks 1, and
     * the raw name on API 30 ranks 0.
     */
    @Override
    public int rankCodec(Object codecInfo) {
        CodecInfo info = (CodecInfo) codecInfo;
        HashMap hashMap = CodecLookup.decoderCache;
        String str = info.name;

        if (str.startsWith("OMX.google")) {
            return 1;
        }
        if (str.startsWith("c2.android")) {
            return 1;
        }
        // The SDK test comes after the prefix tests, so a prefixed name ranks 1 on every API
        // level.
        if (Build.VERSION.SDK_INT < 26) {
            if (str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                return -1;
            }
        }
        return 0;
    }


    @Override
    public void handleEvent(Object obj) {
        switch (this.mode) {
            case 2:
            {
                ListenerEvent event = (ListenerEvent) obj;
                return;
            }
            default:
            {
                ListenerEvent otherEvent = (ListenerEvent) obj;
                return;
            }
        }
    }

}
