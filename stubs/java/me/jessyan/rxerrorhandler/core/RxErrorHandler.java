/* Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served): holds the ErrorHandlerFactory; built with builder().with(ctx).responseErrorListener(l).build() or new RxErrorHandler(ctx, l). */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final ErrorHandlerFactory mHandlerFactory;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mHandlerFactory = new ErrorHandlerFactory(context, listener);
    }

    private RxErrorHandler(Builder builder) {
        this(builder.context, builder.responseErrorListener);
    }

    public static Builder builder() {
        return new Builder();
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        /**
         * Builds without checking: a null context or listener is accepted here, while the
         * library's build() throws IllegalStateException for either.
         */
        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
