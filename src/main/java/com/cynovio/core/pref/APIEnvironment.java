/*
 * Base for the selectable API environments and the shared registry of them. An environment built
 * with an id registers itself in a static map keyed by that id. findEnvironmentByName searches
 * that map, and getAvailableEnvironments returns its contents sorted by id. A plain branch
 * environment is built on demand from its name and is never registered. Equality and hashing use
 * the two endpoint URLs and the name without case, so two instances of one environment count as
 * equal.
 */
package com.cynovio.core.pref;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class APIEnvironment implements Comparable<APIEnvironment>, Serializable {

    /**
     * The map is created lazily by the constructors instead of by an initializer, because the
     * static instances below are built during this class's initialization and register themselves
     * as they are constructed.
     */
    private static Map<Integer, APIEnvironment> sAllEnvironments;

    // Declare environments here
    public static final APIEnvironment PRODUCTION_ENVIRONMENT = new ProductionEnvironment();
    private static final APIEnvironment STAGING_ENVIRONMENT = new StagingEnvironment();
    private static final APIEnvironment BIG_DATA_ENVIRONMENT = new BigDataSandboxEnvironment();

    private static final APIEnvironment AWS_ENVIRONMENT = new AWSEnvironment();
    private static final APIEnvironment ACCEPTANCE_ENVIRONMENT = new AcceptanceEnvironment();
    private static final APIEnvironment LOCAL_ENVIRONMENT = new LocalEnvironment();

    /**
     * Stays -1 for environments made with the no-argument constructor, which are not added to the
     * registry.
     */
    private int mUniqueId = -1;

    protected APIEnvironment() {
        initAllEnvironments();
    }

    /**
     * Used for static environments
     */
    protected APIEnvironment(int uniqueId) {
        mUniqueId = uniqueId;
        initAllEnvironments();
        // This runs before the subclass constructor body, so getUniqueID and any shouldShowInList
        // override must not depend on subclass fields.
        addEnvironmentIfEnvironmentNotAlreadyPresent(this);
    }

    private void initAllEnvironments() {

        synchronized (APIEnvironment.class) {
            if (sAllEnvironments == null) {
                sAllEnvironments = new HashMap<>();
            }
        }
    }

    private static void addEnvironmentIfEnvironmentNotAlreadyPresent(APIEnvironment apiEnvironment) {

        synchronized (APIEnvironment.class) {
            Set<Integer> keys = sAllEnvironments.keySet();

            // The first environment registered under an id wins: a later one with the same id is
            // ignored, and one whose shouldShowInList returns false is never stored.
            if (!keys.contains(apiEnvironment.getUniqueID())) {

                if (apiEnvironment.shouldShowInList()) {
                    sAllEnvironments.put(apiEnvironment.getUniqueID(), apiEnvironment);
                }
            }
        }
    }

    public static APIEnvironment findEnvironmentByName(String name) {

        synchronized (APIEnvironment.class) {
            Collection<APIEnvironment> collection = sAllEnvironments.values();
            for (APIEnvironment apiEnvironment : collection) {
                if (apiEnvironment.getName().equalsIgnoreCase(name)) {
                    return apiEnvironment;
                }
            }
        }


        // Check if the name is a Branch
        // This is not part of the initAllEnvironments
        if (name.contains("Branch;") && !name.contains("BigData") && !name.contains("Acceptance")) {
            String branchName;
            branchName = name.substring(7);

            return new BranchEnvironment(branchName);
        } else if(name.contains("BigData") && !name.contains("Acceptance")){
            String branchName;
            branchName = name.substring(15);

            return new BigDataSandboxBranchEnvironment(branchName);
        } else if(name.contains("Acceptance")){
            String branchName;
            branchName = name.substring(18);

            return new AcceptanceBranchEnvironment(branchName);
        }

        return null;
    }

    public static List<APIEnvironment> getAvailableEnvironments() {

        // Returns a sorted copy that callers cannot modify; environments registered later do not
        // appear in it.
        List<APIEnvironment> environmentList = new LinkedList<>(sAllEnvironments.values());
        Collections.sort(environmentList);
        return Collections.unmodifiableList(environmentList);

    }

    @Deprecated
    public APIEndpoint getCynoVioAPIEndpoint() {
        return new CynoVioAPIEndpoint(this);
    }

    @Deprecated
    public APIEndpoint getWorkChatAPIEndpoint() {
        return new WorkChatAPIEndpoint(this);
    }

    @Override
    public String toString() {

        return getHumanReadableName();
    }

    public int getUniqueID() {
        return mUniqueId;
    }

    @Override
    public int compareTo(APIEnvironment another) {

        // Orders by id, so Production (0) sorts before Staging (1), and AWS (4) before Acceptance
        // (5).
        return getUniqueID() == another.getUniqueID() ? 0 : getUniqueID() - another.getUniqueID();
    }

    @Override
    public boolean equals(Object o) {

        boolean result = false;

        if (o instanceof APIEnvironment) {

            APIEnvironment apiEnvironment = (APIEnvironment) o;

            // Builds new endpoint objects on every call; two environments are equal only when both
            // URLs are equal and the names match ignoring case.
            if (this.getCynoVioAPIEndpoint().getUrl().equals(apiEnvironment.getCynoVioAPIEndpoint().getUrl())
                    && this.getWorkChatAPIEndpoint().getUrl().equals(apiEnvironment.getWorkChatAPIEndpoint().getUrl())
                    && this.getName().equalsIgnoreCase(apiEnvironment.getName())) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {

        int hash = 17; // prime number

        hash += this.getCynoVioAPIEndpoint().getUrl().hashCode() * hash;
        hash += this.getWorkChatAPIEndpoint().getUrl().hashCode() * hash;
        // The name is lowercased with Locale.ROOT so that hashing agrees with the case-insensitive
        // name check in equals.
        hash += this.getName().toLowerCase(Locale.ROOT).hashCode() * hash;

        return hash;
    }

    public abstract Map<String, String> getEnvironmentSpecificHeaders();

    public abstract String getHumanReadableName();

    public abstract String getName();

    public boolean shouldShowInList() {
        return true;
    }
}
