/*
 * Wires clicks for PersonalCenterFragment. The constructor looks up eight required views in the
 * inflated layout and points each one at the fragment's onViewClicked through a
 * DebouncingOnClickListener, keeping every view in a field. unbind reverses this by dropping the
 * target and clearing each listener and field, and it may run only once.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorberex.beautifultv.R;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
        private PersonalCenterFragment target;

    /**
     * Each view field exists only so unbind can detach that view's listener.
     */
    private View viewSubscribe;

    private View viewCollection;

    private View viewHistory;

    private View viewHead;

    private View viewNickName;

    private View viewLogin;

    private View viewGrade;

    private View viewGo;

    @UiThread
    public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
            this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the string names the
        // handler for the error message.
        view = Utils.findRequiredView(source, R.id.subscribe, "method 'onViewClicked'");
        viewSubscribe = view;
        // The debouncing listener drops clicks that arrive before the previous one has finished
        // being handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
        view = Utils.findRequiredView(source, R.id.collection, "method 'onViewClicked'");
        viewCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
        view = Utils.findRequiredView(source, R.id.history, "method 'onViewClicked'");
        viewHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
        view = Utils.findRequiredView(source, R.id.head, "method 'onViewClicked'");
        viewHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
        view = Utils.findRequiredView(source, R.id.NickName, "method 'onViewClicked'");
        viewNickName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
        view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
        view = Utils.findRequiredView(source, R.id.mGrade, "method 'onViewClicked'");
        viewGrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
        view = Utils.findRequiredView(source, R.id.mGo, "method 'onViewClicked'");
        viewGo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
        }

@Override
@CallSuper
public void unbind() {
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners stops the views from holding the fragment through their anonymous
        // handlers.
        viewSubscribe.setOnClickListener(null);
            viewSubscribe = null;
        viewCollection.setOnClickListener(null);
            viewCollection = null;
        viewHistory.setOnClickListener(null);
            viewHistory = null;
        viewHead.setOnClickListener(null);
            viewHead = null;
        viewNickName.setOnClickListener(null);
            viewNickName = null;
        viewLogin.setOnClickListener(null);
            viewLogin = null;
        viewGrade.setOnClickListener(null);
            viewGrade = null;
        viewGo.setOnClickListener(null);
            viewGo = null;
        }
        }
