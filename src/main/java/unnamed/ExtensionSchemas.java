package unnamed;

// Holds the lite schema and, if it can be loaded, the full runtime schema for extension objects.
public final class ExtensionSchemas {

	public static final ExtensionSchemaBase<?> LITE_SCHEMA = new LiteExtensionSchema();

	public static final ExtensionSchemaBase<?> FULL_SCHEMA = loadSchemaForFullRuntime();

	/**
	 * Returns null when the full runtime class is absent or cannot be built, so FULL_SCHEMA may be
	 * null.
	 */
	private static ExtensionSchemaBase<?> loadSchemaForFullRuntime() {
		try {
			Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
			return (ExtensionSchemaBase<?>) clazz.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
	}
}
