/*
 * Tangram cell showing one share-target icon, chosen by an integer under the "image" key of the
 * cell's extras. Each constructor path inflates the layout once and keeps the image view.
 * cellInited routes clicks to the cell, and postBindView swaps the icon.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorberex.beautifultv.R;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

public class ShareView extends ConstraintLayout implements ITangramViewLifeCycle {

    public AppCompatImageView image;

    /**
     * Calls super directly rather than chaining like the two-argument form, but both paths still
     * run init exactly once.
     */
    public ShareView(Context context) {
        super(context);
        init();
    }

    public ShareView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.item_share,this);

        image = findViewById(R.id.image);
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        if (cell.extras.has("image")){
            try {
                // getInt throws JSONException if the value cannot be read as a number; the
                // exception is printed and the icon is left untouched.
                int platform = cell.extras.getInt("image");
                // Codes 0 to 3 each pick their own drawable. Any other code sets nothing, so the
                // image keeps whatever the layout or an earlier bind gave it.
                switch (platform){
                    case 0:
                        image.setImageResource(R.drawable.wechart);
                        break;
                    case 1:
                        image.setImageResource(R.drawable.wxcircle);
                        break;
                    case 2:
                        image.setImageResource(R.drawable.qq);
                        break;
                    case 3:
                        image.setImageResource(R.drawable.sina);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
