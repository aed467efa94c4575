/*
 * Configures the Tangram layout engine: a builder gets the GxtvCardParser as its data parser and a
 * fixed table mapping card type keys to view classes, and a built engine gets click handling,
 * automatic load-more and error reporting. The methods chain in one order: createEngineBuilder
 * returns a builder with parser and cells already set, and buildEngine turns that builder into the
 * engine. Each registerCell call binds a string key to a view class, so the type value in incoming
 * card data must equal a key exactly for that view to be used.
 */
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
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ChannelListItemView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ProgramScheduleItemView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.RadioVodItemView;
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

import app.jalmefen.parse.GxtvCardParser;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.support.InternalErrorSupport;

public class TangramConfig {

    /**
     * Sets the parser before registering cells and returns the builder unbuilt, so a caller can
     * still add registrations before calling buildEngine.
     */
    public static TangramBuilder.InnerBuilder createEngineBuilder(@NonNull Context context) {
        TangramBuilder.InnerBuilder builder = TangramBuilder.newInnerBuilder(context);
        // GxtvCardParser replaces Tangram's default data parser for every engine built from this
        // builder.
        builder.setDataParser(new GxtvCardParser());
        registerCards(builder);
        return builder;
    }

    /**
     * Builds first and then attaches the supports; these calls act on the built engine, so they
     * must follow build().
     */
    public static TangramEngine buildEngine(@NonNull TangramBuilder.InnerBuilder builder) {
        TangramEngine engine = builder.build();
        engine.addSimpleClickSupport(new SampleClickSupport());
        // Lets the engine trigger load-more by itself for cards that support it, instead of the
        // caller starting each load.
        engine.enableAutoLoadMore(true);
        // 示例错误上报支持
        engine.register(InternalErrorSupport.class, new SampleErrorSupport());
        return engine;
    }

    /**
     * Keys are compared as plain strings, so "1" and "01" differ and numeric keys are not ranges;
     * a type with no key here, such as "15", gets no view class from this table. Public so another
     * builder can be given the same table.
     */
    public static void registerCards(@NonNull TangramBuilder.InnerBuilder builder) {
        // Numeric keys start here; several classes appear under two keys, so two card types render
        // with the same view.
        builder.registerCell("0" ,RightImageView.class);
        builder.registerCell("1" ,BroadcastView.class);
        builder.registerCell("2" ,LargeImageView.class);
        builder.registerCell("3" ,LeftImageView.class);
        builder.registerCell("4" ,SlideView.class);
        builder.registerCell("5" ,ItemTextView.class);
        builder.registerCell("6" ,ThreeImageView.class);
        builder.registerCell("7" ,TwoImageView.class);
        builder.registerCell("8" ,VideoView.class);
        builder.registerCell("9" ,TitleView.class);
        builder.registerCell("10" ,GridView.class);
        builder.registerCell("11" ,CustomBannerView.class);
        // Same view class as "0", so type "12" renders exactly like type "0".
        builder.registerCell("12" ,RightImageView.class);
        builder.registerCell("13" ,ItemDecorationView.class);
        // Shares SlideView with "4"; changing SlideView affects both types.
        builder.registerCell("14" ,SlideView.class);
        // Shares GridView with "10"; no key lies between them except "11", "12", "13" and "14".
        builder.registerCell("16" ,GridView.class);
        // Maps to TitleView2, a different class from TitleView under "9" and from Title2View
        // registered below by name.
        builder.registerCell("19" ,TitleView2.class);
        builder.registerCell("29" ,ItemDivider.class);
        builder.registerCell("30" ,SingleImageView.class);
        builder.registerCell("32" ,FunctionItem.class);
        builder.registerCell("33" ,TopLineView.class);
        builder.registerCell("34" ,TabWidgetView.class);
        builder.registerCell("35" ,MultiImageView.class);
        builder.registerCell("37" ,SpecialTopicView.class);
        builder.registerCell("50" ,AnchorPointView.class);
        // The 300-range keys register HorizontalScrollView and three Scroll item classes; each key
        // is an independent string, so nothing here links the items to the container.
        builder.registerCell("300" ,HorizontalScrollView.class);
        builder.registerCell("311" ,ScrollSquareItem.class);
        builder.registerCell("312" ,ScrollRectangleItem.class);
        builder.registerCell("313" ,ScrollVerticalItem.class);
        // The keys from here through DetailAdView equal the simple name of the class they
        // register, so card data must spell the class name exactly, including case.
        builder.registerCell("VideoProgramme2View" ,VideoProgramme2View.class);
        builder.registerCell("VideoDescribeView" ,VideoDescribeView.class);
        builder.registerCell("VideoProgrammeView" ,VideoProgrammeView.class);
        builder.registerCell("CommentView" ,CommentView.class);
        builder.registerCell("ImageTextLive" ,ImageTextLive.class);
        builder.registerCell("Title2View" ,Title2View.class);
        builder.registerCell("SubscriberView" ,SubscriberView.class);
        builder.registerCell("ScrollVideoListView" ,ScrollVideoListView.class);
        builder.registerCell("ShareWithLaudView" ,ShareWithLaudView.class);
        builder.registerCell("ItemBroadcastView", ItemBroadcastView.class);
        builder.registerCell("RelatedRecommendView", RelatedRecommendView.class);
        builder.registerCell("DetailAdView", DetailAdView.class);
        // Lowercase keys that differ from their class names: "programView" maps to TvProgramView
        // and "channelView" to TvChannelView.
        builder.registerCell("programView", TvProgramView.class);
        builder.registerCell("channelView", TvChannelView.class);
        // Chinese-text keys follow. "矩阵号" and "矩阵号2" go to different classes, as do the four
        // radio and TV keys, so changing one character moves a key to a different pairing or to
        // none.
        builder.registerCell("矩阵号", CircleMatrixView.class);
        builder.registerCell("矩阵号2", ItemMatrixView.class);
        builder.registerCell("矩阵号更多", CircleMatrixMoreView.class);
        builder.registerCell("电台电视宫格", RadioWithTv.class);
        builder.registerCell("电台电视列表", ChannelListItemView.class);
        builder.registerCell("电视节目单", ProgramScheduleItemView.class);
        builder.registerCell("电台点播", RadioVodItemView.class);
        builder.registerCell("分享", ShareView.class);
        builder.registerCell("剧集标题", DramaTitleView.class);
        builder.registerCell("剧集片段", PartVideoView.class);
        builder.registerCell("剧集相关", RelateVideoView.class);
        builder.registerCell("空布局", EmptyView.class);
        // The key mixes Latin capitals with Chinese text and maps to ViPItemView, whose name has a
        // lowercase i; the key must match exactly.
        builder.registerCell("VIP专属", ViPItemView.class);
    }
}
