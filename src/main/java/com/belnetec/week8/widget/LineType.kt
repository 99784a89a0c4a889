/*
 * Plain enum of two constants with no fields or behavior of its own.
 */
package com.belnetec.week8.widget

enum class LineType {
    LINE_GRAPH, BAR_CHART
}
