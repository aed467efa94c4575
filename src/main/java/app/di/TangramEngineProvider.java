/*
 * Sets up the Tangram layout library and hands the resulting builder and engine to Dagger. The
 * constructor does all the work: it installs a Glide image loader, configures a builder with the
 * card parser, cards and a virtual view, builds the engine, then attaches the template, click and
 * error handling. The provide methods only return fields, so every injection from one provider
 * shares one builder and engine.
 */
package app.di;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.VVTEST;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleErrorSupport;
import com.bumptech.glide.Glide;

import app.common.helper.TangramConfig;
import app.jalmefen.parse.GxtvCardParser;
import dagger.Module;
import dagger.Provides;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

@Module
public class TangramEngineProvider {

    private TangramBuilder.InnerBuilder builder;
    private TangramEngine engine;

    /**
     * Registrations go on the builder before build(), and the template and supports go on the
     * engine that build() returns.
     */
    public TangramEngineProvider(Context context) {
        //加载图片
        TangramBuilder.init(context.getApplicationContext(), new com.tmall.wireless.tangram.util.IInnerImageSetter() {
            @Override
            public <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE imageView, @Nullable String s) {
                // Placeholder and error image are the same drawable, so a failed load looks the
                // same as one still loading.
                Glide.with(imageView.getContext()).load(s)
                        .placeholder(R.drawable.ic_default_16_9)
                        .error(R.drawable.ic_default_16_9)
                        .into(imageView);
            }

        }, ImageView.class);
        //初始化一个TangramBuilder.InnerBuilder，
        this.builder = TangramBuilder.newInnerBuilder(context);
        //CardParser设置自己的
        this.builder.setDataParser(new GxtvCardParser());

        //注册自己的业务Card
        TangramConfig.registerCards(this.builder);
        //设置当前引擎的名字
        this.builder.registerVirtualView("vvtest");
        //生成对应的Engine
        this.engine = this.builder.build();
        //设置模板存放的路径
        this.engine.setVirtualViewTemplate(VVTEST.BIN);
        //事件处理设置
        this.engine.addSimpleClickSupport(new SampleClickSupport());
        //打开调试模式，有崩溃堆栈信息
        this.engine.enableAutoLoadMore(true);
        //设置错误处理
        this.engine.register(com.tmall.wireless.tangram.support.InternalErrorSupport.class, new SampleErrorSupport());
    }

    @Provides
    public TangramBuilder.InnerBuilder provideTangramBuilder(){
        return builder;
    }

    @Provides
    public TangramEngine provideTangramEngine(TangramBuilder.InnerBuilder builder){
        return engine;
    }
}
