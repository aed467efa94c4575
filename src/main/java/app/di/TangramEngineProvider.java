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
import app.parse.AppCardParser;
import dagger.Module;
import dagger.Provides;
import f.e0.b.a.f_2;
import f.e0.b.a.g_2;

/**
 * All setup runs once in the constructor. Both provide methods hand out these same two objects
 * every time.
 */
@Module
public class TangramEngineProvider {

    private f_2.b builder;
    private g_2 engine;

    public TangramEngineProvider(Context context) {
        //加载图片
        f_2.a(context.getApplicationContext(), new f.e0.b.a.o.b() {
            @Override
            public <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE imageView, @Nullable String s) {
                // The same drawable serves as placeholder and error image, so pending and failed
                // loads look alike.
                Glide.with(imageView.getContext()).load(s)
                        .placeholder(R.drawable.ic_default_16_9)
                        .error(R.drawable.ic_default_16_9)
                        .into(imageView);
            }

        }, ImageView.class);
        //初始化一个TangramBuilder.InnerBuilder，
        this.builder = f_2.e(context);
        //CardParser设置自己的
        this.builder.n(new AppCardParser());

        //注册自己的业务Card
        TangramConfig.registerCards(this.builder);
        //设置当前引擎的名字
        this.builder.k("vvtest");
        //生成对应的Engine
        this.engine = this.builder.a();
        //设置模板存放的路径
        this.engine.c0(VVTEST.BIN);
        //事件处理设置
        this.engine.i0(new SampleClickSupport());
        //打开调试模式，有崩溃堆栈信息
        this.engine.z0(true);
        //设置错误处理
        this.engine.a(f.e0.b.a.n.k_2.class, new SampleErrorSupport());
    }

    @Provides
    public f_2.b provideTangramBuilder(){
        return builder;
    }

    /**
     * The builder parameter is ignored, and the engine built in the constructor is returned.
     */
    @Provides
    public g_2 provideTangramEngine(f_2.b builder){
        return engine;
    }
}
