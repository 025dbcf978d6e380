/*
 * Interface of four boolean status queries for implementers to answer.
 */
package unnamed;

public interface StatusFlags {

   boolean isConnected();

   boolean hasPermission();

   boolean isSeekable();

   boolean isEnded();
}
