/*
 * Turns Tangram page JSON into cards and cells. parseGroup walks an array of card objects and
 * creates each card from its "type" string through the CardResolver in the ServiceManager. It
 * writes missing style defaults into the JSON, then lets the card parse itself with the MVHelper.
 * Cells are built through Card.createCell and kept only when MVHelper accepts them. Both
 * CardResolver and MVHelper must be registered in the ServiceManager, or Preconditions.checkState
 * throws, and the four transformer getters wrap the same parse methods for RxJava streams of
 * Tangram op objects.
 */
package app.jalmefen.parse;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.url.ApiUrls;

import com.tmall.wireless.tangram.core.resolver.ClassResolver;
import com.tmall.wireless.tangram.structure.card.SlideCard;

import com.tmall.wireless.tangram.MVHelper;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.dataparser.concrete.CardResolver;
import com.tmall.wireless.tangram.op.ParseComponentsOp;
import com.tmall.wireless.tangram.structure.card.DoubleColumnCard;
import com.tmall.wireless.tangram.structure.card.FourColumnCard;
import com.tmall.wireless.tangram.structure.card.GridCard;
import com.tmall.wireless.tangram.structure.card.LinearScrollCard;
import com.tmall.wireless.tangram.structure.card.WrapCellCard;
import com.tmall.wireless.tangram.util.LogUtils;
import com.tmall.wireless.tangram.util.Preconditions;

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
public class GxtvCardParser extends com.tmall.wireless.tangram.dataparser.DataParser<JSONObject, JSONArray, Card, com.tmall.wireless.tangram.structure.BaseCell> {
    /**
     * Log tag for the warning parseSingleGroup writes when a card object has no type.
     */
    private static final String TAG = "GxtvDataParser";

    /**
     * Parses a cell array that belongs to no card by passing a null card to the overload below.
     */
    @Override
    @NonNull
    public List<com.tmall.wireless.tangram.structure.BaseCell> parseComponent(JSONArray jsonArray, com.tmall.wireless.tangram.core.service.ServiceManager context) {
        return parseComponent(jsonArray, null, context);
    }

