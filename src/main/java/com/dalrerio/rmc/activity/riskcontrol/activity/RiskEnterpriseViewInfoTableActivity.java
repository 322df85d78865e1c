/*
 * Shows a table of hazard counts per day and per time slot for the unit code passed in the
 * launching intent, over a date range of at most 30 days. initView sets the default range and
 * configures the SmartTable. It builds timeOriginalList, one entry per day, before the first
 * LodeData call, because the network callback reads that list to create one row per date. The
 * callback then fills the shared listData rows from the response. refreshData builds one column
 * per time slot and hands rows and columns to the table. The button checks the chosen range and
 * repeats the same build-and-load sequence.
 */
package com.dalrerio.rmc.activity.riskcontrol.activity;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.selected.BaseSelectFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.riskcontrol.bean.RiskEnterpriseViewInfoTableBean;
import com.dalrerio.rmc.activity.riskcontrol.bean.RiskEnterpriseViewInfoTableVlueBean;
import com.lzy.okgo.model.HttpParams;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;

public class RiskEnterpriseViewInfoTableActivity extends BaseActivity {
    @BindView(R.id.startDate)
    DateEdit StartDate; //起始时间
    @BindView(R.id.EndDate)
    DateEdit EndDate; //终止时间
    @BindView(R.id.btn_save)
    Button BtnSave;
    /**
     * One formatted date string per day of the current range, from TimeUtil.getTimeOriginalList.
     * Row b of the table is built from entry b, and the list is replaced on every accepted query.
     */
    private List<String> timeOriginalList;
    /**
     * Row beans for the table; the same list object is cleared and refilled on each successful
     * response and then passed to TableData.
     */
    private List<RiskEnterpriseViewInfoTableVlueBean> listData = new ArrayList<>();
    @BindView(R.id.st_table)
    SmartTable stTable;
    @Override
    protected boolean isAllowScreenRoate() {
        return true;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_risk_view_info;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Today's date as formatted by TimeUtil.dateFormat; it is both the default end value and
        // the base for the default start value.
        String string = TimeUtil.dateFormat(TimeUtil.getNowDate());
        getTitleBar().setTitle("隐患统计查询");
        StartDate.setDateAfter(true)
                .setHint("请选择区间开始时间");
        try {
            // The start defaults to today shifted by TimeUtil.DateFormatBack with argument 7; if
            // parsing fails the exception is only printed and no start value is set here.
            StartDate.setValue(TimeUtil.DateFormatBack(string,7));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        EndDate.setDateAfter(true)
                .setHint("请选择区间结束时间")
                .setValue(string);
        //创建表格时间横向标题数据
        timeOriginalList = TimeUtil.getTimeOriginalList(StartDate.getValue(), EndDate.getValue());
        // The initial load runs without the 30-day limit that the button enforces.
        LodeData(StartDate.getValue(),EndDate.getValue());
        BtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ends must be non-blank; otherwise only a toast is shown and the table keeps
                // its current data.
                if (StringUtils.isNullOrWhiteSpace(StartDate.getValue()) || StringUtils.isNullOrWhiteSpace(EndDate.getValue())) {
                    MessageUtils.showCusToast(getActivity(),"请选择区间开始结束时间");
                } else {
                    timeOriginalList.clear();
                    timeOriginalList = TimeUtil.getTimeOriginalList(StartDate.getValue(), EndDate.getValue());
                    PLog.e("http=========timeOriginalList>", timeOriginalList.toString());
                    // The difference is computed with the yyyy-MM-dd pattern: a difference of 31
                    // is rejected, while exactly 30 still loads.
                    if (TimeUtil.dateDiff(StartDate.getValue(),EndDate.getValue(),"yyyy-MM-dd")>30){
                        MessageUtils.showCusToast(getActivity(),"请选择区间开始结束时间相差不大于30天");
                    }else {
                        LodeData(StartDate.getValue(),EndDate.getValue());
                    }

                }
            }
        });
         // 10 dp converted to pixels for this screen's density, used as vertical cell padding.
         int pix = DensityUtils.dp2px(this, 10);
        stTable.getConfig().setVerticalPadding(pix);
        // Hiding the sequence header and the table title leaves the column titles as the top row.
        stTable.getConfig().setShowXSequence(false);
        stTable.getConfig().setShowTableTitle(false);
        stTable.setSelectFormat(new BaseSelectFormat(){
            @Override
            public void draw(Canvas c, Rect rect, Rect originalBackgroundRect, TableConfig config) {
                // The selection highlight is drawn only when the selected rect's left edge is
                // beyond 100 pixels, so cells starting at or left of that point get no highlight.
                if (rect.left>100){
                    super.draw(c, rect, originalBackgroundRect, config);
                }
              }
        });
        //隔行变色
        stTable.getConfig().setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Odd rows get the configured colour; even rows return 0 instead of a colour,
                // which produces the alternating stripes.
                if (cellInfo.row % 2 == 1){
                    return ContextCompat.getColor(RiskEnterpriseViewInfoTableActivity.this,R.color.login_binding_bg_false);
                }
                return 0;
            }
        });
    }

    /**
     * Requests the table data for the given start and end strings, plus the unit code from the
     * "RUCode" intent extra, through a loading-dialog GET. Row building and the table refresh
     * happen only in the success callback.
     */
    private void LodeData(String start,String end){
        HttpParams httpParams = new HttpParams();
        httpParams.put("ruCode",getIntent().getStringExtra("RUCode"));
        httpParams.put("start",start);
        httpParams.put("end",end);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RiskUnitGetApiCheckTable, httpParams, new JsonCallback<RiskEnterpriseViewInfoTableBean>() {
            @Override
            public void onSuccess(RiskEnterpriseViewInfoTableBean responseData) {
                // Clearing is needed because repeated queries reuse the same list; without it,
                // rows from the previous range would remain.
                listData.clear();
                //1.初始化时间段数据
                for (int a = 0; a < responseData.getTimeList().size() ; a++){
                    // Each slot's name is overwritten with its index as text, "0", "1" and so on,
                    // which the switch below maps to a field. For example, the third slot gets
                    // name "2" and its counts go to setVlue3.
                    responseData.getTimeList().get(a).setName(a+"");
                }
                //2.初始化表格数据,将原始数据时间绑定
                for (int b = 0; b < timeOriginalList.size() ; b++){
                    // Row b is keyed by index b and its date string; vlue0 holds the date shown in
                    // the first column.
                    listData.add(new RiskEnterpriseViewInfoTableVlueBean(b,timeOriginalList.get(b)));
                    listData.get(b).setVlue0(timeOriginalList.get(b));
                }
                //3.初始化表格数据
                for (RiskEnterpriseViewInfoTableVlueBean item: listData ) {
                    // For each row, every danger record whose formatted date equals the row's date
                    // (key2) is applied. The cost is rows × records × slots.
                    for (int c = 0; c < responseData.getRiskDangerList().size() ; c++) {
                       if (StringUtils.isEqual(TimeUtil.dateFormat( responseData.getRiskDangerList().get(c).getDate()),item.getKey2())){
                           //此处赋值到时间段
                           item.setKey3(responseData.getRiskDangerList().get(c).getTimeArrange());
                           //判断对应时间段
                           for (IDNameBean timeList:responseData.getTimeList()) {
                               if (StringUtils.isEqual(item.getKey3(),timeList.getID())){
                                   // Only slot indexes "0" to "23" have a target field (vlue1 to
                                   // vlue24); a 25th or later slot falls into default and is not
                                   // shown.
                                   switch (timeList.getName()){
                                       case "0":
                                           item.setVlue1(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "1":
                                           item.setVlue2(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "2":
                                           item.setVlue3(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "3":
                                           item.setVlue4(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "4":
                                           item.setVlue5(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "5":
                                           item.setVlue6(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "6":
                                           item.setVlue7(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "7":
                                           item.setVlue8(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "8":
                                           item.setVlue9(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "9":
                                           item.setVlue10(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "10":
                                           item.setVlue11(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "11":
                                           item.setVlue12(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "12":
                                           item.setVlue13(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "13":
                                           item.setVlue14(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "14":
                                           item.setVlue15(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "15":
                                           item.setVlue16(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "16":
                                           item.setVlue17(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "17":
                                           item.setVlue18(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "18":
                                           item.setVlue19(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "19":
                                           item.setVlue20(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "20":
                                           item.setVlue21(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "21":
                                           item.setVlue22(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "22":
                                           item.setVlue23(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       case "23":
                                           item.setVlue24(responseData.getRiskDangerList().get(c).getHiddenCnt());
                                           break;
                                       default:
                                           break;
                                   }
                               }
                          }
                       }

                    }
                }
                // The same response is passed on; refreshData inserts a header entry into its
                // timeList, so this must run after the matching loops above.
                refreshData(responseData,listData);
            }
        });
    }

    private void refreshData(RiskEnterpriseViewInfoTableBean responseData,List<RiskEnterpriseViewInfoTableVlueBean> listData) {
        List<Column> columnList = new ArrayList<>();
        // Inserting the header entry at position 0 lines column i up with field vlue i. The date
        // column reads vlue0, and the slot named "0", now at index 1, reads vlue1, matching the
        // switch above.
        responseData.getTimeList().add(0,new IDNameBean("日期/时间段","日期/时间段"));
        int index = 0;
        for (IDNameBean item: responseData.getTimeList()) {
            // Each column's title is the slot ID, and its field name is the row-bean property
            // SmartTable reads for that column.
            columnList.add(new Column(item.getID(), getFieldName(index++)));
        }
        if (columnList.size() > 0) {
            // Fixing the first column keeps the dates visible while the slot columns scroll
            // horizontally.
            columnList.get(0).setFixed(true);
        }
        TableData<RiskEnterpriseViewInfoTableVlueBean> dataTableData = new TableData("隐患统计表", listData, columnList);
        stTable.setTableData(dataTableData);
    }

    /**
     * Builds the row-bean field name for a column index, for example 5 gives "vlue5"; this must
     * match the bean's field names exactly.
     */
    private String getFieldName(int index) {
        return "vlue" + index;
    }

}
