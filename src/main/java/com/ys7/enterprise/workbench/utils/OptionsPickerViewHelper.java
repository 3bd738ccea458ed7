/*
 * Builds the company form's type picker and keeps the chosen type as a 1-based number.
 * getCompanyTypePicker creates the picker on its first call and, on every call, preselects the
 * stored type. A choice stores the type through setCompanyTypeIndex, writes the type name into the
 * bound type row and notifies the select listener. The row text and the callback happen only if
 * the type row and listener were bound before the choice.
 */
package com.ys7.enterprise.workbench.utils;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ys7.enterprise.workbench.view.YsInputLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Pickers of the company form: the company type (types are numbered from 1 in list order) and the
 * industry, each writing its choice into its form row.
 */
public class OptionsPickerViewHelper {

    public interface SelectListener {
        void onSelected();
    }

    private static final List<String> COMPANY_TYPES = Arrays.asList("企业", "个体工商户", "政府机关/事业单位", "学校/教育机构", "其他组织");

    private final Activity activity;
    private YsInputLayout typeLayout;
    private YsInputLayout industryLayout;
    private SelectListener selectListener;
    private OptionsPickerView<String> typePicker;
    /**
     * 0 until set or chosen; values 1 to 5 map to the list entries in order.
     */
    private int companyType;

    /**
     * The industry row can be given here or later through bindIndustryLayout; the type row only
     * through bindCompanyTypeLayout.
     */
    public OptionsPickerViewHelper(Activity activity, YsInputLayout industryLayout) {
        this.activity = activity;
        this.industryLayout = industryLayout;
    }

    public void bindCompanyTypeLayout(YsInputLayout layout) {
        this.typeLayout = layout;
    }

    public void bindIndustryLayout(YsInputLayout layout) {
        this.industryLayout = layout;
    }

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    public List<String> getCompanyTypeList() {
        return COMPANY_TYPES;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setCompanyTypeIndex(int index) {
        // Converts the picker's 0-based index into the stored number: index 2 gives type 3.
        companyType = index + 1;
    }

    public OptionsPickerView getCompanyTypePicker() {
        if (typePicker == null) {
            typePicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    setCompanyTypeIndex(options1);
                    if (typeLayout != null) {
                        typeLayout.setTvText(COMPANY_TYPES.get(options1));
                    }
                    if (selectListener != null) {
                        selectListener.onSelected();
                    }
                }
            }).setTitleText("企业类型").build();
            // The list is set once, when the picker is built, and fills only the first column.
            typePicker.setPicker(COMPANY_TYPES, null, null);
        }
        // Maps the stored type back to an index: type 3 selects index 2, and type 0 (nothing
        // chosen yet) clamps to index 0.
        typePicker.setSelectOptions(Math.max(companyType - 1, 0), 0, 0);
        return typePicker;
    }

    /** No industry list is loaded in this program, so there is no industry picker (callers allow null). */
    public OptionsPickerView getIndustryPicker() {
        return null;
    }
}
