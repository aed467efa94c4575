package app.common.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.ui.widget.tangram.AnchorPointView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.BroadcastView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.CircleMatrixMoreView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.CircleMatrixView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.CommentView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.CustomBannerView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.DetailAdView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.DramaTitleView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.EmptyView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.FunctionItem;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.GridView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.HorizontalScrollView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ImageTextLive;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ItemBroadcastView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ItemDecorationView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ItemDivider;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ItemMatrixView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ItemTextView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.LargeImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.LeftImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.MultiImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.PartVideoView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.RadioWithTv;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.RadioWithTv1;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.RadioWithTv2;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.RadioWithTv3;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.RelateVideoView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.RelatedRecommendView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.RightImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ScrollRectangleItem;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ScrollSquareItem;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ScrollVerticalItem;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ScrollVideoListView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ShareView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ShareWithLaudView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.SingleImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.SlideView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.SpecialTopicView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.SubscriberView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.TabWidgetView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ThreeImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.Title2View;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.TitleView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.TitleView2;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.TopLineView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.TvChannelView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.TvProgramView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.TwoImageView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ViPItemView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.VideoDescribeView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.VideoProgramme2View;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.VideoProgrammeView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.VideoView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleErrorSupport;

import app.parse.CardParser;
import f.e0.b.a.f_2;
import f.e0.b.a.g_2;
import f.e0.b.a.n.k_2;

/**
 * Engine setup in two steps, so a caller can change the builder between createEngineBuilder and
 * buildEngine.
 */
public class TangramConfig {

    /**
     * Returns the builder unfinished so more pairs or settings can be added before buildEngine.
     * CardParser is set before registerCards runs.
     */
    public static f_2.b createEngineBuilder(@NonNull Context context) {
        f_2.b builder = f_2.e(context);
        builder.n(new CardParser());
        registerCards(builder);
        return builder;
    }

    /**
     * Expects a builder from createEngineBuilder; a builder that skipped registerCards has none of
     * the pairs below. Click and error support go on the engine returned by builder.a(), not on
     * the builder.
     */
    public static g_2 buildEngine(@NonNull f_2.b builder) {
        g_2 engine = builder.a();
        engine.i0(new SampleClickSupport());
        engine.z0(true);
        // 示例错误上报支持
        engine.a(k_2.class, new SampleErrorSupport());
        return engine;
    }

    /**
     * Public and separate so a builder made elsewhere can receive the same pairs. Keys are
     * strings, not numbers: "10" and "010" are different keys.
     */
    public static void registerCards(@NonNull f_2.b builder) {
        // Several keys share one class: "0" and "12" use RightImageView, "4" and "14" use
        // SlideView, "10" and "16" use GridView. The numeric keys skip values such as 15, 17, 18
        // and 31, which have no pair here.
        builder.h("0" ,RightImageView.class);
        builder.h("1" ,BroadcastView.class);
        builder.h("2" ,LargeImageView.class);
        builder.h("3" ,LeftImageView.class);
        builder.h("4" ,SlideView.class);
        builder.h("5" ,ItemTextView.class);
        builder.h("6" ,ThreeImageView.class);
        builder.h("7" ,TwoImageView.class);
        builder.h("8" ,VideoView.class);
        builder.h("9" ,TitleView.class);
        builder.h("10" ,GridView.class);
        builder.h("11" ,CustomBannerView.class);
        builder.h("12" ,RightImageView.class);
        builder.h("13" ,ItemDecorationView.class);
        builder.h("14" ,SlideView.class);
        builder.h("16" ,GridView.class);
        builder.h("19" ,TitleView2.class);
        builder.h("29" ,ItemDivider.class);
        builder.h("30" ,SingleImageView.class);
        builder.h("32" ,FunctionItem.class);
        builder.h("33" ,TopLineView.class);
        builder.h("34" ,TabWidgetView.class);
        builder.h("35" ,MultiImageView.class);
        builder.h("37" ,SpecialTopicView.class);
        builder.h("50" ,AnchorPointView.class);
        builder.h("300" ,HorizontalScrollView.class);
        builder.h("311" ,ScrollSquareItem.class);
        builder.h("312" ,ScrollRectangleItem.class);
        builder.h("313" ,ScrollVerticalItem.class);
        // From here the keys are names instead of numbers. Most match their class name, but
        // "programView" and "channelView" pair with TvProgramView and TvChannelView.
        builder.h("VideoProgramme2View" ,VideoProgramme2View.class);
        builder.h("VideoDescribeView" ,VideoDescribeView.class);
        builder.h("VideoProgrammeView" ,VideoProgrammeView.class);
        builder.h("CommentView" ,CommentView.class);
        builder.h("ImageTextLive" ,ImageTextLive.class);
        builder.h("Title2View" ,Title2View.class);
        builder.h("SubscriberView" ,SubscriberView.class);
        builder.h("ScrollVideoListView" ,ScrollVideoListView.class);
        builder.h("ShareWithLaudView" ,ShareWithLaudView.class);
        builder.h("ItemBroadcastView", ItemBroadcastView.class);
        builder.h("RelatedRecommendView", RelatedRecommendView.class);
        builder.h("DetailAdView", DetailAdView.class);
        builder.h("programView", TvProgramView.class);
        builder.h("channelView", TvChannelView.class);
        // Chinese-text keys follow. "矩阵号" and "矩阵号2" go to different classes, as do the four
        // RadioWithTv variants, so changing one character moves a key to a different pairing or to
        // none.
        builder.h("矩阵号", CircleMatrixView.class);
        builder.h("矩阵号2", ItemMatrixView.class);
        builder.h("矩阵号更多", CircleMatrixMoreView.class);
        builder.h("电台电视宫格", RadioWithTv.class);
        builder.h("电台电视列表", RadioWithTv1.class);
        builder.h("电视节目单", RadioWithTv2.class);
        builder.h("电台点播", RadioWithTv3.class);
        builder.h("分享", ShareView.class);
        builder.h("剧集标题", DramaTitleView.class);
        builder.h("剧集片段", PartVideoView.class);
        builder.h("剧集相关", RelateVideoView.class);
        builder.h("空布局", EmptyView.class);
        // The key "VIP专属" pairs with ViPItemView, whose capitalisation differs from the key.
        builder.h("VIP专属", ViPItemView.class);
    }
}
