/*
 * Renders a Tangram cell for an image-and-text live post: author name, creation time, HTML
 * content, up to three thumbnails and an overflow count. initView inflates the layout once and
 * caches every child view and the app image loader. postBindView fills them from an ImageText
 * object stored under "data" in the cell's extras. Three Group views hold alternative image
 * layouts for one, two, or three or more images, and at most one is shown per bind. The cell
 * becomes the click listener on first init.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.lorberex.beautifultv.R;
import app.config.url.ApiUrls;
import com.lorberex.beautifultv.mvp.model.entity.ImageText;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

import org.json.JSONException;

public class ImageTextLive extends FrameLayout implements ITangramViewLifeCycle {
  public TextView mName;
  public TextView mTime;
  public TextView mContent;
  public TextView mMore;
  public Group mGroup1;
  public Group mGroup2;
  public Group mGroup3;
  public ImageView mImage1;
  public ImageView mImage2;
  public ImageView mImage3;
  public ImageView mImage4;
  public ImageView mImage5;
  public ImageView mImage6;
  private ImageLoader mImageLoader;

  public ImageTextLive(@NonNull Context context) {
    this(context, null);
  }

  public ImageTextLive(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageTextLive(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ImageTextLive(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  private void initView() {
    inflate(getContext(), R.layout.item_image_text_live, this);
    mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
    mName = findViewById(R.id.name);
    mTime = findViewById(R.id.time);
    mContent = findViewById(R.id.content);
    mMore = findViewById(R.id.mMore);
    mGroup1 = findViewById(R.id.mGroup1);
    mGroup2 = findViewById(R.id.mGroup2);
    mGroup3 = findViewById(R.id.mGroup3);
    mImage1 = findViewById(R.id.mImage1);
    mImage2 = findViewById(R.id.mImage2);
    mImage3 = findViewById(R.id.mImage3);
    mImage4 = findViewById(R.id.mImage4);
    mImage5 = findViewById(R.id.mImage5);
    mImage6 = findViewById(R.id.mImage6);
  }

  /**
   * Shared by all image slots: 3.2dp rounded corners, with the 16:9 default as placeholder and
   * error image; does nothing when no loader was obtained.
   */
  private void loadImage(ImageView imageView,
                         String url) {
    if (mImageLoader != null) {
      mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
              .url(url).placeholder(R.drawable.ic_default_16_9)
              .errorPic(R.drawable.ic_default_16_9)
              .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 3.2f))
              .imageView(imageView)
              .build());
    }
  }

  @Override
  public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
    setOnClickListener(cell);
  }

  @Override
  public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
    try {
      // If "data" is not an ImageText, nothing is changed, so the views keep whatever the previous
      // bind displayed.
      if (cell.extras.has("data") && cell.extras.has("data") && cell.extras.get("data") instanceof ImageText) {
        final ImageText imageText = (ImageText) cell.extras.get("data");
        mName.setText(imageText.getUserName());
        // A time span of 0 with a one-day unit (86400000 ms) adds no offset, so this only formats
        // the creation time with DATE_FORMAT.
        mTime.setText(TimeUtils.getString(imageText.getCreateTime(),
                ApiUrls.DATE_FORMAT, 0, 86400000));
        // Html.fromHtml renders any markup in the content instead of showing the tags as text.
        mContent.setText(Html.fromHtml(imageText.getContent()));
        List<String> imageList = imageText.getImgArr();
        // Everything is hidden first because views are recycled; an empty image list therefore
        // shows no images at all.
        mMore.setVisibility(View.GONE);
        mGroup1.setVisibility(View.GONE);
        mGroup2.setVisibility(View.GONE);
        mGroup3.setVisibility(View.GONE);
        // Each branch shows one group and loads only that group's images: mGroup1 with mImage6,
        // mGroup2 with mImage4 and mImage5, and mGroup3 with mImage1 to mImage3.
        if (imageList.size() == 1) {
          mGroup1.setVisibility(View.VISIBLE);
          loadImage(mImage6, imageList.get(0));
        } else if (imageList.size() == 2) {
          mGroup2.setVisibility(View.VISIBLE);
          loadImage(mImage4, imageList.get(0));
          loadImage(mImage5, imageList.get(1));
        } else if (imageList.size() >= 3) {
          mGroup3.setVisibility(View.VISIBLE);
          loadImage(mImage1, imageList.get(0));
          loadImage(mImage2, imageList.get(1));
          loadImage(mImage3, imageList.get(2));
          // Beyond three images, only the first three load and the label shows the total; for
          // example, 5 images load indices 0 to 2 and show "5".
          if (imageList.size() > 3) {
            mMore.setVisibility(View.VISIBLE);
            mMore.setText("" + imageList.size());
          }
        }
      }
    } catch (JSONException e) {
      // get declares JSONException; the failure is only logged.
      e.printStackTrace();
    }
  }

  @Override
  public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

  }
}
