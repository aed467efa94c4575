/*
 * Builds a SpannableString from a title and sets a colour span on each case-insensitive match of
 * every whitespace-separated search word. Matches of one word do not overlap. Spans from different
 * words may overlap.
 */
package common.core.app.ui.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/** Colours every occurrence of the search words in a title (search results). */
public final class SearchHighlighter {

    private SearchHighlighter() {
    }

    public static SpannableString highlight(int color, String text, String query) {
        // A null title becomes an empty spannable, so callers never receive null.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(query)) {
            return spannable;
        }
        String lower = text.toLowerCase();
        // The query is trimmed and split on whitespace runs: "  Tv  News " gives "tv" and "news".
        for (String word : query.trim().toLowerCase().split("\\s+")) {
            // A whitespace-only query trims to "", which splits into one empty word; this check
            // skips it.
            if (word.isEmpty()) {
                continue;
            }
            int from = 0;
            int at;
            while ((at = lower.indexOf(word, from)) >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching resumes after the match, so "aaa" with the word "aa" colours only the
                // first two characters.
                from = at + word.length();
            }
        }
        return spannable;
    }
}
