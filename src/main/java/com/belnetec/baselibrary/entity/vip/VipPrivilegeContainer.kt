/*
 * Pairs a nullable privilege list with selection type and position state.
 */
package com.belnetec.baselibrary.entity.vip

import java.util.ArrayList

class VipPrivilegeContainer(var vipPrivilegeList: ArrayList<VipPrivilege>?) {
	var selectType: Int = 0
	var selectPosition: Int = -1
}
