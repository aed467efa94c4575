/*
 * Holds one shared integer default constant, whose value is zero.
 */
package app.config2;

public class DefaultValues {
    public static final int DEFAULT = 0;
}
