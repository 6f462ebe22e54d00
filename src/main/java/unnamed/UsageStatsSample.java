/*
 * Holds one usage statistics record as a message class backed by a shared default instance
 * registered in the static block. Each setter stores a value and sets its own bit in presenceBits,
 * and clearIdleTimeMillis undoes one of these. Unset long fields keep a -1 default. The method u
 * answers requests by kind, handing out message info, new instances, builders, the default
 * instance or a lazily made parser.
 */
package unnamed;

public final class UsageStatsSample extends GeneratedLiteMessage {
    private static final UsageStatsSample DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published by one thread in u is seen fully built by other threads that
     * read it without locking.
     */
    private static volatile LiteParser PARSER;

    private long startTimeMillis;
    private long endTimeMillis;
    private long durationMillis;
    private long idleTimeMillis;
    private long foregroundTimeMillis;
    private long backgroundTimeMillis;
    private long screenOnMillis;
    private long screenOffMillis;
    private long wifiBytes;
    private long cellBytes;
    private long uploadCount;
    private long retryCount;
    private long failureCount;
    private long sampleCount;
    private long batteryLevel;
    private long chargingMillis;
    private long uptimeMillis;
    private long lastUploadMillis;
    private long nextUploadMillis;
    private int maxSamples;
    private int maxBatchSize;
    /**
     * Bits set by the setters: 1 start, 2 end, 4 duration, 8 idle, 16 foreground, 32 background,
     * 64 maxSamples, 128 screen on, 256 screen off, 512 wifi, 1024 maxBatchSize, 2048 cell. From
     * 4096 the bits keep doubling for upload, retry, failure, sample, battery, charging and
     * uptime.
     */
    private int presenceBits;

    static {
        UsageStatsSample instance = new UsageStatsSample();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.s(UsageStatsSample.class, instance);
    }

    /**
     * Every long except sampleCount and batteryLevel starts at -1, and both limits start at 1000;
     * those two longs keep Java's default of 0.
     */
    public UsageStatsSample() {
        this.startTimeMillis = -1L;
        this.endTimeMillis = -1L;
        this.durationMillis = -1L;
        this.idleTimeMillis = -1L;
        this.foregroundTimeMillis = -1L;
        this.backgroundTimeMillis = -1L;
        this.maxSamples = 1000;
        this.screenOnMillis = -1L;
        this.screenOffMillis = -1L;
        this.wifiBytes = -1L;
        this.maxBatchSize = 1000;
        this.cellBytes = -1L;
        this.uploadCount = -1L;
        this.retryCount = -1L;
        this.failureCount = -1L;
        this.chargingMillis = -1L;
        this.uptimeMillis = -1L;
        this.lastUploadMillis = -1L;
        this.nextUploadMillis = -1L;
    }

    public static UsageStatsSampleBuilder newBuilder() {
        return (UsageStatsSampleBuilder) DEFAULT_INSTANCE.p();
    }

    public final void clearIdleTimeMillis() {
        // Example: with idle and duration set (bits 8 and 4, value 12), clearing leaves 4, and the
        // value goes back to the -1 default.
        this.presenceBits &= ~8;
        this.idleTimeMillis = -1L;
    }

    @Override
    public final Object u(int i, GeneratedLiteMessage arg) {
        // Kind 0 returns the byte 1, 2 the message info, 3 a fresh instance, 4 a builder over the
        // default instance, 5 the default instance itself and 6 the parser. Any other kind throws.
        int kind = MethodOrdinals.y(i);
        if (kind != 0) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            if (kind != 6) {
                                throw null;
                            }
                            // The fast path reads the volatile field without locking. The check is
                            // repeated under the class lock so that concurrent first callers still
                            // end up sharing one parser.
                            LiteParser parsers = PARSER;
                            if (parsers != null) {
                                return parsers;
                            }

                            LiteParser lazyParser;
                            synchronized (UsageStatsSample.class) {
                                LiteParser existing = PARSER;
                                if (existing == null) {
                                    existing = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                    PARSER = existing;
                                }
                                lazyParser = existing;
                            }
                            return lazyParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new UsageStatsSampleBuilder(DEFAULT_INSTANCE);
                }
                return new UsageStatsSample();
            }

            UsageStatsField efficientData = UsageStatsField.m;
            Object[] objects = {
                    "", "", "", "", "", "", "", "", efficientData, "", "", "", "", efficientData, "", "", "", "", "", "", "", "", "", ""
            };
            // The message info is rebuilt on every kind-2 call from the default instance and the
            // object table above.
            return new LiteRawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    /**
     * Each setter keeps the bit and the value in step. None checks for -1, so setting -1 still
     * marks the field present.
     */
    public final void setStartTimeMillis(long startTime) {
        this.presenceBits |= 1;
        this.startTimeMillis = startTime;
    }

    public final void setEndTimeMillis(long endTime) {
        this.presenceBits |= 2;
        this.endTimeMillis = endTime;
    }

    public final void setDurationMillis(long durationMillis) {
        this.presenceBits |= 4;
        this.durationMillis = durationMillis;
    }

    public final void setIdleTimeMillis(long idleTimeMillis) {
        this.presenceBits |= 8;
        this.idleTimeMillis = idleTimeMillis;
    }

    public final void setForegroundTimeMillis(long foregroundTimeMillis) {
        this.presenceBits |= 16;
        this.foregroundTimeMillis = foregroundTimeMillis;
    }

    public final void setBackgroundTimeMillis(long backgroundTimeMillis) {
        this.presenceBits |= 32;
        this.backgroundTimeMillis = backgroundTimeMillis;
    }

    public final void setScreenOnMillis(long screenOnMillis) {
        this.presenceBits |= 128;
        this.screenOnMillis = screenOnMillis;
    }

    public final void setScreenOffMillis(long screenOffMillis) {
        this.presenceBits |= 256;
        this.screenOffMillis = screenOffMillis;
    }

    public final void setWifiBytes(long wifiBytes) {
        this.presenceBits |= 512;
        this.wifiBytes = wifiBytes;
    }

    public final void setCellBytes(long cellBytes) {
        this.presenceBits |= 2048;
        this.cellBytes = cellBytes;
    }

    public final void setUploadCount(long uploadCount) {
        this.presenceBits |= 4096;
        this.uploadCount = uploadCount;
    }

    public final void setRetryCount(long retryCount) {
        this.presenceBits |= 8192;
        this.retryCount = retryCount;
    }

    public final void setFailureCount(long failureCount) {
        this.presenceBits |= 16384;
        this.failureCount = failureCount;
    }

    public final void setSampleCount(long sampleCount) {
        this.presenceBits |= 32768;
        this.sampleCount = sampleCount;
    }

    public final void setBatteryLevel(long batteryLevel) {
        this.presenceBits |= 65536;
        this.batteryLevel = batteryLevel;
    }

    public final void setChargingMillis(long chargingMillis) {
        this.presenceBits |= 131072;
        this.chargingMillis = chargingMillis;
    }

    public final void setUptimeMillis(long uptimeMillis) {
        this.presenceBits |= 262144;
        this.uptimeMillis = uptimeMillis;
    }

    public final void setMaxSamples(int maxSamples) {
        // Stores one less than the value given, so setMaxSamples(500) keeps 499; setMaxBatchSize
        // below does the same.
        this.maxSamples = maxSamples - 1;
        this.presenceBits |= 64;
    }

    public final void setMaxBatchSize(int maxBatchSize) {
        this.maxBatchSize = maxBatchSize - 1;
        this.presenceBits |= 1024;
    }
}
