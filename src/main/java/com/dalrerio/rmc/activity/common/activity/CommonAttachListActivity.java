/*
 * Shows a screen for picking an attachment from the shared attachment library, with one list tab.
 * getPagerInfoList reads the intent extras and passes them to a CommonAttachListFragment. initView
 * adds an upload button that starts image selection tagged "CommonAttachList".
 */
package com.dalrerio.rmc.activity.common.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.activity.common.fragment.CommonAttachListFragment;

import java.util.ArrayList;
import java.util.List;

import ygfx.commons.TypeUtils;

public class CommonAttachListActivity extends BasePagerActivity {

    private String type;

    private String ProjectCode;

    private boolean isCommonDangerCheck;

    TextView mTvRight;

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // The extras are stored in fields as well as copied into the Bundle. A missing extra gives
        // null, and isCommonDangerCheck defaults to false.
        type = getIntent().getStringExtra("type");
        ProjectCode = getIntent().getStringExtra("ProjectCode");
        isCommonDangerCheck = getIntent().getBooleanExtra("isCommonDangerCheck", false);

        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("ProjectCode", ProjectCode);

        List<PagerSlidingInfo> listInfos = new ArrayList<>();
        // The returned list holds this one page. Its args carry type and ProjectCode to
        // CommonAttachListFragment, which reads type back from its arguments.
        listInfos.add(new PagerSlidingInfo("附件库", "ArrangeList", CommonAttachListFragment.class, args));

        if (TypeUtils.isJgbChannel(getActivity()) && isCommonDangerCheck) {
        }

        return listInfos;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);

        setTitle("从附件库选择");
        showSearchPopupWindow();

        // The tag "CommonAttachList" must equal the one CommonAttachListFragment.onEvent compares
        // against, or the chosen image is never uploaded.
        mTvRight = getTitleBar().setRightText("上传附件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.imageMultiChoose(getActivity(), 1, "CommonAttachList");
            }
        });

        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // The upload button belongs to the list page at position 0, so it is hidden on any
                // other page.
                mTvRight.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
