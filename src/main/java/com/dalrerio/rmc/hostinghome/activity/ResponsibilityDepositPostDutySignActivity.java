/*
 * A signing form for a responsibility letter. The post name, duty code and deposit company code
 * come from the intent. The user types a name and department and draws one signature, and the save
 * button runs uploadImg. That checks the required fields and posts them, and on success it
 * refreshes both responsibility list fragments and closes.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment2;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

//责任书签名
public class ResponsibilityDepositPostDutySignActivity extends BaseActivity {

    /**
     * Intent extras read once in initView; DutyCode and DepositCompanyCode go straight into the
     * save request, and PostName pre-fills its field.
     */
    String DutyCode, DutyType,  PostName,DepositCompanyCode;
    @BindView(R.id.le_name)
    TextEdit le_name;
    @BindView(R.id.le_DutyType)
    TextEdit le_DutyType;
    @BindView(R.id.le_PostName)
    TextEdit le_PostName;
    @BindView(R.id.le_startdate)
    DateEdit le_startdate;
    @BindView(R.id.le_enddate)
    DateEdit le_enddate;
    @BindView(R.id.re_type)
    LabelEdit re_type;
    @BindView(R.id.mse_name)
    MultiSignEdit mseName;
    @BindView(R.id.btn_save)
    Button btn_save;

    @Override
    protected void initView(View view) {
        super.initView(view);


        DutyCode = getIntent().getStringExtra("DutyCode");
        DutyType = getIntent().getStringExtra("DutyType");
        PostName = getIntent().getStringExtra("PostName");
        DepositCompanyCode = getIntent().getStringExtra("DepositCompanyCode");

        setTitle( "责任书[签名]");
        re_type.setTitle("类别");
        // The category row and both date rows are hidden, so the layout only shows name,
        // department, post and signature.
        re_type.setVisibility(View.GONE);

        le_name.setHint("请输入").setTitle("姓名").mustInput();
        // Titled as department, this field is sent as OrgName and is not required, so it may be
        // posted empty.
        le_DutyType.setHint("请输入").setTitle("部门");
        le_PostName.setHint("请输入").setTitle("责任岗位").setValue(PostName).mustInput();
        le_startdate.setVisibility(View.GONE);
        le_enddate.setVisibility(View.GONE);


        // At most one signature can be drawn, and it is required.
        mseName.setMaxSignCnt(1).setTitle("签名").mustInput().showBottomBorder();

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the signature value read at click time; uploadImg checks the same widget
                // again before using it.
                uploadImg(mseName.getValue());

            }
        });
    }

    /**
     * Checks name, then post, then signature; the first one that fails shows a toast and returns
     * before any request is built or sent.
     */
    private void uploadImg(String sign) {

        HttpParams params = new HttpParams();



        if (StringUtils.isNullOrWhiteSpace(le_name.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入姓名");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(le_PostName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入岗位");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mseName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请先签名");
            return;
        }

        // SignPic is the value passed in from the click, the same signature value checked above.
        params.put("SignPic", sign);
        params.put("ChnName", le_name.getValue());
        params.put("OrgName", le_DutyType.getValue());
        params.put("PostName", le_PostName.getValue());
        params.put("DutyCode", DutyCode);
        params.put("DepositCompanyCode", DepositCompanyCode);


        HttpUtils httpUtils = new HttpUtils();
        httpUtils.withPostTitle("上传中…").postLoading(getActivity(), HttpContent.ResponsibilityOrgPostUserDepositManageSign, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object res) {
                // Both list fragments are told to refresh, keyed by their simple class names,
                // before the screen closes.
                EventBus.getDefault().post(new RefeshEventBus(ResponsibilityDepositPostDutyFragment.class.getSimpleName()));
                EventBus.getDefault().post(new RefeshEventBus(ResponsibilityDepositPostDutyFragment2.class.getSimpleName()));
                finish();
            }
        });
    }


    @Override
    protected int getViewLayout() {
        // The form reuses the item_responsibility_deposit_post layout as its whole screen.
        return R.layout.item_responsibility_deposit_post;
    }
}
