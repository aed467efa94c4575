/*
 * Lets the user fill in or edit a live broadcast draft (title, intro, definition, screen
 * orientation, start time and cover image) and then hands the draft to the presenter to save. When
 * the intent carries a "Broadcast" extra, setupActivityComponent copies its fields into the draft,
 * and initData then builds the form rows from that draft. The cover goes through picking or
 * capture, a 16:9 crop, compression and an upload call on the presenter. Rows are kept in
 * itemViews under their Chinese titles, which is also how click and dialog handlers find them
 * again. A saved broadcast ends the screen with RESULT_CODE_BROADCAST and opens that broadcast's
 * home page.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.GifSizeFilter;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.presenter.AddBroadcastPresenter;
import com.google.android.material.button.MaterialButton;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.MimeType;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.GlideImageLoader;
import app.contract.BroadcastAddContract;
import app.databinding.ActivityAddBroadcastBinding;
import app.di.component.AddBroadcastActivityComponent;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.PermissionUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Route(path = "/gxtv/AddBroadcast")
public class AddBroadcastActivity extends BaseActivity<ActivityAddBroadcastBinding, AddBroadcastPresenter>
        implements BroadcastAddContract.PermissionHost, View.OnClickListener {
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Created in initData, so attemptSave must not run before the form is built.
     */
    public EditText titleEdit;
    public EditText introEdit;
    /**
     * Holds every form value between the dialogs, the picker and the save; the edit fields are
     * copied into it only when saving.
     */
    public BroadcastDraft draft = new BroadcastDraft();
    /**
     * Keyed by row title. initData replaces it, so any row created earlier is dropped.
     */
    public ArrayMap<String, QMUICommonListItemView> itemViews = new ArrayMap<>();
    /**
     * Output of the last successful crop; its path also becomes draft.picPath.
     */
    private Uri cropUri;
    private QMUITipDialog loadingDialog;
    /**
     * Built lazily on the first showTimePicker call and then reused.
     */
    private com.bigkoo.pickerview.view.TimePickerView timePicker;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_broadcast;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both buttons send their clicks to onClick, which tells them apart by view id.
        binding.actionButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        // For an edited broadcast, the existing cover is shown straight away.
        if (!TextUtils.isEmpty(draft.headPic)) {
            imageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(draft.headPic)
                    .imageView(binding.actionButton)
                    .build());
        }

        itemViews = new ArrayMap<>();

        QMUICommonListItemView titleItem = binding.groupList.createItemView("活动标题");
        titleItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);

        titleEdit = new EditText(this);
        titleEdit.setLayoutParams(new ViewGroup.LayoutParams(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT));
        titleEdit.setBackground(null);
        titleEdit.setHint("请输入活动标题");
        titleEdit.setTextSize(16f);
        titleEdit.setGravity(Gravity.RIGHT);
        // Prefilled from the draft, so an edited broadcast opens with its current title; for a new
        // draft this is null and the field stays empty.
        titleEdit.setText(draft.name);
        titleItem.addAccessoryCustomView(titleEdit);

        itemViews.put("活动标题", titleItem);

        QMUICommonListItemView introItem = binding.groupList.createItemView("活动简介");
        introItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);

        introEdit = new EditText(this);
        introEdit.setLayoutParams(new ViewGroup.LayoutParams(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT));
        introEdit.setBackground(null);
        introEdit.setHint("请输入活动简介");
        introEdit.setTextSize(16f);
        introEdit.setGravity(Gravity.RIGHT);

        itemViews.put("活动简介", introItem);

        introEdit.setText(draft.content);
        introItem.addAccessoryCustomView(introEdit);

        QMUICommonListItemView definitionItem = binding.groupList.createItemView("直播清晰度");
        definitionItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // Sets the definition row's layout orientation, so the detail text sits below the title.
        definitionItem.setOrientation(1);

        // Values 0 to 3 match the indexes of the items in showDefinitionDialog. Any other value
        // leaves the detail text empty.
        switch (draft.definition) {
            case 0: {
                definitionItem.setDetailText("流畅");
                break;
            }

            case 1: {
                definitionItem.setDetailText("标清");
                break;
            }

            case 2: {
                definitionItem.setDetailText("高清");
                break;
            }

            case 3: {
                definitionItem.setDetailText("超清");
                break;
            }
        }
        itemViews.put("直播清晰度", definitionItem);

        QMUICommonListItemView screenTypeItem = binding.groupList.createItemView("直播规格");
        screenTypeItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        screenTypeItem.setOrientation(1);

        // 0 is landscape and 1 is portrait, in the same order as showScreenTypeDialog's items. The
        // draft's default of 1 shows portrait.
        switch (draft.screenType) {
            case 0: {
                screenTypeItem.setDetailText("横屏");
                break;
            }

            case 1: {
                screenTypeItem.setDetailText("竖屏");
                break;
            }
        }
        itemViews.put("直播规格", screenTypeItem);
        QMUICommonListItemView timeItem = binding.groupList.createItemView("开始时间");
        timeItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        itemViews.put("开始时间", timeItem);

        // One listener serves all rows and picks an action by the row's title text. The title and
        // intro rows match no branch, so tapping them only records the click.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    CharSequence charSequence = ((QMUICommonListItemView) v).getText();
                    if ("开始时间".equals(charSequence)) {
                        showTimePicker();
                    } else if ("直播清晰度".equals(charSequence)) {
                        showDefinitionDialog();
                    } else if ("直播规格".equals(charSequence)) {
                        showScreenTypeDialog();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        // The list is shown in this order: title, intro, definition, screen type, start time.
        QMUIGroupListView.newSection(this)
                .addItemView(titleItem, onClickListener)
                .addItemView(introItem, onClickListener)
                .addItemView(definitionItem, onClickListener)
                .addItemView(screenTypeItem, onClickListener)
                .addItemView(timeItem, onClickListener)
                .setUseTitleViewForSectionSpace(false)
                .addTo(binding.groupList);
    }

    private void attemptSave() {
        // Old errors are cleared first, so a field fixed since the last attempt loses its error
        // mark.
        titleEdit.setError(null);
        introEdit.setError(null);
        boolean cancel = false;
        View focusView = null;
        // Title is checked before intro. If both are empty, only the title gets an error and the
        // focus.
        if (TextUtils.isEmpty(titleEdit.getText())) {
            titleEdit.setError(getString(R.string.error_field_required));
            focusView = titleEdit;
            cancel = true;
        } else if (TextUtils.isEmpty(introEdit.getText())) {
            introEdit.setError(getString(R.string.error_field_required));
            focusView = introEdit;
            cancel = true;
        }

        // focusView is set whenever cancel is true, so requestFocus never runs on null.
        if (cancel) {
            focusView.requestFocus();
        } else {
            // The edit texts are copied into the draft only here, just before the presenter gets
            // it.
            draft.name = titleEdit.getText().toString();
            draft.content = introEdit.getText().toString();
            presenter.saveBroadcast(draft);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the mCover and mSave ids do anything; any other view just has its click recorded.
        switch (v.getId()) {
            case R.id.mCover: {
                pickCover();
                break;
            }

            case R.id.mSave: {
                attemptSave();
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void pickCover() {
        // Runs the picker only after the permissions are granted. On a denial, with or without
        // "never ask again", nothing happens.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Makes sure the public Pictures folder and the cover folder exist before a photo
                // can be taken into them.
                FileUtils.createOrExistsDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                FileUtils.createOrExistsDir(AppConstants.Storage.coverDir);
                // Allows a single image, picked or captured through the app's file provider. The
                // result comes back in onActivityResult under REQUEST_CODE_CHOOSE.
                com.zhihu.matisse.Matisse.from(AddBroadcastActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Gxtv)
                        .showSingleMediaType(true)
                        .countable(false)
                        .capture(true)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.lorberex.beautifultv.provider"))
                        .addFilter(new GifSizeFilter(320, 320, 5242880))
                        .maxSelectable(1)
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .imageEngine(new GlideImageLoader())
                        .forResult(AppConstants.REQUEST_CODE_CHOOSE);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> rejectedPermissions) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> rejectedPermissions) {

            }
        }, rxPermissions, errorHandler);
    }

    private void showDefinitionDialog() {
        final String items[] = {"流畅", "标清", "高清", "超清"};
        // The stored definition doubles as the preselected index, so it must lie within the items
        // array.
        int index = draft.definition;
        new com.qmuiteam.qmui.widget.dialog.QMUIDialog.CheckableDialogBuilder(getActivity())
                .setCheckedIndex(index)
                .addItems(items, (dialog, which) -> onDefinitionSelected(items, dialog, which)).create().show();
    }

    @SensorsDataInstrumented
    private void onDefinitionSelected(String[] items, DialogInterface dialog, int which) {
        // which is the tapped item's index and is stored as is, so this array order must match the
        // switch in initData.
        draft.definition = which;
        // The row lookup guards against itemViews not having the row.
        if (itemViews.containsKey("直播清晰度")) {
            itemViews.get("直播清晰度").setDetailText(items[which]);
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    private void showScreenTypeDialog() {
        final String items[] = {"横屏", "竖屏"};
        // The stored screen type is used as the preselected index, with 0 for landscape and 1 for
        // portrait.
        int index = draft.screenType;
        new com.qmuiteam.qmui.widget.dialog.QMUIDialog.CheckableDialogBuilder(getActivity())
                .setCheckedIndex(index)
                .addItems(items, (dialog, which) -> onScreenTypeSelected(items, dialog, which)).create().show();
    }

    @SensorsDataInstrumented
    private void onScreenTypeSelected(String[] items, DialogInterface dialog, int which) {
        // The index is stored directly, matching the 0 and 1 cases used in initData.
        draft.screenType = which;
        if (itemViews.containsKey("直播规格")) {
            itemViews.get("直播规格").setDetailText(items[which]);
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    private void showTimePicker() {
        // The draft's begin time is kept across openings, and a chosen time is checked against
        // the current time.
        // The picker is built once and reused. Later openings keep the first range.
        if (timePicker == null) {
            // selectedDate ends up as the earliest allowed time (now) and startDate as the latest.
            // For example, opened at 10:00 on the 1st, the range runs to 10:00 on the 21st.
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            selectedDate.setTimeInMillis(TimeUtils.getNowMills());
            // This set call changes only year, month and day, so startDate keeps the current time
            // of day before the 20 days are added.
            startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
            startDate.add(Calendar.DATE, 20);
            Dialog mDialog = (timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
                final QMUICommonListItemView listItemView = itemViews.get("开始时间");
                // A missing "开始时间" row and a time before the current time both end in the
                // same message. The draft is only updated when both checks pass.
                if (listItemView != null && date.getTime() >= TimeUtils.getNowMills()) {
                    // The draft keeps the time in TimeUtils' default text form, while the row
                    // shows it in the Chinese pattern below, so the two strings differ.
                    draft.beginTime = TimeUtils.millis2String(date.getTime());
                    String text = TimeUtils.date2String(date, new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()));
                    listItemView.setDetailText(text);
                } else {
                    showMessage("选择时间小于当前时间");
                }
            }).setType(new boolean[]{true, true, true, true, true, true})
                    .isDialog(true)
                    .addOnCancelClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v))
                    .setOutSideColor(ContextCompat.getColor(this, R.color.translucent))
                    .setSubmitColor(-1)
                    .setCancelColor(-1)
                    .setLayoutRes(R.layout.pickerview_custom_lunar, this::initPickerLayout)
                    .setRangDate(selectedDate, startDate)
                    .build()).getDialog();
            // Only a dialog-mode picker has a dialog; when it does, it is pinned to the bottom at
            // full width.
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                timePicker.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    // Dims what lies behind the dialog only slightly.
                    dialogWindow.setDimAmount(0.1f);
                }
            }
        }
        // Later calls skip the build and only show the dialog again, so the draft time last chosen
        // stays in the picker.
        timePicker.getDialog().show();
    }

    private void initPickerLayout(View v) {
        // These ids must exist in pickerview_custom_lunar, or the listener calls below throw on
        // null.
        MaterialButton btnCancel = (MaterialButton) v.findViewById(R.id.btnCancel);
        MaterialButton btnSubmit = (MaterialButton) v.findViewById(R.id.btnSubmit);
        btnCancel.setOnClickListener(v1 -> onPickerCancel(v1));
        btnSubmit.setOnClickListener(v1 -> onPickerSubmit(v1));
    }

    @SensorsDataInstrumented
    private void onPickerCancel(View v) {
        timePicker.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPickerSubmit(View v) {
        // returnData sends the selected date to the builder's callback, which checks it and
        // updates the draft before the dialog closes.
        timePicker.returnData();
        timePicker.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void startCrop(@NonNull Uri uri) {
        // Naming by current milliseconds gives each crop its own file in coverDir.
        String destinationFileName = System.currentTimeMillis() + ".jpg";
        Uri uriCache = Uri.fromFile(new File(AppConstants.Storage.coverDir, destinationFileName));
        UCrop.of(uri, uriCache)
                .withAspectRatio(16f, 9f)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> result = com.zhihu.matisse.Matisse.obtainPathResult(data);
            // Only the first path is used; maxSelectable(1) allows no more than one.
            if (result.size() > 0) {
                String curImg = result.get(0);
                Uri uri = UriUtils.file2Uri(new File(curImg));
                // The crop is started before the gallery scan is sent, and the scan still goes out
                // whatever the crop does.
                startCrop(uri);
                // 通知图库更新
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                sendBroadcast(scannerIntent);
            }
        }
        // This check and the error branch below look only at resultCode, so a crop error is
        // reported whichever request code it comes with.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            cropUri = UCrop.getOutput(data);
            if (cropUri != null) {
                // The cropped image is shown right away, before it is compressed or uploaded.
                imageLoader.loadImage(this, ImageConfigImpl.builder()
                        .url(cropUri.getPath())
                        .imageView(binding.actionButton)
                        .build());

                timber.log.Timber.d(cropUri.toString());
                // The uncompressed crop path is stored, not the compressed file.
                draft.picPath = cropUri.getPath();
                top.zibin.luban.Luban.with(this)
                        .load(cropUri.getPath())
                        .ignoreBy(100)
                        .setTargetDir(AppConstants.Storage.coverDir)
                        .filter(path -> !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".gif")))
                        .setCompressListener(new top.zibin.luban.OnCompressListener() {

                            @Override
                            public void onSuccess(File file) {
                                // Only a successful compression leads to an upload; the loading
                                // dialog opened in onStart is not hidden here.
                                presenter.uploadHeadPic(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                showMessage("图片压缩错误！" + e.getMessage());
                            }

                            @Override
                            public void onStart() {
                                showLoading();
                            }
                        }).launch();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop.getError reads the error from the returned intent.
            showMessage("裁剪错误!" + UCrop.getError(data).getMessage());
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, and the isShowing check keeps repeated calls from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(1)
                    .setTipWord("提交中……")
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Safe to call before showLoading ever ran, because the null check skips the dismiss.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setHeadPic1(String head) {
        // Changes only the draft. The cover image on screen is not reloaded.
        draft.headPic = head;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AddBroadcastActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
        // The extra marks edit mode. Its fields fill the draft, which initData then copies into
        // the rows, so the draft must be filled before initData runs.
        if (getIntent().getParcelableExtra("Broadcast") != null) {
            Broadcast broadcast = getIntent().getParcelableExtra("Broadcast");
            draft.headPic = broadcast.getHeadPic1();
            draft.content = broadcast.getContent();
            draft.name = broadcast.getName();
            draft.screenType = broadcast.getScreenType();
            // The definition comes from the broadcast's TV room, so a broadcast without a room
            // throws here.
            draft.definition = broadcast.getTvRoom().getDefinition();
            draft.id = broadcast.getId();
            draft.beginTime = broadcast.getBeginTime();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public MaterialButton getSave() {
        return binding.submitButton;
    }

    @Override
    public void setBroadcast(Broadcast broadcast) {
        // The result code is set before finish so the caller sees it; the new broadcast's home
        // page is then opened.
        setResult(AppConstants.RESULT_CODE_BROADCAST);
        killMyself();
        RouteNavigator.openBroadcastHome(broadcast);
    }

    public static class BroadcastDraft {
        public String id;
        public String name;
        public String content;
        public String headPic;
        public String picPath;
        /**
         * The constructor calls resetBeginTime, which sets this field to the current time again.
         */
        public String beginTime = TimeUtils.getNowString();
        /**
         * New drafts start in portrait (1) at the lowest definition (0), matching the labels in
         * initData.
         */
        public int screenType = 1;
        public int definition = 0;

        public BroadcastDraft() {
            resetBeginTime();
        }

        public void resetBeginTime() {
            beginTime = TimeUtils.getNowString();
        }
    }
}
