/*
 * Lazily created singleton that supplies the fixed view tags for the status bar and navigation bar
 * through the BarTags interface, reached via instance.
 */
package gartalia.tags

class BarViewTags private constructor(): BarTags {

    companion object {

        val instance: BarViewTags
            get() = InstanceHolder.instance
    }

    private object InstanceHolder {

        val instance = BarViewTags()
    }

    override val statusBarViewTag = "com.zackratos.gartalia.gartalia_activity_status_bar"

    override val navigationBarViewTag = "com.zackratos.gartalia.gartalia_activity_navigation_bar"

}
