/*
 * Builds a body that nests a WorkChatUserSettings under the workchat field, so it serializes as a
 * workchat object holding alerts and inApp.
 */
package com.cynovio.core.model.settings;

public class WorkChatUserSettingsRequestBody {
    private WorkChatUserSettings workchat;

    public WorkChatUserSettingsRequestBody(boolean alerts, boolean inApp) {
        workchat = new WorkChatUserSettings(alerts, inApp);
    }
}
