// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.tool): the look of the
// auth page. The app only passes it on; one-key login is not available here, so it holds nothing.
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
}
