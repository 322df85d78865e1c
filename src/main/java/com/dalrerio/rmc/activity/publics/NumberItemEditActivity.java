/*
 * Screen for editing one named value: it reads name, key and value from the launching intent,
 * shows the value in a text field, and on the title bar's right action posts an EditItemEvent with
 * the key and the edited text on the default EventBus, then closes. The delete icon empties the
 * field.
 */
package com.dalrerio.rmc.activity.publics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.rmc.R;

import org.greenrobot.eventbus.EventBus;

import ygfx.event.EditItemEvent;

public class NumberItemEditActivity extends BaseActivity {
    @BindView(R.id.et_item_value)
    EditText etItemValue;
    @BindView(R.id.iv_content_delete)
    ImageView ivContentDelete;

    private String key;

    @Override
    protected int getViewLayout() {
        return R.layout.common_edit_number_item;
    }

    @Override
    protected void initView(View contextView) {
        super.initView(contextView);

    }

    @Override
    protected void initTitle() {
        super.initTitle();

        // initData runs during initTitle, so etItemValue must already be bound and the title bar
        // must exist at that point.
        initData();
    }

    private void initData() {
        String title = getIntent().getStringExtra("name");
        key = getIntent().getStringExtra("key");
        String value = getIntent().getStringExtra("value");

        setTitle("设置" + title);
        etItemValue.setText(value);
        getTitleBar().setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so the event carries the user's edits rather than
                // the value extra.
                String value = etItemValue.getText().toString();

                EditItemEvent event = new EditItemEvent();
                event.setKey(key);
                event.setValue(value);

                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_content_delete)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_content_delete) {
            etItemValue.setText("");
        }
    }
}
