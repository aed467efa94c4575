/*
 * Rx transformers that unwrap server envelopes. Each upstream error is logged and passed on
 * unchanged, and then each BaseResponse becomes either its payload or an ApiException. A response
 * counts as a success only when its code is 0 and isSuccess is true; otherwise the server code and
 * message go into the exception. handleResult emits the data field, while handleResultNoData emits
 * the whole envelope for calls without a payload.
 */
package com.lorberex.beautifultv.app.utils;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import timber.log.Timber;

public class ResponseTransformer {

    /**
     * The error hook sits before flatMap, so it sees only upstream errors; ApiExceptions created
     * inside flatMap reach the subscriber without passing through it.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return ( Observable<BaseResponse<T>> upstream) ->
                upstream.onErrorResumeNext(new ErrorResumeFunction<>())
                        .flatMap(new ResponseFunction<>());
    }


    public static ObservableTransformer<BaseResponse, BaseResponse> handleResultNoData() {
        return ( Observable<BaseResponse> upstream) ->
                upstream.onErrorResumeNext(new ErrorResumeFunction<>())
                        .flatMap(new ResponseFunctionNoData());
    }

    /**
     * Applies the same rules as ResponseFunction; its private constructor means only code inside
     * ResponseTransformer can create it.
     */
    public static class ResponseFunctionCache<T> implements Function<BaseResponse<T>, ObservableSource<T>> {

        private ResponseFunctionCache() {
        }

        @Override
        public ObservableSource<T> apply(BaseResponse<T> baseResponse) throws Exception {
            int code = baseResponse.getCode();
            String msg = baseResponse.getMessage();
            if (code == 0 && baseResponse.isSuccess()) {
                if (baseResponse.getData() == null) {
                    return Observable.error(new ApiException(-1, msg));
                }
                return Observable.just(baseResponse.getData());
            } else {
                return Observable.error(new ApiException(code, msg));
            }
        }
    }

    public static class ResponseFunctionNoData implements Function<BaseResponse, ObservableSource<BaseResponse>> {

        private ResponseFunctionNoData() {
        }

        @Override
        public ObservableSource<BaseResponse> apply(BaseResponse baseResponse) throws Exception {
            int code = baseResponse.getCode();
            String msg = baseResponse.getMessage();
            // There is no data check here, so a success envelope passes through whole even when
            // its data is null.
            if (code == 0 && baseResponse.isSuccess()) {
                return Observable.just(baseResponse);
            } else {
                return Observable.error(new ApiException(code, msg));
            }
        }
    }

    public static class ResponseFunction<T> implements Function<BaseResponse<T>, ObservableSource<T>> {

        private ResponseFunction() {
        }

        @Override
        public ObservableSource<T> apply(BaseResponse<T> baseResponse) throws Exception {
            int code = baseResponse.getCode();
            String msg = baseResponse.getMessage();
            // A success envelope with null data still fails, with code -1 and the server message,
            // because Observable.just cannot carry null.
            if (code == 0 && baseResponse.isSuccess()) {
                if (baseResponse.getData() == null) {
                    return Observable.error(new ApiException(-1, msg));
                }
                return Observable.just(baseResponse.getData());
            } else {
                return Observable.error(new ApiException(code, msg));
            }
        }
    }

    public static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {

        private ErrorResumeFunction() {
        }

        @Override
        public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            Timber.e("ErrorResumeFunction");
            // Returns the same throwable, so the stream still fails; this step only adds a log
            // line.
            return Observable.error(throwable);
        }
    }
}
