package com.cynovio.core.model.payroll
