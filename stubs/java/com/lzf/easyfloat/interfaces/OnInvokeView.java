// Stand-in for EasyFloat (interfaces.OnInvokeView): binds the float window's view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
