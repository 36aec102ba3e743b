/*
 * Writes a nullable Parcelable as a presence int, 0 for null and 1 otherwise, followed by its
 * contents. A reader must check the int before reading the object.
 */
package app.splitinstall.service

import android.os.Parcel
import android.os.Parcelable

object ParcelHelper {
    @JvmStatic
    fun writeParcelable(data: Parcel, value: Parcelable?) {
        if (value == null) {
            data.writeInt(0)
        } else {
            data.writeInt(1)
            value.writeToParcel(data, 0)
        }
    }
}
