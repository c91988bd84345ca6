package com.altenex.dggdokit.bean;

/**
 * A reading kept by the monitor views.
 */
public class ResultBean {
}
