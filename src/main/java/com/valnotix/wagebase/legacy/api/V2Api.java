package com.valnotix.wagebase.legacy.api;

import com.valnotix.wagebase.auth.GoogleAuthorizationCode;
import com.valnotix.wagebase.legacy.model.PasswordRetrievalBody;
import com.cynovio.core.model.Account;
import com.cynovio.core.model.LimitedAccessShiftModificationRequest;
import com.cynovio.core.model.LocationList;
import com.cynovio.core.model.LoginResponse;
import com.cynovio.core.model.PositionList;
import com.cynovio.core.model.ShiftList;
import com.cynovio.core.model.ShiftListBundle;
import com.cynovio.core.model.SuccessFailureResponse;
import com.cynovio.core.model.TimeClockRequest;
import com.cynovio.core.model.TimeClockResponse;
import com.cynovio.core.model.UserSet;
import com.cynovio.core.model.UserTimesResponse;

import org.joda.time.DateTime;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * API definitions for the "V2" API.
 */
public interface V2Api {

    /**
     * Each authenticated call sends the session token as W-Token and the acting user's id as
     * W-UserId. The password and Google sign-in calls below send W-Key instead.
     */
    @GET("/positions")
    public Observable<PositionList> listPositions(
            @Header("W-Token") final String token,
            @Header("W-UserId") final long uid
    );

    /**
     * Uses the same header pair as positions. The long uid goes on the wire as its decimal text,
     * for example 42 becomes "42".
     */
    @GET("/locations")
    public Observable<LocationList> listLocations(
            @Header("W-Token") final String token,
            @Header("W-UserId") final long uid
    );

    /**
     * Lists the times of a user.
     *
     * @param authToken     The authentication token
     * @param authUid       The authenticating user ID
     * @param userId        The ID of the user whose times are listed
     * @param email         The e-mail query parameter
     * @param code          The code query parameter
     * @return An observable of the user times response
     */
    @GET("/times/user/{id}")
    public Observable<UserTimesResponse> listUserTimes(
            @Header("W-Token") final String authToken,
            @Header("W-UserId") final long authUid,
            @Path("id") final String userId,
            @Query("email") final String email,
            @Query("code") final String code
    );

    /**
     * Get my shifts, including the expanded objects that belong to each shift.
     *
     * @param authToken     The authentication token
     * @param authUid       The authenticating user ID
     * @param userId        The user ID to scope the shift query.
     * @param start         The start window to look at shifts
     * @param end           The end window of shifts to apply. Delta between the two times here will indicate the temporal
     *                      spread of the shifts to look for.
     * @return An observable of the shift list bundle
     */
    @GET("/shifts?deleted=true&include_allopen=true&include_objects=true")
    public Observable<ShiftListBundle> listMyShifts(
            @Header("W-Token") final String authToken,
            @Header("W-UserId") final long authUid,
            @Query("user_id") final long userId,
            @Query("start") final DateTime start,
            @Query("end") final DateTime end
    );

    /**
     * Allows ability to acknowledge and unacknowledge a given shift.
     *
     * @param authToken     The authentication token
     * @param authUid       The authenticating user ID
     * @param shiftId       The ID of the shift to perform transform on.
     * @param wrapper       The shift-tailored wrapper to alter shift acknowledgement.
     * @param cb            Receives the shift list the server returns on a successful transform.
     */
    @PUT("/shifts/{id}")
    public void acknowledgeShift(
            @Header("W-Token") final String authToken,
            @Header("W-UserId") final long authUid,
            @Path("id") final long shiftId,
            @Body final LimitedAccessShiftModificationRequest wrapper,
            final Callback<ShiftList> cb
    );

    /**
     * Two overloads share this path. This one returns an Observable, and the next delivers its
     * result through a Callback.
     */
    @GET("/account/{id}")
    public Observable<Account> getAccountById(
            @Header("W-Token") final String token,
            @Header("W-UserId") final long uid,
            @Path("id") final long id
    );

    /**
     * With a void return and a trailing Callback, Retrofit runs the request asynchronously and
     * reports success or failure to cb instead of returning a value.
     */
    @GET("/account/{id}")
    public void getAccountById(
            @Header("W-Token") final String token,
            @Header("W-UserId") final long uid,
            @Path("id") final long id,
            final Callback<Account> cb
    );

    /**
     * Fetches a specific user.
     *
     * @param userId    The users ID to perform fetch on
     */
    @GET("/users/{id}")
    Observable<UserSet> getUserById(
            @Header("W-Token") final String token,
            @Header("W-UserId") final long uid,
            @Path("id") final long userId
    );


    /**
     * Clock-in and clock-out take the same TimeClockRequest body type and differ only in path. The
     * path id is sent separately from the W-UserId header.
     */
    @POST("/times/clockin/{id}")
    Observable<TimeClockResponse> clockIn(
            @Header("W-Token") final String token,
            @Header("W-UserId") final long uid,
            @Path("id") final long id,
            @Body TimeClockRequest clockInBody
    );

    /**
     * The response type matches clock-in, so both calls can share one handler for
     * TimeClockResponse.
     */
    @POST("/times/clockout/{id}")
    Observable<TimeClockResponse> clockOut(
            @Header("W-Token") final String token,
            @Header("W-UserId") final long uid,
            @Path("id") final long id,
            @Body TimeClockRequest clockOutBody
    );

    /**
     * Password retrieval and Google sign-in authenticate with the API key in W-Key rather than a
     * token and user id, because a caller of these has no session token yet.
     */
    @POST("/login/forgot")
    Observable<SuccessFailureResponse> retrievePassword(
            @Header("W-Key") final String APIKey,
            @Body PasswordRetrievalBody body
    );

    /**
     * Logs in a user using Google sign-in
     *
     * @param APIKey     The apikey
     * @param authCode   The Google OAuth2 authorization code
     * @param cb         cb
     */
    @POST("/auth/google")
    void googleSignin(
            @Header("W-Key") final String APIKey,
            @Body GoogleAuthorizationCode authCode,
            Callback<LoginResponse> cb
    );
}
