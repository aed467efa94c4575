package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;

import f.e0.b.a.m.g.a;
import f.r.a.e.e.c_2;
import f.r.a.e.e.f.i_2;

import org.json.JSONException;

/**
 * Tangram cell showing a picture, name and description read from the cell's "pic", "name" and
 * "description" keys.
 */
public class ItemMatrixView extends LinearLayout implements a {
  public AppCompatTextView mTitle;
  public AppCompatTextView mFollow;
  public AppCompatTextView mDescribe;
  public AppCompatImageView mImage;
  private c_2 mImageLoader;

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
    mImageLoader = f.r.a.h.a.x(getContext().getApplicationContext()).h();
    mImage = findViewById(R.id.head);
    mTitle = findViewById(R.id.title);
    mFollow = findViewById(R.id.follow);
    mDescribe = findViewById(R.id.describe);
  }

  @Override
  public void cellInited(f.e0.b.a.m.a cell) {
    setOnClickListener(cell);
  }

  @Override
  public void postBindView(f.e0.b.a.m.a cell) {
    // getString throws when a key is missing. "pic" is read first, so without it the name and
    // description are not updated either.
    try {
      if (mImageLoader != null) {
        mImageLoader.c(getContext(), i_2.e()
                .L(cell.l.getString("pic"))
                .I(R.mipmap.ic_default_user)
                .w(R.mipmap.ic_default_user)
                .B(true)
                .C(true)
                .z(mImage).u());
      }
      // The follow control is always hidden in this cell.
      mFollow.setVisibility(GONE);
      mTitle.setText(cell.l.getString("name"));
      mDescribe.setText(cell.l.getString("description"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void postUnBindView(f.e0.b.a.m.a cell) {

  }

}
