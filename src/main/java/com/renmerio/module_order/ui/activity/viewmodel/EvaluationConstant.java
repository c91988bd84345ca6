/*
 * Holds parallel arrays for a five-level rating. The same index picks the label, the score and the
 * icons, so index 0 means "非常差", a score of "2", and the very-bad emoji.
 */
package com.renmerio.module_order.ui.activity.viewmodel;

import com.renmerio.module_order.R;

/**
 * desc : 评价常量
 */
public class EvaluationConstant {

    /**
     * All five entries are the same unselected star drawable.
     */
    public static final Integer[] serviceEvaluation = new Integer[]{R.drawable.ic_order_evaluation_no,
            R.drawable.ic_order_evaluation_no, R.drawable.ic_order_evaluation_no,
            R.drawable.ic_order_evaluation_no, R.drawable.ic_order_evaluation_no};
    public static final String[] evaluationNames = new String[]{"非常差", "差", "一般", "好", "非常好"};
    /**
     * Scores are strings that step by 2 from 2 to 10, one for each label above.
     */
    public static final String[] evaluationFraction = new String[]{"2", "4", "6", "8", "10"};

    public static final Integer[] emojiEvaluationSelected = new Integer[]{R.mipmap.evaluation_verybad_select,
            R.mipmap.evaluation_difference_select, R.mipmap.evaluation_general_select,
            R.mipmap.evaluation_satisfaction_select, R.mipmap.evaluation_awesome_select};

    public static final Integer[] emojiEvaluationUnselected = new Integer[]{R.mipmap.evaluation_verybad_no,
            R.mipmap.evaluation_difference_no, R.mipmap.evaluation_general_no,
            R.mipmap.evaluation_satisfaction_no, R.mipmap.evaluation_awesome_no};

}
