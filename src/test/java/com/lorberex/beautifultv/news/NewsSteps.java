/*
 * Shared user steps for the news tests, built on AppDriver's static view helpers. home starts the
 * app from its launcher intent and clicks the agree button on every poll until MainActivity shows
 * a given text. tap and listOf walk the shown view trees of the open windows through find, which
 * matches a TextView by its trimmed text. first finds a view by its type. SCREEN is the qualifier
 * the tests' @Config uses, so layouts have the same size in every test class.
 */
package com.lorberex.beautifultv.news;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.start.AppDriver;

import java.time.Duration;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** Steps of a user for the news tests: reach the home screen, tap a shown text, scroll a list. */
final class NewsSteps {

    /** A phone's screen, as the start runner uses: tall enough for a page of cards. */
    static final String SCREEN = "w411dp-h891dp-xxhdpi";

    private NewsSteps() {
    }

    /** From the launcher to the home screen showing the given text. */
    static void home(AppDriver driver, String text) {
        driver.start(AppDriver.launcherIntent());
        assertTrue("home shows " + text, driver.run(Duration.ofSeconds(40), d -> {
            // Called on every poll so the agreement prompt is dismissed whenever it shows. The
            // result is ignored because on some polls there is no such button.
            AppDriver.click(R.id.agree);
            return d.at(MainActivity.class.getName())
                    && AppDriver.visibleTexts().contains(text);
        }));
    }

    /** Taps the shown view with this text (or the nearest clickable view holding it). */
    static void tap(String text) {
        List<View> roots = AppDriver.windows();
        // Windows are searched from the last to the first, so when two windows show the same text,
        // the later window wins.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                View target = found;
                // Climbs to the nearest clickable ancestor, for example a card whose title
                // TextView is not clickable itself. If no ancestor is clickable, the walk stops at
                // the root view and that view is clicked.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shown with the text " + text + " in " + AppDriver.visibleTexts());
    }

    private static View find(View view, String text) {
        // A view that is not shown, because it or one of its ancestors is hidden, is skipped
        // together with everything under it.
        if (!view.isShown()) {
            return null;
        }
        // Surrounding spaces and newlines are trimmed, but otherwise the match is exact. For
        // example, "QQ" does not match "未安装QQ".
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Searches children depth-first in index order; the first match found is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view of the type under the root, or null. */
    static <T extends View> T first(View root, Class<T> type) {
        // The root itself is tested first and then its children, depth-first. No visibility check
        // is made here.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list to its end. */
    static void scrollToEnd(RecyclerView list) {
        // Jumps straight to the last adapter position. The list must have an adapter set.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** The shown list holding this text. */
    static RecyclerView listOf(String text) {
        // Unlike tap, windows here are searched from the first to the last.
        for (View root : AppDriver.windows()) {
            View found = find(root, text);
            // A window without the text gives a null parent, and the search moves on to the next
            // window.
            ViewParent parent = found == null ? null : found.getParent();
            // Climbs until it reaches a RecyclerView, or ends at null when none holds the found
            // view.
            while (parent != null && !(parent instanceof RecyclerView)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                return (RecyclerView) parent;
            }
        }
        throw new AssertionError("no list shows " + text);
    }
}
