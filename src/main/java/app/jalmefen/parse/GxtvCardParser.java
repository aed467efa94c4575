package app.jalmefen.parse;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.url.ApiUrls;

import com.tmall.wireless.tangram.core.resolver.ClassResolver;
import com.tmall.wireless.tangram.structure.card.SlideCard;

import f.e0.b.a.d_2;
import f.e0.b.a.i.c.e_2;
import f.e0.b.a.i.c.f_2;
import f.e0.b.a.l.j_2;
import f.e0.b.a.m.d.c_2;
import f.e0.b.a.m.d.i_2;
import f.e0.b.a.m.d.k_2;
import f.e0.b.a.m.d.m_2;
import f.e0.b.a.m.d.z;
import f.e0.b.a.o.g_2;
import f.e0.b.a.o.h_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：CardParser</p>
 */
public class GxtvCardParser extends f.e0.b.a.i.a<JSONObject, JSONArray, e_2, f.e0.b.a.m.a> {
    private static final String TAG = "GxtvDataParser";

    @Override
    @NonNull
    public List<f.e0.b.a.m.a> e(JSONArray jsonArray, f.e0.b.a.h.e.a context) {
        // Parses cells with no owning card.
        return f(jsonArray, null, context);
    }

    @Override
    @NonNull
    public List<f.e0.b.a.m.a> f(@Nullable JSONArray jsonArray, e_2 card, f.e0.b.a.h.e.a context) {
        // A null array yields an empty list, never null.
        if (jsonArray == null) {
            return new ArrayList<>();
        }
        // Cells keep input order. Entries that optJSONObject cannot read as objects reach h as
        // null.
        List<f.e0.b.a.m.a> cells = new ArrayList<>(jsonArray.length());
        if (jsonArray != null) {
            int size = jsonArray.length();
            for (int i = 0; i < size; ++i) {
                f.e0.b.a.m.a cell = h(jsonArray.optJSONObject(i), card, context);
                if (cell != null) {
                    cells.add(cell);
                }
            }
        }
        return cells;
    }

