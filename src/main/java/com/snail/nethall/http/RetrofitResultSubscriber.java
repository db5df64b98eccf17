/*
 * Turns each Retrofit call that yields a BaseResponse into two callbacks: onSuccess receives the
 * payload when the response code is "0", and onError(ResultException) receives every other
 * outcome. Failures from the Observable enter onError(Throwable), which maps each RetrofitError
 * kind to a ResultException code (the HTTP status, a network code, or the parse code) or falls
 * back to returnUnKnow. A non-zero business code in onNext becomes a ResultException in the same
 * way. Subclasses must implement onSuccess and may override the ResultException hook, which does
 * nothing here.
 */
package com.snail.nethall.http;

import android.util.Log;

import com.snail.nethall.base.BaseResponse;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.RetrofitError;
import rx.Subscriber;

/**
 * 统一处理网络返回结果
 */
public abstract class RetrofitResultSubscriber<T> extends Subscriber<BaseResponse<T>> {

    public static final String TAG = "RetrofitResult";

    /**
     * Carries a numeric code next to the message: the HTTP status for HTTP failures, the server's
     * own code for business failures, and otherwise one of the two constants below.
     */
    public static class ResultException extends RuntimeException {
        public int code;
        public String message;
        /**
         * 未知异常
         */
        public static final int UNKNOWN_ERROR_CODE = 1000;
        /**
         * 解析异常
         */
        public static final int PARSE_ERROR_CODE = 1001;

        public ResultException(int code, String message, Throwable throwable) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }

        public ResultException(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof RetrofitError) {
            if (((RetrofitError) e).getKind() == RetrofitError.Kind.HTTP) {
                // For an HTTP failure the response status becomes the code, so a 404 reply reaches
                // the subscriber as code 404.
                ResultException resultException = new ResultException(((RetrofitError) e).getResponse().getStatus(), "non-200 HTTP ERROR", ((RetrofitError) e));
                Log.d(TAG, "Retrofit Http Error");
                // resultException is typed as ResultException, so this call binds at compile time
                // to onError(ResultException) and does not loop back into this method.
                onError(resultException);
            } else if (((RetrofitError) e).getKind() == RetrofitError.Kind.NETWORK) {
                // a network error carries no response
                int code = ((RetrofitError) e).getResponse() != null
                        ? ((RetrofitError) e).getResponse().getStatus() : ResultException.UNKNOWN_ERROR_CODE;
                ResultException resultException = new ResultException(code, "NETWORK ERROR", ((RetrofitError) e));
                Log.d(TAG, "Retrofit Network Error");
                onError(resultException);
            } else if (((RetrofitError) e).getKind() == RetrofitError.Kind.CONVERSION) {
                // A body that could not be converted is reported with PARSE_ERROR_CODE, 1001.
                ResultException resultException = new ResultException(ResultException.PARSE_ERROR_CODE, "PARSE ERROR", ((RetrofitError) e));
                Log.d(TAG, "Retrofit Parse Error");
                onError(resultException);
            } else {
                // Any other Retrofit kind, and any throwable that is not a RetrofitError, ends in
                // returnUnKnow.
                returnUnKnow(e);
            }
        } else {
            returnUnKnow(e);
        }
    }

    /**
     * 未知错误
     */
    private void returnUnKnow(Throwable e){
        // Wraps the throwable with UNKNOWN_ERROR_CODE 1000, shows a generic toast, then hands the
        // result to the ResultException hook.
        ResultException resultException = new ResultException(ResultException.UNKNOWN_ERROR_CODE, "UNKNOWN ERROR", e);
        ToastUtil.show("未知错误");
        onError(resultException);
    }

    @Override
    public void onNext(BaseResponse<T> multiResult) {
        // A null response is ignored, and neither callback runs.
        if (multiResult != null) {
            // Concatenating with "" turns a null code into the text "null", which takes the error
            // branch instead of throwing here.
            if ("0".equals("" + multiResult.getCode())) {
                try {
                    Log.i(TAG, "onNext " + multiResult);
                    onSuccess(multiResult.data);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception thrown by onSuccess is reported through onError with the
                    // response's own code, so "0" becomes code 0.
                    onError(new ResultException(Integer.parseInt(multiResult.getCode()), multiResult.getMsg()));
                }
            } else {
                ToastUtil.showMessage(multiResult.getMsg());
                // The server message is shown as a toast before the hook runs, and parseInt throws
                // if the code is not numeric.
                onError(new ResultException(Integer.parseInt(multiResult.getCode()), multiResult.getMsg()));
            }
        }
    }

    public void onError(ResultException e) {

    }

    /**
     * Receives only the data field, and only for responses whose code is "0".
     */
    public abstract void onSuccess(T t);
}
