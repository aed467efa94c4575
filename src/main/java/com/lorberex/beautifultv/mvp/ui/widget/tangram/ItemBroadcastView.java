/*
 * Renders a Tangram cell for a broadcast: cover image, name, creation time and a coloured status
 * label. init inflates item_broadcast2 and caches the child views and the image loader.
 * postBindView reads a Broadcast object from the "data" extra and fills the views. The status text
 * is built with SpanUtils from two fields: the numeric state and, when the state is 3, the
 * behavior state string. Each outcome has its own label and colour, and the cell serves as the
 * click listener after init.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import app.config.url.ApiUrls;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.blankj.utilcode.util.SpanUtils;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.json.JSONException;

public class ItemBroadcastView extends FrameLayout implements ITangramViewLifeCycle {
  private AppCompatTextView mTitle;
  private AppCompatTextView mCcreateTime;
  private ImageView image;
  private AppCompatTextView mState;
  public ImageLoader mImageLoader;

  public ItemBroadcastView(@NonNull Context context) {
    this(context, null);
  }

  public ItemBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ItemBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    FrameLayout.inflate(getContext(), R.layout.item_broadcast2, this);
    image = findViewById(R.id.image1);
    mTitle = findViewById(R.id.mTitle);
    mCcreateTime = findViewById(R.id.mCcreateTime);
    mState = findViewById(R.id.mState);
    // The loader is looked up from the view's own context directly, not from the application
    // context.
    mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
  }

  @Override
  public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
    setOnClickListener(cell);
  }

  @Override
  public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
    try {
      if (cell.extras.has("data") && cell.extras.has("data")
          && cell.extras.get("data") instanceof Broadcast) {
        Broadcast broadcast = (Broadcast) cell.extras.get("data");

        // Only a placeholder is set here, with no error image; corners are rounded by 3dp
        // converted to pixels.
        mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .placeholder(R.drawable.ic_default_16_9)
                .imageRadius(QMUIDisplayHelper.dp2px(getContext(),3))
                .url(broadcast.getHeadPic1())
                .imageView(image)
                .build());
        mTitle.setText(broadcast.getName());
        // A zero offset with the one-day unit formats the creation time unchanged.
        mCcreateTime.setText(TimeUtils.getString(broadcast.getCreateTime(), ApiUrls.DATE_FORMAT,
                0L, 86400000));
        // Starts as the secondary colour, which only the final fallback label keeps; every other
        // branch overwrites it.
        int describeColor = ContextCompat.getColor(getContext(), R.color.color_secondary);
        SpanUtils spanUtils = SpanUtils.with(mState);
        // State mapping: 0 gives the not-reviewed label in the describe colour, 1 and 2 share the
        // in-review label in orange, 3 defers to the behavior state, and any other value gets the
        // no-status label.
        if (broadcast.getState() == 0) {
          describeColor = ContextCompat.getColor(getContext(), R.color.describe);
          spanUtils.append("未审核")
                  .setForegroundColor(describeColor);
        } else if (broadcast.getState() == 1 || broadcast.getState() == 2) {
          describeColor = ContextCompat.getColor(getContext(), R.color.orange3);
          spanUtils.append("审核中")
                  .setForegroundColor(describeColor);
        } else if (broadcast.getState() == 3) {
          // Behavior states "0" to "3" each pick a label and colour; any other string appends
          // nothing, so the label ends up empty.
          switch (broadcast.getBehaviorState()) {
            case "0":
              describeColor = ContextCompat.getColor(getContext(), R.color.green1);
              spanUtils.append("已审核")
                      .setForegroundColor(describeColor);
              break;
            case "1":
              describeColor = ContextCompat.getColor(getContext(), R.color.green1);
              spanUtils.append("直播中")
                      .setForegroundColor(describeColor);
              break;
            case "2":
              describeColor = ContextCompat.getColor(getContext(), R.color.describe);
              spanUtils.append("直播停止")
                      .setForegroundColor(describeColor);
              break;
            case "3":
              describeColor = ContextCompat.getColor(getContext(), R.color.describe);
              spanUtils.append("已结束")
                      .setForegroundColor(describeColor);
              break;
          }
        } else {
          spanUtils.append("暂无状态")
                  .setForegroundColor(describeColor);
        }
        // create builds the spanned text and sets it on mState, the TextView passed to with;
        // without this call the label is not updated.
        spanUtils.create();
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
