package unnamed;

/**
 * Stands in for the scratch packet buffer of a StreamReader (Media3's OggPacket role, under an
 * invented name).
 */
public class PacketBuffer {
    public final Buffer2 packet = new Buffer2(0);
}
