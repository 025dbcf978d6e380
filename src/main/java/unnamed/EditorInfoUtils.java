/*
 * Static helpers for input-method text: a surrogate test for one char, and a writer that stores
 * surrounding text and two selection values in an EditorInfo's extras under the AndroidX
 * EditorInfoCompat keys.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

@SuppressLint({"PrivateConstructorForUtilityClass"})
public final class EditorInfoUtils {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    // surrogateType 0 tests for a low surrogate, 1 for a high surrogate; any other value returns
    // false without reading the char.
    public static boolean isSurrogateAt(CharSequence s, int i, int surrogateType) {
        if (surrogateType == 0) {
            return Character.isLowSurrogate(s.charAt(i));
        }
        if (surrogateType == 1) {
            return Character.isHighSurrogate(s.charAt(i));
        }
        return false;
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text, int offset, int size) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The text goes into a SpannableStringBuilder so its spans go with it; null text stores
        // null under the key.
        SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", offset);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", size);
    }
}
