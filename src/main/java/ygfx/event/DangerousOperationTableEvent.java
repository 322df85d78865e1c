package ygfx.event;

import com.dalrerio.rmc.entity.DangerousOperationApplyBean;
import com.dalrerio.rmc.entity.DangerousOperationBean;

import java.util.List;

/**
 * Returns the rows edited in a dangerous operation table. The type says which table:
 * "addOperation" / "addOperationUnit" for an application, "addAnalyze" / "addMeasure" for an
 * operation.
 */
public class DangerousOperationTableEvent {
    private String type;
    private List<DangerousOperationApplyBean.DetailsBean2> operationBeans;
    private List<DangerousOperationApplyBean.DetailsBean> operationUnitBeans;
    private List<DangerousOperationBean.Details3Bean> analysisBeans;
    private List<DangerousOperationBean.DetailsBean> measureBeans;

    public String getType() {
        return type;
    }

    public List<DangerousOperationApplyBean.DetailsBean2> getOperationBeans() {
        return operationBeans;
    }

    public List<DangerousOperationApplyBean.DetailsBean> getOperationUnitBeans() {
        return operationUnitBeans;
    }

    public List<DangerousOperationBean.Details3Bean> getAnalysisBeans() {
        return analysisBeans;
    }

    public List<DangerousOperationBean.DetailsBean> getMeasureBeans() {
        return measureBeans;
    }
}
