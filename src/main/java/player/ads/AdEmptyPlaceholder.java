package player.ads;

/**
 *
 * 占位.
 *
 */
public class AdEmptyPlaceholder {
}
