/*
 * Maps message type names to integer codes and back. The two directions are not inverse, because
 * only 13 and 111 map back to a distinct name. So "link" becomes 15 and then
 * "V2TIM_ELEM_TYPE_SYSTEM", while "text" comes back as "TYPE_SYSTEM_TIPS".
 */
package com.belnetec.imlib;

/**
 * <p>
 * 客制化消息类型转换
 */
@SuppressWarnings("ALL")
public class CustomizeConvert {
    /**
     * 客制化类型转换
     *
     * @param type 类型
     * @return Integer 类型
     */
    public static int covert(String type) {
        // A null type yields -1, the only negative result.
        if (type == null)
            return -1;
        switch (type) {
            case "wechat":
                return 13;
            case "link":
                return 15;
            case "text":
            case "TYPE_SYSTEM_TIPS":
                return 111;
            case "TMP_CODE_7":
            case "TMP_CODE_12":
            case "TMP_CODE_13":
            case "TMP_CODE_27":
            case "TMP_CODE_35":
            case "TMP_CODE_36":
            case "TMP_CODE_39":
            case "TMP_CODE_77":
            case "V2TIM_ELEM_TYPE_SYSTEM":
                return 11;
        }
        // 其他类型按 11 处理
        return 11;
    }

    /**
     * 客制化类型转换
     *
     * @param type 转换前类型
     * @return String 类型
     */
    public static String covert(int type) {
        switch (type) {
            case 13:
                return "wechat";
            case 111:
                return "TYPE_SYSTEM_TIPS";
        }
        return "V2TIM_ELEM_TYPE_SYSTEM";
    }
}
