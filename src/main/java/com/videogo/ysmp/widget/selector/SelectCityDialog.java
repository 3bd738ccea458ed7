/*
 * Shows a bottom-sheet picker with three linked wheels for province, city and district, filled
 * from JSON assets, plus an optional GPS row that can prefill the choice. onCreate loads the data
 * and wires the wheels so that a change on an upper wheel reloads and resets the wheels below it.
 * It then applies any preset selection. The listener field is shared with the confirm handler: a
 * confirm reports the selection and clears the listener, and the dismiss listener calls onCanceled
 * only while the listener is still set.
 */
package com.videogo.ysmp.widget.selector;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.videogo.ezhybridnativesdk.nativemodules.utils.JsonUtils;
import com.videogo.ysmp.R;
import com.videogo.ysmp.util.location.Callback;
import com.videogo.ysmp.util.location.LocationResult;
import com.videogo.ysmp.util.location.LocationUtil;
import com.videogo.ysmp.widget.EzDialog;
import com.videogo.ysmp.widget.selector.wheel.OnWheelChangedListener;
import com.videogo.ysmp.widget.selector.wheel.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCityDialog extends Dialog {
    private static final String TAG = SelectCityDialog.class.getName();
    /**
     * Preset province, city and district names; when non-empty, setSelected reads it at indexes 0,
     * 1 and 2.
     */
    private final String[] selectedLocation;
    private final Context mContext;
    private final boolean showLocation;
    private final boolean showDistrict;
    /**
     * Package-visible so the confirm handler can call it and then set it to null.
     */
    OnSelectListener mOnSelectListener;
    List<CityData> dataProvince = new ArrayList<>();
    /**
     * Cities are grouped by their province's code, and mapDistrict groups districts by their
     * city's code.
     */
    Map<String, List<CityData>> mapCity = new HashMap<>();
    Map<String, List<CityData>> mapDistrict = new HashMap<>();
    /**
     * Lists shown on the second and third wheels. They are replaced, not edited, whenever an upper
     * wheel changes.
     */
    List<CityData> dataCity = new ArrayList<>();
    List<CityData> dataDistrict = new ArrayList<>();
    private TextView location;
    private View loadingGps;
    private View loadingGpsFailed;
    private CityWheelAdapter adaptDistrict;
    private CityWheelAdapter adapterProvince;
    private CityWheelAdapter adapterCity;
    private final String title;
    WheelView wheel1;
    WheelView wheel2;
    WheelView wheel3;
    public SelectCityDialog(Context context, String title, String[] selectedLocation, boolean showLocation, boolean showDistrict, OnSelectListener listener) {
        super(context, R.style.YsmpBottomDialog);
        this.mContext = context;
        this.title = title;
        this.selectedLocation = selectedLocation;
        this.showLocation = showLocation;
        this.showDistrict = showDistrict;
        this.mOnSelectListener = listener;
        // Pins the window to the bottom edge, full width and as tall as its content, with no decor
        // padding.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Returns the index of the first entry whose name equals cityName. It returns 0 when the name
     * is empty, the list is null or empty, or nothing matches. For example, a match at the third
     * entry gives 2, and an unknown name gives 0, which selects the first entry.
     */
    private int getCityPosition(String cityName, List<CityData> dataCity) {
        if (TextUtils.isEmpty(cityName) || dataCity == null || dataCity.size() == 0) {
            return 0;
        }
        for (int i = 0; i < dataCity.size(); i++) {
            if (cityName.equals(dataCity.get(i).getName())) {
                return i;
            }
        }
        return 0;
    }

    private void initData() {
        try {
            // A failure in any of the three files lands in the catch below. Fields assigned before
            // the failure keep their new values; the rest keep their empty defaults.
            dataProvince = parseArray("ysmp_commonui_province_list.json");
            mapCity = parseMap("ysmp_commonui_city_list.json");
            mapDistrict = parseMap("ysmp_commonui_district_list.json");
            // Seeds the lower wheels with the first province's cities and the first city's
            // districts, matching wheels that start at item 0.
            dataCity = mapCity.get(dataProvince.get(0).getCode());
            dataDistrict = mapDistrict.get(dataCity.get(0).getCode());
        } catch (Exception e) {
            e.printStackTrace();
            // An empty province or city list also ends up here, because get(0) on it throws.
            new EzDialog.Builder(mContext)
                    .setMessage("数据解析失败")
                    .setPositiveButton(R.string.ysmp_confirm, null)
                    .create().show();
        }
    }

    final void loadLocation() {
        // Only the loading indicator shows while the lookup runs; the callbacks then show either
        // the result row or the failure row.
        loadingGpsFailed.setVisibility(View.GONE);
        loadingGps.setVisibility(View.VISIBLE);
        location.setVisibility(View.GONE);
        LocationUtil.getLocation(true, "", getContext(), new Callback() {
            @Override
            public void onSuccess(LocationResult.ResultBean bean) {
                loadingGpsFailed.setVisibility(View.GONE);
                loadingGps.setVisibility(View.GONE);
                location.setVisibility(View.VISIBLE);
                // Tapping the result row applies the located province, city and district to the
                // wheels by name.
                location.setOnClickListener(v -> {
                    setSelected(new String[]{bean.addressComponent.province, bean.addressComponent.city, bean.addressComponent.district});
                });
                location.setText(bean.addressComponent.province + " " + bean.addressComponent.city + " " + bean.addressComponent.district);
                // With no preset province, the located place is applied at once by simulating the
                // tap.
                if (selectedLocation == null || selectedLocation.length == 0 || TextUtils.isEmpty(selectedLocation[0])) {
                    location.performClick();
                }
            }

            @Override
            public void onFail(String errorMessage) {
                loadingGps.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                // The failure row has the retry listener that onCreate attaches.
                loadingGpsFailed.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 读取省市区，返回List<CityData>
     */
    private List<CityData> parseArray(String file) throws IOException {
        // Reads the asset one byte at a time into memory and closes the stream even if reading
        // throws. toString decodes the bytes with the platform default charset.
        InputStream inputStream = mContext.getAssets().open(file);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i;
        try {
            while ((i = inputStream.read()) != -1) {
                baos.write(i);
            }
        } finally {
            inputStream.close();
        }
        // The anonymous TypeToken subclass keeps the generic element type, so the JSON array is
        // parsed into CityData objects.
        Type listType = new TypeToken<List<CityData>>() {
        }.getType();
        return (List<CityData>) JsonUtils.fromJson(baos.toString(), listType);
    }

    /**
     * 读取下级数据，按父级编码分组
     */
    private Map<String, List<CityData>> parseMap(String fileName) throws IOException {
        InputStream inputStream = mContext.getAssets().open(fileName);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i;
        try {
            while ((i = inputStream.read()) != -1) {
                baos.write(i);
            }
        } finally {
            inputStream.close();
        }
        Type mapType1 = new TypeToken<Map<String, List<CityData>>>() {
        }.getType();
        return (Map<String, List<CityData>>) JsonUtils.fromJson(baos.toString(), mapType1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysmp_select_city_view);
        View gps_view = findViewById(R.id.gps_view);
        ImageView ivCancel = findViewById(R.id.ivCancel);
        TextView title = findViewById(R.id.title);
        TextView confirm = findViewById(R.id.confirm);
        location = findViewById(R.id.location);
        loadingGps = findViewById(R.id.loadingGps);
        loadingGpsFailed = findViewById(R.id.loadingGpsFailed);
        wheel1 = findViewById(R.id.wheel1);
        wheel2 = findViewById(R.id.wheel2);
        wheel3 = findViewById(R.id.wheel3);
        // The GPS row is hidden when location is not requested, and loadLocation is then not
        // called.
        gps_view.setVisibility(showLocation ? View.VISIBLE : View.GONE);
        // Must run before the adapters below are built, because they wrap the lists this call
        // assigns.
        initData();
        title.setText(this.title == null ? "" : this.title);
        ivCancel.setOnClickListener(new SelectCityCancelClickListener(this));
        confirm.setOnClickListener(new SelectCityConfirmClickListener(this));
        loadingGpsFailed.setOnClickListener(new SelectCityLocationRetryClickListener(this));
        // Runs on every dismiss, including after a confirm. It reports a cancel only if the
        // confirm handler has not already cleared the listener.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onCanceled();
                }
                dismiss();
            }
        });
        adapterProvince = new CityWheelAdapter(dataProvince);
        adapterCity = new CityWheelAdapter(dataCity);
        adaptDistrict = new CityWheelAdapter(dataDistrict);
        wheel1.setAdapter(adapterProvince);
        wheel2.setAdapter(adapterCity);
        wheel3.setAdapter(new CityWheelAdapter(dataDistrict));
        wheel1.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A new province replaces the city list and resets the city wheel to its first
                // entry, so the district list is taken from that first city.
                dataCity = mapCity.get(dataProvince.get(newValue).getCode());
                adapterCity.setData(dataCity);
                wheel2.setAdapter(adapterCity);
                wheel2.setCurrentItem(0);
                dataDistrict = mapDistrict.get(dataCity.get(0).getCode());
                adaptDistrict.setData(dataDistrict);
                wheel3.setAdapter(adaptDistrict);
                wheel3.setCurrentItem(0);
            }
        });
        wheel2.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The district list follows the selected city; the city list is left as it is.
                dataDistrict = mapDistrict.get(dataCity.get(newValue).getCode());
                adaptDistrict.setData(dataDistrict);
                wheel3.setAdapter(adaptDistrict);
                wheel3.setCurrentItem(0);
            }
        });
        wheel3.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

            }
        });
        // Its success callback overrides the wheels on its own only when no preset province was
        // given.
        if (showLocation) {
            loadLocation();
        }
        // Only hides the third wheel: district data is still loaded and still reported on confirm.
        wheel3.setVisibility(showDistrict ? View.VISIBLE : View.GONE);
        // Applied last, so the adapters and wheel listeners it relies on are already in place.
        setSelected(selectedLocation);
    }

    private void setSelected(String[] selectedLocation) {
        if (selectedLocation == null || selectedLocation.length == 0) {
            return;
        }
        // An empty province name leaves the province wheel where it is, and the lower wheels are
        // rebuilt for that province.
        if (!TextUtils.isEmpty(selectedLocation[0])) {
            wheel1.setCurrentItem(getCityPosition(selectedLocation[0], dataProvince));
        }
        dataCity = mapCity.get(dataProvince.get(wheel1.getCurrentItem()).getCode());
        adapterCity.setData(dataCity);
        wheel2.setAdapter(adapterCity);
        // Names that are not found fall back to the first entry. For example, {"", "", ""} selects
        // the first city and first district of the current province.
        wheel2.setCurrentItem(getCityPosition(selectedLocation[1], dataCity));
        dataDistrict = mapDistrict.get(dataCity.get(wheel2.getCurrentItem()).getCode());
        adaptDistrict.setData(dataDistrict);
        wheel3.setAdapter(adaptDistrict);
        wheel3.setCurrentItem(getCityPosition(selectedLocation[2], dataDistrict));
    }

    /**
     * onSelect is called on confirm with the entries under the three wheels; onCanceled is called
     * on any other dismiss while the listener is set.
     */
    public interface OnSelectListener {
        void onSelect(SelectCityDialog dialog, CityData province, CityData city, CityData district);

        void onCanceled();
    }
}
