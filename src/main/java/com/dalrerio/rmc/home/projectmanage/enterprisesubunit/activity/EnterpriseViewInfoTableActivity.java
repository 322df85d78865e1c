/*
 * Shows the rows of one configured enterprise table as a grid, lets the user edit cells and
 * reorder rows, and posts the edited rows back over EventBus. The column list (paramList) and the
 * rows as JSON (value) come from the EnterpriseInfoConfigBean in the intent's "data" extra.
 * initView reads the intent and parses the JSON into listData, then calls refreshData, which
 * rebuilds the columns and the click handlers from configBean. Cell edits are written straight
 * into the row beans through setJsonValue, keyed by field names "Value1", "Value2" and so on.
 * Image cells go through a picker and an upload whose result comes back in
 * onEvent(ImageChooseEvent), so the current* fields hold the target cell across that round trip.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.BitmapDrawFormat;
import com.bin.david.form.data.format.selected.BaseSelectFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.IDNameExtraBean;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.custom.EnterpriseViewInfoTableEditDialog;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.custom.ToolBarColumn;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseConfigJsonValueBean;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseInfoConfigBean;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.JsonHelper;
import ygfx.commons.ListUtils;
import ygfx.content.HttpContent;
import ygfx.event.CommonAttachEvent;
import ygfx.event.EnterpriseInfoTableEditEvent;

/**
 * Built on BaseActivity, which supplies the layout hook, the title bar and the view binding used
 * below.
 */
public class EnterpriseViewInfoTableActivity extends BaseActivity {


    @BindView(R.id.st_table)
    SmartTable stTable;

    /**
     * The rows shown in the table, in display order. Cell edits change these bean objects in
     * place, so posting this list on "完成" carries every edit. After initView it always holds at
     * least one row.
     */
    private List<EnterpriseConfigJsonValueBean> listData;

    /**
     * The next four fields record which cell an image action targets. They are set when an option
     * is picked in a cell's image menu and read later, when onEvent(ImageChooseEvent) receives the
     * upload result. Only one pending cell is kept at a time.
     */
    private EnterpriseConfigJsonValueBean currentIdNameExtraBean;
    private int currentPosition;
    private String currentFieldName;
    /**
     * Holds the paths to keep before newly uploaded ones are appended. It is empty for SingleImage
     * cells, so an upload replaces the cell's value, and it is the existing value for MultiImage
     * cells, so uploads add to it.
     */
    private String currentValue;

    /**
     * Its paramList defines the data columns in order, and its value is the JSON text of the rows.
     */
    private EnterpriseInfoConfigBean configBean;

