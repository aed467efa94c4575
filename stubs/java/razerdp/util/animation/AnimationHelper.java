// Stand-in for BasePopup 2.x (razerdp.util.animation.AnimationHelper): builds a popup's show/dismiss animation.
package razerdp.util.animation;

public class AnimationHelper {
    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }
}
