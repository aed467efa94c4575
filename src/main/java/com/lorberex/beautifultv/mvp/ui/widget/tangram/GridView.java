package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import app.common.helper.ViewCountFormatter;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Source;

import f.e0.b.a.m.g.a;
import f.g.a.c.e0;
import f.r.a.e.e.c_2;
import f.r.a.e.e.f.i_2;

import org.json.JSONException;

/**
 * Tangram cell view showing a picture, a title and a watch count for an article or a source.
 */
public class GridView extends FrameLayout implements a {
  private AppCompatTextView title;
  public AppCompatTextView mWatchTime;
  private ImageView image;
  private c_2 mImageLoader;

  public GridView(@NonNull Context context) {
    this(context, null);
  }

  public GridView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public GridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * Called by every constructor, so the child views exist before any bind callback runs.
   */
  private void init() {
    FrameLayout.inflate(getContext(), R.layout.item_grid, this);
    mImageLoader = f.r.a.h.a.x(getContext().getApplicationContext()).h();
    title = findViewById(R.id.title);
    image = findViewById(R.id.image);
    mWatchTime = findViewById(R.id.watch_time);
  }

  @Override
  public void cellInited(f.e0.b.a.m.a cell) {
    // The cell itself is the click listener, so a tap anywhere on this view goes to it.
    setOnClickListener(cell);
  }

  @Override
  public void postBindView(f.e0.b.a.m.a cell) {
    // An Article under "data" is used as is, and a Source under "source" sets only the title.
    // Otherwise an Article is built from the cell's string form.
    try {
      Article mData = null;
      if (cell.l.has("data") && cell.l.get("data") != null
          && cell.l.get("data") instanceof Article) {
        mData = (Article) cell.l.get("data");
        if (mImageLoader != null) {
          mImageLoader.c(getContext(), i_2.e()
                  .L(mData.getHeadpic1())
                  .I(R.drawable.ic_default_16_9)
                  .w(R.drawable.ic_default_16_9)
                  .y(f.r.a.h.a.c(getContext(), 3.2f))
                  .z(image)
                  .u());
        }
        title.setText(mData.getTitle());
      } else if (cell.l.has("source") && cell.l.get("source") != null
          && cell.l.get("source")  instanceof Source) {
        Source source = (Source) cell.l.get("source");
        // mData stays null on this path, so the watch count below is hidden.
        title.setText(source.name);
      } else {
        mData = e0.h(cell.l.toString(), Article.class);
        if (mImageLoader != null) {
          mImageLoader.c(getContext(), i_2.e()
                  .L(mData.getHeadpic1())
                  .I(R.drawable.ic_default_16_9)
                  .w(R.drawable.ic_default_16_9)
                  .y(f.r.a.h.a.c(getContext(), 3.2f))
                  .z(image)
                  .u());
        }
        title.setText(mData.getTitle());
      }

      if (mData != null && mData.getVirtualClickCount() != null) {
        int watchCount = mData.getVirtualClickCount();
        // A count of 0 hides the label, but its text is still set.
        mWatchTime.setVisibility(watchCount != 0 ? View.VISIBLE : View.GONE);
        mWatchTime.setText(ViewCountFormatter.format(watchCount));
      } else {
        mWatchTime.setVisibility(View.GONE);
      }
    } catch (JSONException e) {
      // If a lookup throws, the views not yet set keep what they showed before.
      e.printStackTrace();
    }
  }

  @Override
  public void postUnBindView(f.e0.b.a.m.a cell) {

  }
}
