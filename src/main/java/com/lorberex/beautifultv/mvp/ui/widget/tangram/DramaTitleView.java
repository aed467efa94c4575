/*
 * A section header for a Tangram list: a title, an optional "more" link whose text may be prefixed
 * by a count, and an optional divider, all driven by the cell's extras. cellInited hands taps on
 * the link to the cell. postBindView stores the extras on the link as its tag, so the cell's
 * handler can read them from the clicked view.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.blankj.utilcode.util.SpanUtils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

public class DramaTitleView extends FrameLayout implements ITangramViewLifeCycle {
    private LinearLayout more;
    private AppCompatTextView title;
    private AppCompatTextView moreText;
    private View divider;

    public DramaTitleView(@NonNull Context context) {
        this(context, null);
    }

    public DramaTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DramaTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        FrameLayout.inflate(getContext(), R.layout.item_title, this);
        this.title = findViewById(R.id.title);
        this.moreText = findViewById(R.id.more_text);
        this.more = findViewById(R.id.more);
        this.divider = findViewById(R.id.divider1);
    }

    @Override
    public void cellInited(BaseCell cell) {
        more.setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        try {
            // This is read first, with getBoolean, which throws for a missing key. A cell without
            // "showTitleDivider" therefore skips the whole bind and keeps the previous title and
            // link.
            boolean showTitleDivider = cell.extras.getBoolean("showTitleDivider");
            title.setText(cell.extras.getString("title"));
            if (cell.extras.has("more")) {
                SpanUtils spanUtils = SpanUtils.with(moreText);
                // "drmamTotal" takes priority over "commentTotal", and each counts only if it is
                // above zero. getString on the number gives its digits, so a total of 12 with more
                // text "X" yields "共12集 X", with the prefix tinted R.color.describe.
                if (cell.extras.has("drmamTotal") && cell.extras.getInt("drmamTotal") > 0) {
                    spanUtils.append("共" + cell.extras.getString("drmamTotal") + "集 ").setForegroundColor(ContextCompat.getColor(getContext(), R.color.describe));
                } else if (cell.extras.has("commentTotal") && cell.extras.getInt("commentTotal") > 0) {
                    spanUtils.append("共" + cell.extras.getString("commentTotal") + "条 ").setForegroundColor(ContextCompat.getColor(getContext(), R.color.describe));
                }
                // create() writes the built spans into moreText.
                spanUtils.append(cell.extras.getString("more")).create();
                more.setVisibility(VISIBLE);
            } else {
                more.setVisibility(GONE);
            }
            // The tag is set even when the link is hidden, so it follows the current cell.
            more.setTag(cell.extras);
            if (showTitleDivider) {
                divider.setVisibility(VISIBLE);
            } else {
                divider.setVisibility(GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
