// Stand-in for the analytics library's cell info listener.
package com.yandex.metrica.impl.ob

interface Bk {
    fun a(cellInfo: Ak)
}
