/*
 * Wraps one enabled flag in a nested workchat object, so field-based serialization gives a body
 * shaped as a workchat object holding enabled.
 */
package com.cynovio.core.model.settings;

public class WorkChatAccountSettingsRequestBody {

    private Data workchat;

    public WorkChatAccountSettingsRequestBody(boolean enabled) {
        workchat = new Data(enabled);
    }

    private class Data {
        private boolean enabled;

        public Data(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
