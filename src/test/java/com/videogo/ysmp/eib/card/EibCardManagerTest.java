/*
 * Builds EIB cards and feature values from a cached device list and an EIB config served by the
 * local backend, which setUp loads into the config cache under md5 m1. card asks EibCardManager
 * for one resource's card and waits for the asynchronous answer. The tests cover the two card
 * formats, value lookup and update, a button click that sends a changed value to the server, and
 * the program's device interface writing into the cached list.
 */
package com.videogo.ysmp.eib.card;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.videogo.ysmp.eib.FeatureItem;
import com.videogo.ysmp.eib.FeatureModel;
import com.videogo.ysmp.eib.ResourceInfo;
import com.videogo.ysmp.data.http.config.ConfigTaskManagerTest;
import com.ys7.enterprise.iot_program.IotProgramTest;
import com.ys7.enterprise.iot_program.data.DeviceListResp;
import com.ys7.enterprise.iot_program.process.AcrossProcessRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EibCardManagerTest {
    /**
     * One device, S1, of type T9 at version V1, whose product has resource Door with domain lock
     * and boolean prop on, which is true at local index "1" under category "door".
     */
    static final String DEVICE = "{\"deviceInfos\":[{\"deviceSerial\":\"S1\",\"deviceType\":\"T9\",\"version\":\"V1\"}],"
            + "\"productInfos\":{\"PV(productId=T9, version=V1)\":{\"productId\":\"T9\",\"version\":\"V1\",\"configVersions\":[],\"profile\":"
            + "{\"resources\":[{\"identifier\":\"Door\",\"resourceCategory\":\"door\",\"domains\":[{\"identifier\":\"lock\","
            + "\"props\":[{\"identifier\":\"on\",\"schema\":{\"type\":\"boolean\"}}]}]}]}}},"
            + "\"featureInfos\":{\"S1\":{\"1\":{\"door\":{\"lock\":{\"on\":true}}}}},\"resources\":[]}";
    /**
     * Door uses the format without versionCode (icon, status, btn); Lamp uses the versionCode 1
     * format (iconInfo, statusInfo). Both read the value Door#lock#on.
     */
    static final String EIB = "{\"Door\":{\"cardConfig\":{\"icon\":\"door.png\",\"statusActiveColor\":\"#ff0000\","
            + "\"status\":[{\"id\":\"Door#lock#on\",\"valueData\":{\"true\":{\"name\":\"Open\",\"isActive\":true},\"false\":{\"name\":\"Shut\"}}}],"
            + "\"btn\":{\"id\":\"Door#lock#on\",\"valueData\":{\"true\":{\"icon\":\"on.png\"}}}}},"
            + "\"Lamp\":{\"cardConfig\":{\"versionCode\":1,\"iconInfo\":{\"default\":\"lamp.png\"},"
            + "\"statusInfo\":{\"color\":{\"default\":\"#00ff00\"},\"property\":[{\"key\":\"Door#lock#on\",\"prefix\":\"on=\"}]}}}}";

    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = IotProgramTest.start();
        // Gson encodes EIB as a JSON string, so the config's value is text, as the server sends
        // it.
        server.state.iotConfigs.put("T9|V1", JsonParser.parseString("{\"productId\":\"T9\",\"version\":\"V1\","
                + "\"EIB\":{\"md5\":\"m1\",\"value\":" + new Gson().toJson(EIB) + "}}").getAsJsonObject());
        // Feature values and product profiles come from this cached list, not from the server.
        AcrossProcessRepository.cacheDeviceListResp(new Gson().fromJson(DEVICE, DeviceListResp.class));
        // the EIB is fetched once into the config cache by its md5, as the SDK does
        ConfigTaskManagerTest.get("T9");
        // Cards read the EIB by md5, so setUp waits until m1 is cached.
        waitUntil(() -> com.videogo.ysmp.api.Ysmp.getConfig("m1") != null);
    }

    /**
     * Every resource here is device S1 at local index "1", online, with EIB md5 m1.
     */
    static ResourceInfo resource(String id) {
        return new ResourceInfo() {
            public String getEibMd5() { return "m1"; }
            public String getDeviceType() { return "T9"; }
            public String getVersion() { return "V1"; }
            public String getDeviceSerial() { return "S1"; }
            public String getResourceIdentifier() { return id; }
            public String getLocalIndex() { return "1"; }
            public boolean isOnline() { return true; }
            public boolean isBleOnline() { return false; }
        };
    }

    static CardInfoImpl card(String id) throws Exception {
        CardInfo[] got = new CardInfo[1];
        // The card is delivered through a callback, so card waits for it.
        EibCardManager.getCardInfo(resource(id), c -> got[0] = c);
        waitUntil(() -> got[0] != null);
        return (CardInfoImpl) got[0];
    }

    /** A card from the server's EIB and the device's values: V1 (no versionCode) and V2. */
    @Test
    public void cardsAreBuiltFromConfigAndValues() throws Exception {
        CardInfoImpl door = card("Door");
        assertEquals("door.png", door.iconLink);
        // on is true, so the status takes the "true" entry's name, and isActive selects the active
        // color.
        assertEquals("Open", door.statusText);
        // "#ff0000" parsed with full alpha gives 0xffff0000.
        assertEquals(0xffff0000, door.statusColor);
        assertEquals("on.png", door.btnIconLink);
        assertTrue(door.showActionBtn);
        CardInfoImpl lamp = card("Lamp");
        assertEquals("lamp.png", lamp.iconLink);
        // The prefix "on=" joined with the value true gives "on=true".
        assertEquals("on=true", lamp.statusText);
        assertEquals(0xff00ff00, lamp.statusColor);
    }

    /** A value is looked up by "res#domain#id" and local index; update gives the new values JSON. */
    @Test
    public void featureValueIsLookedUpAndUpdated() throws Exception {
        FeatureModel model = FeatureModel.Factory.obtain("S1");
        assertEquals(true, model.getProperty("Door#lock#on", "1").getDataValue());
        assertEquals("boolean", model.getProperty("Door#lock#on", "1").getDataType());
        // Door's category is "door", so writing false at index 2 adds
        // {"2":{"door":{"lock":{"on":false}}}} next to the existing index 1 in the returned JSON.
        String values = model.update("Door", "lock", "on", "2", false);
        assertEquals("{\"1\":{\"door\":{\"lock\":{\"on\":true}}},\"2\":{\"door\":{\"lock\":{\"on\":false}}}}", values);
        assertEquals(false, model.getProperty("Door#lock#on", "2").getDataValue());
    }

    /** The card's button turns a boolean feature over through the device API: the server gets the new value. */
    @Test
    public void buttonClickPutsTheTurnedValue() throws Exception {
        CardInfoImpl door = card("Door");
        Object[] done = new Object[1];
        // The View only carries the click; the adapter's onSuccess gets the new value.
        EibCardManager.performBtnClick(new android.view.View(org.robolectric.RuntimeEnvironment.getApplication()), door, new CardAdapter() {
            public void onStartRequest() { }
            public void onEndRequest() { }
            public void onSuccess(FeatureItem item, Object value) { done[0] = value; }
        });
        waitUntil(() -> done[0] != null);
        // on was true, so the click sends false.
        assertEquals(false, done[0]);
        // The server stores the value under serial, resource, local index, domain and prop.
        assertEquals("false", server.state.iotFeatureValues.get("S1/Door/1/lock/on").toString());
    }

    /** The program's device interface (ezrn DeviceConfigImpl) writes a value into the cached device list; the model reads it. */
    @Test
    public void deviceConfigUpdatesTheCachedValues() throws Exception {
        com.videogo.ysmp.api.DeviceInterface device = com.videogo.ysmp.api.YsmpConfig.getInstance().getDeviceInterface();
        // Writing false at index 1 through the device interface changes what a newly obtained
        // FeatureModel reads.
        device.updateFeatureValue("S1", "Door#lock#on", "1", false);
        assertEquals(false, FeatureModel.Factory.obtain("S1").getProperty("Door#lock#on", "1").getDataValue());
        assertTrue(device.getDeviceInfoFromLocal("S1").contains("\"deviceType\":\"T9\""));
    }
}
