/*
 * Contract for a tree node that also supplies a footer node.
 */
package com.belnetec.recyclerhelper.entity

interface NodeFooterImp {

    val footerNode: BaseNode
}