    /**
     * 新增时需填充需要的style属性
     */
    private void fillStyleDefaults(JSONObject source, e_2 card) {
        JSONObject style;
        try {
            // getString returns "null" for a JSON null value, so a null style is treated like a
            // missing one. A style that is neither null nor an object makes getJSONObject throw,
            // and the rest is skipped.
            if (source.has("style") && !TextUtils.equals(source.getString("style"), "null")) {
                style = source.getJSONObject("style");
            } else {
                style = new JSONObject();
            }
            // Banner defaults fill only keys that are missing or empty. A caller's value is kept.
            if (card instanceof f.e0.b.a.m.d.a) {
                if (!style.has("indicatorImg1") || TextUtils.isEmpty(style.getString("indicatorImg1"))) {
                    style.put("indicatorImg1", ApiUrls.getIcon2Url());
                }
                if (!style.has("indicatorImg2") || TextUtils.isEmpty(style.getString("indicatorImg2"))) {
                    style.put("indicatorImg2", ApiUrls.getIconUrl());
                }
                if (!style.has("indicatorGravity") || TextUtils.isEmpty(style.getString("indicatorGravity"))) {
                    style.put("indicatorGravity", "center");
                }
                if (!style.has("indicatorPosition") || TextUtils.isEmpty(style.getString("indicatorPosition"))) {
                    style.put("indicatorPosition", "outside");
                }
                if (!style.has("infinite") || TextUtils.isEmpty(style.getString("infinite"))) {
                    style.put("infinite", "true");
                }
                if (!style.has("indicatorMargin") || TextUtils.isEmpty(style.getString("indicatorMargin"))) {
                    style.put("indicatorMargin", "0");
                }
                if (!style.has("indicatorGap") || TextUtils.isEmpty(style.getString("indicatorGap"))) {
                    style.put("indicatorGap", "5");
                }
                if (!style.has("indicatorHeight") || TextUtils.isEmpty(style.getString("indicatorHeight"))) {
                    style.put("indicatorHeight", "9");
                }
                // A value of 0 counts as unset and becomes 3000. A non-numeric value makes getInt
                // throw, which stops all later defaults.
                if (!style.has("autoScroll") || style.getInt("autoScroll") == 0) {
                    style.put("autoScroll", 3000);
                }
                if (!style.has("infiniteMinCount") || style.getInt("infiniteMinCount") == 0) {
                    style.put("infiniteMinCount", 2);
                }
                if (!style.has("itemRatio") || TextUtils.isEmpty(style.getString("itemRatio"))) {
                    style.put("itemRatio", "1.7778");
                }
            } else if (card instanceof k_2) {
                // c_2 and i_2 are styled only when the card is also a k_2. c_2 always overwrites
                // its gaps and margin.
                if (card instanceof c_2) {
                    style.put("hGap", "4");
                    style.put("vGap", "4");
                    style.put("margin", "[16,16,0,16]");
                } else if (card instanceof i_2) {
                    // vGap is always overwritten; margin is filled only when absent or empty.
                    style.put("vGap", "12");
                    if (!style.has("margin") || TextUtils.isEmpty(style.getString("margin"))) {
                        style.put("margin", "[0,12,0,12]");
                    }
                }
            } else if (card instanceof m_2) {
                // These three keys always override whatever the JSON held.
                style.put("hasIndicator", "false");
                style.put("scrollMarginLeft", "16");
                style.put("scrollMarginRight", "16");
            }
            // An existing style object is edited in place. If an exception stops the method
            // partway, the defaults already written stay in the source.
            source.put("style", style);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void normalizeItems(JSONObject card) {
        try {
            if (card.has("iconList")) {
                card.put("items", card.getJSONArray("iconList"));
            }else if (card.has("centerBannerList")) {
                card.put("items", card.getJSONArray("centerBannerList"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册card 通过card type 生成对应的card cell类
     */
    @Override
    @Nullable
    public List<e_2> g(@Nullable JSONArray jsonArray, final f.e0.b.a.h.e.a context) {
        ClassResolver cardResolver = (f_2) context.c(f_2.class);
        h_2.q(cardResolver != null, "Must register CardResolver into ServiceManager first");
        final d_2 cellResolver = context.c(d_2.class);
        h_2.q(cellResolver != null, "Must register CellResolver into ServiceManager first");
        int size = jsonArray.length();
        List<e_2> cardList = new ArrayList<e_2>(size);

        for (int i = 0; i < size; ++i) {
            JSONObject json = jsonArray.optJSONObject(i);
            if (json != null) {
                // Entries without a type, or with a type the resolver does not know, are dropped
                // without a log.
                String type = json.optString("type");
                if (!TextUtils.isEmpty(type)) {
                    e_2 card = (e_2) cardResolver.a(type);
                    if (card != null) {
                        card.u = context;
                        //时需填充需要的style属性
                        fillStyleDefaults(json, card);
                        card.T(json, cellResolver);
                        // optInt coerces a numeric string ("12" gives 12); any other type string
                        // gives -1.
                        card.b_3 = json.optInt("type", -1);
                        card.c = type;
                        cardList.add(card);
                    }
                }
            }

        }
        // Runs once with the full list, after every card has been parsed.
        cellResolver.o().o(cardList);
        return cardList;
    }

    /**
     * 实际干活的 生成item cell
     */
    @NonNull
    @Override
    public f.e0.b.a.m.a h(@Nullable JSONObject cellJson, e_2 card, f.e0.b.a.h.e.a context) {
        // Never returns null. A missing JSON object, or a cell that cellResolver.d rejects, both
        // yield the shared f.e0.b.a.m.a.w instance.
        if (cellJson == null) {
            return f.e0.b.a.m.a.w;
        }
        f_2 cardResolver = (f_2) context.c(f_2.class);
        h_2.q((cardResolver != null), "Must register CardResolver into ServiceManager first");
        final d_2 cellResolver = context.c(d_2.class);
        h_2.q((cellResolver != null), "Must register CellResolver into ServiceManager first");
        // The final true is passed for every cell parsed here.
        f.e0.b.a.m.a cell = e_2.q(card, cellResolver, cellJson, context, true);
        if (cellResolver.d(cell, context)) {
            return cell;
        }

        return f.e0.b.a.m.a.w;
    }

    /**
     * 通过card type 生成对应的card cell类
     */
    @NonNull
    @Override
    public e_2 i(@Nullable JSONObject jsonObject, f.e0.b.a.h.e.a context) {
        // 如果未获取到页面数据，返回非法card
        if (jsonObject == null) {
            // A missing object gives the shared e_2.a0 instead of null.
            return e_2.a0;
        }
        final ClassResolver cardResolver = (f_2) context.c(f_2.class);
        h_2.q((cardResolver != null), "Must register CardResolver into ServiceManager first");

        final d_2 cellResolver = context.c(d_2.class);
        h_2.q((cellResolver != null), "Must register CellResolver into ServiceManager first");

        // Unlike g, no style defaults are filled here.
        String type = jsonObject.optString("type");
        if (!TextUtils.isEmpty(type)) {
            e_2 card = (e_2) cardResolver.a(type);
            if (card != null) {
                card.u = context;
                card.T(jsonObject, cellResolver);
                card.b_3 = jsonObject.optInt("type", -1);
                card.c = type;
                // A card that fails D() falls through and returns e_2.a0.
                if (card.D()) {
                    // When card.k.g is set, the card is returned wrapped in a SlideCard.
                    return card.k.g ? new SlideCard(card) : card;
                }
            } else {
                // 如果没有card类型，返回一列的自研类型
                card = new z();
                card.u = context;
                card.T(jsonObject, cellResolver);
                card.d0("container-oneColumn");
                if (card.D()) {
                    return card;
                }
            }
        } else {
            // An empty type is logged under TAG and yields e_2.a0.
            g_2.h(TAG, "Invalid card type when parse JSON data");
        }
        return e_2.a0;
    }

    @Override
    @NonNull
    public ObservableTransformer<j_2, List<f.e0.b.a.m.a>> a() {
        return new ObservableTransformer<j_2, List<f.e0.b.a.m.a>>() {
            @Override
            public ObservableSource<List<f.e0.b.a.m.a>> apply(Observable<j_2> upstream) {
                // Each response maps through f. RxJava turns an exception thrown in the mapper
                // into an onError signal.
                return upstream.map(new Function<j_2, List<f.e0.b.a.m.a>>() {
                    @Override
                    public List<f.e0.b.a.m.a> apply(j_2 response) throws Exception {
                        return f(response.a(), response.c(), response.e());
                    }
                });
            }
        };
    }

    @Override
    @NonNull
    public ObservableTransformer<f.e0.b.a.l.k_2, List<e_2>> b() {
        return new ObservableTransformer<f.e0.b.a.l.k_2, List<e_2>>() {
            @Override
            public ObservableSource<List<e_2>> apply(Observable<f.e0.b.a.l.k_2> upstream) {
                // Each response is parsed by g with its array and context.
                return upstream.map(new Function<f.e0.b.a.l.k_2, List<e_2>>() {
                    @Override
                    public List<e_2> apply(f.e0.b.a.l.k_2 response) throws Exception {
                        return g(response.a(), response.c());
                    }
                });
            }
        };
    }

    @Override
    @NonNull
    public ObservableTransformer<f.e0.b.a.l.l_2, f.e0.b.a.m.a> c() {
        return new ObservableTransformer<f.e0.b.a.l.l_2, f.e0.b.a.m.a>() {
            @Override
            public ObservableSource<f.e0.b.a.m.a> apply(Observable<f.e0.b.a.l.l_2> upstream) {
                // Maps each single-cell response through h, so the result is never null.
                return upstream.map(new Function<f.e0.b.a.l.l_2, f.e0.b.a.m.a>() {
                    @Override
                    public f.e0.b.a.m.a apply(f.e0.b.a.l.l_2 response) throws Exception {
                        return h(response.a(), response.c(), response.e());
                    }
                });
            }
        };
    }

    @Override
    @NonNull
    public ObservableTransformer<f.e0.b.a.l.m_2, e_2> d() {
        return new ObservableTransformer<f.e0.b.a.l.m_2, e_2>() {
            @Override
            public ObservableSource<e_2> apply(Observable<f.e0.b.a.l.m_2> upstream) {
                // Maps each single-card response through i; a failed parse emits e_2.a0.
                return upstream.map(new Function<f.e0.b.a.l.m_2, e_2>() {
                    @Override
                    public e_2 apply(f.e0.b.a.l.m_2 response) throws Exception {
                        return i(response.a(), response.c());
                    }
                });
            }
        };
    }
}
