/*
 * Runs the screen where a user creates a company: a name field, an optional logo, office area and
 * detailed address, with company type and industry handled by OptionsPickerViewHelper. Views are
 * bound by ButterKnife and clicks funnel into onViewClicked. Every text change or picker selection
 * calls updateConfirmButton to decide whether the form can be submitted. A logo goes from a
 * permission request to the photo-type dialog, then camera or gallery, then crop, then upload, and
 * the returned URL waits in logoUrl until submitCreateCompany sends it. Office areas come from a
 * bundled province.json, parsed once off the main thread into three parallel lists that feed a
 * three-column picker.
 */
package com.ys7.enterprise.workbench.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.CompanyListRefreshEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.ChoosePhotoTypeDialog;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.TopDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.BitmapUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.GetJsonDataUtil;
import com.ys7.enterprise.core.util.ImageUtil;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.PhotoUtil;
import com.ys7.enterprise.http.api.impl.CompanyApi;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.CreateCompanyRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.UploadImageResponse;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.tools.SDCardUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.entity.AddressEntity;
import com.ys7.enterprise.workbench.entity.ProvinceEntity;
import com.ys7.enterprise.workbench.utils.OptionsPickerViewHelper;
import com.ys7.enterprise.workbench.utils.SoftKeyboardUtil;
import com.ys7.enterprise.workbench.view.YsInputLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/workbench/CreateCompanyActivity")
public class CreateCompanyActivity extends YsBaseActivity {
  /**
   * Request codes 1 and 2 belong to different channels (activity result versus permission result).
   * Camera, gallery and crop use 1001 to 1003 so onActivityResult can tell the three photo steps
   * apart.
   */
  private static final int REQUEST_CODE_ADDRESS = 1;
  private static final int REQUEST_CODE_PERMISSION = 2;
  private static final int REQUEST_CODE_CAMERA = 1001;
  private static final int REQUEST_CODE_GALLERY = 1002;
  private static final int REQUEST_CODE_CROP = 1003;
  @BindView(R2.id.titleBar) YsTitleBar mTvTitleBar;
  @BindView(R2.id.ivLogo) ImageViewCircle ivLogo;
  @BindView(R2.id.ylCompanyName) YsInputLayout ylCompanyName;
  @BindView(R2.id.ylCompanyType) YsInputLayout ylCompanyType;
  @BindView(R2.id.ylCompanyIndustry) YsInputLayout ylCompanyIndustry;
  @BindView(R2.id.ylCompanyOfficeArea) YsInputLayout ylCompanyOfficeArea;
  @BindView(R2.id.ylCompanyAddress) YsInputLayout ylCompanyAddress;
  @BindView(R2.id.tvComfirm) Button tvComfirm;
  @BindView(R2.id.tvLogoTip) TextView tvLogoTip;
  @BindView(R2.id.rlRootLogo) RelativeLayout rlRootLogo;

  /**
   * Name of the picture the camera step writes and the crop step then reads; deleteTempImages
   * removes it on start.
   */
  private final String avatarFileName = "company_avatar.jpg";
  /**
   * Where uploadLogo writes the cropped bitmap before sending it; this file is also deleted on
   * start.
   */
  private String tempFilePath = FileUtil.getAppRootDir() + "/temp.jpg";
  private ChoosePhotoTypeDialog photoTypeDialog;
  /**
   * Set only after a successful upload; it stays null when no logo was chosen, and
   * submitCreateCompany sends it as it is.
   */
  private String logoUrl;
  OptionsPickerViewHelper companyTypeHelper;
  /**
   * Created on each logo tap and kept so onRequestPermissionsResult can forward results to that
   * instance.
   */
  private PermissionHelper permissionHelper;
  @Override protected int provideLayoutId() {
    return R.layout.ys_workbench_activity_create_company;
  }

