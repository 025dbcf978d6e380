/*
 * Deprecated empty interface; implementing it only tags a type and adds no methods.
 */
package unnamed;

@Deprecated
public interface LegacyMarker2 {
}
