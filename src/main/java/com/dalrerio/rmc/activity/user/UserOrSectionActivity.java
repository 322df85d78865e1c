/*
 * Builds a tabbed picker for employees, departments, teams or posts from intent extras, and turns
 * the user's choice into EventBus events before finishing. getPagerInfoList reads every extra into
 * fields and creates one tab per kind. Each tab's fragment gets the same options through
 * getBundle. Fragments report picks through setChooseBeanList; single-select confirms at once,
 * while multi-select waits for the finish button. confirmData either posts the picks directly or,
 * when users are wanted but departments or posts were picked, fetches their members on a
 * two-thread pool; handleMessage then collects the replies on the main looper, using round and
 * index to decide when all have arrived.
 */
package com.dalrerio.rmc.activity.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.activity.rental.fragment.LeaseChooseProjectFragment;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.fragment.danger.DangerUserGetOrgDirsFragment;
import com.dalrerio.rmc.fragment.danger.DangerUserOrSectionFragment;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.KeyWordEvent;
import ygfx.event.UserChooseEvent;

/**
 * 类描述：人员或部门、班组、岗位
 */
public class UserOrSectionActivity extends BasePagerActivity implements Handler.Callback {
    /**
     * Organization code and type, taken from the intent and copied into every tab bundle.
     */
    private String mOrgCode;
    private String mOrgType;
    /**
     * Key for the single-pick popup event; falls back to "OrgCode" when the extra is blank.
     */
    private String mPopTag;

    /**
     * Picker kind from the "type" extra; it decides which tabs exist and which empty-selection
     * toast is shown.
     */
    private String mType;
    private String mKeywords;
    /**
     * Assigned only in getPagerInfoList, so initView and getBundle see false until that method has
     * run.
     */
    private boolean mIsMulti;
    private boolean mShowMyDept;
    private boolean mOnlyMyDept;
    /**
     * Latest picks reported by a fragment; each report replaces the whole list rather than
     * merging.
     */
    private List<UserChooseBean> chooseBeanList;
    /**
     * When "USER_RESULT", department or post picks are expanded into their member users before
     * being returned.
     */
    private String mTypeResult;

    private String mTag;

    private String PlaceNo;
    private String CompanyCode;

