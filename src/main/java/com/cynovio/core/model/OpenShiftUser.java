/*
 * Represents the open-shift placeholder user: id 0, with a first and last name taken from
 * localized strings.
 */
package com.cynovio.core.model;

import android.content.Context;

import com.cynovio.core.R;

public class OpenShiftUser extends User {
    public static final int OPEN_SHIFT_USER_ID = 0;

    public OpenShiftUser(Context context) {
        setFirstName(context.getString(R.string.open));
        setLastName(context.getString(R.string.shift));
        setId(OPEN_SHIFT_USER_ID);
    }
}
