/*
 * Scores tracks by language and support level: matchLevel rates a requested language against a
 * track tag from 0 to 4, treating empty and "und" as absent via normalizeLanguage, and
 * isSelectable tests support bits.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class LanguageMatcher extends BaseMatcher {

  public static final Priority<Integer> languageScoreHigh;
  public static final Priority<Integer> languageScoreLow;

  public final AtomicReference<MatcherConfig> configRef;
  public final MemoCache memoCache;

  static {
    ExactPriority exactPriority = ExactPriority.INSTANCE;
    // Each priority singleton is used directly when it already is a Priority, otherwise wrapped in
    // a PriorityAdapter.
    languageScoreHigh = (Object) exactPriority instanceof Priority
        ? (Priority<Integer>) (Object) exactPriority : new PriorityAdapter<>(exactPriority);
    PartialPriority partialPriority = PartialPriority.INSTANCE;
    languageScoreLow = (Object) partialPriority instanceof Priority
        ? (Priority<Integer>) (Object) partialPriority : new PriorityAdapter<>(partialPriority);
  }

  /**
   * Creates language matcher
   */
  public LanguageMatcher(Context appContext) {
    MemoCache memoCache = new MemoCache();
    ConfigLoader configLoader = new ConfigLoader(appContext);
    this.memoCache = memoCache;
    // The configuration sits in an AtomicReference so it can be replaced atomically while other
    // threads read it.
    this.configRef = new AtomicReference<>(
        new MatcherConfig(configLoader));
  }

  /**
   * Scores how well the tag's language matches the given one, from 4 (exact match) down to 0 (no match).
   */
  public static int matchLevel(
      LanguageTag languageTag,
      String language,
      boolean mediaTrackIsUndetermined
  ) {
    if (!TextUtils.isEmpty(language) && language.equals(languageTag.language)) {
      return 4;
    }

    language = normalizeLanguage(language);
    String tagLanguage = normalizeLanguage(languageTag.language);

    if (tagLanguage != null && language != null) {
      // The prefix test is on raw strings, so "en" against "en-US" scores 3, as does "en" against
      // "eng".
      if (tagLanguage.startsWith(language) ||
          language.startsWith(tagLanguage)) {
        return 3;
      }

      // Only the part before the first hyphen is compared: "pt-BR" against "pt-PT" gives 2.
      if (tagLanguage.split("-", 2)[0].equals(language.split("-", 2)[0])) {
        return 2;
      }

      return 0;
    }

    // Reached when either language is absent after normalizing; it scores 1 only when the tag has
    // no language and undetermined tracks are flagged, so a tagged track against an empty request
    // scores 0.
    if (mediaTrackIsUndetermined && tagLanguage == null) {
      return 1;
    }

    return 0;
  }

  public static String normalizeLanguage(String language) {
    return TextUtils.isEmpty(language) || TextUtils.equals(language, "und")
        ? null : language;
  }

  /**
   * Checks the lowest three support bits: 4 is always selectable, 3 only when partial content is allowed.
   */
  public static boolean isSelectable(int mediaTrackSupport, boolean usePartialContent) {

    // Masking with 7 keeps the low three bits, so a support value of 0x0C still counts as 4.
    switch (mediaTrackSupport & 7) {
      case 4:
        return true;
      case 3:
        if (usePartialContent) {
          return true;
        }
        // falls through
      default:
        return false;
    }
  }
}
