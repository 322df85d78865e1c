/*
 * Shows the review records of one user certificate and lets credential managers add a record.
 * initView reads the UCCode extra and adds the list fragment in "List" mode. For managers it also
 * adds a title button that starts initCheckEntity. That method fetches the default dates, shows a
 * two-date dialog, posts the entered values, and on success broadcasts a TrainCertReviewEvent.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MixViewDialog;
import com.dalrerio.library.entities.MixBaseBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainCertReviewBean;
import com.dalrerio.rmc.home.functioncenter.training.event.TrainCertReviewEvent;
import com.dalrerio.rmc.home.functioncenter.training.fragment.TrainingReviewListFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;

public class TrainingReviewLogActivity extends BaseFragmentActivity {

    private String mUCCode;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        setTitle("证书复审记录");
        showSearchPopupWindow();
        mUCCode = getIntent().getStringExtra("UCCode");

        // Only credential managers get the add button; other users see the list only.
        if (UserHelper.IsCredentialManager(getActivity())) {
            getTitleBar().setRightText("新增记录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initCheckEntity();
                }
            });
        }

        Bundle extras = new Bundle();
        extras.putString("type", "List");
        extras.putString("UCCode", mUCCode);
        addFragment(TrainingReviewListFragment.class, extras);
    }

    /**
     * Fetches the preset dates for this certificate, then opens a dialog with one date field for
     * the last review and one for the next review.
     */
    private void initCheckEntity() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ucCode", mUCCode);
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetTrainCertUserInitCheckEntity, httpParams, new JsonCallback<TrainCertReviewBean>() {
            @Override
            public void onSuccess(TrainCertReviewBean bean) {
                final List<MixBaseBean> list = new ArrayList<>();
                // The last argument is the key that onMixValue matches to map each field onto its
                // request parameter.
                list.add(new MixBaseBean("DateEdit", "最近复审日期", bean.getReviewDate(), "reviewDate"));
                list.add(new MixBaseBean("DateEdit", "下次复审日期", bean.getNextReviewDate(), "nextReviewDate"));

                MessageUtils.showMixViewDialog(getSupportFragmentManager(), "新增复审记录", list, true, new MixViewDialog.OnMixViewListener() {
                    @Override
                    public boolean onMixValue(List<MixBaseBean> list) {
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("UCCode", mUCCode);
                        // Items with any other key are ignored; a key that is missing leaves its
                        // parameter unsent.
                        for (MixBaseBean item : list) {
                            if (StringUtils.isEqual("reviewDate", item.getKey())) {
                                httpParams.put("ReviewDate", item.getValue());
                            } else if (StringUtils.isEqual("nextReviewDate", item.getKey())) {
                                httpParams.put("NextReviewDate", item.getValue());
                            }
                        }
                        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.PostTrainCertUserEditCheckEntity, httpParams, new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object s) {
                                // The posted event lets listeners refresh after a successful save.
                                EventBus.getDefault().post(new TrainCertReviewEvent());
                            }
                        });
                        // Returning true closes the dialog at once, before the save request
                        // finishes.
                        return true;
                    }
                });
            }
        });
    }
}
