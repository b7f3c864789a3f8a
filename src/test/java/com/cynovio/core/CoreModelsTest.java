/*
 * Checks, under Robolectric so that Android resources and Parcel work, that the core models read
 * API JSON through the GsonModule set-up and come back the same after a second Gson pass or a
 * Parcel round trip. It also checks that request statuses and types resolve to strings and
 * colours. The shared fields are one GsonModule, the snake_case Gson it provides and the
 * application context used for resource lookups. The punch-state test builds a second Gson from
 * the same module's builder with IDENTITY naming, because that JSON uses camelCase keys.
 */
package com.cynovio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import com.cynovio.core.model.NoPosition;
import com.cynovio.core.model.Request;
import com.cynovio.core.model.punchstate.PunchStateDM;
import com.cynovio.core.model.punchstate.UrlOrId;
import com.cynovio.core.model.settings.AccountSettings;
import com.cynovio.core.model.account.AccountDataModel;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.valnotix.wagebase.di.GsonModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The core library's job: API JSON into its models and back through the app's Gson set-up
 * (GsonModule, as di/ApiModule uses it), and status labels and colours from its resources.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreModelsTest {
    /**
     * One module serves both Gson set-ups: the snake_case Gson below and the IDENTITY one in the
     * punch-state test each start from a builder it provides.
     */
    private final GsonModule gsonModule = new GsonModule();
    /** The app's Gson for the v2 API (snake_case names). */
    private final Gson gson = gsonModule.providesGson(gsonModule.providesGsonBuilder());
    /**
     * The Robolectric application, used to turn the resource ids that Request and NoPosition
     * return into text and colours.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void punchStateLinksComeAsNumbersOrStrings() {
        // PunchApi's Gson: the same builder with Kotlin field names (IDENTITY)
        Gson punchGson = gsonModule.providesGsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();
        // The link fields come in both wire forms. Schedules is a JSON number, positions is a
        // numeric string and jobSites is a URL string; the asserts show that both number forms
        // become PunchStateItemId and the URL becomes PunchStateUrl.
        PunchStateDM state = punchGson.fromJson("{\"canClockIn\":true,\"canClockOut\":false,\"canStartBreak\":false,"
                + "\"canEndBreak\":false,\"schedules\":12,\"jobSites\":\"https://api.cynovio.com/2/sites\","
                + "\"positions\":\"7\",\"availableShifts\":[3,4],\"punchStartTime\":\"2026-12-17T08:30:00+00:00\"}",
                PunchStateDM.class);
        assertEquals(new UrlOrId.PunchStateItemId(12), state.getSchedules());
        assertEquals(new UrlOrId.PunchStateUrl("https://api.cynovio.com/2/sites"), state.getJobSites());
        assertEquals(new UrlOrId.PunchStateItemId(7), state.getPositions());
        assertTrue(state.getCanClockIn());
        // The time carries a +00:00 offset, so converting to UTC before reading the hour keeps the
        // check from depending on the host's default zone: 08:30+00:00 gives hour 8.
        assertEquals(8, state.getPunchStartTime().withZone(org.joda.time.DateTimeZone.UTC).getHourOfDay());
        // errorCode is absent from the JSON, so it stays null.
        assertNull(state.getErrorCode());
    }

    @Test
    public void anAccountWithItsSettingsReadsAndWritesBack() {
        String json = "{\"id\":101,\"company\":\"Riverside Bakery\",\"plan_id\":\"5\",\"is_demo\":0,"
                + "\"features\":[\"attendance\"],\"created_at\":\"2026-01-05T10:00:00+00:00\","
                + "\"settings\":{\"clockin\":{\"enabled\":true,\"window\":15,"
                + "\"mobile\":{\"enabled\":true,\"strict\":true,\"strictOut\":false}}}}";
        // Reading, writing with the same Gson and reading again makes the asserts cover the
        // written form too: a field written in a shape the reader can't take back would fail here.
        AccountDataModel account = gson.fromJson(json, AccountDataModel.class);
        AccountDataModel back = gson.fromJson(gson.toJson(account), AccountDataModel.class);
        assertEquals(5L, back.getPlanId()); // a number sent as a string
        assertFalse(back.isDemo()); // a boolean sent as 0
        assertEquals(2026, back.getCreatedAt().getYear());
        // The nested clockin, window and mobile keys map onto differently named getters; for
        // example, window 15 comes back from getClockInWindowMinutes() as 15.
        AccountSettings settings = back.getSettings();
        assertTrue(settings.getClockInSettings().isEnabled());
        assertEquals(15, settings.getClockInSettings().getClockInWindowMinutes());
        assertTrue(settings.getClockInSettings().getMobileClockInSettings().isStrict());
        assertFalse(settings.getClockInSettings().getMobileClockInSettings().isStrictOut());
    }

    @Test
    public void accountSettingsKeepPayDataThroughAParcel() {
        // The one provider has a null payroll_provider, so the Parcel round trip has to carry a
        // null field as well as the filled ones.
        AccountSettings settings = gson.fromJson("{\"payroll\":{\"enabled\":true,\"reveal_attendance\":true},"
                + "\"on_demand_pay\":{\"enabled\":true,\"providers\":[{\"enabled\":true,\"id\":\"p1\","
                + "\"name\":\"Payday Now\",\"payroll_provider\":null}]},"
                + "\"payroll_check\":{\"enabled\":true,\"is_onboarded\":false}}", AccountSettings.class);
        Parcel parcel = Parcel.obtain();
        settings.writeToParcel(parcel, 0);
        // Rewinds to the start; without this, createFromParcel would read from the end of the
        // written data.
        parcel.setDataPosition(0);
        AccountSettings back = AccountSettings.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after back has been read from it.
        parcel.recycle();
        // These whole-object comparisons rest on the settings classes' equals, so the name and
        // revealAttendance checks also read single fields directly.
        assertEquals(settings.getOnDemandPaySettings(), back.getOnDemandPaySettings());
        assertEquals("Payday Now", back.getOnDemandPaySettings().getProviders().get(0).getName());
        assertEquals(settings.getPayrollCheck(), back.getPayrollCheck());
        assertTrue(back.getPayrollSettings().revealAttendance());
    }

    @Test
    public void requestStatusesGiveLabelsAndColours() {
        Request request = new Request();
        request.setStatus(Request.RequestStatus.ACCEPTED);
        // Both getters return resource ids, not values, so the context resolves them; getColor
        // gives a packed ARGB int that is compared with the literal.
        assertEquals("Accepted", context.getString(request.getStatusDescriptionStringId()));
        assertEquals(0xFF51A33D, context.getColor(request.getStatusColor()));
        request.setStatus(Request.RequestStatus.EXPIRED);
        assertEquals("Expired", context.getString(request.getStatusDescriptionStringId()));
        assertEquals(0xFFD9534F, context.getColor(request.getStatusColor()));
        request.setStatus(Request.RequestStatus.DENIED);
        assertEquals("Denied", context.getString(request.getStatusDescriptionStringId()));
        // The type label takes a Context because toString(context) reads its text through it.
        assertEquals("Sick", Request.RequestType.TYPE_SICK.toString(context));
    }

    @Test
    public void pinnedIdsNameTheCoreResources() {
        // These literal ids hold only for the resource numbering of the current build; adding or
        // removing resources of the same type can change them and fail this test.
        assertEquals(0x7f1300dd, R.string.no_position);
        assertEquals(0x7f06024f, R.color.shift_default_color);
        assertEquals(0x7f030000, R.array.request_type_options);
        // NoPosition is built with the context, and its name is checked as the displayed text.
        assertEquals("No Position", new NoPosition(context).getName());
    }
}
