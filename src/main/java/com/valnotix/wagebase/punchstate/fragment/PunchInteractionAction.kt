package com.valnotix.wagebase.punchstate.fragment

/**
 * Interaction kinds, each carrying in action a fixed string equal to its name with a lowercase
 * first letter.
 */
enum class PunchInteractionAction(val action: String) {
    ClickedClockIn("clickedClockIn"),
    ClickedClockOut("clickedClockOut"),
    ClickedEndBreak("clickedEndBreak"),
    ClickedStartBreak("clickedStartBreak"),
    Dismissed("dismissed")
}
