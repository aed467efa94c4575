/*
 * Tracks, for each player object, whether it is in back play. The many public alias methods all
 * lead into four private steps: enter, leave, save and restore. The state lives in two static
 * weak-keyed collections, so it is process-wide and every screen shares it. A save records the
 * current membership, and a later restore consumes that record and re-enters back play only if it
 * was on.
 */
package modules.ijk.player.service.helper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * Background ("back") play of a player view (VideoPlayer, HxyVideoPlayer, TalmeRexPlayer): the
 * screens hand their player here when the user's back-play setting lets it keep playing while
 * the screen is away, and take it back when they return or close. The helper keeps which players
 * are in back play, and the state saved across a screen's save / restore. The foreground media
 * service of the Kotlin player module (player/service/PlayerServiceKt.kt) is not part of this
 * build, so a player in back play simply keeps running in the app's process.
 */
public final class VideoServiceHelper {

    /**
     * Weak keys let a player that nothing else references drop out without a leave call.
     * Membership follows the player's equals and hashCode.
     */
    private static final Set<Object> BACK_PLAYERS = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());
    /**
     * Holds the back-play state captured by save, one entry per player. The entry is removed when
     * the player is restored or released.
     */
    private static final Map<Object, Boolean> SAVED = new WeakHashMap<>();

    private VideoServiceHelper() {
    }

    private static void enter(Object player) {
        // Set.add returns false for a player already in back play, so repeat calls do nothing and
        // log nothing. A null player is ignored.
        if (player != null && BACK_PLAYERS.add(player)) {
            Timber.d("back play on: %s", player.getClass().getSimpleName());
        }
    }

    private static void leave(Object player) {
        if (player != null && BACK_PLAYERS.remove(player)) {
            Timber.d("back play off: %s", player.getClass().getSimpleName());
        }
    }

    private static void save(Object player) {
        if (player != null) {
            // Stores the membership as it is now, whether true or false. A second save before a
            // restore overwrites the first.
            SAVED.put(player, BACK_PLAYERS.contains(player));
        }
    }

    private static void restore(Object player) {
        // remove consumes the entry, so one save serves one restore. A saved false, or no entry at
        // all, leaves the current state untouched rather than ending back play.
        if (player != null && Boolean.TRUE.equals(SAVED.remove(player))) {
            enter(player);
        }
    }

    // Starting and keeping back play.

    public static void startBackPlay(Object player) {
        enter(player);
    }

    public static void bindBackPlay(Object player) {
        enter(player);
    }

    public static void startBackgroundPlay(Object player) {
        enter(player);
    }

    public static void enableBackgroundPlay(Object player) {
        enter(player);
    }

    public static void enableBackPlay(Object player) {
        enter(player);
    }

    public static void keepAlive(Object player) {
        enter(player);
    }

    public static void onStartPlay(Object player) {
        enter(player);
    }

    public static void setup(Object player) {
        enter(player);
    }

    // Ending back play: the screen is back in front, paused it, or is going away.

    public static void resume(Object player) {
        leave(player);
    }

    public static void onResumePlay(Object player) {
        leave(player);
    }

    public static void pauseBackPlay(Object player) {
        leave(player);
    }

    public static void stopBackgroundPlay(Object player) {
        leave(player);
    }

    public static void disableBackgroundPlay(Object player) {
        leave(player);
    }

    public static void clearBackPlay(Object player) {
        leave(player);
    }

    public static void releaseBackPlay(Object player) {
        // Also drops any saved state, so a restore after a release does not put the player back
        // into back play.
        leave(player);
        SAVED.remove(player);
    }

    public static void destroyBackPlay(Object player) {
        releaseBackPlay(player);
    }

    public static void release(Object player) {
        releaseBackPlay(player);
    }

    public static void detach(Object player) {
        releaseBackPlay(player);
    }

    public static void clearCache(Object player) {
        // Forgets only the saved state. A player that is in back play stays in it.
        SAVED.remove(player);
    }

    // Keeping the state across a screen's save / restore.

    public static void saveBackPlay(Object player) {
        save(player);
    }

    public static void saveState(Object player) {
        save(player);
    }

    public static void restoreBackPlay(Object player) {
        restore(player);
    }

    public static void restoreState(Object player) {
        restore(player);
    }
}
