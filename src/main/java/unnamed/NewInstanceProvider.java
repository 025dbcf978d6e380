/*
 * Returns a new EventBuffer on every get call.
 */
package unnamed;

public final class NewInstanceProvider implements ValueProvider {

  @Override
  public Object get() {
      return new EventBuffer();
  }

}
