package com.altenex.library.utils;

import com.renmerio.module_individual.ui.uitls.CpsDataUtils;

/**
 * The current date and time parts (getYear, getMonth ... getSecond), as {@link CpsDataUtils} gives them.
 */
public class DataUtils extends CpsDataUtils {
}
