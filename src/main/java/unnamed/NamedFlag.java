package unnamed;

import android.text.TextUtils;

/**
 * A name paired with a boolean flag.
 */
public final class NamedFlag {
  /**
   * Name of the flag.
   */
  public final String name;

  /**
   * Whether or not the flag is enabled.
   */
  public final boolean enabled;

  /**
   * Construct a new instance.
   */
  public NamedFlag(String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    // Exact class equality; the class is final, so this is the same as instanceof apart from null.
    if (other == null || other.getClass() != NamedFlag.class) {
      return false;
    }

    NamedFlag that = (NamedFlag) other;
    // TextUtils.equals treats two null names as equal.
    return TextUtils.equals(this.name, that.name) && this.enabled == that.enabled;
  }

  @Override
  public int hashCode() {
    int result = name == null ? 0 : name.hashCode();
    // Adding 31 keeps the hash consistent with equals. For a null name and enabled, (0+31)*31+1231
    // = 2192.
    result += 31;
    return result * 31 + (enabled ? 1231 : 1237);
  }
}
