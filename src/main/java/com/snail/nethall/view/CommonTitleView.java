/*
 * Title bar that inflates its layout into itself and keeps references to the centre title and
 * right-hand TextViews from it. Clicks on either view are forwarded to a single
 * TitleClickListener, together with this bar and the clicked view. The text setters also make
 * their target view visible.
 */
package com.snail.nethall.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.snail.nethall.R;

/**
 * 標題根布局
 */

public class CommonTitleView extends RelativeLayout {

    private TextView rightText;
    private TextView titleText;

    /**
     * Read at click time, so a listener set after construction still receives clicks; while it is
     * null, clicks are ignored.
     */
    TitleClickListener titleListener;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this layout means the returned view is this bar itself, so the lookups
        // below search its inflated children.
        View contentView = LayoutInflater.from(context).inflate(R.layout.common_title_view, this, true);
        rightText = (TextView) contentView.findViewById(R.id.txt_right);
        titleText = (TextView) contentView.findViewById(R.id.txt_title);
        titleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleListener != null) {
                    titleListener.onTitleClick(CommonTitleView.this, v);
                }
            }
        });
        rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (titleListener != null) {
                    titleListener.onRightClick(CommonTitleView.this, view);
                }
            }
        });
    }

    public void setOnTitleClickListener(TitleClickListener listener) {
        this.titleListener = listener;
    }

    public void setTitleText(int id) {
        titleText.setVisibility(View.VISIBLE);
        // The argument is a string resource id, and the text is resolved through this view's
        // resources.
        titleText.setText(getResources().getText(id));
    }

    public void setTitleText(CharSequence text) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(text);
    }

    /**
     * 禁止标题点击事件，并清除标题图标
     */
    public void disableTitleClick() {
        titleText.setClickable(false);
        // Zero ids remove all four compound drawables, so any icon set by setTitleIconRes also
        // goes away.
        titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * 设置title左侧的图标
     */
    public void setTitleIconRes(@DrawableRes int resId) {
        // Sets only the left drawable and clears the other three sides.
        titleText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setRightText(int id) {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getResources().getText(id));
    }

    public void setRightText(CharSequence text) {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
    }

    public TextView getRightButton(){
        return rightText;
    }

    public void setTitleTextColor(int id) {
        // The argument is a colour resource id, not a packed colour value.
        titleText.setTextColor(getResources().getColor(id));
    }

    /**
     * 设置右侧TextView的状态
     */
    public void setRightVisibility(int visibility) {
        if (rightText != null) {
            rightText.setVisibility(visibility);
        }
    }

    public void setRightImageViewBackgroundResource(int resId) {
        rightText.setBackgroundResource(resId);
    }

    /**
     * Callbacks receive the bar plus the TextView that was tapped, so one listener can serve
     * several bars.
     */
    public interface TitleClickListener {
        void onTitleClick(CommonTitleView titleView, View titleTextView);

        void onRightClick(CommonTitleView titleView, View rightTextView);
    }
}
