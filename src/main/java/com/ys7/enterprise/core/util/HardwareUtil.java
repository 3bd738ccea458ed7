/*
 * Derives a device code by hashing three parts (a serial number, a device ID and a fixed
 * constant), joining the hashes and hashing the result. The code is then cached in SPUtil so that
 * later calls return the stored value. checkSelfPermission gates the serial and telephony reads,
 * and each part falls back to a fixed zero string or the Android ID when it cannot be read. When
 * the combined hash matches an entry in sHardwareCodes, Installation.id is mixed in and the hash
 * is computed again.
 */
package com.ys7.enterprise.core.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.tools.MD5Util;
import com.ys7.enterprise.tools.SPUtil;

/**
 * 设备硬件信息获取工具类
 */
public class HardwareUtil {

    public static boolean checkSelfPermission(String permission) {
        // Returns false instead of throwing for a null permission or any other failure, such as a
        // missing context. It returns true only when the check for this process reports
        // PERMISSION_GRANTED.
        try {
            if (permission == null) {
                throw new IllegalArgumentException("permission is null");
            }
            return YsCoreSDK.getInstance().getContext().checkPermission(permission, Process.myPid(), Process.myUid())
                    == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static String getAndroidID(Context context) {
        // Reads ANDROID_ID through the content resolver; it is used only as the device ID fallback
        // on API 28 and above.
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取硬件码(MD5加密)
     *
     * @return 硬件码
     */
    public static String getHardwareCodeFromware() {
        // Any non-empty value SPUtil.getString returns for this key ends the method here.
        // SPUtil.putString is given the same key at the end, so changes below only reach devices
        // with nothing stored yet.
        String cacheHardwareCode = SPUtil.getString("KEY_HARD_WARE_CODE_2_1", null);
        if (!TextUtils.isEmpty(cacheHardwareCode)) {
            LG.e("getHardwareCodeFromware====cached code:" + cacheHardwareCode);
            return cacheHardwareCode;
        }
        String serialNumber;
        // Build.getSerial is called only when READ_PHONE_STATE is granted on API 26 and above.
        // Without that permission, or on older versions, the Build.SERIAL field is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)) {
                serialNumber = Build.getSerial();
            } else {
                serialNumber = Build.SERIAL;
            }
        } else {
            serialNumber = Build.SERIAL;
        }
        // A null, empty or unknown serial, in any letter case, becomes the zero string, so devices
        // without a readable serial all share the same first part.
        if (serialNumber == null || serialNumber.equals("") || serialNumber.equalsIgnoreCase("unknown")) {
            serialNumber = "0000000000000000";
        }
        LG.d("last serialNumber:" + serialNumber);
        String md5Serial = MD5Util.md5(serialNumber);
        LG.d("android.os.Build.SERIAL:" + md5Serial);

        String deviceId = null;
        // The telephony device ID is tried only when READ_PHONE_STATE is granted; a thrown
        // exception leaves it null for the fallback below.
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)) {
            try {
                deviceId = ((TelephonyManager) YsCoreSDK.getInstance().getContext()
                        .getSystemService(
                                Context.TELEPHONY_SERVICE)).getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
                LG.d("deviceId error");
            }
        }
        // Unlike the serial check, only the all-lower-case and all-upper-case spellings of unknown
        // are caught here. On API 28 and above the Android ID replaces a missing value; below that
        // the zero string is used.
        if (deviceId == null || deviceId.equals("") || deviceId.equals("unknown") || deviceId.equals("UNKNOWN")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                deviceId = getAndroidID(YsCoreSDK.getInstance().getContext());
            } else {
                deviceId = "0000000000000000";
            }
        }
        LG.d("deviceId:" + deviceId);
        deviceId = MD5Util.md5(deviceId);
        LG.d("deviceId:" + deviceId);

        // The third part is always the hash of the same constant, so it adds the same text on
        // every device.
        String uuid = "0000000000000000";
        LG.d(uuid);
        uuid = MD5Util.md5(uuid);
        LG.d(uuid);

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(md5Serial);
        stringBuffer.append(deviceId);
        stringBuffer.append(uuid);
        // Hashes the three part hashes joined in serial, device ID, constant order; changing the
        // order or any part changes every newly computed code.
        String hardwareCode = MD5Util.md5(stringBuffer.toString());

        // 与已知重复的硬件码冲突时，追加安装ID重新计算
        if (!isHardwareCodeUnique(hardwareCode)) {
            // The same buffer is reused, so the input to the retry is the three part hashes
            // followed by the Installation.id value.
            stringBuffer.append(Installation.id(YsCoreSDK.getInstance().getContext()));
            String defaultCode = stringBuffer.toString();
            hardwareCode = MD5Util.md5(defaultCode);
        }
        // The code is stored even when it came from the retry, so the Installation.id-based code
        // is what later calls return.
        SPUtil.putString("KEY_HARD_WARE_CODE_2_1", hardwareCode);
        return hardwareCode;
    }


    private static boolean isHardwareCodeUnique(String hardwareCode) {
        // Linear scan: the first case-insensitive match returns false, and only a code absent from
        // every entry counts as unique.
        for (String longHardwareCode : sHardwareCodes) {
            if (longHardwareCode.equalsIgnoreCase(hardwareCode)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Compared case-insensitively against the final code. A device whose code appears here gets
     * the Installation.id value appended before the last MD5Util.md5 call.
     */
    private static final String[] sHardwareCodes = {

            "70b3ef8c687401763eb3701d13551da3",

            "a0af25ea9cca2a78f6f09770668713f8",

            "2ed20c5439a3537b36dbc3f65fb40bb1",

            "309aaacc676cab57e08edff202997b85",

            "b99834bc19bbad24580b3adfa04fb947",

            "5c16c5a981d50f754a7a290c0c950a52",

            "3c113b58e26a6dc708c50bb57bff9c31",

            "8edf4128562283e898efca2facfc0349",

            "463c2de3ce74b3b4bb9e337284a5dc95",

            "018848aeb64e6fb8c461fb0be79cf867",

            "7f9e2c84e821090db5447c273e84a494",

            "c8b832d2677d523d5948f7a5b3787023",

            "d5d7dff982f9dd70304a87f75c04c97f",

            "34cbeec7a5552b1de3265cdeec5922ed",

            "7f79739cc33e61100f859aec53d099ed",

            "597cf3a8d6ae739637914fe50fb5ce85",

            "f70749ce6121c08c0b0e30a8c2d2768f",

            "48a35b921d66c35d825c333cc4b751a1",

            "fc27b2cc9e466500af88471652b6d326",

            "7e7b35c6e953bd340bca0d90c6f71a11",

            "7947ea7a35a022b653811785309b0648",

            "00f12a2b198426dfbce7db9eb50250df",

            "7ba2a06d685ceb4e19a4c71681680d73",

            "4f9c52e31b14c2e75b262847966e8e9b",

            "70d661ec9623ade8ffc628685230f949",

            "fa5abbea8c88acd7363a0ccad8b433c7",

            "7adf2a86059a18f58c17569f7f90a1e8",

            "38fd17539b34a7a29354d0961a3ae02a",

            "f6c506ad4310d4f8582322d0ce5ddac0",

            "78fec5337f8e78b89f0d2d71115e1b89",

            "d054da329fecbbe7a73804829c713eca",

            "929ec8cc6e6a01997bf40f030eaf9129",

            "f625470d6f99d0b3dd4f3393a7f44115",

            "462efd8ae68132b4c85fa8a808c529b9",

            "ce5bba832ab751ed8e828f19ecf0a9e5",

            "2cdba23e6fa884d24783884fa287d9aa",

            "89ddc560a74b88ecf6b33fa4c635d3fb",

            "07c77f26ed1b7656e45ff57ad179e02d",

            "8e5e996d58070d61d7267f24f78e72b8",

            "cbd0d21e1a918d1fdcced310918314e7",

            "780218f32d62642edc4f7fc6ed5ee79b",

            "c8bc3e5de87aba24951f9fefd95a1372",

            "2985a37b5f27500606ad67ca7e8bf1e8",

            "bbbf25ffd0c1a3ad711bbae93c32adc4",

            "18a7a7b04575dd84998f44ee3fded048",

            "c4528a667c1a25baabf39208ff0e3fee",

            "2fed41e53ef4033e2c6c5c7ae995d1ef",

            "ad9212edb08271509c5679b79b52db2a",

            "0efaf840111b6d61e00fd1f00e744003",

            "c5e89e9227767c3923fcacaf47080677",

            "74b45bec67843f6b0adcfabacca29b25",

            "becb3c43c2943a0bde3e9d9c0dda7077",

            "996b232e5eab9ac38f0a047c2641e5fd",

            "af46dd8747ccda93c690926effcc3356",

            "2b02afeaa641ebb7a50cc4f1b1aac0bb",

            "8d8537e22b1661739d23c92ea8b386d6",

            "05f2f8346271f70411895f5041f37261",

            "ae81a10d3731a3d33f07b2c18b444623",

            "4ae709fc86158d1ad050bce254776611",

            "225578fe3a755052bba0c84e220792d3",

            "7a2196392d6c838503f05dc4fe3a3642",

            "33b1601a8d81cabd199404e623770106",

            "6520c74c4af26e108b869fa004e75332",

            "ccd2aa7a37e597597b964c4643dcef1c",

            "77dbe49b80b50ac7b6d1caa1821fcb2d",

            "c98bc838d39fc357ea706531feb4686b",

            "08c9b3b457d8514e49082bc5b3789153",

            "9abe2cd5be3505c2d280bb984d984a1f",

            "ad6c982f0405fd7ba128a96355e8910e",

            "e69e30050989b30b5b1561e451dc6a21",

    };

}
