/*
 * Builds a title bar with a back area, a title and a right-hand text by inflating a layout into
 * itself, then fills it from XML attributes. All constructors end in the three-argument one. That
 * constructor reads the attributes into fields, and init then binds the child views and applies
 * each value that was set. The public setters change the bound views afterwards. Tapping the back
 * area calls onBackPressed on the hosting Activity unless setNavBackListener replaces that.
 */
package com.ys7.enterprise.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.enterprise.core.R;
import com.ys7.enterprise.core.R2;
import com.ys7.enterprise.core.util.ActivityUtil;

/**
 * 标题栏
 */
public class YsTitleBar extends FrameLayout {

    @BindView(R2.id.fl_nav_back)
    FrameLayout flNavBack;
    @BindView(R2.id.iv_nav_back)
    YsTextView ivNavBack;
    @BindView(R2.id.tv_nav_tittle)
    TextView tvNavTittle;
    @BindView(R2.id.iv_nav_right)
    YsTextView ivNavRight;
    @BindView(R2.id.rl_title_bar_root)
    RelativeLayout rlTitleBarRoot;

    /**
     * Only setTitle writes this. The tbTitle attribute goes straight to the view and is not stored
     * here, so getTitle returns null until setTitle runs.
     */
    private String title;
    /**
     * Raw attribute strings, kept only until init copies them onto the views.
     */
    private String resLeft;
    private String resTitle;
    private String resRight;
    private ColorStateList rightTextColor;
    private ColorStateList leftTextColor;
    /**
     * A value of 0 means unset for the background, the title colour and both sizes, and init skips
     * them. So a fully transparent colour (0x00000000) or a size of 0 cannot be applied through
     * attributes.
     */
    private int tbBackground;
    private int tbTitleColor;
    private float tbLeftSize;
    private float tbRightSize;

    public YsTitleBar(Context context) {
        this(context, null);
    }

    public YsTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YsTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The last argument is the fallback style, used when the theme has no style for
        // defStyleAttr. With defStyleAttr 0 from the shorter constructors, only that style and the
        // XML values apply.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.YsTitleBar, defStyleAttr, R.style.YsTitleBar_default);
        resTitle = array.getString(R.styleable.YsTitleBar_tbTitle);
        resLeft = array.getString(R.styleable.YsTitleBar_tbLeft);
        resRight = array.getString(R.styleable.YsTitleBar_tbRight);
        rightTextColor = array.getColorStateList(R.styleable.YsTitleBar_tbRightTextColor);
        leftTextColor = array.getColorStateList(R.styleable.YsTitleBar_tbLeftTextColor);
        tbBackground = array.getColor(R.styleable.YsTitleBar_tbBackground, 0);
        tbTitleColor = array.getColor(R.styleable.YsTitleBar_tbTitleColor, 0);
        // getDimension returns pixels already converted from dp or sp, which is why init sets the
        // sizes with COMPLEX_UNIT_PX. For example, 16sp at a combined scale of 2.0 arrives as 32
        // and is applied as 32px.
        tbLeftSize = array.getDimension(R.styleable.YsTitleBar_tbLeftSize, 0);
        tbRightSize = array.getDimension(R.styleable.YsTitleBar_tbRightSize, 0);
        // Recycle only after every value is read; the array must not be used afterwards.
        array.recycle();
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated layout as a child, and the returned view
        // is this bar itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.ys_title_bar_new, this);
        // Binding must follow inflation, since before it every @BindView field is null. Every
        // setter below depends on these fields, and they are set because all constructors reach
        // init.
        ButterKnife.bind(this, rootView);
        // Empty or missing strings leave whatever text the layout already defines.
        if (!TextUtils.isEmpty(resTitle)) {
            tvNavTittle.setText(resTitle);
        }
        if (!TextUtils.isEmpty(resLeft)) {
            ivNavBack.setText(resLeft);
        }
        if (!TextUtils.isEmpty(resRight)) {
            ivNavRight.setText(resRight);
        }

        if (tbLeftSize != 0) {
            ivNavBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, tbLeftSize);
        }
        if (tbRightSize != 0) {
            ivNavRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, tbRightSize);
        }

        // Unlike the other values, the two text colours are applied without a check.
        ivNavBack.setTextColor(leftTextColor);
        ivNavRight.setTextColor(rightTextColor);
        if (tbBackground != 0)
            rlTitleBarRoot.setBackgroundColor(tbBackground);
        if (tbTitleColor != 0)
            tvNavTittle.setTextColor(tbTitleColor);

        // Default back behaviour: resolve the Activity behind the context and ask it to go back.
        flNavBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = ActivityUtil.getActivity(getContext());
                // If the context does not lead to an Activity, the click does nothing.
                if (null != activity) {
                    activity.onBackPressed();
                }
            }
        });
    }

    public String getTitle() {
        return title;
    }

    public void setNavBack(int res) {
        ivNavBack.setText(res);
    }

    public void setNavBackListener(View.OnClickListener listener) {
        // Replaces the default back handler set in init rather than adding to it.
        flNavBack.setOnClickListener(listener);
    }

    public void setNavRight(int res) {
        ivNavRight.setText(res);
    }

    /**
     * 设置标题栏右侧文字颜色
     *
     * @param navRightTextColor 颜色值，例如：Color.RED
     */
    public void setNavRightTextColor(int navRightTextColor) {
        ivNavRight.setTextColor(navRightTextColor);
    }

    public void setNavRight(String right) {
        ivNavRight.setText(right);
    }

    /**
     * 设置标题栏右侧文字颜色，可以是单返回值，也可以是选择器
     *
     * @param colorStateList ColorStateList
     */
    public void setNavRightTextColor(ColorStateList colorStateList) {
        ivNavRight.setTextColor(colorStateList);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        // This listener goes on the right text view itself, whereas the back listener goes on the
        // surrounding frame.
        ivNavRight.setOnClickListener(listener);
    }

    public void setTitle(CharSequence text) {
        tvNavTittle.setText(text);
        // text must be non-null because toString is called on it.
        this.title = text.toString();
    }

    public void setTitle(int resid) {
        tvNavTittle.setText(resid);
        // Resolves the resource again so getTitle returns a String after either setTitle form.
        this.title = getResources().getString(resid);
    }
}
