/*
 * A process-wide singleton holding two maps keyed by device serial: the flat list of cloud
 * recordings, and the same recordings grouped by day. One screen stores data with setCloudVideos
 * or setConvertedVideos, and a later screen reads it back with the matching getter. A getter
 * returns null for a serial that was never stored, and storing again replaces the earlier value.
 * convertVideos builds the grouped form from a flat list.
 */
package com.ys7.enterprise.video.ui.cloudvideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Cloud recordings of each device handed from the live view to the cloud list and playback screens. */
public class CloudVideoDataHolder {
    private static final CloudVideoDataHolder instance = new CloudVideoDataHolder();
    private final Map<String, List<CloudVideoBean>> cloudVideos = new HashMap<>();
    private final Map<String, Map<String, List<CloudVideoBean>>> convertedVideos = new HashMap<>();

    public static CloudVideoDataHolder getInstance() {
        return instance;
    }

    /** Groups recordings by day ("yyyy-MM-dd" of their start), in list order. */
    public static Map<String, List<CloudVideoBean>> convertVideos(List<CloudVideoBean> videos) {
        // LinkedHashMap keeps the days in order of first appearance, so recordings A (day 1), B
        // (day 2) and C (day 1) give {day 1: [A, C], day 2: [B]}; a null list yields an empty map.
        Map<String, List<CloudVideoBean>> days = new LinkedHashMap<>();
        if (videos != null) {
            for (CloudVideoBean bean : videos) {
                String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(bean.cloudRecordFile.getStartTime().getTime());
                if (!days.containsKey(day)) {
                    days.put(day, new ArrayList<CloudVideoBean>());
                }
                days.get(day).add(bean);
            }
        }
        return days;
    }

    public void setConvertedVideos(String deviceSerial, Map<String, List<CloudVideoBean>> videos) {
        convertedVideos.put(deviceSerial, videos);
    }

    public Map<String, List<CloudVideoBean>> getConvertedVideos(String deviceSerial) {
        return convertedVideos.get(deviceSerial);
    }

    public void setCloudVideos(String deviceSerial, List<CloudVideoBean> videos) {
        cloudVideos.put(deviceSerial, videos);
    }

    public List<CloudVideoBean> getCloudVideos(String deviceSerial) {
        return cloudVideos.get(deviceSerial);
    }
}
