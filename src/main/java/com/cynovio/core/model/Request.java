/*
 * Models a request made by a user, typed as time off, paid time off, sick or holiday, with a start
 * and end time, a status and an hour count, and carries it across Android process boundaries as a
 * Parcelable. Hours are derived from the start-to-end span for anything shorter than a full day,
 * both at construction and on each getRequestHours call, while full-day requests keep the hours
 * they were given. Status is held twice: setAccepted and its siblings set status and userStatus
 * together, whereas setStatus and setUserStatus change only one. When a copy arrives nested in the
 * request field, hydrate lifts its fields up and clears it.
 */
package com.cynovio.core.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.R;
import com.cynovio.core.model.gson.DoNotSerialize;
import com.cynovio.core.util.Hydratable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.Period;

@Deprecated
public class Request extends ApprovableDesire implements Hydratable {
    
    /**
     * Free text attached to the request; it is public and is set by the constructors, setMessage
     * and the Parcel constructor.
     */
    public String message;
    
    private static final String LOGTAG = Request.class.getSimpleName();
    
    /**
     * Kept here as well as passed to the superclass constructor; setUserId and hydrate change only
     * this copy, which is the one getUserId returns.
     */
    private long userId;
    private RequestType type;
    private DateTime startTime;
    private DateTime endTime;
    /**
     * Travels through a Parcel as int values and comes back through RequestStatus.fromValue, so a
     * value no constant has becomes a null entry.
     */
    private List<Request.RequestStatus> allowedStatuses;
    /**
     * Recomputed from startTime and endTime whenever the span is shorter than a full day,
     * otherwise left as given, which is -1 when a constructor without an hours argument was used.
     */
    private double hours;
    
    private long id;
    private long accountId;
    /**
     * status drives isAccepted, isPending and the other checks, the description string and the
     * color; userStatus is a separate value that only the set* shortcuts keep in step with it.
     */
    private Request.RequestStatus status;
    private Request.RequestStatus userStatus;
    private long canceledBy;
    
    /**
     * Nested copy whose fields hydrate lifts into this object before clearing it.
     */
    @DoNotSerialize
    private Request request;
    
    public Request() {}
    
    /**
     * Starts and ends at the current moment, so the span is about zero, isFullDay is false and
     * hours is computed as roughly 0.
     */
    public Request(User user) {
        this(user.getId(), RequestType.TYPE_TIMEOFF, new DateTime(), new DateTime());
    }
    
    public Request(long userId, RequestType type, DateTime startTime, DateTime endTime) {
        this(userId, type, startTime, endTime, null);
    }
    
    public Request(long userId, RequestType type, DateTime startTime, DateTime endTime, String message) {
        this(userId, type, startTime, endTime, -1, message);
    }
    
    /**
     * All constructors except the no-arg and Parcel ones funnel here; an hours value given for a
     * span shorter than a day is overwritten by the computed one, so 09:00 to 13:30 with hours 8
     * ends up as 4.5.
     */
    public Request(long userId, RequestType type, DateTime startTime, DateTime endTime, double hours,
            String message) {
        super(userId);
        this.userId = userId;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.message = message;
        this.hours = hours;
        computeHoursFromStartEndTime();
    }
    
    public enum RequestType {
        /**
         * Gson writes and reads each constant as the string in its SerializedName, which matches
         * the int value, instead of the constant name.
         */
        @SerializedName("0")
        TYPE_TIMEOFF(0), @SerializedName("1")
        TYPE_PAID_TIMEOFF(1), @SerializedName("2")
        TYPE_SICK(2), @SerializedName("3")
        TYPE_HOLIDAY(3);
        
        private int mValue;
        
        RequestType(int value) {
            mValue = value;
        }
        
        public int getValue() {
            return mValue;
        }
        
        /**
         * Uses the int value as an index into the request_type_options string array, so the array
         * order must follow values 0 to 3; without a context or resources it falls back to the
         * constant name.
         */
        public String toString(Context context) {
            if (context == null || context.getResources() == null) {
                return name();
            }
            return context.getResources().getStringArray(R.array.request_type_options)[getValue()];
        }
        
        /**
         * Linear scan over the constants; returns null for a value no constant has, such as -1.
         */
        public static RequestType fromValue(int value) {
            for (RequestType type : RequestType.values()) {
                if (type.mValue == value) {
                    return type;
                }
            }
            return null;
        }
        
    }
    
