/*
 * Shows a month calendar whose days carry task-count marks and, below it, the schedule items of
 * the selected day, both loaded from the same schedule endpoint. getDataFromNetCalendar asks for
 * the whole month and turns the reply into per-day marks stored in map, while getDataFromNetList
 * asks for one day and hands the items to the adapter through putData. The year, month and day
 * fields hold the selected date and are read by the floating button, the show-all toggle and the
 * refresh event, which all reload both queries. showAll is shared by both requests, so toggling it
 * switches the calendar and the list together.
 */
package com.dalrerio.rmc.home.projectmanage.myschedule.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.projectmanage.myschedule.adapter.ArticleAdapter2;
import com.dalrerio.rmc.home.projectmanage.myschedule.entity.MyScheduleBean;
import com.dalrerio.rmc.widget.group.GroupItemDecoration;
import com.dalrerio.rmc.widget.group.GroupRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class MyScheduleActivity extends BaseActivity
{
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;

    /**
     * Marks for the calendar, keyed by each mark's toString(); the calendar callback clears and
     * refills it, then passes it to setSchemeDate again.
     */
    Map<String, Calendar> map = new HashMap<>();
    @BindView(R.id.recyclerView)
    GroupRecyclerView recyclerView;

    /**
     * Selected date with a 1-based month, taken from the calendar view; the calendar request
     * subtracts 1 when building a java.util.Calendar.
     */
    int year;
    int month;
    int day;
    @BindView(R.id.floatbutton)
    FloatingActionButton mFabToSend;

    TextView Title;

    ArticleAdapter2 adapter;

    /**
     * Starts false; sent as the showAll parameter of both requests.
     */
    boolean showAll;


    @Override
    protected void initView(View rootView)
    {
        super.initView(rootView);

        setTitle("我的日程");

        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        day = calendarView.getCurDay();

        // Passes the still-empty map so the view starts with no marks; the first calendar reply
        // fills it.
        calendarView.setSchemeDate(map);

        mFabToSend.setVisibility(View.VISIBLE);

        mFabToSend.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                // Month and day are joined without zero padding, so single-digit values stay one
                // digit in the string.
                bundle.putString("startDate", year + "-" + month + "-" + day);
            }
        });


        boolean isPrincipalResponsiblePersonManager = UserHelper.isPrincipalResponsiblePersonManager(getActivity());
        boolean isMarketingManager = UserHelper.isMarketingManager(getActivity());
        boolean isConsultationManager = UserHelper.isConsultationManager(getActivity());
        boolean isinancialManager = UserHelper.isinancialManager(getActivity());
        boolean isCompanyManager = UserHelper.isCompanyManager(getActivity());

        boolean isdepartment = UserHelper.isdepartment(getActivity());

        Title = getTitleBar().setRightText("全部日程", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The label names the mode the next tap switches to, and both queries reload at
                // once under the new flag.
                showAll = !showAll;
                Title.setText(showAll ? "自己日程" : "全部日程");

                getDataFromNetCalendar(year, month);
                getDataFromNetList(year, month, day);
            }
        });
        Title.setTextColor(getResources().getColor(R.color.blue));
        // Shown only when at least one of the six role checks is true; otherwise showAll stays
        // false.
        Title.setVisibility((isCompanyManager || isdepartment || isinancialManager || isConsultationManager || isPrincipalResponsiblePersonManager || isMarketingManager) ? View.VISIBLE : View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new GroupItemDecoration());
        adapter = new ArticleAdapter2(this);
        // Seeds the adapter through putData with an empty list, which yields the single "#"
        // placeholder and the empty-list background until the first reply arrives.
        adapter.setData(putData(year, month, day, new ArrayList<MyScheduleBean>()));
        recyclerView.setAdapter(adapter);
        notifyChanged();
        recyclerView.setBackgroundResource(R.drawable.common_empty_list);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener()
        {
            @Override
            public void onCalendarOutOfRange(Calendar calendar)
            {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick)
            {
                year = calendar.getYear();
                month = calendar.getMonth();
                day = calendar.getDay();

                // Picking a date more than two years after the current year still updates the
                // selected date fields but loads nothing; e.g. with current year Y, a date in Y+3
                // is skipped.
                int dateLimit = calendarView.getCurYear() + 2;
                if (year <= dateLimit)
                {
                    getDataFromNetCalendar(calendar.getYear(), calendar.getMonth());
                    getDataFromNetList(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                }
            }
        });

        getDataFromNetCalendar(year, month);
        getDataFromNetList(year, month, day);
    }

    private void getDataFromNetList(final int year, final int month, final int day)
    {
        HttpParams httpParams = new HttpParams();
        // Start and end are the same day, and currentDate true, unlike the calendar query, marks
        // this as the single-day request.
        httpParams.put("startDate", year + "-" + month + "-" + day);
        httpParams.put("endDate", year + "-" + month + "-" + day);
        httpParams.put("showTask", "1");
        httpParams.put("showAll", showAll);
        httpParams.put("currentDate",true);
        HttpUtils.getInstance().get(getActivity(), HttpContent.ProjectTaskPlanGetUserScheduleAndTask,
                httpParams, new JsonCallback<List<MyScheduleBean>>()
                {
                    @Override
                    protected java.lang.reflect.Type getDataType()
                    {
                        return new TypeToken<List<MyScheduleBean>>()
                        {
                        }.getType();
                    }

                    @Override
                    public void onSuccess(List<MyScheduleBean> response)
                    {
                        // The captured year, month and day are used, not the fields, so the header
                        // names the day that was requested.
                        adapter.setData(putData(year, month, day, response));
                        recyclerView.notifyDataSetChanged();
                    }
                });
    }

    private LinkedHashMap<String, List<MyScheduleBean>> putData(int year, int month, int day, List<MyScheduleBean> response)
    {
        LinkedHashMap<String, List<MyScheduleBean>> data = new LinkedHashMap<>();
        // An empty reply gets one bean titled "#" added to the response list itself, so the
        // adapter still has one row under the header; the list passed in is modified.
        if (response.size() == 0)
        {
            MyScheduleBean myScheduleBean = new MyScheduleBean();
            myScheduleBean.setTitle("#");
            response.add(myScheduleBean);
            recyclerView.setBackgroundResource(R.drawable.common_empty_list);
        }
        else
        {
            recyclerView.setBackgroundResource(0);
            recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // A single-entry map whose key is the group header; Math.max keeps the day label at least
        // 1, so day 0 would show as 1.
        data.put(year + "年" + month + "月" + Math.max(day, 1) + "日", response);
        return data;
    }

    private void getDataFromNetCalendar(final int year, final int month)
    {
        HttpParams httpParams = new HttpParams();
        // Unlike the list query, this one always sends onlyMy "T" along with showAll.
        httpParams.put("onlyMy", "T");
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Zeroing the millis first means set() leaves no leftover milliseconds, so the date is
        // exactly midnight on day 1 of the month (month - 1 because java.util.Calendar months
        // start at 0).
        calendar.setTimeInMillis(0);
        calendar.set(year, month - 1, 1, 0, 0, 0);
        Date date1 = calendar.getTime();
        httpParams.put("startDate", TimeUtil.dateFormat(date1));
        // The range runs from the first of this month to the first of next month.
        httpParams.put("endDate", TimeUtil.dateFormat(TimeUtil.addMonths(date1, 1)));
        httpParams.put("showTask", "1");
        httpParams.put("showAll", showAll);
        httpParams.put("currentDate",false);

        HttpUtils.getInstance().get(getActivity(), HttpContent.ProjectTaskPlanGetUserScheduleAndTask,
                httpParams, new JsonCallback<List<MyScheduleBean>>()
                {
                    @Override
                    protected java.lang.reflect.Type getDataType()
                    {
                        return new TypeToken<List<MyScheduleBean>>()
                        {
                        }.getType();
                    }

                    @Override
                    public void onSuccess(List<MyScheduleBean> response)
                    {
                        try
                        {
                            java.util.Calendar calendarStart = java.util.Calendar.getInstance();
                            calendarStart.setTimeInMillis(0);
                            calendarStart.set(year, month - 1, 1, 0, 0, 0);


                            // Cleared before refilling so marks from the previously shown month
                            // disappear.
                            map.clear();
                            Date date2 = TimeUtil.addMonths(calendarStart.getTime(), 1);
                            // One day before the first of next month is the last day of this
                            // month, so getDate() gives the number of days (28 to 31) the loop
                            // visits.
                            Date dateEnd = TimeUtil.addDays(date2, -1);
                            for (int i = 1; i <= dateEnd.getDate(); i++)
                            {
                                java.util.Calendar c = java.util.Calendar.getInstance();
                                c.setTimeInMillis(0);
                                c.set(year, month - 1, i, 0, 0, 0);
                                Date date = c.getTime();

                                int allNum = 0;
                                int finishNum = 0;
                                for (MyScheduleBean myScheduleBean : response)
                                {
                                    Date startDate = TimeUtil.parseDateFormat(myScheduleBean.getStartDate());
                                    Date endDate = TimeUtil.parseDateFormat(myScheduleBean.getEndDate());
                                    // An item counts for every day whose midnight lies within its
                                    // start and end dates, ends included; status 100 counts as
                                    // finished.
                                    if (startDate.getTime() <= date.getTime() && endDate.getTime() >= date.getTime())
                                    {
                                        allNum = allNum + 1;
                                        if (myScheduleBean.getStatus() == 100)
                                            finishNum = finishNum + 1;
                                    }
                                }
                                if (allNum > 0)
                                {
                                    // The mark shows the item count, with one color when every
                                    // item that day is finished and another otherwise; e.g. a
                                    // finished item spanning days 3 to 5 plus an unfinished one on
                                    // day 5 gives day 3 "1" in the finished color and day 5 "2" in
                                    // the other color.
                                    Calendar setCal = getSchemeCalendar(c.get(java.util.Calendar.YEAR),
                                            c.get(java.util.Calendar.MONTH) + 1,
                                            c.get(java.util.Calendar.DAY_OF_MONTH), finishNum == allNum ? 0xFFABCD42 : 0xFFDF1356, String.valueOf(allNum));
                                    map.put(setCal.toString(), setCal);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        calendarView.setSchemeDate(map);
                    }
                });
    }

    @Subscribe
    public void onEvent(RefeshEventBus signOutEventBus)
    {
        getDataFromNetCalendar(year, month);
        getDataFromNetList(year, month, day);
    }

    /**
     * 构建带日程标记的日历项
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text)
    {
        // The month is expected 1-based, as the calendar loop passes MONTH + 1; one empty Scheme
        // is added alongside the color and text.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    @Override
    protected int getViewLayout()
    {
        return R.layout.activity_data_calendar_check;
    }

    public void notifyChanged()
    {
        recyclerView.notifyDataSetChanged();
    }

}
