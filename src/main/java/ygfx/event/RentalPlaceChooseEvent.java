package ygfx.event;

import com.dalrerio.rmc.entity.rentalenterprise.RentalPlaceBean;

import java.util.List;

/**
 * Carries the rental places picked for a lease order, with the use types (codes and names, in
 * the same order) of the places.
 */
public class RentalPlaceChooseEvent {
    private List<RentalPlaceBean> data;
    private List<String> userTypes;
    private List<String> userTypeNames;

    public List<RentalPlaceBean> getData() {
        return data;
    }

    public void setData(List<RentalPlaceBean> data) {
        this.data = data;
    }

    public List<String> getUserTypes() {
        return userTypes;
    }

    public void setUserTypes(List<String> userTypes) {
        this.userTypes = userTypes;
    }

    public List<String> getUserTypeNames() {
        return userTypeNames;
    }

    public void setUserTypeNames(List<String> userTypeNames) {
        this.userTypeNames = userTypeNames;
    }
}
