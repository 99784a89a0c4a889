/*
 * Tree node base adding an expanded flag that starts out true.
 */
package com.belnetec.recyclerhelper.entity

abstract class BaseExpandNode : BaseNode() {
    var isExpanded = true
}
