package com.renmerio.analysis;

/**
 * 数据采集相关的环境
 */
public enum RuntimeEnvEnum {
  /**
   * Test environment
   */
  TEST,
  /**
   * Release environment
   */
  RELEASE;
}
