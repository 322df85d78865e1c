package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;

/**
 * Frame of every form field: a vertical layout holding a top border (hidden), the field row mView
 * and a bottom border. The subclass layout from getViewLayout is inflated into mView with weight
 * 1, so an inline title added at index 0 of mView sits left of it; BaseEdit inserts its top title
 * row at index 1, right after the top border.
 */
public abstract class BaseWidget extends LinearLayout {

    /**
     * Kept for subclasses that read their own styled attributes in init, e.g. LabelFileEdit.
     */
    protected AttributeSet attrs;
    protected LinearLayout mView;
    private View mTopBorder;
    private View mBottomBorder;

    public BaseWidget(Context context) {
        this(context, null);
    }

    public BaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        setOrientation(VERTICAL);
        // A background from XML wins; otherwise fields are white rows on the page background.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.white));
        }

        mTopBorder = createBorder();
        mTopBorder.setVisibility(GONE);
        addView(mTopBorder);

        mView = new LinearLayout(context);
        mView.setOrientation(HORIZONTAL);
        mView.setGravity(Gravity.CENTER_VERTICAL);
        int leftRightPadding = DisplayUtil.dip2px(context, 10);
        int topBottomPadding = DisplayUtil.dip2px(context, 12);
        mView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
        addView(mView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View content = LayoutInflater.from(context).inflate(getViewLayout(), mView, false);
        mView.addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));

        mBottomBorder = createBorder();
        addView(mBottomBorder);

        // Runs inside the constructor, before the subclass field initializers: fields set here
        // must not carry an initializer of their own.
        init(content);
    }

    private View createBorder() {
        View border = new View(getContext());
        border.setBackgroundColor(getResources().getColor(R.color.line));
        border.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        return border;
    }

    /**
     * Layout of the field itself, inflated into mView.
     */
    protected abstract int getViewLayout();

    /**
     * Called once from the constructor with the inflated field layout. Binds the subclass's
     * ButterKnife fields to it, so @BindView fields are ready after super.init(view).
     */
    protected void init(View view) {
        ButterKnife.bind(this, view);
    }

    public abstract BaseWidget setValue(String value);

    public abstract BaseWidget setTitle(String title);

    public abstract BaseWidget setTitleWidth(int width);

    /**
     * Styled attributes are applied here, after construction has finished, so a title given in
     * XML is not reset by the field initializers of the subclasses.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BaseWidget);
        String title = ta.getString(R.styleable.BaseWidget_title);
        if (!StringUtils.isNullOrWhiteSpace(title)) {
            setTitle(title);
        }
        float titleWidth = ta.getDimension(R.styleable.BaseWidget_titleWidth, 0);
        if (titleWidth > 0) {
            setTitleWidth((int) (titleWidth / getResources().getDisplayMetrics().density));
        }
        if (!ta.getBoolean(R.styleable.BaseWidget_showBottomLine, true)) {
            hideBottomBorder();
        }
        ta.recycle();
    }

    public BaseWidget showTopBorder() {
        mTopBorder.setVisibility(VISIBLE);
        return this;
    }

    public BaseWidget hideBottomBorder() {
        mBottomBorder.setVisibility(GONE);
        return this;
    }

    public BaseWidget showBottomBorder() {
        mBottomBorder.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Same padding in dp on all four sides of the field row; 0 lets the row touch the borders.
     */
    public BaseWidget setPadding(int dp) {
        int padding = DisplayUtil.dip2px(getContext(), dp);
        mView.setPadding(padding, padding, padding, padding);
        return this;
    }

    /**
     * The activity this field lives in, found through any context wrappers (dialogs, themes).
     * Null when the field is not inside a FragmentActivity.
     */
    public FragmentActivity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
