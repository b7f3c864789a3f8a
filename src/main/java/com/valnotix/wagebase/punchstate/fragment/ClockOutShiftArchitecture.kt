package com.valnotix.wagebase.punchstate.fragment

// Minimum shift length, in minutes, for showing the breaks prompt.
private const val SHIFT_LENGTH_PROMPT_MINIMUM_MINUTES = (60 * 3 + 30).toLong()
