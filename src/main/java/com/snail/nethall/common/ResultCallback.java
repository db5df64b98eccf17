/*
 * Base Retrofit callback that filters responses before subclasses see them: success drops results
 * when the owning screen is destroyed or the callback was cancelled, turns a response code of 1013
 * into a forced re-login, and otherwise passes the model to onModel; failures go to onError unless
 * cancelled. The owner is kept either as a Context or as a Fragment, depending on the constructor
 * used.
 */
package com.snail.nethall.common;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.base.BaseActivity;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.base.BaseFragment;
import com.snail.nethall.base.BaseFragmentWithTitleBar;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.model.BaseModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class ResultCallback<T extends BaseModel> implements Callback<T> {
    private Context context;
    private Fragment fragment;
    /**
     * Set by cancel() and checked in both success and failure; nothing resets it.
     */
    private boolean cancelled;

    public ResultCallback(Context context) {
        this.context = context;
    }

    public ResultCallback(BaseActivity activity) {
        this.context = activity;
    }

    public ResultCallback(BaseActivityWithTitleBar activity) {
        this.context = activity;
    }

    /**
     * The fragment constructors leave context null, so the re-login path falls back to
     * fragment.getActivity().
     */
    public ResultCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public ResultCallback(BaseFragmentWithTitleBar fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(T o, Response response) {
        handleResponse(o, response);
    }

    @Override
    public void failure(RetrofitError error) {
        // Failure honours only cancel(); it does not check whether the owner was destroyed.
        if (!cancelled) {
            onError(error.getMessage());
        }
    }

    public abstract void onModel(T model);

    public abstract void onError(String msg);

    public void cancel() {
        cancelled = true;
    }

    /**
     * A plain Context that is neither base activity type is never treated as destroyed, and a
     * response is dropped when both context and fragment are null.
     */
    public void handleResponse(T result, Response response) {
        /**
         * context为android.content.ContextWrapper类型时，进行判断所在Activity是否已经销毁，涉及Fragment时类似
         * 为其他类型时，直接添加其他校验规则
         */
        boolean isDestroyed = (context == null && fragment == null)
                || (context != null && context instanceof BaseActivity && ((BaseActivity) context)
                .isActivityDestroyed())
                || (context != null && !(context instanceof BaseActivity)
                && context instanceof BaseActivityWithTitleBar && ((BaseActivityWithTitleBar) context)
                .isActivityDestroyed()) ||
                (fragment != null && fragment instanceof BaseFragment && ((BaseFragment) fragment)
                        .isFragmentDestroyed()) || (fragment != null && !(fragment instanceof BaseFragment)
                && fragment instanceof BaseFragmentWithTitleBar && ((BaseFragmentWithTitleBar) fragment)
                .isFragmentDestroyed());
        if (isDestroyed) {
            return;
        }
        if (cancelled) {
            return;
        }
        // A null body goes to onError("error"); a body with an empty or null code goes straight to
        // onModel; code 1013 shows a login toast, clears stored and in-memory login state and
        // opens login, calling neither onModel nor onError.
        if (result != null) {
            if (!TextUtils.isEmpty(result.getCode())) {
                if (result.getCode().equals("1013")) {
                    ToastUtil.showToast(R.string.str_please_login);
                    SnailMobileOpenApp.clearLoginState();
                    SnailMobileOpenApp.resetUser();
                    LoginManager.getInstance().login(context != null ? context : fragment.getActivity());
                } else {
                    onModel(result);
                }
            } else {
                onModel(result);
            }
        } else {
            onError("error");
        }
    }
}
