/*
 * Keeps legacy per-employee payroll stats keyed by user id string and turns them into a list. Each
 * employee's User is attached from the given map by the same key; a missing key leaves that user
 * null. The stored stats objects are changed in place.
 */
package com.cynovio.core.model.payroll.legacy;

import com.cynovio.core.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

@Deprecated
public class PayrollStats {
    private Map<String, EmployeePayrollStats> employees;

    List<EmployeePayrollStats> toList(Map<String, User> userMap) {
        return Observable.from(employees.keySet())
                .map(userId -> {
                    final EmployeePayrollStats stats = employees.get(userId);
                    stats.setUser(userMap.get(userId));

                    return stats;
                })
                .toList()
                .toBlocking()
                .firstOrDefault(new ArrayList<>());
    }
}
