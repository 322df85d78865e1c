package ygfx.event;

import com.amap.api.services.core.PoiItem;

/**
 * Carries the place picked on the map; null when none was picked.
 */
public class MapEvent {
    private PoiItem poiItem;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