  @Override protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ButterKnife.bind(this);
  }

  /**
   * Wires the helper to the type and industry inputs, decides which fields show, clears leftover
   * images and attaches listeners that re-check the confirm button.
   */
  @Override protected void initData() {
    ARouter.getInstance().inject(this);
    companyTypeHelper = new OptionsPickerViewHelper(this, ylCompanyIndustry);
    companyTypeHelper.bindCompanyTypeLayout(ylCompanyType);
    companyTypeHelper.bindIndustryLayout(ylCompanyIndustry);
    // Picker choices do not fire text listeners, so the helper's callback re-checks the button
    // itself.
    companyTypeHelper.setSelectListener(new OptionsPickerViewHelper.SelectListener() {
      @Override public void onSelected() {
        updateConfirmButton();
      }
    });
    // Both literals are equal, so this branch runs. It hides the type and industry inputs, sets a
    // fixed company type through the helper, and marks both flags valid so updateConfirmButton
    // does not wait on the hidden fields.
    if (TextUtils.equals("1", "1")) {
      ylCompanyType.setVisibility(View.GONE);
      ylCompanyIndustry.setVisibility(View.GONE);
      ylCompanyAddress.setVisibility(View.VISIBLE);
      rlRootLogo.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty("4")) {
        companyTypeHelper.setCompanyType(Integer.parseInt("4"));
      }
      typeValid = true;
      industryValid = true;
    } else {
      ylCompanyType.setVisibility(View.VISIBLE);
      ylCompanyIndustry.setVisibility(View.VISIBLE);
      ylCompanyAddress.setVisibility(View.VISIBLE);
      rlRootLogo.setVisibility(View.VISIBLE);
      typeValid = false;
      industryValid = false;
    }
    // Runs after the branch above, so for custom apps it overrides the address visibility set
    // there.
    if (YsCoreSDK.getInstance().isCustomApp()) {
      ylCompanyOfficeArea.setVisibility(View.GONE);
      ylCompanyAddress.setVisibility(View.GONE);
    } else {
      ylCompanyOfficeArea.setVisibility(View.VISIBLE);
      ylCompanyAddress.setVisibility(View.VISIBLE);
    }
    // Removes files left by an earlier visit before any new photo is taken.
    deleteTempImages();

    ylCompanyName.setTextChangedListener(new YsInputLayout.TextChangedListener() {
      @Override public void onTextChanged(String text) {
        updateConfirmButton();
      }
    });
    ylCompanyAddress.setTextChangedListener(new YsInputLayout.TextChangedListener() {
      @Override public void onTextChanged(String text) {
        updateConfirmButton();
      }
    });
  }

  @Override protected void initView() {
    ButterKnife.bind(this);
    ylCompanyName.setup(1, getString(R.string.ys_company_name), getString(R.string.ys_company_name_tip));
    // The company name is limited to 32 characters.
    ylCompanyName.getEditText().setFilters(new InputFilter[] { new InputFilter.LengthFilter(32) });
    ylCompanyType.setup(2, getString(R.string.ys_company_type), getString(R.string.ys_company_type_tip));
    ylCompanyOfficeArea.setup(4, getString(R.string.ys_company_office_area), getString(R.string.ys_company_office_area_tip));
    ylCompanyAddress.setup(3, getString(R.string.ys_company_detailed_address), getString(R.string.ys_company_detailed_address_tip));
    ylCompanyIndustry.setup(2, getString(R.string.ys_company_industry), getString(R.string.ys_company_industry_tip));
    if (TextUtils.isEmpty("幼儿园")) {
      mTvTitleBar.setTitle("创建企业");
    }
  }

  @OnClick({
    R2.id.ylCompanyType,
    R2.id.ylCompanyIndustry,
    R2.id.ylCompanyOfficeArea,
    R2.id.tvComfirm,
    R2.id.rlRootLogo
  })
  public void onViewClicked(View view) {
    // The keyboard is hidden first so it does not cover the picker or dialog that opens next.
    SoftKeyboardUtil.hideSoftKeyboard(this);
    int viewId = view.getId();
    if (viewId == R.id.ylCompanyType) {
      companyTypeHelper.getCompanyTypePicker().show();
    } else if (viewId == R.id.ylCompanyIndustry) {
      // The industry picker may not exist yet, so it is null-checked before it is shown.
      if (companyTypeHelper.getIndustryPicker() != null) {
        companyTypeHelper.getIndustryPicker().show();
      }
    } else if (viewId == R.id.ylCompanyOfficeArea) {
      loadAddressData();
    } else if (viewId == R.id.tvComfirm) {
      submitCreateCompany();
    } else if (viewId == R.id.rlRootLogo) {
      // The explanation dialog shows only while camera permission is missing; camera and storage
      // are then requested together.
      permissionHelper = new PermissionHelper(this,
              new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
      if (!permissionHelper.checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
        TopDialog.show(CreateCompanyActivity.this, getResources().getString(R.string
                .permission_camera_title), getResources().getString(R.string.permission_camera_desc));
      }
      permissionHelper.request(new PermissionHelper.PermissionCallback() {
        @Override
        public void onPermissionGranted() {
          tempFilePath = FileUtil.getAppRootDir() + "/temp.jpg";
          showPhotoTypeDialog();
        }

        @Override
        public void onIndividualPermissionGranted(String[] grantedPermissions) {
          // When only some permissions were granted, the same callback asks again for the rest.
          permissionHelper.request(this);
        }

        @Override
        public void onPermissionDenied() {

        }

        @Override
        public void onPermissionDeniedBySystem() {
          // The toast names what is missing: storage granted means camera was refused, camera
          // granted means storage was refused, and otherwise both were refused.
          if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            showToast(R.string.ys_permission_camera);
          } else if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
            showToast(R.string.ys_permission_storage);
          } else {
            showToast(R.string.ys_permission_camera_storage);
          }
        }
      });

    }
  }

  /** 提交创建企业信息 */
  private void submitCreateCompany() {
    // Sends the current field values, and a blank industry falls back to a fixed default. The
    // waiting dialog is dismissed on both the error path and the response path.
    showWaitingDialog(null);
    CreateCompanyRequest request = new CreateCompanyRequest();
    request.setLogoUrl(logoUrl);
    request.setAddr(ylCompanyAddress.getContent());
    request.setBusinessEntity(ylCompanyName.getContent());
    request.setCityName(ylCompanyOfficeArea.getContent());
    request.setCompanyType(companyTypeHelper.getCompanyType());
    request.setIndustry(!TextUtils.isEmpty(ylCompanyIndustry.getContent()) ?
            ylCompanyIndustry.getContent() : "教育行业|学前教育");
    CompanyApi.createCompany(request, new YsCallback<BaseResponse<CompanyBean>>() {
      @Override public void onError(Throwable e) {
        super.onError(e);
        ErrorDealer.toastError(e);
        dismissWaitingDialog();
      }

      @Override public void onNext(BaseResponse<CompanyBean> response) {
        dismissWaitingDialog();
        if (response.succeed()) {
          showToast("创建成功");
          //刷新工作台企业列表数据
          EventBus.getDefault().post(new CompanyListRefreshEvent());
          // On success a refresh event is posted for the company list, the created bean goes to
          // the success screen and this screen finishes.
          ARouter.getInstance().build("/workbench/CreateCompanySuccessActivity")
                  .withParcelable("EXTRA_COMPANY_BEAN", response.data)
                  .navigation();
          finish();
        } else {
          showToast(response.msg);
        }
      }
    });
  }

  /** 删除本地临时logo */
  private void deleteTempImages() {
    // A failed deletion is only logged, so startup goes on even if a file cannot be removed.
    File file = new File(ImageUtil.getPicturePath(avatarFileName));
    try {
      if (file.exists()) {
        file.delete();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    File file2 = new File(tempFilePath);
    try {
      if (file2.exists()) {
        file2.delete();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void loadAddressData() {
    // Parsed data is cached in provinces, so later taps open the picker without reading the file
    // again.
    if (!provinces.isEmpty()) {
      showCityPicker();
      return;
    }

    showWaitingDialog(null);
    // Parsing runs on an io thread and the picker opens on the main thread; a parse failure
    // reaches onError, which shows a toast.
    Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        String provinceJson = GetJsonDataUtil.getJson(CreateCompanyActivity.this, "province.json");// 获取json文件数据
        List<ProvinceEntity> array = new Gson().fromJson(provinceJson,
                new TypeToken<ArrayList<ProvinceEntity>>() {
                }.getType());

        for (int i = 0; i < array.size(); i++) {// 遍历省份
          // The loop builds lists that share one index: cityNames[p][c] and areaNames[p][c][a]
          // line up with provinces[p], which is the shape the picker expects.
          ArrayList<String> cityTempName = new ArrayList<>(); // 该省的城市列表（第二级）
          ArrayList<ArrayList<String>> areaTempName = new ArrayList<>(); // 该省的所有地区列表（第三级）

          for (int c = 0; c < array.get(i).getCityList().size(); c++) {// 遍历该省份的所有城市
            String cityName = array.get(i).getCityList().get(c).getName();
            cityTempName.add(cityName);// 添加城市
            ArrayList<String> cityAreaList = new ArrayList<>();// 该城市的所有地区列表
            // 无地区数据时添加空字符串
            if (array.get(i).getCityList()
                .get(c).getAreaList() == null || array.get(i).getCityList()
                .get(c).getAreaList()
                .size()
                == 0) {
              // This keeps the third column non-empty so index 0 is valid. A city with no areas
              // yields text such as Province|City| with an empty last part.
              cityAreaList.add("");
            } else {
              for (int d = 0; d < array.get(i).getCityList()
                  .get(c)
                  .getAreaList()
                  .size(); d++) {
                String areaName =
                    array.get(i).getCityList().get(c).getAreaList().get(d).getName();
                cityAreaList.add(areaName);// 添加该城市所有地区数据
              }
            }
            areaTempName.add(cityAreaList);// 添加该省所有地区数据
          }
          cityNames.add(cityTempName);// 添加城市数据
          areaNames.add(areaTempName);// 添加地区数据
        }

        // provinces is filled last, after cityNames and areaNames, so the isEmpty check above
        // stays true until the other lists are built.
        provinces.clear();
        provinces.addAll(array);

        emitter.onNext(true);
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new YsCallback<Boolean>() {
      @Override public void onNext(Boolean aBoolean) {
        dismissWaitingDialog();
        showCityPicker();
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        showToast("解析异常");
        dismissWaitingDialog();
      }
    });
  }

  /**
   * Change confirm button state.
   */
  private void updateConfirmButton() {
    // A name is required. Type and industry count as filled either by their content or by the
    // flags set in initData. Example: with both flags true, typing one character into the name
    // enables the button.
    tvComfirm.setEnabled(ylCompanyName.hasContent()
        && (ylCompanyType.hasContent() || typeValid)
        && (ylCompanyIndustry.hasContent() || industryValid));
  }

  private boolean typeValid;
  private boolean industryValid;
  private void showPhotoTypeDialog() {
    // The dialog is built once and reused. Gallery and camera each start an activity whose result
    // comes back through onActivityResult.
    if (photoTypeDialog == null) {
      photoTypeDialog = new ChoosePhotoTypeDialog(this,
          new ChoosePhotoTypeDialog.OnSelectPhotoTypeListener() {
            @Override
            public void onSelectPhoto() {
              PhotoUtil.gotoPhoneFile(CreateCompanyActivity.this, REQUEST_CODE_GALLERY);
            }

            @Override public void onTakePhoto() {
              PhotoUtil.gotoPhotograph(CreateCompanyActivity.this, REQUEST_CODE_CAMERA,
                  avatarFileName);
            }
          });
    }

    photoTypeDialog.show();
  }

  OptionsPickerView cityPicker;

  /**
   * The last chosen indices, passed back to setSelectOptions so that reopening the picker shows
   * the previous choice. They start at 0, the first item.
   */
  private int selectedProvinceIndex = 0;
  private int selectedCityIndex = 0;
  private int selectedAreaIndex = 0;

  private final List<ProvinceEntity> provinces = new ArrayList<>();
  private final ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
  private final ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();

  private void showCityPicker() {
    // The picker and its data are set only once; later calls just restore the selection and show
    // it.
    if (cityPicker == null) {
      cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
        @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
          // Each part falls back to an empty string when its list is empty. Example: options 1, 0,
          // 2 read provinces[1], cityNames[1][0] and areaNames[1][0][2] and join them with bars
          // into the office area text.
          String province = provinces.size() > 0
              ? provinces.get(options1).getPickerViewText()
              : "";
          String city = cityNames.size() > 0 && cityNames.get(options1).size() > 0
              ? cityNames.get(options1).get(options2)
              : "";
          String area = cityNames.size() > 0
              && areaNames.get(options1).size() > 0
              && areaNames.get(options1).get(options2).size() > 0
              ? areaNames.get(options1).get(options2).get(options3)
              : "";
          String text = province + "|" + city + "|" + area;
          ylCompanyOfficeArea.setTvText(text);
          updateConfirmButton();
          selectedProvinceIndex = options1;
          selectedCityIndex = options2;
          selectedAreaIndex = options3;
        }
      }).setTitleText("城市选择")
              .setDividerColor(Color.BLACK)
              .setTextColorCenter(Color.BLACK)
              .setContentTextSize(20)
              .build();

      cityPicker.setPicker(provinces, cityNames, areaNames);
    }

    cityPicker.setSelectOptions(selectedProvinceIndex, selectedCityIndex, selectedAreaIndex);
    cityPicker.show();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_CODE_CAMERA:
        if (resultCode == Activity.RESULT_OK) {
          // The camera result brings no intent data; the crop step reads the photo saved under
          // avatarFileName instead.
          if (!SDCardUtil.isSDCardAvailable()) {
            return;
          }
          PhotoUtil.startphotoZoom(this, REQUEST_CODE_CROP, avatarFileName, 1, 1, 180, 180);
        }
        break;
      case REQUEST_CODE_GALLERY:
        if (resultCode == Activity.RESULT_OK) {
          if (data != null) {
            // The gallery returns the picked image's URI in data, and that URI is handed to the
            // crop step.
            PhotoUtil.startphotoZoom(this, REQUEST_CODE_CROP,
                data.getData(), 1, 1, 180, 180);
          }
        }
        break;
      case REQUEST_CODE_CROP:
        if (resultCode == Activity.RESULT_OK) {
          // The cropped image comes back as a URI in data. A null intent or a bitmap that cannot
          // be decoded ends the flow without a message.
          loadBitmapFromIntent(data);
        }
        break;
      case REQUEST_CODE_ADDRESS:
        // The address result fills both the office area and the detailed address; the button is
        // re-checked even when no address came back.
        AddressEntity address = null;
        if (data != null) {
          address = (AddressEntity) data.getSerializableExtra("EXTRA_CITY_INFO");
        }
        if (address != null) {
          ylCompanyOfficeArea.setTvText(address.cityName);
          ylCompanyAddress.setEtText(address.address);
        }

        updateConfirmButton();
        break;
      default:
        break;
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  private void loadBitmapFromIntent(Intent data) {
    if (data != null) {
      Uri resultUri = data.getData();
      Bitmap bitmap = ImageUtil.getBitmapFromUri(getContentResolver(), resultUri);
      if (bitmap != null) {
        uploadLogo(bitmap);
      }
    }
  }

  private void uploadLogo(final Bitmap bitmap) {
    showWaitingDialog(null);
    // The bitmap is written to tempFilePath first because the upload call takes a file.
    File logoFile = new File(tempFilePath);
    BitmapUtil.saveBitmapToFile(logoFile, bitmap);

    UserApi.uploadImage(logoFile, new YsCallback<UploadImageResponse>() {
      @Override public void onNext(UploadImageResponse response) {
        dismissWaitingDialog();
        // The preview and logoUrl change only when the server returns a non-empty image URL;
        // otherwise the previous logo stays and a failure toast shows.
        if (response.succeed() && !TextUtils.isEmpty(response.data.imgUrl)) {
          ivLogo.setImageBitmap(bitmap);
          logoUrl = response.data.imgUrl;
          tvLogoTip.setText("");
        } else {
          showToast(R.string.ys_upload_fail);
        }
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        dismissWaitingDialog();
        ErrorDealer.toastError(e);
      }
    });
  }


  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Null until the logo area has been tapped, because the helper is created there.
    if (permissionHelper != null) {
      permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
}
