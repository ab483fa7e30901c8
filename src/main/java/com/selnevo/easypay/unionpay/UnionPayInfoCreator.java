/*
 * Parcelable creator for UnionPayInfoImpli; it rebuilds instances through the Parcel constructor
 * and allocates typed arrays for the framework.
 */
package com.selnevo.easypay.unionpay;

import android.os.Parcel;
import android.os.Parcelable;

final class UnionPayInfoCreator implements Parcelable.Creator<UnionPayInfoImpli> {
    @Override
    public UnionPayInfoImpli createFromParcel(Parcel source) {
        return new UnionPayInfoImpli(source);
    }

    @Override
    public UnionPayInfoImpli[] newArray(int size) {
        return new UnionPayInfoImpli[size];
    }
}
