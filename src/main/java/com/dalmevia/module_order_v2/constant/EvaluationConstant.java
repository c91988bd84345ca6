/*
 * Holds five parallel arrays indexed by rating level 0 to 4, giving for each level a drawable, a
 * label, a score string and a selected and an unselected emoji image. The arrays are read by
 * position, so entries at the same index belong together, and every array must keep five entries
 * in the same order.
 */
package com.dalmevia.module_order_v2.constant;

import com.dalmevia.module_order_v2.R;

public class EvaluationConstant {
    public static final Integer[] serviceEvaluation = new Integer[]{
            R.drawable.ic_order_evaluation_no,
            R.drawable.ic_order_evaluation_no,
            R.drawable.ic_order_evaluation_no,
            R.drawable.ic_order_evaluation_no,
            R.drawable.ic_order_evaluation_no};

    public static final String[] evaluationNames = new String[]{"非常差", "差", "一般", "好", "非常好"};

    /**
     * Scores rise by two per level, so index 0 gives "2" and index 4 gives "10"; they are held as
     * strings, not numbers.
     */
    public static final String[] evaluationFraction = new String[]{"2", "4", "6", "8", "10"};

    public static final Integer[] emojiEvaluationSelected = new Integer[]{
            R.mipmap.evaluation_verybad_select,
            R.mipmap.evaluation_difference_select,
            R.mipmap.evaluation_general_select,
            R.mipmap.evaluation_satisfaction_select,
            R.mipmap.evaluation_awesome_select};

    public static final Integer[] emojiEvaluationUnselected = new Integer[]{
            R.mipmap.evaluation_verybad_no,
            R.mipmap.evaluation_difference_no,
            R.mipmap.evaluation_general_no,
            R.mipmap.evaluation_satisfaction_no,
            R.mipmap.evaluation_awesome_no};

}