    /**
     * Same SerializedName scheme as RequestType; the int value, not the ordinal, is what goes into
     * a Parcel.
     */
    public enum RequestStatus {
        @SerializedName("0")
        PENDING(0), @SerializedName("1")
        CANCELED(1), @SerializedName("2")
        ACCEPTED(2), @SerializedName("3")
        EXPIRED(3), @SerializedName("4")
        DENIED(4);
    
        private final int value;
        
        RequestStatus(int value) {
            this.value = value;
        }
        
        public static RequestStatus fromValue(int value) {
            for (RequestStatus status : RequestStatus.values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return null;
        }
        
    }
    
    public RequestType getType() {
        return type;
    }
    
    public long getId() {
        return id;
    }
    
    @Override
    public long getUserId() {
        return userId;
    }
    
    public DateTime getEndTime() {
        return endTime;
    }
    
    public DateTime getStartTime() {
        return startTime;
    }
    
    /**
     * Recomputes hours for a partial day so that changes made through setStartTime or setEndTime
     * show up; for a full day it returns the stored hours. getHours below never recomputes.
     */
    public double getRequestHours() {
        if (!isFullDay()) {
            computeHoursFromStartEndTime();
        }        
        return hours;
    }
    
    public double getHours() {
        return hours;
    }
    
    public void setUserId(long userId){
        this.userId = userId;
    }
    
    public boolean isAccepted(){
        return status == RequestStatus.ACCEPTED;
    }
    
    /**
     * The chained assignment sets status and userStatus to the same value; setStatus, by contrast,
     * leaves userStatus alone.
     */
    public void setAccepted(){
        userStatus = status = RequestStatus.ACCEPTED;
    }
    
    public boolean isPending(){
        // A request with no status yet counts as pending.
        return (status == RequestStatus.PENDING || status == null);
    }
    
    public void setPending(){
        userStatus = status = RequestStatus.PENDING;
    }
    
    @Override
    public boolean isCanceled(){
        return status == RequestStatus.CANCELED;
    }
    
    public void setCanceled(){
        userStatus = status = RequestStatus.CANCELED;
    }
    
    public boolean isExpired(){
        return status == RequestStatus.EXPIRED;
    }
    
    public void setExpired(){
        userStatus = status = RequestStatus.EXPIRED;
    }
    
    public boolean isDenied(){
        return status == RequestStatus.DENIED;
    }
    
    public void setDenied(){
        userStatus = status = RequestStatus.DENIED;
    }
    
    public RequestStatus getStatus() {
        return status;
    }
    
    public void setStatus(RequestStatus status){
        this.status = status;
    }
    
    public RequestStatus getUserStatus() {
        return userStatus;
    }
    
    public void setUserStatus(RequestStatus status){
        userStatus = status;
    }
    
    public List<RequestStatus> getAllowedStatuses() {
        return allowedStatuses;
    }
    
    public void setAllowedStatuses(List<Request.RequestStatus> allowedStatuses) {
        this.allowedStatuses = allowedStatuses;
    }
    
    /**
     * False when either time is null; the threshold is 86,399,000 ms, so 00:00:00 to 23:59:59 on
     * one day qualifies while 00:00 to 23:58 does not.
     */
    public boolean isFullDay(){
        // one second short of a full day still counts as a full day
        return endTime != null && startTime != null
                && endTime.getMillis() - startTime.getMillis() >= 24*60*60*1000-1000;
    }


    public void setHours(double hours) {
        this.hours = hours;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }
    
    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public void setType(RequestType type) {
        this.type = type;
    }


    /**
     * Copies status, userStatus, id, endTime, accountId, startTime, type and userId from the
     * nested request, then nulls it so a second call does nothing; message, hours, canceledBy and
     * allowedStatuses keep their current values.
     */
    @Override
    public void hydrate() {
        if (this.request != null){
            this.status = this.request.status;
            this.userStatus = this.request.userStatus;
            this.id = this.request.id;
            this.endTime = this.request.endTime;
            this.accountId = this.request.accountId;
            this.startTime = this.request.startTime;
            this.type = this.request.type;
            this.userId = this.request.userId;
            this.request = null;
        }

    }
    
