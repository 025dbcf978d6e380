/*
 * Holds one Registry, created when the class is initialized.
 */
package unnamed;

public final class SingletonHolder {
      public static final Registry instance = new Registry();

   public SingletonHolder() {
   }
}
