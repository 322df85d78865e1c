/*
 * Describes one piece of equipment in full: identity and company code, type and status codes
 * beside their display names, location, managing area, responsible person, operator and post,
 * purchase, stop and register days, check schedule data, maker, audit stamps, remarks, an
 * attachments string, two IDNameBean option lists for type and status, and a list of OrgBean
 * detail rows. All fields are private state with paired getters and setters that do no validation.
 * The only derived value, getCheckArea, formats the same label as EquipmentBean.getCheckArea.
 * OrgBean is a non-static nested class, so each row belongs to an enclosing instance of this
 * class.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so writing an instance needs every field it holds to be serializable;
 * for the List fields that depends on IDNameBean, OrgBean and the list implementation passed to
 * the setters.
 */
public class EquipmentDetailBean implements Serializable {
    /**
     * Reads 0 until setID is called, like every int field here; booleans start false and
     * references null.
     */
    private int ID;

    /**
     * 公司Code
     */
    private String CompanyCode;

    /**
     * 器具Code
     */
    private String EquipmentCode;

    /**
     * 设备/容器编号
     */
    private String EquipmentNo;

    /**
     * 器具名称
     */
    private String EquipmentName;

    /**
     * 器具类型
     */
    private String EquipmentType;

    /**
     * 位置
     */
    private String Location;

    /**
     * 器具状态
     */
    private String EquStatus;

    /**
     * 管辖区域Code
     */
    private String ManagerOrgCode;

    /**
     * 管辖区域名称
     */
    private String ManagerOrgName;

    /**
     * 检查责任人
     */
    private String EquManagerUserName;
    /**
     * 责任人姓名
     */
    private String EquManagerChnName;

    /**
     * 操作人Code
     */
    private String OperateUserName;

    /**
     * 操作人
     */
    private String OperateChnName;

    /**
     * 操作人使用岗位编码
     */
    private String OperateOrgPostCode;

    /**
     * 操作岗
     */
    private String OperateOrgName;

    /**
     * 操作岗位简称
     */
    private String OperateOrgPostName;

    /**
     * 购置日期
     */
    private String BuyDay;

    /**
     * 停用日期
     */
    private String StopDay;

    /**
     * 登记日期
     */
    private String RegisterDay;

    /**
     * 是否需要检查
     */
    private boolean IsNeedCheck;

    /**
     * 下次检查日期
     */
    private String NextCheckDay;

    /**
     * 检查频率的自定义参数
     */
    private String Params;

    /**
     * 逾期天数
     */
    private int ExpireDays;

    /**
     * 额定规格
     */
    private String SpecificationType;

    /**
     * 检查日期
     */
    private String CheckDay;

    /**
     * 制造商
     */
    private String MadeBusiness;

    /**
     * 状态
     */
    private int Status;

    /**
     * 创建时间
     */
    private String CreateDate;

    /**
     * 创建人编码
     */
    private String CreateUserName;

    /**
     * 创建人姓名
     */
    private String CreateChnName;

    /**
     * 编辑时间
     */
    private String EditDate;

    /**
     * 编辑人编码
     */
    private String EditUserName;

    /**
     * 编辑人姓名
     */
    private String EditChnName;

    /**
     * 备注
     */
    private String Remarks;

    /**
     * 扩展值
     */
    private String ExtraValue;

    /**
     * 附件
     */
    private String Attachments;

    /**
     * 状态
     */
    private int State;

    /**
     * 设备类型列表
     */
    private List<IDNameBean> EquipmentTypeParams;

    /**
     * 状态下拉框
     */
    private List<IDNameBean> EquipmentStatusParams;

    /**
     * 设备类型名称
     */
    private String EquipmentTypeName;

    /**
     * 状态名称
     */
    private String EquStatusName;

    /**
     * 明细
     */
    private List<OrgBean> Details;

    /**
     * The getter and setter share the caller's list reference, so edits made to that list after
     * setDetails are visible through getDetails.
     */
    public List<OrgBean>  getDetails() {
        return Details;
    }

    public void setDetails(List<OrgBean>  details) {
        Details = details;
    }

    public String getEquipmentTypeName() {
        return EquipmentTypeName;
    }

    public void setEquipmentTypeName(String equipmentTypeName) {
        EquipmentTypeName = equipmentTypeName;
    }

    public String getEquStatusName() {
        return EquStatusName;
    }

    public void setEquStatusName(String equStatusName) {
        EquStatusName = equStatusName;
    }

    /**
     * EquipmentTypeParams and EquipmentStatusParams sit beside the chosen EquipmentType and
     * EquStatus codes; nothing here checks that a chosen code appears in its list or fills
     * EquipmentTypeName and EquStatusName from it.
     */
    public List<IDNameBean> getEquipmentTypeParams() {
        return EquipmentTypeParams;
    }

