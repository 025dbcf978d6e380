/*
 * Callback subclass whose L2 ignores the status details it receives.
 */
package unnamed;

public final class NoOpCallback2 extends jn2 {
    public NoOpCallback2() {
    }

    @Override
    public final void L2(ek2 statusTaskDetailsWrapper) {
    }
}
