/*
 * Makes implementers redeclare equals and hashCode as part of this type.
 */
package unnamed;

public abstract interface EqualityContract {
   @Override
   public abstract boolean equals(Object other);

   @Override
   public abstract int hashCode();
}
