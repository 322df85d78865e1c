/*
 * Shows a month calendar that marks days having duty entries with a count badge, and lists the
 * selected day's duty schedule below it. At startup and on each date selection it sends two
 * independent requests: the month's per-day counts and the day's schedule list. Counts are turned
 * into marker Calendars stored in the shared map field, which is passed to setSchemeDate; the
 * day's list is wrapped by putData into one group keyed by a Chinese date label for
 * DutyArticleAdapter. The map field only grows, so markers from months already visited stay in it.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangduty.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.adapter.DutyArticleAdapter;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.entity.FgDutyDataCalendarCheckBean;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.entity.FgDutyDataCalendarCheckCntBean;
import com.dalrerio.rmc.widget.group.GroupItemDecoration;
import com.dalrerio.rmc.widget.group.GroupRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ygfx.content.HttpContent;
import ygfx.util.TimeUtils;

public class FgDutyDataCalendarCheckActivity extends BaseActivity {

    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.recyclerView)
    GroupRecyclerView recyclerView;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_data_calendar_check;
    }

    DutyArticleAdapter adapter;
    Map<String, Calendar> map = new HashMap<>();
    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        setTitle("值班值守日程");
        // Today's date as the calendar view reports it drives both the placeholder group and the
        // first pair of requests.
        final int curYear = calendarView.getCurYear();
        final int curMonth = calendarView.getCurMonth();
        final int curDay = calendarView.getCurDay();
        // Starts with the empty shared map; the same instance is filled and passed again once
        // counts arrive.
        calendarView.setSchemeDate(map);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new GroupItemDecoration());
        adapter = new DutyArticleAdapter(this);
       // With an empty list, putData adds one blank bean, so the adapter starts with a single
       // group holding a placeholder entry.
       adapter.setData(putData(curYear,curMonth,curDay,new ArrayList<>()));
        recyclerView.setAdapter(adapter);
        notifyChanged();
        recyclerView.setBackgroundResource(R.drawable.common_empty_list);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections more than two years past the current year send no requests; if the
                // current year is Y, picking a day in Y+3 leaves the markers and list unchanged.
                if(calendar.getYear()<=(calendarView.getCurYear()+2)) {
                    // The two requests are not ordered, so the calendar markers and the list may
                    // update in either order.
                    getDataFromNetCalendar(calendar.getYear(),calendar.getMonth());
                    getDataFromNetList(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

        });
        getDataFromNetCalendar(curYear,curMonth);
        getDataFromNetList(curYear,curMonth,curDay);

    }

    private void getDataFromNetList( final int year,final int month,final int day) {
        HttpParams params = new HttpParams();
        // Parts are not zero-padded: year Y, month 3, day 7 is sent as "Y-3-7".
        params.put("date",year+"-"+month+"-"+day);
        HttpUtils.getInstance().get(getActivity(), HttpContent.FGSanFangDutyGetDutySchedule, params,
                new JsonCallback<List<FgDutyDataCalendarCheckBean>>() {
                    @Override
                    protected Type getDataType() {
                        return new TypeToken<List<FgDutyDataCalendarCheckBean>>(){}.getType();
                    }

                    @Override
                    public void onSuccess(List<FgDutyDataCalendarCheckBean> list){
                        // A non-empty response replaces the adapter data; an empty one only hides
                        // the list and leaves the previous adapter data in place.
                        if(list.size()>0){
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.setData(putData(year,month,day,list));
                        }else{
                            recyclerView.setVisibility(View.GONE);
                        }
                        recyclerView.notifyDataSetChanged();
                    }
        });
    }

    /**
     * Wraps the list in a single group whose key is built as year + "年" + month + "月" + day + "日",
     * so 5 and 9 give "Y年5月9日". An empty list is modified in place by adding one blank bean and
     * switches to the empty background; otherwise the background becomes plain white. The local
     * map hides the field of the same name.
     */
    private LinkedHashMap<String, List<FgDutyDataCalendarCheckBean>> putData(int year,int month,int day, List<FgDutyDataCalendarCheckBean> list) {
        LinkedHashMap<String, List<FgDutyDataCalendarCheckBean>> map = new LinkedHashMap<>();
        if(list.size()==0){
            list.add(new FgDutyDataCalendarCheckBean());
            recyclerView.setBackgroundResource(R.drawable.common_empty_list);

        }else{
            recyclerView.setBackgroundResource(0);
            recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        }
        map.put(year+"年"+month+"月"+day+"日",list);
        return map;
    }

    private void getDataFromNetCalendar(final int year,final int month) {
        HttpParams params = new HttpParams();
        // The start is day 1 of the month, unpadded, for example "Y-5-1".
        params.put("startDate",year+"-"+month+"-1");
        // The end date is the first day of the following month; December rolls over to January
        // of the next year.
        params.put("endDate",month==12?(year+1)+"-1-1":year+"-"+(month+1)+"-1");
        HttpUtils.getInstance().get(getActivity(), HttpContent.FGSanFangDutyGetDutyScheduleCnt, params,
                new JsonCallback<List<FgDutyDataCalendarCheckCntBean>>() {
                    @Override
                    protected Type getDataType() {
                        return new TypeToken<List<FgDutyDataCalendarCheckCntBean>>(){}.getType();
                    }
                    @Override
                    public void onSuccess(List<FgDutyDataCalendarCheckCntBean> list){
                        try {
                            for (FgDutyDataCalendarCheckCntBean cntBean : list) {
                                // Each count's date string is parsed by TimeUtils.getYMDHMSTime;
                                // java.util.Calendar months are zero-based, hence the +1 to match
                                // the calendar view.
                                Date date1 = TimeUtils.getYMDHMSTime(cntBean.getDate());
                                java.util.Calendar calendar = java.util.Calendar.getInstance();
                                calendar.setTime(date1);
                                Calendar calendar1 = getSchemeCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH),
                                        0xFFDF1356, cntBean.getCnt() > 99 ? "99+" : String.valueOf(cntBean.getCnt()));
                                // Keyed by the marker's string form, so a second entry for the
                                // same day replaces the first.
                                map.put(calendar1.toString(), calendar1);
                                PLog.e(calendar1.toString());
                            }
                        }catch (Exception e){}
                        calendarView.setSchemeDate(map);
                    }
        });

    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        // Adds one empty Scheme besides the scheme text and color set above.
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    public void notifyChanged() {
        recyclerView.notifyDataSetChanged();
    }
}