    /**
     * Members collected from the per-item requests; reset at the start of every expansion.
     */
    private List<UserChooseBean> userBeanLists;
    private Handler mHandler;
    /**
     * Chooses the full or the short org name for the popup event; defaults to true.
     */
    private boolean isAllName;
    /**
     * Counts replies received for the current expansion.
     */
    private int index;
    /**
     * Numbers each expansion, so replies belonging to an older one can be recognised.
     */
    private int round;
    private String mOperateType;
    private boolean mAccounted;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Bound to the main looper, so handleMessage and the fields it touches run on the UI
        // thread even though requests start on pool threads.
        mHandler = new Handler(getActivity().getMainLooper(), this);
        getTitleBar().showSearchInput(getActivity(), "请输入关键字", new TitleBar.OnSearchListener() {
            @Override
            public void onSearch(String keyWord) {
                // Submitting from the search input stores the keyword and broadcasts it as a
                // KeyWordEvent.
                mKeywords = keyWord;
                KeyWordEvent event = new KeyWordEvent();
                event.setKeyWord(mKeywords);
                EventBus.getDefault().post(event);
            }
        });
        getTitleBar().setRightText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyWordEvent event = new KeyWordEvent();
                // The text button reads the input box directly and trims it, and unlike the search
                // callback it does not update mKeywords.
                event.setKeyWord(getTitleBar().getmEtSearchInput().getText().toString().trim());
                EventBus.getDefault().post(event);
            }
        });
        // In multi-select mode, picks are only collected until this button calls confirmData.
        if (mIsMulti) {
            getTitleBar().setRightText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmData();
                }
            });
        }
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // Every extra is captured here before any tab bundle is built, since getBundle reads these
        // fields.
        mType = getIntent().getStringExtra("type");
        mOrgCode = getIntent().getStringExtra("orgCode");
        mOrgType = getIntent().getStringExtra("orgType");
        PlaceNo = getIntent().getStringExtra("PlaceNo");
        mIsMulti = getIntent().getBooleanExtra("isMulti", false);
        mShowMyDept = getIntent().getBooleanExtra("showMyDept", false);
        mOnlyMyDept = getIntent().getBooleanExtra("onlyMyDept", false);
        // Accounted and isAllName default to true when absent; the other booleans default to
        // false.
        mAccounted = getIntent().getBooleanExtra("Accounted", true);
        isAllName = getIntent().getBooleanExtra("isAllName", true);
        mTypeResult = getIntent().getStringExtra("type_result");
        mTag = getIntent().getStringExtra("tag");
        mPopTag = getIntent().getStringExtra("popTag");
        mOperateType = getIntent().getStringExtra("operateType");
        CompanyCode = getIntent().getStringExtra("CompanyCode");
        if (StringUtils.isNullOrWhiteSpace(mPopTag)) {
            mPopTag = "OrgCode";
        }
        // In every branch that has a department tab, bit value 4 of this setting together with
        // single-select swaps that tab to DangerUserGetOrgDirsFragment.
        int otherSet = UserHelper.getOtherSet(getActivity());
        List<PagerSlidingInfo> list = new ArrayList<>();
        // Example: "USER" yields one employee tab with the tab strip hidden, while "ORG_POST"
        // yields a department tab then a post tab with the strip shown.
        if (StringUtils.isEqual(mType, "USER")) {
            mPstsTabs.setVisibility(View.GONE);
            list.add(new PagerSlidingInfo("员工", "user", DangerUserOrSectionFragment.class, getBundle("user")));
        } else if (StringUtils.isEqual(mType, "ORG")) {
            mPstsTabs.setVisibility(View.GONE);
            if ((otherSet & 4) > 0 && !mIsMulti) {
                list.add(new PagerSlidingInfo("部门", "section", DangerUserGetOrgDirsFragment.class, getBundle("section")));
            } else {
                list.add(new PagerSlidingInfo("部门", "section", DangerUserOrSectionFragment.class, getBundle("section")));
            }
        } else if (StringUtils.isEqual(mType, "TEAM")) {
            mPstsTabs.setVisibility(View.GONE);
            list.add(new PagerSlidingInfo("班组", "team", DangerUserOrSectionFragment.class, getBundle("team")));
        } else if (StringUtils.isEqual(mType, "POST")) {
            mPstsTabs.setVisibility(View.GONE);
            list.add(new PagerSlidingInfo("岗位", "post", DangerUserOrSectionFragment.class, getBundle("post")));
        } else if (StringUtils.isEqual(mType, "USER_ORG")) {
            if ((otherSet & 4) > 0 && !mIsMulti) {
                list.add(new PagerSlidingInfo("部门", "section", DangerUserGetOrgDirsFragment.class, getBundle("section")));
            } else {
                list.add(new PagerSlidingInfo("部门", "section", DangerUserOrSectionFragment.class, getBundle("section")));
            }
            list.add(new PagerSlidingInfo("员工", "user", DangerUserOrSectionFragment.class, getBundle("user")));
        } else if (StringUtils.isEqual(mType, "USER_POST")) {
            list.add(new PagerSlidingInfo("员工", "user", DangerUserOrSectionFragment.class, getBundle("user")));
            list.add(new PagerSlidingInfo("岗位", "post", DangerUserOrSectionFragment.class, getBundle("post")));
        } else if (StringUtils.isEqual(mType, "ORG_POST")) {
            if ((otherSet & 4) > 0 && !mIsMulti) {
                list.add(new PagerSlidingInfo("部门", "section", DangerUserGetOrgDirsFragment.class, getBundle("section")));
            } else {
                list.add(new PagerSlidingInfo("部门", "section", DangerUserOrSectionFragment.class, getBundle("section")));
            }
            list.add(new PagerSlidingInfo("岗位", "post", DangerUserOrSectionFragment.class, getBundle("post")));
        } else if (StringUtils.isEqual(mType, "ALL")) {
            list.add(new PagerSlidingInfo("员工", "user", DangerUserOrSectionFragment.class, getBundle("user")));
            if ((otherSet & 4) > 0 && !mIsMulti) {
                list.add(new PagerSlidingInfo("部门", "section", DangerUserGetOrgDirsFragment.class, getBundle("section")));
            } else {
                list.add(new PagerSlidingInfo("部门", "section", DangerUserOrSectionFragment.class, getBundle("section")));
            }
            list.add(new PagerSlidingInfo("岗位", "post", DangerUserOrSectionFragment.class, getBundle("post")));
        } else if (StringUtils.isEqual(mType, "RentalPlace")) {
            if ((otherSet & 4) > 0 && !mIsMulti) {
                list.add(new PagerSlidingInfo("部门", "section", DangerUserGetOrgDirsFragment.class, getBundle("section")));
            } else {
                list.add(new PagerSlidingInfo("部门", "section", DangerUserOrSectionFragment.class, getBundle("section")));
            }
            list.add(new PagerSlidingInfo("员工", "user", DangerUserOrSectionFragment.class, getBundle("user")));
            // The lessee tab reuses the "user" key and bundle but shows
            // LeaseChooseProjectFragment.
            list.add(new PagerSlidingInfo("承租单位", "user", LeaseChooseProjectFragment.class, getBundle("user")));
        } else {
            // Any other or missing type falls back to a single employee tab.
            mPstsTabs.setVisibility(View.GONE);
            list.add(new PagerSlidingInfo("员工", "user", DangerUserOrSectionFragment.class, getBundle("user")));
        }
        return list;
    }

    /**
     * Every tab gets the same options; only "type" differs, and it tells the shared fragment class
     * what to list.
     */
    private Bundle getBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("orgCode", mOrgCode);
        bundle.putBoolean("isMulti", mIsMulti);
        bundle.putBoolean("showMyDept", mShowMyDept);
        bundle.putBoolean("onlyMyDept", mOnlyMyDept);
        bundle.putString("PlaceNo", PlaceNo);
        bundle.putString("orgType", mOrgType);
        bundle.putString("CompanyCode", CompanyCode);
        bundle.putString("operateType", mOperateType);
        bundle.putBoolean("Accounted", mAccounted);
        bundle.putString("tag", mTag);
        return bundle;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    /**
     * A fragment calls this with its current picks; in single-select mode it finishes the choice
     * immediately.
     */
    public void setChooseBeanList(List<UserChooseBean> chooseBeanList) {
        this.chooseBeanList = chooseBeanList;
        if (!mIsMulti) {
            confirmData();
        }
    }

    private void confirmData() {
        if (chooseBeanList != null && chooseBeanList.size() > 0) {
            for (UserChooseBean item : chooseBeanList) {
                // Copies the full org name into orgNameAll on each pick before any result is sent.
                item.setOrgNameAll(item.getOrgFullName());
            }
            // Only the first pick's type is checked. For example, [section A, post B] with
            // type_result "USER_RESULT" starts two member requests, while a list starting with a
            // user is returned as is.
            if (!StringUtils.isEqual("user", chooseBeanList.get(0).getType()) && StringUtils.isEqual(mTypeResult, "USER_RESULT")) {
                userBeanLists = new ArrayList<>();
                index = 0;
                // Bumping round here makes replies from any previous expansion stale; current
                // travels with each request.
                final int current = ++round;
                // Two threads send the per-item requests, and because loadUserData is synchronized
                // they enter it one at a time.
                ExecutorService service = Executors.newFixedThreadPool(2);
                for (final UserChooseBean item : chooseBeanList) {
                    service.submit(new Callable<Object>() {
                        @Override
                        public Object call() throws InterruptedException {
                            loadUserData(item, current);
                            return null;
                        }
                    });
                }
                // shutdown still runs the queued tasks, then lets the pool's threads end.
                service.shutdown();
            } else {
                UserChooseEvent event = new UserChooseEvent();
                event.setType(mType);
                event.setTag(mTag);
                event.setUsers(chooseBeanList);
                EventBus.getDefault().post(event);
                // For a department pick, the first item's code and name also go out as a
                // CustomPopSingleEvent under mPopTag.
                if (StringUtils.isEqual(mType, "ORG")) {
                    PLog.e("http======mPopTag>", mPopTag);
                    EventBus.getDefault().post(new CustomPopSingleEvent(mPopTag, chooseBeanList.get(0).getOrgCode()
                            , isAllName ? chooseBeanList.get(0).getOrgFullName() : chooseBeanList.get(0).getOrgName()));
                }
                getActivity().finish();
            }
        } else {
            // With nothing picked, the toast asks for a post, an employee or any item, depending
            // on mType.
            if (StringUtils.isEqual(mType, "POST")) {
                Toast.makeText(getActivity(), "请选择岗位", Toast.LENGTH_SHORT).show();

            } else if (StringUtils.isEqual(mType, "USER")) {
                Toast.makeText(getActivity(), "请选择员工", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(getActivity(), "请至少选择一条信息", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private synchronized void loadUserData(final UserChooseBean bean, final int current) {
        HttpParams params = new HttpParams();
        // A section pick filters by orgCodes and a post pick by postCodes; any other type sends no
        // filter.
        if (StringUtils.isEqual("section", bean.getType())) {
            params.put("orgCodes", bean.getOrgCode());
        }
        if (StringUtils.isEqual("post", bean.getType())) {
            params.put("postCodes", bean.getOrgPostCode());
        }
        HttpUtils.getInstance().get(this, HttpContent.GetOrgAndPostUsers, params, new JsonCallback<List<UserChooseBean>>() {
            @Override
            public void onSuccess(List<UserChooseBean> list) {
                for (UserChooseBean item : list) {
                    // Returned members are marked "user" so the merged list has one type.
                    item.setType("user");
                }
                Message message = mHandler.obtainMessage();
                // arg1 carries the expansion number so handleMessage can compare it with round.
                message.arg1 = current;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) list);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A reply to an earlier press of the finish action is dropped.
        if (msg.arg1 != round) {
            return true;
        }
        List<UserChooseBean> users = (List<UserChooseBean>) msg.getData().get("data");
        userBeanLists.addAll(users);
        index++;
        // Finishes once as many replies as picks have arrived. For example, three picks need index
        // to reach 3, and then the members from all three are posted together.
        if (chooseBeanList.size() == index) {
            UserChooseEvent event = new UserChooseEvent();
            event.setUsers(userBeanLists);
            EventBus.getDefault().post(event);
            getActivity().finish();
        }
        return true;
    }
}
