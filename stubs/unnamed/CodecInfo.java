package unnamed;

/**
 * Stands in for Media3's MediaCodecInfo as CodecFilter ranks it: the codec's name.
 */
public class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
