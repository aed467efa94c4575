/*
 * Dagger module for the Tangram screen: binds TangramContract.Model to TangramModel and provides a
 * builder, an engine and a permission helper, all activity-scoped and built from the view. The
 * engine method gets its own builder by calling provideTangramBuilder directly, registers cell
 * types on it and builds from it, so the builder injected separately is a different object with
 * nothing registered.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.TangramModel;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.BroadcastView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.GridView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ItemTextView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.LargeImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.LeftImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.RightImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.SlideView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ThreeImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.TitleView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.TwoImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.VideoView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.TangramContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

@Module
//构建TangramModule时,将TangramModel横空出世
public abstract class TangramModule {

    @Binds
    public abstract TangramContract.Model bindTangramModel(TangramModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static TangramBuilder.InnerBuilder provideTangramBuilder(TangramContract.View2 view) {
        // A bare builder on view.getContext(); no cells, parser or supports are set here.
        TangramBuilder.InnerBuilder builder = TangramBuilder.newInnerBuilder(view.getContext());
        return builder;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static TangramEngine provideTangramEngine(TangramContract.View2 view) {
        TangramBuilder.InnerBuilder builder = provideTangramBuilder(view);

        // Each key maps a card item type to its view class; types without a key, such as 11_item,
        // 13_item and 15_item, have no cell registered here.
        builder.registerCell("0_item", RightImageView.class);  //图文右
        builder.registerCell("1_item", BroadcastView.class);   //播出节目
        builder.registerCell("2_item", LargeImageView.class);  //大图
        builder.registerCell("3_item", LeftImageView.class);   //图文左
        builder.registerCell("4_item", SlideView.class);       //slide-item
        builder.registerCell("5_item", ItemTextView.class);    //纯文本
        builder.registerCell("6_item", ThreeImageView.class);  //三图
        builder.registerCell("7_item", TwoImageView.class);    //两图
        builder.registerCell("8_item", VideoView.class);       //视频
        builder.registerCell("9_item", TitleView.class);       //标题
        builder.registerCell("10_item", GridView.class);       //grid

        // These keys reuse classes from above: 12_item shares RightImageView with 0_item, 14_item
        // SlideView with 4_item, 16_item GridView with 10_item.
        builder.registerCell("12_item", RightImageView.class);
        builder.registerCell("14_item", SlideView.class);
        builder.registerCell("16_item", GridView.class);

        // Built after every registerCell call so the engine includes all the types above.
        TangramEngine engine = builder.build();
        return engine;
    }

    /**
     * 初始化 RxPermissions
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RxPermissions provideRxPermissions(TangramContract.View2 view) {
        // Built on view.getFragment(), so permission requests go through that fragment, unlike
        // AtlasUploadModule which uses the activity.
        return new RxPermissions(view.getFragment());
    }
}
