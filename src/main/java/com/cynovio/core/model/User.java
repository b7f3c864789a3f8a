/*
 * Holds one user record and answers role-based permission questions about it. Instances come from
 * the two public constructors, from Gson (which fills the annotated fields after the no-arg
 * constructor sets defaults, possibly with a nested "user" object that hydrate later copies in),
 * or from a Parcel, whose constructor reads back exactly the sequence writeToParcel writes. The
 * Role enum ranks access levels. canManage, the canSupervise overloads and the other can...
 * methods combine that role with location overlap and the payroll flag. getTimeZone resolves a
 * TimeZone from the cached zone, the zone name or the numeric zone id, and caches what it finds.
 */
package com.cynovio.core.model;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.model.gson.DoNotSerialize;
import com.cynovio.core.model.settings.UserAlertSettings;
import com.cynovio.core.util.Hydratable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;

/**
 * equals and hashCode cover only identity and contact fields plus the role. Locations, positions,
 * pay, flags and timestamps play no part in equality.
 */
public class User implements Hydratable, Parcelable
{
    private final static String LOGTAG = User.class.getSimpleName();

    @SerializedName("role")
    private Role mRole;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("password")
    private String mPassword;

    @SerializedName("alert_settings")
    public UserAlertSettings mAlertSettings;

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("is_deleted")
    private boolean mDeleted;

    @SerializedName("locations")
    private List<Long> mLocationIds;

    @SerializedName("account_id")
    private long mAccountId;

    /**
     * Kept as a double so a fractional JSON value still parses. getReminderTime floors it to an
     * int.
     */
    @SerializedName("reminder_time")
    private double mReminderTime;

    @SerializedName("sleep_start")
    private String mSleepStart;

    @SerializedName("sleep_end")
    private String mSleepEnd;

    @SerializedName("notes")
    private String mNotes;

    @SerializedName("avatar")
    private Avatar mAvatar;

    @SerializedName("phone_number")
    private String mPhoneNumber;

    @SerializedName("id")
    private long mId;

    @SerializedName("timezone_id")
    private long mTimezoneId;

    @SerializedName("activated")
    private boolean mActivated;

    /**
     * Separate from mActivated. isActivated, isPending and isInvitedManager all read this flag,
     * while mActivated is only set, parcelled and copied in hydrate.
     */
    private boolean isActive;

    private boolean isOnboarded;

    @SerializedName("hours_preferred")
    private float mHoursPreferred;

    @SerializedName("hours_max")
    private float mHoursMax;

    @SerializedName("hourly_rate")
    private float mHourlyRate;

    @SerializedName("positions")
    public List<Long> mPositionIds;

    private DateTime createdAt;
    private DateTime notifiedAt;
    private DateTime lastLogin;
    private DateTime updatedAt;

    /**
     * Type codes as the getters read them: 1 or 5 is hourly, 4 and above is exempt, and 6 is
     * salaried or shareholder. So 5 counts as both hourly and exempt.
     */
    @SerializedName("type")
    private int type;



    private boolean isPayroll;

    private boolean isHidden;

    @SerializedName("timezone_name")
    private String mTimezoneName;

    /**
     * Cache for the resolved zone. It is filled by setTimezone, by getTimeZone or from the Parcel.
     */
    @DoNotSerialize
    private TimeZone mTimezone;

    private int mStatus;

    private String loginId;

    /**
     * Each Role carries a numeric id that is used on the wire. Gson maps the quoted id strings
     * below to constants, and the Parcel stores getId(). Changing an id breaks both paths, and
     * reordering constants changes hashCode, which uses the ordinal.
     */
    public enum Role
    {
        @SerializedName("0") INVALID(0),
        @SerializedName("1") ADMIN(1),
        @SerializedName("2") MANAGER(2),
        @SerializedName("3") EMPLOYEE(3), /* ***DEFAULT*** */
        @SerializedName("4") LEAD(4),
        @SerializedName("5") SUPERVISOR(5),
        /**
         * VIEW_ONLY overrides toString, so it prints as "viewOnly" rather than "VIEW_ONLY".
         * getFriendlyName relies on this.
         */
        @SerializedName("6") VIEW_ONLY(6) { @Override public String toString() { return "viewOnly"; } };

