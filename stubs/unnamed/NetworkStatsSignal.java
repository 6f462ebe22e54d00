package unnamed;

/**
 * Stands in for the Google Mobile Ads signal message the network-stats task fills (obfuscated nv5):
 * bytes, and the two packet counts.
 */
public class NetworkStatsSignal {
    public long bytes;
    public long txPackets;
    public long rxPackets;

    public void H0(long value) {
        bytes = value;
    }

    public void f0(long value) {
        txPackets = value;
    }

    public void g0(long value) {
        rxPackets = value;
    }
}
