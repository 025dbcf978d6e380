/*
 * Captures an owner and an index so that the owner's handler can be called with that index later,
 * when the runnable runs.
 */
package unnamed;

public final class DeferredDispatchRunnable implements Runnable {
    public final DispatchOwner owner;
    public final int selectedIndex;

    public DeferredDispatchRunnable(DispatchOwner owner, int selectedIndex) {
        this.owner = owner;
        this.selectedIndex = selectedIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The handler is read from the owner at run time, not when the runnable is created.
        this.owner.handler.handle(this.selectedIndex);
    }
}