        private int id;

        Role(int id)
        {
            this.id = id;
        }

        public int getId()
        {
            return id;
        }

        public String getFriendlyName()
        {
            if (this == VIEW_ONLY)
                return toString();
            else
                return name().toLowerCase(Locale.ROOT);
        }

        /**
         * Answers whether this role has at least the access of the given role. ADMIN passes every
         * check, MANAGER passes all but ADMIN, SUPERVISOR passes SUPERVISOR and below, LEAD passes
         * LEAD, EMPLOYEE and VIEW_ONLY, EMPLOYEE passes EMPLOYEE and VIEW_ONLY, and INVALID passes
         * none. For example, LEAD.hasPermission(SUPERVISOR) is false.
         */
        public boolean hasPermission(Role role)
        {
            switch(role)
            {
                case LEAD:
                    return !(this == INVALID || this == VIEW_ONLY || this == EMPLOYEE);

                case SUPERVISOR:
                    return (this == SUPERVISOR || this == MANAGER || this == ADMIN);

                case MANAGER:
                    return (this == MANAGER || this == ADMIN);

                case ADMIN:
                    return (this == ADMIN);

                case EMPLOYEE:
                    return !(this == INVALID || this == VIEW_ONLY);

                case VIEW_ONLY:
                    return !(this == INVALID);
                // Only an INVALID argument reaches here, since every other constant has a case. A
                // null argument throws NullPointerException at the switch.
                default:
                    return false;
            }
        }
    }

    @SuppressWarnings("unused")//Required for Gson
    public User()
    {
        // Gson uses this constructor, so these defaults survive for any key missing from the JSON.
        // mPositionIds, mAlertSettings and the timestamps stay null.
        mActivated = true;
        mStatus = 0;

        // Default role should be Employee
        mFirstName  =   "";
        mLastName   =   "";
        mEmail      =   "";
        mPassword   =   "";
        mRole       =   Role.EMPLOYEE;
        mLocationIds =  new ArrayList<>();

    }

    /**
     * location must be non-null. The new user starts with exactly that one location id and with no
     * positions list.
     */
    public User(String firstName, String lastName, String email,
        String password, Role role, Location location)
    {
        // Default Values
        mActivated = true;
        mStatus = 0;
        mFirstName = firstName;
        mLastName = lastName;
        mEmail = email;
        mPassword = password;
        mRole = role;

        mLocationIds = new ArrayList<>();
        mLocationIds.add(location.getId());
    }

    /**
     * Fields are read in the exact order writeToParcel writes them, so any change on one side must
     * be mirrored on the other or every later value shifts.
     */
    private User(Parcel in)
    {
        mActivated = true;
        mStatus = 0;

        mId = in.readLong();
        loginId = in.readString();
        mAccountId = in.readLong();
        mTimezoneId = in.readLong();
        mTimezoneName = in.readString();
        mPassword = in.readString();
        int roleId = in.readInt();
        // Linear search over the constants by id. If none matches, mRole stays null.
        for (Role role : Role.values())
        {
            if(role.getId() == roleId)
            {
                mRole = role;
            }
        }
        mFirstName = in.readString();
        mLastName = in.readString();
        mEmail = in.readString();
        mPhoneNumber = in.readString();
        mAvatar = in.readParcelable(Avatar.class.getClassLoader());
        mActivated = (in.readInt() == 1);
        isActive = (in.readInt() == 1);
        isOnboarded = (in.readInt() == 1);
        mDeleted = (in.readInt() == 1);
        mHoursPreferred = in.readFloat();
        mHoursMax = in.readFloat();
        mHourlyRate = in.readFloat();
        mAlertSettings = in.readParcelable(UserAlertSettings.class.getClassLoader());
        mReminderTime = in.readDouble();
        mSleepStart = in.readString();
        mSleepEnd = in.readString();
        mNotes = in.readString();

        // The list fields have no initialisers, so both lists are always created here. readList
        // then appends the parcelled ids into them.
        if(mLocationIds == null)
            mLocationIds = new ArrayList<>();
        in.readList(mLocationIds, Long.class.getClassLoader());

        if(mPositionIds == null)
            mPositionIds = new ArrayList<>();
        in.readList(mPositionIds, Long.class.getClassLoader());
        type = in.readInt();
        isPayroll = (in.readInt() == 1);
        isHidden = (in.readInt() == 1);
        // Timestamps round-trip through Java serialization, and a null written comes back as null.
        lastLogin = (DateTime)in.readSerializable();
        notifiedAt = (DateTime)in.readSerializable();
        createdAt = (DateTime)in.readSerializable();
        updatedAt = (DateTime)in.readSerializable();
        employeeCode = in.readString();
        isTrusted = (in.readInt() == 1);
        mTimezone = (TimeZone)in.readSerializable();
        mStatus = in.readInt();
        punchState = in.readParcelable(PunchState.class.getClassLoader());
        useApi21PhoneUtils = (in.readInt() == 1);
        firstMobileLogin = (DateTime)in.readSerializable();
    }

