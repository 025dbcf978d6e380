/*
 * Reports fragment lifecycle events up the chain of fragment managers above the fragment. Every
 * dispatch method first forwards the same event to the dispatcher of the manager that holds the
 * parent fragment, and that dispatcher does the same, so the event climbs until it reaches a
 * manager with no parent fragment. Ancestors therefore handle an event before this manager's own
 * listener loop runs. The fragment manager supplies the parent link.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentCallbackDispatcher {
    /**
     * Source of the parent fragment used for upward forwarding; a null parent marks the top of the
     * chain.
     */
    public final FragmentManagerCore fragmentManager;
    /**
     * Copy-on-write list, so a dispatch loop iterates a snapshot and listeners added or removed
     * mid-dispatch cause no ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<LifecycleCallback> listeners;

    public FragmentCallbackDispatcher(FragmentManagerCore fragmentManager) {
        this.listeners = new CopyOnWriteArrayList<>();
        this.fragmentManager = fragmentManager;
    }

    /**
     * Pre-attach event; ancestors are told first.
     */
    public void dispatchOnFragmentPreAttached(Fragment fragment, boolean onlyRecursive) {
        Context context = this.fragmentManager.host.context;
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            // Recursion stops at the first manager whose parent is null; every ancestor receives
            // onlyRecursive as true, whatever value this call was given.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentPreAttached(fragment, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Pre-create event; the bundle travels up the chain unchanged alongside the fragment.
     */
    public void dispatchOnFragmentPreCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentPreCreated(fragment, bundle, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Attach event, forwarded upward the same way as the pre-attach event.
     */
    public void dispatchOnFragmentAttached(Fragment fragment, boolean onlyRecursive) {
        Context context = this.fragmentManager.host.context;
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentAttached(fragment, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Create event, carrying the same bundle to every ancestor.
     */
    public void dispatchOnFragmentCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentCreated(fragment, bundle, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Activity-created event; the fragment and bundle pass upward unchanged.
     */
    public void dispatchOnFragmentActivityCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentActivityCreated(fragment, bundle, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * View-created event; the fragment's view and bundle both travel to the ancestors.
     */
    public void dispatchOnFragmentViewCreated(Fragment fragment, View view, Bundle bundle, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentViewCreated(fragment, view, bundle, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Start event; nothing but the fragment is forwarded.
     */
    public void dispatchOnFragmentStarted(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentStarted(fragment, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Resume event, forwarded upward before the local listeners.
     */
    public void dispatchOnFragmentResumed(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentResumed(fragment, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Pause event, with the same upward forwarding as the other single-argument dispatches.
     */
    public void dispatchOnFragmentPaused(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentPaused(fragment, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Stop event, forwarded up the parent chain.
     */
    public void dispatchOnFragmentStopped(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentStopped(fragment, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Save-state event; ancestors receive the same Bundle instance passed here.
     */
    public void dispatchOnFragmentSaveInstanceState(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentSaveInstanceState(fragment, bundle, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * View-destroyed event, forwarded upward with the fragment only.
     */
    public void dispatchOnFragmentViewDestroyed(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentViewDestroyed(fragment, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Destroy event, forwarded to ancestors first.
     */
    public void dispatchOnFragmentDestroyed(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentDestroyed(fragment, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Detach event; as with the others, ancestors see it before this manager's listeners.
     */
    public void dispatchOnFragmentDetached(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentDetached(fragment, true);
        }
        for (LifecycleCallback callback : this.listeners) {
            if (!onlyRecursive) {
                throw null;
            }
        }
    }

    /**
     * Listener entry type held in listeners; it declares no members.
     */
    public static final class LifecycleCallback {
    }
}
