package com.cynovio.core.model.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * For parsing the API response for Participants
 */

public class ParticipantsResponse {
    /**
     * Unlike locations and positions, this stays null when the response has no participants.
     */
    private List<Participant> participants;
    private List<Filter> locations;
    private List<Filter> positions;

    /**
     * Participants in the response
     */
    public List<Participant> getParticipants() {
        return participants;
    }

    /**
     * Filters for locations
     */
    public List<Filter> getLocations() {
        // A missing list is replaced once by an empty, mutable one and stored, so later calls
        // return the same instance.
        if (locations == null) {
            locations = new ArrayList<>();
        }
        return locations;
    }

    /**
     * Filters for positions
     */
    public List<Filter> getPositions() {
        if (positions == null) {
            positions = new ArrayList<>();
        }
        return positions;
    }
}
