/*
 * Binds a list of Article items to a carousel. Each page shows the article's headpic1 image, its
 * title and, when the count is positive, a formatted view count. onCreateHolder inflates
 * item_banner, and the holder looks up its three views once, so onBindView only has to fill them.
 * The image loader is fetched from the app component at construction, so the adapter needs that
 * component to be reachable from the application context.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.youth.banner.adapter.BannerAdapter;

import app.common.helper.ViewCountFormatter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

/**
 * 新闻图文类型的 item 为轮播图
 */
public class ArticleBannerAdapter extends BannerAdapter<Article, ArticleBannerAdapter.ArticleViewHolder> {
    private ImageLoader imageLoader;

    public ArticleBannerAdapter(Context context, List<Article> datas) {
        super(datas);
        //设置图片加载器 
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context.getApplicationContext()).imageLoader();
    }

    @Override
    public void onBindView(ArticleViewHolder holder, Article data, int position, int size) {
        // The same default drawable serves as both the loading placeholder and the error image, so
        // a missing or failing headpic1 URL still leaves the frame filled.
        imageLoader.loadImage(holder.image.getContext(), ImageConfigImpl.builder()
                .url(data.getHeadpic1())
                .placeholder(R.drawable.ic_default_16_9)
                .errorPic(R.drawable.ic_default_16_9)
                .imageView(holder.image)
                .build()
        );
        holder.title.setText(data.getTitle());
        //View Count
        if (data.getVirtualClickCount() > 0) {
            holder.watchTime.setText(ViewCountFormatter.format(data.getVirtualClickCount()));
            holder.watchTime.setVisibility(View.VISIBLE);
        } else {
            holder.watchTime.setVisibility(View.GONE);
        }
    }

    @Override
    public ArticleViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ArticleViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false)
        );
    }

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public AppCompatTextView watchTime;

        public ArticleViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            watchTime = view.findViewById(R.id.watch_time);
        }
    }

}
