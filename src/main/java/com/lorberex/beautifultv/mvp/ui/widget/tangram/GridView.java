/*
 * Renders one Tangram grid cell with a cover image, a title and a watch count. Every constructor
 * runs init, which inflates the layout and looks up the child views and the app-wide image loader
 * once. postBindView then fills those views from the cell's extras each time the cell is bound.
 * The cell itself becomes the click listener on first init, and nothing is released on unbind.
 */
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

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.json.JSONException;

public class GridView extends FrameLayout implements ITangramViewLifeCycle {
  private AppCompatTextView title;
  public AppCompatTextView mWatchTime;
  private ImageView image;
  private ImageLoader mImageLoader;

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
   * The image loader is taken from the application component through the application context
   * rather than from the view's own context.
   */
  private void init() {
    FrameLayout.inflate(getContext(), R.layout.item_grid, this);
    mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
    title = findViewById(R.id.title);
    image = findViewById(R.id.image);
    mWatchTime = findViewById(R.id.watch_time);
  }

  @Override
  public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
    setOnClickListener(cell);
  }

  @Override
  public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
    try {
      // Stays null in the Source branch, and that is what hides the watch count further down.
      Article mData = null;
      // Three data shapes are checked in order: a ready Article object under "data", a Source
      // object under "source" (which sets only the title), or else the whole extras JSON is read
      // as an Article.
      if (cell.extras.has("data") && cell.extras.get("data") != null
          && cell.extras.get("data") instanceof Article) {
        mData = (Article) cell.extras.get("data");
        if (mImageLoader != null) {
          // Corners are rounded by 3.2dp converted to pixels, and the same 16:9 default drawable
          // serves as both placeholder and error image.
          mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                  .url(mData.getHeadpic1())
                  .placeholder(R.drawable.ic_default_16_9)
                  .errorPic(R.drawable.ic_default_16_9)
                  .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 3.2f))
                  .imageView(image)
                  .build());
        }
        title.setText(mData.getTitle());
      } else if (cell.extras.has("source") && cell.extras.get("source") != null
          && cell.extras.get("source")  instanceof Source) {
        Source source = (Source) cell.extras.get("source");
        title.setText(source.name);
      } else {
        // Used when the extras hold raw fields instead of objects: Gson maps the JSON text of the
        // extras onto Article's fields.
        mData = GsonUtils.fromJson(cell.extras.toString(), Article.class);
        if (mImageLoader != null) {
          mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                  .url(mData.getHeadpic1())
                  .placeholder(R.drawable.ic_default_16_9)
                  .errorPic(R.drawable.ic_default_16_9)
                  .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 3.2f))
                  .imageView(image)
                  .build());
        }
        title.setText(mData.getTitle());
      }

      // The count is nullable, and both null and zero hide the label; for example, 0 gives GONE,
      // while 250 shows the label with the text from ViewCountFormatter.format(250).
      if (mData != null && mData.getVirtualClickCount() != null) {
        int watchCount = mData.getVirtualClickCount();
        mWatchTime.setVisibility(watchCount != 0 ? View.VISIBLE : View.GONE);
        mWatchTime.setText(ViewCountFormatter.format(watchCount));
      } else {
        mWatchTime.setVisibility(View.GONE);
      }
    } catch (JSONException e) {
      // JSONObject.get declares JSONException; the failure is only logged, and any views already
      // set keep their new values.
      e.printStackTrace();
    }
  }

  @Override
  public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

  }
}
