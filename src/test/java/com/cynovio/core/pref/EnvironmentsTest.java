/*
 * Checks the environment registry in APIEnvironment. Registered names are found regardless of case
 * and unknown names give null. Names with a prefix such as "Branch;" build branch environments
 * whose branch name and headers come from the text after the prefix. The last test builds endpoint
 * objects from several environments and checks the base URL each one returns.
 */
package com.cynovio.core.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Environment lookup by name (branches too) and the endpoint URLs each environment gives. */
public class EnvironmentsTest {

    @Test
    public void registeredEnvironmentsAreFoundByNameIgnoringCase() {
        // assertSame requires the lookup to return the registered constant itself, not an equal
        // copy.
        assertSame(APIEnvironment.PRODUCTION_ENVIRONMENT, APIEnvironment.findEnvironmentByName("production"));
        assertTrue(APIEnvironment.findEnvironmentByName("LOCAL") instanceof LocalEnvironment);
        // Pins the registry at 6 entries, so adding or removing an environment fails this test.
        assertEquals(6, APIEnvironment.getAvailableEnvironments().size());
        // An unknown name gives null rather than a default environment.
        assertNull(APIEnvironment.findEnvironmentByName("Nowhere"));
    }

    @Test
    public void branchNamesRoundTripThroughTheirPrefixes() {
        // The text after the semicolon becomes the branch name, kept exactly as given.
        APIEnvironment branch = APIEnvironment.findEnvironmentByName("Branch;feature/login");
        assertEquals("feature/login", ((BranchEnvironment) branch).getBranchName());
        // The header value replaces the slash, so feature/login is sent as feature-login.
        assertEquals("feature-login", branch.getEnvironmentSpecificHeaders().get("branch"));

        // The lookup key is a new instance's getName(), so the test doesn't depend on the prefix
        // text; finding it again shows that the name leads back to the same subclass and branch.
        APIEnvironment bigData = APIEnvironment.findEnvironmentByName(new BigDataSandboxBranchEnvironment("x/y").getName());
        assertTrue(bigData instanceof BigDataSandboxBranchEnvironment);
        assertEquals("x/y", ((BranchEnvironment) bigData).getBranchName());
        assertEquals("STAGING_BIG_DATA", bigData.getEnvironmentSpecificHeaders().get("X-Kohana-Env"));

        APIEnvironment acceptance = APIEnvironment.findEnvironmentByName(new AcceptanceBranchEnvironment("fix").getName());
        assertTrue(acceptance instanceof AcceptanceBranchEnvironment);
        assertEquals("fix", ((BranchEnvironment) acceptance).getBranchName());
    }

    @Test
    public void endpointUrlsFollowTheEnvironment() {
        APIEnvironment production = APIEnvironment.PRODUCTION_ENVIRONMENT;
        // One environment gives each endpoint type its own base URL, each ending in a slash.
        assertEquals("https://api.cynovio.com/2/", new CynoVioAPIEndpoint(production).getUrl());
        assertEquals("https://api.cynovio.com/v3/", new Version3APIEndpoint(production).getUrl());
        assertEquals("https://login.cynovio.com/", new LoginApiEndpoint(production).getUrl());
        assertEquals("https://platform.cynovio.com/", new PlatformApiEndpoint(production).getUrl());
        assertEquals("https://mercury-ingest.wiwdata.com/", new MercuryAPIEndpoint(production).getUrl());

        // For environments other than production, two are found by name and one branch environment
        // is built directly.
        assertEquals("https://api.cynovio.net/2/",
                new CynoVioAPIEndpoint(APIEnvironment.findEnvironmentByName("Staging")).getUrl());
        assertEquals("https://login.whenidev.net/",
                new LoginApiEndpoint(APIEnvironment.findEnvironmentByName("Local")).getUrl());
        assertEquals("https://platform.wiw-acceptance.net/",
                new PlatformApiEndpoint(new AcceptanceBranchEnvironment("fix")).getUrl());
    }
}
