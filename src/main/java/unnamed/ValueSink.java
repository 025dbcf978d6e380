/*
 * Callback that takes one value of type T and returns nothing.
 */
package unnamed;

public interface ValueSink<T> {
   void accept(T value);
}
