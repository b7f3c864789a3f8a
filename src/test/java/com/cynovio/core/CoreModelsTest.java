package com.cynovio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.cynovio.core.model.NoPosition;
import com.cynovio.core.model.Request;
import com.cynovio.core.model.punchstate.PunchStateDM;
import com.cynovio.core.model.punchstate.UrlOrId;
import com.cynovio.core.model.settings.AccountSettings;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The core library's job: API JSON into its models, and status labels and colours from its resources. */
@RunWith(RobolectricTestRunner.class)
public class CoreModelsTest {
    private final Gson gson = new Gson();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void punchStateLinksComeAsNumbersOrStrings() {
        PunchStateDM state = gson.fromJson("{\"canClockIn\":true,\"canClockOut\":false,\"canStartBreak\":false,"
                + "\"canEndBreak\":false,\"schedules\":12,\"jobSites\":\"https://api.cynovio.com/2/sites\","
                + "\"positions\":\"7\",\"availableShifts\":[3,4]}", PunchStateDM.class);
        assertEquals(new UrlOrId.PunchStateItemId(12), state.getSchedules());
        assertEquals(new UrlOrId.PunchStateUrl("https://api.cynovio.com/2/sites"), state.getJobSites());
        assertEquals(new UrlOrId.PunchStateItemId(7), state.getPositions());
        assertTrue(state.getCanClockIn());
        assertNull(state.getPunchStartTime());
    }

    @Test
    public void accountSettingsReadAndWriteBack() {
        String json = "{\"clockin\":{\"enabled\":true,\"window\":15,\"mobile\":{\"enabled\":true,\"strict\":true,\"strictOut\":false}}}";
        AccountSettings settings = gson.fromJson(json, AccountSettings.class);
        AccountSettings back = gson.fromJson(gson.toJson(settings), AccountSettings.class);
        assertTrue(back.getClockInSettings().isEnabled());
        assertEquals(15, back.getClockInSettings().getClockInWindowMinutes());
        assertTrue(back.getClockInSettings().getMobileClockInSettings().isStrict());
        assertFalse(back.getClockInSettings().getMobileClockInSettings().isStrictOut());
    }

    @Test
    public void requestStatusesGiveLabelsAndColours() {
        Request request = new Request();
        request.setStatus(Request.RequestStatus.ACCEPTED);
        assertEquals("Accepted", context.getString(request.getStatusDescriptionStringId()));
        assertEquals(0xFF51A33D, context.getColor(request.getStatusColor()));
        request.setStatus(Request.RequestStatus.EXPIRED);
        assertEquals("Expired", context.getString(request.getStatusDescriptionStringId()));
        assertEquals(0xFFD9534F, context.getColor(request.getStatusColor()));
        assertEquals("Sick", Request.RequestType.TYPE_SICK.toString(context));
    }

    @Test
    public void pinnedIdsNameTheCoreResources() {
        assertEquals(0x7f1300dd, R.string.no_position);
        assertEquals(0x7f06024f, R.color.shift_default_color);
        assertEquals(0x7f030000, R.array.request_type_options);
        assertEquals("No Position", new NoPosition(context).getName());
    }
}
