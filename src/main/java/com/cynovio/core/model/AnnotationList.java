/*
 * Holds a response of annotations plus the users who created them, with creators read from the
 * "users" JSON key. getExpandedAnnotations turns each multi-day annotation into one entry per day.
 * Only the annotation list is written to and read from a parcel.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnnotationList implements Parcelable {

    @SerializedName("users")
    private List<User> creators;
    private List<Annotation> annotations;

    public List<User> getCreators() {
        return creators;
    }

    public List<Annotation> getRawAnnotations() {
        return annotations;
    }

    public List<Annotation> getExpandedAnnotations() {
        List<Annotation> expandedAnnotations = new ArrayList<>();

        for (Annotation annotation : annotations) {
            expandedAnnotations.add(annotation);

            // For a span from the 1st to the 3rd, elapsedDays is 2. The original is then followed
            // by copy(1) and copy(2), three entries in all, each giving its own day through
            // getDay.
            if (annotation.isMultiDay()) {
                final long elapsedDays = annotation.getElapsedDays();

                for (int i = 1; i <= elapsedDays; i++) {
                    expandedAnnotations.add(annotation.copy(i));
                }
            }
        }

        // The result is a read-only view, so adding to it or removing from it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(expandedAnnotations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.annotations);
    }

    public AnnotationList() {
    }

    protected AnnotationList(Parcel in) {
        // creators is not read from the parcel, so it stays null on an instance built here.
        this.annotations = in.createTypedArrayList(Annotation.CREATOR);
    }

    public static final Creator<AnnotationList> CREATOR = new Creator<AnnotationList>() {
        @Override
        public AnnotationList createFromParcel(Parcel source) {
            return new AnnotationList(source);
        }

        @Override
        public AnnotationList[] newArray(int size) {
            return new AnnotationList[size];
        }
    };
}
