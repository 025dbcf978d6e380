/*
 * Runnable that, when run, calls target.i0 with the a and b fields of the stored uh0.a arguments.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final uh0.a args;
    public final uh0 target;

    public final void run() {
        uh0.a args = this.args;
        this.target.i0(args.a, args.b);
    }

    public DispatchRunnable(uh0.a args, uh0 target) {
        this.args = args;
        this.target = target;
    }
}
