/*
 * Builds a location record from a received message in up to three steps: coordinates and a
 * description come from the message's V2TIM location element, or else from a LocationElement
 * parsed out of the message's custom data as CustomMsg content; then a name and address found in
 * the cloud custom data override the text fields. The description is carried as JSON keyed by NAME
 * and ADDRESS, and getJsonDes writes the same shape back. The class is Serializable and is also
 * the payload type of CustomMsg in the fallback path.
 */
package com.belnetec.imlib.entity;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.Map;

public class LocationElement implements Serializable {
    private static final long serialVersionUID = -2079335449367415465L;


    private double longitude;//经度
    private double latitude;//纬度
    private String description;//位置描述
    private String jsonDes;
    private String simpleAddress;
    /**
     * Keys shared by the parsing in getElement and by getJsonDes; changing either one breaks
     * reading locations written by the other.
     */
    public static final String NAME = "name";
    public static final String ADDRESS = "address";

    public LocationElement(){
        longitude = 0.0;
        latitude = 0.0;
    }


    /**
     * customMessage must be non-null. Returns null when there is no location element and the
     * custom data yields no CustomMsg or no content.
     */
    public static LocationElement getElement(ImMessage customMessage) {
        LocationElement element = null;
        V2TIMMessage message = customMessage.getMessage();
        if (message != null) {
            V2TIMLocationElem elem = message.getLocationElem();
            if (elem != null) {
                element = new LocationElement();
                element.setLatitude(elem.getLatitude());
                element.setLongitude(elem.getLongitude());
                String desc = elem.getDesc();
                //尝试解析json
                Map<String, Object> objectMap = GsonUtils.gsonToBean(desc, new TypeToken<Map<String, Object>>() {
                }.getType());
                // Example: desc {"name":"Gate","address":"1 Road"} gives simpleAddress "Gate" and
                // description "1 Road".
                if(objectMap != null){
                    Object name = objectMap.get(NAME);
                    Object address = objectMap.get(ADDRESS);
                    // A missing key is stored as a null reference, not the text "null",
                    // so the isEmpty check below catches absent keys.
                    element.setSimpleAddress(name != null ? name.toString() : null);
                    element.setDescription(address != null ? address.toString() : null);
                }
                // When the map is null or has neither key, the raw desc text is kept as
                // simpleAddress and description stays empty.
                if(TextUtils.isEmpty(element.getSimpleAddress()) && TextUtils.isEmpty(element.getDescription())){
                    element.setSimpleAddress(desc);
                }
            }
        }
        // Reached when there is no V2TIM message or no location element; the coordinates then come
        // from the CustomMsg content.
        if (element == null) {
            CustomMsg<LocationElement> customMsg = CustomMsg.getCustomMsg(customMessage.getCustomData(), new TypeToken<CustomMsg<LocationElement>>() {
            });
            if (customMsg != null) {
                element = customMsg.getContent();
            }
        }
        //尝试从自定义数据中获取名称和地址
        String name = null;
        String address = null;
        Map<String, Object> objectMap = GsonUtils.gsonToBean(customMessage.getCloudCustomData(), new TypeToken<Map<String, Object>>() {
        }.getType());
        if(objectMap != null){
            Object oName = objectMap.get(NAME);
            Object oAddress = objectMap.get(ADDRESS);
            if(oName != null){
                name = oName.toString();
            }
            if(oAddress != null){
                address = oAddress.toString();
            }
        }
        // Only non-empty values override, so a cloud entry with just a name keeps the description
        // from the earlier steps.
        if (element != null) {
            if(!TextUtils.isEmpty(name)){
                element.setSimpleAddress(name);
            }
            if(!TextUtils.isEmpty(address)){
                element.setDescription(address);
            }
        }


        return element;
    }

    public String getSimpleAddress() {
        return simpleAddress;
    }

    public void setSimpleAddress(String simpleAddress) {
        this.simpleAddress = simpleAddress;
    }

    public String getDescription() {
        return description;
    }

    public String getJsonDes() {
        // Built once from the current fields and then cached; later setSimpleAddress or
        // setDescription calls do not change the returned string.
        if(jsonDes == null){
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(NAME, simpleAddress);
            jsonObject.addProperty(ADDRESS, description);
            jsonDes = jsonObject.toString();
        }
        return jsonDes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }


}
