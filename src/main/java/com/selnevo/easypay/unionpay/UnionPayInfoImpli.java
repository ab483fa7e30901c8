/*
 * Holds a UnionPay order's transaction number and Mode and carries them across Parcel boundaries.
 * The mode is written as its ordinal, and the fields are read back in the same order they were
 * written.
 */
package com.selnevo.easypay.unionpay;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnevo.easypay.base.PayInfo;

public class UnionPayInfoImpli implements PayInfo, Parcelable {

    private Mode mode;

    private String transactionNumber;

    public Mode getMode() {
        return mode;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null mode is written as -1. Any other ordinal ties the parcel to Mode's declaration
        // order, so reordering its constants changes what is read back.
        dest.writeInt(this.mode == null ? -1 : this.mode.ordinal());
        dest.writeString(this.transactionNumber);
    }

    public UnionPayInfoImpli() {
    }

    protected UnionPayInfoImpli(Parcel in) {
        int tmpMode = in.readInt();
        // Must mirror writeToParcel: the int first, then the string.
        this.mode = tmpMode == -1 ? null : Mode.values()[tmpMode];
        this.transactionNumber = in.readString();
    }

    public static final Parcelable.Creator<UnionPayInfoImpli> CREATOR = new UnionPayInfoCreator();
}
