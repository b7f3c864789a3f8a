/*
 * Pairs a shift with its SwapUserShiftStatus for the CandidateStatusWrapper interface, storing
 * both as given and returning them unchanged.
 */
package com.cynovio.core.model;

public class ShiftCandidateStatusWrapper implements CandidateStatusWrapper<Shift> {

    private Shift shift;
    private SwapUserShiftStatus status;

    public ShiftCandidateStatusWrapper(final Shift shift, final SwapUserShiftStatus status) {
        this.shift = shift;
        this.status = status;
    }

    @Override
    public Shift getCandidate() {
        return shift;
    }

    @Override
    public SwapUserShiftStatus getStatus() {
        return status;
    }
}