    /**
     * Builds cells for the given card in array order, dropping only null results.
     */
    @Override
    @NonNull
    public List<com.tmall.wireless.tangram.structure.BaseCell> parseComponent(@Nullable JSONArray jsonArray, Card card, com.tmall.wireless.tangram.core.service.ServiceManager context) {
        // A null array gives an empty mutable list rather than null, keeping the @NonNull
        // contract.
        if (jsonArray == null) {
            return new ArrayList<>();
        }
        List<com.tmall.wireless.tangram.structure.BaseCell> cells = new ArrayList<>(jsonArray.length());
        if (jsonArray != null) {
            int size = jsonArray.length();
            for (int i = 0; i < size; ++i) {
                // optJSONObject yields null for entries that are not objects, and
                // parseSingleComponent answers such entries with BaseCell.NaN.
                com.tmall.wireless.tangram.structure.BaseCell cell = parseSingleComponent(jsonArray.optJSONObject(i), card, context);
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
    private void fillStyleDefaults(JSONObject source, Card card) {
        JSONObject style;
        try {
            // A style given as JSON null reads back from getString as the string "null", so it is
            // replaced with a fresh object, as is an absent key. A style holding some other
            // non-object value makes getJSONObject throw, and the catch leaves source without a
            // new style.
            if (source.has("style") && !TextUtils.equals(source.getString("style"), "null")) {
                style = source.getJSONObject("style");
            } else {
                style = new JSONObject();
            }
            // Banner defaults fill only keys that are missing or empty, so values sent in the JSON
            // win. For example, a style with itemRatio "2" keeps it, while one without itemRatio
            // gets "1.7778".
            if (card instanceof com.tmall.wireless.tangram.structure.card.BannerCard) {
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
                // Numeric keys treat 0 as unset, so an explicit autoScroll of 0 still becomes
                // 3000. A non-numeric value makes getInt throw, which skips every later default
                // and the final put. Keys put before the throw remain when style is the object
                // read out of source.
                if (!style.has("autoScroll") || style.getInt("autoScroll") == 0) {
                    style.put("autoScroll", 3000);
                }
                if (!style.has("infiniteMinCount") || style.getInt("infiniteMinCount") == 0) {
                    style.put("infiniteMinCount", 2);
                }
                if (!style.has("itemRatio") || TextUtils.isEmpty(style.getString("itemRatio"))) {
                    style.put("itemRatio", "1.7778");
                }
            } else if (card instanceof GridCard) {
                // Inside the GridCard branch, DoubleColumnCard always overwrites hGap, vGap and
                // margin. FourColumnCard overwrites vGap but keeps a non-empty margin, and other
                // grid cards get nothing.
                if (card instanceof DoubleColumnCard) {
                    style.put("hGap", "4");
                    style.put("vGap", "4");
                    style.put("margin", "[16,16,0,16]");
                } else if (card instanceof FourColumnCard) {
                    style.put("vGap", "12");
                    if (!style.has("margin") || TextUtils.isEmpty(style.getString("margin"))) {
                        style.put("margin", "[0,12,0,12]");
                    }
                }
            } else if (card instanceof LinearScrollCard) {
                // Scroll cards always get these three values, replacing any the JSON already had.
                style.put("hasIndicator", "false");
                style.put("scrollMarginLeft", "16");
                style.put("scrollMarginRight", "16");
            }
            // Writing style back is what attaches a newly created object, so the card sees the
            // defaults when it later parses this same JSON.
            source.put("style", style);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies iconList, or failing that centerBannerList, into items, with iconList winning when
     * both are present. An existing items value is replaced. A value that is not an array throws,
     * and the object keeps its old items.
     */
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
    public List<Card> parseGroup(@Nullable JSONArray jsonArray, final com.tmall.wireless.tangram.core.service.ServiceManager context) {
        // Both services are checked before the null test, so a missing registration fails even for
        // a null array.
        ClassResolver cardResolver = (CardResolver) context.getService(CardResolver.class);
        Preconditions.checkState(cardResolver != null, "Must register CardResolver into ServiceManager first");
        final MVHelper cellResolver = context.getService(MVHelper.class);
        Preconditions.checkState(cellResolver != null, "Must register CellResolver into ServiceManager first");
        if (jsonArray == null) {
            return new ArrayList<>();
        }
        int size = jsonArray.length();
        List<Card> cardList = new ArrayList<Card>(size);

        for (int i = 0; i < size; ++i) {
            JSONObject json = jsonArray.optJSONObject(i);
            if (json != null) {
                String type = json.optString("type");
                if (!TextUtils.isEmpty(type)) {
                    // A null result from cardResolver.create drops the entry here, whereas
                    // parseSingleGroup falls back to a one-column card.
                    Card card = (Card) cardResolver.create(type);
                    if (card != null) {
                        card.serviceManager = context;
                        //时需填充需要的style属性
                        fillStyleDefaults(json, card);
                        card.parseWith(json, cellResolver);
                        // optInt falls back to -1 when type is not numeric. For example,
                        // "container-banner" gives -1 while "1" gives 1; stringType keeps the
                        // original text either way.
                        card.type = json.optInt("type", -1);
                        card.stringType = type;
                        if (card.isValid()) {
                            // Invalid cards are skipped. A card whose style marks it slidable is
                            // wrapped in a SlideCard, and the wrapper rather than the inner card
                            // goes into the list.
                            cardList.add(card.style.slidable ? new SlideCard(card) : card);
                        }
                    }
                }
            }

        }
        // The finished list, wrappers included, is handed to the MVHelper's resolver in the same
        // order before it is returned.
        cellResolver.resolver().setCards(cardList);
        return cardList;
    }

    /**
     * 实际干活的 生成item cell
     */
    @NonNull
    @Override
    public com.tmall.wireless.tangram.structure.BaseCell parseSingleComponent(@Nullable JSONObject cellJson, Card card, com.tmall.wireless.tangram.core.service.ServiceManager context) {
        // Never returns null. A missing JSON object, or a cell that cellResolver.d rejects, both
        // yield the shared com.tmall.wireless.tangram.structure.BaseCell.NaN instance.
        if (cellJson == null) {
            return com.tmall.wireless.tangram.structure.BaseCell.NaN;
        }
        // Here the services are checked only after a null cellJson has already returned NaN, so a
        // null entry never reaches the checks.
        CardResolver cardResolver = (CardResolver) context.getService(CardResolver.class);
        Preconditions.checkState((cardResolver != null), "Must register CardResolver into ServiceManager first");
        final MVHelper cellResolver = context.getService(MVHelper.class);
        Preconditions.checkState((cellResolver != null), "Must register CellResolver into ServiceManager first");
        // card is null when this is reached through the two-argument parseComponent, so createCell
        // gets no parent card on that path.
        com.tmall.wireless.tangram.structure.BaseCell cell = Card.createCell(card, cellResolver, cellJson, context, true);
        if (cellResolver.isValid(cell, context)) {
            return cell;
        }

        return com.tmall.wireless.tangram.structure.BaseCell.NaN;
    }

    /**
     * 通过card type 生成对应的card cell类
     */
    @NonNull
    @Override
    public Card parseSingleGroup(@Nullable JSONObject jsonObject, com.tmall.wireless.tangram.core.service.ServiceManager context) {
        // 如果未获取到页面数据，返回非法card
        if (jsonObject == null) {
            return Card.NaN;
        }
        final ClassResolver cardResolver = (CardResolver) context.getService(CardResolver.class);
        Preconditions.checkState((cardResolver != null), "Must register CardResolver into ServiceManager first");

        final MVHelper cellResolver = context.getService(MVHelper.class);
        Preconditions.checkState((cellResolver != null), "Must register CellResolver into ServiceManager first");

        // Unlike parseGroup, this path neither fills style defaults nor copies list keys into
        // items before parseWith.
        String type = jsonObject.optString("type");
        if (!TextUtils.isEmpty(type)) {
            Card card = (Card) cardResolver.create(type);
            if (card != null) {
                card.serviceManager = context;
                card.parseWith(jsonObject, cellResolver);
                card.type = jsonObject.optInt("type", -1);
                card.stringType = type;
                if (card.isValid()) {
                    return card.style.slidable ? new SlideCard(card) : card;
                }
            } else {
                // 如果没有card类型，返回一列的自研类型
                card = new WrapCellCard();
                card.serviceManager = context;
                card.parseWith(jsonObject, cellResolver);
                card.setStringType("container-oneColumn");
                if (card.isValid()) {
                    return card;
                }
            }
        } else {
            LogUtils.w(TAG, "Invalid card type when parse JSON data");
        }
        // Missing types and invalid cards of either kind all end in Card.NaN, so callers always
        // receive a non-null card.
        return Card.NaN;
    }

    @Override
    @NonNull
    public ObservableTransformer<ParseComponentsOp, List<com.tmall.wireless.tangram.structure.BaseCell>> getComponentTransformer() {
        // Maps each ParseComponentsOp to parseComponent, with its first argument as the cell
        // array, the second as the parent card and the third as the ServiceManager.
        return new ObservableTransformer<ParseComponentsOp, List<com.tmall.wireless.tangram.structure.BaseCell>>() {
            @Override
            public ObservableSource<List<com.tmall.wireless.tangram.structure.BaseCell>> apply(Observable<ParseComponentsOp> upstream) {
                return upstream.map(new Function<ParseComponentsOp, List<com.tmall.wireless.tangram.structure.BaseCell>>() {
                    @Override
                    public List<com.tmall.wireless.tangram.structure.BaseCell> apply(ParseComponentsOp response) throws Exception {
                        return parseComponent(response.getArg1(), response.getArg2(), response.getArg3());
                    }
                });
            }
        };
    }

    @Override
    @NonNull
    public ObservableTransformer<com.tmall.wireless.tangram.op.ParseGroupsOp, List<Card>> getGroupTransformer() {
        // Each ParseGroupsOp carries the card array and the ServiceManager. parseGroup runs once
        // per op, including its setCards call, and its list is emitted.
        return new ObservableTransformer<com.tmall.wireless.tangram.op.ParseGroupsOp, List<Card>>() {
            @Override
            public ObservableSource<List<Card>> apply(Observable<com.tmall.wireless.tangram.op.ParseGroupsOp> upstream) {
                return upstream.map(new Function<com.tmall.wireless.tangram.op.ParseGroupsOp, List<Card>>() {
                    @Override
                    public List<Card> apply(com.tmall.wireless.tangram.op.ParseGroupsOp response) throws Exception {
                        return parseGroup(response.getArg1(), response.getArg2());
                    }
                });
            }
        };
    }

    @Override
    @NonNull
    public ObservableTransformer<com.tmall.wireless.tangram.op.ParseSingleComponentOp, com.tmall.wireless.tangram.structure.BaseCell> getSingleComponentTransformer() {
        // Emits one cell per op. Because parseSingleComponent returns NaN instead of null, the map
        // never produces a null, which RxJava 2 would reject.
        return new ObservableTransformer<com.tmall.wireless.tangram.op.ParseSingleComponentOp, com.tmall.wireless.tangram.structure.BaseCell>() {
            @Override
            public ObservableSource<com.tmall.wireless.tangram.structure.BaseCell> apply(Observable<com.tmall.wireless.tangram.op.ParseSingleComponentOp> upstream) {
                return upstream.map(new Function<com.tmall.wireless.tangram.op.ParseSingleComponentOp, com.tmall.wireless.tangram.structure.BaseCell>() {
                    @Override
                    public com.tmall.wireless.tangram.structure.BaseCell apply(com.tmall.wireless.tangram.op.ParseSingleComponentOp response) throws Exception {
                        return parseSingleComponent(response.getArg1(), response.getArg2(), response.getArg3());
                    }
                });
            }
        };
    }

    @Override
    @NonNull
    public ObservableTransformer<com.tmall.wireless.tangram.op.ParseSingleGroupOp, Card> getSingleGroupTransformer() {
        // Each op yields exactly one card, Card.NaN when parsing fails, so the stream emits a
        // value for every op it receives.
        return new ObservableTransformer<com.tmall.wireless.tangram.op.ParseSingleGroupOp, Card>() {
            @Override
            public ObservableSource<Card> apply(Observable<com.tmall.wireless.tangram.op.ParseSingleGroupOp> upstream) {
                return upstream.map(new Function<com.tmall.wireless.tangram.op.ParseSingleGroupOp, Card>() {
                    @Override
                    public Card apply(com.tmall.wireless.tangram.op.ParseSingleGroupOp response) throws Exception {
                        return parseSingleGroup(response.getArg1(), response.getArg2());
                    }
                });
            }
        };
    }
}
