// Stand-in for the analytics library's cellular network info: a is its query string.
package com.yandex.metrica.impl.interact

class CellularNetworkInfo {
    @JvmField var a = ""
}
