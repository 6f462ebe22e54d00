/*
 * Immutable protobuf-lite style message holding a timestamp, a map, a name, a byte string and a
 * content string. parseFrom makes a mutable copy of the shared default instance, merges the input
 * into it through the registered schema, freezes it and checks initialization. dynamicMethod
 * answers the runtime's numbered requests for the default instance, a fresh instance, an
 * InstanceWrapper, the message info, or a lazily built parser.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class SettingsProto extends BaseMessage {
    private static final SettingsProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private long timestamp;
    private GuardedLinkedHashMap map;
    private String name;
    private ByteString bytesField;
    private String content;
    
    public SettingsProto() {
        super();
        // Fields start at shared empty values rather than null, so a fresh message returns empty
        // values.
        this.map = GuardedLinkedHashMap.EMPTY;
        this.name = "";
        this.bytesField = ByteString.EMPTY;
        this.content = "";
    }
    
    static {
        // The default instance is registered with the runtime when the class loads, and both
        // parseFrom and dynamicMethod build on it.
        registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE = new SettingsProto());
    }
    
    public static SettingsProto parseFrom(final InputSource input, final ExtensionRegistry extensionRegistry) throws zzaeh {
        final SettingsProto settingsProto = (SettingsProto)SettingsProto.DEFAULT_INSTANCE.newMutableInstance();
        try {
            final Schema schema = SchemaRegistry.INSTANCE.schemaFor(settingsProto.getClass());
            final ReaderBuffer stage = (ReaderBuffer)input.reader;
            // An existing ReaderBuffer on the input is reused; a new one is wrapped around the
            // input only when none is attached.
            schema.mergeFrom(settingsProto, (stage == null) ? new ReaderBuffer(input) : stage, extensionRegistry);
            schema.makeImmutable(settingsProto);
        }
        catch (zzaeh parseError) {
            // Errors are normalized to zzaeh: a zzaeh with flag a set is rewrapped with itself as
            // the cause, and zzafy is converted by d(). IOExceptions and RuntimeExceptions are
            // unwrapped when their cause is a zzaeh; other IOExceptions are wrapped, and other
            // RuntimeExceptions are rethrown unchanged.
            if (parseError.a) {
                throw new zzaeh(parseError.getMessage(), parseError);
            }
            throw parseError;
        }
        catch (zzafy uninitialized) {
            throw uninitialized.d();
        }
        catch (IOException ex) {
            if (ex.getCause() instanceof zzaeh) {
                throw (zzaeh)ex.getCause();
            }
            throw new zzaeh(ex.getMessage(), ex);
        }
        catch (RuntimeException ex2) {
            if (ex2.getCause() instanceof zzaeh) {
                throw (zzaeh)ex2.getCause();
            }
            throw ex2;
        }
        BaseMessage.checkInitialized(settingsProto);
        return (SettingsProto)settingsProto;
    }
    
    public static SettingsProto getDefaultInstance() {
        return SettingsProto.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // Requests are numbered from 1: 1 returns byte 1, 3 the message info, 4 a new empty
        // message, 5 an InstanceWrapper around the default, 6 the default itself, and 7 the
        // parser. Request 2 and any number outside 1 to 7 throw NullPointerException through throw
        // null.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 == 5) {
                            return SettingsProto.DEFAULT_INSTANCE;
                        }
                        if (n2 != 6) {
                            throw null;
                        }
                        final MessageParser parser = SettingsProto.PARSER;
                        // Double-checked locking on the class, together with the volatile PARSER
                        // field, creates one LazyMessageParser that all callers share.
                        if (parser == null) {
                            synchronized (SettingsProto.class) {
                                final MessageParser parser2 = SettingsProto.PARSER;
                                if (parser2 == null) {
                                    final LazyMessageParser parser3 = new LazyMessageParser(SettingsProto.DEFAULT_INSTANCE);
                                    SettingsProto.PARSER = parser3;
                                    return parser3;
                                }
                                return parser2;
                            }
                        }
                        return parser;
                    }
                    else {
                        return new InstanceWrapper(SettingsProto.DEFAULT_INSTANCE);
                    }
                }
                else {
                    return new SettingsProto();
                }
            }
            else {
                final Object[] objects = { "", "", "", "", "", "", SettingsProtoFields.FIELD_INFO };
                return new RawMessageInfo2(SettingsProto.DEFAULT_INSTANCE, "", objects);
            }
        }
        else {
            return (byte)1;
        }
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final ByteString getBytesField() {
        return this.bytesField;
    }
    
    public final String getContent() {
        return this.content;
    }
    
    public final long getTimestamp() {
        return this.timestamp;
    }
    
    public final int getMapCount() {
        return this.map.size();
    }
    
    public final Map getMap() {
        // Callers get a read-only view, so code outside the message cannot change the map through
        // this getter.
        return Collections.unmodifiableMap(this.map);
    }
}
