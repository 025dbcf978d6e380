/*
 * Deletes a whole GlyphSpan in one key press when the caret touches or sits inside it, so the span
 * goes as a unit.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

public final class SpanDeleter {
    public static boolean deleteSpan(Editable editable, KeyEvent keyEvent, boolean isDeletePrior) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only an unmodified key with a collapsed caret qualifies; a missing selection (-1) or a
        // range selection returns false.
        if ((selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) ^ true) {
            return false;
        }
        GlyphSpan[] spans = editable.getSpans(selectionStart, selectionEnd, GlyphSpan.class);
        if (spans != null && spans.length > 0) {
            for (GlyphSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // Delete-prior matches a span starting at the caret, the other direction a span
                // ending there, and a caret strictly inside matches either way; e.g. caret 5 in
                // span 3..7 deletes 3..7. Only the first matching span is removed.
                if ((isDeletePrior && spanStart == selectionStart) || ((!isDeletePrior && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }
}
