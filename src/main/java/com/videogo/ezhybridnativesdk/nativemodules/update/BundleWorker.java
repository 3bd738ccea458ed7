/*
 * Keeps per-bid hot-update script bundles on disk under the app's files directory in
 * bundle_android, with test, tmp and diff subfolders. An archive is copied or downloaded into tmp
 * and checked against an expected MD5. It is then either unpacked into a slot or, for an
 * increment, merged in diff and moved into a slot. Each bid has two slots, bundle_android/bid and
 * test/bid. updateLocalBundle fills the main slot first and the test slot only when the main one
 * is taken, and loadLocalBundle later promotes or discards the test copy according to the
 * from/status values BundleManager holds. Every stage reports its outcome through Utils.dclog, and
 * failures also go to rnHotUpdateErrorLog.
 */
package com.videogo.ezhybridnativesdk.nativemodules.update;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.videogo.ezhybridnativesdk.nativemodules.BundleException;
import com.videogo.ezhybridnativesdk.nativemodules.BundleManager;
import com.videogo.ezhybridnativesdk.nativemodules.utils.ByteUtil;
import com.videogo.ezhybridnativesdk.nativemodules.utils.DiffUtil;
import com.videogo.ezhybridnativesdk.nativemodules.utils.FileUtil;
import com.videogo.ezhybridnativesdk.nativemodules.utils.HttpsUtils;
import com.videogo.ezhybridnativesdk.nativemodules.utils.JsonUtils;
import com.videogo.ezhybridnativesdk.nativemodules.utils.PreferenceUtil;
import com.videogo.ezhybridnativesdk.nativemodules.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class BundleWorker {
    private static String TAG = BundleWorker.class.getSimpleName();

    /**
     * One fixed pool of five threads, shared by all callers through getExecutor; nothing in this
     * class submits work to it itself.
     */
    private static Executor   sExecutor  = Executors.newFixedThreadPool(5);
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile BundleWorker mInstance = null;

    private Context context;
    private final File bundleDir;
    private final File testDir;
    private final File tmpDir;
    private final File diffDir;

    private BundleWorker(Context context) {
        // Only the application context is kept, so the process-wide singleton does not hold on to
        // an Activity.
        this.context = context.getApplicationContext();
        bundleDir = new File(context.getFilesDir().getAbsolutePath() + "/bundle_android");
        if (!bundleDir.exists()) {
            // mkdir, not mkdirs: it relies on the files directory already existing. A failure is
            // only logged and construction carries on.
            if (!bundleDir.mkdir()) {
                Utils.xlog(TAG, "bundle_android mkdir fail");
            }
        }
        testDir = new File(bundleDir, "test");
        if (!testDir.exists()) {
            if (!testDir.mkdir()) {
                Utils.xlog(TAG, "test mkdir fail");
            }
        }
        tmpDir = new File(bundleDir, "tmp");
        if (!tmpDir.exists()) {
            if (!tmpDir.mkdir()) {
                Utils.xlog(TAG, "tmp mkdir fail");
            }
        } else {
            // An existing tmp folder is cleaned of names containing a dot, which are the partial
            // downloads named bid.hex. A finished download carries the bare bid name, so it
            // survives and can be reused once its hash matches again.
            File[] files = tmpDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().contains(".")) {
                        if (!file.delete()) {
                            Utils.xlog(TAG, "tmp delete fail");
                        }
                    }
                }
            }
        }
        diffDir = new File(bundleDir, "diff");
        if (!diffDir.exists()) {
            if (!diffDir.mkdir()) {
                Utils.xlog(TAG, "diff mkdir fail");
            }
        }
    }

    /**
     * Returns null when the folder holds a parseable bundle.json whose named script file exists,
     * is non-empty and, if an MD5 is listed, matches it. Otherwise it returns a short error text.
     * Callers treat any non-empty result as a broken bundle.
     */
    private String checkBundleFiles(BidVersion bidVersion, String filePath) {
        String errorCode = null;

        BundleInfo bundleInfo = null;
        String bundleJson = FileUtil.readSDCardFile(context, filePath + "/" + "bundle.json");
        Utils.xlog(TAG, bidVersion.bid + " bundleJson:" + bundleJson);
        if (!TextUtils.isEmpty(bundleJson)) {
            bundleInfo = JsonUtils.fromJson(bundleJson, BundleInfo.class);
        }
        if (bundleInfo == null) {
            errorCode = "check json file fail";
        } else {
            // do/while(false) only gives the checks a break target; the loop body never repeats.
            do {
                File jsFile = new File(filePath + "/" + bundleInfo.fileName);
                if (!jsFile.exists() || jsFile.length() <= 0) {
                    errorCode = "check js file fail";
                    break;
                }
                // With an empty fileMD5 the script is accepted on existence and size alone.
                if (!TextUtils.isEmpty(bundleInfo.fileMD5)) {
                    if (!checkFileHash(bundleInfo.name, bundleInfo.fileMD5, jsFile)) {
                        errorCode = "check js file fail";
                        break;
                    }
                }
                Utils.xlog(TAG, bidVersion.bid + " mergeBundleIncrement success");
                return null;
            } while (false);
        }

        return errorCode;
    }

    /**
     * Streams the file through MD5 in 4096-byte chunks and compares the hex digest to fileMd5 with
     * String.equals, so the expected value must use the same letter case as ByteUtil produces. Any
     * I/O or digest exception yields false. key is used only in the log line.
     */
    private boolean checkFileHash(String key, String fileMd5, File file) {
        boolean checkResult = false;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();

            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer, 0, buffer.length)) != -1; ) {
                    md.update(buffer, 0, n);
                }
            } finally {
                // Closed in finally so a read error does not leave the stream open; the exception
                // still reaches the outer catch and gives false.
                in.close();
            }
            String hash = ByteUtil.byteArrayToHexString(md.digest());
            checkResult = fileMd5.equals(hash);
            if (!checkResult) {
                Utils.xlog(TAG, "fail to match " + key + " md5, " + hash + " / " + fileMd5);
            }
        } catch (Exception e) {
            Utils.printStackTrace(TAG, e.getStackTrace());
            Utils.xlog(TAG, "fail to verify file " + file.getAbsolutePath() + ", " + e.getMessage());
        }
        return checkResult;
    }

    /**
     * The test slot is checked first and deleted if broken. The main slot is checked only when no
     * test slot remains, so a valid test copy means the main copy is not inspected. errorCode
     * holds the result of the last check made. Example: the test copy lacks its script, so it is
     * deleted, the main copy passes, errorCode ends null and the success event is logged.
     */
    private void checkLocalBundle(BidVersion bidVersion) {
        String errorCode = null;

        if (FileUtil.isFileExists(testDir.getAbsolutePath() + "/" + bidVersion.bid)) {
            String filePath = testDir.getAbsolutePath();
            errorCode = checkBundleFiles(bidVersion, filePath + "/" + bidVersion.bid);
            if (!TextUtils.isEmpty(errorCode)) {
                FileUtil.delFolder(filePath + "/" + bidVersion.bid);
                BundleManager.updateBundleInfo(context, bidVersion.bid);
            }
        }

        if (!FileUtil.isFileExists(testDir.getAbsolutePath() + "/" + bidVersion.bid)) {
            String filePath = bundleDir.getAbsolutePath();
            errorCode = checkBundleFiles(bidVersion, filePath + "/" + bidVersion.bid);
            if (!TextUtils.isEmpty(errorCode)) {
                FileUtil.delFolder(filePath + "/" + bidVersion.bid);
                BundleManager.updateBundleInfo(context, bidVersion.bid);
            }
        }

        if (!TextUtils.isEmpty(errorCode)) {
            Utils.xlog(TAG, bidVersion.bid + " checkLocalBundle fail:" + errorCode);
            Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10010, errorCode));
            Utils.rnHotUpdateErrorLog(bidVersion.bid, bidVersion.version, 10010, errorCode);
        } else {
            Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10010));
        }
    }

    /**
     * Writes to a temporary name first and renames only after a full copy and hash match. That way
     * tmp/bid always means a complete, verified archive. Returns the final absolute path when the
     * target ends up as a regular file, else null.
     */
    private String downloadBundleFile(BidInfo bidInfo, File file) {
        String errorCode = "";
        Utils.xlog(TAG, "start download " + bidInfo.getBid() + " from " + bidInfo.getDownloadUrl());

        HttpURLConnection httpConn = null;
        boolean result = false;
        do {
            long startedTime = SystemClock.elapsedRealtime();
            long startTimeMillis = System.currentTimeMillis();
            SecureRandom rand = new SecureRandom();
            // nextInt(0xf000) gives 0 to 0xefff, so adding 0x1000 gives 0x1000 to 0xffff. The
            // suffix is therefore always four hex digits, for example 0x1000 becomes "1000", and
            // the dot in the name lets the constructor's cleanup find leftovers.
            int random = rand.nextInt(0xf000) + 0x1000;
            String randomFile = Integer.toHexString(random);
            File tmpFile = new File(tmpDir, bidInfo.getBid() + "." + randomFile);
            try {
                // Checked before either branch, so the local-path copy below also needs a network
                // to run.
                if (!Utils.isNetworkAvailable(context)) {
                    throw new BundleException("network is unavailable");
                }
                String downUrl = bidInfo.getDownloadUrl();
                //网络下载
                if (downUrl.startsWith("http")) {
                    URL url = new URL(downUrl);
                    if (url.getProtocol().toLowerCase().equals("https")) {
                        httpConn = (HttpsURLConnection) url.openConnection();
                    } else {
                        httpConn = (HttpURLConnection) url.openConnection();
                    }
                    // https 需要进行特殊配置
                    if (httpConn instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) httpConn).setSSLSocketFactory(HttpsUtils.getSslSocketFactory().sSLSocketFactory);
                    }
                    // Connect and read timeouts are 30 seconds each. A timeout throws, lands in
                    // the catch below and becomes errorCode.
                    httpConn.setConnectTimeout(30000); //  超时时间, ms
                    httpConn.setReadTimeout(30000);
                    try {
                        InputStream in = httpConn.getInputStream();
                        try {
                            OutputStream out = new FileOutputStream(tmpFile);
                            try {
                                final byte buffer[] = new byte[4096];
                                for (int n; (n = in.read(buffer, 0, buffer.length)) != -1; ) {
                                    out.write(buffer, 0, n);
                                }
                            } finally {
                                out.close();
                            }
                        } finally {
                            in.close();
                        }
                    } finally {
                        // Disconnect runs even when streaming fails, after the inner finally
                        // blocks have closed both streams.
                        httpConn.disconnect();
                    }
                } else {
                    //从sd卡拷贝
                    File fromFile = new File(downUrl);
                    InputStream in = new FileInputStream(fromFile);
                    try {
                        OutputStream out = new FileOutputStream(tmpFile);
                        try {
                            final byte buffer[] = new byte[4096];
                            for (int n; (n = in.read(buffer, 0, buffer.length)) != -1; ) {
                                out.write(buffer, 0, n);
                            }
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                }
                result = true;
                Utils.xlog(TAG, "download " + bidInfo.getBid() + " from " + bidInfo.getDownloadUrl()
                        + " success");
                Utils.dclog(bidInfo.getBid(), new RnBadBundleEvent(bidInfo.getBid(), bidInfo.getVersion(), 10002));
            } catch (Exception e) {
                Utils.printStackTrace(TAG, e.getStackTrace());
                Utils.xlog(TAG, "fail to download " + bidInfo.getBid() + " from " + bidInfo.getDownloadUrl()
                        + ", " + e.getMessage());
                errorCode = e.toString();
            }
            if (!result) {
                Utils.xlog(TAG, bidInfo.getBid() + " download fail");
                Utils.dclog(bidInfo.getBid(), new RnBadBundleEvent(bidInfo.getBid(), bidInfo.getVersion(), 10002, errorCode));
                Utils.rnHotUpdateErrorLog(bidInfo.getBid(), bidInfo.getVersion(), 10002, errorCode);
            }

            // The hash is verified only if the copy succeeded, the temp file is non-empty and an
            // expected hash was supplied. An empty temp file or a missing hash goes straight to
            // the rename unchecked.
            if (result && tmpFile.length() > 0 && !TextUtils.isEmpty(bidInfo.getFileHash())) {
                result = checkFileHash(bidInfo.bid, bidInfo.fileHash, tmpFile);
                if (!result) {
                    Utils.xlog(TAG, bidInfo.getBid() + " checkFileHash fail");
                    Utils.dclog(bidInfo.getBid(), new RnBadBundleEvent(bidInfo.getBid(), bidInfo.getVersion(), 10003, "checkFileHash fail"));
                    Utils.rnHotUpdateErrorLog(bidInfo.getBid(), bidInfo.getVersion(), 10003, "checkFileHash fail");
                } else {
                    Utils.dclog(bidInfo.getBid(), new RnBadBundleEvent(bidInfo.getBid(), bidInfo.getVersion(), 10003));
                }
            }
            if (result) {
                // The parent folder is created in case it is missing; renameTo returns false
                // rather than throwing when the move cannot be done.
                file.getParentFile().mkdir();
                result = tmpFile.renameTo(file);
                if (!result) {
                    Utils.xlog(TAG, "fail to move " + bidInfo.getBid() + " from "
                            + tmpFile.getAbsolutePath() + " to " + file.getAbsolutePath());
                    Utils.dclog(bidInfo.getBid(), new RnBadBundleEvent(bidInfo.getBid(), bidInfo.getVersion(), 10005, "renameTo fail"));
                    Utils.rnHotUpdateErrorLog(bidInfo.getBid(), bidInfo.getVersion(), 10005, "renameTo fail");
                } else {
                    Utils.dclog(bidInfo.getBid(), new RnBadBundleEvent(bidInfo.getBid(), bidInfo.getVersion(), 10005));
                }
            }
            // Any failure leaves no temp file behind, so a later call starts a fresh download.
            if (!result) {
                if (!tmpFile.delete()) {
                    Utils.xlog(TAG, "delete tmp bundle fail");
                }
            }
            // Success is judged by the target existing as a file, and only then are timing and the
            // update event reported.
            if (file.isFile()) {
                startedTime = SystemClock.elapsedRealtime() - startedTime;
                Utils.xlog(TAG, bidInfo.getBid() + " (" + file.length() + " bytes) finished in " + startedTime + "ms");
                reportRnBundleUpdateEvent(bidInfo, startTimeMillis);
                return file.getAbsolutePath();
            }
        } while (false);
        return null;
    }

    /**
     * Cached local info is reused until its expireTime. When it is missing or expired, remote info
     * is fetched only if isRemoteLoad is set. Otherwise the stale or null local value is returned
     * as is, so local loads may act on expired info.
     */
    private BidInfo getBidInfo(BidVersion bidVersion, boolean isRemoteLoad) {
        if (bidVersion == null) {
            return null;
        }
        Utils.xlog(TAG, bidVersion.bid + " getBidInfo " + (isRemoteLoad ? "remote" : "local"));
        BidInfo bidInfo = BundleManager.getLocalBidInfo(context, bidVersion.bid);
        if (bidInfo == null || System.currentTimeMillis() > bidInfo.getExpireTime()) {
            Utils.xlog(TAG, bidVersion.bid + " getBidInfo to getRemoteBidInfo");
            if (isRemoteLoad) {
                bidInfo = BundleManager.getRemoteBidInfo(context, bidVersion);
            }
        }

        return bidInfo;
    }

    public static Executor getExecutor() {
        return sExecutor;
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static BundleWorker getInstance(Context context) {
        if (null == mInstance) {
            synchronized (BundleWorker.class) {
                if (null == mInstance) {
                    mInstance = new BundleWorker(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Unpacks the patch archive into diff/bid and takes the first listed entry as the patch file.
     * DiffUtil.mergeIncrement receives the installed bundle's path relative to the files directory
     * plus that patch, and writes into diff/bid-new, which is then validated with
     * checkBundleFiles. On success diff/bid-new is left in place for updateLocalBundle to move
     * into a slot. The unpacked patch folder is removed on every path.
     */
    private boolean mergeBundleIncrement(BidVersion bidVersion, String bundlePath) {
        FileUtil.delFolder(diffDir.getAbsolutePath() + "/" + bidVersion.bid);
        File oldDirFile = new File(diffDir.getAbsolutePath() + "/" + bidVersion.bid);
        String error = FileUtil.decompression(bundlePath, oldDirFile.getAbsolutePath());
        File[] files = oldDirFile.listFiles();
        // File.listFiles has no guaranteed order, so files[0] is only predictable when the archive
        // unpacks to a single entry.
        if (TextUtils.isEmpty(error) && files != null && files.length > 0 && files[0].exists()) {
            Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10004));
            try {
                String newPath = diffDir.getAbsolutePath() + "/" + bidVersion.bid + "-new";
                FileUtil.delFolder(newPath);
                DiffUtil.mergeIncrement(context, "bundle_android/" + bidVersion.bid,
                        files[0].getAbsolutePath(), newPath);
                String result = checkBundleFiles(bidVersion, newPath);
                if (result != null) {
                    error = result;
                }
            } catch (Throwable e) {
                Utils.printStackTrace(TAG, e.getStackTrace());
                error = e.toString();
            }
            FileUtil.delFolder(diffDir.getAbsolutePath() + "/" + bidVersion.bid);
            if (!TextUtils.isEmpty(error)) {
                FileUtil.delFolder(diffDir.getAbsolutePath() + "/" + bidVersion.bid + "-new");
                Utils.xlog(TAG, bidVersion.bid + " mergeBundleIncrement fail:" + error);
                Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10009, error));
                Utils.rnHotUpdateErrorLog(bidVersion.bid, bidVersion.version, 10009, error);
                return false;
            } else {
                Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10009));
                return true;
            }
        }
        FileUtil.delFolder(diffDir.getAbsolutePath() + "/" + bidVersion.bid);
        Utils.xlog(TAG, bidVersion.bid + " decompression fail:" + error);
        Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10004, error));
        Utils.rnHotUpdateErrorLog(bidVersion.bid, bidVersion.version, 10004, error);
        return false;
    }

    /**
     * The first figure runs from the stored check time when one is positive, otherwise from the
     * download start; the second is the download alone. Example: checkTime 1000, download start
     * 1500, completion 4000 gives 3000 and 2500.
     */
    private void reportRnBundleUpdateEvent(BidInfo bidInfo, long downStartTimeMillis) {
        if (bidInfo == null) {
            return;
        }
        long checkTime = BundleManager.getRnCheckTime(context, bidInfo.bid);
        Utils.xlog(TAG, bidInfo.bid + " reportRnBundleUpdateEvent checkTime:" + checkTime);
        long completeTimeMillis = System.currentTimeMillis();
        long spendTimeMillis = completeTimeMillis - (checkTime > 0 ? checkTime : downStartTimeMillis);
        Utils.dclog(bidInfo.bid, new RnBundleUpdateEvent(bidInfo.bid, bidInfo.version, spendTimeMillis,
                completeTimeMillis - downStartTimeMillis));
    }

    /**
     * Chooses the main slot if it is empty, else the test slot if it is empty, else returns false
     * without touching anything. An increment moves diff/bid-new into the slot. A full archive is
     * unpacked into the slot's parent and validated at parent/bid, so the archive must contain a
     * top-level folder named after the bid.
     */
    private boolean updateLocalBundle(BidVersion bidVersion, String bundlePath, int isIncrement) {
        Utils.xlog(TAG, "updateLocalBundle bundlePath:" + bundlePath + ", isIncrement:" + isIncrement);
        String filePath = "";
        do {
            if (!FileUtil.isFileExists(bundleDir.getAbsolutePath() + "/" + bidVersion.bid)) {
                filePath = bundleDir.getAbsolutePath();
            } else if (!FileUtil.isFileExists(testDir.getAbsolutePath() + "/" + bidVersion.bid)) {
                filePath = testDir.getAbsolutePath();
            } else {
                break;
            }
            if (isIncrement == 1) {
                String newPath = diffDir.getAbsolutePath() + "/" + bidVersion.bid + "-new";
                // Relies on mergeBundleIncrement having just produced diff/bid-new for the same
                // bid.
                if (!FileUtil.renameTo(newPath, filePath + "/" + bidVersion.bid)) {
                    Utils.xlog(TAG, bidVersion.bid + " updateLocalBundle renameTo fail");
                    Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10005, "renameTo fail"));
                    Utils.rnHotUpdateErrorLog(bidVersion.bid, bidVersion.version, 10005, "renameTo fail");
                    return false;
                } else {
                    Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10005));
                }
                FileUtil.delFolder(newPath);
            } else {
                Utils.xlog(TAG, "decompression filePath:" + filePath);
                String error = FileUtil.decompression(bundlePath, filePath);
                if (TextUtils.isEmpty(error)) {
                    error = checkBundleFiles(bidVersion, filePath + "/" + bidVersion.bid);
                }
                if (!TextUtils.isEmpty(error)) {
                    // A failed unpack or validation removes the partial slot folder, so the next
                    // call can pick this slot again.
                    FileUtil.delFolder(filePath + "/" + bidVersion.bid);
                    Utils.xlog(TAG, bidVersion.bid + " decompression fail:" + error);
                    Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10004, error));
                    Utils.rnHotUpdateErrorLog(bidVersion.bid, bidVersion.version, 10004, error);
                    return false;
                } else {
                    Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10004));
                }
            }
            // The archive is deleted only after a successful install. On the failure returns above
            // it stays in tmp and can be reused by a later download call if its hash still
            // matches.
            FileUtil.deleteFile(bundlePath);
            BundleManager.updateBundleInfo(context, bidVersion.bid);
            return true;
        } while (false);
        return false;
    }

    /**
     * Uses the supplied bidInfo without fetching and acts only when its flag is 1 and it has a
     * download URL. The return value is true whenever an archive path was obtained and any
     * increment merge succeeded; the result of updateLocalBundle is not part of it.
     */
    public boolean downloadRemoteBundle(BidVersion bidVersion, BidInfo bidInfo) {
        if (bidVersion != null && bidInfo != null) {
            Utils.xlog(TAG,
                    bidVersion.bid + " downloadRemoteBundle:" + bidInfo.getFlag() + ", url:"
                            + bidInfo.getDownloadUrl());
            // 版本没有更新
            if (bidInfo.getFlag() != 1 || TextUtils.isEmpty(bidInfo.getDownloadUrl())) {
                return false;
            }

            String bundlePath = "";
            File file = new File(tmpDir, bidVersion.bid);
            // Reusing a previous download needs a non-empty expected hash. Without one, the
            // existing file is deleted and fetched again.
            if (file.exists() && file.length() > 0 && !TextUtils.isEmpty(bidInfo.getFileHash())
                    && checkFileHash(bidInfo.bid, bidInfo.fileHash, file)) {
                bundlePath = file.getAbsolutePath();
            } else {
                file.delete();
                bundlePath = downloadBundleFile(bidInfo, file);
            }
            Utils.xlog(TAG, "downloadRemoteBundle bundlePath:" + bundlePath);
            if (!TextUtils.isEmpty(bundlePath)) {
                // 增量更新
                if (bidInfo.isIncrement == 1) {
                    if (!mergeBundleIncrement(bidVersion, bundlePath)) {
                        return false;
                    }
                }
                updateLocalBundle(bidVersion, bundlePath, bidInfo.isIncrement);
            }
            return !TextUtils.isEmpty(bundlePath);
        }
        return false;
    }

    /**
     * Works only from cached bid info with no network fetch, acts on its flag, then decides from
     * the stored bundle info whether a bundle is ready. Status 0 counts another load attempt and
     * returns true. Status 1 promotes a test copy when from is 2 and returns true. Anything else
     * returns false.
     */
    public boolean loadLocalBundle(BidVersion bidVersion) {
        if (bidVersion == null) {
            return false;
        }
        Utils.xlog(TAG, "loadLocalBundle:" + bidVersion.bid);
        BidInfo bidInfo = getBidInfo(bidVersion, false);
        if (bidInfo != null) {
            BundleInfo bundleInfo = BundleManager.getBundleInfo(context, bidVersion.bid);
            switch (bidInfo.getFlag()) {
                case 1:
                    // A non-empty tmp/bid is a verified archive waiting to be installed, since
                    // only complete, hash-checked downloads carry that bare name.
                    if (!FileUtil.isFileEmpty(tmpDir.getAbsolutePath() + "/" + bidVersion.bid)) {
                        if (bundleInfo != null) {
                            Utils.xlog(TAG, bidVersion.bid + " update local bundle:" + bundleInfo.version + ", from:" + bundleInfo.from);
                            // Before installing, the existing slots are settled so one is free.
                            // from 2 with status 1 promotes the test copy to the main slot. from 2
                            // with status 0 drops the test copy. from 1 with status 0 drops the
                            // main copy.
                            if (bundleInfo.from == 2 && bundleInfo.status == 1) {
                                FileUtil.delFolder(bundleDir.getAbsolutePath() + "/" + bidVersion.bid);
                                // testDir is joined through File.toString, which gives the same
                                // path as getAbsolutePath because testDir is built from an
                                // absolute files-directory path.
                                if (!FileUtil.renameTo(testDir + "/" + bidVersion.bid, bundleDir.getAbsolutePath() + "/" + bidVersion.bid)) {
                                    Utils.xlog(TAG, bidVersion.bid + " renameTo fail");
                                    Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10005, "renameTo fail"));
                                    Utils.rnHotUpdateErrorLog(bidVersion.bid, bidVersion.version, 10005, "renameTo fail");
                                } else {
                                    Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10005));
                                }
                                BundleManager.updateBundleInfo(context, bidVersion.bid);
                            } else if (bundleInfo.from == 2 && bundleInfo.status == 0) {
                                FileUtil.delFolder(testDir.getAbsolutePath() + "/" + bidVersion.bid);
                                BundleManager.updateBundleInfo(context, bidVersion.bid);
                            } else if (bundleInfo.from == 1 && bundleInfo.status == 0) {
                                FileUtil.delFolder(bundleDir.getAbsolutePath() + "/" + bidVersion.bid);
                                BundleManager.updateBundleInfo(context, bidVersion.bid);
                            }
                        }
                        updateLocalBundle(bidVersion, tmpDir.getAbsolutePath() + "/" + bidVersion.bid, bidInfo.isIncrement);

                    } else {
                        if (bundleInfo != null && bundleInfo.from != 0) {
                            checkLocalBundle(bidVersion);
                        }
                    }
                    break;
                // Flag 2 removes every copy of the bid: the pending archive and both slots.
                case 2:
                    FileUtil.deleteFile(tmpDir.getAbsolutePath() + "/" + bidVersion.bid);
                    FileUtil.delFolder(testDir.getAbsolutePath() + "/" + bidVersion.bid);
                    FileUtil.delFolder(bundleDir.getAbsolutePath() + "/" + bidVersion.bid);
                    BundleManager.updateBundleInfo(context, bidVersion.bid);
                    break;
                // Flag 0 only revalidates what is installed, and only when the stored info shows a
                // from value other than 0.
                case 0:
                    if (bundleInfo != null && bundleInfo.from != 0) {
                        checkLocalBundle(bidVersion);
                    }
                    break;
            }
        }
        // Read again because the branches above may have changed the slots and refreshed the
        // stored info.
        BundleInfo bundleInfo = BundleManager.getBundleInfo(context, bidVersion.bid);
        if (bundleInfo != null) {
            Utils.xlog(TAG, bidVersion.bid + " status:" + bundleInfo.status + " errCount:" + bundleInfo.errCount);
            if (bundleInfo.status == 0) {
                // Each local load of a status-0 bundle raises errCount by one and saves it back
                // through BundleManager.
                bundleInfo.errCount++;
                BundleManager.saveBundleInfo(context, bidVersion.bid, bundleInfo);
                Utils.xlog(TAG, bidVersion.bid + " load bundle:" + bundleInfo.version);
                return true;
            } else if (bundleInfo.status == 1) {
                Utils.xlog(TAG, bidVersion.bid + " load bundle:" + bundleInfo.version + ", from:" + bundleInfo.from);
                if (bundleInfo.from == 2) {
                    FileUtil.delFolder(bundleDir.getAbsolutePath() + "/" + bidVersion.bid);
                    if (!FileUtil.renameTo(testDir + "/" + bidVersion.bid, bundleDir.getAbsolutePath() + "/" + bidVersion.bid)) {
                        Utils.xlog(TAG, bidVersion.bid + " renameTo fail");
                        Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10005, "renameTo fail"));
                        Utils.rnHotUpdateErrorLog(bidVersion.bid, bidVersion.version, 10005, "renameTo fail");
                    } else {
                        Utils.dclog(bidVersion.bid, new RnBadBundleEvent(bidVersion.bid, bidVersion.version, 10005));
                    }
                    BundleManager.updateBundleInfo(context, bidVersion.bid);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Refreshes bid info from the server when the cache is missing or expired. With flag 1 it
     * reuses or downloads the archive and installs it. The per-bid error count is reset when an
     * archive is obtained and raised by one when the download fails or no info is available. Only
     * the flag-1 path with an archive and a successful merge returns true.
     */
    public boolean loadRemoteBundle(BidVersion bidVersion) {
        if (bidVersion == null) {
            return false;
        }
        Utils.xlog(TAG, "loadRemoteBundle:" + bidVersion.bid);
        BidInfo bidInfo = getBidInfo(bidVersion, true);
        if (bidInfo != null) {
            Utils.xlog(TAG, "loadRemoteBundle flag:" + bidInfo.getFlag());
            switch (bidInfo.getFlag()) {
                case 1:
                    String bundlePath = "";
                    File file = new File(tmpDir, bidVersion.bid);
                    if (file.exists() && file.length() > 0 && !TextUtils.isEmpty(bidInfo.getFileHash())
                            && checkFileHash(bidInfo.bid, bidInfo.fileHash, file)) {
                        bundlePath = file.getAbsolutePath();
                    } else {
                        file.delete();
                        bundlePath = downloadBundleFile(bidInfo, file);
                    }
                    Utils.xlog(TAG, "loadRemoteBundle bundlePath:" + bundlePath);
                    if (!TextUtils.isEmpty(bundlePath)) {
                        // Reset before the merge, so a later merge failure still leaves the count
                        // at 0.
                        PreferenceUtil.setBidErrorCount(context, bidVersion.bid, 0);
                        // 增量更新
                        if (bidInfo.isIncrement == 1) {
                            if (!mergeBundleIncrement(bidVersion, bundlePath)) {
                                return false;
                            }
                        }
                        updateLocalBundle(bidVersion, bundlePath, bidInfo.isIncrement);
                        return true;
                    } else {
                        PreferenceUtil.setBidErrorCount(context, bidVersion.bid,
                                PreferenceUtil.getBidErrorCount(context, bidVersion.bid) + 1);
                    }
                    break;
                // Same removal of the pending archive and both slots as in loadLocalBundle's
                // flag-2 case.
                case 2:
                    FileUtil.deleteFile(tmpDir.getAbsolutePath() + "/" + bidVersion.bid);
                    FileUtil.delFolder(testDir.getAbsolutePath() + "/" + bidVersion.bid);
                    FileUtil.delFolder(bundleDir.getAbsolutePath() + "/" + bidVersion.bid);
                    BundleManager.updateBundleInfo(context, bidVersion.bid);
                    break;
                case 0:
                    break;
            }
        } else {
            PreferenceUtil.setBidErrorCount(context, bidVersion.bid,
                    PreferenceUtil.getBidErrorCount(context, bidVersion.bid) + 1);
        }
        return false;
    }
}
