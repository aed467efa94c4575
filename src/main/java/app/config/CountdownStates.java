package app.config;

import java.util.HashMap;

/**
 * Saved countdown states of the verify-code buttons (TimeButton), one map per time type, kept for
 * the life of the process so a reopened screen resumes a running countdown. TimeButton stores
 * "millisUntilFinished" and "currentTimeMillis" in them.
 */
public class CountdownStates {
    /** Time type 0 (default). */
    public static HashMap<String, Long> timeType0 = new HashMap<>();
    /** Time type 1. */
    public static HashMap<String, Long> timeType1 = new HashMap<>();
    /** Time type 2. */
    public static HashMap<String, Long> timeType2 = new HashMap<>();
}
