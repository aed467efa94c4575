/*
 * Lists the drama series of one video pack and opens the series the user taps. The pack arrives as
 * a JSON string that onCreate parses with Gson. onCreateView shows the parsed series list in a
 * RecyclerView. A tap passes the original JSON, the tapped series id and the front-page argument
 * to RouteNavigator. The lifecycle overrides only add analytics page tracking after the normal
 * behaviour.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import app.common.RouteNavigator;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.lorberex.beautifultv.mvp.model.entity.VodPack;
import com.lorberex.beautifultv.mvp.ui.adapter.VodPackColumnAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import com.blankj.utilcode.util.GsonUtils;

public class VodPackColumnListFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Keys for the pack JSON and the front-page value given to newInstance.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The raw JSON is kept beside the parsed pack because navigation forwards the string, not the
     * object.
     */
    private String vodPackJson;
    private String frontPage;

    private RecyclerView mRecyclerView;
    private VodPackColumnAdapter adapter;
    private VodPack vodPack;

    public VodPackColumnListFragment() {
        // Required empty public constructor
    }

    public static VodPackColumnListFragment newInstance(String param1, String param2) {
        VodPackColumnListFragment fragment = new VodPackColumnListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            vodPackJson = getArguments().getString(ARG_PARAM1);
            // Parsing happens only when arguments exist, and onCreateView reads vodPack, so the
            // view depends on newInstance having supplied them.
            vodPack = GsonUtils.fromJson(vodPackJson, VodPack.class);
            frontPage = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vod_pack_column_list, container, false);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        adapter = new VodPackColumnAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(this);
        // Rows come straight from the parsed pack, and the list is filled once each time the view
        // is created.
        adapter.setNewData(vodPack.getVodDramaseriesList());
        return view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from this fragment's own adapter field rather than the adapter parameter;
        // both refer to the list this listener was registered on.
        Dramaseries dramaseries = this.adapter.getItem(position);
        RouteNavigator.openVodPackContentJson(vodPackJson, dramaseries.getDramaSeriesId(), frontPage);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // In each tracking override the analytics call comes after super and reports the page's
        // visibility or lifecycle change to the analytics SDK.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
