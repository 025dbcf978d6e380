package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import java.util.Objects;

/**
 * Decorator {@link KeyListener} that handles delete and forward-delete keys itself before
 * passing events to a delegate.
 */
public final class MetaKeyTrackingListener implements KeyListener {

  public final KeyListener delegate;
  public final MetaState metaTracker;

  /**
   * Creates a {@link KeyListener} that wraps {@code keyListener}.
   *
   * @param keyListener Delegated {@link KeyListener} for handling all {@link KeyListener} methods.
   */
  public MetaKeyTrackingListener(KeyListener keyListener) {
    this.delegate = keyListener;
    this.metaTracker = new MetaState();
  }

  @Override
  public int getInputType() {
    return delegate.getInputType();
  }

  @Override
  public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
    // Throws only if the tracker is missing, which the constructor never allows.
    Objects.requireNonNull(metaTracker);
    // Read for its class initialization side effect.
    Object lock = TextEditState.LOCK;
    boolean handled;
    // Only delete and forward delete are handled here. The final flag selects the forward
    // direction.
    if (keyCode == KeyEvent.KEYCODE_DEL) {
      handled = DeleteKeyHandler.handle(text, event, false);
    } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
      handled = DeleteKeyHandler.handle(text, event, true);
    } else {
      handled = false;
    }
    if (handled) {
      // Clears one-shot meta states after a delete handled here, as a delegate would have done.
      MetaKeyKeyListener.adjustMetaAfterKeypress(text);
    }
    // The delegate sees the event only when the delete handling declined it.
    return handled || delegate.onKeyDown(view, text, keyCode, event);
  }

  @Override
  public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
    return delegate.onKeyUp(view, text, keyCode, event);
  }

  @Override
  public void clearMetaKeyState(View view, Editable content, int states) {
    delegate.clearMetaKeyState(view, content, states);
  }

  @Override
  public boolean onKeyOther(View view, Editable text, KeyEvent event) {
    return delegate.onKeyOther(view, text, event);
  }

  public static class MetaState {}
}
