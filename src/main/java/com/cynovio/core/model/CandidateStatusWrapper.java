/*
 * Pairs a candidate of any type with its SwapUserShiftStatus.
 */
package com.cynovio.core.model;

public interface CandidateStatusWrapper<T> {
    T getCandidate();
    SwapUserShiftStatus getStatus();
}
