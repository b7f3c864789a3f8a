package com.valnotix.wagebase.util
