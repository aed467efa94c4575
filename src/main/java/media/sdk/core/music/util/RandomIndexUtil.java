/*
 * Picks a shuffle index that never repeats the previous one: it draws from one fewer slot and then
 * steps over the previous index.
 */
package media.sdk.core.music.util;

import java.util.Random;

/**
 * Shuffle helper of the music player: picks the next random playlist index.
 */
public final class RandomIndexUtil {

    private static final Random RANDOM = new Random();

    private RandomIndexUtil() {
    }

    /**
     * A random index in [0, size) that differs from the previous one when the list has more than
     * one entry; 0 for a list of one, -1 for an empty list.
     */
    public static int nextIndex(int size, int previous) {
        if (size <= 0) return -1;
        if (size == 1) return 0;
        int next = RANDOM.nextInt(size - 1);
        // Example: with size 4 and previous 2, the draws 0, 1 and 2 become 0, 1 and 3, each
        // equally likely. A previous index out of range shifts nothing.
        if (next >= previous && previous >= 0 && previous < size) next++;
        return next;
    }
}
