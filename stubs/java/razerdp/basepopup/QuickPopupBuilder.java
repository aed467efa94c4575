// Stand-in for BasePopup 2.x (QuickPopupBuilder): shows a layout as a popup with the configured clicks.
package razerdp.basepopup;

import android.content.Context;
import android.view.View;

public class QuickPopupBuilder {
    private final Context context;
    private int layoutId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        if (config != null) {
            this.config = config;
        }
        return this;
    }

    public QuickPopup build() {
        return new QuickPopup(context, layoutId, config);
    }

    public QuickPopup show() {
        QuickPopup popup = build();
        popup.showPopupWindow();
        return popup;
    }

    public static class QuickPopup extends BasePopupWindow {
        QuickPopup(Context context, int layoutId, QuickPopupConfig config) {
            super(context);
            setPopupContent(createPopupById(layoutId));
            setPopupGravity(config.gravity);
            setOutsideTouchable(config.outSideDismiss);
            for (int i = 0; i < config.clicks.size(); i++) {
                final int id = config.clicks.keyAt(i);
                final View.OnClickListener listener = config.clicks.valueAt(i);
                final boolean dismiss = Boolean.TRUE.equals(config.dismissOnClick.get(id));
                View view = findViewById(id);
                if (view != null) {
                    view.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onClick(v);
                        }
                        if (dismiss) {
                            dismiss();
                        }
                    });
                }
            }
        }

        @Override
        public View onCreateContentView() {
            return null;
        }
    }
}
