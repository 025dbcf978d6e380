/*
 * Callback that receives a message paired with an untyped result value.
 */
package unnamed;

public interface ResultListener2 {

  void onResult(ProtoMessage message, Object value);
}
