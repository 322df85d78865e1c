package ygfx.event;

import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseConfigJsonValueBean;

import java.util.List;

/**
 * Returns the rows of an enterprise info table after editing.
 */
public class EnterpriseInfoTableEditEvent {
    private List<EnterpriseConfigJsonValueBean> tableData;

    public List<EnterpriseConfigJsonValueBean> getTableData() {
        return tableData;
    }

    public void setTableData(List<EnterpriseConfigJsonValueBean> tableData) {
        this.tableData = tableData;
    }
}
