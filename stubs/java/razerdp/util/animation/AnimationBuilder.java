// Stand-in for BasePopup 2.x (razerdp.util.animation.AnimationBuilder): a translation animation.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationBuilder {
    private TranslationConfig translation;

    public AnimationBuilder withTranslation(TranslationConfig config) {
        this.translation = config;
        return this;
    }

    public Animation toShow() {
        return build();
    }

    public Animation toDismiss() {
        return build();
    }

    private Animation build() {
        TranslationConfig t = translation != null ? translation : TranslationConfig.FROM_BOTTOM;
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, t.fromX, Animation.RELATIVE_TO_SELF, t.toX,
                Animation.RELATIVE_TO_SELF, t.fromY, Animation.RELATIVE_TO_SELF, t.toY);
        animation.setDuration(300);
        return animation;
    }
}
