/*
 * Shows a single title line for a cell. The text is either a NewsBody's more-title in its
 * moreColor, or a plain title string from the extras. Taps on the whole view are handed to the
 * cell.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.NewsBody;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

public class Title2View extends FrameLayout implements ITangramViewLifeCycle {

    private AppCompatTextView title;

    public Title2View(@NonNull Context context) {
        this(context, null);
    }

    public Title2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Title2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public Title2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates item_title2 into this frame and keeps its only text view.
     */
    private void init() {
        inflate(getContext(), R.layout.item_title2, this);
        title = findViewById(R.id.title);
    }

    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        try {
            // Only a NewsBody object under data takes this branch. Plain JSON or a null value
            // under data falls through to the title branches.
            if (cell.extras.has("data") && cell.extras.get("data") != null && cell.extras.get("data") instanceof NewsBody) {
                // An empty moreColor falls back to black. A non-empty value that Color.parseColor
                // rejects also falls back to black.
                NewsBody newsBody = (NewsBody) cell.extras.get("data");
                //设置字体显示
                int textColor = Color.BLACK;
                // Catching here lets a colour string that fails to parse keep the black default,
                // and still lets the title text be set below.
                try {
                    textColor = Color.parseColor(TextUtils.isEmpty(newsBody.source.moreColor) ? "#000000" : newsBody.source.moreColor);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                title.setTextColor(textColor);
                title.setText(newsBody.source.moreTitle);
            }else if(cell.extras.has("title")){
                title.setText(cell.extras.getString("title"));
            }else{
                title.setText(cell.extras.getString("title"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
