/*
 * Declares two read-only string properties that an implementation must supply.
 */
package gartalia.tags

/**
 * Tags by which the status-bar and navigation-bar views added to an activity's decor are found
 * again (BarViewTags holds the values).
 */
interface BarTags {
    val statusBarViewTag: String
    val navigationBarViewTag: String
}
