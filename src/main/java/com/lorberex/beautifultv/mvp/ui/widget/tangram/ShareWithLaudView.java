/*
 * Tangram cell with a text label and an icon, both taken from the cell's extras. "title" fills the
 * label and an integer "image" picks the icon. The constructors inflate the layout and cache both
 * views; cellInited routes clicks to the cell, and postBindView applies whichever keys are
 * present.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorberex.beautifultv.R;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

public class ShareWithLaudView extends ConstraintLayout implements ITangramViewLifeCycle {

    public AppCompatTextView appCompatTextView;
    public AppCompatImageView image;

    public ShareWithLaudView(Context context) {
        super(context);
        init();
    }

    public ShareWithLaudView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShareWithLaudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.item_share_laud,this);

        // The label is looked up by this id and must be an AppCompatTextView, or the assignment
        // throws.
        appCompatTextView = findViewById(R.id.mQMUIRoundButton);
        image = findViewById(R.id.image);
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        // Both keys share one try block, so a JSONException while reading "title" also skips the
        // icon update.
        try {
            if (cell.extras.has("title")){
                appCompatTextView.setText(cell.extras.getString("title"));
            }

            if (cell.extras.has("image")){
                int platform = cell.extras.getInt("image");
                // Codes here start at 1, not 0 as in ShareView. Zero or any value above 3 leaves
                // the icon unchanged.
                switch (platform){
                    case 1:
                        image.setImageResource(R.drawable.ic_laud);
                        break;
                    case 2:
                        image.setImageResource(R.drawable.ic_wxcircle);
                        break;
                    case 3:
                        image.setImageResource(R.drawable.ic_wechat);
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
