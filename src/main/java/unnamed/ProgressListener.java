/*
 * Callbacks for a transfer's start, progress updates, finish and cancel, each given the source,
 * the target spec and a fromCache flag.
 */
package unnamed;

public interface ProgressListener {

    void onStart(TransferSource download, TransferSpec dest, boolean fromCache);

    void onProgress(TransferSource download, TransferSpec dest, boolean fromCache, int progress);

    void onFinish(TransferSource download, TransferSpec dest, boolean fromCache);

    void onCancel(TransferSource download, TransferSpec dest, boolean fromCache);
}
