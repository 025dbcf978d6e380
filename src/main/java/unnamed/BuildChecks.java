package unnamed;

import android.os.Build;

/**
 * Platform version checks for conditional code.
 */
public interface BuildChecks {
  /**
   * Evaluated once when the interface is loaded. O_MR1 corresponds to API 27.
   */
  boolean isOreoMr1OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
