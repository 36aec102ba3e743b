// Stand-in for the analytics library's cell info: b is the cell, if any.
package com.yandex.metrica.impl.ob

class Ak(private val cell: Cell?) {
    fun b() = cell

    class Cell(
        private val networkType: String?, private val operatorName: String?, private val countryCode: Int?,
        private val operatorId: Int?, private val cellId: Int?, private val lac: Int?, private val signalStrength: Int?
    ) {
        fun m() = networkType
        fun n() = operatorName
        fun k() = countryCode
        fun l() = operatorId
        fun b() = cellId
        fun e() = lac
        fun p() = signalStrength
    }
}
