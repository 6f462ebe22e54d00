/*
 * Lite message with four fields whose default instance is registered when the class loads;
 * dynamicMethod serves its schema, new instances, a wrapper and the parser.
 */
package unnamed;

public final class LauncherSettingsProto extends LiteMessage {
	private static volatile MessageParser2 PARSER;
	private static final LauncherSettingsProto DEFAULT_INSTANCE = new LauncherSettingsProto();
	// Field names are resolved reflectively by the message schema.
	private int zza;
	private long zzb = -1L;
	private int zzc = 1000;
	private int zzd = 1000;

	static {
		LiteMessage.registerDefault(LauncherSettingsProto.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(int type, LiteMessage other) {
		// Index 0 returns byte 1, 2 the schema info, 3 a new empty message, 4 a wrapper of the
		// default, 5 the default and 6 the parser. Any other index throws a NullPointerException
		// through throw null.
		int index = Dispatch.methodIndex(type);
		if (index != 0) {
			if (index != 2) {
				if (index != 3) {
					if (index != 4) {
						if (index != 5) {
							if (index != 6) {
								throw null;
							}
							// PARSER is volatile, so the second read inside the lock sees a parser
							// built by another thread, and only one parser is ever stored.
							MessageParser2 parser = PARSER;
							if (parser == null) {
								synchronized (LauncherSettingsProto.class) {
									parser = PARSER;
									if (parser == null) {
										parser = new LazyMessageParser2(DEFAULT_INSTANCE);
										PARSER = parser;
									}
								}
							}
							return parser;
						}
						return DEFAULT_INSTANCE;
					}
					return new MessageWrapperB(DEFAULT_INSTANCE);
				}
				return new LauncherSettingsProto();
			}
			ValueVerifier verifier = ValueVerifier.DEFAULT;
			Object[] objects = {"", "", "", verifier, "", verifier};
			return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
		}
		return (byte) 1;
	}
}
