/*
 * A placeholder message cell. cellInited may give the view a fixed height from the "height" extra,
 * and postBindView shows the "title" extra either verbatim or inside the R.string.empty format.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorberex.beautifultv.R;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

public class EmptyView extends FrameLayout implements ITangramViewLifeCycle {
    public TextView mTitle;

    public EmptyView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        FrameLayout.inflate(getContext(), R.layout.item_empty, this);
        mTitle = findViewById(R.id.mTitle);
    }

    @Override
    public void cellInited(BaseCell cell) {
        try {
            // A missing key throws JSONException, which is caught below, so the layout params stay
            // unchanged.
            int height = cell.extras.getInt("height");
            if (height > 0) {
                // A width of -1 is MATCH_PARENT. The height is used as raw pixels with no dp
                // conversion, so 200 means 200 px; zero or a negative value keeps the current
                // params.
                setLayoutParams(new LayoutParams(-1, height));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postBindView(BaseCell cell) {
        try {
            // Only an "all" entry that is true shows the title verbatim; otherwise the title fills
            // the format argument of R.string.empty. A missing "title" throws and leaves the text
            // unchanged.
            if (cell.extras.has("all") && cell.extras.getBoolean("all")) {
                mTitle.setText(cell.extras.getString("title"));
            } else {
                mTitle.setText(getContext().getResources().getString(R.string.empty, cell.extras.getString("title")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
