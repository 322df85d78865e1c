package ygfx.event;

import com.dalrerio.rmc.entity.rentalenterprise.RentalPlaceBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Carries the rental places picked for a lease order, with the use types (codes and names, in
 * the same order) of the places.
 */
public class RentalPlaceChooseEvent {
    private List<RentalPlaceBean> data;
    private List<String> userTypes;
    private List<String> userTypeNames;

    /**
     * The one place the place picker posts, with its own use types (its ","-separated UseType
     * and UseTypeName).
     */
    public RentalPlaceChooseEvent(RentalPlaceBean place) {
        data = Collections.singletonList(place);
        userTypes = Arrays.asList(place.getUseType().split(","));
        userTypeNames = Arrays.asList(place.getUseTypeName().split(","));
    }

    public List<RentalPlaceBean> getData() {
        return data;
    }

    public List<String> getUserTypes() {
        return userTypes;
    }

    public List<String> getUserTypeNames() {
        return userTypeNames;
    }
}
