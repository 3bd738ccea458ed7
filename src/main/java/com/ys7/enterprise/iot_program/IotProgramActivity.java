/*
 * Opens a device detail entry from an Intent and then finishes itself. If the intent carries a
 * serialized DeviceListResp, that response is parsed and cached, and navigation runs after a short
 * delay. Otherwise the device serial comes from the intent's data URI, and the resources are
 * fetched, cached and navigated to. Both paths end in IotProgram.navigateToDeviceEntry.
 */
package com.ys7.enterprise.iot_program;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ys7.enterprise.core.ui.BaseActivity;
import com.ys7.enterprise.iot_program.data.DeviceListResp;
import com.ys7.enterprise.iot_program.data.EibResourceInfo;
import com.ys7.enterprise.iot_program.data.network.NetWorkRepository;
import com.ys7.enterprise.iot_program.process.AcrossProcessRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class IotProgramActivity extends BaseActivity {


    @Override
    protected int provideLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The presence of this extra picks the path. With it, all navigation arguments come from
        // extras. Without it, the intent must carry a data URI with a deviceSerial query
        // parameter.
        String stringExtra = intent.getStringExtra("deviceListResp");
        if (stringExtra != null) {
            final String deviceSerial = intent.getStringExtra("deviceSerial");
            final String localIndex = intent.getStringExtra("localIndex");
            final String resourceIdentifier = intent.getStringExtra("resourceIdentifier");
            // A missing channelNo extra defaults to 0.
            final int channelNo = intent.getIntExtra("channelNo", 0);
            DeviceListResp deviceListResp = new Gson().fromJson(stringExtra, new TypeToken<DeviceListResp>() {
            }.getType());
            AcrossProcessRepository.cacheDeviceListResp(deviceListResp);
            // Navigate after a short delay on the UI thread, then close this activity
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // If this sleep is interrupted, the Runnable is never posted, so neither
                        // navigation nor finish happens.
                        sleep(500);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                IotProgram.navigateToDeviceEntry(deviceSerial, localIndex, resourceIdentifier, channelNo);
                                finish();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };

            thread.start();
        } else {
            // The serial is read from the URI query, so a URI ending in "?deviceSerial=A1" gives
            // "A1".
            final String deviceSerial = intent.getData().getQueryParameter("deviceSerial");
            showWaitingDialog("加载数据...", false);
            NetWorkRepository.fetchDeviceResources(deviceSerial)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<DeviceListResp>() {
                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NotNull DeviceListResp deviceListResp) {
                            // Unlike IotProgram.openDevice, no feature or product checks are made.
                            // With no resources, localIndex and resourceIdentifier stay "" and
                            // navigation is still attempted.
                            AcrossProcessRepository.cacheDeviceListResp(deviceListResp);
                            String localIndex = "";
                            String resourceIdentifier = "";
                            if (deviceListResp.resources != null && deviceListResp.resources.size() > 0) {
                                EibResourceInfo resourceInfo = deviceListResp.resources.get(0);
                                localIndex = resourceInfo.localIndex;
                                resourceIdentifier = resourceInfo.resourceIdentifier;
                            }
                            IotProgram.navigateToDeviceEntry(deviceSerial, localIndex, resourceIdentifier, 0);
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {
                            e.printStackTrace();
                            showToast("请求异常");
                            dismissWaitingDialog();
                            // The activity finishes on both error and completion, so it lives only
                            // for the length of the fetch.
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            finish();
                        }
                    });
        }
    }

}
