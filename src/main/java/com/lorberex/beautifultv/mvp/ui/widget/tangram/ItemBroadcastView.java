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

import f.e0.b.a.m.g.a;
import f.g.a.c.f1;
import f.r.a.e.e.c_2;
import f.r.a.e.e.f.i_2;
import f.y.a.j.e_2;

import org.json.JSONException;

/**
 * Tangram cell for a broadcast: cover, name, creation time and a coloured status label.
 */
public class ItemBroadcastView extends FrameLayout implements a {
  private AppCompatTextView mTitle;
  private AppCompatTextView mCcreateTime;
  private ImageView image;
  private AppCompatTextView mState;
  public c_2 mImageLoader;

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
    mImageLoader = f.r.a.h.a.x(getContext()).h();
  }

  @Override
  public void cellInited(f.e0.b.a.m.a cell) {
    setOnClickListener(cell);
  }

  @Override
  public void postBindView(f.e0.b.a.m.a cell) {
    try {
      // Any other value under "data" leaves every view unchanged.
      if (cell.l.has("data") && cell.l.has("data")
          && cell.l.get("data") instanceof Broadcast) {
        Broadcast broadcast = (Broadcast) cell.l.get("data");

        mImageLoader.c(getContext(), i_2.e()
                .I(R.drawable.ic_default_16_9)
                .y(e_2.d(getContext(),3))
                .L(broadcast.getHeadPic1())
                .z(image)
                .u());
        mTitle.setText(broadcast.getName());
        mCcreateTime.setText(f1.S(broadcast.getCreateTime(), ApiUrls.DATE_FORMAT,
                0L, 86400000));
        // The initial color is kept only by the fallback label for unrecognised states.
        int describeColor = ContextCompat.getColor(getContext(), R.color.color_secondary);
        SpanUtils spanUtils = SpanUtils.b0(mState);
        // State 0 and states 1–2 map to fixed labels. Only state 3 looks at the behavior state.
        if (broadcast.getState() == 0) {
          describeColor = ContextCompat.getColor(getContext(), R.color.describe);
          spanUtils.a("未审核")
                  .G(describeColor);
        } else if (broadcast.getState() == 1 || broadcast.getState() == 2) {
          describeColor = ContextCompat.getColor(getContext(), R.color.orange3);
          spanUtils.a("审核中")
                  .G(describeColor);
        } else if (broadcast.getState() == 3) {
          // Behavior states "0" and "1" use green1, and "2" and "3" use describe. Any other value
          // appends no text.
          switch (broadcast.getBehaviorState()) {
            case "0":
              describeColor = ContextCompat.getColor(getContext(), R.color.green1);
              spanUtils.a("已审核")
                      .G(describeColor);
              break;
            case "1":
              describeColor = ContextCompat.getColor(getContext(), R.color.green1);
              spanUtils.a("直播中")
                      .G(describeColor);
              break;
            case "2":
              describeColor = ContextCompat.getColor(getContext(), R.color.describe);
              spanUtils.a("直播停止")
                      .G(describeColor);
              break;
            case "3":
              describeColor = ContextCompat.getColor(getContext(), R.color.describe);
              spanUtils.a("已结束")
                      .G(describeColor);
              break;
          }
        } else {
          spanUtils.a("暂无状态")
                  .G(describeColor);
        }
        // Placed after all the branches, so it runs once whichever label was appended, including
        // when none was.
        spanUtils.p();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void postUnBindView(f.e0.b.a.m.a cell) {

  }
}
