/*
 * Wraps a legacy payroll, its stats and a list of users, and produces the employee stats with
 * their users attached.
 */
package com.cynovio.core.model.payroll.legacy;

import androidx.collection.ArrayMap;

import com.cynovio.core.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class PayrollStatsResponse {
    private Payroll payroll;
    private PayrollStats stats;
    private List<User> users = new ArrayList<>();

    public Payroll getPayroll() {
        return payroll;
    }

    public PayrollStats getStats() {
        return stats;
    }

    public List<User> getUsers() {
        return users;
    }

    public List<EmployeePayrollStats> getEmployeePayrollStats() {
        // Returns a new empty list when stats is absent.
        return stats != null ? stats.toList(getUserMap()) : new ArrayList<>();
    }

    private Map<String, User> getUserMap() {
        final ArrayMap<String, User> map = new ArrayMap<>();
        for (User user : users) {
            // Keys each user by the decimal string of its id, so 42 becomes "42", to match the
            // string keys of PayrollStats' employees map.
            map.put(String.valueOf(user.getId()), user);
        }
        return map;
    }
}