    @Override
    public boolean equals(Object o) {
        
        // Equal when user, creator, type and both times match; times are compared by epoch millis,
        // so the same instant in different time zones counts as equal.
        if (o instanceof Request) {
            Request t = (Request) o;
            return t.getUserId() == getUserId()
                    && t.getCreatorId() == getCreatorId()
                    && t.getType() == getType()
                    && (t.getStartTime() == null ? getStartTime() == null : t.getStartTime().getMillis() == getStartTime().getMillis())
                    && (t.getEndTime() == null ? getEndTime() == null : t.getEndTime().getMillis() == getEndTime().getMillis());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Hashes a subset of what equals compares, leaving out the creator id, which keeps equal
        // requests hashing alike; the shift and xor fold the 64-bit userId into 32 bits.
        int result = 13;
        result = 37 * result + (int) (userId ^ (userId >>> 32));
        result = 37 * result + (type == null ? 0 : type.ordinal());
        result = 37 * result + (startTime == null ? 0 : Long.hashCode(startTime.getMillis()));
        result = 37 * result + (endTime == null ? 0 : Long.hashCode(endTime.getMillis()));

        return result;
    }
    
    @Override
    public long getCanceledById() {
        return canceledBy;
    }
    
    /**
     * Converts the start-to-end Period to a standard duration and divides its millis by 3,600,000,
     * so a 90-minute span gives 5,400,000 / 3,600,000 = 1.5 hours; full days are skipped so their
     * hours stay as set.
     */
    private void computeHoursFromStartEndTime() {
        if (!isFullDay()) {
            this.hours = (double) (new Period(getStartTime(), getEndTime())).toStandardDuration().getMillis() / 3600000.0;
        }
    }
    
    public String getDetail() {
        return null;
    }

    public String getHeader() {
        return null;
    }
    
    @Override
    public int getStatusDescriptionStringId() {
        // No status yet reads as pending, matching isPending.
        if (getStatus() == null) {
            return R.string.request_pending;
        }
        switch (getStatus()) {
            case PENDING:
                return R.string.request_pending;
            case ACCEPTED:
                return R.string.request_accepted;
            case CANCELED:
                // A cancellation made by someone other than the requester is shown with the denied
                // text.
                if (wasCanceledBySomeoneElse()) {
                    return R.string.request_denied;
                }

                return R.string.request_canceled;
            case EXPIRED:
                return R.string.request_expired;
            case DENIED:
                return R.string.request_denied;
        }
        // Reached only by a status with no case above; it is logged and shown as pending.
        Log.e(LOGTAG, "Unhandled request state " + getStatus().name());
        return R.string.request_pending;
    }

    @Override
    public int getStatusColor() {
        // A missing status gets yellow, while an explicit PENDING gets gray.
        if (status == null) {
            return R.color.status_yellow;
        }
        switch (getStatus()) {
            case PENDING:
                return R.color.status_gray;
            case ACCEPTED:
                return R.color.status_green;
            case CANCELED:
            case EXPIRED:
                return R.color.status_red;
        }
        // Statuses with no case above land here, are logged as unhandled and get yellow.
        Log.e(LOGTAG, "Unhandled request state " + getStatus().name());
        return R.color.status_yellow;
    }
    
    /* implement Parcelable */

    private Request(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; adding or reordering a
        // field on one side without the other misaligns every later read.
        id = in.readLong();
        userId = in.readLong();
        accountId = in.readLong();
        type = RequestType.fromValue(in.readInt());
        startTime = (DateTime) in.readSerializable();
        endTime = (DateTime) in.readSerializable();
        // A -1 written for a null status matches no constant and comes back as null.
        status = RequestStatus.fromValue(in.readInt());
        userStatus = RequestStatus.fromValue(in.readInt());
        message = in.readString();
        hours = in.readDouble();
        canceledBy = in.readLong();
        // readList fills a list passed to it; the ints are then mapped back to statuses.
        List<Integer> values = new ArrayList<>();
        in.readList(values, Integer.class.getClassLoader());
        allowedStatuses = values.stream().map(RequestStatus::fromValue).collect(Collectors.toList());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeLong(accountId);
        dest.writeInt(type.getValue());
        // DateTime goes through Java serialization rather than as bare millis, which keeps its
        // chronology and time zone.
        dest.writeSerializable(startTime);
        dest.writeSerializable(endTime);
        // -1 marks a null status because no RequestStatus has that value.
        dest.writeInt(status == null ? -1 : status.value);
        dest.writeInt(userStatus == null ? -1 : userStatus.value);
        dest.writeString(message);
        dest.writeDouble(hours);
        dest.writeLong(canceledBy);
        // Statuses are written as their int values; a null list is written as null.
        dest.writeList(allowedStatuses == null ? null : allowedStatuses.stream().map(s -> s.value).collect(Collectors.toList()));
    }

    /**
     * Android looks up this public static CREATOR field to rebuild a Request from a Parcel.
     */
    public static final Parcelable.Creator<Request> CREATOR
		= new Parcelable.Creator<Request>() {
		@Override
		public Request createFromParcel(Parcel in) {
			return new Request(in);
		}

		@Override
		public Request[] newArray(int size) {
			return new Request[size];
		}
	};
}
