/*
 * Wraps text for display inside a left-to-right or right-to-left context, and finds the direction
 * in which a string starts and ends. unicodeWrap asks the first-strong heuristic for the text's
 * direction and encloses text of the other direction in a Unicode embedding. When isolating, it
 * also adds LRM or RLM marks chosen with getEntryDirection and getExitDirection. Those two scan
 * forward or backward through a DirectionalityScanner, which caches Character directionality for
 * low chars. Their results use 1 for right-to-left, -1 for left-to-right and 0 for unknown.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    public static final TextDirectionHeuristic defaultDirection;
    public static final String LRM_MARK = Character.toString('\u200e');
    public static final String RLM_MARK = Character.toString('\u200f');
    public static final BidiFormatter ltrInstance;
    public static final BidiFormatter rtlInstance;
    /**
     * Bit 2 enables the leading mark in unicodeWrap when isolating; both shared instances set it.
     */
    public final int flags;
    /**
     * Direction of the surrounding context; text whose direction differs from it gets wrapped in
     * an embedding.
     */
    public final boolean isRtl;
    public final TextDirectionHeuristic heuristic;

    /**
     * Builds an optional leading mark, then the text (embedded if its direction differs from the
     * context), then an optional trailing mark; null input returns null. Example: on the LTR
     * instance, if the heuristic reports a Hebrew string as RTL, the string is wrapped in
     * embedding characters. With isolate set, its last strong char at top level makes
     * getExitDirection return 1, so an LRM follows.
     */
    public CharSequence unicodeWrap(CharSequence str, TextDirectionHeuristic heuristic, boolean isolate) {
        if (str == null) {
            return null;
        }
        // The direction comes from the heuristic passed in, not from the heuristic field.
        boolean isRtl = ((TextDirectionHeuristics.FirstStrong) heuristic).isRtlText(str, 0, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // The leading mark needs both flag bit 2 and isolate; the trailing mark below needs only
        // isolate.
        boolean insertMarks = (this.flags & 2) != 0;
        String mark = "";
        if (insertMarks && isolate) {
            TextDirectionHeuristic heuristicToUse = isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            boolean isRtlContext = ((TextDirectionHeuristics.FirstStrong) heuristicToUse).isRtlText(str, 0, str.length());
            // In an LTR context, an LRM goes first when the text is RTL or starts RTL. In an RTL
            // context, an RLM goes first in the mirror case.
            result.append(!this.isRtl && (isRtlContext || getEntryDirection(str) == 1) ? LRM_MARK : this.isRtl && (!isRtlContext || getEntryDirection(str) == -1) ? RLM_MARK : "");
        }
        // U+202B or U+202A opens a right-to-left or left-to-right embedding, and U+202C closes it;
        // only text of the other direction is enclosed.
        if (isRtl != this.isRtl) {
            result.append(isRtl ? '\u202b' : '\u202a');
            result.append(str);
            result.append('\u202c');
        } else {
            result.append(str);
        }
        // Mirrors the leading mark but uses getExitDirection, so that text following the string
        // resumes in the context direction.
        if (isolate) {
            TextDirectionHeuristic heuristicToUse2 = isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            boolean isRtlContext2 = ((TextDirectionHeuristics.FirstStrong) heuristicToUse2).isRtlText(str, 0, str.length());
            if (!this.isRtl && (isRtlContext2 || getExitDirection(str) == 1)) {
                mark = LRM_MARK;
            } else if (this.isRtl && (!isRtlContext2 || getExitDirection(str) == -1)) {
                mark = RLM_MARK;
            }
            result.append(mark);
        }
        return result;
    }

    static {
        // Both shared instances use the first-strong heuristic with flag bit 2 set; they differ
        // only in context direction.
        TextDirectionHeuristic firstStrong = TextDirectionHeuristics.FIRST_STRONG;
        defaultDirection = firstStrong;
        ltrInstance = new BidiFormatter(false, 2, firstStrong);
        rtlInstance = new BidiFormatter(true, 2, firstStrong);
    }

    public BidiFormatter(boolean isRtl, int flags, TextDirectionHeuristic heuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    /**
     * Scans backwards from the end. isolateCount is the embedding depth: it rises on a pop (18)
     * because the walk is reversed, and falls past each embedding start (14 to 17).
     * lastStrongWasRtl records the depth of the last non-neutral char seen. Example: for "x" +
     * U+202B + "ab" + U+202C, the pop gives depth 1 and "b" records depth 1. The U+202B start at
     * that depth then returns 1.
     */
    public static int getExitDirection(CharSequence str) {
        int strongIsRtl = 0;
        DirectionalityScanner scanner = new DirectionalityScanner(str, false);
        scanner.index = scanner.length;
        int isolateCount = 0;
        int lastStrongWasRtl = 0;
        while (scanner.index > 0) {
            byte dirType = scanner.getPreviousDirectionality();
            // Directionality 0 is left-to-right, and 1 or 2 are right-to-left; at depth 0 a strong
            // char decides the result at once.
            if (dirType != 0) {
                if (dirType == 1 || dirType == 2) {
                    if (isolateCount == 0) {
                        return 1;
                    }
                    if (lastStrongWasRtl == 0) {
                        lastStrongWasRtl = isolateCount;
                    }
                } else if (dirType != 9) {
                    switch (dirType) {
                        case 14:
                        case 15:
                            if (lastStrongWasRtl == isolateCount) {
                                return -1;
                            }
                            isolateCount--;
                            break;
                        case 16:
                        case 17:
                            if (lastStrongWasRtl == isolateCount) {
                                return 1;
                            }
                            isolateCount--;
                            break;
                        case 18:
                            isolateCount++;
                            break;
                        default:
                            if (lastStrongWasRtl == 0) {
                                lastStrongWasRtl = isolateCount;
                                break;
                            } else {
                                break;
                            }
                    }
                }
            } else {
                if (isolateCount == 0) {
                    return -1;
                }
                if (lastStrongWasRtl == 0) {
                    lastStrongWasRtl = isolateCount;
                }
            }
        }
        // Reached when nothing decides, such as empty or all-neutral text.
        return strongIsRtl;
    }


    /**
     * Scans forward. Here lastStrongWasRtl is the embedding depth, strongIsRtl is the direction of
     * the last embedding opened (0 after a pop), and isolateCount is the depth of the first
     * non-neutral char found inside an embedding. Example: "abc" returns -1 at 'a'. For U+202B +
     * "abc" + U+202C, the start sets depth 1 and direction 1, 'a' at depth 1 ends the loop, and 1
     * is returned.
     */
    public static int getEntryDirection(CharSequence str) {
        int lastStrongWasRtl = 0;
        DirectionalityScanner scanner = new DirectionalityScanner(str, false);
        scanner.index = 0;
        int strongIsRtl = 0;
        int isolateCount = 0;
        while (true) {
            int i = scanner.index;
            // Stops at the end of the text, or as soon as a non-neutral char inside an embedding
            // has been found.
            if (i >= scanner.length || isolateCount != 0) {
                break;
            }
            scanner.lastChar = scanner.text.charAt(i);
            // A high surrogate is read as a whole code point and advances by its char count; other
            // chars use the cache below 1792.
            if (Character.isHighSurrogate(scanner.lastChar)) {
                int codePoint = Character.codePointAt(scanner.text, scanner.index);
                scanner.index += Character.charCount(codePoint);
                byte dirType = Character.getDirectionality(codePoint);
                if (dirType != 0) {
                    if (dirType == 1 || dirType == 2) {
                        if (lastStrongWasRtl == 0) {
                            return 1;
                        }
                        if (isolateCount == 0) {
                            isolateCount = lastStrongWasRtl;
                        }
                    } else if (dirType != 9) {
                        switch (dirType) {
                            case 14:
                            case 15:
                                lastStrongWasRtl++;
                                strongIsRtl = -1;
                                break;
                            case 16:
                            case 17:
                                lastStrongWasRtl++;
                                strongIsRtl = 1;
                                break;
                            case 18:
                                lastStrongWasRtl--;
                                strongIsRtl = 0;
                                break;
                            default:
                                // A neutral char copies the current depth, so at depth 0 it leaves
                                // isolateCount at 0 and the scan goes on.
                                isolateCount = lastStrongWasRtl;
                                break;
                        }
                    }
                } else if (lastStrongWasRtl == 0) {
                    return -1;
                } else if (isolateCount == 0) {
                    isolateCount = lastStrongWasRtl;
                }
            } else {
                scanner.index++;
                char c = scanner.lastChar;
                byte dirType = c < 1792 ? DirectionalityScanner.DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
                if (dirType != 0) {
                    if (dirType == 1 || dirType == 2) {
                        if (lastStrongWasRtl == 0) {
                            return 1;
                        }
                        if (isolateCount == 0) {
                            isolateCount = lastStrongWasRtl;
                        }
                    } else if (dirType != 9) {
                        switch (dirType) {
                            case 14:
                            case 15:
                                lastStrongWasRtl++;
                                strongIsRtl = -1;
                                break;
                            case 16:
                            case 17:
                                lastStrongWasRtl++;
                                strongIsRtl = 1;
                                break;
                            case 18:
                                lastStrongWasRtl--;
                                strongIsRtl = 0;
                                break;
                            default:
                                isolateCount = lastStrongWasRtl;
                                break;
                        }
                    }
                } else if (lastStrongWasRtl == 0) {
                    return -1;
                } else if (isolateCount == 0) {
                    isolateCount = lastStrongWasRtl;
                }
            }
        }
        // No char inside an embedding was found, so the direction is unknown.
        if (isolateCount == 0) {
            return 0;
        }
        // If the last embedding opened was never popped, its direction is the answer.
        if (strongIsRtl != 0) {
            return strongIsRtl;
        }
        // Otherwise walk back from where the loop stopped to the embedding opened at the found
        // depth; pops raise the depth because this walk is reversed.
        while (scanner.index > 0) {
            byte dirType = scanner.getPreviousDirectionality();
            switch (dirType) {
                case 14:
                case 15:
                    if (isolateCount == lastStrongWasRtl) {
                        return -1;
                    }
                    lastStrongWasRtl--;
                    continue;
                case 16:
                case 17:
                    if (isolateCount == lastStrongWasRtl) {
                        return 1;
                    }
                    lastStrongWasRtl--;
                    continue;
                case 18:
                    lastStrongWasRtl++;
                    continue;
                default:
                    continue;
            }
        }
        return 0;
    }

    /**
     * Chooses the shared RTL or LTR instance from the default locale's layout direction, where 1
     * means right-to-left.
     */
    public static BidiFormatter getDefaultInstance() {
        Locale locale = Locale.getDefault();
        Locale cachedLocale = LocaleConstants.DEFAULT_LOCALE;
        int directionality = TextUtils.getLayoutDirectionFromLocale(locale);
        boolean isRtl = directionality == 1;
        TextDirectionHeuristic heuristic = defaultDirection;
        return heuristic == defaultDirection ? (isRtl ? rtlInstance : ltrInstance) : new BidiFormatter(isRtl, 2, heuristic);
    }

    /**
     * Cursor over the text: index is the position and lastChar is the last char read, both updated
     * by callers and by getPreviousDirectionality.
     */
    public static class DirectionalityScanner {
        public static final byte[] DIR_TYPE_CACHE;
        public final int length;
        public int index;
        public final CharSequence text;
        public char lastChar;

        static {
            // Precomputes directionality for chars below 1792, so common chars skip
            // Character.getDirectionality.
            byte[] dirTypeCache = new byte[1792];
            DIR_TYPE_CACHE = dirTypeCache;
            for (int i = 0; i < dirTypeCache.length; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityScanner(CharSequence text, boolean option) {
            this.text = text;
            this.length = text.length();
        }

        /**
         * Steps index back one code point and returns its directionality, stepping over a whole
         * surrogate pair when it meets a low surrogate. Requires index > 0, which both callers
         * check.
         */
        public byte getPreviousDirectionality() {
            this.lastChar = this.text.charAt(this.index - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            int i = this.index;
            this.index = i - 1;
            char c = this.lastChar;
            return c < 1792 ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
        }
    }
}
