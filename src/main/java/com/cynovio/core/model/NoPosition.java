package com.cynovio.core.model;

import android.content.Context;

import com.cynovio.core.R;

/**
 * A convenience class used to prevent having to deal with a null position object.
 */
public class NoPosition extends Position {
    public NoPosition(Context context) {
        // Id 0 marks this placeholder in place of a null position.
        setId(0L);
        setName(context.getString(R.string.no_position));
        setColor(context.getResources().getColor(R.color.shift_default_color));
    }
}