    public void setEquipmentTypeParams(List<IDNameBean> equipmentTypeParams) {
        EquipmentTypeParams = equipmentTypeParams;
    }

    public List<IDNameBean> getEquipmentStatusParams() {
        return EquipmentStatusParams;
    }

    public void setEquipmentStatusParams(List<IDNameBean> equipmentStatusParams) {
        EquipmentStatusParams = equipmentStatusParams;
    }

    public String getOperateUserName() {
        return OperateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        OperateUserName = operateUserName;
    }

    public String getOperateOrgPostCode() {
        return OperateOrgPostCode;
    }

    public void setOperateOrgPostCode(String operateOrgPostCode) {
        OperateOrgPostCode = operateOrgPostCode;
    }

    /**
     * OperateOrgCode is declared further down, after these accessors; Java lets methods refer to a
     * field declared later, so its position does not matter.
     */
    public String getOperateOrgCode() {
        return OperateOrgCode;
    }

    public void setOperateOrgCode(String operateOrgCode) {
        OperateOrgCode = operateOrgCode;
    }

    /**
     * 操作岗位
     */
    private String OperateOrgCode;

    public String getSpecificationType() {
        return SpecificationType;
    }

    public void setSpecificationType(String specificationType) {
        SpecificationType = specificationType;
    }

    /**
     * As in EquipmentBean, the names isNeedCheck and setNeedCheck expose this property to
     * JavaBeans-style introspection as needCheck rather than IsNeedCheck.
     */
    public boolean isNeedCheck() {
        return IsNeedCheck;
    }

    public void setNeedCheck(boolean needCheck) {
        IsNeedCheck = needCheck;
    }

    public String getEquManagerChnName() {
        return EquManagerChnName;
    }

    public void setEquManagerChnName(String equManagerChnName) {
        EquManagerChnName = equManagerChnName;
    }

    public String getManagerOrgName() {
        return ManagerOrgName;
    }

