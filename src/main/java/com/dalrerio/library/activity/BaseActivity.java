/*
 * Provides the shared screen frame for subclasses. onCreate registers the activity, through a weak
 * reference, with the app-wide ActivityManager and with the default EventBus. It then wraps the
 * subclass layout under a title bar, styles the status bar and, unless autoLoad says no, calls
 * loadData. Overridable hooks (getViewLayout, initView, loadData, addConditions, getStatusbarColor
 * and others) let subclasses change the frame. Several search bars can be inserted into the root
 * view, tagged "search" so later code can find them, and one reused CustomPopWindow turns selected
 * conditions into JSON and display text. The same class also handles permission-checked dialing,
 * image-picker results re-posted as events, app-wide close and session events, and hiding the
 * keyboard on outside taps; onDestroy undoes the registrations.
 */
package com.dalrerio.library.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.KeyboardUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.CustomPopWindow.PopupWindowBuilder;
import com.dalrerio.library.dialog.ErrorMessageDialog;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.SearchValueBean;
import com.dalrerio.library.events.ClearPopValueEvent;
import ygfx.event.CloseEvent;
import com.dalrerio.library.events.CustomAuditEvent;
import com.dalrerio.library.events.CustomAuditSubmitEvent;
import ygfx.event.EmptyEvent;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.events.SessionLostEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.NetStateBroadcastReceiver;
import com.dalrerio.library.util.manager.ActivityManager;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract base for screens; it implements View.OnClickListener with an empty onClick so
 * subclasses can pass this as a listener and override onClick.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {


    /**
     * Runtime simple class name, so each subclass gets its own tag; onCreate logs it.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Created only by registerNetStateReceiver or registerAuditReceiver; being non-null both stops
     * a second registration and tells onDestroy there is something to unregister.
     */
    private NetStateBroadcastReceiver netStateBroadcastReceiver;
    /**
     * True only between onResume and onPause; the session-lost and custom-audit handlers check it
     * so only the foreground screen reacts to those app-wide events.
     */
    private boolean mIsActive;

    //权限管理
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * Set by call before the permission check so that onRequestPermissionsResult can retry the
     * same number once the request returns.
     */
    private String mPendingCallNumber;
    /**
     * Static, so a single listener is shared by every instance; onBack calls it after each back
     * action.
     */
    private static OnGlobalBackListener mGlobalBackListener;
    private ViewGroup mCusView;
    /**
     * The same reference object is passed to removeActivity in onDestroy, so ActivityManager can
     * match the entry it was given in onCreate.
     */
    private WeakReference<Activity> weakReference;//弱引用，交给ActivityManager管理
    private boolean isAllowScreenRoate = true;

    // 检查权限，未授权时发起申请
    public boolean checkReadPermission(String permission, int requestCode) {
        // Returns true only when the permission is already granted; otherwise it starts the
        // asynchronous system request and returns false, and the outcome arrives in
        // onRequestPermissionsResult with the same requestCode, so callers must act only on true.
        if (ContextCompat.checkSelfPermission(getActivity(), permission) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 申请权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // requestCode即所声明的权限获取成功标志值
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // Only an explicit denial of the first result shows the toast; any other outcome,
            // including an empty result array, goes back through call, which checks the permission
            // again before dialing.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                call(mPendingCallNumber);
            }
        }
    }

    public void call(String number) {
        // Stored before the check because, when permission is missing, dialing happens later from
        // the permission callback.
        mPendingCallNumber = number;
        if (checkReadPermission("android.permission.CALL_PHONE", REQUEST_CALL_PERMISSION)) {
            // ACTION_CALL places the call straight away and needs CALL_PHONE, which is why this
            // path is gated by checkReadPermission.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            startActivity(intent);
        }
    }

    /**
     * 拨打固定电话（无需检查权限）
     *
     * @param phoneNumber
     */
    public void callPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in and the user must press
        // call, so no runtime permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the content must exist before initStatusBar, because getStatusbarColor
        // uses the title bar set in init, and loadData runs last so subclass views are already
        // bound.
        super.onCreate(savedInstanceState);
        weakReference = new WeakReference<Activity>(this);
        ActivityManager.getAppManager().addActivity(weakReference);
        PLog.e(TAG);
        initAnim();
        // The hook returns false by default, so every screen is locked to portrait unless a
        // subclass overrides it to return true.
        if (!isAllowScreenRoate()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        }
        init();
        initStatusBar();
        if (autoLoad()) {
            loadData();
        }

    }

    /**
     * Shows the error container and fills it by code. For 500, 503, 404 and 405 the text is the
     * server message plus the code; for example 503 gives the message followed by "(503)". Code
     * 200 means a reply arrived but could not be used: with a throwable its message and a
     * parse-error image are shown and the hint is hidden, without one a no-data text is shown.
     * Code -1 means a network failure classified by exception type. Any other code only makes the
     * container visible and leaves its text unchanged.
     */
    public void initErrorView(int eNo, Throwable e, RelativeLayout rlContainer, TextView tvHint, TextView tvMessage, ImageView ivImage) {
        rlContainer.setVisibility(View.VISIBLE);
        switch (eNo) {
            case 500:
                tvMessage.setText(getString(R.string.unable_access_server) + "(500)");
                break;
            case 503:
                tvMessage.setText(getString(R.string.unable_access_server) + "(503)");
                break;
            case 404:
                tvMessage.setText(getString(R.string.unable_access_server) + "(404)");
                break;
            case 405:
                tvMessage.setText(getString(R.string.unable_access_server) + "(405)");
                break;
            case 200:
                if (e != null) {
                    tvMessage.setText(e.getMessage());
                    ivImage.setImageDrawable(getResources().getDrawable(R.drawable.no_image_parse_error));
                    tvHint.setVisibility(View.GONE);
                } else {
                    ivImage.setImageDrawable(getResources().getDrawable(R.drawable.no_image_timeout));
                    tvMessage.setText("暂无数据\n\n请联系管理员\n");
                }
                break;
            case -1:
                // Only a timeout swaps the image; the other network failures change the text and
                // keep whatever image the layout already shows.
                if (e instanceof SocketTimeoutException) {
                    tvMessage.setText(R.string.connection_timeout);
                    ivImage.setImageDrawable(getResources().getDrawable(R.drawable.no_image_timeout));
                } else if (e instanceof ConnectException) {
                    tvMessage.setText(R.string.unable_access_server);
                } else if (e instanceof NoRouteToHostException) {
                    tvMessage.setText(R.string.unable_access_server);
                } else if (e instanceof UnknownHostException) {
                    tvMessage.setText(R.string.unable_access_server);
                }
                break;
        }
    }

    public void intError(int eNo, Throwable e) {
        // The dialog's button reloads through loadData and then dismisses, so loadData must be
        // safe to call more than once.
        final ErrorMessageDialog errorMessageDialog = MessageUtils.showErrorDialog(getActivity().getSupportFragmentManager(), eNo, e);
        errorMessageDialog.setOnClickListener(new ErrorMessageDialog.OnClick() {
            @Override
            public void OnClick() {
                loadData();
                errorMessageDialog.dismiss();
            }
        });
    }


    /**
     * Returns this typed as BaseActivity, so anonymous listeners inside the class can reach the
     * activity without the outer-class syntax.
     */
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * 注释：允许屏幕旋转
     *
     * @param
     * @return
     */
    protected boolean isAllowScreenRoate() {
        // Read once in onCreate; false forces portrait there.
        return false;
    }

    /**
     * 沉淀系统栏，为ture时会给activity加上android:fitsSystemWindows=true属性
     *
     * @param
     * @return
     */
    protected boolean isFitsSystemWindow() {
        // Applied to the root view in init; with the default full-screen layout flag this padding
        // keeps content out from under the status bar.
        return true;
    }

    protected void initStatusBar() {
        // Status bar color and the system UI flags below need Lollipop or later; older devices
        // keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the translucent status flag is off, hence both flag changes before the color is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            window.setStatusBarColor(getStatusbarColor());
            //UI效果
            window.getDecorView().setSystemUiVisibility(getSystemUiVisibility());
        }
    }

    /**
     * 是否阻止快速点击
     */
    private long lastClickTime = 0;

    /**
     * Returns true when at least time milliseconds have passed since the last accepted click and
     * records now; within the window it returns false without moving the timestamp. Example with
     * time 500: accepted at 1000, a click at 1300 returns false, one at 1600 returns true. True
     * therefore means the click may proceed.
     */
    protected boolean isFastClick(long time) {
        if (System.currentTimeMillis() - lastClickTime < time) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    protected void initAnim() {
        // Runs in onCreate before the content is set, overriding the transition used when this
        // screen opens.
        overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
    }

    private String mActivityTag;

    /**
     * Full class name assigned in init; null if read before init has run.
     */
    protected String getActivityTag() {
        return mActivityTag;
    }

    /**
     * Default flag lets content lay out behind the status bar; isFitsSystemWindow on the root view
     * compensates.
     */
    protected int getSystemUiVisibility() {
        return View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    }


    /**
     * 注释：初始化方法
     *
     * @param
     * @return
     */
    private void init() {
        mActivityTag = this.getClass().getName();
        // Registers the @Subscribe handlers below; it is paired with unregister in onDestroy, and
        // skipping that pair would keep finished activities receiving events.
        EventBus.getDefault().register(this);
        // The root is cast to LinearLayout because children are inserted by index (title bar
        // first, then search bars at index 1, then content) and the content gets weight 1 to fill
        // the remaining height.
        LinearLayout.LayoutParams params;
        //添加customTitle至baseContent的第一个位置
        mRootView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_base2, null);
        mTbTitle = (TitleBar) mRootView.findViewById(R.id.tb_title);
        // Both layouts are inflated with a null parent, so root layout attributes of the subclass
        // layout are dropped and the params below are applied instead.
        mRootView.setFitsSystemWindows(isFitsSystemWindow());
        //添加CusView
        mCusView = (ViewGroup) getLayoutInflater().inflate(getViewLayout(), null);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        mRootView.addView(mCusView, params);
        setContentView(mRootView);
        // Binding after setContentView lets ButterKnife find views from both the base layout and
        // the subclass layout.
        ButterKnife.bind(this);
        // Runs last in init so the title bar and content already exist; the default initView only
        // sets up the title.
        initView(mCusView);
    }

    /**
     * 展示popupwindow
     */
    protected void showSearchPopupWindow(final OnSearchPopWindowListener onSearchPopWindowListener) {
        // Adds a tappable search bar whose click opens the condition popup anchored on the title
        // bar; the "search" tag lets hideSearchInput and the popup callback find it again.
        View searchBar = getLayoutInflater().inflate(R.layout.activity_base_search_input_text, null);
        searchBar.setTag("search");
        searchBar.findViewById(R.id.layout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(getTitleBar(), onSearchPopWindowListener);
            }
        });

        showSearchBar(searchBar);
    }

    /**
     * Same bar as the listener-only variant, but after opening the popup it also forwards the
     * click to the optional extra listener.
     */
    protected void showSearchPopupWindow(final View.OnClickListener onClickListener, final OnSearchPopWindowListener onSearchPopWindowListener) {
        View searchBar = getLayoutInflater().inflate(R.layout.activity_base_search_input_text, null);
        searchBar.setTag("search");
        searchBar.findViewById(R.id.layout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(getTitleBar(), onSearchPopWindowListener);
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });

        showSearchBar(searchBar);
    }

    /**
     * This variant never opens the popup; a click only goes to the given listener if it is
     * non-null.
     */
    protected void showSearchPopupWindow(final View.OnClickListener onClickListener, String placeholder) {
        View searchBar = getLayoutInflater().inflate(R.layout.activity_base_search_input_text, null);
        searchBar.setTag("search");
        searchBar.findViewById(R.id.layout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        showSearchBar(searchBar);
    }

    /**
     * 带筛选功能
     */
    protected View showSearchPopupWindow(final OnFilterListener onFilterListener, final OnSearchPopWindowListener onSearchPopWindowListener) {
        // Variant that also shows the filter area and returns it, so the caller can change that
        // view later; the filter click goes to onFilterClick when a listener is given.
        View searchBar = getLayoutInflater().inflate(R.layout.activity_base_search_input_text, null);
        searchBar.setTag("search");
        searchBar.findViewById(R.id.layout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(getTitleBar(), onSearchPopWindowListener);
            }
        });
        searchBar.findViewById(R.id.ll_filter).setVisibility(View.VISIBLE);
        View ll_filter = searchBar.findViewById(R.id.ll_filter);
        searchBar.findViewById(R.id.ll_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onFilterListener != null) {
                    onFilterListener.onFilterClick();
                }
            }
        });
        showSearchBar(searchBar);
        return ll_filter;
    }

    /**
     * 自定义点击
     */
    protected void showSearchPopupWindow(final View.OnClickListener onClickListener) {
        // The listener is used without a null check, so a null argument fails on the first click.
        View searchBar = getLayoutInflater().inflate(R.layout.activity_base_search_input_text, null);
        searchBar.setTag("search");
        searchBar.findViewById(R.id.layout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
            }
        });
        showSearchBar(searchBar);
    }

    /**
     * The bar goes first inside a searchbar_container if the inflated tree has one, otherwise into
     * the root at index 1, directly after the root's first child.
     */
    private void showSearchBar(View searchBar) {
        ViewGroup searchbarContainer = (ViewGroup) mRootView.findViewById(R.id.searchbar_container);
        if (searchbarContainer != null) {
            searchbarContainer.addView(searchBar, 0);
        } else {
            mRootView.addView(searchBar, 1);
        }
    }

    protected void showSearchInput(final OnSearchListener onSearchlistener) {
        // Passing no screen listener hides the screen button and the divider, leaving only the
        // search action.
        showSearchInput(onSearchlistener, null);
    }

    /**
     * Builds an editable search row. The search button container, the search text and the keyboard
     * search action each pass the trimmed text to onSearch; the screen button only signals a
     * click. The divider shows only when both listeners are present.
     */
    protected void showSearchInput(final OnSearchListener onSearchlistener, final OnScreenListener onScreenlistener) {
        View searchInput = getLayoutInflater().inflate(R.layout.activity_base_search_input, null);
        searchInput.setTag("search");

        final EditText edSearchInput = (EditText) searchInput.findViewById(R.id.et_search_input);
        final ImageView ivDelete = (ImageView) searchInput.findViewById(R.id.iv_delete);
        final TextView tvSearch = (TextView) searchInput.findViewById(R.id.tv_search);
        final TextView tvScreen = (TextView) searchInput.findViewById(R.id.tv_screen);
        View view_line = searchInput.findViewById(R.id.view_line);
        final LinearLayout ll_search_button = (LinearLayout) searchInput.findViewById(R.id.ll_search_button);

        tvSearch.setVisibility(onSearchlistener != null ? View.VISIBLE : View.GONE);
        tvScreen.setVisibility(onScreenlistener != null ? View.VISIBLE : View.GONE);

        view_line.setVisibility((onSearchlistener != null && onScreenlistener != null) ? View.VISIBLE : View.GONE);
        ll_search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyLike = edSearchInput.getText().toString().trim();
                if (onSearchlistener != null) {
                    onSearchlistener.onSearch(keyLike);
                }
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyLike = edSearchInput.getText().toString().trim();
                if (onSearchlistener != null) {
                    onSearchlistener.onSearch(keyLike);
                }
            }
        });

        tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScreenlistener != null) {
                    onScreenlistener.onScreenClick();
                }
            }
        });

        edSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed (true) and hides the keyboard; other
                // actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyLike = edSearchInput.getText().toString().trim();
                    if (onSearchlistener != null) {
                        onSearchlistener.onSearch(keyLike);
                    }
                    KeyboardUtils.hideKeyBoard(getActivity());
                    return true;
                }
                return false;
            }
        });

        edSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the delete icon in step with the text: visible for any non-empty text,
                // gone when empty.
                if (s.length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting an empty search after clearing lets the caller reset its list to the
                // unfiltered state.
                edSearchInput.setText("");
                if (onSearchlistener != null) {
                    onSearchlistener.onSearch("");
                }
                ivDelete.setVisibility(View.GONE);
            }
        });

        // Always inserted at root index 1, regardless of any searchbar_container.
        mRootView.addView(searchInput, 1);
    }

    protected void hideSearchInput() {
        // findViewWithTag returns the first match, so one call removes at most one tagged view,
        // and only a direct child of the root can be removed this way.
        View view = mRootView.findViewWithTag("search");
        if (view != null) {
            mRootView.removeView(view);
        }
    }

    /**
     * The popup is built once and reused: addConditions is consulted only on that first build, and
     * later calls just show it again until onDestroyPopWindow clears the field. It drops below the
     * anchor with a negative vertical offset derived from the title bar height, which moves it
     * upward.
     */
    public void showPopupWindow(View view, final OnSearchPopWindowListener onSearchPopWindowListener) {
        if (mPopWindow == null) {
            PopupWindowBuilder builder = new PopupWindowBuilder(getActivity())
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(true)
                    .enableOutsideTouchableDissmiss(true);
            builder = addConditions(builder);
            mPopWindow = builder.create()
                    .showAsDropDown(view, 0, -DisplayUtil.dip2px(getActivity(), getTitleBar().getHeight()));
        } else {
            // The popup listener set below is replaced on every show, so the most recent
            // OnSearchPopWindowListener is the one that receives results.
            mPopWindow.showAsDropDown(view, 0, -DisplayUtil.dip2px(getActivity(), getTitleBar().getHeight()));
        }
        // The soft keyboard is toggled when the anchor view is not the input method's active view.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(getActivity().INPUT_METHOD_SERVICE);
        //这句话说的是，inputMethodManager是不是激活状态
        if (!inputMethodManager.isActive(view)) {
            //toggleSoftInput这个方法是交替显示/隐藏软键盘，
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        /**
         * 搜索或则重置
         */
        mPopWindow.setOnPopupListener(new CustomPopWindow.OnPopupListener() {
            @Override
            public void onFinish(String keyName, String searchKey) {
                View searchBar = mRootView.findViewWithTag("search");
                if (searchBar != null) {
                    final TextView etSearchInput = (TextView) searchBar.findViewById(R.id.et_search_input);
                    final ImageView ivDelete = (ImageView) searchBar.findViewById(R.id.iv_delete);
                    // Turns the searchKey JSON list of SearchValueBean into display text. Example:
                    // two entries whose display names are A and B yield "A,B" through
                    // StringUtils.join. A blank or null searchKey leaves the text empty.
                    String keyLike = "";
                    if (!StringUtils.isNullOrWhiteSpace(searchKey)) {
                        Gson gson = new Gson();
                        List<SearchValueBean> list = gson.fromJson(searchKey, new TypeToken<List<SearchValueBean>>() {
                        }.getType());
                        if (list != null) {
                            List<String> keys = new ArrayList<>();
                            for (SearchValueBean bean : list) {
                                keys.add(bean.getDisplayName());//显示的内容
                                if (StringUtils.isEqual(bean.getName(), "CreateDate")) {
                                    // Set true when any selected condition is named CreateDate;
                                    // nothing in this class resets it to false, so it stays true
                                    // for the rest of the activity.
                                    isExitDateView = true;
                                }
                            }
                            keyLike = StringUtils.join(",", keys);
                        }
                    }
                    etSearchInput.setText(keyLike);
                    ivDelete.setVisibility(keyLike.length() > 0 ? View.VISIBLE : View.GONE);
                    // Replaces the delete handler of the bar so clearing popup-derived text also
                    // posts ClearPopValueEvent and reports an empty search, carrying the one-month
                    // default date range when a date condition was seen.
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            etSearchInput.setText("");
                            ivDelete.setVisibility(View.GONE);
                            EventBus.getDefault().post(new ClearPopValueEvent());
                            if (onSearchPopWindowListener != null) {
                                onSearchPopWindowListener.onPopSearch("", isExitDateView ? getDefaultDate() : "");
                            }
                        }
                    });
                }

                // Called even when no search bar is present, with the raw keyName and searchKey
                // after the bar text has been updated.
                if (onSearchPopWindowListener != null) {
                    onSearchPopWindowListener.onPopSearch(keyName, searchKey);
                }
            }
        });
    }


    /**
     * Receives plain trimmed text from showSearchInput, but a JSON array string from
     * setSearchView.
     */
    public interface OnSearchListener {
        void onSearch(String keyLike);
    }

    /**
     * 搜索条件及筛选条件
     */
    public interface OnSearchPopWindowListener {
        void onPopSearch(String keyName, String searchKey);
    }

    /**
     * 筛选
     */
    public interface OnFilterListener {
        void onFilterClick();
    }

    /**
     * 屏幕
     */
    public interface OnScreenListener {
        void onScreenClick();
    }

    /**
     * Builds a two-condition JSON array for CreateDate: one with >= and the date one month before
     * now, one with <= and today, both formatted by TimeUtil.dateFormat and typed "String", giving
     * a last-month range.
     */
    public String getDefaultDate() {
        JSONArray searchData = new JSONArray();
        JSONObject jsonSearchObject = parseJsonData("CreateDate", TimeUtil.dateFormat(TimeUtil.addMonths(new Date(), -1)), ">=", "String");
        searchData.put(jsonSearchObject);
        JSONObject jsonSearchObject1 = parseJsonData("CreateDate", TimeUtil.dateFormat(new Date()), "<=", "String");
        searchData.put(jsonSearchObject1);
        return searchData.toString();
    }

    /**
     * 设置PopUpwindow 查询Hint
     */
    public void setPopWindowSearchHint(String hint) {
        // Has no effect until showPopupWindow has created the popup.
        if (mPopWindow != null) {
            mPopWindow.setEditHint(hint);
        }
    }

    protected void onDestroyPopWindow() {
        // Only drops the reference so the next showPopupWindow builds a fresh popup with the
        // current addConditions.
        mPopWindow = null;
    }

    /**
     * 添加隐藏的搜索视图，点击搜索时汇总各输入项的查询条件
     */
    protected <T extends RecyclerView.ViewHolder> T setSearchView(int layout, Class<T> vh, final OnSearchListener onSearchListener) {
        // Inflates a panel around the given layout, adds it at root index 1 hidden, and returns a
        // holder built reflectively from the panel; the caller shows the panel, and both buttons
        // hide it again.
        final ViewGroup searchView = (ViewGroup) getLayoutInflater().inflate(R.layout.item_search_container, null);
        final ViewGroup searchContent = (ViewGroup) getLayoutInflater().inflate(layout, null);
        searchView.addView(searchContent, 0);
        Button btnSearch = (Button) searchView.findViewById(R.id.btn_search);
        Button btnClose = (Button) searchView.findViewById(R.id.btn_close);
        mRootView.addView(searchView, 1);
        searchView.setVisibility(View.GONE);
        T holder = createHolder(searchView, vh);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setVisibility(View.GONE);
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray searchData = new JSONArray();
                for (int i = 0; i < searchContent.getChildCount(); i++) {
                    // Every child of the inflated layout must be a BaseEdit, otherwise this cast
                    // throws; children whose getSearchData returns null are left out of the array.
                    JSONObject jsonSearchObject = ((BaseEdit) searchContent.getChildAt(i)).getSearchData();
                    if (jsonSearchObject != null) {
                        searchData.put(jsonSearchObject);
                    }
                }
                // The search key is the JSON array of the collected conditions, for example an
                // empty array "[]" when no child supplied data.
                String searchKey = searchData.toString();
                if (onSearchListener != null) {
                    onSearchListener.onSearch(searchKey);
                }
                searchView.setVisibility(View.GONE);
                KeyboardUtils.hideKeyBoard(getActivity());
            }
        });
        return holder;
    }

    /**
     * 添加条件
     */
    protected PopupWindowBuilder addConditions(PopupWindowBuilder builder) {
        // Hook called once when the popup is first built; return the builder with extra conditions
        // added.
        return builder;
    }

    /**
     * 注释：自动加载数据
     *
     * @param
     * @return
     */
    protected boolean autoLoad() {
        // Checked once at the end of onCreate; returning false leaves the first load to the
        // subclass.
        return true;
    }

    /**
     * 注释：获取客户点view
     *
     * @param
     * @return
     */
    protected ViewGroup getCusView() {
        return mCusView;
    }

    /**
     * 注释：获取标题view
     *
     * @param
     * @return
     */
    protected TitleBar getTitleBar() {
        return mTbTitle;
    }

    /**
     * 注释：加载客户点自定义view，并初始化控件
     *
     * @param cusView view
     * @return
     */
    protected void initView(View cusView) {
        // Overrides that skip super must set up the title themselves, since this default only
        // calls initTitle.
        initTitle();
    }

    /**
     * 注释：加载客户点布局文件
     *
     * @param
     * @return cusView view
     */
    protected int getViewLayout() {
        // Layout inflated into the content area in init.
        return R.layout.activity_common;
    }

    protected int getStatusbarColor() {
        // Also paints the title bar so it matches the status bar; it relies on init having set the
        // title bar already.
        getTitleBar().setBackground(R.color.titlebar_MKY_bg);
        return getResources().getColor(R.color.titlebar_MKY_bg);
    }

    /**
     * 注释：初始化定框点击事件
     *
     * @param
     * @return
     */
    protected void initTitle() {
        // Default title setup only installs the back button.
        setLeft();
    }

    /**
     * 注释：隐藏框
     *
     * @param
     * @return
     */
    protected void hideTitle() {
        mTbTitle.setVisibility(View.GONE);
    }


    protected void setLeft() {
        // The title bar back button goes through onBack just like the hardware back key, so both
        // paths behave the same.
        getTitleBar().showReturn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack(new IAction() {
                    @Override
                    public void onAction() {
                        finish();
                    }
                });
            }
        });
    }

    protected void setLeft(View.OnClickListener onClickListener) {
    }


    @Override
    public void onBackPressed() {
        // super is not called; finishing happens only through the action handed to onBack.
        onBack(new IAction() {
            @Override
            public void onAction() {
                finish();
            }
        });
    }

    /**
     * The passed action runs first, then the shared global listener; an override can decide
     * whether to call onAction at all, for example to keep the screen open.
     */
    protected void onBack(IAction onAction) {
        onAction.onAction();
        if (mGlobalBackListener != null) {
            mGlobalBackListener.onBack();
        }
    }

    /**
     * 根布局
     */
    protected ViewGroup mRootView;

    /**
     * Bound in init from the base layout; getTitleBar returns it.
     */
    protected TitleBar mTbTitle;


    /**
     * Read when clearing popup-derived search text, to choose between sending the default date
     * range and an empty key.
     */
    protected boolean isExitDateView = false;


    @Override
    public void setTitle(int titleId) {
        getTitleBar().setTitle(titleId);
    }

    public void setTitle(String title) {
        getTitleBar().setTitle(title);
    }


    public void isSetTitle(String title) {
        getTitleBar().isSetTitle(title);
    }

    public void setTitleVisibility(boolean isVisibility) {
        if (isVisibility) {
            getTitleBar().setVisibility(View.VISIBLE);
        } else {
            getTitleBar().setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so event handlers gated on isActive ignore screens in the background.
        mIsActive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsActive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering mirrors init; HttpUtils is asked to cancel work tied to this activity, and
        // the activity leaves ActivityManager using the same weak reference it was added with.
        EventBus.getDefault().unregister(this);
        HttpUtils.getInstance().cancel(this);
        ActivityManager.getAppManager().removeActivity(weakReference);
        // Only unregisters when one of the register methods actually created the receiver.
        if (netStateBroadcastReceiver != null){
            getActivity().unregisterReceiver(netStateBroadcastReceiver);
        }
    }

    protected boolean isActive() {
        return mIsActive;
    }

    public <T> T addBottomView(int layout, Class<T> vh) {
        // The view is appended at the end of the content view; if holder creation fails the view
        // is still added and null is returned.
        View bottomView = getLayoutInflater().inflate(layout, null);
        T holder = createHolder(bottomView, vh);
        getCusView().addView(bottomView);
        return holder;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only image-picker results for the select or preview request codes with the picker's item
        // result code are handled; images and flags come from intent extras.
        ArrayList images = null;
        boolean isTake = false;
        boolean isEdit = false;
        String fromTag = "";
        // 图片选择/编辑页面返回
        if ((requestCode == ImageUtils.REQUEST_SELECT_IMAGE || requestCode == ImageUtils.REQUEST_PREVIEW_IMAGE) && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList) data.getSerializableExtra("extra_result_items");
                isTake = data.getBooleanExtra("TAKE", false);
                isEdit = data.getBooleanExtra("EDIT", false);
                fromTag = data.getStringExtra("extra_from_tag");
                if (images != null) {
                    // A photo just taken that needs editing would go to the photo editor, which is
                    // not here, so nothing is started and nothing is posted for it.
                    if (isEdit && isTake) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("TAKE", true);
                        bundle.putSerializable("image", images);
                    } else {
                        ImageChooseEvent imageChooseEvent = new ImageChooseEvent();
                        imageChooseEvent.setRequestCode(requestCode);
                        imageChooseEvent.setImages(images);
                        // Preview results are marked with setReset; the event is posted on the bus
                        // for whichever screen subscribes to ImageChooseEvent.
                        imageChooseEvent.setReset(requestCode == ImageUtils.REQUEST_PREVIEW_IMAGE);
                        EventBus.getDefault().post(imageChooseEvent);
                    }
                }
            }
        }
    }


    public interface OnGlobalBackListener {
        void onBack();
    }

    /**
     * 注释：加载数据
     *
     * @param
     * @return
     */
    protected void loadData() {

    }

    protected void refreshLoadData() {

    }

    /**
     * 掉线事件通知
     */
    @Subscribe
    public void onEvent(SessionLostEvent event) {
        // Only the foreground screen shows the dialog; its confirm posts CloseEvent, which every
        // registered BaseActivity handles by finishing.
        if (isActive()) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "您的登录已经失效，即将返回登录界面", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int whichButton) {
                    EventBus.getDefault().post(new CloseEvent());
                    return false;
                }
            });
        }
    }

    //自定义审核页面跳转------------------------------------------------

    private  static Class<?> customAuditActivityType;
    //自定义审核
    @Subscribe
    public void onEvent(CustomAuditEvent event) {
        if (isActive()) {
            // Does nothing for blank data. The target class comes from the static field, so
            // setCustomAuditActivityType must have been called before this event arrives.
            String data = event.getData();
            if (!StringUtils.isNullOrWhiteSpace(data)) {
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                // Passes this screen's simple class name as contextName; a CustomAuditSubmitEvent
                // whose tag equals that name finishes this screen.
                bundle.putString("contextName", getActivity().getClass().getSimpleName());
                ActivityUtils.launchActivity(getActivity(), customAuditActivityType, bundle);
            }
        }
    }

    /**
     * Static, so one audit screen class serves every BaseActivity in the process.
     */
    public static void setCustomAuditActivityType(Class<?> customAuditActivityType) {
        BaseActivity.customAuditActivityType = customAuditActivityType;
    }

    @Subscribe
    public void onEvent(CustomAuditSubmitEvent event) {
        // Matched by simple class name, so every open instance of the same class finishes.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(EmptyEvent event) {
    }

    @Subscribe
    public void onEvent(CloseEvent event) {
        // Not gated by isActive, so every registered screen, foreground or not, finishes.
        finish();
    }


    public void registerNetStateReceiver() {
        // Runs at most once per activity; it shares the receiver field with registerAuditReceiver,
        // so whichever of the two is called first is the only one registered.
        if (netStateBroadcastReceiver == null) {
            netStateBroadcastReceiver = new NetStateBroadcastReceiver();
            IntentFilter netFilter = new IntentFilter();
            netFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(netStateBroadcastReceiver, netFilter);
        }
    }

    public void registerAuditReceiver() {
        // Same guard and receiver class as registerNetStateReceiver, but it listens for the custom
        // audit action string instead of connectivity changes.
        if (netStateBroadcastReceiver == null) {
            netStateBroadcastReceiver = new NetStateBroadcastReceiver();
            IntentFilter netFilter = new IntentFilter();
            netFilter.addAction("com.dalrerio.intent.AUDIT");
            getActivity().registerReceiver(netStateBroadcastReceiver, netFilter);
        }
    }

    protected <T> T createHolder(View itemView, Class<T> vh) {
        try {
            // Uses the first public constructor and calls it with (this activity, itemView), so
            // the holder class needs a public constructor of that shape; a non-static inner class
            // with a View-only constructor also fits, since its hidden outer argument is the
            // activity. Instantiation and access failures print a trace and return null, while an
            // argument mismatch throws IllegalArgumentException, which is not caught.
            Constructor<?> constructor = vh.getConstructors()[0];
            constructor.setAccessible(true);
            T holder = (T) constructor.newInstance(getActivity(), itemView);
            // Binds the holder's annotated fields against the given item view.
            ButterKnife.bind(holder, itemView);
            return holder;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Static setter; a new listener replaces the previous one for all screens.
     */
    public static void setOnGlobalBackListener(OnGlobalBackListener globalBackListener) {
        mGlobalBackListener = globalBackListener;
    }


    protected CustomPopWindow mPopWindow;

    /**
     * Builds one condition object with Name, Value, Operator and DataType, the same shape
     * getDefaultDate uses; with org.json a null value removes that key instead of storing it.
     */
    public static JSONObject parseJsonData(String name, String value, String operator, String dataType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Name", name);
            jsonObject.put("Value", value);
            jsonObject.put("Operator", operator);
            jsonObject.put("DataType", dataType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, if an EditText has focus and the touch is outside it, the keyboard
        // is hidden and focus cleared before normal dispatch. Other actions go to the window first
        // and fall back to onTouchEvent, following the default Activity order for non-down events.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Uses the focused view's window token; clearing focus stops the EditText from
                    // keeping the cursor after the keyboard closes.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Bounds come from the view's window location plus its size; non-EditText or null
            // focus never hides the keyboard.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Edges count as outside because both comparisons are strict. Example: left 100 and
            // width 200 give right 300, so a touch at x 300 returns true and the keyboard is
            // hidden.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }


}
