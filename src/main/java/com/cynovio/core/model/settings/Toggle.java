/*
 * Lists feature toggles, each paired with a string key; the keys mix hyphens and underscores, so
 * getKey, not name(), yields the lookup string.
 */
package com.cynovio.core.model.settings;

public enum Toggle {
    AVAILABILITY_CALENDAR("availability-calendar"),
    NEW_HELP_CENTER("new_help_center"),
    SHIFT_CONFIRMATION("shift_confirmation"),
    WORKCHAT("workchat"),
    WORKCHAT_CHANNELS("workchat-channels"),
    WORKPLACE_CONFIRM("workplace_confirm"),
    WORKPLACES_SIGNUP("workplaces_signup");

    private String key;

    Toggle(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
