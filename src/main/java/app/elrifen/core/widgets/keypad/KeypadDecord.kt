/*
 * Shared key tables in row order for a three-column grid: digits 1–9, then code 10, 0 and code 11
 * (delete icon). NumberKeypad looks keys up by grid position, so the same codes must stay at the
 * same positions in every table.
 */
package app.elrifen.core.widgets.keypad

import app.elrifen.core.R

object KeypadDecord {

    /* numbers */
    var iconDelete = R.drawable.ic_key_delete
    var iconDot = R.drawable.circle_blue

    /**
     * Code 10 has an empty label, so that cell looks blank.
     */
    var keyNumbers = listOf(
            KeyEntity(1), KeyEntity(2), KeyEntity(3),
            KeyEntity(4), KeyEntity(5), KeyEntity(6),
            KeyEntity(7), KeyEntity(8), KeyEntity(9),
            KeyEntity(10,""), KeyEntity(0), KeyEntity(11,iconDelete
            )
    )

    /**
     * Differs from keyNumbers only in the "." label of code 10, which KeyButon draws as a dot.
     */
    var keyNumbersDecimal = listOf(
            KeyEntity(1), KeyEntity(2), KeyEntity(3),
            KeyEntity(4), KeyEntity(5), KeyEntity(6),
            KeyEntity(7), KeyEntity(8), KeyEntity(9),
            KeyEntity(10,"."), KeyEntity(0), KeyEntity(11,iconDelete)
    )


    /**
     * One nested table holding the same keys as keyNumbersDecimal.
     */
    var keys: List<List<KeyEntity>> = listOf(
            listOf(
                    KeyEntity(1), KeyEntity(2), KeyEntity(3),
                    KeyEntity(4), KeyEntity(5), KeyEntity(6),
                    KeyEntity(7), KeyEntity(8), KeyEntity(9),
                    KeyEntity(10,"."), KeyEntity(0), KeyEntity(11,iconDelete)
            )
    )
}