    /**
     * Thumbnail cache for image cells, keyed by field name and row. It is created lazily the first
     * time a non-empty image cell is drawn.
     */
    private Hashtable<String, Bitmap> imageBitmapDict;
    private EnterpriseInfoConfigBean masterBean;
    /**
     * When false, refreshData adds no tool column and no cell click listener, so the table is
     * read-only.
     */
    private boolean editable;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_enterprise_info_table;
    }

    @Override
    protected boolean isAllowScreenRoate() {
        return true;
    }

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        // Defaults to true when the caller does not pass the extra.
        editable = getIntent().getBooleanExtra("editable", true);
        masterBean = (EnterpriseInfoConfigBean) getIntent().getSerializableExtra("master_data");
        configBean = (EnterpriseInfoConfigBean) getIntent().getSerializableExtra("data");
        getTitleBar().setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The done action renumbers the rows, posts them to subscribers and closes this
                // screen.
                EnterpriseInfoTableEditEvent enterpriseInfoTableEditEvent = new EnterpriseInfoTableEditEvent();
                // Each row gets its current index as its key, so receivers see the final order.
                // For example, after row 2 is moved up, it is posted with key "1".
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).setKey("" + i);
                }
                enterpriseInfoTableEditEvent.setTableData(listData);
                // Subscribers receive the same bean objects that the table edited.
                EventBus.getDefault().post(enterpriseInfoTableEditEvent);
                finish();
            }
        });
        // A TypeToken keeps the generic element type at runtime, so the JSON array becomes
        // EnterpriseConfigJsonValueBean objects.
        Type type = new TypeToken<List<EnterpriseConfigJsonValueBean>>() {
        }.getType();
        // If parsing throws, for example on malformed JSON, the error is only printed and listData
        // stays null; the next check handles that case.
        try {
            listData = JsonHelper.deserialize(configBean.getValue(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listData == null) {
            listData = new ArrayList<>();
        }

        // An empty table gets one blank row, so there is a row whose cells can be clicked and
        // whose tool buttons can insert more rows.
        if (listData.size() == 0) {
            listData.add(new EnterpriseConfigJsonValueBean());
        }

        getTitleBar().setTitle(getIntent().getStringExtra("title"));
        // 10 dp is converted to pixels for this screen's density.
        final int verticalPadding = DensityUtils.dp2px(this, 10);
        stTable.getConfig().setVerticalPadding(verticalPadding);
        stTable.getConfig().setShowXSequence(false);//顶部是否显示序列
        stTable.getConfig().setShowTableTitle(false);//表上面标题

        // Whether the selection highlight is drawn depends on the cell's left edge in pixels, not
        // on its column index.
        stTable.setSelectFormat(new BaseSelectFormat() {
            @Override
            public void draw(Canvas canvas, Rect rect, Rect rect1, TableConfig tableConfig) {
                //操作列不选中有色
                if (rect.left > 100) {
                    super.draw(canvas, rect, rect1, tableConfig);
                }

            }
        });
        refreshData();
    }

    private void refreshData() {
        // Rows may have been inserted, removed or moved, so thumbnails cached by row number are
        // dropped and loaded again for the rows now there.
        if (imageBitmapDict != null) {
            imageBitmapDict.clear();
        }
        // When editable, the tool column is added first, so every data column sits one index to
        // the right of its paramList entry.
        List<Column> columns = new ArrayList<>();
        ToolBarColumn toolBarColumn = null;
        if (editable) {
            toolBarColumn = new ToolBarColumn<String>(this, stTable);
            columns.add(toolBarColumn);
        }
        int i = 0;
        // Column i is bound to field "Value(i+1)", so paramList position 0 maps to Value1.
        // setJsonValue recognises names from Value1 through Value10.
        for (IDNameExtraBean idNameExtraBean : configBean.getParamList()) {
            Column<String> column = new Column<>(idNameExtraBean.getName(), getFieldName(i));
            // A column is drawn as a thumbnail when its extra starts with "SingleImage" or
            // "MultiImage"; every other column is drawn as plain text.
            if (!StringUtils.isNullOrWhiteSpace(idNameExtraBean.getExtra()) && (idNameExtraBean.getExtra().startsWith("SingleImage") || idNameExtraBean.getExtra().startsWith("MultiImage"))) {
                // Thumbnails are a 25 dp square.
                int size = DensityUtils.dp2px(this, 25);
                column.setDrawFormat(new BitmapDrawFormat(size, size) {
                    @Override
                    protected Bitmap getBitmap(Object o, String cellString, int row) {
                        // An empty image cell draws no bitmap.
                        if (!StringUtils.isNullOrWhiteSpace(cellString)) {
                            if (imageBitmapDict == null) {
                                imageBitmapDict = new Hashtable<>();
                            }
                            // The cache key combines the column field and the row index. For
                            // example, "Value2_3" is field Value2 in row 3. Whenever a cell's
                            // image changes, the entry must be removed so a new thumbnail is
                            // loaded; refreshData drops them all when rows change.
                            final String key = column.getFieldName() + "_" + row;
                            if (!imageBitmapDict.containsKey(key)) {
                                // Only the first path of a semicolon-separated value is shown. For
                                // example, "a.jpg;b.jpg" shows a.jpg, with the path turned into a
                                // full address by UrlUtils.combineUrl.
                                String url = UrlUtils.combineUrl(cellString.split(";")[0]);
                                // Glide loads the image asynchronously. Until it arrives, the
                                // cache has no entry and the cell draws nothing; when it arrives,
                                // the bitmap is stored and the table is invalidated, so the next
                                // draw finds the key.
                                Glide.with(getActivity())
                                        .load(url)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                imageBitmapDict.put(key, resource);
                                                stTable.invalidate();
                                            }
                                        });

                            }
                            // Returns null while the thumbnail is still loading.
                            return imageBitmapDict.get(key);
                        }
                        return null;
                    }
                });

            }

            i++;
            columns.add(column);
        }


        // The title is empty because the table title was switched off in initView.
        TableData<EnterpriseConfigJsonValueBean> tableData = new TableData<>("", listData, columns);
        if (editable) {
            tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                @Override
                public void onClick(final Column tableColumn, String value, Object cellString, int columnIndex, final int row) {
                    // Index 0 is the tool column, so clicks on it are ignored here, and data
                    // column n maps to paramList entry n - 1.
                    if (columnIndex > 0) {
                        IDNameExtraBean paramBean = configBean.getParamList().get(columnIndex - 1);
                        String type = "Text";
                        String extra = "";
                        if (!StringUtils.isNullOrWhiteSpace(paramBean.getExtra())) {
                            // The extra has the form "Type#options". For example, "Select#Yes|No"
                            // gives the type Select and the options "Yes|No". A blank extra leaves
                            // the type as Text, and for types other than Select the part after #
                            // is not read.
                            String[] extras = paramBean.getExtra().split("#");
                            type = extras[0];
                            if (StringUtils.isEqual(type, "Select")) {
                                extra = extras[1];
                            }
                        }

                        // The bean of the clicked row; each editor below writes its result
                        // directly into it.
                        final EnterpriseConfigJsonValueBean valueBean = listData.get(row);
                        if (StringUtils.isEqual(type, "Text")) {
                            EnterpriseViewInfoTableEditDialog enterpriseViewInfoTableEditDialog = new EnterpriseViewInfoTableEditDialog(getActivity());
                            enterpriseViewInfoTableEditDialog.setTextHint("请输入" + tableColumn.getColumnName());
                            enterpriseViewInfoTableEditDialog.setValue(value);
                            enterpriseViewInfoTableEditDialog.setOnSubmitListener(new EnterpriseViewInfoTableEditDialog.OnSumbitListener() {
                                @Override
                                public boolean onSubmit(String v) {
                                    // The typed text is stored in the clicked field, and
                                    // notifyDataChanged redraws the table with it.
                                    setJsonValue(valueBean, tableColumn.getFieldName(), v);
                                    stTable.notifyDataChanged();
                                    return true;
                                }
                            });
                            enterpriseViewInfoTableEditDialog.show();
                        } else if (StringUtils.isEqual(type, "Select")) {
                            // Options are split on "|", and each one is used as both id and name,
                            // so the cell stores the option's text. For example, "Yes|No" gives
                            // two items, and picking No stores "No".
                            String[] selectData = extra.split("\\|");
                            List<IDNameBean> selectItems = new ArrayList<>();
                            for (String item : selectData) {
                                selectItems.add(new IDNameBean(item, item));
                            }
                            SelectDialog selectDialog = new SelectDialog();
                            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                                @Override
                                public boolean onSelect(IDNameBean item) {
                                    setJsonValue(valueBean, tableColumn.getFieldName(), item.getID());
                                    stTable.notifyDataChanged();
                                    return true;
                                }
                            });
                            selectDialog.show(getSupportFragmentManager(), "选择" + paramBean.getName(), value, selectItems, false);

                        } else if (StringUtils.isEqual(type, "Date")) {
                            TimeUtil.dateChoose(getSupportFragmentManager(), value, false, new TimeUtil.OnDateChooseListener() {
                                @Override
                                public void onDateChoose(Date date) {
                                    // The picked date is stored as the text that
                                    // TimeUtil.dateFormat produces.
                                    setJsonValue(valueBean, tableColumn.getFieldName(), TimeUtil.dateFormat(date));
                                    stTable.notifyDataChanged();

                                }
                            });

                        } else if (StringUtils.isEqual(type, "SingleImage") || StringUtils.isEqual(type, "MultiImage")) {
                            // Same key format as the thumbnail cache, so clearing the photo can
                            // drop this cell's cached bitmap.
                            final String key = tableColumn.getFieldName() + "_" + row;
                            List<IDNameBean> idNameBeans = new ArrayList<>();
                            idNameBeans.add(new IDNameBean("1", "拍照上传"));
                            idNameBeans.add(new IDNameBean("2", "从相册选择"));
                            final String fieldType = type;
                            // Viewing and clearing are offered only when the cell already holds a
                            // value.
                            if (!StringUtils.isNullOrWhiteSpace(value)) {

                                idNameBeans.add(new IDNameBean("3", "查看照片"));
                                idNameBeans.add(new IDNameBean("4", "清除照片"));
                            }

                            SelectDialog selectDialog = new SelectDialog();
                            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                                @Override
                                public boolean onSelect(IDNameBean item) {
                                    // The target cell is saved before the picker opens, because
                                    // the chosen images come back later in
                                    // onEvent(ImageChooseEvent) rather than here.
                                    currentIdNameExtraBean = valueBean;
                                    currentPosition = row;
                                    currentFieldName = tableColumn.getFieldName();
                                    if (StringUtils.isEqual(fieldType, "SingleImage")) {
                                        currentValue = "";
                                    } else {
                                        currentValue = value;
                                    }
                                    if (StringUtils.isEqual("1", item.getID())) {
                                        // The tag "enterpriseTable" is what
                                        // onEvent(ImageChooseEvent) checks to accept the result.
                                        ImageUtils.imageTakePicture(getActivity(), "enterpriseTable", false);

                                    } else if (StringUtils.isEqual("2", item.getID())) {
                                        // A SingleImage cell allows one image per pick and a
                                        // MultiImage cell allows up to three; uploads then append
                                        // to or replace the value, as set in currentValue.
                                        ImageUtils.imageMultiChoose(getActivity(), StringUtils.isEqual(fieldType, "SingleImage") ? 1 : 3, "enterpriseTable");

                                    } else if (StringUtils.isEqual("3", item.getID())) {
                                        // Passes the whole stored value, which may list several
                                        // semicolon-separated paths.
                                        ImageUtils.previewImages(getActivity(), value);

                                    } else if (StringUtils.isEqual("4", item.getID())) {
                                        MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要清除此单元格中的照片吗？", new MessageDialog.OnChooseMessageListener() {
                                            @Override
                                            public boolean onChoose(int which) {
                                                // Only choice 1 of the confirm dialog clears the
                                                // cell; any other choice leaves it as it is.
                                                if (which == 1) {
                                                    imageBitmapDict.remove(key);
                                                    // The cached thumbnail is dropped first, so the
                                                    // now-empty cell does not show the old bitmap.
                                                    setJsonValue(currentIdNameExtraBean, currentFieldName, "");
                                                    stTable.notifyDataChanged();
                                                }
                                                return true;
                                            }
                                        });

                                    }


                                    return true;
                                }
                            });

                            selectDialog.show(getSupportFragmentManager(), "选择" + paramBean.getName(), value, idNameBeans, false);

                        }


                    }
                }
            });
        }
        // toolBarColumn is only non-null when editable, which this second check matches.
        if (editable) {
            toolBarColumn.setOnToolItemClickListener(new ToolBarColumn.OnToolItemClickListener() {
                @Override
                public void onEvent(final int position, int action) {

                    // Tool actions: 0 inserts a blank row below, 1 removes the row, 2 moves it up
                    // and 3 moves it down. A move up on the first row and a move down on the last
                    // row are ignored by the conditions below.
                    if (action == 0) {
                        // Each change runs 200 ms later on the table's view thread, then
                        // refreshData rebuilds the columns and clears the thumbnail cache.
                        stTable.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listData.size() == 0) {
                                    listData.add(0, new EnterpriseConfigJsonValueBean());
                                } else {
                                    // For example, with four rows and position 1, the blank row
                                    // becomes index 2 and later rows shift down by one.
                                    listData.add(position + 1, new EnterpriseConfigJsonValueBean());
                                }
                                refreshData();

                            }
                        }, 200);

                    } else if (action == 1) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要移除选中的行吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                if (which == 1) {
                                    stTable.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Removing the only row leaves listData empty; a later
                                            // insert then goes to index 0 through the branch
                                            // above.
                                            listData.remove(position);
                                            refreshData();

                                        }
                                    }, 200);

                                }

                                return true;
                            }
                        });

                    } else if (action == 2 && position != 0) {
                        stTable.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Swaps the row with the one above it. For example, at position 2,
                                // rows 1 and 2 exchange places.
                                EnterpriseConfigJsonValueBean valueBean=listData.get(position);
                                listData.set(position,listData.get(position - 1));
                                listData.set(position - 1,valueBean);
                                refreshData();

                            }
                        }, 200);

                    } else if (action == 3 && position < listData.size() - 1) {
                        stTable.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Swaps the row with the one below it. For example, at position 0,
                                // rows 0 and 1 exchange places.
                                EnterpriseConfigJsonValueBean valueBean=listData.get(position);
                                listData.set(position,listData.get(position + 1));
                                listData.set(position + 1,valueBean);
                                refreshData();

                            }
                        }, 200);

                    }


                }
            });

            // Keeps the tool column at index 0 of the table's columns, which matches the
            // columnIndex - 1 mapping in the click handler.
            tableData.getColumns().set(0, toolBarColumn);

        }

        // Handing over the data makes the table lay out and draw the new columns and rows.
        stTable.setTableData(tableData);

    }

    /**
     * Turns a 0-based column position into its field name. For example, 0 gives "Value1" and 9
     * gives "Value10".
     */
    private String getFieldName(int i) {
        return "Value" + (i + 1);
    }

    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        // The tag is read statically from ImageChooseEvent, so only picks started with
        // "enterpriseTable" are handled here.
        if (StringUtils.isEqual(ImageChooseEvent.getTag(), "enterpriseTable")) {
            List<File> files = ImageUtils.transImageToFile(getActivity(), event.getImages());
            // The chosen images are turned into files and uploaded through UploadFiles; the
            // returned attachment paths become the new cell value.
            HttpUtils.getInstance().postLoading(getActivity(), HttpContent.UploadFiles, null, files, new JsonCallback<List<AttachmentBean>>() {
                @Override
                public void onSuccess(List<AttachmentBean> attachmentBeans) {
                    // An upload that returns no attachments leaves the cell unchanged.
                    if (attachmentBeans.size() > 0) {
                        List<String> listFileName = new ArrayList<>();
                        // For example, with MultiImage and currentValue "a.jpg", an upload
                        // returning "b.jpg" gives "a.jpg;b.jpg". With SingleImage, currentValue is
                        // empty, so the result is just "b.jpg".
                        if (!StringUtils.isNullOrWhiteSpace(currentValue)) {
                            ListUtils.addAll(listFileName, currentValue.split(";"));
                        }
                        for (AttachmentBean attachmentBean : attachmentBeans) {
                            listFileName.add(attachmentBean.getFilePath());
                        }
                        if (imageBitmapDict != null) {
                            // The stale thumbnail is removed, so the next draw loads the first
                            // path of the new value.
                            String key = currentFieldName + "_" + currentPosition;
                            imageBitmapDict.remove(key);

                        }
                        setJsonValue(currentIdNameExtraBean, currentFieldName, StringUtils.join(";", listFileName));
                        stTable.notifyDataChanged();

                    }


                }
            });
        }
    }

    /**
     * Routes a field name to the matching setter on the row bean. The switch has no default, so a
     * name outside Value1 to Value10 writes nothing.
     */
    private void setJsonValue(EnterpriseConfigJsonValueBean enterpriseConfigJsonValueBean, String fieldName, String value) {
        switch (fieldName) {

            case "Value1":
                enterpriseConfigJsonValueBean.setValue1(value);
                break;
            case "Value2":
                enterpriseConfigJsonValueBean.setValue2(value);
                break;
            case "Value3":
                enterpriseConfigJsonValueBean.setValue3(value);
                break;
            case "Value4":
                enterpriseConfigJsonValueBean.setValue4(value);
                break;
            case "Value5":
                enterpriseConfigJsonValueBean.setValue5(value);
                break;
            case "Value6":
                enterpriseConfigJsonValueBean.setValue6(value);
                break;
            case "Value7":
                enterpriseConfigJsonValueBean.setValue7(value);
                break;
            case "Value8":
                enterpriseConfigJsonValueBean.setValue8(value);
                break;
            case "Value9":
                enterpriseConfigJsonValueBean.setValue9(value);
                break;
            case "Value10":
                enterpriseConfigJsonValueBean.setValue10(value);
                break;

        }
    }

    @Subscribe
    public void onEvent(CommonAttachEvent event) {

    }


}
