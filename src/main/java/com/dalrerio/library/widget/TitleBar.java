/*
 * Builds a reusable Android title bar by inflating a fixed layout and wrapping it in this
 * LinearLayout, then exposes setters that show or hide its left image, title, divider, up to three
 * right images, two right texts, a tappable search placeholder and an editable search field. The
 * constructor runs init, which caches every child view in the protected fields, so every later
 * call works on those cached views. Most setters make their slot visible, fill it and attach the
 * caller's click listener, then return the view so the caller can adjust it further.
 * showSearchInput wires the EditText so that typing, the keyboard search action and the delete
 * icon report through the two nested listener interfaces.
 */
package com.dalrerio.library.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;

/**
 * Description:自定义TitleBar
 */
public class TitleBar extends LinearLayout {

    /**
     * Target of setBackground and setBgAlpha, so both change the same background.
     */
    protected RelativeLayout mRlTitle;
    protected TextView mTvTitle;
    protected ImageView mIvLeftImg;
    protected ImageView mIvRight2Img;
    protected ImageView mIvRight3Img;
    protected LinearLayout mLlLeftImg;
    protected LinearLayout mLlRightImg;
    protected LinearLayout mLlRight2Img;
    protected LinearLayout mLlRight3Img;
    /**
     * Divider under the title; the setTitle overloads decide whether it shows.
     */
    protected View mVLine;
    protected ImageView mIvRightImg;
    protected TextView mTvRightText;
    protected TextView mTvRight2Text;
    protected LinearLayout mLlSearchBar;
    protected TextView mTvSearchTextHint;
    protected LinearLayout mLlSearchInput;
    protected FrameLayout mFlTitle;
    protected ImageView mIvDelete;
    protected EditText mEtSearchInput;
    private LayoutInflater mInflater;
    /**
     * Holds the watcher added by the latest showSearchInput call so a repeat call can remove it
     * first.
     */
    private TextWatcher mSearchTextWatcher;

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflating with a null parent means the root's own layout_ attributes in the XML are not
     * applied; addView then gives it this LinearLayout's default params. Every lookup must finish
     * before any public method runs, which the constructor ensures.
     */
    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        RelativeLayout rlTitle = (RelativeLayout) mInflater.inflate(R.layout.widget_titlebar, null);
        mRlTitle = (RelativeLayout) rlTitle.findViewById(R.id.rl_title);
        mFlTitle = (FrameLayout) rlTitle.findViewById(R.id.fl_title);
        mTvSearchTextHint = (TextView) rlTitle.findViewById(R.id.tv_searchhint);
        mVLine = rlTitle.findViewById(R.id.v_line);
        mIvDelete = (ImageView) rlTitle.findViewById(R.id.iv_delete);
        mEtSearchInput = (EditText) rlTitle.findViewById(R.id.et_search_input);
        mLlSearchInput = (LinearLayout) rlTitle.findViewById(R.id.ll_search_input);
        mLlSearchBar = (LinearLayout) rlTitle.findViewById(R.id.ll_searchbar);
        mTvTitle = (TextView) rlTitle.findViewById(R.id.tv_title);
        mTvRightText = (TextView) rlTitle.findViewById(R.id.tv_right_text);
        mTvRight2Text = (TextView) rlTitle.findViewById(R.id.tv_right2_text);
        mIvRightImg = (ImageView) rlTitle.findViewById(R.id.iv_rightImg);
        mLlRightImg = (LinearLayout) rlTitle.findViewById(R.id.ll_rightImg);
        mIvRight2Img = (ImageView) rlTitle.findViewById(R.id.iv_right2Img);
        mIvRight3Img = (ImageView) rlTitle.findViewById(R.id.iv_right3Img);
        mLlRight2Img = (LinearLayout) rlTitle.findViewById(R.id.ll_right2Img);
        mLlRight3Img = (LinearLayout) rlTitle.findViewById(R.id.ll_right3Img);
        mLlLeftImg = (LinearLayout) rlTitle.findViewById(R.id.ll_leftImg);
        mIvLeftImg = (ImageView) rlTitle.findViewById(R.id.iv_leftImg);
        //注册ButterKnife
        ButterKnife.bind(this, rlTitle);
        // The inflated tree is the only child; this class adds no views of its own.
        addView(rlTitle);
    }

    /**
     * Like setClickLeftImg but returns nothing and keeps whatever image the layout already sets.
     */
    public void showReturn(View.OnClickListener onClickListener) {
        mLlLeftImg.setVisibility(VISIBLE);
        mLlLeftImg.setOnClickListener(onClickListener);
    }

    /**
     * 设置TitleBar背景颜色
     *
     * @param colorId
     */
    public void setBackground(int colorId) {
        // Takes a color resource id, not a color value; Resources.getColor throws if the id does
        // not exist.
        mRlTitle.setBackgroundColor(getResources().getColor(colorId));
    }

    /**
     * 设置标题栏左边的图片
     *
     * @param resId
     * @param onClickListener
     * @return
     */
    public LinearLayout setLeftImg(int resId, View.OnClickListener onClickListener) {
        // The listener goes on the container rather than the ImageView, so taps anywhere in the
        // container count.
        mLlLeftImg.setVisibility(View.VISIBLE);
        mIvLeftImg.setImageResource(resId);
        mLlLeftImg.setOnClickListener(onClickListener);

        return mLlLeftImg;
    }

    /**
     * 设置标题栏左边图片的点击事件
     *
     * @param onClickListener
     * @return
     */
    public LinearLayout setClickLeftImg(View.OnClickListener onClickListener) {
        mLlLeftImg.setVisibility(View.VISIBLE);
        mLlLeftImg.setOnClickListener(onClickListener);

        return mLlLeftImg;
    }


    public void setTitle(String title) {
        // Shows the divider; isSetTitle is the same call with the divider hidden.
        setTitle(title, true);
    }

    public void isSetTitle(String title) {
        setTitle(title, false);
    }

    /**
     * 设置标题栏标题
     *
     * @param title
     */
    public void setTitle(int title) {
        mTvTitle.setVisibility(View.VISIBLE);
        mVLine.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    /**
     * mode only controls the divider: setTitle("Home", false) shows "Home" with mVLine GONE, while
     * true shows both.
     */
    public void setTitle(String title, boolean mode) {
        mTvTitle.setVisibility(View.VISIBLE);
        mVLine.setVisibility(mode ? View.VISIBLE : View.GONE);
        mTvTitle.setText(title);
    }

    /**
     * 获取中间的标题栏TextView
     */
    public TextView getTitleView() {
        return mTvTitle;
    }

    /**
     * Gives direct access to the right text view for changes the setters do not cover.
     */
    public TextView getmTvRightText() {
        return mTvRightText;
    }

    public TextView getmTvRight2Text() {
        return mTvRight2Text;
    }

    public EditText getmEtSearchInput() {
        return mEtSearchInput;
    }

    /**
     * 设置Title文字并靠左
     *
     * @param title
     */
    public void setLeftTitle(String title) {
        // A fresh params object carries no RelativeLayout rules, so any placement the XML gave
        // fl_title is dropped in favor of full width, 44dp height and a 10dp left margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.
                LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(getContext(), 44)
        );
        layoutParams.setMargins(DisplayUtil.dip2px(getContext(), 10), 0, 0, 0);

        mFlTitle.setLayoutParams(layoutParams);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Fake bold draws heavier strokes without needing a bold typeface; setTextSize(20) is in
        // sp.
        mTvTitle.getPaint().setFakeBoldText(true);
        mTvTitle.setTextSize(20);
        mTvTitle.setText(title);
    }

    /**
     * rightImg
     */
    public LinearLayout setRightImg(int imgId, View.OnClickListener onClickListener) {
        // The three right image slots follow the same pattern: show the container, set the image,
        // listen on the container.
        mLlRightImg.setVisibility(View.VISIBLE);
        mIvRightImg.setImageResource(imgId);
        mLlRightImg.setOnClickListener(onClickListener);

        return mLlRightImg;
    }

    /**
     * right2Img
     */
    public LinearLayout setRight2Img(int imgId, View.OnClickListener onClickListener) {
        mLlRight2Img.setVisibility(View.VISIBLE);
        mIvRight2Img.setImageResource(imgId);
        mLlRight2Img.setOnClickListener(onClickListener);

        return mLlRight2Img;
    }

    /**
     * right3Img
     */
    public LinearLayout setRight3Img(int imgId, View.OnClickListener onClickListener) {
        mLlRight3Img.setVisibility(View.VISIBLE);
        mIvRight3Img.setImageResource(imgId);
        mLlRight3Img.setOnClickListener(onClickListener);

        return mLlRight3Img;
    }

    /**
     * rightText -- setValue
     */
    public TextView setRightText(String text, View.OnClickListener onClickListener) {
        // Unlike the image slots, the listener is set on the TextView itself.
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setText(text);
        mTvRightText.setOnClickListener(onClickListener);

        return mTvRightText;
    }

    /**
     * right2Text -- setValue
     */
    public TextView setRight2Text(String text, View.OnClickListener onClickListener) {
        mTvRight2Text.setVisibility(View.VISIBLE);
        mTvRight2Text.setText(text);
        mTvRight2Text.setOnClickListener(onClickListener);

        return mTvRight2Text;
    }

    public void setRightTextVisibility(boolean visibility) {
        // GONE also frees the space, so neighbouring views can shift.
        mTvRightText.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setLeftImgVisibility(boolean visibility) {
        mLlLeftImg.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setRightImgVisibility(boolean visibility) {
        mLlRightImg.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * A placeholder that shows only hint text and a click target; no text can be typed here,
     * unlike showSearchInput.
     */
    public LinearLayout showSearchBar(String hint, View.OnClickListener onClickListener) {
        mLlSearchBar.setVisibility(View.VISIBLE);
        mTvSearchTextHint.setText(hint);
        mLlSearchBar.setOnClickListener(onClickListener);
        return mLlSearchBar;
    }

    public EditText showSearchInput(final Activity mContext, String hint, final OnSearchListener onSearchListener) {
        // Passes null for the text-change listener, so only search and delete events are reported.
        return showSearchInput(mContext, hint, onSearchListener, null);
    }

    /**
     * Each call replaces the watcher, the editor action listener and the delete click listener, so
     * the newest callbacks win.
     */
    public EditText showSearchInput(final Activity mContext, String hint, final OnSearchListener onSearchListener, final OnSearchTextChangeListener onSearchTextChangeListener) {
        mLlSearchInput.setVisibility(View.VISIBLE);
        mEtSearchInput.setHint(hint);
        mEtSearchInput.setFocusable(true);
        mEtSearchInput.setFocusableInTouchMode(true);
        mEtSearchInput.requestFocus();
        //EditText添加文本变化监听
        if (mSearchTextWatcher != null) {
            mEtSearchInput.removeTextChangedListener(mSearchTextWatcher);
        }
        mSearchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon shows only while the field holds text.
                if (s.length() > 0) {
                    mIvDelete.setVisibility(View.VISIBLE);
                }else{
                    mIvDelete.setVisibility(View.GONE);
                }
                if (onSearchTextChangeListener != null) {
                    // The text is trimmed before reporting: "  abc " becomes "abc", and a field
                    // holding only spaces reports "".
                    onSearchTextChangeListener.onChange(s.toString().trim());
                }
            }
        };
        mEtSearchInput.addTextChangedListener(mSearchTextWatcher);

        //设置搜索监听
        mEtSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed; other actions return false so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = mEtSearchInput.getText().toString().trim();
                    if (onSearchListener != null) {
                        onSearchListener.onSearch(key);
                    }
                    return true;
                }
                return false;
            }
        });

        //设置删除图标点击事件
        mIvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which already hides the icon and
                // reports "" to the text-change listener; onSearch("") then follows as a separate
                // search event.
                mEtSearchInput.setText("");
                if (onSearchListener != null) {
                    onSearchListener.onSearch("");
                }
                mIvDelete.setVisibility(View.GONE);
            }
        });

        return mEtSearchInput;
    }

    public void showSoftInput(Activity mContext) {
        // Sets the soft input mode for the whole activity window, not just this field; it does not
        // move focus.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
    public void setSearchBarVisible(boolean visible) {
        // Toggles only the placeholder container; the hint and listener set earlier stay in place.
        mLlSearchBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleVisible(boolean visible) {
        mTvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBgAlpha(int alpha) {
        // mutate() gives this background its own drawable state, so the alpha does not spread to
        // other views sharing the same drawable; alpha runs from 0 (clear) to 255 (opaque).
        mRlTitle.getBackground().mutate().setAlpha(alpha);
    }

    /**
     * Called with the trimmed text when the keyboard search action fires, and with "" when the
     * delete icon is tapped.
     */
    public interface OnSearchListener {
        public void onSearch(String key);
    }

    /**
     * Called after every text change with the trimmed current text, including "" once the field is
     * cleared.
     */
    public interface OnSearchTextChangeListener {
        public void onChange(String key);
    }

}
