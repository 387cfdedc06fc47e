/*
 * Parcelable snapshot of a download: a progress int plus the current and total sizes as longs, so
 * it can be passed between Android components in a Parcel.
 */
package com.belrilia.data.model.responseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class Download implements Parcelable {
    public int progress;
    public long currentFileSize;
    public long totalFileSize;


    /**
     * Reads in the same order writeToParcel writes, int then long then long; changing only one of
     * the two orders mixes up the values.
     */
    public Download(Parcel in) {
        progress = in.readInt();
        currentFileSize = in.readLong();
        totalFileSize = in.readLong();
    }

    public Download() {
    }

    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeLong(currentFileSize);
        dest.writeLong(totalFileSize);
    }
}
