/*
 * Renders a Tangram cell for a subscribable account: circular avatar, name and description read
 * directly from the cell's JSON extras. inti inflates item_subscribe and caches the views and the
 * app image loader. postBindView fills them on each bind and always hides the follow button. The
 * cell is used as the click listener.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.json.JSONException;

public class ItemMatrixView extends LinearLayout implements ITangramViewLifeCycle {
  public AppCompatTextView mTitle;
  public AppCompatTextView mFollow;
  public AppCompatTextView mDescribe;
  public AppCompatImageView mImage;
  private ImageLoader mImageLoader;

  public ItemMatrixView(Context context) {
    this(context, null);
  }

  public ItemMatrixView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemMatrixView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inti();
  }


  private void inti() {
    inflate(getContext(), R.layout.item_subscribe, this);
    mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
    mImage = findViewById(R.id.head);
    mTitle = findViewById(R.id.title);
    mFollow = findViewById(R.id.follow);
    mDescribe = findViewById(R.id.describe);
  }

  @Override
  public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
    setOnClickListener(cell);
  }

  @Override
  public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
    // getString throws JSONException when a key is missing; because "pic" is read first, a missing
    // key skips all later setters, and the views keep the previous bind's text.
    try {
      if (mImageLoader != null) {
        // The avatar is center-cropped into a circle, with the default user icon as placeholder
        // and error image; this is skipped when no loader is available.
        mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(cell.extras.getString("pic"))
                .placeholder(R.mipmap.ic_default_user)
                .errorPic(R.mipmap.ic_default_user)
                .isCenterCrop(true)
                .isCircle(true)
                .imageView(mImage).build());
      }
      // Hidden on every bind, so this cell never shows the follow button.
      mFollow.setVisibility(GONE);
      mTitle.setText(cell.extras.getString("name"));
      mDescribe.setText(cell.extras.getString("description"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

  }

}
