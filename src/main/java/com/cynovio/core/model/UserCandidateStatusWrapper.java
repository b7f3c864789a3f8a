/*
 * Pairs a user with their swap status for a shift and exposes both through the
 * CandidateStatusWrapper interface; the constructor sets both values and nothing changes them
 * afterwards.
 */
package com.cynovio.core.model;

/**
 * Wraps a {@link User} and {@link SwapUserShiftStatus}.
 */
@Deprecated
public class UserCandidateStatusWrapper implements CandidateStatusWrapper<User> {

    private User user;
    private SwapUserShiftStatus status;

    public UserCandidateStatusWrapper(User user, SwapUserShiftStatus status) {
        this.user = user;
        this.status = status;
    }

    @Override
    public User getCandidate() {
        return user;
    }

    @Override
    public SwapUserShiftStatus getStatus() {
        return status;
    }

}
