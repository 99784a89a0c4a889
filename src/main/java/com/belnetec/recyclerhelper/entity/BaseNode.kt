/*
 * Tree node base whose subclasses supply a nullable list of children.
 */
package com.belnetec.recyclerhelper.entity

abstract class BaseNode {

    abstract val childNode: List<BaseNode>?

}
