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
import f.e0.b.a.f_2;
import f.e0.b.a.g_2;

@Module
//构建TangramModule时,将TangramModel横空出世
public abstract class TangramModule {

    @Binds
    public abstract TangramContract.Model bindTangramModel(TangramModel model);

    /**
     * Calls f_2.e afresh each time with the view's context. The result is not kept between calls.
     */
    @f.r.a.d.c.a
    @Provides
    public static f_2.b provideTangramBuilder(TangramContract.View2 view) {
        f_2.b builder = f_2.e(view.getContext());
        return builder;
    }

    /**
     * Takes its builder by calling provideTangramBuilder directly, not from the graph, so it never
     * sees a builder injected elsewhere.
     */
    @f.r.a.d.c.a
    @Provides
    public static g_2 provideTangramEngine(TangramContract.View2 view) {
        f_2.b builder = provideTangramBuilder(view);

        // Keys 0 to 10 each name one view class, and every h call happens before builder.a().
        builder.h("0_item", RightImageView.class);  //图文右
        builder.h("1_item", BroadcastView.class);   //播出节目
        builder.h("2_item", LargeImageView.class);  //大图
        builder.h("3_item", LeftImageView.class);   //图文左
        builder.h("4_item", SlideView.class);       //slide-item
        builder.h("5_item", ItemTextView.class);    //纯文本
        builder.h("6_item", ThreeImageView.class);  //三图
        builder.h("7_item", TwoImageView.class);    //两图
        builder.h("8_item", VideoView.class);       //视频
        builder.h("9_item", TitleView.class);       //标题
        builder.h("10_item", GridView.class);       //grid

        // Keys 12, 14 and 16 reuse the classes of keys 0, 4 and 10. Keys 11, 13 and 15 are not
        // listed.
        builder.h("12_item", RightImageView.class);
        builder.h("14_item", SlideView.class);
        builder.h("16_item", GridView.class);

        g_2 engine = builder.a();
        return engine;
    }

    /**
     * 初始化 RxPermissions
     */
    @f.r.a.d.c.a
    @Provides
    public static RxPermissions provideRxPermissions(TangramContract.View2 view) {
        // Built on the view's fragment, not its activity, unlike the activity-based RxPermissions
        // provider in AtlasUploadModule.
        return new RxPermissions(view.getFragment());
    }
}