        public boolean isTrusted() {
        return isTrusted;
    }

    private boolean isTrusted;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setTrusted(boolean trusted) {
        isTrusted = trusted;
    }

    public boolean isOnboarded() {
        return isOnboarded;
    }

    public void setOnboarded(boolean onboarded) {
        isOnboarded = onboarded;
    }

    public void setTimezoneId(long id){
        mTimezoneId = id;
    }

    public void setTimezone(TimeZone timeZone) {
        mTimezone = timeZone;
        // timeZone must be non-null. The stored name becomes its canonical ID, and mTimezoneId is
        // left unchanged.
        setTimezoneName(timeZone.getID());
    }

    public void setTimezoneName(String timezoneName) {
        mTimezoneName = timezoneName;
    }

    private String employeeCode;

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public long getId() { return mId; }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    /**
     * A null, empty or literal "0" login id counts as having none.
     */
    public boolean hasLoginId() {
        return (loginId != null && !loginId.isEmpty() &&
                !loginId.equals(String.valueOf(0)));
    }

    public long getAccountId() { return mAccountId; }

    public long getTimezoneId(){ return mTimezoneId; }

    public String getTimezoneName() { return mTimezoneName; }

    public void setRole(Role role) { mRole = role; }

    public boolean hasPassword(){
        // True only when the password field holds the literal string "true". mPassword must be
        // non-null here: the no-arg constructor sets it to "", but the other constructor and the
        // Parcel can leave it null.
        return  mPassword.equals("true");
    }

