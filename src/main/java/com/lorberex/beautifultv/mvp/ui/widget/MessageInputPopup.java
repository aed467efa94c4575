/*
 * Shows a popup that slides in from the bottom, collects text and passes it to a send callback.
 * The constructor looks up the description text, the edit field and the button in the layout from
 * onCreateContentView. It depends on that content view already existing once super(context)
 * returns. A button click reads the field, passes non-empty text to the listener if one is set,
 * and then dismisses. The hint, prefilled text, description and listener setters only change the
 * views or the field that the click handler reads.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.lorberex.beautifultv.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class MessageInputPopup extends BasePopupWindow {

  private TextView textView;
  private EditText editText;
  private AppCompatButton button;

  private OnSendMsgListener listener;

  public MessageInputPopup(Context context) {
    super(context);
    textView = findViewById(R.id.describe);
    editText = findViewById(R.id.editText);
    button = findViewById(R.id.button);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // An empty field ends the click without sending or dismissing, so the popup stays open.
        // The click is still tracked.
        if (TextUtils.isEmpty(editText.getText())) {
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
        if (listener != null) {
          listener.send(editText.getText().toString());
        }
        // The popup dismisses even when no listener is set, so the typed text is dropped in that
        // case.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  @Override
  public View onCreateContentView() {
    return createPopupById(R.layout.popup_msg_reply);
  }

  @Override
  public Animation onCreateDismissAnimation() {
    return AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.TO_BOTTOM)
        .toDismiss();
  }

  @Override
  public Animation onCreateShowAnimation() {
    return AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.FROM_BOTTOM)
        .toShow();
  }

  public void setEditHint(String hint) {
    editText.setHint(hint);
  }

  public void setEditText(String text) {
    editText.setText(text);
  }

  public void setListener(OnSendMsgListener listener) {
    this.listener = listener;
  }

  public void setText(String text) {
    textView.setText(text);
  }

  public interface OnSendMsgListener {

    void send(String msg);
  }
}
