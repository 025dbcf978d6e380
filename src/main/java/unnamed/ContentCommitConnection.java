/*
 * Wraps an InputConnection so that rich content committed by a keyboard goes to the commit handler
 * first, and reaches the wrapped connection only if the handler returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class ContentCommitConnection extends InputConnectionWrapper {
    public final CommitHandler commitHandler;

    public ContentCommitConnection(InputConnection target, boolean mutable, CommitHandler commitHandler) {
        super(target, mutable);
        this.commitHandler = commitHandler;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // Below API level 25, or when the info is null, the handler gets null content but still
        // receives the flags and options.
        InputContent inputContent = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new InputContent(new InputContent.InfoWrapper(inputContentInfo)) : null;
        if (((Committer) commitHandler).onCommitContent(inputContent, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
