package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A special base class for various types of fragment exceptions which require the faulting
 * fragment.  To create a custom exception, subclass from here or a subclass of this.
 */
public abstract class FragmentException extends RuntimeException {

  public final Fragment fragment;

  /**
   * Constructor.
   *
   * @param fragment     the faulting fragment
   * @param message  the debug message
   */
  public FragmentException(Fragment fragment, String message) {
    super(message);
    // A null fragment is rejected at construction, so the fragment field is never null.
    ParamChecks.checkNotNull(fragment, "fragment");
    this.fragment = fragment;
  }
}
