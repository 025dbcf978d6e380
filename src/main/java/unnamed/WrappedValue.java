package unnamed;

/**
 * A {@link BaseValue} that holds one given value.
 */
public final class WrappedValue<T> extends BaseValue<T> {
  public final T value;

  /**
   * Wraps the given {@code value}.
   */
  public WrappedValue(T value) {
    // The reference is stored as given; null is accepted.
    this.value = value;
  }

}
