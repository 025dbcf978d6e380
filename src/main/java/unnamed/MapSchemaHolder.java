package unnamed;

/**
 * Holds the map field schema instances.
 */
public final class MapSchemaHolder {

  /**
   * Schema for use with the full (i.e. non-lite) runtime, or null if no implementation is present.
   */
  public static final MapSchema fullSchema;
  public static final MapSchema liteSchema;

  static {
    // Stays null when the full runtime class is missing or fails to construct, and any Exception
    // is swallowed.
    MapSchema schema = null;
    try {
      schema = (MapSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Full runtime implementation not available.
    }
    fullSchema = schema;
    // The lite schema is always available, whichever way the full lookup went.
    liteSchema = new MapSchema();
  }
}
