// Stand-in for EasyFloat (com.lzf.easyfloat.enums.SidePattern): where a dragged float settles when let go.
package com.lzf.easyfloat.enums

enum class SidePattern {
    /** stays where it was let go */
    DEFAULT,
    /** the nearer of the left and right edges */
    RESULT_HORIZONTAL,
    /** the top edge */
    RESULT_TOP,
    /** the nearest of the four edges */
    RESULT_SIDE
}
