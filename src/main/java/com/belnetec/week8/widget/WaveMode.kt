/*
 * Two-constant enum with no fields or methods; any behavior comes from code that branches on it.
 */
package com.belnetec.week8.widget

//波形模式，上下和左右
enum class WaveMode {
    UP_DOWN, LEFT_RIGHT
}
