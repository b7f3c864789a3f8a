package com.cynovio.core.model;

import java.util.List;

/**
 * Used as an API request body when updating a shift swap
 */
public class SwapUpdateRequestBody {

    /**
     * Holds the numeric code from SwapStatusCode.getValue().
     */
    private int status;

    private Long acceptedId;
    private List<Long> acceptedIds;

    /**
     * Only one of acceptedId and acceptedIds is set. A completed swap with ids [7, 9] sends only
     * 7. An empty list falls to the else branch.
     */
    public SwapUpdateRequestBody(List<Long> shiftIds, Swap.SwapStatusCode status){
        // A completed swap carries only the first id, otherwise the whole list is sent
        if(status == Swap.SwapStatusCode.STATUS_COMPLETED && shiftIds.size() > 0) {
            this.acceptedId = shiftIds.get(0);
        } else {
            this.acceptedIds = shiftIds;
        }
        this.status = status.getValue();
    }

    public Long getAcceptedId() { return acceptedId; }

    public List<Long> getAcceptedIds() { return acceptedIds; }

    public int getStatus() { return status; }
}