    public Role getRole(){ return mRole; }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) { mFirstName = firstName; }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) { mLastName = lastName; }

    public String getFullName() {
        // A null part prints as "null", so first name "Ana" with a null last name gives "Ana
        // null".
        return mFirstName + " " + mLastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) { mEmail = email;}

    /**
     * Timesheet editing is granted by the trusted flag alone.
     */
    public boolean canEditOwnTimesheet() { return isTrusted;}

    public String getPhoneNumber() {
        // Never returns null, which lets equals and the formatter treat a missing number as "".
        return mPhoneNumber == null ? "" : mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    @SuppressLint("NewApi")
    public String getFormattedPhoneNumber(){
        String unformatted;

        // The two-argument formatter is used on API 21 and later, or whenever the package-private
        // flag forces it. A null result from either formatter becomes "".
        if (useApi21PhoneUtils || Build.VERSION.SDK_INT >= 21) {
            unformatted = PhoneNumberUtils.formatNumber(getPhoneNumber(), "US");
        } else {
            unformatted = PhoneNumberUtils.formatNumber(getPhoneNumber());
        }

        if (unformatted == null)
            return "";

        // Both "+1 " and "+1-" prefixes are normalised to "1-" so the length and split checks
        // below see one shape.
        String formatted = unformatted.replace("+1 ", "1-").replace("+1-", "1-");
        String[] parts = formatted.split("-");

        // If the formatter yields "+1 212-555-1234", that becomes "1-212-555-1234" (14 characters,
        // four dash-separated parts) and then "(212) 555-1234". Anything else is returned as
        // normalised.
        if (formatted.length() == 14 && formatted.startsWith("1-") && parts.length == 4)
        {
            return String.format("(%s) %s-%s", parts[1], parts[2], parts[3]);
        }

        return formatted;
    }

    private boolean useApi21PhoneUtils;
    void setUseApi21PhoneUtils(boolean api21) {
        useApi21PhoneUtils = api21;
    }

    public Avatar getAvatar() {
        return mAvatar;
    }

    public void setAvatar(Avatar avatar) {
        mAvatar = avatar;
    }

    @Deprecated
    public boolean isActivated()
    {
        return isActive;
    }

    /**
     * Same effect as setActive. It writes isActive, not mActivated.
     */
    public void Activate(boolean isActive) { this.isActive = isActive; }

    public boolean isDeleted(){ return mDeleted; }

    public void setIsDeleted(boolean isDeleted) { mDeleted = isDeleted; }

    public float getHoursPreferred()
    {
        return mHoursPreferred;
    }

    public void setHoursPreferred(float hoursPreferred) { mHoursPreferred = hoursPreferred; }

    public float getHoursMax()
    {
        return mHoursMax;
    }

    public void setHoursMax(float hoursMax){ mHoursMax = hoursMax; }

    public float getHourlyRate(){ return  mHourlyRate; }

    public void setHourlyRate(float hourlyRate) { mHourlyRate = hourlyRate; }

    /**
     * Math.floor rounds toward negative infinity, so 7.9 gives 7 and -0.5 gives -1.
     */
    public int getReminderTime() { return (int)Math.floor(mReminderTime); }

    public void setReminderTime(int reminderTime)
    {
        mReminderTime = reminderTime;
    }

    public String getSleepStart() { return mSleepStart; }

    public String getSleepEnd()
    {
        return mSleepEnd;
    }

    public void setSleepStart(String sleepStart) { mSleepStart = sleepStart; }

    public void setSleepEnd(String sleepEnd) { mSleepEnd = sleepEnd; }

    public String getNotes()
    {
        return mNotes;
    }

    public void setNotes(String notes) { mNotes = notes; }

    /**
     * Resolution order: the cached zone, then the stored name, then the numeric id through
     * TimeZoneIdConverter, then the device default. The first two successes are cached, and the
     * name is rewritten to the zone's canonical ID.
     */
    public TimeZone getTimeZone()
    {
        if (mTimezone != null)
            return mTimezone;

        if (mTimezoneName != null)
        {
            TimeZone timeZone;
            // TimeZone.getTimeZone returns GMT for an unknown ID rather than null, so any non-null
            // name resolves here and the id lookup is skipped.
            timeZone = TimeZone.getTimeZone(mTimezoneName);

            if (timeZone != null)
            {
                mTimezone = timeZone;
                mTimezoneName = timeZone.getID();
                return timeZone;
            }
        }

        String timezoneName = TimeZoneIdConverter.getTimeZoneNameFromId(mTimezoneId);

        if (timezoneName != null && !timezoneName.isEmpty())
        {
            TimeZone timeZone = TimeZone.getTimeZone(timezoneName);

            if (timeZone != null)
            {
                mTimezone = timeZone;
                mTimezoneName = timeZone.getID();
                return timeZone;
            }

        }

        // The device default is not cached, so each call repeats the lookups above.
        return TimeZone.getDefault();
    }

    public int getStatus() {
        return mStatus;
    }

    public UserAlertSettings getAlertSettings() {
        return mAlertSettings;
    }

    public void setAlertSettings(UserAlertSettings alertSettings) {
        this.mAlertSettings = alertSettings;
    }

    public List<Long> getPositions()
    {
        // Returns the stored list itself, so a caller that edits it changes this user. The value
        // may be null when built by Gson or the location constructor.
        return mPositionIds;
    }

    public void setPositions(List<Long> positions) { this.mPositionIds = positions; }

    public void setPositionIds(List<Long> mPositionIds) {
        this.mPositionIds = mPositionIds;
    }

    public List<Long> getLocations()
    {
        return mLocationIds;
    }

    public void setLocations(List<Long> locations) { mLocationIds = locations; }

    public void setLocationIds(List<Long> mLocationIds) {
        this.mLocationIds = mLocationIds;
    }

    /**
     * Android uses this to rebuild Users from a Parcel, delegating to the private Parcel
     * constructor.
     */
    public final static Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public void setId(long id){
        mId = id;
    }

    public void setAccountId(long id){
        mAccountId = id;
    }

    private PunchState punchState;
    public PunchState getPunchState() {
        return punchState;
    }

    public boolean isExempt() {
        return type >= 4;
    }

    public boolean isSalariedOrShareholder() {
        return type == 6;
    }

    public boolean isHourly() {
        return type == 1 || type == 5;
    }
    

    public DateTime getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(DateTime lastLogin) {
        this.lastLogin = lastLogin;
    }

    public DateTime getNotifiedAt() {
        return notifiedAt;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    

    public boolean canManage() {
        Role role = getRole();
        return role == Role.ADMIN || role == Role.MANAGER;
    }

    public boolean canSupervise() {
        // An empty list means any supervisor qualifies, as well as managers and admins.
        return canSupervise(new ArrayList<Long>());
    }

    /**
     * @return Returns true if this user can supervise or manage.
     */
    public boolean isSMAH() {
        return canSupervise() || canManage();
    }

    /**
     * Managers and admins always qualify. A supervisor qualifies when the list is empty or shares
     * at least one id with the supervisor's own locations. For example, [3, 7] against [7, 9]
     * shares 7, so the result is true. Every other role gets false.
     */
    public boolean canSupervise(List<Long> locationIds) {
        if (canManage())
           return true;

        if (getRole() == Role.SUPERVISOR) {
            if (locationIds.size() == 0)
                return true; // user is a supervisor and ... the object doesn't have a locationId
            else if (getLocations().size() > 0) {
                //can only supervise if the location is in the list of supervised locations
                List<Long> sharedLocationIds = new ArrayList<>();
                sharedLocationIds.addAll(locationIds);
                sharedLocationIds.retainAll(getLocations());
                return sharedLocationIds.size() > 0;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 13;
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. The account id is
        // folded the same way below.
        hash = hash * 37 + (int) (getId() ^ (getId() >>> 32));
        hash = hash * 37 + ((getLoginId() == null)? 0 : getLoginId().hashCode());
        hash = hash * 37 + (int) (getAccountId() ^ (getAccountId() >>> 32));
        hash = hash * 37 + ((getFirstName() == null)? 0 : getFirstName().hashCode());
        hash = hash * 37 + ((getLastName() == null)? 0 : getLastName().hashCode());
        // The getter maps null to "", consistent with how equals compares phone numbers.
        hash = hash * 37 + ((getPhoneNumber() == null)? 0 : getPhoneNumber().hashCode());
        hash = hash * 37 + ((getEmail() == null)? 0 : getEmail().hashCode());
        // The role must be non-null here, or ordinal() throws.
        hash = hash * 37 + (getRole().ordinal());
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if ( !(object instanceof User) ) {
            return false;
        }
        User other = (User) object;
        boolean emailEqual = (other.getEmail() == null ? this.getEmail() == null :
                other.getEmail().equals(this.getEmail()));
        boolean firstNameEqual = (other.getFirstName() == null ? this.getFirstName() == null :
                other.getFirstName().equals(this.getFirstName()));
        boolean lastNameEqual = (other.getLastName() == null ? this.getLastName() == null :
                other.getLastName().equals(this.getLastName()));
        // Both sides go through getPhoneNumber, so a null phone and an empty phone compare equal.
        boolean phoneNumberEqual = (other.getPhoneNumber() == null ? this.getPhoneNumber() == null :
                other.getPhoneNumber().equals(this.getPhoneNumber()));
        boolean loginIdEqual = (other.getLoginId() == null ? this.getLoginId() == null :
                other.getLoginId().equals(this.getLoginId()));
        return other.getId() == this.getId() &&
                other.getAccountId() == this.getAccountId() &&
                loginIdEqual &&
                emailEqual &&
                firstNameEqual &&
                lastNameEqual &&
                phoneNumberEqual &&
                other.getRole() == this.getRole();
    }

    public UserProfile getProfile(){
        // Passes the raw phone field, which can be null, unlike getPhoneNumber.
        return new UserProfile(mFirstName, mLastName, mEmail, mPhoneNumber);
    }

    public void setProfile(UserProfile profile){

        if (profile != null) {
            setFirstName(profile.getFirstName());
            setLastName(profile.getLastName());
            setEmail(profile.getEmail());
            setPhoneNumber(profile.getPhoneNumber());
        } else {
            // A null profile leaves all four fields unchanged and only logs a warning.
            Log.w(LOGTAG, "Attempted to set a null profile for user with id: " + getId());
        }
    }

    public String getShortName(){
        // "Ana" and "Lee" give "Ana L". A null first name with "Lee" gives " L", and a null or
        // empty last name leaves just the first name.
        StringBuilder builder = new StringBuilder(getFirstName() == null? "" : getFirstName());
        if (getLastName() != null && getLastName().length() > 0){
            builder.append(" ");
            builder.append(getLastName().substring(0,1));
        }
        return builder.toString();
    }

    /**
     * Holds a nested "user" object from JSON until hydrate copies it into this instance.
     */
    @SerializedName("user") @DoNotSerialize
    private User mUser;

    /**
     * Copies the nested user's fields over this one's, then drops the nested object so a second
     * call does nothing. The password, isActive, isOnboarded, isPayroll, isHidden, employeeCode,
     * punchState, firstMobileLogin and the phone flag are not copied. Lists are shared by
     * reference, not duplicated.
     */
    @Override
    public void hydrate() {
        if (mUser != null){
            mPhoneNumber = mUser.getPhoneNumber();
            mLocationIds = mUser.getLocations();
            mAccountId = mUser.getAccountId();
            // isActivated reads the nested user's isActive flag, so this copies isActive's value
            // into mActivated.
            mActivated = mUser.isActivated();
            mAlertSettings = mUser.getAlertSettings();
            mAvatar = mUser.getAvatar();
            mDeleted = mUser.isDeleted();
            mEmail =mUser.getEmail();
            mFirstName = mUser.getFirstName();
            mLastName = mUser.getLastName();
            mHourlyRate = mUser.getHourlyRate();
            mHoursMax = mUser.getHoursMax();
            mHoursPreferred = mUser.getHoursPreferred();
            mId = mUser.getId();
            loginId = mUser.getLoginId();
            mNotes = mUser.getNotes();
            // Goes through the int getter, so any fractional part is dropped.
            mReminderTime = mUser.getReminderTime();
            mRole = mUser.getRole();
            mPositionIds = mUser.getPositions();
            mSleepEnd = mUser.getSleepEnd();
            mSleepStart = mUser.getSleepStart();
            mStatus = mUser.getStatus();
            // This runs before the name copy below. getTimeZone may rewrite the nested user's name
            // to its canonical ID, and that resolved name is what gets copied. If nothing
            // resolves, the device default is stored.
            mTimezone = mUser.getTimeZone();
            mTimezoneId = mUser.getTimezoneId();
            mTimezoneName = mUser.getTimezoneName();
            lastLogin = mUser.getLastLogin();
            notifiedAt = mUser.getNotifiedAt();
            createdAt = mUser.getCreatedAt();
            updatedAt = mUser.getUpdatedAt();
            isTrusted = mUser.canEditOwnTimesheet();
            // Read directly because type is a private field of the same class.
            type = mUser.type;

            mUser = null;
        }
    }

    public boolean isHidden()
    {
        return isHidden;
    }

    public void setIsHidden(boolean isHidden)
    {
        this.isHidden = isHidden;
    }

    /**
     * do you have permission to view wages
     * @return true if granted
     */
    public boolean canViewWages() {
        // Managers and admins always qualify. Otherwise the user needs supervisor rights plus the
        // payroll flag.
        return canManage() || (canSupervise() && isPayroll);
    }

    /**
     * do you have permission to perform payroll
     * @return true if granted
     */
    public boolean canDoPayroll(){
        // Only ADMIN passes hasPermission(ADMIN), so this means an admin, or a manager with the
        // payroll flag. mRole must be non-null here.
        return (mRole.hasPermission(Role.ADMIN)) || (canManage() && isPayroll);
    }


    public void setIsPayroll(Boolean isPayroll)
    {
        // Auto-unboxing means a null argument throws NullPointerException.
        this.isPayroll = isPayroll;
    }

    public boolean canApproveDesiresFor(User other) {
        // A manager or admin may approve anyone, themselves included. A supervisor may approve
        // others only when the other user's locations overlap their own, or when that list is
        // empty.
        return canManage() || (other.getId() != this.getId() && canSupervise(other.getLocations()));
    }

    public boolean isInvitedManager() {
        // Because isActivated reads isActive, this is true for an inactive manager or admin.
        return !isActivated() && canManage();
    }

    public boolean canCancelDesiresFor(User other) {
        // Unlike approval, the user may always cancel their own desires.
        return canManage() || canSupervise(other.getLocations()) || this.getId() == other.getId();
    }

    public boolean isPending() {
        return !isActive();
    }

    public boolean canViewAnnotation(Annotation annotation) {
        // An all-locations annotation is visible to everyone. Otherwise managers and admins see
        // it, and others see it when any of their locations appears in the annotation's list.
        if (annotation.isAllLocations())
            return true;

        if (canManage())
            return true;

        for (Long location : getLocations()) {
            if (annotation.getLocationIds().contains(location))
                return true;
        }

        return false;
    }

    public boolean canViewNotes(User user) {
        // Admins see every user's notes. Managers see notes of non-admins. Supervisors see notes
        // only of users who can't supervise, so not of admins, managers or other supervisors.
        return (canManage() && (user.getRole() != User.Role.ADMIN)) ||
                (getRole() == User.Role.ADMIN) || (getRole() == User.Role.SUPERVISOR && !user.canSupervise());
    }

    private DateTime firstMobileLogin;

    public DateTime getFirstMobileLoginDateTime() {
        return firstMobileLogin;
    }

    @Override
    public int describeContents() {
        // Zero because nothing written holds file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written order is the contract read back by the Parcel constructor: longs, strings, the
        // role id, booleans as 1 or 0, floats, Parcelables, lists and then Serializables.
        parcel.writeLong(mId);
        parcel.writeString(loginId);
        parcel.writeLong(mAccountId);
        parcel.writeLong(mTimezoneId);
        parcel.writeString(mTimezoneName);
        parcel.writeString(mPassword);
        // The role is stored by id, not ordinal. mRole must be non-null here or this throws.
        parcel.writeInt(mRole.getId());
        parcel.writeString(mFirstName);
        parcel.writeString(mLastName);
        parcel.writeString(mEmail);
        parcel.writeString(mPhoneNumber);
        parcel.writeParcelable(mAvatar, flags);
        parcel.writeInt(mActivated ? 1 : 0);
        parcel.writeInt(isActive ? 1 : 0);
        parcel.writeInt(isOnboarded ? 1 : 0);
        parcel.writeInt(mDeleted ? 1 : 0);
        parcel.writeFloat(mHoursPreferred);
        parcel.writeFloat(mHoursMax);
        parcel.writeFloat(mHourlyRate);
        parcel.writeParcelable(mAlertSettings, flags);
        parcel.writeDouble(mReminderTime);
        parcel.writeString(mSleepStart);
        parcel.writeString(mSleepEnd);
        parcel.writeString(mNotes);
        // Lists of Long are read back with the Long class loader by the Parcel constructor.
        parcel.writeList(mLocationIds);
        parcel.writeList(mPositionIds);
        parcel.writeInt(type);
        parcel.writeInt(isPayroll ? 1 : 0);
        parcel.writeInt(isHidden ? 1 : 0);
        parcel.writeSerializable(lastLogin);
        parcel.writeSerializable(notifiedAt);
        parcel.writeSerializable(createdAt);
        parcel.writeSerializable(updatedAt);
        parcel.writeString(employeeCode);
        parcel.writeInt(isTrusted ? 1: 0 );
        parcel.writeSerializable(mTimezone);
        parcel.writeInt(mStatus);
        parcel.writeParcelable(punchState, flags);
        parcel.writeInt(useApi21PhoneUtils ? 1 : 0);
        parcel.writeSerializable(firstMobileLogin);
    }
}
