/*
 * Holds a legacy payroll with its hour lines, users and positions, and builds per-position
 * summaries for one user. getPayrollPositionSummaryList keeps the hour lines for the given user id
 * and groups them by position id. It then pairs each group with the Position that has that id to
 * make a PositionSummary. The whole RxJava chain runs synchronously through toBlocking, and the
 * lists are initialized empty.
 */
package com.cynovio.core.model.payroll.legacy;

import androidx.collection.ArrayMap;

import com.cynovio.core.model.Position;
import com.cynovio.core.model.PositionSummary;
import com.cynovio.core.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

@Deprecated
public class PayrollResponse {
    private Payroll payroll;
    private List<PayrollHour> payrollhours = new ArrayList<>();
    private List<User> users = new ArrayList<>();
    private List<Position> positions = new ArrayList<>();

    public Payroll getPayroll() {
        return payroll;
    }

    public List<PayrollHour> getPayrollhours() {
        return payrollhours;
    }

    public List<User> getUsers() {
        return users;
    }

    public List<Position> getPositions() {
        return positions;
    }

    public List<PositionSummary> getPayrollPositionSummaryList(long userId) {
        final Map<Long, Position> positionsMap = getPositionsMap();

        return Observable.from(getPayrollhours())
                .filter(payrollHour -> payrollHour.getUserId() == userId)
                .groupBy(PayrollHour::getPositionId)
                .flatMap(group -> {
                    // A position id with no matching Position still yields a summary for that
                    // group, with a null position.
                    final Position position = positionsMap.get(group.getKey());
                    return group.toList().map(hours -> new PositionSummary(position, hours));
                })
                .toList()
                .toBlocking()
                .firstOrDefault(new ArrayList<>());
    }

    private Map<Long, Position> getPositionsMap() {
        // If two positions share an id, the later one in the list replaces the earlier one in the
        // map.
        final Map<Long, Position> map = new ArrayMap<>();
        for (Position position : getPositions()) {
            map.put(position.getId(), position);
        }
        return map;
    }
}