    public void setManagerOrgName(String managerOrgName) {
        ManagerOrgName = managerOrgName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getEquipmentCode() {
        return EquipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        EquipmentCode = equipmentCode;
    }

    public String getEquipmentNo() {
        return EquipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        EquipmentNo = equipmentNo;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        EquipmentName = equipmentName;
    }

    public String getEquipmentType() {
        return EquipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        EquipmentType = equipmentType;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getEquStatus() {
        return EquStatus;
    }

    public void setEquStatus(String equStatus) {
        EquStatus = equStatus;
    }

    public String getManagerOrgCode() {
        return ManagerOrgCode;
    }

    public void setManagerOrgCode(String managerOrgCode) {
        ManagerOrgCode = managerOrgCode;
    }

    public String getEquManagerUserName() {
        return EquManagerUserName;
    }

    public void setEquManagerUserName(String equManagerUserName) {
        EquManagerUserName = equManagerUserName;
    }

    /**
     * BuyDay, StopDay and RegisterDay are free-text strings; no order among them is enforced, so a
     * StopDay earlier than BuyDay is stored as given.
     */
    public String getBuyDay() {
        return BuyDay;
    }

    public void setBuyDay(String buyDay) {
        BuyDay = buyDay;
    }

    public String getStopDay() {
        return StopDay;
    }

    public void setStopDay(String stopDay) {
        StopDay = stopDay;
    }

    public String getMadeBusiness() {
        return MadeBusiness;
    }

    public void setMadeBusiness(String madeBusiness) {
        MadeBusiness = madeBusiness;
    }

    public String getRegisterDay() {
        return RegisterDay;
    }

    public void setRegisterDay(String registerDay) {
        RegisterDay = registerDay;
    }

    public String getOperateOrgName() {
        return OperateOrgName;
    }

    public void setOperateOrgName(String operateOrgName) {
        OperateOrgName = operateOrgName;
    }

    /**
     * Params is kept as one string and is not parsed here; nothing in this class derives
     * NextCheckDay or ExpireDays from it or from CheckDay.
     */
    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    public String getOperateOrgPostName() {
        return OperateOrgPostName;
    }

    public void setOperateOrgPostName(String operateOrgPostName) {
        OperateOrgPostName = operateOrgPostName;
    }

    public String getOperateChnName() {
        return OperateChnName;
    }

    public void setOperateChnName(String operateChnName) {
        OperateChnName = operateChnName;
    }

    public String getCheckDay() {
        return CheckDay;
    }

    public void setCheckDay(String checkDay) {
        CheckDay = checkDay;
    }

    public String getNextCheckDay() {
        return NextCheckDay;
    }

    public void setNextCheckDay(String nextCheckDay) {
        NextCheckDay = nextCheckDay;
    }

    public int getExpireDays() {
        return ExpireDays;
    }

    public void setExpireDays(int expireDays) {
        ExpireDays = expireDays;
    }

    /**
     * Status and State are two separate int fields, both starting at 0, and each setter writes
     * only its own.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String createChnName) {
        CreateChnName = createChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String editDate) {
        EditDate = editDate;
    }

    public String getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(String editUserName) {
        EditUserName = editUserName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(String editChnName) {
        EditChnName = editChnName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(String extraValue) {
        ExtraValue = extraValue;
    }

    /**
     * Attachments here is a String, unlike the List<?> attachments of EquipmentCheckBean, so any
     * structure inside it is left to the code that reads it.
     */
    public String getAttachments() {
        return Attachments;
    }

    public void setAttachments(String attachments) {
        Attachments = attachments;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * Same pattern as EquipmentBean.getCheckArea: the equipment name, operating post name and
     * equipment number, each passed through StringUtils.isEmptyValue, fill name(post-number);
     * helper results "Tank", "Post B" and "12" give "Tank(Post B-12)". It uses OperateOrgName, not
     * OperateOrgCode or OperateOrgPostName, so only that post field changes the label.
     */
    public String getCheckArea() {
        return String.format("%s(%s-%s)", StringUtils.isEmptyValue(getEquipmentName()),
                StringUtils.isEmptyValue(getOperateOrgName()),
                StringUtils.isEmptyValue(getEquipmentNo()));
    }

    /**
     * Non-static inner class, so its implicit constructor takes the enclosing EquipmentDetailBean
     * and code outside creates a row as outer.new OrgBean(); there is no true no-argument
     * constructor. Serializing a row also writes its hidden reference to the enclosing bean, and
     * through it that bean's whole field set.
     */
    public class OrgBean implements Serializable {
        /**
         * 主键
         */
        private int ID;

        /**
         * 资源Code
         */
        private String ResCode;

        /**
         * 创建时间
         */
        private String CreateDate;

        /**
         * 顺序
         */
        private int SEQ;

        /**
         * 资源ID
         */
        private int ResID;

        /**
         * 资源名称
         */
        private String ResName;

        /**
         * 资源类型
         */
        private String ResType;

        /**
         * 文件路径
         */
        private String AttFilePath;

        /**
         * 中间文件路径
         */
        private String AttMiddelPath;

        /**
         * 缩略图
         */
        private String Cover;

        /**
         * 文件类型
         */
        private String ChemFileType;

        /**
         * 文件类型Name
         */
        private String EquFileTypeName;

        /**
         * 文件扩展名
         */
        private String AttExt;

        /**
         * 状态
         */
        private int Status;

        /**
         * ResID, ResCode, ResName and ResType are independent fields; setting ResID does not look
         * up or fill the code, name or type.
         */
        public int getResID() {
            return ResID;
        }

        public void setResID(int resID) {
            ResID = resID;
        }

        public String getResCode() {
            return ResCode;
        }

        public void setResCode(String resCode) {
            ResCode = resCode;
        }

        public String getResName() {
            return ResName;
        }

        public void setResName(String resName) {
            ResName = resName;
        }

        public String getResType() {
            return ResType;
        }

        public void setResType(String resType) {
            ResType = resType;
        }

        /**
         * AttFilePath, AttMiddelPath and Cover are stored as given strings; nothing here joins
         * them with AttExt or checks that they exist.
         */
        public String getAttFilePath() {
            return AttFilePath;
        }

        public void setAttFilePath(String attFilePath) {
            AttFilePath = attFilePath;
        }

        public String getAttMiddelPath() {
            return AttMiddelPath;
        }

        public void setAttMiddelPath(String attMiddelPath) {
            AttMiddelPath = attMiddelPath;
        }

        public String getCover() {
            return Cover;
        }

        public void setCover(String cover) {
            Cover = cover;
        }

        public String getChemFileType() {
            return ChemFileType;
        }

        public void setChemFileType(String chemFileType) {
            ChemFileType = chemFileType;
        }

        /**
         * Status starts at 0 in a new row, as do ID, SEQ and ResID.
         */
        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        /**
         * ChemFileType and EquFileTypeName are set separately; the name is not derived from the
         * type value.
         */
        public String getEquFileTypeName() {
            return EquFileTypeName;
        }

        public void setEquFileTypeName(String equFileTypeName) {
            EquFileTypeName = equFileTypeName;
        }

        public String getAttExt() {
            return AttExt;
        }

        public void setAttExt(String attExt) {
            AttExt = attExt;
        }

        /**
         * The row's ID, Status and CreateDate fields shadow the enclosing bean's fields of the
         * same names, so these accessors read and write the row's own values, never the outer
         * bean's.
         */
        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        /**
         * SEQ is only stored; nothing in this class sorts Details by it, so row order is whatever
         * order the list passed to setDetails has.
         */
        public int getSEQ() {
            return SEQ;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }
    }
}
