/*
 * Models a province, city and area tree for a picker. A province gives its name as the picker
 * label plus its cities, each city gives its name and areas, and each area gives only its name.
 */
package com.ys7.enterprise.workbench.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** One province of the asset province.json, with its cities and their areas. */
public class ProvinceEntity implements IPickerViewData {
    /**
     * No code here writes these fields, so they are filled by whatever deserializes the data. Each
     * getter returns null when its key was absent.
     */
    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<AreaBean> areaList;

        public String getName() {
            return name;
        }

        public List<AreaBean> getAreaList() {
            return areaList;
        }

        public static class AreaBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
